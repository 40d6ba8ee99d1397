package com.sl.animalquarantine.bean.request;

/**
 * One earmark of a declaration as sent to Declaration/AddDeclaration: the fields of the locally
 * saved EarmarkBean (copied over by a Gson round trip), without its local database id.
 */
public class EarmarkBeanRequest {

    private String DeclarationAndFarmerGuid; //	申报绑定id+养殖户id
    private int DeclarationEarmarkID; //	申报、养殖户返回Id
    private int ObjID; //	申报、养殖户返回：1申报 2养殖户
    private String DeclarationGuid; //	申报
    private int ObjSSOUserID; //	养殖户
    private long Earmark; //	耳号
    private int Status; //	0 :正常 1:已使用 2：已终审
    private String StatusRemarks; //	备注
    private String TimeUpdated; //	更新时间
    private int UpdatedBy; //	更新人
    private String TimeCreated; //	创建时间
    private int CreatedBy; //	创建人
}
