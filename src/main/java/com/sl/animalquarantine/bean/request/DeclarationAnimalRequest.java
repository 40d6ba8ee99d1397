/*
 * Carries one declaration's header fields for upload and has no constructor or setters, so every
 * value arrives by reflection when the saved declaration is converted into this type.
 */
package com.sl.animalquarantine.bean.request;

/**
 * The declaration itself as sent to Declaration/AddDeclaration: the fields of the locally saved
 * DeclareBean (copied over by a Gson round trip), without its local database id.
 */
public class DeclarationAnimalRequest {

    /**
     * Values are copied over by matching field names, so renaming a field here without the same
     * change in the saved declaration silently leaves that value at its default.
     */
    private Integer DeclarationID;
    private String RejectionReason;
    /**
     * Fields declared as Integer can stay null when the source has no value, while int fields such
     * as this one always hold a number, 0 by default.
     */
    private int OwnerCertificateType;
    private String IDCardNum;
    private String LicenseNum;
    private String Jurisdiction;
    private Integer CertificateType;
    private String DeclarationGuid;
    private int VehicleStatus;
    private Integer AgencyID;
    private String DeclarationCode;
    private int DeclarationPersonType; //申报人类型
    private Integer OwnerID;
    private String OwnerName;
    private int CertificateStatus;
    private String OwnerTel;
    private Integer AnimalSecondType;
    private Integer AnimalThirdType;
    private String AnimalTypeName;
    private Integer IsEliminate; // 是否扑杀
    private Integer Amount;
    private Integer AmountUnitType; //总数量单位
    private Integer SourceProvinceRegionID;
    private Integer SourceCityRegionID;
    private Integer SourceCountyRegionID;
    private String SourceAddress;
    private Integer BeginPlaceType;
    private String BeginPlaceName;
    private Integer EndProvinceRegionID;
    private Integer EndCityRegionID;
    private Integer EndCountyRegionID;
    private String EndAddress;
    private Integer EndPlaceType;
    private String EndPlaceName;
    private Integer EndObjectID;
    private Integer EffectType;
    private String CarrierName;
    private String CarrierTel;
    private Integer TransportType;
    private Integer VehicleID;
    private String LicensePlate;
    private int VehicleNumberColor; //车牌颜色
    private Integer Status;
    private String Remarks;
    private String ImageJson;
    private String TraffickerSign;
    private Integer ValidityPeriodType;
    private String Disinfection;
    private Integer ReviewerSSOUserID; //审核人
    /**
     * The time fields are plain Strings, so they keep whatever text the source holds; nothing here
     * parses or checks them.
     */
    private String TimeUpdated;
    private Integer UpdatedBy;
    private String TimeCreated;
    private Integer CreatedBy;
    private String DeclaraUserName; //申报人姓名
    private String DeclaraUserTel;
    private Integer FarmerCount; //申报农户个数
    private Integer DeclarationEarmarkCount; //申报耳牌个数
    private String SourceProvinceRegionName;
    private String SourceCityRegionName;
    private String SourceCountyRegionName;
    private String EndProvinceRegionName;
    private String EndCityRegionName;
    private String EndCountyRegionName;
    private String AmountUnitName;
    private String BeginPlaceFull;
    private String EndPlaceFull;
    private String AnimalSecondTypeName;
    private String AnimalThirdTypeName;
    private String StatusName; //审核状态名称
    private String AgencyName; //动监机构名称
    /**
     * AveragePrice is the only floating-point field, and as a primitive double it is 0.0 rather
     * than null when the source has none.
     */
    private double AveragePrice;
}
