/*
 * Holds one image setting: an id and int type codes, a second type, a title, a max count, error
 * tips, a post URL, a deletion flag, and update and creation stamps. It also has two String fields
 * reached through accessors whose names differ from the fields. Every member only stores or
 * returns a value, and nothing here parses the Array-named Strings or enforces MaxCount.
 */
package com.sl.animalquarantine.bean;

public class ImageConfig {

    private int ImageConfigID;
    private int BusinessType;
    private int ImageType;
    private String AnimalSecondType;
    private String TopTitle;
    /**
     * An int with no bound checked here; code that limits image counts must enforce the limit
     * itself.
     */
    private int MaxCount;
    private String ErrorTips;
    private String PostApiUrl;
    /**
     * An int flag rather than a boolean, and it reads 0 when never set.
     */
    private int IsDeleted;
    private String TimeUpdated;
    /**
     * UpdatedBy and CreatedBy are int here, while the time fields are Strings with no parsing.
     */
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    /**
     * This accessor pair serves ObjTypeFeederArray, which is declared after it; field order does
     * not matter in Java.
     */
    public String getObjTypeFeederArray() {
        return ObjTypeFeederArray;
    }

    public void setObjTypeFeederArray(String objTypeFeederArray) {
        ObjTypeFeederArray = objTypeFeederArray;
    }

    private String ObjTypeFeederArray;
    /**
     * getEffectType and setEffectType read and write EffectTypeArray, so search for the field
     * name, not the accessor, when tracing it.
     */
    public String getEffectType() {
        return EffectTypeArray;
    }

    public void setEffectType(String EffectType) {
        this.EffectTypeArray = EffectType;
    }
    private String EffectTypeArray;
    public int getImageConfigID() {
        return ImageConfigID;
    }

    public void setImageConfigID(int ImageConfigID) {
        this.ImageConfigID = ImageConfigID;
    }

    public int getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(int BusinessType) {
        this.BusinessType = BusinessType;
    }

    public int getImageType() {
        return ImageType;
    }

    public void setImageType(int ImageType) {
        this.ImageType = ImageType;
    }

    public String getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(String AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public String getTopTitle() {
        return TopTitle;
    }

    public void setTopTitle(String TopTitle) {
        this.TopTitle = TopTitle;
    }

    public int getMaxCount() {
        return MaxCount;
    }

    public void setMaxCount(int MaxCount) {
        this.MaxCount = MaxCount;
    }

    public String getErrorTips() {
        return ErrorTips;
    }

    public void setErrorTips(String ErrorTips) {
        this.ErrorTips = ErrorTips;
    }

    public String getPostApiUrl() {
        return PostApiUrl;
    }

    public void setPostApiUrl(String PostApiUrl) {
        this.PostApiUrl = PostApiUrl;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }
}
