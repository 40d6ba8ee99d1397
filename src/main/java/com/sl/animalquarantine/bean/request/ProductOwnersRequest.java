package com.sl.animalquarantine.bean.request;

/**
 * Payload of MyCommonObj/ProductOwners: the user's saved cargo owners, narrowed by name and phone (empty: all).
 */
public class ProductOwnersRequest {
    private int SSOUserID;
    private String ObjName;
    private String PhoneNum;

    public ProductOwnersRequest(int SSOUserID, String objName, String phoneNum) {
        this.SSOUserID = SSOUserID;
        ObjName = objName;
        PhoneNum = phoneNum;
    }
}
