/*
 * Carries one transfer record inside a reply made of an error flag, an integer code, a message and
 * a single data object. The data object holds outgoing and incoming party and farm names, a
 * region, earmark text, pay mode, animal, a count and two state fields, all stored and returned
 * unchanged. Both classes implement Serializable, so the pair can be written through Java
 * serialization.
 */
package com.sl.animalquarantine.bean;

import java.io.Serializable;

public class TransferClassBean implements Serializable {

    private boolean isError;
    /**
     * Stored apart from isError; this class never checks that the two agree, so callers decide
     * which one to test.
     */
    private int code;
    private String message;
    /**
     * Null until set; getData returns this same object, so changes made through it show in this
     * bean.
     */
    private DataEntity data;

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public boolean isIsError() {
        return isError;
    }

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared as a non-static inner class, so each instance is bound to an enclosing
     * TransferClassBean: building one from outside needs the form bean.new DataEntity(), and Java
     * serialization of a DataEntity also writes out that enclosing bean, which works only because
     * the outer class is Serializable as well.
     */
    public class DataEntity implements Serializable {

        private String certNo;
        private String outPolicyNo;
        private String outOuName;
        /**
         * Held as an int, so values above 2147483647 cannot be stored, and an unset count reads as
         * 0.
         */
        private int transferSum;
        private String inOuName;
        private String inRegion;
        private String transferEarmark;
        private String inFarmName;
        private String transferPayMode;
        private String outFarmName;
        private String animal;
        private String transferStateName;  //流转状态
        /**
         * Independent of transferStateName; neither setter updates the other, so the number and
         * the text can disagree if only one is set.
         */
        private int transferState;          //转入转出状态

        public String getTransferStateName() {
            return transferStateName;
        }

        public void setTransferStateName(String transferStateName) {
            this.transferStateName = transferStateName;
        }

        public int getTransferState() {
            return transferState;
        }

        public void setTransferState(int transferState) {
            this.transferState = transferState;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setOutPolicyNo(String outPolicyNo) {
            this.outPolicyNo = outPolicyNo;
        }

        public void setOutOuName(String outOuName) {
            this.outOuName = outOuName;
        }

        public void setTransferSum(int transferSum) {
            this.transferSum = transferSum;
        }

        public void setInOuName(String inOuName) {
            this.inOuName = inOuName;
        }

        public void setInRegion(String inRegion) {
            this.inRegion = inRegion;
        }

        public void setTransferEarmark(String transferEarmark) {
            this.transferEarmark = transferEarmark;
        }

        public void setInFarmName(String inFarmName) {
            this.inFarmName = inFarmName;
        }

        public void setTransferPayMode(String transferPayMode) {
            this.transferPayMode = transferPayMode;
        }

        public void setOutFarmName(String outFarmName) {
            this.outFarmName = outFarmName;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getOutPolicyNo() {
            return outPolicyNo;
        }

        public String getOutOuName() {
            return outOuName;
        }

        public int getTransferSum() {
            return transferSum;
        }

        public String getInOuName() {
            return inOuName;
        }

        public String getInRegion() {
            return inRegion;
        }

        public String getTransferEarmark() {
            return transferEarmark;
        }

        public String getInFarmName() {
            return inFarmName;
        }

        public String getTransferPayMode() {
            return transferPayMode;
        }

        public String getOutFarmName() {
            return outFarmName;
        }

        public String getAnimal() {
            return animal;
        }
    }
}
