/*
 * Holds the data for one goods entry on a quarantine declaration: owner, source site, goods type
 * and amount, start and destination places, carrier and vehicle, review status and signature
 * images. It does no work of its own. Each getter returns its field and each setter overwrites it,
 * with no checks, conversions or side effects. Most fields are public, so code may use them
 * directly or through the accessors, and both routes reach the same storage. The production-unit
 * fields and ImageJson near the end are private and can be reached only through their accessors.
 */
package com.sl.animalquarantine.bean.request;

/**
 * Built with the implicit no-argument constructor, every int and double field starts at 0 and
 * every String at null. The int fields marked NULL in their notes therefore come out as 0 here,
 * and a receiver cannot tell an unset int from an explicit 0.
 */
public class ProductRequest {

    /**
     * BatchGroupCode : 鉴定批号
     * DeclarationGuid : 申报单guid
     * SourceQCProductID : 源货物id
     * SourceQCType : 源货物类型
     */


    public int DeclarationID ;//DeclarationID	int	>0表示更新，<=0表示添加货物。添加货物时，DeclarationGuid参数不能为空；更新货物时，必须带上订舱ID

    /**
     * The field starts as null, so a caller must assign "" explicitly when there is no batch
     * number.
     */
    public String BatchGroupCode;//BatchGroupCode	string	鉴定批号，没有批号给空串""
    /**
     * The setter stores the value as given. The 36-character limit, and the rule that only one of
     * this and the declaration ID is used, are left to whoever fills the object. DeclarationID
     * starts at 0, so a new object is on the adding side, which is where this GUID is expected.
     */
    public String DeclarationGuid;//DeclarationGuid	string		长度不能超过36个字符。新增货物时用，跟上面id两个只能有一个
    /**
     * Together with SourceQCType, this points at the earlier goods record this entry comes from;
     * both stay 0 when no source is set.
     */
    public int SourceQCProductID;//SourceQCProductID	int	0	申请检疫证明书的源货物的ID
    public int SourceQCType;//SourceQCType	int	0	申请检疫证明书的源证书类型
    /**
     * The owner ID, name and phone are set independently; the ID reads 0 and the two strings read
     * null until assigned.
     */
    public int OwnerID;//OwnerID	int	0	货主ID
    public String OwnerName;//OwnerName	string	NULL	货主名称
    public String OwnerTel;//OwnerTel	string	NULL	货主电话
    public int CertificateType;//CertificateType	int	0	证书类型
    public String DeclarationCode;//DeclarationCode	string	NULL	报检编号
    public String ProductionAddress;//ProductionAddress	string	NULL	产地地址
    public String SourceObjAddress;//SourceObjAddress	string	NULL	饲养地址
    /**
     * The Obj fields (agency, ID, type, name, phone, four region levels and address) describe the
     * site the goods come from. The int ones read 0, not null, when never set, despite the NULL
     * listed beside them.
     */
    public int ObjAgencyID;//ObjAgencyID	int	NULL	机构ID
    public int ObjID;//ObjID	int	NULL	养殖场ID
    public int ObjType;//ObjType	int	NULL	养殖场类型
    public String ObjName;//ObjName	string	NULL	养殖场名称
    public String ObjTel;//ObjTel	string	NULL	养殖场电话
    /**
     * The four region IDs run from province down to township as separate ints; nothing here checks
     * that a lower level lies inside the higher one.
     */
    public int ObjProvinceRegionID;//ObjProvinceRegionID	int	NULL	省级
    public int ObjCityRegionID;//ObjCityRegionID	int	NULL	地市级
    public int ObjCountyRegionID;//ObjCountyRegionID	int	NULL	区县级
    public int ObjTownRegionID;//ObjTownRegionID	int	NULL	乡镇级
    public String ObjAddress;//ObjAddress	string	NULL	场地地址
    public int AnimalSecondType;//AnimalSecondType	int	0	动物二级品种
    public String AnimalSecondTypeName;//AnimalSecondTypeName	string	NULL	动物二级品种名称
    /**
     * ProductFirstType and ProductSecondType form a two-level goods type, with ProductTypeName as
     * its text. The three are set independently, so the caller must keep the name in step with the
     * IDs.
     */
    public int ProductFirstType;//ProductFirstType	int	NULL	货物一级品种
    public String ProductTypeName;//ProductTypeName	string	NULL	货物品种名称
    public int ProductSecondType;//ProductSecondType	int	NULL	货物二级品种
    /**
     * Only 0 and 1 are meaningful per its note, but any int is stored as given.
     */
    public int IsSpecial;//IsSpecial	int	NULL	是否为特殊观赏用鱼及种用品，0否，1是
    public String ProductAddress;//ProductAddress	string	NULL	货物报检时的地址
    /**
     * Amount and Equivalent are doubles, so fractional quantities fit. Amount is counted in the
     * unit chosen by AmountUnitType. Equivalent is stored as given and is not computed from those
     * two.
     */
    public double Amount;//Amount	double	NULL	货物数量
    public int AmountUnitType;//AmountUnitType	int	NULL	货物数量单位
    public double Equivalent;//Equivalent	double	NULL	折合数量
    /**
     * The Begin fields describe where transport starts, down to township level. The End fields
     * below stop at county level and also carry the county, city and province names as text beside
     * their IDs.
     */
    public int BeginProvinceRegionID;                //BeginProvinceRegionID	int	NULL	起运地址省ID
    public int BeginCityRegionID;                //BeginCityRegionID	int	NULL	起运地址市ID
    public int BeginCountyRegionID;                //BeginCountyRegionID	int	NULL	起运地址县ID
    public int BeginTownRegionID;                //BeginTownRegionID	int	NULL	起运地址乡镇ID
    public String BeginAddress;                    //BeginAddress	string	NULL	起运地详细地址
    /**
     * Starts at 0 in Java, not the 2 listed beside it, so a sender that wants 2 must set it.
     */
    public int BeginPlaceType;                //BeginPlaceType	int	2	起运场地类型
    public String BeginPlaceName;                //BeginPlaceName	string	NULL	起运场地名称
    public int EndProvinceRegionID;                //EndProvinceRegionID	int	NULL	目的省
    public int EndCityRegionID;                //EndCityRegionID	int	NULL	目的市
    public int EndCountyRegionID;                //EndCountyRegionID	int	NULL	目的县
    public String EndAddress;                    //EndAddress	string	NULL	调入地详细地址
    /**
     * As with BeginPlaceType, this starts at 0 rather than the listed 2 unless assigned.
     */
    public int EndPlaceType;                    //EndPlaceType	int	2	调入场地类型
    public String EndPlaceName;                    //EndPlaceName	string	NULL	调入场地名称
    /**
     * These names travel with the End region IDs but are set separately, so a caller who changes
     * an ID must also update the matching name.
     */
    public String EndCountyRegionIDName;        //EndCountyRegionIDName	string		目的县名称
    public String EndCityRegionIDName;            //EndCityRegionIDName	string		目的市名称
    public String EndProvinceRegionIDName;        //EndProvinceRegionIDName	string		目的省名称
    /**
     * Kept as free text and stored exactly as given, like the source IDs above.
     */
    public String SourceQuarantineFlagNum;        //SourceQuarantineFlagNum	string	NULL	原检疫证明编号
    public String CarrierName;                    //CarrierName	string	NULL	承运人姓名
    public String CarrierTel;                    //CarrierTel	string	NULL	承运人电话
    /**
     * Starts at 0 in Java, not the listed 1, unless assigned.
     */
    public int TransportType;                    //TransportType	int	1	运输类型
    /**
     * VehicleID and LicensePlate are set independently; nothing here derives the plate from the
     * ID.
     */
    public int VehicleID;                        //VehicleID	int	NULL	运输工具ID
    public String LicensePlate;                    //LicensePlate	string	NULL	车牌号
    /**
     * Used as a 0/1 flag per its note, but as a plain int it accepts any value.
     */
    public int IsSplit;                        //IsSplit	int	NULL	货物是否拆分过0否，1是
    /**
     * Starts at 0 in Java, not the listed 3, unless assigned; no method in this class moves it
     * from one state to another.
     */
    public int Status;                        //Status	int	3	审核状态
    public String Remarks;                        //Remarks	string	NULL	备注
    /**
     * Holds the signature image as a string in whatever form the caller supplies; this class
     * neither builds nor reads that content.
     */
    public String TraffickerSign;                //TraffickerSign	string	NULL	货主签字照片
    /**
     * ReviewerSSOUserID and UpdatedBy are plain ints and read 0 when no user has been set.
     */
    public int ReviewerSSOUserID;                    //ReviewerSSOUserID	int	NULL	审核人员SSOUserID
    public String Disinfection;                    //Disinfection	string	NULL	消毒证编号
    public int ValidityPeriodType;                //ValidityPeriodType	int	0	有效期类型
    public int UpdatedBy;                        //UpdatedBy	int		更新人ID
    /**
     * Unlike the fields above, this one has no type or default note; it is a plain String and
     * starts as null.
     */
    public String ObjPrincipal;                    //产地负责人签字



    /**
     * From here on the production-unit fields are private, so unlike the public block above they
     * can be set and read only through their accessors; they start at 0 or null.
     */
    private int ProductionUnitRegionCode; //产地单位区域code
    private int ProductionUnitProvinceID; //产地单位省份ID
    private int ProductionUnitCityID; //产地单位市ID
    private int ProductionUnitCountyID; //产地单位区县ID
    private int ProductionUnitPlaceType; //产地单位地址类型
    private String ProductionUnitName; //产地单位名称
    private String ProductionUnitAddress; //产地单位地址
    /**
     * Holds image data as JSON text. The class stores the string as is and never parses it, so its
     * shape is agreed between the code that builds it and the code that reads it.
     */
    private String ImageJson;


    /**
     * Each accessor pair from here to the end reads or overwrites one field with no checks.
     * Setting a value through an accessor and assigning a public field directly have the same
     * effect.
     */
    public String getImageJson() {
        return ImageJson;
    }

    public void setImageJson(String imageJson) {
        ImageJson = imageJson;
    }

    public String getProductAddress() {
        return ProductAddress;
    }

    public void setProductAddress(String productAddress) {
        ProductAddress = productAddress;
    }

    public int getProductSecondType() {
        return ProductSecondType;
    }

    public void setProductSecondType(int productSecondType) {
        ProductSecondType = productSecondType;
    }

    public int getIsSpecial() {
        return IsSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        IsSpecial = isSpecial;
    }

    /**
     * A value of 0 or less keeps the record on the adding side, so a new object stays there until
     * this setter is called with a positive ID.
     */
    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    public String getBatchGroupCode() {
        return BatchGroupCode;
    }

    public void setBatchGroupCode(String batchGroupCode) {
        BatchGroupCode = batchGroupCode;
    }

    public String getDeclarationGuid() {
        return DeclarationGuid;
    }

    /**
     * No trimming or length check happens here, so an over-long GUID is kept as passed.
     */
    public void setDeclarationGuid(String declarationGuid) {
        DeclarationGuid = declarationGuid;
    }

    public int getSourceQCProductID() {
        return SourceQCProductID;
    }

    public void setSourceQCProductID(int sourceQCProductID) {
        SourceQCProductID = sourceQCProductID;
    }

    public int getSourceQCType() {
        return SourceQCType;
    }

    public void setSourceQCType(int sourceQCType) {
        SourceQCType = sourceQCType;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public String getDeclarationCode() {
        return DeclarationCode;
    }

    public void setDeclarationCode(String declarationCode) {
        DeclarationCode = declarationCode;
    }

    public String getProductionAddress() {
        return ProductionAddress;
    }

    public void setProductionAddress(String productionAddress) {
        ProductionAddress = productionAddress;
    }

    public String getSourceObjAddress() {
        return SourceObjAddress;
    }

    public void setSourceObjAddress(String sourceObjAddress) {
        SourceObjAddress = sourceObjAddress;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public void setObjAgencyID(int objAgencyID) {
        ObjAgencyID = objAgencyID;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getObjTel() {
        return ObjTel;
    }

    public void setObjTel(String objTel) {
        ObjTel = objTel;
    }

    public int getObjProvinceRegionID() {
        return ObjProvinceRegionID;
    }

    public void setObjProvinceRegionID(int objProvinceRegionID) {
        ObjProvinceRegionID = objProvinceRegionID;
    }

    public int getObjCityRegionID() {
        return ObjCityRegionID;
    }

    public void setObjCityRegionID(int objCityRegionID) {
        ObjCityRegionID = objCityRegionID;
    }

    public int getObjCountyRegionID() {
        return ObjCountyRegionID;
    }

    public void setObjCountyRegionID(int objCountyRegionID) {
        ObjCountyRegionID = objCountyRegionID;
    }

    public int getObjTownRegionID() {
        return ObjTownRegionID;
    }

    public void setObjTownRegionID(int objTownRegionID) {
        ObjTownRegionID = objTownRegionID;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public void setObjAddress(String objAddress) {
        ObjAddress = objAddress;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(int animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public void setProductFirstType(int productFirstType) {
        ProductFirstType = productFirstType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    /**
     * Stores any double unchanged, including negatives or NaN.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public double getEquivalent() {
        return Equivalent;
    }

    public void setEquivalent(double equivalent) {
        Equivalent = equivalent;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int beginProvinceRegionID) {
        BeginProvinceRegionID = beginProvinceRegionID;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public void setBeginCityRegionID(int beginCityRegionID) {
        BeginCityRegionID = beginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int beginCountyRegionID) {
        BeginCountyRegionID = beginCountyRegionID;
    }

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public void setBeginTownRegionID(int beginTownRegionID) {
        BeginTownRegionID = beginTownRegionID;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public void setEndCityRegionID(int endCityRegionID) {
        EndCityRegionID = endCityRegionID;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public void setEndCountyRegionID(int endCountyRegionID) {
        EndCountyRegionID = endCountyRegionID;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String endCityRegionIDName) {
        EndCityRegionIDName = endCityRegionIDName;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public String getSourceQuarantineFlagNum() {
        return SourceQuarantineFlagNum;
    }

    public void setSourceQuarantineFlagNum(String sourceQuarantineFlagNum) {
        SourceQuarantineFlagNum = sourceQuarantineFlagNum;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTraffickerSign() {
        return TraffickerSign;
    }

    public void setTraffickerSign(String traffickerSign) {
        TraffickerSign = traffickerSign;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(int reviewerSSOUserID) {
        ReviewerSSOUserID = reviewerSSOUserID;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    /**
     * Like the other String accessors, this returns null until a value has been set.
     */
    public String getObjPrincipal() {
        return ObjPrincipal;
    }

    public void setObjPrincipal(String objPrincipal) {
        ObjPrincipal = objPrincipal;
    }

    /**
     * The production-unit accessors below are the only way to reach their private fields.
     */
    public int getProductionUnitRegionCode() {
        return ProductionUnitRegionCode;
    }

    public void setProductionUnitRegionCode(int productionUnitRegionCode) {
        ProductionUnitRegionCode = productionUnitRegionCode;
    }

    public int getProductionUnitProvinceID() {
        return ProductionUnitProvinceID;
    }

    public void setProductionUnitProvinceID(int productionUnitProvinceID) {
        ProductionUnitProvinceID = productionUnitProvinceID;
    }

    public int getProductionUnitCityID() {
        return ProductionUnitCityID;
    }

    public void setProductionUnitCityID(int productionUnitCityID) {
        ProductionUnitCityID = productionUnitCityID;
    }

    public int getProductionUnitCountyID() {
        return ProductionUnitCountyID;
    }

    public void setProductionUnitCountyID(int productionUnitCountyID) {
        ProductionUnitCountyID = productionUnitCountyID;
    }

    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int productionUnitPlaceType) {
        ProductionUnitPlaceType = productionUnitPlaceType;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public void setProductionUnitName(String productionUnitName) {
        ProductionUnitName = productionUnitName;
    }

    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String productionUnitAddress) {
        ProductionUnitAddress = productionUnitAddress;
    }
}
