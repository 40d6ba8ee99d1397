/*
 * Holds a reply made of an error flag, a message and one data block, where the data block pairs a
 * single InsID with a list of ear tag records. Every member is a plain field with a getter and a
 * setter and no checks, so unset fields keep Java defaults: null for references, 0 for numbers and
 * false for the flag. The three toString methods nest, so printing the outer object walks the data
 * block and, through the list's own toString, every record in it.
 */
package com.drarivia.yz365_farmer.API.bean;

import java.util.List;

public class ResultEarmarkBean {

    /**
     * Read through isIsError, which under JavaBeans naming gives a property called isError. It is
     * false until set, so an object whose setter was never called reads as having no error.
     */
    private boolean isError;
    private String message;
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

    @Override
    public String toString() {
        // The quotes around message are literal text and concatenation turns null into the word
        // null, so an unset message prints as message='null'.
        return "ResultEarmarkBean{" +
                "isError=" + isError +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean {

        private String InsID;
        private List<EarmarkBean> Earmark;

        public String getInsID() {
            return InsID;
        }

        public void setInsID(String InsID) {
            this.InsID = InsID;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * object. It is null until setEarmark is called.
         */
        public List<EarmarkBean> getEarmark() {
            return Earmark;
        }

        public void setEarmark(List<EarmarkBean> Earmark) {
            this.Earmark = Earmark;
        }

        @Override
        public String toString() {
            // Earmark is appended through the list's own toString, which prints [] for an empty
            // list, null when unset, and otherwise calls EarmarkBean.toString on each element in
            // order.
            return "DataBean{" +
                    "InsID='" + InsID + '\'' +
                    ", Earmark=" + Earmark +
                    '}';
        }

        /**
         * One ear tag record. AnimalName, Province, City and County are typed Object, so callers
         * must check the runtime type before casting them.
         */
        public static class EarmarkBean {

            private String EarmarkNumber;
            private String BOXCode;
            private String PACKAGECode;
            private long ApplyId;
            private String FormDataId;
            private int CurrentStatus;
            private int AnimalType;
            private Object AnimalName;
            private int VarietyType;
            private String InsuredName;
            private String UseID;
            private Object Province;
            private Object City;
            private Object County;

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

            @Override
            public String toString() {
                // String fields are wrapped in literal quotes, while the long, int and Object
                // fields are not. For example, EarmarkNumber set to A1 with County unset gives
                // EarmarkNumber='A1' … County=null, and an Object field prints through its own
                // runtime toString.
                return "EarmarkBean{" +
                        "EarmarkNumber='" + EarmarkNumber + '\'' +
                        ", BOXCode='" + BOXCode + '\'' +
                        ", PACKAGECode='" + PACKAGECode + '\'' +
                        ", ApplyId=" + ApplyId +
                        ", FormDataId='" + FormDataId + '\'' +
                        ", CurrentStatus=" + CurrentStatus +
                        ", AnimalType=" + AnimalType +
                        ", AnimalName=" + AnimalName +
                        ", VarietyType=" + VarietyType +
                        ", InsuredName='" + InsuredName + '\'' +
                        ", UseID='" + UseID + '\'' +
                        ", Province=" + Province +
                        ", City=" + City +
                        ", County=" + County +
                        '}';
            }
        }
    }
}
