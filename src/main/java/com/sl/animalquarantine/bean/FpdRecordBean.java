/*
 * Holds a list result made of an error flag, a message, a total and a list of DataBean records.
 * Each record describes one entry with farm names and ids, contract details, several integer
 * quantities and source-farm fields. The outer class and DataBean only store and return values.
 * Nothing here checks that total matches the list size or that the quantities agree with one
 * another. Boxed fields start as null and int fields as 0 until they are set.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class FpdRecordBean {

    /**
     * This is a primitive, so it reads false until setIsError is called; its getter is named
     * isIsError.
     */
    private boolean isError;
    private String message;
    /**
     * This count is kept apart from data, so nothing here keeps it equal to data.size(); use the
     * list itself when its length is needed.
     */
    private int total;
    /**
     * The list is null until setData is called, and the setter stores the list passed in, not a
     * copy.
     */
    private List<DataBean> data;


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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one record of the list; it is a static nested class, so it can be created without an
     * outer FpdRecordBean.
     */
    public static class DataBean {

        /**
         * This field is boxed, so an absent value stays null; it is read and written through
         * getInsurType and setInsurType, whose names differ from the field.
         */
        private Integer InsouType;
        private Integer AnimalType;
        /**
         * The field is stored as Integer, but getFeedRecordId returns int, so calling it before a
         * value is set unboxes null and throws NullPointerException.
         */
        private Integer FeedRecordId;
        private String ContractFarmid;
        private String BigFarmid;
        private String ContractFarmName;
        private String BigFarmName;
        /**
         * ContractPhone, ContractNoId and ContractAddress are typed Object, so callers must check
         * and cast whatever value was stored before using it.
         */
        private Object ContractPhone;
        private Object ContractNoId;
        private Object ContractAddress;
        private String ContractDate;
        /**
         * The quantity fields are int and read 0 when never set, so a stored 0 cannot be told
         * apart from an absent value.
         */
        private int Certificateqty;
        private int ContractQty;
        private int Drowqty;
        private int Harmlesstreatmentqty;
        private String Formdataid;
        private String SourceFarmName;
        private String SourceFarmID;
        /**
         * This is an int flag rather than a boolean, and this class gives no meaning to its
         * values.
         */
        private int IsFromOtherPlace;
        private String Insurancecode;


        public Integer getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(Integer animalType) {
            AnimalType = animalType;
        }

        public Integer getInsurType() {
            return InsouType;
        }

        public void setInsurType(Integer insouType) {
            InsouType = insouType;
        }

        public int getFeedRecordId() {
            return FeedRecordId;
        }

        public void setFeedRecordId(int feedRecordId) {
            FeedRecordId = feedRecordId;
        }

        public String getBigFarmid() {
            return BigFarmid;
        }

        public void setBigFarmid(String big) {
            BigFarmid = big;
        }

        public String getContractFarmid() {
            return ContractFarmid;
        }

        public void setContractFarmid(String cont) {
            ContractFarmid = cont;
        }


        public String getContractFarmName() {
            return ContractFarmName;
        }

        public void setContractFarmName(String contractFarmName) {
            ContractFarmName = contractFarmName;
        }

        public String getBigFarmName() {
            return BigFarmName;
        }

        public void setBigFarmName(String bigFarmName) {
            BigFarmName = bigFarmName;
        }

        public Object getContractPhone() {
            return ContractPhone;
        }

        public void setContractPhone(Object contractPhone) {
            ContractPhone = contractPhone;
        }

        public Object getContractNoId() {
            return ContractNoId;
        }

        public void setContractNoId(Object contractNoId) {
            ContractNoId = contractNoId;
        }

        public Object getContractAddress() {
            return ContractAddress;
        }

        public void setContractAddress(Object contractAddress) {
            ContractAddress = contractAddress;
        }

        public String getContractDate() {
            return ContractDate;
        }

        public void setContractDate(String contractDate) {
            ContractDate = contractDate;
        }

        public int getContractQty() {
            return ContractQty;
        }

        public void setContractQty(int contractQty) {
            ContractQty = contractQty;
        }

        public int getDrowqty() {
            return Drowqty;
        }

        public void setDrowqty(int drowqty) {
            Drowqty = drowqty;
        }

        public int getCertificateqty() {
            return Certificateqty;
        }

        public void setCertificateqty(int certificateqty) {
            Certificateqty = certificateqty;
        }

        public int getHarmlesstreatmentqty() {
            return Harmlesstreatmentqty;
        }

        public void setHarmlesstreatmentqty(int harmlesstreatmentqty) {
            Harmlesstreatmentqty = harmlesstreatmentqty;
        }

        public String getFormdataid() {
            return Formdataid;
        }

        public void setFormdataid(String formdataid) {
            Formdataid = formdataid;
        }

        public String getSourceFarmName() {
            return SourceFarmName;
        }

        public void setSourceFarmName(String sourceFarmName) {
            SourceFarmName = sourceFarmName;
        }

        public String getSourceFarmID() {
            return SourceFarmID;
        }

        public void setSourceFarmID(String sourceFarmID) {
            SourceFarmID = sourceFarmID;
        }

        public int getIsFromOtherPlace() {
            return IsFromOtherPlace;
        }

        public void setIsFromOtherPlace(int isFromOtherPlace) {
            IsFromOtherPlace = isFromOtherPlace;
        }

        public String getInsurancecode() {
            return Insurancecode;
        }

        public void setInsurancecode(String insurancecode) {
            Insurancecode = insurancecode;
        }
    }
}
