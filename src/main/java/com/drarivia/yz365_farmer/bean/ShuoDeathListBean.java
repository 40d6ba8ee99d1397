/*
 * Holds one row of a list, mapped field by field from capitalized JSON keys through Gson's
 * SerializedName. A row carries a record id, policy identifiers, names and contact text, a count,
 * three photo strings and a time string. Every accessor is a plain get or set with no validation,
 * so missing keys leave strings null and the count at 0.
 */
package com.drarivia.yz365_farmer.bean;

import com.google.gson.annotations.SerializedName;

public class ShuoDeathListBean {
    /**
     * Id : 4add303f32ff4628b546f8be36a602c0
     * PolicyId : 某id
     * PolicyNo : 保单号ASR
     * FarmName : 张三牧场
     * InsuredName : 投保人名字
     * LinkMan :
     * Telephone :
     * DeadQty : 1
     * CowPhoto : 图片Id
     * EbPhoto : 图片Id
     * RfPhoto : 图片Id
     * InsuredTime : 2017/11/1 20:12:37
     */

    @SerializedName("Id")
    private String id;
    /**
     * policyId and policyNo are separate values under separate keys, and nothing here derives one
     * from the other.
     */
    @SerializedName("PolicyId")
    private String policyId;
    @SerializedName("PolicyNo")
    private String policyNo;
    @SerializedName("FarmName")
    private String farmName;
    @SerializedName("InsuredName")
    private String insuredName;
    @SerializedName("LinkMan")
    private String linkMan;
    @SerializedName("Telephone")
    private String telephone;
    /**
     * deadQty is a primitive int, so a missing DeadQty key leaves it at 0, which cannot be told
     * apart from a reported zero.
     */
    @SerializedName("DeadQty")
    private int deadQty;
    /**
     * The three photo fields hold strings only; nothing here fetches or checks what they refer to.
     */
    @SerializedName("CowPhoto")
    private String cowPhoto;
    @SerializedName("EbPhoto")
    private String ebPhoto;
    @SerializedName("RfPhoto")
    private String rfPhoto;
    /**
     * Kept as text exactly as received, with no parsing into a date type, so any comparison or
     * formatting is up to the caller.
     */
    @SerializedName("InsuredTime")
    private String insuredTime;//申请时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getDeadQty() {
        return deadQty;
    }

    public void setDeadQty(int deadQty) {
        this.deadQty = deadQty;
    }

    public String getCowPhoto() {
        return cowPhoto;
    }

    public void setCowPhoto(String cowPhoto) {
        this.cowPhoto = cowPhoto;
    }

    public String getEbPhoto() {
        return ebPhoto;
    }

    public void setEbPhoto(String ebPhoto) {
        this.ebPhoto = ebPhoto;
    }

    public String getRfPhoto() {
        return rfPhoto;
    }

    public void setRfPhoto(String rfPhoto) {
        this.rfPhoto = rfPhoto;
    }

    public String getInsuredTime() {
        return insuredTime;
    }

    public void setInsuredTime(String insuredTime) {
        this.insuredTime = insuredTime;
    }
}
