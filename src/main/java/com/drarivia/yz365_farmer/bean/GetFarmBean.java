/*
 * A read-only holder with getters only. isError tells whether data or message is the part to read,
 * and data carries the farm's details, all as strings.
 */
package com.drarivia.yz365_farmer.bean;

/**
 * Answer of api/Farm/GetFarmAndTownByNoIDAndTel: the farm found for a phone and ID number.
 */
public class GetFarmBean {

    private boolean isError;
    private String message;
    private DataBean data;

    /**
     * The getter is called isIsError because the field name itself starts with "is".
     */
    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every value here is a String, Noid and FarmID included.
     */
    public static class DataBean {
        private String FarmName;
        private String Telephone;
        private String Address;
        private String LinkMan;
        private String Noid;
        private String FarmID;

        public String getFarmName() {
            return FarmName;
        }

        public String getTelephone() {
            return Telephone;
        }

        public String getAddress() {
            return Address;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public String getNoid() {
            return Noid;
        }

        public String getFarmID() {
            return FarmID;
        }
    }
}
