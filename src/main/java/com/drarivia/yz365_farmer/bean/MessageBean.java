/*
 * Holds a three-level result: an error flag and a message of any type at the top, a DataBean with
 * a total, a has-rows flag and a list of rows, and one RowsBean per row. Every class is a plain
 * holder with a no-argument constructor and paired getters and setters. Nothing is computed,
 * checked or copied, so values come back exactly as they were set. Fields left unset read as null
 * for objects and lists, false for booleans and 0 or 0.0 for numbers, so callers must null-check
 * data and rows before walking them.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class MessageBean {

    /**
     * Defaults to false, so a MessageBean that was never filled in reports no error; data must
     * still be checked for null.
     */
    private boolean isError;
    /**
     * Typed as Object, so any value, null included, can be stored; callers must test its runtime
     * type before casting.
     */
    private Object message;
    private DataBean data;

    /**
     * The getter keeps the whole field name after the is prefix, so the bean property it exposes
     * is isError rather than error.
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

    /**
     * Returns null until setData is called, so getData().getRows() on an unfilled bean throws a
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set independently of rows: nothing keeps total equal to rows.size(), so the two can
         * differ.
         */
        private int total;
        /**
         * Not derived from rows either, so hasRows can be true while rows is null or empty.
         */
        private boolean hasRows;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isHasRows() {
            return hasRows;
        }

        public void setHasRows(boolean hasRows) {
            this.hasRows = hasRows;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Stores the list reference as given, and getRows returns that same list, so a change made
         * through either is seen by both.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row of twenty-one fields mixing String, double and Object types, so each getter's
         * return type must be checked before use.
         */
        public static class RowsBean {

            private String ID;
            /**
             * The numeric fields are doubles, so a stored 1 reads back as 1.0, and a value must be
             * cast to int before it can be used in a switch.
             */
            private double MSGMODE;
            private double MSGTYPE;
            private double MSGFLAG;
            private String TITLE;
            private String CONTENT;
            /**
             * SENDERID, EXTENDPARAM, READTIME and SENDERROR are Object-typed, so their getters
             * return whatever was stored, including null, and need a type check before casting.
             */
            private Object SENDERID;
            private String RECEIVERID;
            private String OPENURL;
            private Object EXTENDPARAM;
            /**
             * CREATETIME and TIMESTAMPS are kept as raw strings; nothing here parses them or
             * checks their format.
             */
            private String CREATETIME;
            private String MESSAGE_RECEIVER_ID;
            private String MSGID;
            private double RECEIVERTYPE;
            private String MESSAGE_RECEIVER_RECEIVERID;
            /**
             * ISREAD and ISDELETE are doubles, not booleans, so a test on them must compare
             * numbers.
             */
            private double ISREAD;
            private double ISDELETE;
            private String TIMESTAMPS;
            private Object READTIME;
            private Object SENDERROR;
            /**
             * RN defaults to 0.0 like the other double fields and needs an explicit cast where an
             * int is required.
             */
            private double RN;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public double getMSGMODE() {
                return MSGMODE;
            }

            public void setMSGMODE(double MSGMODE) {
                this.MSGMODE = MSGMODE;
            }

            public double getMSGTYPE() {
                return MSGTYPE;
            }

            public void setMSGTYPE(double MSGTYPE) {
                this.MSGTYPE = MSGTYPE;
            }

            public double getMSGFLAG() {
                return MSGFLAG;
            }

            public void setMSGFLAG(double MSGFLAG) {
                this.MSGFLAG = MSGFLAG;
            }

            public String getTITLE() {
                return TITLE;
            }

            public void setTITLE(String TITLE) {
                this.TITLE = TITLE;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public Object getSENDERID() {
                return SENDERID;
            }

            public void setSENDERID(Object SENDERID) {
                this.SENDERID = SENDERID;
            }

            public String getRECEIVERID() {
                return RECEIVERID;
            }

            public void setRECEIVERID(String RECEIVERID) {
                this.RECEIVERID = RECEIVERID;
            }

            public String getOPENURL() {
                return OPENURL;
            }

            public void setOPENURL(String OPENURL) {
                this.OPENURL = OPENURL;
            }

            public Object getEXTENDPARAM() {
                return EXTENDPARAM;
            }

            public void setEXTENDPARAM(Object EXTENDPARAM) {
                this.EXTENDPARAM = EXTENDPARAM;
            }

            public String getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public String getMESSAGE_RECEIVER_ID() {
                return MESSAGE_RECEIVER_ID;
            }

            public void setMESSAGE_RECEIVER_ID(String MESSAGE_RECEIVER_ID) {
                this.MESSAGE_RECEIVER_ID = MESSAGE_RECEIVER_ID;
            }

            public String getMSGID() {
                return MSGID;
            }

            public void setMSGID(String MSGID) {
                this.MSGID = MSGID;
            }

            public double getRECEIVERTYPE() {
                return RECEIVERTYPE;
            }

            public void setRECEIVERTYPE(double RECEIVERTYPE) {
                this.RECEIVERTYPE = RECEIVERTYPE;
            }

            public String getMESSAGE_RECEIVER_RECEIVERID() {
                return MESSAGE_RECEIVER_RECEIVERID;
            }

            public void setMESSAGE_RECEIVER_RECEIVERID(String MESSAGE_RECEIVER_RECEIVERID) {
                this.MESSAGE_RECEIVER_RECEIVERID = MESSAGE_RECEIVER_RECEIVERID;
            }

            public double getISREAD() {
                return ISREAD;
            }

            public void setISREAD(double ISREAD) {
                this.ISREAD = ISREAD;
            }

            public double getISDELETE() {
                return ISDELETE;
            }

            public void setISDELETE(double ISDELETE) {
                this.ISDELETE = ISDELETE;
            }

            public String getTIMESTAMPS() {
                return TIMESTAMPS;
            }

            public void setTIMESTAMPS(String TIMESTAMPS) {
                this.TIMESTAMPS = TIMESTAMPS;
            }

            public Object getREADTIME() {
                return READTIME;
            }

            public void setREADTIME(Object READTIME) {
                this.READTIME = READTIME;
            }

            public Object getSENDERROR() {
                return SENDERROR;
            }

            public void setSENDERROR(Object SENDERROR) {
                this.SENDERROR = SENDERROR;
            }

            public double getRN() {
                return RN;
            }

            public void setRN(double RN) {
                this.RN = RN;
            }
        }
    }
}
