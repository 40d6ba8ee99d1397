package com.drarivia.yz365_farmer.bean;

/**
 * One injection record in the ST/Injection/Query list.
 */
public class ShuoInjectionListBean {

    /**
     * id : 注射单id
     * insuranceCode : 所属保单号
     * drugTypeName : 注射种类
     * drugName : 注射名称
     * createTime : 创建时间
     * photos : 照片
     */

    private String id;
    private String insuranceCode;
    private String drugTypeName;
    private String drugName;
    private String createTime;
    private String photos;

    public String getId() {
        return id;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public String getDrugTypeName() {
        return drugTypeName;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhotos() {
        return photos;
    }
}
