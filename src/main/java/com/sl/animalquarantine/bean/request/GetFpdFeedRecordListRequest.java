package com.sl.animalquarantine.bean.request;

/**
 * A contract farm's feed records with the unit (big farm), dated from BeginDate to EndDate, one page.
 */
public class GetFpdFeedRecordListRequest {

    private String ContractFarmid;
    private String BigFarmid;
    private String BeginDate;
    private String EndDate;
    private int PageSize;
    private int PageIndex;

    public GetFpdFeedRecordListRequest(String contractFarmid, String bigFarmid, String beginDate, String endDate, int pageSize, int pageIndex) {
        ContractFarmid = contractFarmid;
        BigFarmid = bigFarmid;
        BeginDate = beginDate;
        EndDate = endDate;
        PageSize = pageSize;
        PageIndex = pageIndex;
    }
}
