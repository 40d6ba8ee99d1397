/*
 * Carries one vehicle as 10 int fields followed by 23 String fields and copies them through a
 * Parcel in that same fixed order. writeToParcel writes the fields, and the Parcel constructor,
 * which CREATOR calls, reads them back when the bean is taken out of an Intent or Bundle. Only six
 * fields have setters; the rest are set only when the answer is parsed or the bean is unparcelled.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A registered vehicle as the vehicle API (AgentAndVehicles/*) answers it: plate and its type (enum 690), owner,
 * credentials and their photos (comma lists ending in a comma), region, device codes of a pig truck and the review
 * state (ReviewStatus 1 approved, 2 refused; IsDeleted 1 disabled). It travels between the vehicle screens as a
 * Parcelable and is kept per login in the preference list "<LoginName>car_animal".
 */
public class MyModelBean implements Parcelable {
    private int VehicleID;
    private int ReviewStatus;
    private int IsDeleted;
    private int VehicleNumberColor;
    private int AnimalType;
    private int CredentialType;
    private int IsPig;
    /**
     * Each region level is kept twice, as an id here and as a name in the String fields below; the
     * code keeps no link between the two, so each pair is only as consistent as the answer that
     * filled it.
     */
    private int ProvinceRegionID;
    private int CityRegionID;
    private int CountyRegionID;
    /**
     * VehicleNumber goes with VehicleNumberColor above; both have setters, so a screen can change
     * the plate without touching the rest.
     */
    private String VehicleNumber;
    private String OwnerName;
    private String OwnerTel;
    private String VehicleColor;
    private String VehicleBrand;
    private String VehicleModel;
    private String VehicleCode;
    private String DeviceCode;
    private String DeviceNo;
    private String FilingAgencyName;
    private String MaxCarrying;
    /**
     * IDNumber, MaxCarrying and the other number-like values are Strings, so they keep the text
     * exactly as the answer gave it, leading zeros included.
     */
    private String IDNumber;
    private String TransportationOperateNo;
    private String VehicleDrivingNO;
    private String VehicleOperateNo;
    /**
     * The five picture fields are comma lists ending in a comma; splitting on "," and dropping
     * blank pieces, as PhotosViewActivity does, yields the paths without an empty last entry.
     */
    private String NoIDPicture;
    private String TransportationOperatePicture;
    private String VehicleDrivingPicture;
    private String VehicleOperatePicture;
    private String VehiclePicture;
    private String ProvinceRegionName;
    private String CityRegionName;
    private String CountyRegionName;

    /**
     * Leaves every int at 0 and every String at null until setters or parsing fill them.
     */
    public MyModelBean() {
    }

    /**
     * Reads must follow writeToParcel exactly, field for field: ints first, then Strings. A field
     * added to one method but not the other, or in a different place, shifts every later read, so
     * the values land in the wrong fields.
     */
    protected MyModelBean(Parcel in) {
        VehicleID = in.readInt();
        ReviewStatus = in.readInt();
        IsDeleted = in.readInt();
        VehicleNumberColor = in.readInt();
        AnimalType = in.readInt();
        CredentialType = in.readInt();
        IsPig = in.readInt();
        ProvinceRegionID = in.readInt();
        CityRegionID = in.readInt();
        CountyRegionID = in.readInt();
        // readString returns null for a String written as null, so null fields survive the round
        // trip.
        VehicleNumber = in.readString();
        OwnerName = in.readString();
        OwnerTel = in.readString();
        VehicleColor = in.readString();
        VehicleBrand = in.readString();
        VehicleModel = in.readString();
        VehicleCode = in.readString();
        DeviceCode = in.readString();
        DeviceNo = in.readString();
        FilingAgencyName = in.readString();
        MaxCarrying = in.readString();
        IDNumber = in.readString();
        TransportationOperateNo = in.readString();
        VehicleDrivingNO = in.readString();
        VehicleOperateNo = in.readString();
        NoIDPicture = in.readString();
        TransportationOperatePicture = in.readString();
        VehicleDrivingPicture = in.readString();
        VehicleOperatePicture = in.readString();
        VehiclePicture = in.readString();
        ProvinceRegionName = in.readString();
        CityRegionName = in.readString();
        CountyRegionName = in.readString();
    }

    /**
     * Required by Parcelable; Android calls createFromParcel when the bean is read back from a
     * Parcel, for example from an Intent extra.
     */
    public static final Creator<MyModelBean> CREATOR = new Creator<MyModelBean>() {
        @Override
        public MyModelBean createFromParcel(Parcel in) {
            return new MyModelBean(in);
        }

        @Override
        public MyModelBean[] newArray(int size) {
            return new MyModelBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the one the Parcel constructor reads by: ten writeInt calls, then
        // twenty-three writeString calls.
        dest.writeInt(VehicleID);
        dest.writeInt(ReviewStatus);
        dest.writeInt(IsDeleted);
        dest.writeInt(VehicleNumberColor);
        dest.writeInt(AnimalType);
        dest.writeInt(CredentialType);
        dest.writeInt(IsPig);
        dest.writeInt(ProvinceRegionID);
        dest.writeInt(CityRegionID);
        dest.writeInt(CountyRegionID);
        dest.writeString(VehicleNumber);
        dest.writeString(OwnerName);
        dest.writeString(OwnerTel);
        dest.writeString(VehicleColor);
        dest.writeString(VehicleBrand);
        dest.writeString(VehicleModel);
        dest.writeString(VehicleCode);
        dest.writeString(DeviceCode);
        dest.writeString(DeviceNo);
        dest.writeString(FilingAgencyName);
        dest.writeString(MaxCarrying);
        dest.writeString(IDNumber);
        dest.writeString(TransportationOperateNo);
        dest.writeString(VehicleDrivingNO);
        dest.writeString(VehicleOperateNo);
        dest.writeString(NoIDPicture);
        dest.writeString(TransportationOperatePicture);
        dest.writeString(VehicleDrivingPicture);
        dest.writeString(VehicleOperatePicture);
        dest.writeString(VehiclePicture);
        dest.writeString(ProvinceRegionName);
        dest.writeString(CityRegionName);
        dest.writeString(CountyRegionName);
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * IsDeleted 1 marks the vehicle disabled; setting it here changes only this in-memory copy.
     */
    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getVehicleNumberColor() {
        return VehicleNumberColor;
    }

    public void setVehicleNumberColor(int vehicleNumberColor) {
        VehicleNumberColor = vehicleNumberColor;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public int getCredentialType() {
        return CredentialType;
    }

    public int getIsPig() {
        return IsPig;
    }

    public int getProvinceRegionID() {
        return ProvinceRegionID;
    }

    public int getCityRegionID() {
        return CityRegionID;
    }

    public int getCountyRegionID() {
        return CountyRegionID;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public String getVehicleColor() {
        return VehicleColor;
    }

    public String getVehicleBrand() {
        return VehicleBrand;
    }

    public String getVehicleModel() {
        return VehicleModel;
    }

    public String getVehicleCode() {
        return VehicleCode;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public String getDeviceNo() {
        return DeviceNo;
    }

    public String getFilingAgencyName() {
        return FilingAgencyName;
    }

    public String getMaxCarrying() {
        return MaxCarrying;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public String getTransportationOperateNo() {
        return TransportationOperateNo;
    }

    public String getVehicleDrivingNO() {
        return VehicleDrivingNO;
    }

    public String getVehicleOperateNo() {
        return VehicleOperateNo;
    }

    public String getNoIDPicture() {
        return NoIDPicture;
    }

    public String getTransportationOperatePicture() {
        return TransportationOperatePicture;
    }

    public String getVehicleDrivingPicture() {
        return VehicleDrivingPicture;
    }

    public String getVehicleOperatePicture() {
        return VehicleOperatePicture;
    }

    public String getVehiclePicture() {
        return VehiclePicture;
    }

    public String getProvinceRegionName() {
        return ProvinceRegionName;
    }

    public String getCityRegionName() {
        return CityRegionName;
    }

    public String getCountyRegionName() {
        return CountyRegionName;
    }
}
