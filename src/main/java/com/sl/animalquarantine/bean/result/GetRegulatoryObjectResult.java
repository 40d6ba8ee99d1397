/*
 * Holds a read-only view of a reply about one regulated object: a success flag, a message and a
 * nested record. With no setters here, callers can only read isIsSuccess, getMessage and, through
 * getMyJsonModel and getMyModel, the three exposed record fields Principal, IDCardNum and
 * LicenseNum.
 */
package com.sl.animalquarantine.bean.result;

public class GetRegulatoryObjectResult {
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;

    public boolean isIsSuccess() {
        return IsSuccess;
    }


    public String getMessage() {
        return Message;
    }


    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }


    /**
     * total has no getter, so callers of this class cannot see it.
     */
    public static class MyJsonModelBean {
        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        /**
         * Only three of the fields here have getters; the int fields default to 0 and the doubles
         * ObjectX and ObjectY to 0.0 when never filled.
         */
        public static class MyModelBean {
            private String CityName;
            private String CountyName;
            private String IDCardNum;
            private int IsBlacklist;
            private String LicenseNum;
            private String LinkMan;
            private int ObjID;
            private String ObjName;
            private int ObjType;
            private String Principal;
            private String PrincipalTel;
            private String ProvinceName;
            private String RegisteredAddress;
            private int RegisteredCityID;
            private int RegisteredCountyID;
            private int RegisteredProvinceID;
            private int RegisteredTownID;
            private int ReviewStatus;
            private int ObjectStatus;
            private String TownName;
            private String HomeAddress;
            private String PhoneNum;
            private double ObjectX;
            private double ObjectY;

            public String getPrincipal() {
                return Principal;
            }


            public String getIDCardNum() {
                return IDCardNum;
            }

            public String getLicenseNum() {
                return LicenseNum;
            }
        }
    }
}
