/*
 * Carries a user profile. It holds the object's id, type and name, a unified code, and a region
 * path from province down to town, where each level has both an id and a name. It also holds
 * addresses, a phone number and a review status. Most fields can only be read through getters.
 * BindFarmObjID and isBigFarm are the two fields with setters, so they are the only values callers
 * can change after the object is filled.
 */
package com.sl.animalquarantine.bean.login;

public class MySSOUserProfileModelBean {

    private int ObjID;
    private int ObjType;
    private String ObjTypeName;
    private String ObjName;
    private String UnifiedCode;
    /**
     * The region ids run Province, City, County, Town, and each has a matching name field below;
     * ids and names are read through separate getters.
     */
    private int ProvinceID;
    private int CityID;
    private int CountyID;
    private int TownID;
    private String ProvinceName;
    private String CityName;
    private String CountyName;
    private String CountyCode;
    private String TownName;
    private String HomeAddress;
    private String RegisteredAddress;
    private String PhoneNum;
    private int ObjectStatus;
    private int ReviewStatus;
    private int BindFarmObjID;
    private int IsBlacklist;
    /**
     * The field keeps the "is" prefix, but its accessors are isBigFarm and setBigFarm. It is false
     * until setBigFarm is called.
     */
    private boolean isBigFarm;

    public int getBindFarmObjID() {
        return BindFarmObjID;
    }

    public void setBindFarmObjID(int bindFarmObjID) {
        BindFarmObjID = bindFarmObjID;
    }

    public boolean isBigFarm() {
        return isBigFarm;
    }

    public void setBigFarm(boolean bigFarm) {
        isBigFarm = bigFarm;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public int getObjType() {
        return ObjType;
    }

    public String getObjTypeName() {
        return ObjTypeName;
    }

    public int getObjID() {
        return ObjID;
    }

    public String getObjName() {
        return ObjName;
    }

    public String getUnifiedCode() {
        return UnifiedCode;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public int getCityID() {
        return CityID;
    }

    public int getCountyID() {
        return CountyID;
    }

    public int getTownID() {
        return TownID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCountyName() {
        return CountyName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public String getTownName() {
        return TownName;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }
}
