package com.sl.animalquarantine.bean.result;

/**
 * Response with an error flag, a message and untyped data (callers re-parse data to their type).
 */
public class ResultBean {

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
}
