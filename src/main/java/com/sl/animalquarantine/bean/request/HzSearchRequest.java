package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetFarmAndTraffickBrokers: farms, farmers and brokers whose name holds the text, one
 * page.
 */
public class HzSearchRequest {
    private String ObjName;
    private int pageNumber;
    private int pageSize;

    public HzSearchRequest(String objName, int pageNumber, int pageSize) {
        ObjName = objName;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
