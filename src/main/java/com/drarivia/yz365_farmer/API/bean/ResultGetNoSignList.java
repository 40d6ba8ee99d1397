/*
 * Holds a reply whose data is a list of sign records. Each record ties a bill to a sender and to a
 * receiver given as a farm, a vet, a code and a name, plus send, reply, photo and sign details.
 * The outer class and each record are plain field holders with getters and setters, no checks and
 * no toString, so unset references stay null and unset numbers stay 0.
 */
package com.drarivia.yz365_farmer.API.bean;

import java.util.List;

public class ResultGetNoSignList {

    private boolean isError;
    private String message;
    /**
     * Null until setData is called. getData hands back this same reference, so callers must check
     * for null before iterating, and changes made through the returned list are seen here.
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
     * Sign state is kept twice, as the int SIGNSTATUS and the String INSSignStatus, and each is
     * set through its own setter, so nothing here keeps the two consistent.
     */
    public static class DataBean {

        private String BILLID;
        private String SENDERID;
        private int SENDTYPE;
        private int RECEIVERTYPE;
        private String RECEIVERFARMID;
        private String RECEIVERVETID;
        private String RECEIVERCODE;
        private String RECEIVERNAME;
        private String MESSAGE;
        private String DETAILURL;
        /**
         * Send and reply times are text with no parsing, so their format is whatever was passed to
         * the setter.
         */
        private String SENDTIME;
        private String REPLYTIME;
        private String SIGNPHOTO;
        private int SIGNSTATUS;
        private String INSSignStatus;
        private String TIMESTAMPS;
        private int OPERATORID;
        /**
         * Coordinates are text here, unlike the doubles in the farm detail reply.
         * Double.parseDouble throws on null and on non-numeric input.
         */
        private String LONGITUDE;
        private String LATITUDE;

        /**
         * These accessor names begin with two capitals, so JavaBeans decapitalisation keeps
         * properties such as SENDERID spelled all in capitals.
         */
        public String getSENDERID() {
            return SENDERID;
        }

        public void setSENDERID(String SENDERID) {
            this.SENDERID = SENDERID;
        }

        public int getRECEIVERTYPE() {
            return RECEIVERTYPE;
        }

        public void setRECEIVERTYPE(int RECEIVERTYPE) {
            this.RECEIVERTYPE = RECEIVERTYPE;
        }

        public String getRECEIVERFARMID() {
            return RECEIVERFARMID;
        }

        public void setRECEIVERFARMID(String RECEIVERFARMID) {
            this.RECEIVERFARMID = RECEIVERFARMID;
        }

        public String getRECEIVERVETID() {
            return RECEIVERVETID;
        }

        public void setRECEIVERVETID(String RECEIVERVETID) {
            this.RECEIVERVETID = RECEIVERVETID;
        }

        public String getRECEIVERCODE() {
            return RECEIVERCODE;
        }

        public void setRECEIVERCODE(String RECEIVERCODE) {
            this.RECEIVERCODE = RECEIVERCODE;
        }

        public String getRECEIVERNAME() {
            return RECEIVERNAME;
        }

        public void setRECEIVERNAME(String RECEIVERNAME) {
            this.RECEIVERNAME = RECEIVERNAME;
        }

        public String getMESSAGE() {
            return MESSAGE;
        }

        public void setMESSAGE(String MESSAGE) {
            this.MESSAGE = MESSAGE;
        }

        public String getDETAILURL() {
            return DETAILURL;
        }

        public void setDETAILURL(String DETAILURL) {
            this.DETAILURL = DETAILURL;
        }

        public String getSENDTIME() {
            return SENDTIME;
        }

        public void setSENDTIME(String SENDTIME) {
            this.SENDTIME = SENDTIME;
        }

        public String getREPLYTIME() {
            return REPLYTIME;
        }

        public void setREPLYTIME(String REPLYTIME) {
            this.REPLYTIME = REPLYTIME;
        }

        public String getSIGNPHOTO() {
            return SIGNPHOTO;
        }

        public void setSIGNPHOTO(String SIGNPHOTO) {
            this.SIGNPHOTO = SIGNPHOTO;
        }

        public int getSIGNSTATUS() {
            return SIGNSTATUS;
        }

        public void setSIGNSTATUS(int SIGNSTATUS) {
            this.SIGNSTATUS = SIGNSTATUS;
        }

        public String getTIMESTAMPS() {
            return TIMESTAMPS;
        }

        public void setTIMESTAMPS(String TIMESTAMPS) {
            this.TIMESTAMPS = TIMESTAMPS;
        }

        public int getSENDTYPE() {
            return SENDTYPE;
        }

        public void setSENDTYPE(int SENDTYPE) {
            this.SENDTYPE = SENDTYPE;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getLONGITUDE() {
            return LONGITUDE;
        }

        public void setLONGITUDE(String LONGITUDE) {
            this.LONGITUDE = LONGITUDE;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String LATITUDE) {
            this.LATITUDE = LATITUDE;
        }

        public int getOPERATORID() {
            return OPERATORID;
        }

        public void setOPERATORID(int OPERATORID) {
            this.OPERATORID = OPERATORID;
        }

        /**
         * The accessors keep the mixed-case field name. Because its first two letters are
         * capitals, the JavaBeans property stays INSSignStatus rather than iNSSignStatus.
         */
        public String getINSSignStatus() {
            return INSSignStatus;
        }

        public void setINSSignStatus(String INSSignStatus) {
            this.INSSignStatus = INSSignStatus;
        }
    }
}
