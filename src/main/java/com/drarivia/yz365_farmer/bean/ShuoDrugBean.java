package com.drarivia.yz365_farmer.bean;

/**
 * 免疫要求 of a policy (ShuoInsuranceListBean.drug).
 */
public class ShuoDrugBean {

    /**
     * drugName : 药品名称
     * drugType : 药品种类
     */

    private String drugName;
    private String drugType;

    public String getDrugName() {
        return drugName;
    }

    public String getDrugType() {
        return drugType;
    }
}
