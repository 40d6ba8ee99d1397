/*
 * Wraps a list result: an error flag, a message of any type and a list of DataBean records. Each
 * record describes one insurance entry by ID, code, dates, amount, status, ear tags, animal type
 * and related fields. Values pass through the getters and setters unchanged and nothing is parsed,
 * so dates and amounts stay strings and the caller converts them.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class AbleSowListBean {

    private boolean isError;
    /**
     * message is typed Object, so it may hold a string, null or any other value, and callers must
     * check its type before casting.
     */
    private Object message;
    /**
     * data stays null until setData is called, so a null list and an empty list are two distinct
     * states for callers to handle.
     */
    private List<DataBean> data;

    /**
     * Named isIsError because the field is isError. The flag defaults to false, so a bean whose
     * flag was never set reads as no error.
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the list. Every field except IsRenew is a String, so values such as amount and
     * quantity keep whatever text they were given.
     */
    public static class DataBean {

        private String InsuranceID;
        private String InsuranceCode;
        private String InsuranceStartDate;
        private String InsuranceEndDate;
        private String InsuranceAmount;
        private String InsuranceStatus;
        /**
         * InsuranceEarmarks is a single String, not a list, so any splitting into separate ear
         * tags happens outside this class.
         */
        private String InsuranceEarmarks;
        private String AnimalType;
        private String VerifyMark;
        private String DrowQty;
        private String UnionUserID;
        private boolean IsRenew;
        private String InsuranceType;

        /**
         * IsRenew is the only boolean field and defaults to false. Its accessors are named isRenew
         * and setRenew rather than following the field name.
         */
        public boolean isRenew() {
            return IsRenew;
        }

        public void setRenew(boolean renew) {
            IsRenew = renew;
        }

        public String getInsuranceType() {
            return InsuranceType;
        }

        public void setInsuranceType(String insuranceType) {
            InsuranceType = insuranceType;
        }

        public String getInsuranceID() {
            return InsuranceID;
        }

        public void setInsuranceID(String InsuranceID) {
            this.InsuranceID = InsuranceID;
        }

        public String getInsuranceCode() {
            return InsuranceCode;
        }

        public void setInsuranceCode(String InsuranceCode) {
            this.InsuranceCode = InsuranceCode;
        }

        public String getInsuranceStartDate() {
            return InsuranceStartDate;
        }

        public void setInsuranceStartDate(String InsuranceStartDate) {
            this.InsuranceStartDate = InsuranceStartDate;
        }

        public String getInsuranceEndDate() {
            return InsuranceEndDate;
        }

        public void setInsuranceEndDate(String InsuranceEndDate) {
            this.InsuranceEndDate = InsuranceEndDate;
        }

        public String getInsuranceAmount() {
            return InsuranceAmount;
        }

        public void setInsuranceAmount(String InsuranceAmount) {
            this.InsuranceAmount = InsuranceAmount;
        }

        public String getInsuranceStatus() {
            return InsuranceStatus;
        }

        public void setInsuranceStatus(String InsuranceStatus) {
            this.InsuranceStatus = InsuranceStatus;
        }

        public String getInsuranceEarmarks() {
            return InsuranceEarmarks;
        }

        public void setInsuranceEarmarks(String InsuranceEarmarks) {
            this.InsuranceEarmarks = InsuranceEarmarks;
        }

        public String getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(String AnimalType) {
            this.AnimalType = AnimalType;
        }

        public String getVerifyMark() {
            return VerifyMark;
        }

        public void setVerifyMark(String VerifyMark) {
            this.VerifyMark = VerifyMark;
        }

        public String getDrowQty() {
            return DrowQty;
        }

        public void setDrowQty(String DrowQty) {
            this.DrowQty = DrowQty;
        }

        public String getUnionUserID() {
            return UnionUserID;
        }

        public void setUnionUserID(String UnionUserID) {
            this.UnionUserID = UnionUserID;
        }
    }
}
