package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetObjFarmList from the target search: objects of one type in a region
 * (an id 0 does not narrow it) whose name holds ObjName and, when given, whose phone holds PhoneNum,
 * one page at a time.
 */
public class SearchTargetRequest {
    private int ObjType;
    private String ObjName;
    private String PhoneNum;
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    private int TownRegionID;
    private int pageNumber;
    private int pageSize;

    public SearchTargetRequest(int objType, String objName, String phoneNum, int provinceRegionID, int cityRegionID,
                               int countyRegionID, int townRegionID, int pageNumber, int pageSize) {
        ObjType = objType;
        ObjName = objName;
        PhoneNum = phoneNum;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
        TownRegionID = townRegionID;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
