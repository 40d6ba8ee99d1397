package com.sl.animalquarantine.bean.request;

/**
 * Payload of MyCommonObj/AddMyCommonObjFarm: the farm to add to the user's frequent farms.
 */
public class AddFarmerRequest {

    private int ObjID;

    public AddFarmerRequest(int objID) {
        ObjID = objID;
    }
}
