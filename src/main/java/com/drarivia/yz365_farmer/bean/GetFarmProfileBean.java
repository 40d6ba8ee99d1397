/*
 * Holds a profile response in three nested levels. The outer object carries success and expiry
 * flags, a message and error text. A MyJsonModelBean carries a total count, a top message and one
 * MyModelBean. That MyModelBean holds the user's IDs, object type, name, phone, unified code,
 * region IDs and names, addresses and three int status flags. Each level has only getters and
 * setters, so a caller reading profile fields calls getMyJsonModel and then getMyModel and must
 * handle null at each step.
 */
package com.drarivia.yz365_farmer.bean;

public class GetFarmProfileBean {

    /**
     * IsSuccess and IsExpired are separate flags, both false by default. The class does not tie
     * one to the other, so any mix of the two can be held.
     */
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    /**
     * CurrentRoleMenuList and myErrorModelList are typed Object, so their structure is not fixed
     * here and callers cast on use.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    /**
     * ErrorBody and Message are distinct strings, and either may be null when unset.
     */
    private String ErrorBody;
    /**
     * Stays null until setMyJsonModel is called, which leaves every nested profile field
     * unreachable until then.
     */
    private MyJsonModelBean myJsonModel;

    /**
     * Named isIsSuccess because the field is IsSuccess; isIsExpired follows the same pattern.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * myModel is a single object, not a list, and the class does not relate the int total to
         * anything it holds.
         */
        private MyModelBean myModel;
        private int total;
        /**
         * topMessage is typed Object, so its content type is decided by whoever sets it.
         */
        private Object topMessage;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {

            /**
             * These IDs are ints, with a range up to 2147483647, while LoginBean keeps its region
             * IDs as long.
             */
            private int SSOUserID;
            /**
             * ObjType and ObjTypeName are stored separately, and setting the number does not
             * update the name.
             */
            private int ObjType;
            private String ObjTypeName;
            private int ObjID;
            private String ObjName;
            private String PhoneNum;
            private String UnifiedCode;
            /**
             * Region data is kept as IDs and as names side by side. Setting an ID does not change
             * the matching name, so callers must keep the two in step.
             */
            private int ProvinceID;
            private int CityID;
            private int CountyID;
            private int TownID;
            private String ProvinceName;
            private String CityName;
            private String CountyName;
            /**
             * CountyCode is a String kept apart from the int CountyID, and nothing checks that
             * they agree.
             */
            private String CountyCode;
            private String TownName;
            /**
             * HomeAddress and RegisteredAddress are separate strings, so either can be set without
             * the other.
             */
            private String HomeAddress;
            private String RegisteredAddress;
            /**
             * ReviewStatus, ObjectStatus and IsBlacklist are ints with no range check and read 0
             * when unset. IsBlacklist is an int flag, not a boolean.
             */
            private int ReviewStatus;
            private int ObjectStatus;
            private int IsBlacklist;

            public int getSSOUserID() {
                return SSOUserID;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }

            public int getObjType() {
                return ObjType;
            }

            public void setObjType(int ObjType) {
                this.ObjType = ObjType;
            }

            public String getObjTypeName() {
                return ObjTypeName;
            }

            public void setObjTypeName(String ObjTypeName) {
                this.ObjTypeName = ObjTypeName;
            }

            public int getObjID() {
                return ObjID;
            }

            public void setObjID(int ObjID) {
                this.ObjID = ObjID;
            }

            public String getObjName() {
                return ObjName;
            }

            public void setObjName(String ObjName) {
                this.ObjName = ObjName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public String getUnifiedCode() {
                return UnifiedCode;
            }

            public void setUnifiedCode(String UnifiedCode) {
                this.UnifiedCode = UnifiedCode;
            }

            public int getProvinceID() {
                return ProvinceID;
            }

            public void setProvinceID(int ProvinceID) {
                this.ProvinceID = ProvinceID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public int getCountyID() {
                return CountyID;
            }

            public void setCountyID(int CountyID) {
                this.CountyID = CountyID;
            }

            public int getTownID() {
                return TownID;
            }

            public void setTownID(int TownID) {
                this.TownID = TownID;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCountyName() {
                return CountyName;
            }

            public void setCountyName(String CountyName) {
                this.CountyName = CountyName;
            }

            public String getCountyCode() {
                return CountyCode;
            }

            public void setCountyCode(String CountyCode) {
                this.CountyCode = CountyCode;
            }

            public String getTownName() {
                return TownName;
            }

            public void setTownName(String TownName) {
                this.TownName = TownName;
            }

            public String getHomeAddress() {
                return HomeAddress;
            }

            public void setHomeAddress(String HomeAddress) {
                this.HomeAddress = HomeAddress;
            }

            public String getRegisteredAddress() {
                return RegisteredAddress;
            }

            public void setRegisteredAddress(String RegisteredAddress) {
                this.RegisteredAddress = RegisteredAddress;
            }

            public int getReviewStatus() {
                return ReviewStatus;
            }

            public void setReviewStatus(int ReviewStatus) {
                this.ReviewStatus = ReviewStatus;
            }

            public int getObjectStatus() {
                return ObjectStatus;
            }

            public void setObjectStatus(int ObjectStatus) {
                this.ObjectStatus = ObjectStatus;
            }

            public int getIsBlacklist() {
                return IsBlacklist;
            }

            public void setIsBlacklist(int IsBlacklist) {
                this.IsBlacklist = IsBlacklist;
            }
        }
    }
}
