/*
 * Holds one animal quarantine certificate record as a mutable bean. The public no-argument
 * constructor creates it with Java defaults, and paired getters and setters read and replace each
 * field without any checks. The Parcelable members flatten the record so it can pass between
 * Android components. writeToParcel writes the primitive, boolean and String fields in one fixed
 * sequence, and the protected Parcel constructor, reached through the static CREATOR, reads them
 * back in that same sequence. The thirteen fields typed Object are never written, so a copy
 * rebuilt from a Parcel always has them null.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 描述：进出所所需的证明信息,对应表为T_D_ANIMAL_B
 */
public class AnimalBBean implements Parcelable {
    /**
     * 对应T_D_ANIMAL_B--QCAnimalID--活动物检疫证明id
     */
    private int QCAnimalID;
    /**
     * 对应T_D_ANIMAL_B--QCGuid--活动物检疫证明GUID
     */
    private String QCGuid;
    /**
     * 对应T_D_ANIMAL_B--QCSendID--活动物检疫签发信息ID
     */
    private int QCSendID;
    /***
     * 对应T_D_ANIMAL_B--CertificateType
     * 0-未定义,1-动物检疫证明,2-动物产品检疫证,3-畜禽标识证明,4-生鲜乳检疫证,5-动物入境检疫证明,6-动物检疫处理通知单
     */
    private int CertificateType;
    /**
     * 对应T_D_ANIMAL_B--DeclarationID--报检id
     */
    private int DeclarationID;
    /**
     * 对应T_D_ANIMAL_B--CertificatesFactoryNo--合格证厂商编号
     */
    private long CertificatesFactoryNo;
    /**
     * 对应T_D_ANIMAL_B--CertificateQRCode--二维码
     */
    private String CertificateQRCode;
    /**
     * 对应T_D_ANIMAL_B--OwnerID--货主ID
     */
    private int OwnerID;
    /**
     * 对应T_D_ANIMAL_B--CargoOwner--货主
     */
    private String CargoOwner;
    /**
     * 对应T_D_ANIMAL_B--OwnerTel--货主电话
     */
    private String OwnerTel;
    /**
     * 对应T_D_ANIMAL_B--AnimalSecondType--动物二级分类
     * --40101-供市场用畜禽、供精用畜禽、畜禽种用、屠宰用畜禽、繁殖用畜禽、育肥用畜禽、乳用畜禽、实验用畜禽、其他种用、其他肉用畜禽
     * --40102-伴侣动物、其他用途动物
     * --40103-实验动物
     */
    private int AnimalSecondType;
    /**
     * 对应T_D_ANIMAL_B--AnimalThirdType--动物三级分类
     */
    private int AnimalThirdType;
    /**
     * 对应T_D_ANIMAL_B--AnimalTypeName--动物单位名称
     */
    private String AnimalTypeName;
    /**
     * 对应T_D_ANIMAL_B--TimeArrived--抵达时间
     */
    private String TimeArrived;
    /**
     * 对应T_D_ANIMAL_B--IsEliminate--是否扑杀
     */
    private int IsEliminate;
    /**
     * 对应T_D_ANIMAL_B--Amount--动物数量
     */
    private double Amount;
    /**
     * 对应T_D_ANIMAL_B--AmountUnitType--动物数量单位
     */
    private int AmountUnitType;
    /**
     * 对应T_D_ANIMAL_B--EffectType--是否有效或有效时间
     * --1有效-3个月,2有效-6个月,3有效-9个月,4有效-12个月,0-已经失效
     */
    private int EffectType;
    /**
     * 对应T_D_ANIMAL_B--BeginProvinceRegionID--始发地省份
     */
    private int BeginProvinceRegionID;
    /**
     * 对应T_D_ANIMAL_B--BeginCityRegionID--始发地城市
     */
    private int BeginCityRegionID;
    /**
     * 对应T_D_ANIMAL_B--BeginCountyRegionID--始发地县区
     */
    private int BeginCountyRegionID;
    /**
     * 对应T_D_ANIMAL_B--BeginTownRegionID--始发地镇/街道
     */
    private int BeginTownRegionID;
    /**
     * 对应T_D_ANIMAL_B--BeginPlaceType--始发地类型
     * 0 未定义
     * 40001 饭店
     * 40002 集贸市场
     * 40003 屠宰点
     */
    private int BeginPlaceType;
    /**
     * 对应T_D_ANIMAL_B--BeginPlaceName--始发地名称
     */
    private String BeginPlaceName;
    /**
     * 对应T_D_ANIMAL_B--EndProvinceRegionID--目地地省份
     */
    private int EndProvinceRegionID;
    /**
     * 对应T_D_ANIMAL_B--EndCityRegionID--目地地城市
     */
    private int EndCityRegionID;
    /**
     * 对应T_D_ANIMAL_B--EndCountyRegionID目地地县区
     */
    private int EndCountyRegionID;
    /**
     * 对应T_D_ANIMAL_B--EndPlaceType--目地地类型
     * 0 未定义
     * 40001 饭店
     * 40002 集贸市场
     * 40003 屠宰点
     */
    private int EndPlaceType;
    /**
     * 对应T_D_ANIMAL_B--EndPlaceName--目地地地点
     */
    private String EndPlaceName;
    /**
     * 对应T_D_ANIMAL_B--CarrierName--承运单位
     */
    private String CarrierName;
    /**
     * 对应T_D_ANIMAL_B--CarrierTel--承运人电话
     */
    private String CarrierTel;
    /**
     * 对应T_D_ANIMAL_B--TransportType--运输工具
     * 10101 汽车
     * 10102 火车
     * 10103 飞机
     * 10104 轮船
     * 10105 摩托车
     * 10106 多式联运
     * 10107 自行车
     * 10108 其他
     */
    private int TransportType;
    /**
     * 对应T_D_ANIMAL_B--LicensePlate--车牌号码
     */
    private String LicensePlate;
    /**
     * 对应T_D_ANIMAL_B--Disinfection--是否消毒
     */
    private String Disinfection;
    /**
     * 对应T_D_ANIMAL_B--ValidityPeriodType--有效期
     */
    private int ValidityPeriodType;
    /**
     * 对应T_D_ANIMAL_B--VeterinaryCode --注册兽医（动物合格证发始人ID）
     */
    private int VeterinaryCode;
    /**
     * 对应T_D_ANIMAL_B--CoInspectorCode--协检兽医ID
     */
    private int CoInspectorCode;
    /**
     * 对应T_D_ANIMAL_B--EarLabel--动物耳标号
     */
    private String EarLabel;
    /**
     * 对应T_D_ANIMAL_B--IsOnline
     */
    private int IsOnline;
    /**
     * 对应T_D_ANIMAL_B--SourceQCAnimalID--表T_D_QC_ANIMAL中的主键，来源
     */
    private int SourceQCAnimalID;
    /**
     * 对应T_D_ANIMAL_B--SourceCertificateType--证照种类
     */
    private int SourceCertificateType;
    /**
     * 对应T_D_ANIMAL_B--OrganizationPhone--检疫单位联系电话
     */
    private String OrganizationPhone;
    /**
     * 对应T_D_ANIMAL_B--AgencyID--单位ID
     */
    private int AgencyID;
    /**
     * 对应T_D_ANIMAL_B--ClientID--本条记录所在客户端终端的ClientID
     */
    private int ClientID;
    /**
     * 对应T_D_ANIMAL_B--Remark--备注
     */
    private String Remark;
    /**
     * 对应T_D_ANIMAL_B--DateOfIssue--签发日期
     */
    private String DateOfIssue;
    /**
     * 对应T_D_ANIMAL_B--IsSplit--是否分割
     */
    private int IsSplit;
    /**
     * 对应T_D_ANIMAL_B--CertificateStatus--进出所处置状态：
     * 0未处置,1-进出所不属于我所辖范围-代理上传,2-进出所签处置单,3-进出所重复出证,4-进出所其他异常情况处置
     */
    private int CertificateStatus;
    /**
     * 对应T_D_ANIMAL_B--IsDeleted--是否已被删除
     */
    private int IsDeleted;
    /**
     * 对应T_D_ANIMAL_B--CreaterSSOUserID--创建人SSOID
     */
    private int CreaterSSOUserID;
    /**
     * 对应T_D_ANIMAL_B--VeterinaryName--注册兽医VeterinaryCode对应的名字
     */
    private String VeterinaryName;
    /**
     * 对应T_D_ANIMAL_B--TimeUpdated--修改日期
     */
    private String TimeUpdated;
    /**
     * 对应T_D_ANIMAL_B--UpdatedBy--修改人
     */
    private int UpdatedBy;

    /**
     * 对应T_D_ANIMAL_B--TimeCreated--创建日期
     */
    private String TimeCreated;

    /**
     * 对应T_D_ANIMAL_B--CreatedBy--创建人
     */
    private int CreatedBy;
    /**
     * Typed Object rather than String, so callers must cast whatever getUserName returns. It is
     * left out of writeToParcel like every other Object field here, so it comes back null after a
     * Parcel round trip.
     */
    private Object UserName;
    /**
     * 对应T_D_ANIMAL_B--SSOUserID--用户
     */
    private int SSOUserID;
    /**
     * 对应T_D_ANIMAL_B--UserStatus--当前状态
     * 0 - 在线
     * 1 - 不在线
     * 2 - 停用
     * 3 - 离职
     */
    private int UserStatus;
    /**
     * 对应T_D_ANIMAL_B--AgencyName--单位名称
     */
    private Object AgencyName;
    /**
     * 对应T_D_ANIMAL_B--DeclarationCode--报检单编号
     */
    private Object DeclarationCode;
    /**
     * 对应T_D_ANIMAL_B--Earmarks--证明有关的耳标
     */
    private Object Earmarks;

    /**
     * 对应T_D_ANIMAL_B--myDeclarationEarmarkList--证明有关的耳标
     */
    private Object myDeclarationEarmarkList;
    /**
     * 对应T_D_ANIMAL_B----检疫证明合格证厂商编码，接口中返回的srcFactoryNos
     */
    private Object SourceFactoryNos;
    /**
     * 对应T_D_ANIMAL_B----是否被选中
     */
    private boolean IsChecked;
    /**
     * 对应T_D_ANIMAL_B----是否打印
     */
    private boolean IsPrint;
    /**
     * 对应T_D_ANIMAL_B----同步之后返回的错误信息
     */
    private Object ErrorMessage;
    /**
     * 对应T_D_ANIMAL_B----起始全地址
     */
    private Object StartFullAddress;
    /**
     * 对应T_D_ANIMAL_B----目的全地址
     */
    private Object EndFullAddress;
    /**
     * 对应T_D_ANIMAL_B----是否已同步
     */
    private boolean IsSync;
    /**
     * 对应T_D_ANIMAL_B----动物名称
     */
    private Object CargoName;
    /**
     * 对应T_D_ANIMAL_B----始发地地址(完整PATH)PATH 村/镇/县/市/省
     */
    private Object StartRegionFullPath;
    /**
     * 对应T_D_ANIMAL_B----目的地址(完整PATH)PATH 村/镇/县/市/省
     */
    private Object EndRegionFullPath;
    /**
     * 对应T_D_ANIMAL_B--Veterinary----兽医名称
     */
    private Object Veterinary;
    /**
     * 对应T_D_ANIMAL_B--始发的区域代码
     */
    private int BeginRegionCode;
    /**
     * 对应T_D_ANIMAL_B--目的的区域代码
     */
    private int EndRegionCode;


    /**
     * 对应T_D_ANIMAL_B--最后一次同步动物检疫信息的时间节点
     */
    private String ServerSyncTime;
    /**
     * 对应T_D_ANIMAL_B--TransportTypeName--运输工具名称
     */
    private String TransportTypeName;
    /**
     * 对应T_D_ANIMAL_B--DateOfIssueLong----签发时间
     */
    private int DateOfIssueLong;

    /**
     * 对应T_D_ANIMAL_B--CertificateTypeName----证明种类名称
     */
    private String CertificateTypeName;
    /**
     * 对应T_D_ANIMAL_B--AnimalSecondTypeName----动物二级分类名称
     */
    private String AnimalSecondTypeName;
    /**
     * 对应T_D_ANIMAL_B--AnimalThirdTypeName----动物三级分类名称
     */
    private String AnimalThirdTypeName;
    /**
     * 对应T_D_ANIMAL_B--EffectTypeName----有效期名称
     */
    private String EffectTypeName;
    /**
     * 对应T_D_ANIMAL_B--BeginProvinceRegionIDName----始发省名称
     */
    private String BeginProvinceRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--BeginCityRegionIDName----始发市名称
     */
    private String BeginCityRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--BeginCountyRegionIDName----始发县/区名称
     */
    private String BeginCountyRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--BeginTownRegionIDName----始发镇/街道名称
     */
    private String BeginTownRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--BeginPlaceTypeName----始发地类型
     */
    private String BeginPlaceTypeName;
    /**
     * 对应T_D_ANIMAL_B--EndProvinceRegionIDName----目地的省名称
     */
    private String EndProvinceRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--EndCityRegionIDName----目地的市名称
     */
    private String EndCityRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--EndCountyRegionIDName----目地的县/区名称
     */
    private String EndCountyRegionIDName;
    /**
     * 对应T_D_ANIMAL_B--EndPlaceTypeName----目地的类型名称
     */
    private String EndPlaceTypeName;
    /**
     * 对应T_D_ANIMAL_B--CertificateStatusName----证明状态
     */
    private String CertificateStatusName;
    /**
     * 对应T_D_ANIMAL_B--AmountUnitTypeName----数量单位名称
     */
    private String AmountUnitTypeName;
    /**
     * 对应T_D_ANIMAL_B--BeginAddress----起始地址
     */
    private String BeginAddress;
    /**
     * 对应T_D_ANIMAL_B--EndAddress----目地地址
     */
    private String EndAddress;
    /**
     * 对应T_D_ANIMAL_B--ReceiveID----接收单位ID
     */
    private int ReceiveID;
    /**
     * 对应T_D_ANIMAL_B--CertificatesQRCode
     */
    private int CertificatesQRCode;
    /**
     * 单位客户端用户ID
     */
    private int UserID;

    /**
     * 对应T_D_ANIMAL_B--ReceiveAgencyID----接受机构ID
     */
    private int ReceiveAgencyID;
    /**
     * 对应T_D_ANIMAL_B--ReceiveAgencyType----接受机构类型
     */
    private int ReceiveAgencyType;

    /**
     * Leaves every int, long and double at zero, every boolean false and every String or Object
     * field null. A freshly built bean therefore reports EffectType 0, the already-expired code in
     * the field notes, and CertificateType 0, the undefined code, until a setter or the Parcel
     * constructor assigns them.
     */
    public AnimalBBean() {
    }

    /**
     * Returns 0 until setQCAnimalID runs or the Parcel constructor assigns it. That constructor
     * reads this value before any other.
     */
    public int getQCAnimalID() {
        return QCAnimalID;
    }

    /**
     * Needs this. because the parameter has the same name as the field and would otherwise shadow
     * it. Most setters below avoid the clash by giving the parameter a lower-case first letter.
     */
    public void setQCAnimalID(int QCAnimalID) {
        this.QCAnimalID = QCAnimalID;
    }

    /**
     * May return null, because the no-argument constructor leaves it null and readString returns
     * null when null was written.
     */
    public String getQCGuid() {
        return QCGuid;
    }

    /**
     * Stores the reference as given, with no check of format or uniqueness. A null is accepted and
     * survives parceling, because writeString encodes null separately from an empty string.
     */
    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    public int getQCSendID() {
        return QCSendID;
    }

    public void setQCSendID(int QCSendID) {
        this.QCSendID = QCSendID;
    }

    /**
     * Returns only the numeric code. CertificateTypeName is a separate String that this class
     * never derives from it.
     */
    public int getCertificateType() {
        return CertificateType;
    }

    /**
     * Accepts any int. The 0 to 6 codes listed on the field are not enforced, and
     * CertificateTypeName is not updated, so the two can disagree if only one is set.
     */
    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    /**
     * Typed long, so it is parceled with writeLong and readLong. Changing either side to an int
     * call would shift every value read after it.
     */
    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    /**
     * Takes the full 64-bit value. No digit count or sign is checked.
     */
    public void setCertificatesFactoryNo(long certificatesFactoryNo) {
        CertificatesFactoryNo = certificatesFactoryNo;
    }

    /**
     * Returns the String field CertificateQRCode. The int field CertificatesQRCode, returned by
     * getCertificatesQRCode, is a different value and is parceled at a different position.
     */
    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    /**
     * Any String, including null, is stored unchanged and parceled with writeString.
     */
    public void setCertificateQRCode(String certificateQRCode) {
        CertificateQRCode = certificateQRCode;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    /**
     * Returns the owner text stored by setCargoOwner or by the Parcel constructor. It is kept
     * apart from the numeric OwnerID, and nothing links the two.
     */
    public String getCargoOwner() {
        return CargoOwner;
    }

    public void setCargoOwner(String cargoOwner) {
        CargoOwner = cargoOwner;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    /**
     * Returns the raw second-level code. AnimalSecondTypeName is stored and parceled
     * independently, so the code and the name can drift apart.
     */
    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    /**
     * No check ties the value to the codes in the field note or to the current AnimalThirdType.
     */
    public void setAnimalSecondType(int animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public int getAnimalThirdType() {
        return AnimalThirdType;
    }

    public void setAnimalThirdType(int animalThirdType) {
        AnimalThirdType = animalThirdType;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String animalTypeName) {
        AnimalTypeName = animalTypeName;
    }

    public String getTimeArrived() {
        return TimeArrived;
    }

    public void setTimeArrived(String timeArrived) {
        TimeArrived = timeArrived;
    }

    /**
     * An int flag rather than a boolean, so it is parceled with writeInt, not as one of the three
     * byte-encoded booleans. Any int, not only 0 or 1, round-trips unchanged.
     */
    public int getIsEliminate() {
        return IsEliminate;
    }

    public void setIsEliminate(int isEliminate) {
        IsEliminate = isEliminate;
    }

    /**
     * A double, so fractional quantities are kept. writeDouble and readDouble carry the exact
     * bits, so 12.5 comes back as 12.5.
     */
    public double getAmount() {
        return Amount;
    }

    /**
     * Negative and zero amounts are accepted. The unit lives separately in AmountUnitType and
     * AmountUnitTypeName.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    /**
     * Returns the stored code as is. Nothing here computes expiry from DateOfIssue or compares it
     * with the current date.
     */
    public int getEffectType() {
        return EffectType;
    }

    /**
     * The 0 to 4 codes in the field note are not enforced. EffectTypeName is not changed, so a
     * caller that sets one should set the other.
     */
    public void setEffectType(int effectType) {
        EffectType = effectType;
    }

    /**
     * The origin province, city, county and town IDs are four independent ints. No method checks
     * that they nest, or keeps the matching ...RegionIDName Strings in step.
     */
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

    /**
     * Returns the numeric place type. BeginPlaceTypeName and BeginPlaceName are separate fields
     * that this getter does not consult.
     */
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

    /**
     * The destination side has province, city and county IDs but no town ID, so destination region
     * detail stops one level above the origin's.
     */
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

    /**
     * Uses the same code list as BeginPlaceType. The value is stored and parceled independently of
     * the origin.
     */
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

    /**
     * Holds only the numeric code. TransportTypeName is stored and parceled separately, and no
     * method maps one to the other.
     */
    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    /**
     * May be null. No plate format is checked when it is set.
     */
    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    /**
     * A String rather than an int flag like IsEliminate or IsSplit, so it travels through
     * writeString and may be null.
     */
    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    /**
     * Stored beside EffectType with no link between them. Setting one leaves the other unchanged.
     */
    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    /**
     * Returns the numeric code. VeterinaryName is a String and Veterinary an Object, both held
     * separately, and only VeterinaryName is parceled.
     */
    public int getVeterinaryCode() {
        return VeterinaryCode;
    }

    public void setVeterinaryCode(int veterinaryCode) {
        VeterinaryCode = veterinaryCode;
    }

    public int getCoInspectorCode() {
        return CoInspectorCode;
    }

    public void setCoInspectorCode(int coInspectorCode) {
        CoInspectorCode = coInspectorCode;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String earLabel) {
        EarLabel = earLabel;
    }

    /**
     * Another int flag, parceled with writeInt. Nothing in this class reads it to change
     * behaviour.
     */
    public int getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(int isOnline) {
        IsOnline = isOnline;
    }

    /**
     * Holds the source record key as a plain int, with 0 when unset. No lookup happens here.
     */
    public int getSourceQCAnimalID() {
        return SourceQCAnimalID;
    }

    public void setSourceQCAnimalID(int sourceQCAnimalID) {
        SourceQCAnimalID = sourceQCAnimalID;
    }

    public int getSourceCertificateType() {
        return SourceCertificateType;
    }

    public void setSourceCertificateType(int sourceCertificateType) {
        SourceCertificateType = sourceCertificateType;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        OrganizationPhone = organizationPhone;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int clientID) {
        ClientID = clientID;
    }

    /**
     * Free text that may be null. It is parceled with writeString at its fixed position between
     * ClientID and DateOfIssue.
     */
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * A String with no enforced format. The int DateOfIssueLong is a separate field, and neither
     * is computed from the other.
     */
    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        DateOfIssue = dateOfIssue;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    /**
     * Returns the code only. CertificateStatusName is set and parceled on its own.
     */
    public int getCertificateStatus() {
        return CertificateStatus;
    }

    /**
     * Any int is accepted, including values outside the 0 to 4 handling states in the field note.
     */
    public void setCertificateStatus(int certificateStatus) {
        CertificateStatus = certificateStatus;
    }

    /**
     * Deletion is recorded only as this int. No getter hides or clears other fields when it is
     * nonzero.
     */
    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * Kept apart from CreatedBy, SSOUserID and UserID. All four are ints that this class never
     * relates to each other.
     */
    public int getCreaterSSOUserID() {
        return CreaterSSOUserID;
    }

    public void setCreaterSSOUserID(int createrSSOUserID) {
        CreaterSSOUserID = createrSSOUserID;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String veterinaryName) {
        VeterinaryName = veterinaryName;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    /**
     * A String with no parsing. TimeUpdated is a separate field and is not set by setTimeCreated.
     */
    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    /**
     * Returns Object, so callers must cast it to the type they stored. After unparceling it is
     * always null because it is never written.
     */
    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    /**
     * SSOUserID is read right after CreatedBy in the Parcel constructor, because the Object field
     * UserName between them is skipped on both sides.
     */
    public int getSSOUserID() {
        return SSOUserID;
    }

    /**
     * Like setQCAnimalID, it needs this. because the parameter shares the field's name.
     */
    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }

    /**
     * Typed Object and never parceled, so an agency name set here is lost when the bean crosses a
     * Parcel. AgencyID is an int and does travel.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object agencyName) {
        AgencyName = agencyName;
    }

    /**
     * Object-typed and excluded from the Parcel. DeclarationID, the int beside it, is the only
     * declaration reference that survives parceling.
     */
    public Object getDeclarationCode() {
        return DeclarationCode;
    }

    public void setDeclarationCode(Object declarationCode) {
        DeclarationCode = declarationCode;
    }

    /**
     * Returns whatever object was stored, with no copy. Changes made through the returned
     * reference are seen by this bean.
     */
    public Object getEarmarks() {
        return Earmarks;
    }

    public void setEarmarks(Object earmarks) {
        Earmarks = earmarks;
    }

    /**
     * The field starts with a lower-case letter, unlike its neighbours, so the getter and setter
     * pair read it directly and the setter needs this. to reach it.
     */
    public Object getMyDeclarationEarmarkList() {
        return myDeclarationEarmarkList;
    }

    public void setMyDeclarationEarmarkList(Object myDeclarationEarmarkList) {
        this.myDeclarationEarmarkList = myDeclarationEarmarkList;
    }

    /**
     * Object-typed and not parceled. The long CertificatesFactoryNo is parceled instead.
     */
    public Object getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public void setSourceFactoryNos(Object sourceFactoryNos) {
        SourceFactoryNos = sourceFactoryNos;
    }

    /**
     * Named isChecked rather than getIsChecked, so bean introspection sees a property called
     * checked, not the field name IsChecked.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    /**
     * The value is carried through a Parcel as byte 1 for true and byte 0 for false.
     */
    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    /**
     * Same isX and setX naming as isChecked, so the bean property is print.
     */
    public boolean isPrint() {
        return IsPrint;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }

    /**
     * Object-typed and never parceled, so an error set here does not survive passing the bean
     * through an Intent or Bundle.
     */
    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * StartFullAddress is an Object and is not parceled. BeginAddress is a String that is, and the
     * two are never synchronised.
     */
    public Object getStartFullAddress() {
        return StartFullAddress;
    }

    public void setStartFullAddress(Object startFullAddress) {
        StartFullAddress = startFullAddress;
    }

    public Object getEndFullAddress() {
        return EndFullAddress;
    }

    public void setEndFullAddress(Object endFullAddress) {
        EndFullAddress = endFullAddress;
    }

    /**
     * Parceled as the third byte-encoded boolean. Its position after IsPrint must match in both
     * directions.
     */
    public boolean isSync() {
        return IsSync;
    }

    public void setSync(boolean sync) {
        IsSync = sync;
    }

    /**
     * Object-typed and not parceled. AnimalTypeName and the type-name Strings are the parceled
     * alternatives.
     */
    public Object getCargoName() {
        return CargoName;
    }

    public void setCargoName(Object cargoName) {
        CargoName = cargoName;
    }

    /**
     * Object-typed and dropped by writeToParcel, as is EndRegionFullPath below.
     */
    public Object getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public void setStartRegionFullPath(Object startRegionFullPath) {
        StartRegionFullPath = startRegionFullPath;
    }

    public Object getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public void setEndRegionFullPath(Object endRegionFullPath) {
        EndRegionFullPath = endRegionFullPath;
    }

    /**
     * An int parceled right after IsSync. That is because CargoName, StartRegionFullPath,
     * EndRegionFullPath and Veterinary, declared between them, are skipped.
     */
    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int beginRegionCode) {
        BeginRegionCode = beginRegionCode;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int endRegionCode) {
        EndRegionCode = endRegionCode;
    }

    /**
     * A String holding the last sync point. No method compares it or updates it automatically.
     */
    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public void setServerSyncTime(String serverSyncTime) {
        ServerSyncTime = serverSyncTime;
    }

    /**
     * Object-typed and not parceled, unlike the String VeterinaryName. After unparceling, only
     * VeterinaryName keeps its value.
     */
    public Object getVeterinary() {
        return Veterinary;
    }

    public void setVeterinary(Object veterinary) {
        Veterinary = veterinary;
    }

    /**
     * Stored independently of the TransportType code. Setting one never updates the other.
     */
    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String transportTypeName) {
        TransportTypeName = transportTypeName;
    }

    /**
     * Holds an int and travels as writeInt and readInt. It is not derived from the String
     * DateOfIssue.
     */
    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    /**
     * Any int is accepted. No conversion to or from DateOfIssue happens here.
     */
    public void setDateOfIssueLong(int dateOfIssueLong) {
        DateOfIssueLong = dateOfIssueLong;
    }

    /**
     * The name fields from here down are plain Strings, parceled in declaration order. Each can be
     * null and is never filled in from its code field.
     */
    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        CertificateTypeName = certificateTypeName;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    public String getAnimalThirdTypeName() {
        return AnimalThirdTypeName;
    }

    public void setAnimalThirdTypeName(String animalThirdTypeName) {
        AnimalThirdTypeName = animalThirdTypeName;
    }

    public String getEffectTypeName() {
        return EffectTypeName;
    }

    public void setEffectTypeName(String effectTypeName) {
        EffectTypeName = effectTypeName;
    }

    /**
     * Returns whatever name was set or unparceled. BeginProvinceRegionID is not consulted.
     */
    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public void setBeginProvinceRegionIDName(String beginProvinceRegionIDName) {
        BeginProvinceRegionIDName = beginProvinceRegionIDName;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public void setBeginCityRegionIDName(String beginCityRegionIDName) {
        BeginCityRegionIDName = beginCityRegionIDName;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public void setBeginCountyRegionIDName(String beginCountyRegionIDName) {
        BeginCountyRegionIDName = beginCountyRegionIDName;
    }

    public String getBeginTownRegionIDName() {
        return BeginTownRegionIDName;
    }

    public void setBeginTownRegionIDName(String beginTownRegionIDName) {
        BeginTownRegionIDName = beginTownRegionIDName;
    }

    /**
     * Separate from the BeginPlaceType code and from BeginPlaceName, which is a different String.
     */
    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String beginPlaceTypeName) {
        BeginPlaceTypeName = beginPlaceTypeName;
    }

    /**
     * The destination has province, city and county name fields but no town name, matching its
     * lack of a town ID.
     */
    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String endCityRegionIDName) {
        EndCityRegionIDName = endCityRegionIDName;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public void setEndPlaceTypeName(String endPlaceTypeName) {
        EndPlaceTypeName = endPlaceTypeName;
    }

    /**
     * Paired by name only with CertificateStatus. The code and the label can disagree if only one
     * is set.
     */
    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String certificateStatusName) {
        CertificateStatusName = certificateStatusName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String amountUnitTypeName) {
        AmountUnitTypeName = amountUnitTypeName;
    }

    /**
     * A String that is parceled, unlike the Object StartFullAddress. Nothing builds it from the
     * origin region names.
     */
    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    /**
     * Parceled between BeginAddress and ReceiveID. Nothing builds it from the destination region
     * names.
     */
    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    /**
     * An int that defaults to 0. It is parceled just before CertificatesQRCode.
     */
    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int receiveID) {
        ReceiveID = receiveID;
    }

    /**
     * Returns the int CertificatesQRCode, not the String CertificateQRCode. Both are parceled, at
     * different positions.
     */
    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int certificatesQRCode) {
        CertificatesQRCode = certificatesQRCode;
    }

    /**
     * A separate user identifier from SSOUserID and CreaterSSOUserID. Nothing here maps between
     * them.
     */
    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * Kept beside ReceiveID and ReceiveAgencyType with no check that they agree.
     */
    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public void setReceiveAgencyID(int receiveAgencyID) {
        ReceiveAgencyID = receiveAgencyID;
    }

    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    /**
     * The last field in the Parcel layout. Any new parceled field must be appended after
     * ReceiveAgencyType both here in the reader order and in writeToParcel, or older pairings of
     * reads and writes shift.
     */
    public void setReceiveAgencyType(int receiveAgencyType) {
        ReceiveAgencyType = receiveAgencyType;
    }
    /**
     * -----------------------------Parcel Code----------------------------------
     * 以下为实现Parcel，Object类型的字段不参与序列化
     */
    protected AnimalBBean(Parcel in) {
        // A Parcel carries no field names, only values in sequence, so each read must match the
        // type and position of the corresponding write. Reading one value out of place misassigns
        // it and every value after it.
        QCAnimalID = in.readInt();
        QCGuid = in.readString();
        QCSendID = in.readInt();
        CertificateType = in.readInt();
        DeclarationID = in.readInt();
        // readLong matches writeLong. Using readInt here would consume a different amount of data
        // and misalign every following field.
        CertificatesFactoryNo = in.readLong();
        CertificateQRCode = in.readString();
        OwnerID = in.readInt();
        CargoOwner = in.readString();
        OwnerTel = in.readString();
        AnimalSecondType = in.readInt();
        AnimalThirdType = in.readInt();
        AnimalTypeName = in.readString();
        TimeArrived = in.readString();
        IsEliminate = in.readInt();
        // readDouble must pair with writeDouble. Amount is the only double in the layout.
        Amount = in.readDouble();
        AmountUnitType = in.readInt();
        EffectType = in.readInt();
        BeginProvinceRegionID = in.readInt();
        BeginCityRegionID = in.readInt();
        BeginCountyRegionID = in.readInt();
        BeginTownRegionID = in.readInt();
        BeginPlaceType = in.readInt();
        BeginPlaceName = in.readString();
        EndProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        EndCountyRegionID = in.readInt();
        EndPlaceType = in.readInt();
        EndPlaceName = in.readString();
        CarrierName = in.readString();
        CarrierTel = in.readString();
        TransportType = in.readInt();
        LicensePlate = in.readString();
        Disinfection = in.readString();
        ValidityPeriodType = in.readInt();
        VeterinaryCode = in.readInt();
        CoInspectorCode = in.readInt();
        EarLabel = in.readString();
        IsOnline = in.readInt();
        SourceQCAnimalID = in.readInt();
        SourceCertificateType = in.readInt();
        OrganizationPhone = in.readString();
        AgencyID = in.readInt();
        ClientID = in.readInt();
        Remark = in.readString();
        DateOfIssue = in.readString();
        IsSplit = in.readInt();
        CertificateStatus = in.readInt();
        IsDeleted = in.readInt();
        CreaterSSOUserID = in.readInt();
        VeterinaryName = in.readString();
        TimeUpdated = in.readString();
        UpdatedBy = in.readInt();
        TimeCreated = in.readString();
        // CreatedBy is followed directly by SSOUserID because UserName, declared between them, is
        // an Object and is not read.
        CreatedBy = in.readInt();
        SSOUserID = in.readInt();
        // After UserStatus come the booleans. AgencyName, DeclarationCode, Earmarks,
        // myDeclarationEarmarkList and SourceFactoryNos sit between them in declaration order and
        // are skipped.
        UserStatus = in.readInt();
        // Booleans arrive as bytes, and any nonzero byte reads as true. A written 1 yields true
        // and a written 0 yields false.
        IsChecked = in.readByte() != 0;
        IsPrint = in.readByte() != 0;
        // ErrorMessage, StartFullAddress and EndFullAddress, declared between IsPrint and IsSync,
        // are not read.
        IsSync = in.readByte() != 0;
        // CargoName, StartRegionFullPath, EndRegionFullPath and Veterinary are skipped before this
        // read, matching writeToParcel.
        BeginRegionCode = in.readInt();
        EndRegionCode = in.readInt();
        ServerSyncTime = in.readString();
        TransportTypeName = in.readString();
        // readInt pairs with writeInt for DateOfIssueLong. Both sides must agree on int.
        DateOfIssueLong = in.readInt();
        CertificateTypeName = in.readString();
        AnimalSecondTypeName = in.readString();
        AnimalThirdTypeName = in.readString();
        EffectTypeName = in.readString();
        BeginProvinceRegionIDName = in.readString();
        BeginCityRegionIDName = in.readString();
        BeginCountyRegionIDName = in.readString();
        BeginTownRegionIDName = in.readString();
        BeginPlaceTypeName = in.readString();
        EndProvinceRegionIDName = in.readString();
        EndCityRegionIDName = in.readString();
        EndCountyRegionIDName = in.readString();
        EndPlaceTypeName = in.readString();
        CertificateStatusName = in.readString();
        AmountUnitTypeName = in.readString();
        BeginAddress = in.readString();
        EndAddress = in.readString();
        ReceiveID = in.readInt();
        CertificatesQRCode = in.readInt();
        UserID = in.readInt();
        ReceiveAgencyID = in.readInt();
        // The final read, paired with the final write. Keeping both ends aligned ensures the whole
        // payload for this bean is consumed before the caller reads anything after it.
        ReceiveAgencyType = in.readInt();

    }

    @Override
    public int describeContents() {
        // Returns 0 because no written value is a file descriptor, the only case the
        // CONTENTS_FILE_DESCRIPTOR bit flags.
        return 0;
    }

    /**
     * Writes the values in the exact sequence the Parcel constructor reads them. The flags
     * argument is never consulted, so the output is the same whatever flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value in the layout, and so the first one the Parcel constructor reads.
        dest.writeInt(this.QCAnimalID);
        // writeString accepts null and marks it, so a null QCGuid reads back as null rather than
        // as an empty string.
        dest.writeString(QCGuid);
        dest.writeInt(QCSendID);
        dest.writeInt(CertificateType);
        dest.writeInt(DeclarationID);
        // Writes the 64-bit factory number. Only readLong on the other side reads it correctly.
        dest.writeLong(CertificatesFactoryNo);
        dest.writeString(CertificateQRCode);
        dest.writeInt(OwnerID);
        dest.writeString(CargoOwner);
        dest.writeString(OwnerTel);
        dest.writeInt(AnimalSecondType);
        dest.writeInt(AnimalThirdType);
        dest.writeString(AnimalTypeName);
        dest.writeString(TimeArrived);
        dest.writeInt(IsEliminate);
        // Amount is written as a double, so readDouble recovers the exact value, for example 3.75
        // stays 3.75.
        dest.writeDouble(Amount);
        dest.writeInt(AmountUnitType);
        dest.writeInt(EffectType);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(BeginCityRegionID);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(BeginTownRegionID);
        dest.writeInt(BeginPlaceType);
        dest.writeString(BeginPlaceName);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeInt(EndCountyRegionID);
        dest.writeInt(EndPlaceType);
        dest.writeString(EndPlaceName);
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        dest.writeInt(TransportType);
        dest.writeString(LicensePlate);
        dest.writeString(Disinfection);
        dest.writeInt(ValidityPeriodType);
        dest.writeInt(VeterinaryCode);
        dest.writeInt(CoInspectorCode);
        dest.writeString(EarLabel);
        dest.writeInt(IsOnline);
        dest.writeInt(SourceQCAnimalID);
        dest.writeInt(SourceCertificateType);
        dest.writeString(OrganizationPhone);
        dest.writeInt(AgencyID);
        dest.writeInt(ClientID);
        dest.writeString(Remark);
        dest.writeString(DateOfIssue);
        dest.writeInt(IsSplit);
        dest.writeInt(CertificateStatus);
        dest.writeInt(IsDeleted);
        dest.writeInt(CreaterSSOUserID);
        dest.writeString(VeterinaryName);
        dest.writeString(TimeUpdated);
        dest.writeInt(UpdatedBy);
        dest.writeString(TimeCreated);
        // UserName would come between CreatedBy and SSOUserID by declaration order, but as an
        // Object it is not written.
        dest.writeInt(CreatedBy);
        dest.writeInt(SSOUserID);
        dest.writeInt(UserStatus);
        // true becomes byte 1 and false byte 0. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeByte((byte) (IsPrint ? 1 : 0));
        // ErrorMessage, StartFullAddress and EndFullAddress are passed over between IsPrint and
        // IsSync, as in the reader.
        dest.writeByte((byte) (IsSync ? 1 : 0));
        // The four Object fields declared between IsSync and BeginRegionCode are not written.
        dest.writeInt(BeginRegionCode);
        dest.writeInt(EndRegionCode);
        dest.writeString(ServerSyncTime);
        dest.writeString(TransportTypeName);
        // Written with writeInt because DateOfIssueLong is declared int. Changing its type means
        // changing this call and the matching read together.
        dest.writeInt(DateOfIssueLong);
        dest.writeString(CertificateTypeName);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(AnimalThirdTypeName);
        dest.writeString(EffectTypeName);
        dest.writeString(BeginProvinceRegionIDName);
        dest.writeString(BeginCityRegionIDName);
        dest.writeString(BeginCountyRegionIDName);
        dest.writeString(BeginTownRegionIDName);
        dest.writeString(BeginPlaceTypeName);
        dest.writeString(EndProvinceRegionIDName);
        dest.writeString(EndCityRegionIDName);
        dest.writeString(EndCountyRegionIDName);
        dest.writeString(EndPlaceTypeName);
        dest.writeString(CertificateStatusName);
        dest.writeString(AmountUnitTypeName);
        dest.writeString(BeginAddress);
        dest.writeString(EndAddress);
        dest.writeInt(ReceiveID);
        dest.writeInt(CertificatesQRCode);
        dest.writeInt(UserID);
        dest.writeInt(ReceiveAgencyID);
        // The last write. Any field added to the layout goes after this line, with its read placed
        // after the final read in the Parcel constructor.
        dest.writeInt(ReceiveAgencyType);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects. Renaming
     * it or removing static stops AnimalBBean from being read out of a Parcel, Intent or Bundle.
     */
    public static final Creator<AnimalBBean> CREATOR = new Creator<AnimalBBean>() {
        @Override
        public AnimalBBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which the anonymous class can call
            // because it is nested inside AnimalBBean.
            return new AnimalBBean(in);
        }

        @Override
        public AnimalBBean[] newArray(int size) {
            // Allocates an array of the requested length with every slot null. Filling it is left
            // to the caller.
            return new AnimalBBean[size];
        }
    };
}
