/*
 * Holds one feed record as flat fields. Identifiers for the record are ints and farm identifiers
 * are strings, dates and timestamps are strings, several quantities are ints, and two int fields
 * act as markers for origin and deletion. Getters and setters read and write the fields directly,
 * with no checks or conversion. getId and setId are a second name for FeedRecordId, so both pairs
 * read and write the same value.
 */
package com.sl.animalquarantine.bean.result;

public class FeedRecordListRsult {
    /**
     * Record key, also reachable through getId and setId. Like every int field here, it defaults
     * to 0 when never set.
     */
    private int   FeedRecordId;
    /**
     * IsFromOtherPlace and Isdelete are kept as ints rather than booleans, so any integer value is
     * stored as given and callers compare against specific numbers.
     */
    private int IsFromOtherPlace;
    private String SourceFarmID;
    private String SourceFarmName;
    private String BigFarmid;
    private String ContractFarmid;
    /**
     * Dates and times are kept as raw strings, and nothing here parses or validates their format.
     */
    private String ContractDate;
    private int    ContractQty;
    private int    Drowqty;
    private int    Certificateqty;
    private int    Harmlesstreatmentqty;
    /**
     * Formdataid is typed Object, so readers must cast it and allow for null.
     */
    private Object Formdataid;
    private int    Isdelete;
    private String Updatetime;
    private String Createtime;

    public int getFeedRecordId() {
        return FeedRecordId;
    }

    public void setFeedRecordId(int feedRecordId) {
        FeedRecordId = feedRecordId;
    }

    public String getSourceFarmID() {
        return SourceFarmID;
    }

    public void setSourceFarmID(String sourceFarmID) {
        SourceFarmID = sourceFarmID;
    }

    public int getIsFromOtherPlace() {
        return IsFromOtherPlace;
    }

    public void setIsFromOtherPlace(int isFromOtherPlace) {
        IsFromOtherPlace = isFromOtherPlace;
    }

    public String getSourceFarmName() {
        return SourceFarmName;
    }

    public void setSourceFarmName(String sourceFarmName) {
        SourceFarmName = sourceFarmName;
    }

    /**
     * Alias of getFeedRecordId. For example, after setId(42), getFeedRecordId() returns 42, and
     * after setFeedRecordId(7), getId() returns 7.
     */
    public int getId() {
        return FeedRecordId;
    }

    public void setId(int id) {
        this.FeedRecordId = id;
    }

    public String getBigFarmid() {
        return BigFarmid;
    }

    public void setBigFarmid(String bigFarmid) {
        this.BigFarmid = bigFarmid;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public void setContractFarmid(String contractFarmid) {
        this.ContractFarmid = contractFarmid;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public void setContractDate(String contractDate) {
        this.ContractDate = contractDate;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setContractQty(int contractQty) {
        this.ContractQty = contractQty;
    }

    public int getDrowqty() {
        return Drowqty;
    }

    public void setDrowqty(int drowqty) {
        this.Drowqty = drowqty;
    }

    public int getCertificateqty() {
        return Certificateqty;
    }

    public void setCertificateqty(int certificateqty) {
        this.Certificateqty = certificateqty;
    }

    public int getHarmlesstreatmentqty() {
        return Harmlesstreatmentqty;
    }

    public void setHarmlesstreatmentqty(int harmlesstreatmentqty) {
        this.Harmlesstreatmentqty = harmlesstreatmentqty;
    }

    public Object getFormdataid() {
        return Formdataid;
    }

    public void setFormdataid(Object Formdataid) {
        this.Formdataid = Formdataid;
    }

    public int getIsdelete() {
        return Isdelete;
    }

    public void setIsdelete(int Isdelete) {
        this.Isdelete = Isdelete;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }
}
