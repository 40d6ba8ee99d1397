/*
 * Holds an id, a code, an integer count and a farmid, all set by one constructor and changeable
 * afterwards through setters.
 */
package com.sl.animalquarantine.bean;

public class DistributeBean {
    /**
     * The fields are package-private, so code in this package can read or change them without
     * going through the accessors.
     */
    String id;
    String code;
    int  num;
    String farmid;

    public DistributeBean(String id, String code, int num, String farmid) {
        this.id = id;
        this.code = code;
        this.num = num;
        this.farmid = farmid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getFarmid() {
        return farmid;
    }

    public void setFarmid(String farmid) {
        this.farmid = farmid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
