/*
 * Pairs an integer code with one InjectionBean and a list of earmark strings, each mapped to a
 * capitalized JSON key through Gson's SerializedName. The nested InjectionBean carries a form id,
 * a drug type and a drug name (each as an id-and-text pair), a photos string and a creator id. All
 * accessors are plain reads and writes, and the nested object and list are stored by reference and
 * are null until set.
 */
package com.drarivia.yz365_farmer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 注射记录
 */
public class ShuoInjectionInfoRecord {

    /**
     * Code : 0
     * Injection : {"FormDataId":"注射单id","Drug_Type_Id":2,"Drug_Type":"注射种类","Drug_Name_Id":2,"Drug_Name":"注射名称","Photos":"\"FormData2017111028973629277\"","Creator":"对应创建者id"}
     * Earmarks : ["00001","2222"]
     */

    @SerializedName("Code")
    private int code;
    /**
     * code is a primitive int, so a missing Code key reads as 0.
     */
    @SerializedName("Injection")
    private InjectionBean injection;
    @SerializedName("Earmarks")
    private List<String> earmarks;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InjectionBean getInjection() {
        return injection;
    }

    public void setInjection(InjectionBean injection) {
        this.injection = injection;
    }

    public List<String> getEarmarks() {
        return earmarks;
    }

    public void setEarmarks(List<String> earmarks) {
        this.earmarks = earmarks;
    }

    /**
     * InjectionBean is a static nested class, so it can be created without an outer
     * ShuoInjectionInfoRecord, unlike a non-static inner class.
     */
    public static class InjectionBean {
        /**
         * FormDataId : 注射单id
         * Drug_Type_Id : 2
         * Drug_Type : 注射种类
         * Drug_Name_Id : 2
         * Drug_Name : 注射名称
         * Photos : "FormData2017111028973629277"
         * Creator : 对应创建者id
         */

        @SerializedName("FormDataId")
        private String formDataId;
        /**
         * Drug type and drug name each arrive as an int id plus a text value under separate keys,
         * and nothing here checks that the two agree.
         */
        @SerializedName("Drug_Type_Id")
        private int drug_Type_Id;
        @SerializedName("Drug_Type")
        private String drug_Type;
        @SerializedName("Drug_Name_Id")
        private int drug_Name_Id;
        @SerializedName("Drug_Name")
        private String drug_Name;
        /**
         * photos is a single string, not a list. As the sample shows, the value may itself contain
         * quote characters, which are kept as received.
         */
        @SerializedName("Photos")
        private String photos;
        @SerializedName("Creator")
        private String creator;

        public String getFormDataId() {
            return formDataId;
        }

        public void setFormDataId(String formDataId) {
            this.formDataId = formDataId;
        }

        public int getDrug_Type_Id() {
            return drug_Type_Id;
        }

        public void setDrug_Type_Id(int drug_Type_Id) {
            this.drug_Type_Id = drug_Type_Id;
        }

        public String getDrug_Type() {
            return drug_Type;
        }

        public void setDrug_Type(String drug_Type) {
            this.drug_Type = drug_Type;
        }

        public int getDrug_Name_Id() {
            return drug_Name_Id;
        }

        public void setDrug_Name_Id(int drug_Name_Id) {
            this.drug_Name_Id = drug_Name_Id;
        }

        public String getDrug_Name() {
            return drug_Name;
        }

        public void setDrug_Name(String drug_Name) {
            this.drug_Name = drug_Name;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }
    }
}
