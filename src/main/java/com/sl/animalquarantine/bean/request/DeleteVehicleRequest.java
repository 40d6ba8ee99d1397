package com.sl.animalquarantine.bean.request;

/**
 * Payload of AgentAndVehicles/AgentDeleteVehicle: the user, the vehicle, and the delete flag (1).
 */
public class DeleteVehicleRequest {
    private int SSOUserID;
    private int VehicleID;
    private int IsDeleted;

    public DeleteVehicleRequest(int SSOUserID, int vehicleID, int isDeleted) {
        this.SSOUserID = SSOUserID;
        VehicleID = vehicleID;
        IsDeleted = isDeleted;
    }
}
