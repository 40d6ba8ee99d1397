package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/DeleteRegulatoryObj: the regulated object to delete.
 */
public class DeleteFarmRequest {
    private int ObjID;

    public DeleteFarmRequest(int objID) {
        ObjID = objID;
    }
}
