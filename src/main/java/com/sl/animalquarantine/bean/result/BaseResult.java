/*
 * Holds the common reply shape: success and expired flags, a message, an error text, and a payload
 * with a count and an untyped model. Callers that need a typed model must cast or convert
 * getMyJsonModel().getMyModel() themselves. toString() prints all five fields and nests the
 * payload's own toString().
 */
package com.sl.animalquarantine.bean.result;

/**
 * 给予返回结果
 */
public class BaseResult {
    private boolean IsSuccess;//是否成功
    private boolean IsExpired;//是否过期
    private String Message;//提醒信息
    private String ErrorBody;//错误提示
    private MyJsonModelBean myJsonModel;//返回的JSON格式数据


    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String errorBody) {
        ErrorBody = errorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * Message and ErrorBody are wrapped in single quotes, so a null prints as 'null' and an empty
     * string as ''; a null payload prints as null.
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

    public static class MyJsonModelBean {
        /**
         * total : 0
         * myModel : null
         */
        private int total;
        /**
         * Typed Object, so whatever the reply holds under myModel lands here as a generic value; a
         * null, as in the sample, stays null and prints as null.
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
