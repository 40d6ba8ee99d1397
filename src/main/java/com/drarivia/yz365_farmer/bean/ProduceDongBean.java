/*
 * Holds one record of strings, ints and one Object field, each with a plain getter and setter and
 * no checks.
 */
package com.drarivia.yz365_farmer.bean;

public class ProduceDongBean {

    private String id;
    private String farmId;
    private String dlMc;
    /**
     * dlYt and sfXs are ints that default to 0 when never set.
     */
    private int dlYt;
    private int sfXs;
    /**
     * Typed as Object, so getHlz returns whatever was stored, including null, and callers must
     * check its type before casting.
     */
    private Object hlz;
    private String jlSj;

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

    public String getDlMc() {
        return dlMc;
    }

    public void setDlMc(String dlMc) {
        this.dlMc = dlMc;
    }

    public int getDlYt() {
        return dlYt;
    }

    public void setDlYt(int dlYt) {
        this.dlYt = dlYt;
    }

    public int getSfXs() {
        return sfXs;
    }

    public void setSfXs(int sfXs) {
        this.sfXs = sfXs;
    }

    public Object getHlz() {
        return hlz;
    }

    public void setHlz(Object hlz) {
        this.hlz = hlz;
    }

    public String getJlSj() {
        return jlSj;
    }

    public void setJlSj(String jlSj) {
        this.jlSj = jlSj;
    }
}
