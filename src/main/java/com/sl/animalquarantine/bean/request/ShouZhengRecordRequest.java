package com.sl.animalquarantine.bean.request;

/**
 * Payload of QCertificate/ReceivedQC*: the certificates one object has received, one page at a time.
 */
public class ShouZhengRecordRequest {

    private int ObjID;
    private int ObjType;
    private int pageNumber;
    private int pageSize;

    public ShouZhengRecordRequest(int objID, int objType, int pageNumber, int pageSize) {
        ObjID = objID;
        ObjType = objType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
