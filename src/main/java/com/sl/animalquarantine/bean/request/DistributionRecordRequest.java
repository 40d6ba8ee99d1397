package com.sl.animalquarantine.bean.request;

/**
 * Payload of Declaration/GetAPPDeclarationProductList: the distribution declarations one object's user made between
 * two days (yyyy-MM-dd, both included), sorted by time ("asc" / "desc"), one page at a time.
 */
public class DistributionRecordRequest {

    private String EndTime;
    private int pageSize;
    private int SSOUserID;
    private String BeginTime;
    private int ObjID;
    private int ObjType;
    private int pageNumber;
    private String SortBy;

    public DistributionRecordRequest(String endTime, int pageSize, int SSOUserID, String beginTime, int objID, int objType, int pageNumber, String sortBy) {
        EndTime = endTime;
        this.pageSize = pageSize;
        this.SSOUserID = SSOUserID;
        BeginTime = beginTime;
        ObjID = objID;
        ObjType = objType;
        this.pageNumber = pageNumber;
        SortBy = sortBy;
    }
}
