/*
 * Holds one record made only of strings, each with a getter and setter; bz is reached through
 * getRemark and setRemark.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceDuanNaiBean {

    private String dnRq;
    /**
     * Held as a String, so any text is accepted, and a caller that needs a number must parse it
     * and handle null or non-numeric text.
     */
    private String dnZzs;
    private String dong;
    private String lan;
    private String czr;
    private String bz;
    private String mzId;

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
    }

    public String getDnRq() {
        return dnRq;
    }

    public void setDnRq(String dnRq) {
        this.dnRq = dnRq;
    }

    public String getDnZzs() {
        return dnZzs;
    }

    public void setDnZzs(String dnZzs) {
        this.dnZzs = dnZzs;
    }

    public String getDong() {
        return dong;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    /**
     * Returns bz; the accessor name differs from the field name.
     */
    public String getRemark() {
        return bz;
    }

    public void setRemark(String remark) {
        this.bz = remark;
    }
}
