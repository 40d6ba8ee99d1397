/*
 * Holds the event history of sows. successFlag and statusText report the call, and data.list
 * carries the events. Success is a positive flag here, not the isError of the farmer beans. Each
 * ListBean holds the earmark as a number and every other value as an int or string, with a setter
 * on every field except czr.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * Answer of registrApi/shiJian/getList: {"successFlag":true,"statusText":"..","data":{"list":[
 * {"ebh":..,"sjLx":1,"sjLxStr":"配种","sjRq":"2021-06-01","lan":"..","nLan":"..","sjNr":"..","czr":".."}]}}.
 */
public class ProduceEarListHistoryBean {

    /**
     * true means success, the opposite sense of isError in the farmer API beans.
     */
    private boolean successFlag;
    private String statusText;
    private DataBean data;

    public boolean isSuccessFlag() {
        return successFlag;
    }

    public String getStatusText() {
        return statusText;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One event of a sow: ebh 耳标号, sjLx 事件类型 (sjLxStr its name), sjRq 事件日期, lan 原栏位,
         * nLan 现栏位, sjNr 事件内容, czr 操作人.
         */
        public static class ListBean {
            /**
             * Held as a long, so an earmark must be all digits and fit in a long when the answer
             * is read.
             */
            private long ebh;
            /**
             * Code and name arrive together. Nothing here maps one to the other.
             */
            private int sjLx;
            private String sjLxStr;
            /**
             * Kept as text. No date parsing happens here.
             */
            private String sjRq;
            private String lan;
            private String nLan;
            private String sjNr;
            private String czr;

            public long getEbh() {
                return ebh;
            }

            public void setEbh(long ebh) {
                this.ebh = ebh;
            }

            public int getSjLx() {
                return sjLx;
            }

            public void setSjLx(int sjLx) {
                this.sjLx = sjLx;
            }

            public String getSjLxStr() {
                return sjLxStr;
            }

            public void setSjLxStr(String sjLxStr) {
                this.sjLxStr = sjLxStr;
            }

            public String getSjRq() {
                return sjRq;
            }

            public void setSjRq(String sjRq) {
                this.sjRq = sjRq;
            }

            public String getLan() {
                return lan;
            }

            public void setLan(String lan) {
                this.lan = lan;
            }

            /**
             * The getter is getnLan, with a lower-case n, because the field is nLan.
             */
            public String getnLan() {
                return nLan;
            }

            public void setnLan(String nLan) {
                this.nLan = nLan;
            }

            public String getSjNr() {
                return sjNr;
            }

            public void setSjNr(String sjNr) {
                this.sjNr = sjNr;
            }

            /**
             * czr is the only field that has a getter but no setter.
             */
            public String getCzr() {
                return czr;
            }
        }
    }
}
