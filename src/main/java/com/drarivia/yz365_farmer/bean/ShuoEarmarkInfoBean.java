/*
 * Holds one earmark entry: a list of earmark strings alongside a single earmarkNumber, several id
 * strings, and two integer status codes with a status name. Accessors are plain reads and writes
 * with no checks, and the list is stored by reference and is null until set.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class ShuoEarmarkInfoBean {

    /**
     * earmarks : [21]
     * id : f34369f0a50a4408919fc0206685df24
     * formDataId : 2588
     * earmarkNumber : 21
     * currentStatus : 5
     * deathBillId : 7179ド0241
     * injectionId : a6ac395dd4d642438abbde5811eaec3c
     * status : 6
     * statusName : 注销
     */
    private List<String> earmarks;
    private String id;
    private String formDataId;
    /**
     * earmarkNumber is held as a String, so leading zeros are kept as received.
     */
    private String earmarkNumber;
    /**
     * currentStatus and status are separate ints. Nothing here keeps them in step, so a row can
     * carry different values, and either reads 0 when unset.
     */
    private int currentStatus;
    private String deathBillId;
    private String injectionId;
    private int status;
    /**
     * statusName is independent text that setStatus does not update, so callers that set one must
     * set the other.
     */
    private String statusName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }


    public List<String> getEarmarks() {
        return earmarks;
    }

    public void setEarmarks(List<String> earmarks) {
        this.earmarks = earmarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEarmarkNumber() {
        return earmarkNumber;
    }

    public void setEarmarkNumber(String earmarkNumber) {
        this.earmarkNumber = earmarkNumber;
    }

    public String getFormDataId() {
        return formDataId;
    }

    public void setFormDataId(String formDataId) {
        this.formDataId = formDataId;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getDeathBillId() {
        return deathBillId;
    }

    public void setDeathBillId(String deathBillId) {
        this.deathBillId = deathBillId;
    }

    public String getInjectionId() {
        return injectionId;
    }

    public void setInjectionId(String injectionId) {
        this.injectionId = injectionId;
    }


}
