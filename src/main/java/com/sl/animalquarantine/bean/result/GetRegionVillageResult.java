/*
 * Holds a reply whose payload is a list of strings under myJsonModel.myModel, next to success,
 * expiry, message and error fields. Unlike its sibling result types it has no CurrentRoleMenuList,
 * and it does nothing beyond storing values.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetRegionVillageResult {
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

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String value) {
        this.ErrorBody = value;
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

    /**
     * total and topMessage sit beside the list but are not derived from it; a total of 3 says
     * nothing about whether myModel holds 3 entries.
     */
    public static class MyJsonModelBean {
        private int total;
        private Object topMessage;
        private List<String> myModel;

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
         * Returns the stored list or null; an empty list and a missing one are different cases for
         * the caller.
         */
        public List<String> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<String> myModel) {
            this.myModel = myModel;
        }

    }
}
