package com.sl.animalquarantine.bean.request;

/**
 * Payload of AgentAndVehicles/SearchAllVehicle and SearchVehicleList when a vehicle is picked for a declaration:
 * every registered vehicle whose plate holds the text, one page.
 */
public class CarFindRequest {
    private String VehicleNumber;
    private int pageNumber;
    private int pageSize;

    public CarFindRequest(String vehicleNumber, int pageNumber, int pageSize) {
        VehicleNumber = vehicleNumber;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
