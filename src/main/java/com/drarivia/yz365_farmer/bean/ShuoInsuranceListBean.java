/*
 * Holds one insurance entry: an id, a code, a name, three quantity values, start and end values,
 * and a nested ShuoDrugBean. Every value, the quantities included, is a String, so numeric use
 * requires the caller to parse the text and handle null or malformed input.
 */
package com.drarivia.yz365_farmer.bean;

public class ShuoInsuranceListBean {

    /**
     * id : 保单id
     * insuranceCode : 保代号
     * animalName : 保险种类
     * insuredQty : 保栏数
     * drowQty : 保头数
     * deathQty : 存栏数(单位t)
     * insuredStartDate : 保险始期
     * insuredEndDate : 保险终期
     * drug : 免疫要求
     */

    private String id;
    private String insuranceCode;
    private String animalName;
    /**
     * insuredQty, drowQty and deathQty are text rather than numbers. Integer.parseInt throws on
     * null or non-digit input, so callers that parse them must guard for that.
     */
    private String insuredQty;
    private String drowQty;
    private String deathQty;
    private String insuredStartDate;
    private String insuredEndDate;
    /**
     * Holds a reference to a ShuoDrugBean. This class neither creates nor copies it, so it is null
     * until setDrug is called.
     */
    private ShuoDrugBean drug;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public String getAnimalName() {
        return animalName;
    }

    public void setAnimalName(String animalName) {
        this.animalName = animalName;
    }

    public String getInsuredQty() {
        return insuredQty;
    }

    public void setInsuredQty(String insuredQty) {
        this.insuredQty = insuredQty;
    }

    public String getDrowQty() {
        return drowQty;
    }

    public void setDrowQty(String drowQty) {
        this.drowQty = drowQty;
    }

    public String getDeathQty() {
        return deathQty;
    }

    public void setDeathQty(String deathQty) {
        this.deathQty = deathQty;
    }

    public String getInsuredStartDate() {
        return insuredStartDate;
    }

    public void setInsuredStartDate(String insuredStartDate) {
        this.insuredStartDate = insuredStartDate;
    }

    public String getInsuredEndDate() {
        return insuredEndDate;
    }

    public void setInsuredEndDate(String insuredEndDate) {
        this.insuredEndDate = insuredEndDate;
    }

    public ShuoDrugBean getDrug() {
        return drug;
    }

    public void setDrug(ShuoDrugBean drug) {
        this.drug = drug;
    }
}
