/*
 * Holds the result of one farm lookup: an isError flag, a message and a nested DataBean record
 * with the farm's identity, contacts, region ids, counts, photo slots and expiry fields. The outer
 * class and DataBean are plain mutable holders with one getter and one setter per field and no
 * other logic, so any checking belongs to the code that fills or reads them. Farm details are
 * reached through getData(), which returns null until setData has been called. Fields typed Object
 * accept any value and must be checked and cast by the reader, while int, double and boolean
 * fields read as 0, 0.0 and false when never set.
 */
package com.sl.animalquarantine.bean.result;

/**
 * Its status is the single boolean isError, with no success or expiry flag like the other result
 * types in this package, so code handling several result shapes must test each one its own way.
 */
public class GetFarmInfoByUnifiedCodeBean {
    /**
     * Stays null until setData is called; readers should check it before calling any DataBean
     * getter.
     */
    private DataBean data;
    private String message;
    /**
     * Starts false when never set, so an object built without calling setIsError reports no error.
     */
    private boolean isError;

    /**
     * Returns the stored flag only; it is not derived from message or data, so a filled data
     * object can sit beside a true flag.
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    /**
     * Returns whatever text was last set, or null if none; it is not cleared when the error flag
     * changes.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made through its setters are
     * seen by every holder of this result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record with one private field and one getter/setter pair for each; no setter checks or
     * converts its argument, so ids, counts and coordinates are kept exactly as given.
     */
    public static class DataBean {
        /**
         * ID, FarmName, NoID, LinkMan and Telephone are Strings and stay null when never set.
         */
        private String ID;
        private String FarmName;
        private String NoID;
        private String LinkMan;
        private String Telephone;
        /**
         * Typed Object, like most fields below; the value keeps whatever runtime type it was set
         * with, so a reader must test it with instanceof before casting.
         */
        private Object Address;
        /**
         * The four region ids are ints that default to 0, so a stored 0 cannot be told apart from
         * an id that was never set.
         */
        private int ProvinceId;
        private int CityId;
        private int CountyId;
        private int TownId;
        /**
         * The insured quantity fields are Object rather than numeric, so no arithmetic can be done
         * on them without first checking their type.
         */
        private Object InsuredNum;
        private Object CurrentInsuredQty;
        private Object HistoricalInsuredQty;
        /**
         * UpdateTime and Timestamps are kept as raw strings; nothing here parses them, so date
         * handling and format checks belong to the reader.
         */
        private String UpdateTime;
        private String Timestamps;
        private Object Paddock_Location_ID;
        /**
         * FarmType, AnimalType, LiveStockAmount, ComeFrom and CheckFlag are ints that default to
         * 0; no code in this class interprets their values.
         */
        private int FarmType;
        private int AnimalType;
        private int LiveStockAmount;
        private Object GrownAmount;
        private int ComeFrom;
        private Object DeviceCode;
        /**
         * Latitude and Longitude are Object values, not doubles, so a caller that needs numbers
         * must convert them first, for example by unboxing a Double or parsing a String.
         */
        private Object Latitude;
        private Object Longitude;
        private int CheckFlag;
        private Object Village;
        private Object RegOrgID;
        private Object RegAccountID;
        private Object OpenID;
        private Object Status;
        private Object Photos;
        private Object BreedLiveStockAmount;
        private Object LocationAccountID;
        /**
         * NOIDType is an int kept beside the String NoID; setting one does not change the other.
         */
        private int NOIDType;
        /**
         * The four photo fields and the two expiry fields are untyped Object slots, each stored on
         * its own.
         */
        private Object ZJ_Photo;
        private Object XC_Photo;
        private Object YYZZ_Photo;
        private Object YHK_Photo;
        private Object Linkman1;
        private Object Telephone1;
        private Object ZJ_Expiry;
        private Object YYZZ_Expiry;
        /**
         * AssignQuantity is the only floating-point field, a double that starts at 0.0, so a
         * fractional value such as 2.5 comes back unchanged after a set and get.
         */
        private double AssignQuantity;
        /**
         * UnifiedCode is a String held beside ID; no code here checks one against the other.
         */
        private String UnifiedCode;
        private Object CountyName;
        private Object TownName;
        private Object RegionName;
        private Object UnexpiredInsCount;
        private Object ExpiredInsCount;
        /**
         * The upper-case name is used as it stands, and its accessors repeat it, giving
         * getLOCATIONACCOUNTUSERNAME.
         */
        private Object LOCATIONACCOUNTUSERNAME;

        /**
         * Each getter and setter below does a single direct field read or write, so a value set
         * and then read back is the same value or reference.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFarmName() {
            return FarmName;
        }

        public void setFarmName(String FarmName) {
            this.FarmName = FarmName;
        }

        public String getNoID() {
            return NoID;
        }

        public void setNoID(String NoID) {
            this.NoID = NoID;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        /**
         * Returns Address with its original runtime type; callers expecting text should not assume
         * it is a String.
         */
        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        /**
         * Returns the stored int directly, and a result of 0 may mean the id was never set.
         */
        public int getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(int ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public int getCountyId() {
            return CountyId;
        }

        public void setCountyId(int CountyId) {
            this.CountyId = CountyId;
        }

        public int getTownId() {
            return TownId;
        }

        public void setTownId(int TownId) {
            this.TownId = TownId;
        }

        public Object getInsuredNum() {
            return InsuredNum;
        }

        public void setInsuredNum(Object InsuredNum) {
            this.InsuredNum = InsuredNum;
        }

        public Object getCurrentInsuredQty() {
            return CurrentInsuredQty;
        }

        public void setCurrentInsuredQty(Object CurrentInsuredQty) {
            this.CurrentInsuredQty = CurrentInsuredQty;
        }

        public Object getHistoricalInsuredQty() {
            return HistoricalInsuredQty;
        }

        public void setHistoricalInsuredQty(Object HistoricalInsuredQty) {
            this.HistoricalInsuredQty = HistoricalInsuredQty;
        }

        /**
         * Returns the string unchanged; empty or badly formed text is passed through as well.
         */
        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getTimestamps() {
            return Timestamps;
        }

        public void setTimestamps(String Timestamps) {
            this.Timestamps = Timestamps;
        }

        public Object getPaddock_Location_ID() {
            return Paddock_Location_ID;
        }

        public void setPaddock_Location_ID(Object Paddock_Location_ID) {
            this.Paddock_Location_ID = Paddock_Location_ID;
        }

        public int getFarmType() {
            return FarmType;
        }

        public void setFarmType(int FarmType) {
            this.FarmType = FarmType;
        }

        public int getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(int AnimalType) {
            this.AnimalType = AnimalType;
        }

        /**
         * Returns the stored count, which can be negative because the setter accepts any int.
         */
        public int getLiveStockAmount() {
            return LiveStockAmount;
        }

        public void setLiveStockAmount(int LiveStockAmount) {
            this.LiveStockAmount = LiveStockAmount;
        }

        public Object getGrownAmount() {
            return GrownAmount;
        }

        public void setGrownAmount(Object GrownAmount) {
            this.GrownAmount = GrownAmount;
        }

        public int getComeFrom() {
            return ComeFrom;
        }

        public void setComeFrom(int ComeFrom) {
            this.ComeFrom = ComeFrom;
        }

        public Object getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(Object DeviceCode) {
            this.DeviceCode = DeviceCode;
        }

        public Object getLatitude() {
            return Latitude;
        }

        public void setLatitude(Object Latitude) {
            this.Latitude = Latitude;
        }

        public Object getLongitude() {
            return Longitude;
        }

        public void setLongitude(Object Longitude) {
            this.Longitude = Longitude;
        }

        public int getCheckFlag() {
            return CheckFlag;
        }

        public void setCheckFlag(int CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public Object getVillage() {
            return Village;
        }

        public void setVillage(Object Village) {
            this.Village = Village;
        }

        public Object getRegOrgID() {
            return RegOrgID;
        }

        public void setRegOrgID(Object RegOrgID) {
            this.RegOrgID = RegOrgID;
        }

        public Object getRegAccountID() {
            return RegAccountID;
        }

        public void setRegAccountID(Object RegAccountID) {
            this.RegAccountID = RegAccountID;
        }

        public Object getOpenID() {
            return OpenID;
        }

        public void setOpenID(Object OpenID) {
            this.OpenID = OpenID;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public Object getPhotos() {
            return Photos;
        }

        public void setPhotos(Object Photos) {
            this.Photos = Photos;
        }

        public Object getBreedLiveStockAmount() {
            return BreedLiveStockAmount;
        }

        public void setBreedLiveStockAmount(Object BreedLiveStockAmount) {
            this.BreedLiveStockAmount = BreedLiveStockAmount;
        }

        public Object getLocationAccountID() {
            return LocationAccountID;
        }

        public void setLocationAccountID(Object LocationAccountID) {
            this.LocationAccountID = LocationAccountID;
        }

        /**
         * Read separately from getNoID; a caller that needs both must call both.
         */
        public int getNOIDType() {
            return NOIDType;
        }

        public void setNOIDType(int NOIDType) {
            this.NOIDType = NOIDType;
        }

        public Object getZJ_Photo() {
            return ZJ_Photo;
        }

        public void setZJ_Photo(Object ZJ_Photo) {
            this.ZJ_Photo = ZJ_Photo;
        }

        public Object getXC_Photo() {
            return XC_Photo;
        }

        public void setXC_Photo(Object XC_Photo) {
            this.XC_Photo = XC_Photo;
        }

        public Object getYYZZ_Photo() {
            return YYZZ_Photo;
        }

        public void setYYZZ_Photo(Object YYZZ_Photo) {
            this.YYZZ_Photo = YYZZ_Photo;
        }

        public Object getYHK_Photo() {
            return YHK_Photo;
        }

        public void setYHK_Photo(Object YHK_Photo) {
            this.YHK_Photo = YHK_Photo;
        }

        public Object getLinkman1() {
            return Linkman1;
        }

        public void setLinkman1(Object Linkman1) {
            this.Linkman1 = Linkman1;
        }

        public Object getTelephone1() {
            return Telephone1;
        }

        public void setTelephone1(Object Telephone1) {
            this.Telephone1 = Telephone1;
        }

        public Object getZJ_Expiry() {
            return ZJ_Expiry;
        }

        public void setZJ_Expiry(Object ZJ_Expiry) {
            this.ZJ_Expiry = ZJ_Expiry;
        }

        public Object getYYZZ_Expiry() {
            return YYZZ_Expiry;
        }

        public void setYYZZ_Expiry(Object YYZZ_Expiry) {
            this.YYZZ_Expiry = YYZZ_Expiry;
        }

        /**
         * Returns the raw double with no rounding.
         */
        public double getAssignQuantity() {
            return AssignQuantity;
        }

        public void setAssignQuantity(double AssignQuantity) {
            this.AssignQuantity = AssignQuantity;
        }

        public String getUnifiedCode() {
            return UnifiedCode;
        }

        /**
         * Accepts null or empty values without complaint.
         */
        public void setUnifiedCode(String UnifiedCode) {
            this.UnifiedCode = UnifiedCode;
        }

        public Object getCountyName() {
            return CountyName;
        }

        public void setCountyName(Object CountyName) {
            this.CountyName = CountyName;
        }

        public Object getTownName() {
            return TownName;
        }

        public void setTownName(Object TownName) {
            this.TownName = TownName;
        }

        public Object getRegionName() {
            return RegionName;
        }

        public void setRegionName(Object RegionName) {
            this.RegionName = RegionName;
        }

        public Object getUnexpiredInsCount() {
            return UnexpiredInsCount;
        }

        public void setUnexpiredInsCount(Object UnexpiredInsCount) {
            this.UnexpiredInsCount = UnexpiredInsCount;
        }

        public Object getExpiredInsCount() {
            return ExpiredInsCount;
        }

        public void setExpiredInsCount(Object ExpiredInsCount) {
            this.ExpiredInsCount = ExpiredInsCount;
        }

        /**
         * Returns the Object as stored, or null when it was never set.
         */
        public Object getLOCATIONACCOUNTUSERNAME() {
            return LOCATIONACCOUNTUSERNAME;
        }

        /**
         * Replaces the previous value outright; nothing is merged.
         */
        public void setLOCATIONACCOUNTUSERNAME(Object LOCATIONACCOUNTUSERNAME) {
            this.LOCATIONACCOUNTUSERNAME = LOCATIONACCOUNTUSERNAME;
        }
    }
}
