/*
 * Builds a paged lookup of the contract farms bound to a big farm, which can be narrowed by a
 * contract farm name. All four values come in through the constructor, and each has a getter and a
 * setter.
 */
package com.sl.animalquarantine.bean.request;

public class GetBigFarmBindListRequest {
//    {"BigFarmId":"养殖户平台成员号", "ContractFarmName":"合同户名称", "PageSize ":"", "PageIndex ":"",
// }

    private String BigFarmId;
    /**
     * No trimming or null check is done here, so the name is sent exactly as it was given.
     */
    private String ContractFarmName;
    /**
     * Both are ints declared on one line. The class does not check them, so zero or negative
     * values are kept as given.
     */
    private int PageSize,PageIndex;

    public GetBigFarmBindListRequest(String bigFarmId, String contractFarmName, int pageSize, int pageIndex) {
        BigFarmId = bigFarmId;
        ContractFarmName = contractFarmName;
        PageSize = pageSize;
        PageIndex = pageIndex;
    }

    public String getBigFarmId() {
        return BigFarmId;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public String getContractFarmName() {
        return ContractFarmName;
    }

    public void setContractFarmName(String contractFarmName) {
        ContractFarmName = contractFarmName;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }
}
