/*
 * Holds a result with an error flag, a message text and a list of stock records, each record a
 * flat set of numeric and text values with plain getters and setters. Nothing is checked or
 * derived: every setter stores its argument as given, and every getter hands back that same value
 * or reference, so callers share the list itself rather than a copy.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class ResultGetStock {

    private boolean isError;
    private String message;
    /**
     * Starts as null, and nothing here replaces a null with an empty list, so callers must check
     * for null before looping over it.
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
     * Declared as a static nested class, so a record can be built without an enclosing
     * ResultGetStock instance, unlike the inner DataEntity classes elsewhere in this package.
     */
    public static class DataBean {

        /**
         * Identifier-like values here are held as double: they round-trip exactly only up to 2^53,
         * and a caller that wants an int or long must cast, which drops any fractional part.
         */
        private double STOCKID;
        private String PACKAGECODE;
        private String BOXCODE;
        /**
         * The quantity fields are set separately and never compared here, so any relation between
         * them comes from whoever fills the record.
         */
        private double EARMARKQTY;
        private double REMAINEARMARKQTY;
        private double BEGINEARMARK;
        private double ENDEARMARK;
        /**
         * Kept as raw text, with no date parsing or format check in this class.
         */
        private String RECIEVEDATE;
        private double RECIEVER;
        private double OUID;
        private double CURRENTSTATUS;
        private double ANIMALTYPE;
        private String EARMARK;

        public double getSTOCKID() {
            return STOCKID;
        }

        public void setSTOCKID(double STOCKID) {
            this.STOCKID = STOCKID;
        }

        public String getPACKAGECODE() {
            return PACKAGECODE;
        }

        public void setPACKAGECODE(String PACKAGECODE) {
            this.PACKAGECODE = PACKAGECODE;
        }

        public String getBOXCODE() {
            return BOXCODE;
        }

        public void setBOXCODE(String BOXCODE) {
            this.BOXCODE = BOXCODE;
        }

        public double getEARMARKQTY() {
            return EARMARKQTY;
        }

        public void setEARMARKQTY(double EARMARKQTY) {
            this.EARMARKQTY = EARMARKQTY;
        }

        public double getREMAINEARMARKQTY() {
            return REMAINEARMARKQTY;
        }

        public void setREMAINEARMARKQTY(double REMAINEARMARKQTY) {
            this.REMAINEARMARKQTY = REMAINEARMARKQTY;
        }

        public double getBEGINEARMARK() {
            return BEGINEARMARK;
        }

        public void setBEGINEARMARK(double BEGINEARMARK) {
            this.BEGINEARMARK = BEGINEARMARK;
        }

        public double getENDEARMARK() {
            return ENDEARMARK;
        }

        public void setENDEARMARK(double ENDEARMARK) {
            this.ENDEARMARK = ENDEARMARK;
        }

        public String getRECIEVEDATE() {
            return RECIEVEDATE;
        }

        public void setRECIEVEDATE(String RECIEVEDATE) {
            this.RECIEVEDATE = RECIEVEDATE;
        }

        public double getRECIEVER() {
            return RECIEVER;
        }

        public void setRECIEVER(double RECIEVER) {
            this.RECIEVER = RECIEVER;
        }

        public double getOUID() {
            return OUID;
        }

        public void setOUID(double OUID) {
            this.OUID = OUID;
        }

        public double getCURRENTSTATUS() {
            return CURRENTSTATUS;
        }

        public void setCURRENTSTATUS(double CURRENTSTATUS) {
            this.CURRENTSTATUS = CURRENTSTATUS;
        }

        public double getANIMALTYPE() {
            return ANIMALTYPE;
        }

        public void setANIMALTYPE(double ANIMALTYPE) {
            this.ANIMALTYPE = ANIMALTYPE;
        }

        public String getEARMARK() {
            return EARMARK;
        }

        public void setEARMARK(String EARMARK) {
            this.EARMARK = EARMARK;
        }
    }


}
