/*
 * Holds the server's answer to whether the current user's password must be changed. The usual
 * status flags and texts sit at the top, and the answer itself is the boolean myModel inside
 * myJsonModel, reached through getMyJsonModel().isMyModel(). That call throws NullPointerException
 * if myJsonModel was never set; every member only stores or returns a value.
 */
package com.sl.animalquarantine.bean.result;

/**
 * 该用户当前密码是否需要更改
 */

public class ShouldChangePwdResult {

    /**
     * IsSuccess : true
     * IsExpired : true
     * Message :
     * ErrorBody :
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * myJsonModel : {"total":0,"topMessage":null,"myModel":false}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    /**
     * Boolean getter for the IsSuccess property, which is why the is prefix appears twice.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {
        /**
         * total : 0
         * topMessage : null
         * myModel : false
         */

        private int total;
        /**
         * Object because the sample only shows null; no type is fixed for it here.
         */
        private Object topMessage;
        /**
         * The answer itself, false in the sample; as a primitive it also reads false when never
         * set, so a missing value cannot be told apart from an explicit no.
         */
        private boolean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public boolean isMyModel() {
            return myModel;
        }

        public void setMyModel(boolean myModel) {
            this.myModel = myModel;
        }
    }
}
