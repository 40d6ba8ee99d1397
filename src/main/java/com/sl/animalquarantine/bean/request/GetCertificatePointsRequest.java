package com.sl.animalquarantine.bean.request;

/**
 * Payload of Agencies/GetCertificatePoints: the agencies that issue certificates for a member's
 * region.
 */
public class GetCertificatePointsRequest {

    private int ObjID;
    private int RegionID;
    private int ObjType;
    private int pageNumber;
    private int pageSize;

    public GetCertificatePointsRequest(int objID, int regionID, int objType, int pageNumber, int pageSize) {
        ObjID = objID;
        RegionID = regionID;
        ObjType = objType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
