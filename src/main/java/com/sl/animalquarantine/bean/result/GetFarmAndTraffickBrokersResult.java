/*
 * Holds a response envelope whose payload is a list of MyModelBean entries. Each entry describes a
 * registered party with an id, name, type, identity and license numbers, contact details, region
 * ids and names, coordinates and review status. Only a few getters and no setters are declared.
 * The fields can therefore only be filled by direct field access such as reflection. Of the entry
 * fields, only ObjID, ObjName, ObjType and PhoneNum can be read back through methods.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetFarmAndTraffickBrokersResult {

    private boolean IsSuccess;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;

    /**
     * Only the success flag and the payload have getters, so the other envelope fields cannot be
     * read through methods.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {
        private int total;
        private List<MyModelBean> myModel;

        /**
         * Returns the held list itself, which is null if the field was never filled.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public static class MyModelBean {
            private int ObjID;
            private String ObjName;
            private int ObjType;
            private String IDCardNum;
            private String LicenseNum;
            private int ObjectStatus;
            private String PhoneNum;
            private String LinkMan;
            private int IsBlacklist;
            private int RegisteredProvinceID;
            private int RegisteredCityID;
            private int RegisteredCountyID;
            private int RegisteredTownID;
            /**
             * ObjectX and ObjectY are doubles stored as given, and nothing here checks their
             * range.
             */
            private double ObjectX;
            private double ObjectY;
            private Object ProvinceName;
            private Object CityName;
            private Object CountyName;
            private int TownName;
            private String RegisteredAddress;
            private String HomeAddress;
            private String Principal;
            private String PrincipalTel;
            private int ReviewStatus;

            public int getObjID() {
                return ObjID;
            }
            public String getObjName() {
                return ObjName;
            }
            public int getObjType() {
                return ObjType;
            }
            public String getPhoneNum() {
                return PhoneNum;
            }
        }
    }
}
