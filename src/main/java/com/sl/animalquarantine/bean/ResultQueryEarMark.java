/*
 * Holds the result of an earmark lookup as an error flag, a message and a data record. The record
 * holds the earmark, its status, cancellation fields, the insured party and contact details. Its
 * flag has the opposite sense of the success flag in ResultEarMarkQuery: true here means the
 * lookup failed.
 */
package com.sl.animalquarantine.bean;

public class ResultQueryEarMark {

    /**
     * Defaults to false, so an unfilled result reads as "no error" even when data is null. The
     * accessor is named isIsError for the same bean-naming reason as isIsSuccess.
     */
    private boolean isError;
    private String message;
    /**
     * Null until setData is called; callers must check it before reading any earmark field.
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
     * Static nested class, so it can be built without an outer ResultQueryEarMark.
     */
    public static class DataBean {

        /**
         * Kept as a String here rather than the long used in the other bean, so any leading zeros
         * in the value are preserved.
         */
        private String Earmark;
        private String EarmarkStatus;
        /**
         * CancelMark and CancelDate are stored as raw text; nothing here interprets them.
         */
        private String CancelMark;
        private String CancelDate;
        private String InsuredOU;
        private String InsuredCode;
        private String InsuredUser;
        private String Linkman;
        private String Tel;
        private String Address;

        public String getEarmark() {
            return Earmark;
        }

        public void setEarmark(String Earmark) {
            this.Earmark = Earmark;
        }

        public String getEarmarkStatus() {
            return EarmarkStatus;
        }

        public void setEarmarkStatus(String EarmarkStatus) {
            this.EarmarkStatus = EarmarkStatus;
        }

        public String getCancelMark() {
            return CancelMark;
        }

        public void setCancelMark(String CancelMark) {
            this.CancelMark = CancelMark;
        }

        public String getCancelDate() {
            return CancelDate;
        }

        public void setCancelDate(String CancelDate) {
            this.CancelDate = CancelDate;
        }

        public String getInsuredOU() {
            return InsuredOU;
        }

        public void setInsuredOU(String InsuredOU) {
            this.InsuredOU = InsuredOU;
        }

        public String getInsuredCode() {
            return InsuredCode;
        }

        public void setInsuredCode(String InsuredCode) {
            this.InsuredCode = InsuredCode;
        }

        public String getInsuredUser() {
            return InsuredUser;
        }

        public void setInsuredUser(String InsuredUser) {
            this.InsuredUser = InsuredUser;
        }

        public String getLinkman() {
            return Linkman;
        }

        public void setLinkman(String Linkman) {
            this.Linkman = Linkman;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
