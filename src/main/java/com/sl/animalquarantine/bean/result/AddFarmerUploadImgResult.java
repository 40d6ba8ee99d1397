package com.sl.animalquarantine.bean.result;

/**
 * 养殖户增加联登记照片、申请入户照片
 */
public class AddFarmerUploadImgResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : 更新图片成功
     * ErrorBody : null
     * myJsonModel : null
     * myErrorModelList : null
     * CurrentRoleMenuList : null
     */

    private boolean IsSuccess;
    /**
     * These fields have no accessors, so callers can read only the success flag and the message.
     */
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage(){
        return Message;
    }
}
