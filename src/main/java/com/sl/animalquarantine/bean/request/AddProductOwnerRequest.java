package com.sl.animalquarantine.bean.request;

/**
 * Payload of MyCommonObj/AddProductOwner: a cargo owner saved for the user, with the regulated object it was picked
 * from (ObjID and ObjType 0 when the name was typed).
 */
public class AddProductOwnerRequest {
    private int ObjID;
    private int ObjType;
    private String ObjName;
    private String PhoneNum;

    public AddProductOwnerRequest(int objID, int objType, String objName, String phoneNum) {
        ObjID = objID;
        ObjType = objType;
        ObjName = objName;
        PhoneNum = phoneNum;
    }
}
