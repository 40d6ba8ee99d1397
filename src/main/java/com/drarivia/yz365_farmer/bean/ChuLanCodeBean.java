/*
 * Wraps a single-record response: an error flag, a String message and one DataBean. The DataBean
 * holds an insurance's IDs and code, the policy holder's name and phone, the animal type and name,
 * and an amount. All of these are stored and returned unchanged by plain accessors.
 */
package com.drarivia.yz365_farmer.bean;

/**
 * 出栏查看保险状态JavaBean
 */

public class ChuLanCodeBean {

    /**
     * data is a single object rather than a list and is null until set, so callers must check it
     * before reading any of its fields.
     */
    private DataBean data;
    private boolean isError;
    private String message;

    /**
     * Returns false by default, so an unset flag reads as no error.
     */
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
        /**
         * INSUSEID : 项目ID
         * INSCODE : 保险编号
         * INSUSER : 投保人
         * INSUSERTEL : 投保人电话
         * INSANIMALNAME : 动物名称
         */

        private String INSID;
        /**
         * INSAPPLYID is a long, while INSID and INSUSEID are Strings, so the identifiers need
         * different handling when compared or stored.
         */
        private long INSAPPLYID;
        private String INSUSEID;
        private String INSCODE;
        private String INSUSER;
        private String INSUSERTEL;
        /**
         * INSANIMALTYPE and INSAMOUNT are doubles. Unset, they read as 0.0, which cannot be told
         * apart from a real zero, so an animal type of 3 comes back as 3.0.
         */
        private double INSANIMALTYPE;
        private String INSANIMALNAME;
        private double INSAMOUNT;

        public String getINSID() {
            return INSID;
        }

        public void setINSID(String INSID) {
            this.INSID = INSID;
        }

        public long getINSAPPLYID() {
            return INSAPPLYID;
        }

        public void setINSAPPLYID(long INSAPPLYID) {
            this.INSAPPLYID = INSAPPLYID;
        }

        public String getINSUSEID() {
            return INSUSEID;
        }

        public void setINSUSEID(String INSUSEID) {
            this.INSUSEID = INSUSEID;
        }

        public String getINSCODE() {
            return INSCODE;
        }

        public void setINSCODE(String INSCODE) {
            this.INSCODE = INSCODE;
        }

        public String getINSUSER() {
            return INSUSER;
        }

        public void setINSUSER(String INSUSER) {
            this.INSUSER = INSUSER;
        }

        public String getINSUSERTEL() {
            return INSUSERTEL;
        }

        public void setINSUSERTEL(String INSUSERTEL) {
            this.INSUSERTEL = INSUSERTEL;
        }

        public double getINSANIMALTYPE() {
            return INSANIMALTYPE;
        }

        public void setINSANIMALTYPE(double INSANIMALTYPE) {
            this.INSANIMALTYPE = INSANIMALTYPE;
        }

        public String getINSANIMALNAME() {
            return INSANIMALNAME;
        }

        public void setINSANIMALNAME(String INSANIMALNAME) {
            this.INSANIMALNAME = INSANIMALNAME;
        }

        public double getINSAMOUNT() {
            return INSAMOUNT;
        }

        public void setINSAMOUNT(double INSAMOUNT) {
            this.INSAMOUNT = INSAMOUNT;
        }
    }
}
