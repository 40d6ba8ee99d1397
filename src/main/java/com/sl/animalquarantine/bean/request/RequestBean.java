package com.sl.animalquarantine.bean.request;

/**
 * The body of the FpdFeedRecord calls: the call's own request model under "Request".
 */
public class RequestBean {

    private Object Request;

    public RequestBean(Object request) {
        Request = request;
    }
}
