/*
 * Holds six text values for one record, each read and written through a plain getter and setter
 * with no checks, so a value never set reads as null.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceLiuChanBean {
    private String mzId;
    private String dong;
    private String lan;
    private String lcRq;
    private String czr;
    private String bz;

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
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

    public String getLcRq() {
        return lcRq;
    }

    public void setLcRq(String lcRq) {
        this.lcRq = lcRq;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    /**
     * The remark accessors read and write the field bz, so anything that maps by field name sees
     * bz, while code going through these methods sees remark.
     */
    public String getRemark() {
        return bz;
    }

    public void setRemark(String bz) {
        this.bz = bz;
    }
}
