package com.drarivia.yz365_farmer.API.bean;

/**
 * Common answer of the farmer API calls that only report success: {"isError":false,
 * "message":"..","data":..}.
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
