package com.sl.animalquarantine.bean.request;

/**
 * Payload of Agent/AddOrModifyAgent: an agent (AgentID 0: a new one) with the ID card it was
 * registered from, the SMS code of its phone (0 when it already has an account, SSOUserID) and the
 * principal it acts for (the user's own object and login).
 */
public class AgentAddRequest {
    private int AgentID;
    private int CertificateType;
    private String EffectiveEndDate;
    private String EffectiveStartDate;
    private String HomeAddress;
    private String IDCardNum;
    private String PhoneNum;
    private String AgentName;
    private int VerificationCode;
    private int SSOUserID;
    private int ObjID;
    private String ObjName;
    private int ObjType;
    private String LoginName;

    public AgentAddRequest(int agentID, int certificateType, String effectiveEndDate, String effectiveStartDate,
                           String homeAddress, String IDCardNum, String phoneNum, String agentName, int verificationCode,
                           int SSOUserID, int objID, String objName, int objType, String loginName) {
        AgentID = agentID;
        CertificateType = certificateType;
        EffectiveEndDate = effectiveEndDate;
        EffectiveStartDate = effectiveStartDate;
        HomeAddress = homeAddress;
        this.IDCardNum = IDCardNum;
        PhoneNum = phoneNum;
        AgentName = agentName;
        VerificationCode = verificationCode;
        this.SSOUserID = SSOUserID;
        ObjID = objID;
        ObjName = objName;
        ObjType = objType;
        LoginName = loginName;
    }
}
