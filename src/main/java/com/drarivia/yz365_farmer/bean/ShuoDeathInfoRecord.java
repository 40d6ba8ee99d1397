/*
 * Holds a farm id, a policy id, three photo strings and a list of earmark numbers. Each is mapped
 * to a capitalized JSON key through Gson's SerializedName, so the Java field names can differ from
 * the names on the wire. Each accessor reads or writes one field with no checks, and the earmark
 * list is stored by reference, not copied.
 */
package com.drarivia.yz365_farmer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新增理赔
 */
public class ShuoDeathInfoRecord {

    /**
     * FarmId : 4270723fbe614b24b2ed6ebb0b84588f
     * PolicyId : 16f55667ef844ba894999d84ef97b17a
     * CowPhoto : 图片Id
     * RfPhoto : 图片Id
     * EbPhoto : 图片Id
     * EarmarkNumList : ["0000","2222","3333"]
     */

    @SerializedName("FarmId")
    private String farmId;
    @SerializedName("PolicyId")
    private String policyId;
    @SerializedName("CowPhoto")
    private String cowPhoto;
    @SerializedName("RfPhoto")
    private String rfPhoto;
    @SerializedName("EbPhoto")
    private String ebPhoto;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getCowPhoto() {
        return cowPhoto;
    }

    public void setCowPhoto(String cowPhoto) {
        this.cowPhoto = cowPhoto;
    }

    public String getRfPhoto() {
        return rfPhoto;
    }

    public void setRfPhoto(String rfPhoto) {
        this.rfPhoto = rfPhoto;
    }

    public String getEbPhoto() {
        return ebPhoto;
    }

    public void setEbPhoto(String ebPhoto) {
        this.ebPhoto = ebPhoto;
    }

    /**
     * Its place after the other accessors does not change its key: Gson takes the name
     * EarmarkNumList from the annotation.
     */
    @SerializedName("EarmarkNumList")
    private List<String> earmarkNumList;

    public List<String> getEarmarkNumList() {
        return earmarkNumList;
    }

    public void setEarmarkNumList(List<String> earmarkNumList) {
        this.earmarkNumList = earmarkNumList;
    }
}
