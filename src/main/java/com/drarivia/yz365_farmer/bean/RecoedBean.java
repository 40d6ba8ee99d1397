/*
 * Holds a response made of an error flag, a message and a list of DataBean rows, where each row is
 * a flat set of service-record values with plain accessors. Callers check the flag and message on
 * the outer object, then walk getData(). The list is stored as given, so it is null until set and
 * is not copied. Every accessor is a plain read or write with no validation, and numeric fields
 * read as zero when a value is never set.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class RecoedBean {


    /**
     * Read through isIsError rather than isError. With the default of false, a response whose flag
     * was never set reads as not an error.
     */
    private boolean isError;
    private String message;
    /**
     * Rows are kept in the list instance passed to setData, and getData returns that same
     * reference. Changes made by a caller show up here, and an unset list is null rather than
     * empty.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class: each instance carries an implicit reference to a
     * RecoedBean. Code outside this class must create one through an existing outer instance, as
     * outer.new DataBean().
     */
    public class DataBean {
        /**
         * ID : visit2017111418373183559
         * FARMID : New3
         * ANIMALTYPE : 1
         * AMOUNT : 0
         * REMARKS : 测试添加
         * SERVICETYPE : 0
         * SERVICEFLAG : 1
         * UPDATETIME : 2017/11/14 13:05:12
         * TIMESTAMPS : AAAAAAIX7Tk=
         * SERVICERECORDID : null
         * ISINS : 0
         * INSCODE :
         * FORMDATAID : FormData2017111418373309973
         * BILLDATE : 2017/11/14 0:0:0
         * SERVICEUSERID : 0
         * SERVICEDATE : null
         * APPLYPHOTOS :
         * CANCELREASON : null
         * FarmName : null
         * LINKMAN :
         * PHONE :
         * INSURTYPE : null
         * ServiceMan : null
         * Score : 0
         */

        private String ID;
        private String FARMID;
        private int ANIMALTYPE;
        /**
         * AMOUNT is a double, so fractional values survive and an unset amount reads 0.0. The
         * other numeric fields are int and read 0 when unset.
         */
        private double AMOUNT;
        private String REMARKS;
        private int SERVICETYPE;
        private int SERVICEFLAG;
        /**
         * UPDATETIME, TIMESTAMPS and BILLDATE stay as raw text. Nothing in this class parses or
         * compares them, so any format check belongs to the caller.
         */
        private String UPDATETIME;
        private String TIMESTAMPS;
        /**
         * SERVICERECORDID and SERVICEDATE are strings, so a value absent from the source stays
         * null here.
         */
        private String SERVICERECORDID;
        private int ISINS;
        private String INSCODE;
        private String FORMDATAID;
        private String BILLDATE;
        private int SERVICEUSERID;
        private String SERVICEDATE;
        private String APPLYPHOTOS;
        /**
         * CANCELREASON and FarmName are typed Object, so callers get whatever value was stored and
         * must check its runtime type, or null, before use.
         */
        private Object CANCELREASON;
        private Object FarmName;
        private String LINKMAN;
        private String PHONE;
        /**
         * INSURTYPE is an int, so a missing value cannot be null and reads as 0, the same as an
         * explicit zero.
         */
        private int INSURTYPE;
        /**
         * ServiceMan and FarmName use mixed case, unlike the upper-case fields. The getters follow
         * each field's spelling, giving getServiceMan and getFarmName.
         */
        private String ServiceMan;
        private int Score;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFARMID() {
            return FARMID;
        }

        public void setFARMID(String FARMID) {
            this.FARMID = FARMID;
        }

        public int getANIMALTYPE() {
            return ANIMALTYPE;
        }

        public void setANIMALTYPE(int ANIMALTYPE) {
            this.ANIMALTYPE = ANIMALTYPE;
        }

        public double getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(double AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public String getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(String REMARKS) {
            this.REMARKS = REMARKS;
        }

        public int getSERVICETYPE() {
            return SERVICETYPE;
        }

        public void setSERVICETYPE(int SERVICETYPE) {
            this.SERVICETYPE = SERVICETYPE;
        }

        public int getSERVICEFLAG() {
            return SERVICEFLAG;
        }

        public void setSERVICEFLAG(int SERVICEFLAG) {
            this.SERVICEFLAG = SERVICEFLAG;
        }

        public String getUPDATETIME() {
            return UPDATETIME;
        }

        public void setUPDATETIME(String UPDATETIME) {
            this.UPDATETIME = UPDATETIME;
        }

        public String getTIMESTAMPS() {
            return TIMESTAMPS;
        }

        public void setTIMESTAMPS(String TIMESTAMPS) {
            this.TIMESTAMPS = TIMESTAMPS;
        }

        public String getSERVICERECORDID() {
            return SERVICERECORDID;
        }

        public void setSERVICERECORDID(String SERVICERECORDID) {
            this.SERVICERECORDID = SERVICERECORDID;
        }

        public int getISINS() {
            return ISINS;
        }

        public void setISINS(int ISINS) {
            this.ISINS = ISINS;
        }

        public String getINSCODE() {
            return INSCODE;
        }

        public void setINSCODE(String INSCODE) {
            this.INSCODE = INSCODE;
        }

        public String getFORMDATAID() {
            return FORMDATAID;
        }

        public void setFORMDATAID(String FORMDATAID) {
            this.FORMDATAID = FORMDATAID;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public int getSERVICEUSERID() {
            return SERVICEUSERID;
        }

        public void setSERVICEUSERID(int SERVICEUSERID) {
            this.SERVICEUSERID = SERVICEUSERID;
        }

        public String getSERVICEDATE() {
            return SERVICEDATE;
        }

        public void setSERVICEDATE(String SERVICEDATE) {
            this.SERVICEDATE = SERVICEDATE;
        }

        public String getAPPLYPHOTOS() {
            return APPLYPHOTOS;
        }

        public void setAPPLYPHOTOS(String APPLYPHOTOS) {
            this.APPLYPHOTOS = APPLYPHOTOS;
        }

        /**
         * Returns the stored object as it is, with no conversion to text.
         */
        public Object getCANCELREASON() {
            return CANCELREASON;
        }

        public void setCANCELREASON(Object CANCELREASON) {
            this.CANCELREASON = CANCELREASON;
        }

        public Object getFarmName() {
            return FarmName;
        }

        public void setFarmName(Object FarmName) {
            this.FarmName = FarmName;
        }

        public String getLINKMAN() {
            return LINKMAN;
        }

        public void setLINKMAN(String LINKMAN) {
            this.LINKMAN = LINKMAN;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public int getINSURTYPE() {
            return INSURTYPE;
        }

        public void setINSURTYPE(int INSURTYPE) {
            this.INSURTYPE = INSURTYPE;
        }

        public String getServiceMan() {
            return ServiceMan;
        }

        public void setServiceMan(String ServiceMan) {
            this.ServiceMan = ServiceMan;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }
    }
}
