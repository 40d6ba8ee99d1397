/*
 * Holds a response envelope whose payload is a list of RegionBean entries, with success and expiry
 * flags, message text and an error body beside it. Callers reach the regions through
 * getMyJsonModel().getMyModel(), and either step can yield null if the value was never set. Each
 * accessor reads or writes one field directly.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.RegionBean;

import java.util.List;

public class GetChildRegionResult{

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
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

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * total is stored apart from myModel and is not derived from the list size, so the two can
         * differ.
         */
        private int total;
        private List<RegionBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the held list itself rather than a copy, so changes a caller makes to it are
         * visible through this bean.
         */
        public List<RegionBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<RegionBean> myModel) {
            this.myModel = myModel;
        }
    }
}
