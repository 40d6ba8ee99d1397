/*
 * Plain holder for a scan reply with flags, message, error text and a loosely typed payload.
 * toString prints every field and delegates to MyJsonModelBean.toString, so the nested total and
 * payload appear on one log line.
 */
package com.sl.animalquarantine.bean.result;

public class ScanResult {
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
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

    /**
     * String concatenation turns a null Message, ErrorBody or myJsonModel into the word null
     * rather than throwing.
     */
    @Override
    public String toString() {
        return "ScanResult{" +
                "IsSuccess=" + IsSuccess +
                ", IsExpired=" + IsExpired +
                ", Message='" + Message + '\'' +
                ", ErrorBody='" + ErrorBody + '\'' +
                ", myJsonModel=" + myJsonModel +
                '}';
    }

    /**
     * Same shape as the payload wrappers in the other results, but without Parcelable support.
     */
    public static class MyJsonModelBean {

        private int total;
        /**
         * Typed as Object, so its text in toString comes from whatever runtime type was stored,
         * and null prints as null.
         */
        private Object myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getMyModel() {
            return myModel;
        }

        public void setMyModel(Object myModel) {
            this.myModel = myModel;
        }

        @Override
        public String toString() {
            return "MyJsonModelBean{" +
                    "total=" + total +
                    ", myModel=" + myModel +
                    '}';
        }
    }
}
