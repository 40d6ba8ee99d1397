/*
 * Holds one record as mutable fields with plain getters and setters; nothing is computed or
 * checked, and bz is exposed through getRemark and setRemark rather than under its own name.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceChanZiBean {

    /**
     * Read and written only through getRemark and setRemark, so code that works from field names
     * sees bz while code that uses the accessors sees remark.
     */
    private String bz;
    private String czRq;
    /**
     * The int fields default to 0, so a value that was never set cannot be told apart from a real
     * 0.
     */
    private int czZs;
    private String czr;
    private String dong;
    private int hzs;
    private String lan;
    private int mny;
    private String mzId;
    private int mzs;
    private int rzs;
    private int sts;
    private int zc;

    private int jxs;

    /**
     * The only double field, so a whole number set here reads back as, for example, 3.0.
     */
    private double csWz;

    public String getMzId() {
        return mzId;
    }

    public void setMzId(String mzId) {
        this.mzId = mzId;
    }

    public String getCzRq() {
        return czRq;
    }

    public void setCzRq(String czRq) {
        this.czRq = czRq;
    }

    public int getZc() {
        return zc;
    }

    public void setZc(int zc) {
        this.zc = zc;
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

    public int getCzZs() {
        return czZs;
    }

    public void setCzZs(int czZs) {
        this.czZs = czZs;
    }

    public int getHzs() {
        return hzs;
    }

    public void setHzs(int hzs) {
        this.hzs = hzs;
    }

    public int getMzs() {
        return mzs;
    }

    public void setMzs(int mzs) {
        this.mzs = mzs;
    }

    public int getRzs() {
        return rzs;
    }

    public void setRzs(int rzs) {
        this.rzs = rzs;
    }

    public int getSts() {
        return sts;
    }

    public void setSts(int sts) {
        this.sts = sts;
    }

    public int getJxs() {
        return jxs;
    }

    public void setJxs(int jxs) {
        this.jxs = jxs;
    }

    public int getMny() {
        return mny;
    }

    public void setMny(int mny) {
        this.mny = mny;
    }

    public double getCsWz() {
        return csWz;
    }

    public void setCsWz(double csWz) {
        this.csWz = csWz;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    /**
     * Returns bz, which stays null until setRemark is called.
     */
    public String getRemark() {
        return bz;
    }

    public void setRemark(String remark) {
        this.bz = remark;
    }
}
