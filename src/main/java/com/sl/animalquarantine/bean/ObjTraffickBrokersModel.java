/*
 * Holds a flat, mutable set of values for one record: text, whole numbers, decimals and untyped
 * objects. Each value is read by a getter that returns the field and written by a setter that
 * overwrites it without any check. No accessor reads or changes another field, so values can be
 * set in any order and no derived value is kept in step with the others. Fields that are never set
 * keep the Java defaults: 0 for int, 0.0 for double and null for String and Object. Field names
 * start with a capital letter while the accessors use getX and setX, so mapping by field and
 * mapping by accessor see differently cased keys.
 */
package com.sl.animalquarantine.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists; a new instance starts
 * with every field at its default and gets its values through the setters.
 */
public class ObjTraffickBrokersModel {
    /**
     * Reads 0 until set, so a record whose ID was never assigned looks the same as one assigned 0.
     */
    private int ObjID;
    /**
     * Kept as plain text with no format or length enforced, so empty text or null is stored as
     * given.
     */
    private String ObjGuid;
    private int SSOUserID;
    /**
     * Stored as a raw int; this class defines no allowed values, so any int, negative included, is
     * accepted.
     */
    private int RegionType;
    private String UnifiedCode;
    private String ObjName;
    private int ObjType;
    private String LinkMan;
    private String PhoneNum;
    private String Principal;
    private String PrincipalTel;
    /**
     * Any int code is accepted; nothing here ties it to IDCardNum or LicenseNum or checks that a
     * matching number is filled in.
     */
    private int CertificateType;
    private String IDCardNum;
    private String IDCardHead;
    private String IDCardEmblem;
    private String LicenseNum;
    private String LicensePhoto;
    /**
     * Held as one String; this class does not split, count or validate its contents.
     */
    private String LivePhotos;
    private int VeterinaryID;
    private int ReviewAgencyID;
    private int DeletedAgencyLevel;
    private int ReviewerSSOUserID;
    private String AnimalType;
    private int EnterpriseLevel;
    /**
     * An int tops out at 2147483647, so a larger amount cannot be stored, and an int sum past that
     * limit wraps to a negative number before it ever reaches the setter.
     */
    private int RegisteredCapital;
    private String AnimalQualifiedNum;
    private String AnimalQualifiedPhoto;
    private String AnimalConditionQualifiedNum;
    private String CombinationNum;
    private String RiskLevel;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 are stored unchanged; the
     * same holds for IsBreedingFarm, SellAnimaldrug, IsBlacklist and HasAccredited.
     */
    private int HasStandardization;
    private int ActualInventory;
    private int SlaughterScaleYear;
    private String SlaughterLicenseNum;
    private String SlaughterLicensePhoto;
    private int SlaughterQualification;
    private String FilingNum;
    private String Remarks;
    /**
     * Dates here and in DateBirth, EffectiveStartDate, EffectiveEndDate, TimeUpdated and
     * TimeCreated are plain Strings. No parsing or format check happens in this class, and nothing
     * checks that a start date comes before its end date.
     */
    private String SupplementDate;
    private int IsBreedingFarm;
    private String ImmuneProcedure;
    private int MaxIsolationsNum;
    private String PassAccreditation;
    private int EmployeesNum;
    private String AnimalPermitNum;
    private String AnimalPermitPhoto;
    private String AnimalTreatmentScope;
    private int SellAnimaldrug;
    /**
     * A double, so it defaults to 0.0 and can hold fractional values such as 12.5; the setter does
     * not reject negative numbers or NaN.
     */
    private double SiteArea;
    private String SellPetSupplies;
    private int AnimalClinicsType;
    private int Gender;
    private String DateBirth;
    private String HomeAddress;
    private String IssuingAuthority;
    private String EffectiveStartDate;
    private String EffectiveEndDate;
    /**
     * The four registered region IDs are independent ints, each 0 until set; setting one does not
     * clear or check the others, so a county ID can be present while the province ID is still 0.
     */
    private int RegisteredProvinceID;
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredTownID;
    private String RegisteredVillage;
    private String RegisteredAddress;
    private int IsBlacklist;
    private int ObjectStatus;
    private int ReviewStatus;
    /**
     * ObjectX and ObjectY default to 0.0, so a record without coordinates reads as the point (0.0,
     * 0.0) rather than as missing.
     */
    private double ObjectX;
    private double ObjectY;
    /**
     * Nothing in this class stamps TimeUpdated, UpdatedBy, TimeCreated or CreatedBy; they change
     * only when their own setters are called.
     */
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    /**
     * Unlike the numeric ID fields, DataSourceID is a String, so a value such as 007 keeps its
     * leading zeros.
     */
    private String DataSourceID;
    private String DataSource;
    private int HasAccredited;
    private String SewagePermitNum;
    /**
     * LoginName and Password are typed as Object, so any value can be stored; a caller that
     * expects text must cast and gets a ClassCastException if another type was set.
     */
    private Object LoginName;
    private Object Password;
    /**
     * An int keeps no leading zeros, so a code written as 0123 reads back as 123.
     */
    private int VerificationCode;
    private String AnimalTypeName;
    private String ProvinceName;
    /**
     * The province, city and county codes are Strings, while TownCode below is an Object that the
     * caller has to cast.
     */
    private String ProvinceCode;
    private String CityName;
    private String CityCode;
    private String CountyName;
    private String CountyCode;
    private String TownName;
    private Object TownCode;
    private Object RegionFullName;
    private Object AuditAgencyName;
    private Object ParentObjName;
    /**
     * Not computed from the photo fields; setting or clearing LivePhotos or any other photo field
     * leaves this count as it was until setImgCount is called.
     */
    private int ImgCount;
    /**
     * The Delete fields are untyped Objects with no link to the photo fields; storing a value here
     * does not clear or change IDCardHead or any other field.
     */
    private Object DeleteIDCardHead;
    private Object DeleteIDCardEmblem;
    private Object DeleteLivePhotos;
    private Object DeleteLicensePhoto;
    private Object DeleteSlaughterLicensePhoto;
    private Object DeleteAnimalQualifiedPhoto;
    private Object DeleteAnimalPermitPhoto;
    /**
     * Untyped, so it can hold any object; it is separate from VeterinaryID, and changing one does
     * not update the other.
     */
    private Object VeterinaryArray;
    /**
     * CurrAgencyID, AgencyID and ReviewAgencyID are three independent ints with no rule linking
     * them in this class.
     */
    private int CurrAgencyID;
    private int AgencyID;
    private Object AgencyName;
    /**
     * Typed as Object, unlike ReviewerSSOUserID, which is an int.
     */
    private Object ReviewerUserName;

    /**
     * Returns the stored int directly, so a record that was never given an ID returns 0.
     */
    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public String getObjGuid() {
        return ObjGuid;
    }

    public void setObjGuid(String ObjGuid) {
        this.ObjGuid = ObjGuid;
    }

    /**
     * The text after get starts with two capitals, so standard JavaBeans introspection keeps the
     * property name SSOUserID unchanged, whereas getObjID yields the property objID; the fields
     * themselves are named ObjID and SSOUserID.
     */
    public int getSSOUserID() {
        return SSOUserID;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getRegionType() {
        return RegionType;
    }

    public void setRegionType(int RegionType) {
        this.RegionType = RegionType;
    }

    public String getUnifiedCode() {
        return UnifiedCode;
    }

    public void setUnifiedCode(String UnifiedCode) {
        this.UnifiedCode = UnifiedCode;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    /**
     * Kept as a String, so leading zeros, spaces or a plus sign survive as given; no format check
     * is made.
     */
    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getPrincipal() {
        return Principal;
    }

    public void setPrincipal(String Principal) {
        this.Principal = Principal;
    }

    public String getPrincipalTel() {
        return PrincipalTel;
    }

    public void setPrincipalTel(String PrincipalTel) {
        this.PrincipalTel = PrincipalTel;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public String getIDCardHead() {
        return IDCardHead;
    }

    public void setIDCardHead(String IDCardHead) {
        this.IDCardHead = IDCardHead;
    }

    public String getIDCardEmblem() {
        return IDCardEmblem;
    }

    public void setIDCardEmblem(String IDCardEmblem) {
        this.IDCardEmblem = IDCardEmblem;
    }

    public String getLicenseNum() {
        return LicenseNum;
    }

    public void setLicenseNum(String LicenseNum) {
        this.LicenseNum = LicenseNum;
    }

    public String getLicensePhoto() {
        return LicensePhoto;
    }

    public void setLicensePhoto(String LicensePhoto) {
        this.LicensePhoto = LicensePhoto;
    }

    public String getLivePhotos() {
        return LivePhotos;
    }

    public void setLivePhotos(String LivePhotos) {
        this.LivePhotos = LivePhotos;
    }

    public int getVeterinaryID() {
        return VeterinaryID;
    }

    public void setVeterinaryID(int VeterinaryID) {
        this.VeterinaryID = VeterinaryID;
    }

    public int getReviewAgencyID() {
        return ReviewAgencyID;
    }

    public void setReviewAgencyID(int ReviewAgencyID) {
        this.ReviewAgencyID = ReviewAgencyID;
    }

    public int getDeletedAgencyLevel() {
        return DeletedAgencyLevel;
    }

    public void setDeletedAgencyLevel(int DeletedAgencyLevel) {
        this.DeletedAgencyLevel = DeletedAgencyLevel;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(int ReviewerSSOUserID) {
        this.ReviewerSSOUserID = ReviewerSSOUserID;
    }

    public String getAnimalType() {
        return AnimalType;
    }

    public void setAnimalType(String AnimalType) {
        this.AnimalType = AnimalType;
    }

    public int getEnterpriseLevel() {
        return EnterpriseLevel;
    }

    public void setEnterpriseLevel(int EnterpriseLevel) {
        this.EnterpriseLevel = EnterpriseLevel;
    }

    public int getRegisteredCapital() {
        return RegisteredCapital;
    }

    public void setRegisteredCapital(int RegisteredCapital) {
        this.RegisteredCapital = RegisteredCapital;
    }

    public String getAnimalQualifiedNum() {
        return AnimalQualifiedNum;
    }

    public void setAnimalQualifiedNum(String AnimalQualifiedNum) {
        this.AnimalQualifiedNum = AnimalQualifiedNum;
    }

    public String getAnimalQualifiedPhoto() {
        return AnimalQualifiedPhoto;
    }

    public void setAnimalQualifiedPhoto(String AnimalQualifiedPhoto) {
        this.AnimalQualifiedPhoto = AnimalQualifiedPhoto;
    }

    public String getAnimalConditionQualifiedNum() {
        return AnimalConditionQualifiedNum;
    }

    public void setAnimalConditionQualifiedNum(String AnimalConditionQualifiedNum) {
        this.AnimalConditionQualifiedNum = AnimalConditionQualifiedNum;
    }

    public String getCombinationNum() {
        return CombinationNum;
    }

    public void setCombinationNum(String CombinationNum) {
        this.CombinationNum = CombinationNum;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = RiskLevel;
    }

    public int getHasStandardization() {
        return HasStandardization;
    }

    public void setHasStandardization(int HasStandardization) {
        this.HasStandardization = HasStandardization;
    }

    public int getActualInventory() {
        return ActualInventory;
    }

    public void setActualInventory(int ActualInventory) {
        this.ActualInventory = ActualInventory;
    }

    public int getSlaughterScaleYear() {
        return SlaughterScaleYear;
    }

    public void setSlaughterScaleYear(int SlaughterScaleYear) {
        this.SlaughterScaleYear = SlaughterScaleYear;
    }

    public String getSlaughterLicenseNum() {
        return SlaughterLicenseNum;
    }

    public void setSlaughterLicenseNum(String SlaughterLicenseNum) {
        this.SlaughterLicenseNum = SlaughterLicenseNum;
    }

    public String getSlaughterLicensePhoto() {
        return SlaughterLicensePhoto;
    }

    public void setSlaughterLicensePhoto(String SlaughterLicensePhoto) {
        this.SlaughterLicensePhoto = SlaughterLicensePhoto;
    }

    public int getSlaughterQualification() {
        return SlaughterQualification;
    }

    public void setSlaughterQualification(int SlaughterQualification) {
        this.SlaughterQualification = SlaughterQualification;
    }

    public String getFilingNum() {
        return FilingNum;
    }

    public void setFilingNum(String FilingNum) {
        this.FilingNum = FilingNum;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getSupplementDate() {
        return SupplementDate;
    }

    public void setSupplementDate(String SupplementDate) {
        this.SupplementDate = SupplementDate;
    }

    public int getIsBreedingFarm() {
        return IsBreedingFarm;
    }

    public void setIsBreedingFarm(int IsBreedingFarm) {
        this.IsBreedingFarm = IsBreedingFarm;
    }

    public String getImmuneProcedure() {
        return ImmuneProcedure;
    }

    public void setImmuneProcedure(String ImmuneProcedure) {
        this.ImmuneProcedure = ImmuneProcedure;
    }

    public int getMaxIsolationsNum() {
        return MaxIsolationsNum;
    }

    public void setMaxIsolationsNum(int MaxIsolationsNum) {
        this.MaxIsolationsNum = MaxIsolationsNum;
    }

    public String getPassAccreditation() {
        return PassAccreditation;
    }

    public void setPassAccreditation(String PassAccreditation) {
        this.PassAccreditation = PassAccreditation;
    }

    public int getEmployeesNum() {
        return EmployeesNum;
    }

    public void setEmployeesNum(int EmployeesNum) {
        this.EmployeesNum = EmployeesNum;
    }

    public String getAnimalPermitNum() {
        return AnimalPermitNum;
    }

    public void setAnimalPermitNum(String AnimalPermitNum) {
        this.AnimalPermitNum = AnimalPermitNum;
    }

    public String getAnimalPermitPhoto() {
        return AnimalPermitPhoto;
    }

    public void setAnimalPermitPhoto(String AnimalPermitPhoto) {
        this.AnimalPermitPhoto = AnimalPermitPhoto;
    }

    public String getAnimalTreatmentScope() {
        return AnimalTreatmentScope;
    }

    public void setAnimalTreatmentScope(String AnimalTreatmentScope) {
        this.AnimalTreatmentScope = AnimalTreatmentScope;
    }

    public int getSellAnimaldrug() {
        return SellAnimaldrug;
    }

    public void setSellAnimaldrug(int SellAnimaldrug) {
        this.SellAnimaldrug = SellAnimaldrug;
    }

    public double getSiteArea() {
        return SiteArea;
    }

    public void setSiteArea(double SiteArea) {
        this.SiteArea = SiteArea;
    }

    public String getSellPetSupplies() {
        return SellPetSupplies;
    }

    public void setSellPetSupplies(String SellPetSupplies) {
        this.SellPetSupplies = SellPetSupplies;
    }

    public int getAnimalClinicsType() {
        return AnimalClinicsType;
    }

    public void setAnimalClinicsType(int AnimalClinicsType) {
        this.AnimalClinicsType = AnimalClinicsType;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public String getDateBirth() {
        return DateBirth;
    }

    public void setDateBirth(String DateBirth) {
        this.DateBirth = DateBirth;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public void setHomeAddress(String HomeAddress) {
        this.HomeAddress = HomeAddress;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public void setIssuingAuthority(String IssuingAuthority) {
        this.IssuingAuthority = IssuingAuthority;
    }

    public String getEffectiveStartDate() {
        return EffectiveStartDate;
    }

    public void setEffectiveStartDate(String EffectiveStartDate) {
        this.EffectiveStartDate = EffectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return EffectiveEndDate;
    }

    public void setEffectiveEndDate(String EffectiveEndDate) {
        this.EffectiveEndDate = EffectiveEndDate;
    }

    public int getRegisteredProvinceID() {
        return RegisteredProvinceID;
    }

    public void setRegisteredProvinceID(int RegisteredProvinceID) {
        this.RegisteredProvinceID = RegisteredProvinceID;
    }

    public int getRegisteredCityID() {
        return RegisteredCityID;
    }

    public void setRegisteredCityID(int RegisteredCityID) {
        this.RegisteredCityID = RegisteredCityID;
    }

    public int getRegisteredCountyID() {
        return RegisteredCountyID;
    }

    public void setRegisteredCountyID(int RegisteredCountyID) {
        this.RegisteredCountyID = RegisteredCountyID;
    }

    public int getRegisteredTownID() {
        return RegisteredTownID;
    }

    public void setRegisteredTownID(int RegisteredTownID) {
        this.RegisteredTownID = RegisteredTownID;
    }

    public String getRegisteredVillage() {
        return RegisteredVillage;
    }

    public void setRegisteredVillage(String RegisteredVillage) {
        this.RegisteredVillage = RegisteredVillage;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public void setRegisteredAddress(String RegisteredAddress) {
        this.RegisteredAddress = RegisteredAddress;
    }

    public int getIsBlacklist() {
        return IsBlacklist;
    }

    public void setIsBlacklist(int IsBlacklist) {
        this.IsBlacklist = IsBlacklist;
    }

    public int getObjectStatus() {
        return ObjectStatus;
    }

    public void setObjectStatus(int ObjectStatus) {
        this.ObjectStatus = ObjectStatus;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    /**
     * Changing ReviewStatus leaves ObjectStatus and IsBlacklist as they were; the class applies no
     * status transitions.
     */
    public void setReviewStatus(int ReviewStatus) {
        this.ReviewStatus = ReviewStatus;
    }

    public double getObjectX() {
        return ObjectX;
    }

    public void setObjectX(double ObjectX) {
        this.ObjectX = ObjectX;
    }

    public double getObjectY() {
        return ObjectY;
    }

    public void setObjectY(double ObjectY) {
        this.ObjectY = ObjectY;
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

    public String getDataSourceID() {
        return DataSourceID;
    }

    public void setDataSourceID(String DataSourceID) {
        this.DataSourceID = DataSourceID;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String DataSource) {
        this.DataSource = DataSource;
    }

    public int getHasAccredited() {
        return HasAccredited;
    }

    public void setHasAccredited(int HasAccredited) {
        this.HasAccredited = HasAccredited;
    }

    public String getSewagePermitNum() {
        return SewagePermitNum;
    }

    public void setSewagePermitNum(String SewagePermitNum) {
        this.SewagePermitNum = SewagePermitNum;
    }

    /**
     * Returns the stored reference typed as Object, so the caller chooses the cast.
     */
    public Object getLoginName() {
        return LoginName;
    }

    /**
     * Accepts any object, including null, and replaces the previous value without converting it.
     */
    public void setLoginName(Object LoginName) {
        this.LoginName = LoginName;
    }

    public Object getPassword() {
        return Password;
    }

    public void setPassword(Object Password) {
        this.Password = Password;
    }

    public int getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(int VerificationCode) {
        this.VerificationCode = VerificationCode;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String CountyName) {
        this.CountyName = CountyName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public void setCountyCode(String CountyCode) {
        this.CountyCode = CountyCode;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public Object getTownCode() {
        return TownCode;
    }

    public void setTownCode(Object TownCode) {
        this.TownCode = TownCode;
    }

    public Object getRegionFullName() {
        return RegionFullName;
    }

    public void setRegionFullName(Object RegionFullName) {
        this.RegionFullName = RegionFullName;
    }

    public Object getAuditAgencyName() {
        return AuditAgencyName;
    }

    public void setAuditAgencyName(Object AuditAgencyName) {
        this.AuditAgencyName = AuditAgencyName;
    }

    public Object getParentObjName() {
        return ParentObjName;
    }

    public void setParentObjName(Object ParentObjName) {
        this.ParentObjName = ParentObjName;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int ImgCount) {
        this.ImgCount = ImgCount;
    }

    public Object getDeleteIDCardHead() {
        return DeleteIDCardHead;
    }

    public void setDeleteIDCardHead(Object DeleteIDCardHead) {
        this.DeleteIDCardHead = DeleteIDCardHead;
    }

    public Object getDeleteIDCardEmblem() {
        return DeleteIDCardEmblem;
    }

    public void setDeleteIDCardEmblem(Object DeleteIDCardEmblem) {
        this.DeleteIDCardEmblem = DeleteIDCardEmblem;
    }

    public Object getDeleteLivePhotos() {
        return DeleteLivePhotos;
    }

    public void setDeleteLivePhotos(Object DeleteLivePhotos) {
        this.DeleteLivePhotos = DeleteLivePhotos;
    }

    public Object getDeleteLicensePhoto() {
        return DeleteLicensePhoto;
    }

    public void setDeleteLicensePhoto(Object DeleteLicensePhoto) {
        this.DeleteLicensePhoto = DeleteLicensePhoto;
    }

    public Object getDeleteSlaughterLicensePhoto() {
        return DeleteSlaughterLicensePhoto;
    }

    public void setDeleteSlaughterLicensePhoto(Object DeleteSlaughterLicensePhoto) {
        this.DeleteSlaughterLicensePhoto = DeleteSlaughterLicensePhoto;
    }

    public Object getDeleteAnimalQualifiedPhoto() {
        return DeleteAnimalQualifiedPhoto;
    }

    public void setDeleteAnimalQualifiedPhoto(Object DeleteAnimalQualifiedPhoto) {
        this.DeleteAnimalQualifiedPhoto = DeleteAnimalQualifiedPhoto;
    }

    public Object getDeleteAnimalPermitPhoto() {
        return DeleteAnimalPermitPhoto;
    }

    public void setDeleteAnimalPermitPhoto(Object DeleteAnimalPermitPhoto) {
        this.DeleteAnimalPermitPhoto = DeleteAnimalPermitPhoto;
    }

    /**
     * Returns the reference held in the field, not a copy, so if a mutable object was stored,
     * changes the caller makes through it show up in this record.
     */
    public Object getVeterinaryArray() {
        return VeterinaryArray;
    }

    /**
     * Stores the caller's reference as it is, so later changes the caller makes to that object are
     * seen through getVeterinaryArray.
     */
    public void setVeterinaryArray(Object VeterinaryArray) {
        this.VeterinaryArray = VeterinaryArray;
    }

    public int getCurrAgencyID() {
        return CurrAgencyID;
    }

    public void setCurrAgencyID(int CurrAgencyID) {
        this.CurrAgencyID = CurrAgencyID;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int AgencyID) {
        this.AgencyID = AgencyID;
    }

    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    public Object getReviewerUserName() {
        return ReviewerUserName;
    }

    /**
     * Like every setter in this class, it overwrites the field with the argument even when that
     * argument is null.
     */
    public void setReviewerUserName(Object ReviewerUserName) {
        this.ReviewerUserName = ReviewerUserName;
    }
}
