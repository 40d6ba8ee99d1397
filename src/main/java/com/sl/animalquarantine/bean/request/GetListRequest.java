package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetByKey: members of one type whose name or phone matches the key,
 * one page at a time.
 */
public class GetListRequest {

    private int ObjType;
    private String Key;
    private int pageSize;
    private int pageNumber;

    public GetListRequest(int objType, String key, int pageSize, int pageNumber) {
        ObjType = objType;
        Key = key;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}
