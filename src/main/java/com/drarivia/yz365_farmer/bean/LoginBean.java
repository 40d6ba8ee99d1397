/*
 * Holds a login response: an error flag, a String message and one DataBean. The DataBean holds
 * farm IDs, name, contact, phone, address, region IDs and a unified credit code, all stored by
 * plain accessors, and both classes give a text form through toString.
 */
package com.drarivia.yz365_farmer.bean;

/**
 * 登录Javabean
 */

public class LoginBean {

    private boolean isError;
    private String message;
    private DataBean data;

    /**
     * Defaults to false, so a bean whose flag was never set reads as no error.
     */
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
     * Adds the nested data through string concatenation, which calls DataBean.toString, or prints
     * null when data is unset.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "isError=" + isError +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds the logged-in farm's details. Its string fields are null and its long region IDs are 0
     * until set.
     */
    public static class DataBean {

        /**
         * farmid, noid and farmsignregid are three separate String IDs, and nothing here links or
         * checks them against each other.
         */
        private String farmid;
        /**
         * 农场编号
         */
        private String noid;
        private String farmName;
        private String linkMan;
        private String phone;
        private String address;
        /**
         * 后台数据维护ID
         */
        private String farmsignregid;
        /*
        * 省
        */
        private long provinceID;
        /*
        * 市
        */
        private long cityID;
        /*
        * 县
        */
        private long countyID;
        /*
        * 镇
        */
        private long townID;
        /**
         * 社会统一信用代码
         */
        private String unifiedCode;

        public String getUnifiedCode() {
            return unifiedCode;
        }

        public void setUnifiedCode(String unifiedCode) {
            this.unifiedCode = unifiedCode;
        }

        public long getProvinceID() {
            return provinceID;
        }

        /**
         * Region IDs are long, unlike the int IDs in GetFarmProfileBean's model, so copying one
         * into the other needs an explicit cast that loses values beyond the int range.
         */
        public void setProvinceID(long provinceID) {
            this.provinceID = provinceID;
        }

        public long getCityID() {
            return cityID;
        }

        public void setCityID(long cityID) {
            this.cityID = cityID;
        }

        public long getCountyID() {
            return countyID;
        }

        public void setCountyID(long countyID) {
            this.countyID = countyID;
        }

        public long getTownID() {
            return townID;
        }

        public void setTownID(long townID) {
            this.townID = townID;
        }

        public String getFarmsignregid() {
            return farmsignregid;
        }

        public void setFarmsignregid(String farmsignregid) {
            this.farmsignregid = farmsignregid;
        }

        public String getFarmid() {
            return farmid;
        }

        public void setFarmid(String farmid) {
            this.farmid = farmid;
        }

        public String getNoid() {
            return noid;
        }

        public void setNoid(String noid) {
            this.noid = noid;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * String fields are quoted and the region IDs print as bare numbers, so a null farmName
         * appears as farmName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "farmid='" + farmid + '\'' +
                    ", noid='" + noid + '\'' +
                    ", farmName='" + farmName + '\'' +
                    ", linkMan='" + linkMan + '\'' +
                    ", phone='" + phone + '\'' +
                    ", address='" + address + '\'' +
                    ", farmsignregid='" + farmsignregid + '\'' +
                    ", provinceID=" + provinceID +
                    ", cityID=" + cityID +
                    ", countyID=" + countyID +
                    ", townID=" + townID +
                    '}';
        }
    }
}
