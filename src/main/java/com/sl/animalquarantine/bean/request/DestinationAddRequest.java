package com.sl.animalquarantine.bean.request;

/**
 * Payload of Destinations/AddOrModify and AddOrModifyProductDestination: a destination to add
 * (Id 0) or edit, with the member it points at (ObjID/ObjType 0 for a free address).
 */
public class DestinationAddRequest {

    private int Id;
    private int DestinationProvinceID;
    private int DestinationCityID;
    private int DestinationCountyID;
    private int DestinationType;
    private String DestinationName;
    private String DestinationAddress;
    private String Remarks;
    private int ObjID;
    private int ObjType;

    public DestinationAddRequest(int id, int destinationProvinceID, int destinationCityID, int destinationCountyID,
                                 int destinationType, String destinationName, String destinationAddress, String remarks,
                                 int objID, int objType) {
        Id = id;
        DestinationProvinceID = destinationProvinceID;
        DestinationCityID = destinationCityID;
        DestinationCountyID = destinationCountyID;
        DestinationType = destinationType;
        DestinationName = destinationName;
        DestinationAddress = destinationAddress;
        Remarks = remarks;
        ObjID = objID;
        ObjType = objType;
    }
}
