/*
 * Carries one farm record inside a reply of an error flag, a message and a single data block. Both
 * classes are plain getter and setter holders with no validation and no toString, so printing
 * either shows only the class name and hash code inherited from Object. Unset fields keep Java
 * defaults, so numeric ids read as 0 and coordinates as 0.0, and a real 0 cannot be told apart
 * from a value that was never set.
 */
package com.drarivia.yz365_farmer.API.bean;

public class ResultFarmDetail {

    /**
     * Exposed through isIsError and setIsError and false by default, so a reply whose flag was
     * never set reads as no error.
     */
    private boolean isError;
    private String message;
    /**
     * A single object here, not a list, and null until setData is called, so getData().getID()
     * throws NullPointerException on an unset reply.
     */
    private DataBean data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested farm record. Region ids are int and their display names are String, and the
     * two are set through separate setters, so nothing here keeps an id and its name in step.
     */
    public static class DataBean {

        private String ID;
        private String FarmName;
        private String NoID;
        private String LinkMan;
        private String Telephone;
        private String Address;
        private String RegionName;
        private int ProvinceId;
        private int CityId;
        private int CountyId;
        private int TownId;
        private String CountyName;
        /**
         * The insured counts are held as String, unlike LiveStockAmount and BreedLiveStockAmount,
         * which are int. Any arithmetic on them needs parsing first, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String InsuredNum;
        private String CurrentInsuredQty;
        private String HistoricalInsuredQty;
        private String UpdateTime;
        private String Timestamps;
        private String Paddock_Location_ID;
        private int FarmType;
        private int AnimalType;
        private String TownName;
        private int LiveStockAmount;
        private String Village;
        /**
         * GrownAmount is also text, so comparing it with LiveStockAmount means converting one side
         * first.
         */
        private String GrownAmount;
        private int LocationAccountID;
        private String LOCATIONACCOUNTUSERNAME;
        /**
         * Coordinates are double here, whereas the sign list reply keeps them as String. Both stay
         * 0.0 until their setters run.
         */
        private double Longitude;
        private double Latitude;
        private String DeviceCode;
        private int RegOrgID;
        private int RegAccountID;
        private String OpenID;
        private int CheckFlag;
        private String Photos;
        private int BreedLiveStockAmount;
        private int Status;
        private int ComeFrom;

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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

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

        public String getCountyName() {
            return CountyName;
        }

        public void setCountyName(String CountyName) {
            this.CountyName = CountyName;
        }

        public int getTownId() {
            return TownId;
        }

        public void setTownId(int TownId) {
            this.TownId = TownId;
        }

        public String getTownName() {
            return TownName;
        }

        public void setTownName(String TownName) {
            this.TownName = TownName;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public String getInsuredNum() {
            return InsuredNum;
        }

        public void setInsuredNum(String InsuredNum) {
            this.InsuredNum = InsuredNum;
        }

        public String getCurrentInsuredQty() {
            return CurrentInsuredQty;
        }

        public void setCurrentInsuredQty(String CurrentInsuredQty) {
            this.CurrentInsuredQty = CurrentInsuredQty;
        }

        public String getHistoricalInsuredQty() {
            return HistoricalInsuredQty;
        }

        public void setHistoricalInsuredQty(String HistoricalInsuredQty) {
            this.HistoricalInsuredQty = HistoricalInsuredQty;
        }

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

        /**
         * Under JavaBeans naming this accessor pair gives a property spelled paddock_Location_ID,
         * because only the first letter is lowered when the second is lower case.
         */
        public String getPaddock_Location_ID() {
            return Paddock_Location_ID;
        }

        public void setPaddock_Location_ID(String Paddock_Location_ID) {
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

        public int getLiveStockAmount() {
            return LiveStockAmount;
        }

        public void setLiveStockAmount(int LiveStockAmount) {
            this.LiveStockAmount = LiveStockAmount;
        }

        public String getGrownAmount() {
            return GrownAmount;
        }

        public void setGrownAmount(String GrownAmount) {
            this.GrownAmount = GrownAmount;
        }

        public int getComeFrom() {
            return ComeFrom;
        }

        /**
         * The parameter differs from the field only in case, so this.ComeFrom and a bare ComeFrom
         * would both reach the same field here.
         */
        public void setComeFrom(int comeFrom) {
            this.ComeFrom = comeFrom;
        }

        public String getDeviceCode() {
            return DeviceCode;
        }

        public void setDeviceCode(String DeviceCode) {
            this.DeviceCode = DeviceCode;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            // The bare name Latitude means the field only because the parameter is spelled
            // latitude. If the parameter were renamed Latitude, this line would assign the
            // parameter to itself and the field would stay 0.0.
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            // Same pattern as setLatitude: a parameter named Longitude would shadow the field and
            // the assignment would leave it at 0.0.
            Longitude = longitude;
        }

        public int getCheckFlag() {
            return CheckFlag;
        }

        public void setCheckFlag(int CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public String getVillage() {
            return Village;
        }

        public void setVillage(String Village) {
            this.Village = Village;
        }

        public int getRegOrgID() {
            return RegOrgID;
        }

        public void setRegOrgID(int RegOrgID) {
            this.RegOrgID = RegOrgID;
        }

        public int getRegAccountID() {
            return RegAccountID;
        }

        public void setRegAccountID(int RegAccountID) {
            this.RegAccountID = RegAccountID;
        }

        public String getOpenID() {
            return OpenID;
        }

        public void setOpenID(String OpenID) {
            this.OpenID = OpenID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getPhotos() {
            return Photos;
        }

        public void setPhotos(String Photos) {
            this.Photos = Photos;
        }

        public int getBreedLiveStockAmount() {
            return BreedLiveStockAmount;
        }

        public void setBreedLiveStockAmount(int BreedLiveStockAmount) {
            this.BreedLiveStockAmount = BreedLiveStockAmount;
        }

        public int getLocationAccountID() {
            return LocationAccountID;
        }

        public void setLocationAccountID(int LocationAccountID) {
            this.LocationAccountID = LocationAccountID;
        }

        /**
         * The name starts with two capitals, so JavaBeans decapitalisation leaves it unchanged and
         * the property is LOCATIONACCOUNTUSERNAME. The same rule gives ID for getID.
         */
        public String getLOCATIONACCOUNTUSERNAME() {
            return LOCATIONACCOUNTUSERNAME;
        }

        public void setLOCATIONACCOUNTUSERNAME(String LOCATIONACCOUNTUSERNAME) {
            this.LOCATIONACCOUNTUSERNAME = LOCATIONACCOUNTUSERNAME;
        }
    }
}
