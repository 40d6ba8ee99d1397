/*
 * Holds one policy list entry: dates and period, a farm address, an insurance code and form data
 * ID, an int insurance type and an int animal type, a name, and five head counts. Getters and
 * setters store the values as given.
 */
package com.drarivia.yz365_farmer.bean;

/**
 * 保单列表javabean
 */
public class BaoDanListBean {
    /**
     * Dates and period are Strings with no format check.
     */
    private String StartDate;
    private String EndDate;
    /**
     * InsurType is an int and Type is a String, and nothing here relates them. InsurType reads 0
     * when never set.
     */
    private int InsurType;
    private String Type;
    private String Period;
    private String FarmSignAddress;
    private String InsuranceCode;
    private String FormDataId;

    /**
     * 动物类型
     */
    private int AnimalType;
    /**名称*/
    private String InsuranceName;

    /**
     * 总头数
     */
    private double Qty;
    /**
     * 保险头数
     */
    private double InsQty;
    /**
     * 防疫头数
     */
    private double FPQty;
    /**
     * 屠宰头数
     */
    private double CLQty;
    /**
     * 无害化头数
     */
    private double WHHQty;

    public String getFormDataId() {
        return FormDataId;
    }

    public void setFormDataId(String formDataId) {
        FormDataId = formDataId;
    }

    public String getInsuranceCode() {
        return InsuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        InsuranceCode = insuranceCode;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public void setAnimalType(int animalType) {
        AnimalType = animalType;
    }

    public String getInsuranceName() {
        return InsuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        InsuranceName = insuranceName;
    }

    /**
     * All five counts are doubles, so a count of 12 is held as 12.0 and fractional values are
     * accepted. None is checked against Qty, so InsQty or any other count may exceed it.
     */
    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getInsQty() {
        return InsQty;
    }

    public void setInsQty(double insQty) {
        InsQty = insQty;
    }

    public double getFPQty() {
        return FPQty;
    }

    /**
     * This setter and those for CLQty and WHHQty use this. because the parameter has the same name
     * as the field. The other setters assign the capitalised field directly.
     */
    public void setFPQty(double FPQty) {
        this.FPQty = FPQty;
    }

    public double getCLQty() {
        return CLQty;
    }

    public void setCLQty(double CLQty) {
        this.CLQty = CLQty;
    }

    public double getWHHQty() {
        return WHHQty;
    }

    public void setWHHQty(double WHHQty) {
        this.WHHQty = WHHQty;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getInsurType() {
        return InsurType;
    }

    public void setInsurType(int insurType) {
        InsurType = insurType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getFarmSignAddress() {
        return FarmSignAddress;
    }

    public void setFarmSignAddress(String farmSignAddress) {
        FarmSignAddress = farmSignAddress;
    }
}
