package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;

/**
 * Payload of RegulatoryObject/UpdateObjInfo: the edited profile, as a farm or as a trafficker
 * (the one not loaded is null), the same shape GetObjInfo answers with.
 */
public class RequestUpdateObjectInfo {

    private int ObjType;
    private int SSOUserID;
    private ObjFarmsModel Farmer;
    private ObjTraffickBrokersModel TraffickBroker;

    public RequestUpdateObjectInfo(int objType, int SSOUserID, ObjFarmsModel farmer, ObjTraffickBrokersModel traffickBroker) {
        ObjType = objType;
        this.SSOUserID = SSOUserID;
        Farmer = farmer;
        TraffickBroker = traffickBroker;
    }
}
