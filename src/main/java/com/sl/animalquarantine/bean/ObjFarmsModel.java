/*
 * Holds one record as a flat set of private fields, each exposed through a getter that returns the
 * stored value and a setter that overwrites it, with no validation, conversion or derived values.
 * No method reads any field but its own, so fields can be set in any order and none depends on
 * another. A field never set keeps the Java default: 0 for int, 0.0 for double and null for String
 * and Object. Date-like and photo-like values are stored as plain strings and are never parsed or
 * checked here.
 */
package com.sl.animalquarantine.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every value stays at
 * its default until a setter runs. The class overrides neither equals nor hashCode, so two
 * instances with identical field values still compare unequal under equals and hash by identity.
 */
public class ObjFarmsModel {

    /**
     * Like every int field here, an unset value reads back as 0, so a caller cannot tell an unset
     * field from one explicitly set to 0.
     */
    private int ObjID;
    private int SSOUserID;
    private int RegionType;
    private String UnifiedCode;
    private String ObjName;
    private int ObjType;
    private String LinkMan;
    private String PhoneNum;
    private String Principal;
    private String PrincipalTel;
    /**
     * CertificateType is a plain int, and nothing here ties its value to which of IDCardNum,
     * IDCardHead, IDCardEmblem, LicenseNum or LicensePhoto are filled in.
     */
    private int CertificateType;
    private String IDCardNum;
    private String IDCardHead;
    private String IDCardEmblem;
    private String LicenseNum;
    private String LicensePhoto;
    private String LivePhotos;
    private int VeterinaryID;
    private int ReviewAgencyID;
    private int DeletedAgencyLevel;
    private int ReviewerSSOUserID;
    private int AnimalType;
    private int EnterpriseLevel;
    /**
     * Held as an int, so the stored range is -2,147,483,648 to 2,147,483,647, and the setter
     * accepts negative values as readily as positive ones.
     */
    private int RegisteredCapital;
    private String AnimalQualifiedNum;
    private String AnimalQualifiedPhoto;
    private String AnimalConditionQualifiedNum;
    private String CombinationNum;
    /**
     * RiskLevel is a String while EnterpriseLevel is an int, so the two do not order the same way:
     * as text, "10" sorts before "9", while as ints 9 comes first.
     */
    private String RiskLevel;
    private int HasStandardization;
    private int ActualInventory;
    private int SlaughterScaleYear;
    private String SlaughterLicenseNum;
    private String SlaughterLicensePhoto;
    private int SlaughterQualification;
    private String FilingNum;
    private String Remarks;
    private String SupplementDate;
    /**
     * Stored as an int rather than a boolean, so the setter accepts values such as 2 or -1 as well
     * as 0 and 1, and callers must decide for themselves how to read it. The same holds for
     * HasStandardization, IsBlacklist and HasAccredited.
     */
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
     * SiteArea is a double, so a value such as 0.1 is held only approximately, and an exact
     * equality test against a computed area can fail.
     */
    private double SiteArea;
    private String SellPetSupplies;
    private int AnimalClinicsType;
    private int Gender;
    /**
     * DateBirth, EffectiveStartDate and EffectiveEndDate are Strings, so nothing here checks that
     * the end follows the start or that either is a date at all. Comparing them as text gives date
     * order only when both use the same fixed-width layout.
     */
    private String DateBirth;
    private String HomeAddress;
    private String IssuingAuthority;
    private String EffectiveStartDate;
    private String EffectiveEndDate;
    /**
     * The four registered region IDs are independent ints. The class checks no relation between
     * them, nor between them and the ProvinceName, CityCode and similar name and code strings
     * further down.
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
     * ObjectX and ObjectY default to 0.0, so an object whose coordinates were never set reads as
     * the point (0.0, 0.0) rather than as missing.
     */
    private double ObjectX;
    private double ObjectY;
    /**
     * TimeUpdated and TimeCreated are free text, and UpdatedBy and CreatedBy are plain ints. No
     * setter here stamps them, so they change only when a caller sets them.
     */
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    private String DataSourceID;
    private String DataSource;
    private int HasAccredited;
    private String SewagePermitNum;
    /**
     * This and the other Object-typed fields accept a value of any type, so a reader must check
     * and cast what it gets back. A getter returns the exact reference stored, so changing a
     * mutable value through it changes what this model holds.
     */
    private Object LoginName;
    private Object Password;
    /**
     * As an int, VerificationCode cannot keep leading zeros: a code written 0042 is stored and
     * returned as 42.
     */
    private int VerificationCode;
    private String AnimalTypeName;
    /**
     * The name and code strings for each region level are kept separately from the
     * RegisteredProvinceID group above, and no method fills one from the other.
     */
    private String ProvinceName;
    private String ProvinceCode;
    private String CityName;
    private String CityCode;
    private String CountyName;
    private String CountyCode;
    private String TownName;
    private String TownCode;
    private Object RegionFullName;
    private Object AuditAgencyName;
    private Object ParentObjName;
    /**
     * ImgCount is set directly and is not counted from LivePhotos or any other photo field, so it
     * can disagree with them.
     */
    private int ImgCount;
    /**
     * The Delete-prefixed fields are Object-typed and independent of the String photo fields whose
     * names they share. Setting one does not clear or alter the matching photo string.
     */
    private Object DeleteIDCardHead;
    private Object DeleteIDCardEmblem;
    private Object DeleteLivePhotos;
    private Object DeleteLicensePhoto;
    private Object DeleteSlaughterLicensePhoto;
    private Object DeleteAnimalQualifiedPhoto;
    private Object DeleteAnimalPermitPhoto;
    private Object VeterinaryArray;
    /**
     * CurrAgencyID, AgencyID and ReviewAgencyID are three separate ints with no shared setter, so
     * updating one leaves the others unchanged.
     */
    private int CurrAgencyID;
    private int AgencyID;
    private Object AgencyName;
    private Object ReviewerUserName;

    public int getObjID() {
        return ObjID;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * plain assignment reaches the field without needing this.
     */
    public void setObjID(int objID) {
        ObjID = objID;
    }

    public int getSSOUserID() {
        return SSOUserID;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so this. is required.
     * Without it the line would assign the parameter to itself and leave the field at its old
     * value.
     */
    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getRegionType() {
        return RegionType;
    }

    public void setRegionType(int regionType) {
        RegionType = regionType;
    }

    public String getUnifiedCode() {
        return UnifiedCode;
    }

    /**
     * Stores the reference as passed, null and empty strings included, with no trimming or format
     * check; every String setter here behaves the same way.
     */
    public void setUnifiedCode(String unifiedCode) {
        UnifiedCode = unifiedCode;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    /**
     * Returns the raw int with no mapping to any named type, and 0 when it was never set.
     */
    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getPrincipal() {
        return Principal;
    }

    public void setPrincipal(String principal) {
        Principal = principal;
    }

    public String getPrincipalTel() {
        return PrincipalTel;
    }

    public void setPrincipalTel(String principalTel) {
        PrincipalTel = principalTel;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    /**
     * Same shadowing as setSSOUserID: the parameter matches the field name, so this. selects the
     * field, and the next two IDCard setters rely on it in the same way.
     */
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

    public void setLicenseNum(String licenseNum) {
        LicenseNum = licenseNum;
    }

    public String getLicensePhoto() {
        return LicensePhoto;
    }

    public void setLicensePhoto(String licensePhoto) {
        LicensePhoto = licensePhoto;
    }

    public String getLivePhotos() {
        return LivePhotos;
    }

    public void setLivePhotos(String livePhotos) {
        LivePhotos = livePhotos;
    }

    public int getVeterinaryID() {
        return VeterinaryID;
    }

    public void setVeterinaryID(int veterinaryID) {
        VeterinaryID = veterinaryID;
    }

    public int getReviewAgencyID() {
        return ReviewAgencyID;
    }

    public void setReviewAgencyID(int reviewAgencyID) {
        ReviewAgencyID = reviewAgencyID;
    }

    public int getDeletedAgencyLevel() {
        return DeletedAgencyLevel;
    }

    public void setDeletedAgencyLevel(int deletedAgencyLevel) {
        DeletedAgencyLevel = deletedAgencyLevel;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(int reviewerSSOUserID) {
        ReviewerSSOUserID = reviewerSSOUserID;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public void setAnimalType(int animalType) {
        AnimalType = animalType;
    }

    public int getEnterpriseLevel() {
        return EnterpriseLevel;
    }

    public void setEnterpriseLevel(int enterpriseLevel) {
        EnterpriseLevel = enterpriseLevel;
    }

    public int getRegisteredCapital() {
        return RegisteredCapital;
    }

    public void setRegisteredCapital(int registeredCapital) {
        RegisteredCapital = registeredCapital;
    }

    public String getAnimalQualifiedNum() {
        return AnimalQualifiedNum;
    }

    public void setAnimalQualifiedNum(String animalQualifiedNum) {
        AnimalQualifiedNum = animalQualifiedNum;
    }

    public String getAnimalQualifiedPhoto() {
        return AnimalQualifiedPhoto;
    }

    public void setAnimalQualifiedPhoto(String animalQualifiedPhoto) {
        AnimalQualifiedPhoto = animalQualifiedPhoto;
    }

    public String getAnimalConditionQualifiedNum() {
        return AnimalConditionQualifiedNum;
    }

    public void setAnimalConditionQualifiedNum(String animalConditionQualifiedNum) {
        AnimalConditionQualifiedNum = animalConditionQualifiedNum;
    }

    public String getCombinationNum() {
        return CombinationNum;
    }

    public void setCombinationNum(String combinationNum) {
        CombinationNum = combinationNum;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        RiskLevel = riskLevel;
    }

    public int getHasStandardization() {
        return HasStandardization;
    }

    public void setHasStandardization(int hasStandardization) {
        HasStandardization = hasStandardization;
    }

    public int getActualInventory() {
        return ActualInventory;
    }

    /**
     * Accepts any int, including negative counts, since no lower bound is enforced.
     */
    public void setActualInventory(int actualInventory) {
        ActualInventory = actualInventory;
    }

    public int getSlaughterScaleYear() {
        return SlaughterScaleYear;
    }

    public void setSlaughterScaleYear(int slaughterScaleYear) {
        SlaughterScaleYear = slaughterScaleYear;
    }

    public String getSlaughterLicenseNum() {
        return SlaughterLicenseNum;
    }

    public void setSlaughterLicenseNum(String slaughterLicenseNum) {
        SlaughterLicenseNum = slaughterLicenseNum;
    }

    public String getSlaughterLicensePhoto() {
        return SlaughterLicensePhoto;
    }

    public void setSlaughterLicensePhoto(String slaughterLicensePhoto) {
        SlaughterLicensePhoto = slaughterLicensePhoto;
    }

    public int getSlaughterQualification() {
        return SlaughterQualification;
    }

    public void setSlaughterQualification(int slaughterQualification) {
        SlaughterQualification = slaughterQualification;
    }

    public String getFilingNum() {
        return FilingNum;
    }

    public void setFilingNum(String filingNum) {
        FilingNum = filingNum;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSupplementDate() {
        return SupplementDate;
    }

    public void setSupplementDate(String supplementDate) {
        SupplementDate = supplementDate;
    }

    public int getIsBreedingFarm() {
        return IsBreedingFarm;
    }

    public void setIsBreedingFarm(int isBreedingFarm) {
        IsBreedingFarm = isBreedingFarm;
    }

    public String getImmuneProcedure() {
        return ImmuneProcedure;
    }

    public void setImmuneProcedure(String immuneProcedure) {
        ImmuneProcedure = immuneProcedure;
    }

    public int getMaxIsolationsNum() {
        return MaxIsolationsNum;
    }

    public void setMaxIsolationsNum(int maxIsolationsNum) {
        MaxIsolationsNum = maxIsolationsNum;
    }

    public String getPassAccreditation() {
        return PassAccreditation;
    }

    public void setPassAccreditation(String passAccreditation) {
        PassAccreditation = passAccreditation;
    }

    public int getEmployeesNum() {
        return EmployeesNum;
    }

    public void setEmployeesNum(int employeesNum) {
        EmployeesNum = employeesNum;
    }

    public String getAnimalPermitNum() {
        return AnimalPermitNum;
    }

    public void setAnimalPermitNum(String animalPermitNum) {
        AnimalPermitNum = animalPermitNum;
    }

    public String getAnimalPermitPhoto() {
        return AnimalPermitPhoto;
    }

    public void setAnimalPermitPhoto(String animalPermitPhoto) {
        AnimalPermitPhoto = animalPermitPhoto;
    }

    public String getAnimalTreatmentScope() {
        return AnimalTreatmentScope;
    }

    public void setAnimalTreatmentScope(String animalTreatmentScope) {
        AnimalTreatmentScope = animalTreatmentScope;
    }

    public int getSellAnimaldrug() {
        return SellAnimaldrug;
    }

    public void setSellAnimaldrug(int sellAnimaldrug) {
        SellAnimaldrug = sellAnimaldrug;
    }

    public double getSiteArea() {
        return SiteArea;
    }

    /**
     * NaN and the infinities are accepted as well, since no check is made.
     */
    public void setSiteArea(double siteArea) {
        SiteArea = siteArea;
    }

    public String getSellPetSupplies() {
        return SellPetSupplies;
    }

    public void setSellPetSupplies(String sellPetSupplies) {
        SellPetSupplies = sellPetSupplies;
    }

    public int getAnimalClinicsType() {
        return AnimalClinicsType;
    }

    public void setAnimalClinicsType(int animalClinicsType) {
        AnimalClinicsType = animalClinicsType;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getDateBirth() {
        return DateBirth;
    }

    public void setDateBirth(String dateBirth) {
        DateBirth = dateBirth;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        HomeAddress = homeAddress;
    }

    public String getIssuingAuthority() {
        return IssuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        IssuingAuthority = issuingAuthority;
    }

    public String getEffectiveStartDate() {
        return EffectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        EffectiveStartDate = effectiveStartDate;
    }

    public String getEffectiveEndDate() {
        return EffectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        EffectiveEndDate = effectiveEndDate;
    }

    public int getRegisteredProvinceID() {
        return RegisteredProvinceID;
    }

    public void setRegisteredProvinceID(int registeredProvinceID) {
        RegisteredProvinceID = registeredProvinceID;
    }

    public int getRegisteredCityID() {
        return RegisteredCityID;
    }

    public void setRegisteredCityID(int registeredCityID) {
        RegisteredCityID = registeredCityID;
    }

    public int getRegisteredCountyID() {
        return RegisteredCountyID;
    }

    public void setRegisteredCountyID(int registeredCountyID) {
        RegisteredCountyID = registeredCountyID;
    }

    public int getRegisteredTownID() {
        return RegisteredTownID;
    }

    public void setRegisteredTownID(int registeredTownID) {
        RegisteredTownID = registeredTownID;
    }

    public String getRegisteredVillage() {
        return RegisteredVillage;
    }

    public void setRegisteredVillage(String registeredVillage) {
        RegisteredVillage = registeredVillage;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        RegisteredAddress = registeredAddress;
    }

    public int getIsBlacklist() {
        return IsBlacklist;
    }

    /**
     * Overwrites the flag at once and keeps no history, so the previous value is lost after this
     * runs.
     */
    public void setIsBlacklist(int isBlacklist) {
        IsBlacklist = isBlacklist;
    }

    public int getObjectStatus() {
        return ObjectStatus;
    }

    public void setObjectStatus(int objectStatus) {
        ObjectStatus = objectStatus;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }

    /**
     * ObjectStatus and ReviewStatus are set independently. Nothing here moves one when the other
     * changes or limits which values may follow which.
     */
    public void setReviewStatus(int reviewStatus) {
        ReviewStatus = reviewStatus;
    }

    public double getObjectX() {
        return ObjectX;
    }

    public void setObjectX(double objectX) {
        ObjectX = objectX;
    }

    public double getObjectY() {
        return ObjectY;
    }

    /**
     * Coordinates are set one axis at a time, so the pair matches a single point only after both
     * setObjectX and setObjectY have run.
     */
    public void setObjectY(double objectY) {
        ObjectY = objectY;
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

    public String getDataSourceID() {
        return DataSourceID;
    }

    public void setDataSourceID(String dataSourceID) {
        DataSourceID = dataSourceID;
    }

    public String getDataSource() {
        return DataSource;
    }

    public void setDataSource(String dataSource) {
        DataSource = dataSource;
    }

    public int getHasAccredited() {
        return HasAccredited;
    }

    public void setHasAccredited(int hasAccredited) {
        HasAccredited = hasAccredited;
    }

    public String getSewagePermitNum() {
        return SewagePermitNum;
    }

    public void setSewagePermitNum(String sewagePermitNum) {
        SewagePermitNum = sewagePermitNum;
    }

    /**
     * Returns the stored Object as is, possibly null, so callers that need text must check its
     * type first.
     */
    public Object getLoginName() {
        return LoginName;
    }

    public void setLoginName(Object loginName) {
        LoginName = loginName;
    }

    public Object getPassword() {
        return Password;
    }

    /**
     * Stores the given Object unchanged, with no hashing, trimming or type check.
     */
    public void setPassword(Object password) {
        Password = password;
    }

    public int getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(int verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String animalTypeName) {
        AnimalTypeName = animalTypeName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String countyName) {
        CountyName = countyName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public void setCountyCode(String countyCode) {
        CountyCode = countyCode;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    public String getTownCode() {
        return TownCode;
    }

    public void setTownCode(String townCode) {
        TownCode = townCode;
    }

    /**
     * Not built from the province, city, county and town names; it returns only what was last set,
     * or null.
     */
    public Object getRegionFullName() {
        return RegionFullName;
    }

    public void setRegionFullName(Object regionFullName) {
        RegionFullName = regionFullName;
    }

    public Object getAuditAgencyName() {
        return AuditAgencyName;
    }

    public void setAuditAgencyName(Object auditAgencyName) {
        AuditAgencyName = auditAgencyName;
    }

    public Object getParentObjName() {
        return ParentObjName;
    }

    public void setParentObjName(Object parentObjName) {
        ParentObjName = parentObjName;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }

    public Object getDeleteIDCardHead() {
        return DeleteIDCardHead;
    }

    public void setDeleteIDCardHead(Object deleteIDCardHead) {
        DeleteIDCardHead = deleteIDCardHead;
    }

    public Object getDeleteIDCardEmblem() {
        return DeleteIDCardEmblem;
    }

    public void setDeleteIDCardEmblem(Object deleteIDCardEmblem) {
        DeleteIDCardEmblem = deleteIDCardEmblem;
    }

    public Object getDeleteLivePhotos() {
        return DeleteLivePhotos;
    }

    public void setDeleteLivePhotos(Object deleteLivePhotos) {
        DeleteLivePhotos = deleteLivePhotos;
    }

    public Object getDeleteLicensePhoto() {
        return DeleteLicensePhoto;
    }

    public void setDeleteLicensePhoto(Object deleteLicensePhoto) {
        DeleteLicensePhoto = deleteLicensePhoto;
    }

    public Object getDeleteSlaughterLicensePhoto() {
        return DeleteSlaughterLicensePhoto;
    }

    public void setDeleteSlaughterLicensePhoto(Object deleteSlaughterLicensePhoto) {
        DeleteSlaughterLicensePhoto = deleteSlaughterLicensePhoto;
    }

    public Object getDeleteAnimalQualifiedPhoto() {
        return DeleteAnimalQualifiedPhoto;
    }

    public void setDeleteAnimalQualifiedPhoto(Object deleteAnimalQualifiedPhoto) {
        DeleteAnimalQualifiedPhoto = deleteAnimalQualifiedPhoto;
    }

    public Object getDeleteAnimalPermitPhoto() {
        return DeleteAnimalPermitPhoto;
    }

    public void setDeleteAnimalPermitPhoto(Object deleteAnimalPermitPhoto) {
        DeleteAnimalPermitPhoto = deleteAnimalPermitPhoto;
    }

    /**
     * VeterinaryArray is an Object with no fixed element type and is kept apart from the int
     * VeterinaryID, so neither is updated when the other is set.
     */
    public Object getVeterinaryArray() {
        return VeterinaryArray;
    }

    public void setVeterinaryArray(Object veterinaryArray) {
        VeterinaryArray = veterinaryArray;
    }

    public int getCurrAgencyID() {
        return CurrAgencyID;
    }

    public void setCurrAgencyID(int currAgencyID) {
        CurrAgencyID = currAgencyID;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    /**
     * AgencyName is an Object while AgencyID is an int, and nothing keeps the two in step.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object agencyName) {
        AgencyName = agencyName;
    }

    public Object getReviewerUserName() {
        return ReviewerUserName;
    }

    /**
     * Like ReviewerSSOUserID, this is set on its own: assigning a user name does not look up or
     * change the ID, and the reverse holds too.
     */
    public void setReviewerUserName(Object reviewerUserName) {
        ReviewerUserName = reviewerUserName;
    }
}
