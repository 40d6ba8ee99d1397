package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetDestinationsRegulatoryObjectcs (name only) and
 * GetDestinationsSlaughterhouse (members of one type in a county): matches for the key, one page
 * at a time.
 */
public class DestinationSearchRequest {

    private int ObjType;
    private String Key;
    private int CountyID;
    private int pageNumber;
    private int pageSize;

    public DestinationSearchRequest(String key, int pageNumber, int pageSize) {
        Key = key;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public DestinationSearchRequest(int objType, String key, int countyID, int pageNumber, int pageSize) {
        ObjType = objType;
        Key = key;
        CountyID = countyID;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
