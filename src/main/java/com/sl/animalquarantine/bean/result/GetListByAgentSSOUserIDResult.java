/*
 * Holds only a success flag and message readable from outside; the other four fields have no
 * accessors in this class.
 */
package com.sl.animalquarantine.bean.result;

public class GetListByAgentSSOUserIDResult {
    private Object CurrentRoleMenuList;
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;


    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }


}
