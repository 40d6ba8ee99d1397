/*
 * Collects the values for creating a contract record. These are the big farm id, the source farm
 * id with a flag saying whether it comes from another place, and the contract farm, date and
 * quantity. The constructor sets all six fields. The accessors cover BigFarmId and the three
 * contract fields, while SourceFarmID and IsFromOtherPlace are set only in the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class CreateRecordRequest {
//    {
//     "BigFarmId":"养殖户平台成员号"
//     "SourceFarmID":"货源户平台成员号"
//     "IsFromOtherPlace":"货源户是否为外地户"
//     "ContractFarmid":"合同户平台成员号"
//     "ContractDate":"签订时间"
//     "ContractQty":"签订数量"
//    }

    private String BigFarmId;
    /**
     * ContractDate is kept as a plain string, so no date parsing or format check happens here.
     */
    private String ContractFarmid, ContractDate;
    private int ContractQty;
    private String SourceFarmID;
    /**
     * This flag is an int rather than a boolean and matches the "other place" key in the block
     * comment. The constructor stores whatever number is passed.
     */
    private int IsFromOtherPlace;

    public CreateRecordRequest(String bigFarmId, String sourceFarmID, int isFromOtherPlace, String contractFarmid, String contractDate, int contractQty) {
        BigFarmId = bigFarmId;
        SourceFarmID = sourceFarmID;
        IsFromOtherPlace = isFromOtherPlace;
        ContractFarmid = contractFarmid;
        ContractDate = contractDate;
        ContractQty = contractQty;
    }

    public String getBigFarmId() {
        return BigFarmId;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public void setContractFarmid(String contractFarmid) {
        ContractFarmid = contractFarmid;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setContractQty(int contractQty) {
        ContractQty = contractQty;
    }
}
