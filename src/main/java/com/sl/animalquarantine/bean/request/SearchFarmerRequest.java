package com.sl.animalquarantine.bean.request;

/**
 * Payload of RegulatoryObject/GetObjFarmList from the farm search: farms of a region whose name
 * contains ObjName, one page at a time.
 */
public class SearchFarmerRequest {

    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    private int TownRegionID;
    private String ObjName;
    private int pageNumber;
    private int pageSize;

    public SearchFarmerRequest(int provinceRegionID, int cityRegionID, int countyRegionID, int townRegionID,
                               String objName, int pageNumber, int pageSize) {
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
        TownRegionID = townRegionID;
        ObjName = objName;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
