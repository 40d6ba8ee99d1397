/*
 * Maps a JSON reply that carries success and expiry flags, a message, an error text and a nested
 * payload holding a total, a top message and a list of image entries. Gson's @SerializedName ties
 * the four capitalised keys to these lowercase fields, while the two fields without the annotation
 * are matched by their own names.
 */
package com.sl.animalquarantine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SitePhotos {

    @SerializedName("IsSuccess")
    private boolean isSuccess;
    @SerializedName("IsExpired")
    private boolean isExpired;
    @SerializedName("Message")
    private String message;
    @SerializedName("ErrorBody")
    private String errorBody;
    /**
     * Typed as Object, so Gson fills it with whatever generic structure the JSON holds, such as a
     * map, list, string, number or boolean, and callers must inspect and cast it.
     */
    private Object myErrorModelList;
    private MyJsonModelEntity myJsonModel;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public MyJsonModelEntity getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelEntity myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelEntity {

        /**
         * A missing total key leaves the default 0, so a 0 here does not by itself tell an empty
         * list from an absent field.
         */
        private int total;
        private Object topMessage;
        private List<ImageJsonBean> myModel;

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

        public List<ImageJsonBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<ImageJsonBean> myModel) {
            this.myModel = myModel;
        }
    }
}
