/*
 * Holds nine text values and one integer for one record, all behind getters and setters with no
 * checks. Strings never set read as null and the integer reads as 0.
 */
package com.drarivia.yz365_farmer.bean;

public class ProducePeiZhongBean {
    private String mzId;
    /**
     * gzEh1, gzEh2 and gzEh3 are three separate slots rather than a list, so each must be set and
     * read on its own, and any of them may stay null.
     */
    private String gzEh1;
    private String gzEh2;
    private String gzEh3;
    private String dong;
    private String lan;
    private String pzRq;
    private int yz;//原值
    private String czr;
    private String bz;

    public String getPzRq() {
        return pzRq;
    }

    public void setPzRq(String pzRq) {
        this.pzRq = pzRq;
    }

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
    }

    public String getGzEh1() {
        return gzEh1;
    }

    public void setGzEh1(String gzEh1) {
        this.gzEh1 = gzEh1;
    }

    public String getGzEh2() {
        return gzEh2;
    }

    public void setGzEh2(String gzEh2) {
        this.gzEh2 = gzEh2;
    }

    public String getGzEh3() {
        return gzEh3;
    }

    public void setGzEh3(String gzEh3) {
        this.gzEh3 = gzEh3;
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

    /**
     * yz is a primitive int, so a record whose value was never set returns 0, which cannot be told
     * apart from an explicit zero.
     */
    public int getYz() {
        return yz;
    }

    public void setYz(int yz) {
        this.yz = yz;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    /**
     * As in the other Produce records, the remark accessors map to the field bz.
     */
    public String getRemark() {
        return bz;
    }

    public void setRemark(String bz) {
        this.bz = bz;
    }
}
