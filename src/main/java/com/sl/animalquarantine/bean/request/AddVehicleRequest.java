/*
 * Holds one vehicle's registration data in private fields with no accessors, so its values reach
 * the server only by serializing the fields under their own names.
 */
package com.sl.animalquarantine.bean.request;

/**
 * Payload of AgentAndVehicles/AgentAddVehicle and AgentEditVehicle: a vehicle as the registration form fills it, its
 * fields named as the vehicle the API answers (bean.MyModelBean). DeviceCode "-1" and DeviceNo null mean no device;
 * the form puts the user in CreatedBy when it adds and in UpdatedBy when it edits.
 */
public class AddVehicleRequest {
    /**
     * SSOUserID is the one field the constructor sets through this, because its parameter has the
     * same name and would otherwise shadow it; the other parameters differ from their fields only
     * in the case of the first letter.
     */
    private int SSOUserID;
    private int VehicleID;
    private String VehicleCode;
    private String VehicleNumber;
    private String OwnerName;
    private String OwnerTel;
    /**
     * The numeric fields are primitive ints and can never be null, so a caller with no value must
     * pass a number such as 0, while any of the String fields may be left null.
     */
    private int CredentialType;
    private String IDNumber;
    private String TransportationOperateNo;
    private String VehicleDrivingNO;
    private String VehicleOperateNo;
    private String VehiclePicturesID;
    private String FilingAgencyName;
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    private String VehicleModel;
    private String VehicleColor;
    private String VehicleBrand;
    private String DeviceCode;
    private String DeviceNo;
    private String CreatedBy;
    private String UpdatedBy;
    private int IsPig;
    private int AnimalType;
    private int VehicleNumberColor;

    /**
     * The 26 parameters are copied in order into the fields. Many neighbouring parameters share a
     * type, in runs of Strings and of ints, so swapping two arguments still compiles and silently
     * sends each value under the other's key.
     */
    public AddVehicleRequest(int SSOUserID, int vehicleID, String vehicleCode, String vehicleNumber, String ownerName,
                             String ownerTel, int credentialType, String idNumber, String transportationOperateNo, String vehicleDrivingNO,
                             String vehicleOperateNo, String vehiclePicturesID, String filingAgencyName, int provinceRegionID, int cityRegionID,
                             int countyRegionID, String vehicleModel, String vehicleColor, String vehicleBrand, String deviceCode,
                             String deviceNo, String createdBy, String updatedBy, int isPig, int animalType,
                             int vehicleNumberColor) {
        this.SSOUserID = SSOUserID;
        VehicleID = vehicleID;
        VehicleCode = vehicleCode;
        VehicleNumber = vehicleNumber;
        OwnerName = ownerName;
        OwnerTel = ownerTel;
        CredentialType = credentialType;
        IDNumber = idNumber;
        TransportationOperateNo = transportationOperateNo;
        VehicleDrivingNO = vehicleDrivingNO;
        VehicleOperateNo = vehicleOperateNo;
        VehiclePicturesID = vehiclePicturesID;
        FilingAgencyName = filingAgencyName;
        ProvinceRegionID = provinceRegionID;
        CityRegionID = cityRegionID;
        CountyRegionID = countyRegionID;
        VehicleModel = vehicleModel;
        VehicleColor = vehicleColor;
        VehicleBrand = vehicleBrand;
        DeviceCode = deviceCode;
        DeviceNo = deviceNo;
        CreatedBy = createdBy;
        UpdatedBy = updatedBy;
        IsPig = isPig;
        AnimalType = animalType;
        VehicleNumberColor = vehicleNumberColor;
    }
}
