package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetRegulatoryObject: one platform member by id and type.
 */
public class GetRegulatoryObjectRequest {

    private int ObjID;
    private int ObjType;

    public GetRegulatoryObjectRequest(int objID, int objType) {
        ObjID = objID;
        ObjType = objType;
    }
}
