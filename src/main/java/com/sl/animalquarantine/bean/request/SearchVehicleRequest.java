package com.sl.animalquarantine.bean.request;

/**
 * Payload of AgentAndVehicles/SearchAllVehicle for the vehicles one user registered: plate text (empty: all), page,
 * and the region (an id 0 does not narrow it). The other filters are sent empty.
 */
public class SearchVehicleRequest {
    private int SSOUserID;
    private String OwnerName;
    private String VehicleNumber;
    private int VehicleID;
    private String OwnerTel;
    private String DeviceCode;
    private int pageNumber;
    private int pageSize;
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;

    public SearchVehicleRequest(int SSOUserID, String ownerName, String vehicleNumber, int vehicleID, String ownerTel, String deviceCode,
                                int pageNumber, int pageSize, int provinceRegionID, int cityRegionID, int countyRegionID) {
        this.SSOUserID = SSOUserID;
        OwnerName = ownerName;
        VehicleNumber = vehicleNumber;
        VehicleID = vehicleID;
        OwnerTel = ownerTel;
        DeviceCode = deviceCode;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
    }
}
