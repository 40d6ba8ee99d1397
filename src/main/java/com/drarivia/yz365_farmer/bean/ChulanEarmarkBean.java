/*
 * Wraps a response whose data holds one insurance ID and a list of EarmarkBean entries. Each entry
 * describes one ear tag with its box and package codes, apply and form IDs, status, animal and
 * variety types, insured name, user ID and region values. Getters and setters store and return
 * references unchanged, so the list passed to setEarmark is the same list getEarmark returns.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class ChulanEarmarkBean {

    /**
     * Reaching an ear tag takes two null checks, because both data and its Earmark list stay null
     * until set.
     */
    private DataBean data;
    private boolean isError;
    private String message;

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

    public static class DataBean {

        private String InsID;
        /**
         * Held by reference as given, so adding to or removing from the list returned by
         * getEarmark changes this bean.
         */
        private List<EarmarkBean> Earmark;

        public String getInsID() {
            return InsID;
        }

        public void setInsID(String InsID) {
            this.InsID = InsID;
        }

        public List<EarmarkBean> getEarmark() {
            return Earmark;
        }

        public void setEarmark(List<EarmarkBean> Earmark) {
            this.Earmark = Earmark;
        }

        /**
         * One ear-tag entry. The int fields CurrentStatus, AnimalType and VarietyType default to 0
         * and accept any int without a range check.
         */
        public static class EarmarkBean {
            /**
             * InsuredName : 投保人名称
             * UseID : 投保人ID
             */

            private String EarmarkNumber;
            private String BOXCode;
            private String PACKAGECode;
            /**
             * ApplyId is a long, so apply IDs beyond the int range are held without overflow.
             */
            private long ApplyId;
            private String FormDataId;
            private int CurrentStatus;
            private int AnimalType;
            /**
             * AnimalName, Province, City and County are typed Object, so a value comes back
             * exactly as it was set, with no cast. Callers must test its type before using it as
             * text or a number.
             */
            private Object AnimalName;
            private int VarietyType;
            private String InsuredName;
            private String UseID;
            private Object Province;
            private Object City;
            private Object County;

            /**
             * EarmarkNumber, BOXCode and PACKAGECode are independent Strings, and setting one
             * never changes the others.
             */
            public String getEarmarkNumber() {
                return EarmarkNumber;
            }

            public void setEarmarkNumber(String EarmarkNumber) {
                this.EarmarkNumber = EarmarkNumber;
            }

            public String getBOXCode() {
                return BOXCode;
            }

            public void setBOXCode(String BOXCode) {
                this.BOXCode = BOXCode;
            }

            public String getPACKAGECode() {
                return PACKAGECode;
            }

            public void setPACKAGECode(String PACKAGECode) {
                this.PACKAGECode = PACKAGECode;
            }

            public long getApplyId() {
                return ApplyId;
            }

            public void setApplyId(long ApplyId) {
                this.ApplyId = ApplyId;
            }

            public String getFormDataId() {
                return FormDataId;
            }

            public void setFormDataId(String FormDataId) {
                this.FormDataId = FormDataId;
            }

            public int getCurrentStatus() {
                return CurrentStatus;
            }

            public void setCurrentStatus(int CurrentStatus) {
                this.CurrentStatus = CurrentStatus;
            }

            public int getAnimalType() {
                return AnimalType;
            }

            public void setAnimalType(int AnimalType) {
                this.AnimalType = AnimalType;
            }

            public Object getAnimalName() {
                return AnimalName;
            }

            public void setAnimalName(Object AnimalName) {
                this.AnimalName = AnimalName;
            }

            public int getVarietyType() {
                return VarietyType;
            }

            public void setVarietyType(int VarietyType) {
                this.VarietyType = VarietyType;
            }

            public String getInsuredName() {
                return InsuredName;
            }

            public void setInsuredName(String InsuredName) {
                this.InsuredName = InsuredName;
            }

            public String getUseID() {
                return UseID;
            }

            public void setUseID(String UseID) {
                this.UseID = UseID;
            }

            public Object getProvince() {
                return Province;
            }

            public void setProvince(Object Province) {
                this.Province = Province;
            }

            public Object getCity() {
                return City;
            }

            public void setCity(Object City) {
                this.City = City;
            }

            public Object getCounty() {
                return County;
            }

            public void setCounty(Object County) {
                this.County = County;
            }
        }
    }
}
