/*
 * Holds one record's input as strings and three int fields, each with a plain getter and setter
 * and no validation; unlike ProduceEarBean it has no id field.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceEarAddBean {

    private String farmId;
    private String ebh;
    /**
     * dc is an int here but a String in ProduceEarAboutBabyBean, so copying between the two needs
     * a parse or String.valueOf.
     */
    private int dc;
    private String dong;
    private String lan;
    /**
     * riLing and taiCi default to 0, so an unset value cannot be told apart from a real 0.
     */
    private int riLing;
    private int taiCi;
    private String czr;
    private String pzId;
    /**
     * Stored as any string; nothing checks it against a set of allowed values.
     */
    private String chanDi;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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

    public String getPzId() {
        return pzId;
    }

    public void setPzId(String pzId) {
        this.pzId = pzId;
    }

    public int getRiLing() {
        return riLing;
    }

    public void setRiLing(int riLing) {
        this.riLing = riLing;
    }

    public int getTaiCi() {
        return taiCi;
    }

    public void setTaiCi(int taiCi) {
        this.taiCi = taiCi;
    }

    public String getChanDi() {
        return chanDi;
    }

    public void setChanDi(String chanDi) {
        this.chanDi = chanDi;
    }

    public String getCzr() {
        return czr;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }
}
