/*
 * Holds six text values and one integer for one record, set and read through accessors that do no
 * checks.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceSiTaoBean {
    private String mzId;
    private int stLx;
    private String stRq;
    private String stYy;
    private String stQx;
    private String czr;
    private String bz;

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
    }

    /**
     * stLx is a primitive int, so an unset value reads as 0 and cannot be told apart from a stored
     * zero.
     */
    public int getStLx() {
        return stLx;
    }

    public void setStLx(int stLx) {
        this.stLx = stLx;
    }

    public String getStRq() {
        return stRq;
    }

    public void setStRq(String stRq) {
        this.stRq = stRq;
    }

    public String getStYy() {
        return stYy;
    }

    public void setStYy(String stYy) {
        this.stYy = stYy;
    }

    public String getStQx() {
        return stQx;
    }

    public void setStQx(String stQx) {
        this.stQx = stQx;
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
