package com.sl.animalquarantine.bean.request;

/**
 * One farmer row of a declaration as sent to Declaration/AddDeclaration: the fields of the locally
 * saved FarmerBean (copied over by a Gson round trip), without its local database id.
 */
public class FarmerBeanRequest {

    private int MyID; // 本地id
    private String DeclarationGuid; // 报检单guid
    private String DeclarationAndFarmerGuid; // 报检单&货主关系guid
    private int ObjID; // 货主ID
    private String ObjName; // 名称
    private int SSOUserID; // 用户ID
    private int ObjType; // 货主类型
    private String UnifiedCode; // 统一代码
    private String LinkMan; // 联系人
    private String PhoneNum; // 手机号码
    private String Principal; // 负责人
    private String PrincipalTel; // 负责人电话
    private int ReviewStatus; // 审核状态
    private int RegisteredTownID; // 所在城镇
    private int ObjectStatus; // 货主状态
    private int IsBlacklist; // 是否是黑名单
    private String HomeAddress; // 家庭地址
    private String ImageJson; // 图片JSON
    private String RegisteredAddress; // 注册地址
    private String Address; // 地址
    private int Amount; // 动物数量
    private String FarmerSign; // 货主签名
    private String TownName; // 城镇名称
    private int DeclarationAndFarmerID; //报检单&货主对应id
    private String CountyCode; // 县区代码
    private String TimeCreated; // 创建时间
    private int BindFarmObjID; // 绑定的养殖户ID
    private int IsBigFarm; //是否是大型养殖户
}
