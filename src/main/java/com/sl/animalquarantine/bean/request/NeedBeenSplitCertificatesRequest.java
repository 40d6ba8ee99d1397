package com.sl.animalquarantine.bean.request;

/**
 * Payload of QCertificate/NeedBeenSplitCertificates: the certificates one object has received that can still be split
 * (distributed), one page at a time.
 */
public class NeedBeenSplitCertificatesRequest {

    private int ObjID;
    private int ObjType;
    private int IsSplit;//0: the received certificates themselves, not the shares split off them
    private int IsRemaining;//1: only those with an amount left
    private int pageSize;
    private int pageNumber;

    public NeedBeenSplitCertificatesRequest(int objID, int objType, int isSplit, int isRemaining, int pageSize, int pageNumber) {
        ObjID = objID;
        ObjType = objType;
        IsSplit = isSplit;
        IsRemaining = isRemaining;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}
