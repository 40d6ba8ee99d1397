package com.sl.animalquarantine.bean.request;

/**
 * Payload of WHHReport/FarmReport: a dead-animal report for harmless disposal, with the policy or
 * feed record it is claimed under and the uploaded photo URLs. Keys as in the form post
 * WhhShenBaoFragment sends to the same endpoint.
 */
public class FarmReportRequest {

    private String FarmID;
    private String UnifiedCode;
    private String AnimalType;
    private String Qty;
    private String Remark;
    private String IsIns;
    private String InsCode;
    private String FormDataID;
    private String InsurType;
    private Integer FeedRecordId;
    private String Photoes;
    private String LinkMan;
    private String Phone;
    private Integer transfer_sn;

    public FarmReportRequest(String farmID, String unifiedCode, String animalType, String qty, String remark,
                             String isIns, String insCode, String formDataID, String insurType, Integer feedRecordId,
                             String photoes, String linkMan, String phone, Integer transfer_sn) {
        FarmID = farmID;
        UnifiedCode = unifiedCode;
        AnimalType = animalType;
        Qty = qty;
        Remark = remark;
        IsIns = isIns;
        InsCode = insCode;
        FormDataID = formDataID;
        InsurType = insurType;
        FeedRecordId = feedRecordId;
        Photoes = photoes;
        LinkMan = linkMan;
        Phone = phone;
        this.transfer_sn = transfer_sn;
    }
}
