/*
 * Holds one stored record with an id, related ids, location strings, int codes and text fields,
 * each with a getter and setter and nothing computed. The did field and its accessors sit after
 * the others but behave the same way.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceEarBean {

    private String id;
    private String farmId;
    private String fyId;
    private String ebh;
    private int dc;
    private String pz;
    /**
     * csRq and the other text fields such as ztRq, ycq and jlSj are plain strings with no parsing
     * or format check.
     */
    private String csRq;
    /**
     * Typed as Object, so any value, including null, may be stored here, and it must be
     * type-checked before casting.
     */
    private Object cd;
    private int tc;
    private String dong;
    private String lan;
    /**
     * sjLx, dc and tc are ints that default to 0, so an unset value reads the same as a real 0.
     */
    private int sjLx;
    private String sjId;
    /**
     * dqZt is an int here but a String in ProduceEarAboutBabyBean, so copying between the two
     * needs a conversion.
     */
    private int dqZt;
    private String ztRq;
    private String ycq;
    private String jlSj;
    private String czr;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFyId() {
        return fyId;
    }

    public void setFyId(String fyId) {
        this.fyId = fyId;
    }

    public String getEbh() {
        return ebh;
    }

    public void setEbh(String ebh) {
        this.ebh = ebh;
    }

    public int getDc() {
        return dc;
    }

    public void setDc(int dc) {
        this.dc = dc;
    }

    public String getPz() {
        return pz;
    }

    public void setPz(String pz) {
        this.pz = pz;
    }

    public String getCsRq() {
        return csRq;
    }

    public void setCsRq(String csRq) {
        this.csRq = csRq;
    }

    public Object getCd() {
        return cd;
    }

    public void setCd(Object cd) {
        this.cd = cd;
    }

    public int getTc() {
        return tc;
    }

    public void setTc(int tc) {
        this.tc = tc;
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

    public int getSjLx() {
        return sjLx;
    }

    public void setSjLx(int sjLx) {
        this.sjLx = sjLx;
    }

    public String getSjId() {
        return sjId;
    }

    public void setSjId(String sjId) {
        this.sjId = sjId;
    }

    public int getDqZt() {
        return dqZt;
    }

    public void setDqZt(int dqZt) {
        this.dqZt = dqZt;
    }

    public String getZtRq() {
        return ztRq;
    }

    public void setZtRq(String ztRq) {
        this.ztRq = ztRq;
    }

    public String getYcq() {
        return ycq;
    }

    public void setYcq(String ycq) {
        this.ycq = ycq;
    }

    public String getJlSj() {
        return jlSj;
    }

    public void setJlSj(String jlSj) {
        this.jlSj = jlSj;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    /**
     * Declared after the accessors above; a field's position has no effect on access, and did
     * stays null until setDid is called.
     */
    private String did;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
