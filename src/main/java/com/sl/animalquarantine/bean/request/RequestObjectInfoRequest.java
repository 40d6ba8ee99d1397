package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetObjInfo: the profile of a user's member object of the given type.
 */
public class RequestObjectInfoRequest {

    private int ObjType;
    private int SSOUserID;

    public RequestObjectInfoRequest(int objType, int SSOUserID) {
        ObjType = objType;
        this.SSOUserID = SSOUserID;
    }
}
