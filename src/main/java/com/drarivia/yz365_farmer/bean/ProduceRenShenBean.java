/*
 * Holds six text values and one integer for one record, set and read through accessors that do no
 * checks.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceRenShenBean {
    private String mzId;
    private String rjRq;
    private int rjJg;
    private String dong;
    private String lan;
    private String czr;
    private String bz;

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
    }

    public String getRjRq() {
        return rjRq;
    }

    public void setRjRq(String rjRq) {
        this.rjRq = rjRq;
    }

    /**
     * rjJg is a primitive int, so an unset value reads as 0 and cannot be told apart from a stored
     * zero.
     */
    public int getRjJg() {
        return rjJg;
    }

    public void setRjJg(int rjJg) {
        this.rjJg = rjJg;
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
     * getRemark and setRemark map to the field bz, not to a field named remark.
     */
    public String getRemark() {
        return bz;
    }

    public void setRemark(String bz) {
        this.bz = bz;
    }
}
