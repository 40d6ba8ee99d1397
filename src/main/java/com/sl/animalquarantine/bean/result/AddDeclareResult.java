package com.sl.animalquarantine.bean.result;

/**
 * 申报提交后返回的基础参数
 */
public class AddDeclareResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : 申报成功！
     * ErrorBody : null
     * myJsonModel : {"total":0,"myModel":null}
     * myErrorModelList : null
     * CurrentRoleMenuList : null
     */

    private boolean IsSuccess;
    /**
     * Only this and IsSuccess are held; the other keys in the sample above have no field here.
     */
    private String Message;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }
}
