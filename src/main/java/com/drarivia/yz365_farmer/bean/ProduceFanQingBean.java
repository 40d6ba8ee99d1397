/*
 * Holds one record made only of strings with plain getters and setters; bz is read and written
 * through getRemark and setRemark.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceFanQingBean {

    private String fqRq;
    private String dong;
    private String lan;
    /**
     * Only the remark accessors touch bz, so code working from field names sees bz while code
     * using the accessors sees remark.
     */
    private String bz;
    private String mzId;
    private String czr;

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

    public String getFqRq() {
        return fqRq;
    }

    public void setFqRq(String fqRq) {
        this.fqRq = fqRq;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    public String getRemark() {
        return bz;
    }

    public void setRemark(String remark) {
        this.bz = remark;
    }
}
