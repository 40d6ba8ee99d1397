/*
 * Holds four text values with plain getters and setters and no validation or defaults, so unset
 * values read as null. Unlike the other Produce beans, it has no remark accessors.
 */
package com.drarivia.yz365_farmer.bean;

public class ProducePinZhongDaiCiBean {
    private String id;
    private String zdLx;
    private String xmc;
    private String jlSj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZdLx() {
        return zdLx;
    }

    public void setZdLx(String zdLx) {
        this.zdLx = zdLx;
    }

    public String getXmc() {
        return xmc;
    }

    public void setXmc(String xmc) {
        this.xmc = xmc;
    }

    public String getJlSj() {
        return jlSj;
    }

    public void setJlSj(String jlSj) {
        this.jlSj = jlSj;
    }
}
