package com.sl.animalquarantine.bean;

/**
 * Plain response with an error flag and a message.
 */
public class ResultPublic {

    private boolean isError;
    private String message;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }
}
