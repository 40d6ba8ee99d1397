package com.sl.animalquarantine.bean.request;

/**
 * Payload of Destinations/GetDestinationsList and GetProductDestinationsList: saved destinations
 * matching the key, one page at a time.
 */
public class DestinationListRequest {

    private String Key;
    private int pageNumber;
    private int pageSize;

    public DestinationListRequest(String key, int pageNumber, int pageSize) {
        Key = key;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
