/*
 * Holds one parsed server reply for a list of bills: an error flag, a message and a data block
 * with a total and a list of bill records. Every class here is a plain holder: the getters return
 * the fields as set, and the setters store values without checks or conversion, so whatever fills
 * the bean decides every value.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class WhhJiluBean {

    /**
     * The getter for this flag is named isIsError, not isError, so code that reads it must call
     * that name; it stays false until set.
     */
    private boolean isError;
    private String message;
    /**
     * Stays null until setData runs, so callers must check it before reading total or dataList.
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
     * Groups a count with the records themselves; total is stored as given and is never computed
     * from dataList here.
     */
    public static class DataBean {

        private int total;
        /**
         * Stays null until setDataList runs; no empty list is created, so callers must check for
         * null before iterating.
         */
        private List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One bill record; its field names match the upper-case keys the holder is filled from.
         */
        public static class DataListBean {

            private String ID;//	ID
            private String BILLCODE;//	单据号
            private String ISINS;//	是否投保
            private String INSURANCECODE;//	保险公司
            private String ANIMALTYPE;//	动物种类
            /**
             * Both dates are kept as raw strings, so any parsing or comparison of dates is left to
             * the caller.
             */
            private String BILLDATE;//	单据日期
            private String SURVEYDATE;//	养殖户申报日期
            /**
             * Typed as Object, unlike the numeric fields beside it, so a reader must check its
             * runtime type before treating it as a number.
             */
            private Object APPLYQTY;//	申请补栏数量
            /**
             * Stored as a double, so it can hold fractions, while the quantity below is a
             * whole-number int; both read 0 when never set.
             */
            private double DISPOSEQTY;//	消毒数量
            private int PAYFORQTY;//	补栏数量
            /**
             * Kept as a String, so status checks compare text codes such as "1", not int values.
             */
            private String BILLFLAG;// 状态 	1、保存 2、流转 3、发送至下级 4、接收自上级 5、接收养殖户申请  6、发送至下级会商  7、下级会商  8、上级同意初审 9、上级不同意初审 10、下级同意初审 11、下级不同意初审 12、上级同意终审 13、上级不同意终审 14、下级同意终审 15、下级不同意终审 16动监办撤回

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getBILLCODE() {
                return BILLCODE;
            }

            public void setBILLCODE(String BILLCODE) {
                this.BILLCODE = BILLCODE;
            }

            public String getISINS() {
                return ISINS;
            }

            public void setISINS(String ISINS) {
                this.ISINS = ISINS;
            }

            public String getINSURANCECODE() {
                return INSURANCECODE;
            }

            public void setINSURANCECODE(String INSURANCECODE) {
                this.INSURANCECODE = INSURANCECODE;
            }

            public String getANIMALTYPE() {
                return ANIMALTYPE;
            }

            public void setANIMALTYPE(String ANIMALTYPE) {
                this.ANIMALTYPE = ANIMALTYPE;
            }

            public String getBILLDATE() {
                return BILLDATE;
            }

            public void setBILLDATE(String BILLDATE) {
                this.BILLDATE = BILLDATE;
            }

            public String getSURVEYDATE() {
                return SURVEYDATE;
            }

            public void setSURVEYDATE(String SURVEYDATE) {
                this.SURVEYDATE = SURVEYDATE;
            }

            public Object getAPPLYQTY() {
                return APPLYQTY;
            }

            public void setAPPLYQTY(Object APPLYQTY) {
                this.APPLYQTY = APPLYQTY;
            }

            public double getDISPOSEQTY() {
                return DISPOSEQTY;
            }

            public void setDISPOSEQTY(double DISPOSEQTY) {
                this.DISPOSEQTY = DISPOSEQTY;
            }

            public int getPAYFORQTY() {
                return PAYFORQTY;
            }

            public void setPAYFORQTY(int PAYFORQTY) {
                this.PAYFORQTY = PAYFORQTY;
            }

            public String getBILLFLAG() {
                return BILLFLAG;
            }

            public void setBILLFLAG(String BILLFLAG) {
                this.BILLFLAG = BILLFLAG;
            }
        }
    }
}
