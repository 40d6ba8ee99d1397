/*
 * Holds a reply whose payload is a list of ImageConfig entries, wrapped with success, expiry,
 * message and error-body fields. Readers check isIsSuccess, then go through getMyJsonModel and
 * getMyModel to reach the list, and each step can return null when it was never set. Both classes
 * are plain holders with no logic.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ImageConfig;

import java.util.List;

/**
 * CurrentRoleMenuList and myErrorModelList are untyped Object values that readers must cast
 * themselves.
 */
public class GetImageConfigResult {
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean value) {
        this.IsSuccess = value;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean value) {
        this.IsExpired = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object value) {
        this.CurrentRoleMenuList = value;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String value) {
        this.ErrorBody = value;
    }


    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * total is an int stored apart from myModel, so nothing keeps it equal to the list's size.
     */
    public static class MyJsonModelBean {
        private int total;
        private Object topMessage;
        private List<ImageConfig> myModel;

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

        /**
         * Returns the stored list itself, so edits to it change this result.
         */
        public List<ImageConfig> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<ImageConfig> myModel) {
            this.myModel = myModel;
        }

    }
}
