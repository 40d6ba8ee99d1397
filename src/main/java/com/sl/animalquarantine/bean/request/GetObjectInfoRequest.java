package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetObjFarm: the farms whose ids are listed, comma separated.
 */
public class GetObjectInfoRequest {

    private String ObjIDs;

    public GetObjectInfoRequest(String objIDs) {
        ObjIDs = objIDs;
    }
}
