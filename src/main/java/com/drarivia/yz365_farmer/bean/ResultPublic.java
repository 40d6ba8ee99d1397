package com.drarivia.yz365_farmer.bean;

/**
 * Common answer of the farmer API: {"isError":false,"message":"..","data":..}. data has no fixed
 * type (a string such as a date or a comma-joined earmark list, or an object).
 */
public class ResultPublic {

    private boolean isError;
    private String message;
    private Object data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultPublic{" +
                "isError=" + isError +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
