package com.sl.animalquarantine.bean.request;

/**
 * Payload of MyCommonObj/GetMyCommonObjFarmList: a user's frequent farms, one page at a time.
 */
public class SearchMyFarmerRequest {

    private int SSOUserID;
    private int pageNumber;
    private int pageSize;

    public SearchMyFarmerRequest(int SSOUserID, int pageNumber, int pageSize) {
        this.SSOUserID = SSOUserID;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
