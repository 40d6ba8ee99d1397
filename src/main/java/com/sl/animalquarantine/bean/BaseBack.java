/*
 * Carries a result envelope made of success and expiry flags, a message, an error body and an
 * untyped payload. Each value is set and read through plain accessors with no checks.
 */
package com.sl.animalquarantine.bean;

public class BaseBack{
    /**
     * IsSuccess is a boxed Boolean, so getSuccess returns null, not false, until setSuccess is
     * called; IsExpired behaves the same way.
     */
    private Boolean IsSuccess;
    private Object  myJsonModel;
    private Boolean IsExpired;
    private String Message;
    private String ErrorBody;

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

    public Boolean getExpired() {
        return IsExpired;
    }

    public void setExpired(Boolean expired) {
        IsExpired = expired;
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

    public Object getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(Object myJsonModel) {
        this.myJsonModel = myJsonModel;
    }
}
