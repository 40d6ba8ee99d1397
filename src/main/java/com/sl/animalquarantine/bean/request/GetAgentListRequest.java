package com.sl.animalquarantine.bean.request;

/**
 * Payload of Agent/GetAgentList: the user's agents whose name or phone holds Key, one page at a
 * time.
 */
public class GetAgentListRequest {
    private String Key;
    private int pageNumber;
    private int pageSize;

    public GetAgentListRequest(String key, int pageNumber, int pageSize) {
        Key = key;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
