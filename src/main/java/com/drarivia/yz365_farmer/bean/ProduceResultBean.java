package com.drarivia.yz365_farmer.bean;

/**
 * Answer of the production API (farmApi / registrApi): {"successFlag":true,"statusText":"..",
 * "data":..}.
 */
public class ProduceResultBean<T> {

    private boolean successFlag;
    private String statusText;
    private T data;

    public boolean isSuccessFlag() {
        return successFlag;
    }

    public String getStatusText() {
        return statusText;
    }

    public T getData() {
        return data;
    }
}
