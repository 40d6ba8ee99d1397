/*
 * Holds the reply to adding an agent: a status block plus a payload whose myModel is a single int
 * rather than an object. Every field has a getter and a setter, so the object can be built by hand
 * as well as filled from a reply.
 */
package com.sl.animalquarantine.bean.result;

public class AgentAddResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : 验证码发送成功！
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody : {"total":0,"myModel":[]}
     * myJsonModel : {"total":1,"myModel":3319}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    /**
     * Typed Object here, so ErrorBody can hold the nested total/myModel structure the sample shows
     * as well as plain text or null.
     */
    private Object ErrorBody;
    private MyJsonModelBean myJsonModel;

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

    public Object getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(Object ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * total is stored as sent; the sample shows 1 beside a single int in myModel.
     */
    public static class MyJsonModelBean {
        /**
         * total : 1
         * myModel : 3319
         */

        private int total;
        /**
         * A plain int, so a reply without myModel reads as 0 and cannot be told apart from a real
         * value of 0.
         */
        private int myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMyModel() {
            return myModel;
        }

        public void setMyModel(int myModel) {
            this.myModel = myModel;
        }
    }
}
