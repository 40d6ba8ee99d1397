/*
 * Holds one record as a flat set of private fields, each with a getter and a setter, and lets
 * Android carry that record between components by flattening it into a Parcel. writeToParcel
 * appends every field in one fixed sequence. The protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that sequence. A Parcel stores bare values
 * with no names or type tags, so matching those two lists is the whole contract between sender and
 * receiver. No method checks, converts or links values, so related fields such as a numeric ID and
 * its display name stay consistent only when callers set both.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Because the class implements Parcelable, Android looks up the public static CREATOR field below
 * by name when unparcelling; renaming or removing it makes every received instance impossible to
 * rebuild.
 */
public class ProductBBean implements Parcelable {
    /**
     * Field declaration order here differs from parcel order. Fields can be reordered in this list
     * without effect, but their positions inside writeToParcel and the Parcel constructor must
     * never diverge.
     */
    private String ProductTypeName;
    /**
     * Paired with the int AnimalSecondType on the next line. The two are set through separate
     * setters, and nothing here derives one from the other, so a caller that changes the code must
     * also update this text.
     */
    private String AnimalSecondTypeName;
    private int AnimalSecondType;
    /**
     * Kept as a String rather than a number, so any leading zeros or non-digit characters survive
     * the round trip through writeString and readString unchanged.
     */
    private String QuarantineFlagNum;
    // 耳标号
    private String EarLabel;
    /**
     * The End and Begin region names below are display strings that sit beside int IDs declared
     * further down, for example EndProvinceRegionID. Each pair is stored and parcelled
     * independently, so updating an ID through its setter leaves the cached name as it was.
     */
    private String EndProvinceRegionIDName;
    private String EndCityRegionIDName;
    private String EndCountyRegionIDName;
    private String BeginProvinceRegionIDName;
    private String BeginCityRegionIDName;
    private String BeginCountyRegionIDName;
    /**
     * Only the Begin side has a town level; there is no EndTownRegionID or EndTownRegionIDName in
     * this class.
     */
    private String BeginTownRegionIDName;
    // 用于二维码
    private String CertificateQRCode;
    /**
     * A double that is parcelled with writeDouble and readDouble next to ProductionUnitName near
     * the end of the sequence. No code here relates it to Amount, so any value, including one
     * larger than Amount or negative, is stored as given.
     */
    private double RemainingAmount;
    /**
     * Not the same field as CertificateQRCode above. This one is an int with a plural prefix, has
     * its own accessors and its own slot in the parcel, and writing either field never changes the
     * other.
     */
    private int CertificatesQRCode;
    /**
     * This is the only long field. It must stay paired with writeLong and readLong, because an int
     * read at its position would consume only part of the value and shift every field read after
     * it.
     */
    private long CertificatesFactoryNo;
    /**
     * Kept as free text. The class does not restrict it to any set of values.
     */
    private String Disinfection;
    private String CertificateTypeName;
    // 车牌号
    private String LicensePlate;
    // 动物来源省份
    private String ProductionUnitProvinceIDName;
    // 动物来源市
    private String ProductionUnitCityIDName;
    // 动物来源区县
    private String ProductionUnitCountyIDName;
    // 有效期
    private String ValidityPeriodTypeName;
    private String CarrierName;
    /**
     * Parcelled with writeDouble right after AgencyID. Changing its type to int or float would
     * require changing both the write and the read, since a Parcel does not convert between
     * numeric widths.
     */
    private double Amount;

    /**
     * This is the first value in the parcel sequence. Every read in the Parcel constructor depends
     * on starting from this int.
     */
    private int SourceCertificateType;
    // 是否已打印
    private boolean IsPrint;
    private String ProductFirstTypeName;
    // 检查人
    private int CoInspectorCode;
    // 是否已同步到服务器
    private boolean IsSync;
    /**
     * Its setter is the only one that needs the this prefix, because the parameter shares the
     * field's exact name.
     */
    private int QCProductID;
    private String Remark;
    private int UpdatedBy;
    private String TransportTypeName;
    private int BookID;
    private int ValidityPeriodType;
    private String CertificateStatusName;
    private String BeginPlaceTypeName;
    private int ProductFirstType;
    /**
     * Unlike IsPrint, IsSync and IsChecked, this field and the flag-like IsSplit and IsOnline are
     * ints moved with writeInt and readInt. Values other than 0 and 1 therefore pass through
     * unchanged rather than being collapsed to true or false.
     */
    private int IsDeleted;
    private int CreatedBy;
    private int AreMakeup;
    private int EndProvinceRegionID;
    private int UserType;
    private int EndRegionCode;
    /**
     * ServerSyncTime, TimeUpdated and TimeCreated are raw Strings. Nothing here parses them or
     * checks their format, and a null value is parcelled as a null string.
     */
    private String ServerSyncTime;
    private int ReceiveID;
    /**
     * Declared as int and moved with writeInt and readInt. It is stored separately from the
     * DateOfIssue string below, and setting one does not update the other.
     */
    private int DateOfIssueLong;
    private int BeginCityRegionID;
    private String ObjName;
    private int SourceQCProductID;
    private String DateOfIssue;
    private int ReceiveAgencyID;
    private int DeclarationID;
    private int IsSplit;
    private String AmountUnitTypeName;
    private String BeginPlaceName;
    private int AgencyID;
    /**
     * Holds several numbers in one String. This class never splits or counts its contents, so
     * interpreting the separator is left to whatever code reads it.
     */
    private String SourceFactoryNos;
    private String TimeUpdated;
    private String OwnerTel;
    private int BeginRegionCode;
    /**
     * An ordinary parcelled field like the rest. It is written and restored alongside the record
     * data, so a message set before sending is still present on the receiving side.
     */
    private String ErrorMessage;
    private String Veterinary;
    private int BeginTownRegionID;
    private int EndPlaceType;
    private String CargoOwner;
    private String CargoName;
    private int IsOnline;
    private String TimeCreated;
    private String VeterinaryName;
    private int TransportType;
    private int CreaterSSOUserID;
    private int EffectType;
    /**
     * StartFullAddress, EndFullAddress and the RegionFullPath strings are separate from the
     * component region IDs and names. Nothing here rebuilds them when a component changes.
     */
    private String StartFullAddress;
    private String EndRegionFullPath;
    private int BeginPlaceType;
    private String EndPlaceTypeName;
    private String BeginAddress;
    private String EndAddress;
    private int CertificateStatus;
    private int StartTypeSetting;
    private String EndPlaceName;
    private int CertificateType;
    /**
     * Kept as a String with no format check. Its setter assigns through this although the
     * parameter name differs in case, so the prefix there has no effect.
     */
    private String QCGuid;
    private int OwnerID;
    private int ObjID;
    private String ProductionAddress;
    private int ClientID;
    private int EndCountyRegionID;
    private String CarrierTel;
    private int BeginProvinceRegionID;
    private int EndCityRegionID;
    private String StartRegionFullPath;
    private int AmountUnitType;
    private int UserID;
    private int ObjAgencyID;
    private int ReceiveAgencyType;
    /**
     * The third and last boolean. Like IsPrint and IsSync, it crosses the parcel as a single 1 or
     * 0 byte, written between ReceiveAgencyType and AgencyName.
     */
    private boolean IsChecked;
    private String AgencyName;
    private String UserName;
    private String EndFullAddress;
    private String OrganizationPhone;
    private String ObjAddress;
    private int BeginCountyRegionID;
    private int VeterinaryCode;
    private String ProductionUnitName;
    /**
     * The ProductionUnit block is parcelled at the very end in a fixed order: the three region
     * IDs, then their three names, which are declared much earlier in the class, then place type,
     * address, full region name and place name.
     */
    private int ProductionUnitProvinceID;
    private int ProductionUnitCityID;
    private int ProductionUnitCountyID;
    private int ProductionUnitPlaceType;
    private String ProductionUnitAddress;
    private String ProductionUnitReginFullName;
    private String ProductionUnitPlaceName;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor. A bean created here starts with ints at 0, doubles at 0.0, booleans false and
     * Strings null until the setters fill it.
     */
    public ProductBBean() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel produced them. For
     * example, if the writeInt for UpdatedBy were dropped but this readInt kept, UpdatedBy would
     * absorb the data written for TransportTypeName, and every later field would be shifted by one
     * position.
     */
    protected ProductBBean(Parcel in) {
        SourceCertificateType = in.readInt();
        // Any non-zero byte is read back as true, so a 1 written for true becomes true again and 0
        // becomes false.
        IsPrint = in.readByte() != 0;
        ProductFirstTypeName = in.readString();
        CoInspectorCode = in.readInt();
        IsSync = in.readByte() != 0;
        QCProductID = in.readInt();
        Remark = in.readString();
        // Strings use readString, which returns null when writeString was given null, so a null
        // name on the sender stays null here instead of becoming empty.
        EndProvinceRegionIDName = in.readString();
        UpdatedBy = in.readInt();
        TransportTypeName = in.readString();
        BookID = in.readInt();
        ValidityPeriodType = in.readInt();
        CertificateStatusName = in.readString();
        BeginPlaceTypeName = in.readString();
        ProductFirstType = in.readInt();
        AnimalSecondTypeName = in.readString();
        CarrierName = in.readString();
        IsDeleted = in.readInt();
        CreatedBy = in.readInt();
        ProductTypeName = in.readString();
        AreMakeup = in.readInt();
        EndProvinceRegionID = in.readInt();
        UserType = in.readInt();
        EndRegionCode = in.readInt();
        ServerSyncTime = in.readString();
        ValidityPeriodTypeName = in.readString();
        ReceiveID = in.readInt();
        DateOfIssueLong = in.readInt();
        BeginCityRegionID = in.readInt();
        ObjName = in.readString();
        BeginTownRegionIDName = in.readString();
        SourceQCProductID = in.readInt();
        DateOfIssue = in.readString();
        ReceiveAgencyID = in.readInt();
        DeclarationID = in.readInt();
        IsSplit = in.readInt();
        AmountUnitTypeName = in.readString();
        CertificateTypeName = in.readString();
        QuarantineFlagNum = in.readString();
        BeginProvinceRegionIDName = in.readString();
        BeginPlaceName = in.readString();
        AgencyID = in.readInt();
        // readDouble at this point matches the writeDouble(Amount) that follows the AgencyID int
        // in writeToParcel.
        Amount = in.readDouble();
        LicensePlate = in.readString();
        SourceFactoryNos = in.readString();
        TimeUpdated = in.readString();
        CertificateQRCode = in.readString();
        OwnerTel = in.readString();
        EndCityRegionIDName = in.readString();
        BeginRegionCode = in.readInt();
        ErrorMessage = in.readString();
        Veterinary = in.readString();
        BeginTownRegionID = in.readInt();
        EndPlaceType = in.readInt();
        CargoOwner = in.readString();
        CargoName = in.readString();
        CertificatesQRCode = in.readInt();
        EarLabel = in.readString();
        IsOnline = in.readInt();
        TimeCreated = in.readString();
        VeterinaryName = in.readString();
        TransportType = in.readInt();
        CreaterSSOUserID = in.readInt();
        EffectType = in.readInt();
        StartFullAddress = in.readString();
        EndRegionFullPath = in.readString();
        BeginPlaceType = in.readInt();
        EndPlaceTypeName = in.readString();
        BeginAddress = in.readString();
        EndAddress = in.readString();
        CertificateStatus = in.readInt();
        Disinfection = in.readString();
        BeginCountyRegionIDName = in.readString();
        StartTypeSetting = in.readInt();
        EndPlaceName = in.readString();
        CertificateType = in.readInt();
        QCGuid = in.readString();
        OwnerID = in.readInt();
        ObjID = in.readInt();
        ProductionAddress = in.readString();
        ClientID = in.readInt();
        EndCountyRegionID = in.readInt();
        CarrierTel = in.readString();
        BeginProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        StartRegionFullPath = in.readString();
        AmountUnitType = in.readInt();
        UserID = in.readInt();
        ObjAgencyID = in.readInt();
        ReceiveAgencyType = in.readInt();
        // IsChecked is decoded from its single byte the same way as IsPrint and IsSync.
        IsChecked = in.readByte() != 0;
        AgencyName = in.readString();
        UserName = in.readString();
        BeginCityRegionIDName = in.readString();
        EndFullAddress = in.readString();
        OrganizationPhone = in.readString();
        // readLong must stay here, where writeLong(CertificatesFactoryNo) sits between
        // OrganizationPhone and ObjAddress in the write sequence.
        CertificatesFactoryNo = in.readLong();
        ObjAddress = in.readString();
        EndCountyRegionIDName = in.readString();
        BeginCountyRegionID = in.readInt();
        AnimalSecondType = in.readInt();
        VeterinaryCode = in.readInt();
        ProductionUnitName = in.readString();
        // The second double in the sequence, matching writeDouble(RemainingAmount) after
        // ProductionUnitName.
        RemainingAmount = in.readDouble();
        ProductionUnitProvinceID = in.readInt();
        ProductionUnitCityID = in.readInt();
        ProductionUnitCountyID = in.readInt();
        ProductionUnitProvinceIDName = in.readString();
        ProductionUnitCityIDName = in.readString();
        ProductionUnitCountyIDName = in.readString();
        ProductionUnitPlaceType = in.readInt();
        ProductionUnitAddress = in.readString();
        ProductionUnitReginFullName = in.readString();
        // This is the final read. If a new field is appended in writeToParcel without a matching
        // read here, its value is silently left unread and lost, so the two methods must be
        // extended together.
        ProductionUnitPlaceName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a single bean and newArray when it needs a typed
     * array, for instance when a list or array of these beans is unparcelled.
     */
    public static final Creator<ProductBBean> CREATOR = new Creator<ProductBBean>() {
        @Override
        public ProductBBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which is the only path shown here that turns
            // Parcel data back into fields.
            return new ProductBBean(in);
        }

        @Override
        public ProductBBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. Android then
            // fills the slots itself, and a size of 0 gives an empty array.
            return new ProductBBean[size];
        }
    };

    /**
     * Each accessor reads or assigns exactly one field. None validates, trims or copies its value,
     * so a setter given null stores null, and writeToParcel later sends it as a null string.
     */
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * The boolean accessors drop the Is prefix, giving isChecked and setChecked for IsChecked,
     * isPrint and setPrint for IsPrint, and isSync and setSync for IsSync.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    public void setReceiveAgencyType(int receiveAgencyType) {
        ReceiveAgencyType = receiveAgencyType;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public void setObjAgencyID(int objAgencyID) {
        ObjAgencyID = objAgencyID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public String getVeterinary() {
        return Veterinary;
    }

    public void setVeterinary(String veterinary) {
        Veterinary = veterinary;
    }

    public String getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public void setStartRegionFullPath(String startRegionFullPath) {
        StartRegionFullPath = startRegionFullPath;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public void setEndCityRegionID(int endCityRegionID) {
        EndCityRegionID = endCityRegionID;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int beginProvinceRegionID) {
        BeginProvinceRegionID = beginProvinceRegionID;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    /**
     * Returns the int field CertificatesQRCode, not the String returned by getCertificateQRCode.
     */
    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int certificatesQRCode) {
        CertificatesQRCode = certificatesQRCode;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public void setEndCountyRegionID(int endCountyRegionID) {
        EndCountyRegionID = endCountyRegionID;
    }

    public int getClientID() {
        return ClientID;
    }

    public void setClientID(int clientID) {
        ClientID = clientID;
    }

    /**
     * Returns ProductionAddress, which is separate from ProductionUnitAddress further down. The
     * two are parcelled in different positions and never copied into each other.
     */
    public String getProductionAddress() {
        return ProductionAddress;
    }

    public void setProductionAddress(String productionAdress) {
        ProductionAddress = productionAdress;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String qCGuid) {
        this.QCGuid = qCGuid;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public int getStartTypeSetting() {
        return StartTypeSetting;
    }

    public void setStartTypeSetting(int startTypeSetting) {
        StartTypeSetting = startTypeSetting;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public void setBeginCountyRegionIDName(String beginCountyRegionIDName) {
        BeginCountyRegionIDName = beginCountyRegionIDName;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        CertificateStatus = certificateStatus;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public void setEndPlaceTypeName(String endPlaceTypeName) {
        EndPlaceTypeName = endPlaceTypeName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public String getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public void setEndRegionFullPath(String endRegionFullPath) {
        EndRegionFullPath = endRegionFullPath;
    }

    public String getStartFullAddress() {
        return StartFullAddress;
    }

    public void setStartFullAddress(String startFullAddress) {
        StartFullAddress = startFullAddress;
    }

    public int getEffectType() {
        return EffectType;
    }

    public void setEffectType(int effectType) {
        EffectType = effectType;
    }

    /**
     * The int is returned as stored. Callers that treat it as a flag should compare against 0
     * rather than expect only 0 or 1, since the setter accepts any int.
     */
    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public int getCreaterSSOUserID() {
        return CreaterSSOUserID;
    }

    public void setCreaterSSOUserID(int createrSSOUserID) {
        CreaterSSOUserID = createrSSOUserID;
    }

    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String veterinaryName) {
        VeterinaryName = veterinaryName;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public int getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(int isOnline) {
        IsOnline = isOnline;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String earLabel) {
        EarLabel = earLabel;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCargoOwner() {
        return CargoOwner;
    }

    public void setCargoOwner(String cargoOwner) {
        CargoOwner = cargoOwner;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int endRegionCode) {
        EndRegionCode = endRegionCode;
    }

    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public void setServerSyncTime(String serverSyncTime) {
        ServerSyncTime = serverSyncTime;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int receiveID) {
        ReceiveID = receiveID;
    }

    /**
     * Returns the stored int. It is not computed from DateOfIssue, so the two can disagree if a
     * caller sets only one.
     */
    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    public void setDateOfIssueLong(int dateOfIssueLong) {
        DateOfIssueLong = dateOfIssueLong;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public void setBeginCityRegionID(int beginCityRegionID) {
        BeginCityRegionID = beginCityRegionID;
    }

    public String getObjName() {
        return ObjName;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public String getBeginTownRegionIDName() {
        return BeginTownRegionIDName;
    }

    public void setBeginTownRegionIDName(String beginTownRegionIDName) {
        BeginTownRegionIDName = beginTownRegionIDName;
    }

    public int getSourceQCProductID() {
        return SourceQCProductID;
    }

    public void setSourceQCProductID(int sourceQCProductID) {
        SourceQCProductID = sourceQCProductID;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        DateOfIssue = dateOfIssue;
    }

    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public void setReceiveAgencyID(int receiveAgencyID) {
        ReceiveAgencyID = receiveAgencyID;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String amountUnitTypeName) {
        AmountUnitTypeName = amountUnitTypeName;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public int getAgencyID() {
        return AgencyID;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }

    public String getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public void setSourceFactoryNos(String sourceFactoryNos) {
        SourceFactoryNos = sourceFactoryNos;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int beginRegionCode) {
        BeginRegionCode = beginRegionCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public void setBeginTownRegionID(int beginTownRegionID) {
        BeginTownRegionID = beginTownRegionID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public int getAreMakeup() {
        return AreMakeup;
    }

    public void setAreMakeup(int areMakeup) {
        AreMakeup = areMakeup;
    }

    public String getValidityPeriodTypeName() {
        return ValidityPeriodTypeName;
    }

    public void setValidityPeriodTypeName(String validityPeriodTypeName) {
        ValidityPeriodTypeName = validityPeriodTypeName;
    }

    /**
     * Returns the String CertificateQRCode, which is distinct from the int returned by
     * getCertificatesQRCode.
     */
    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    public void setCertificateQRCode(String certificateQRCode) {
        CertificateQRCode = certificateQRCode;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public void setBeginCityRegionIDName(String beginCityRegionIDName) {
        BeginCityRegionIDName = beginCityRegionIDName;
    }

    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public void setBeginProvinceRegionIDName(String beginProvinceRegionIDName) {
        BeginProvinceRegionIDName = beginProvinceRegionIDName;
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

    /**
     * Returns Amount as stored. No rounding is applied on get, set or parcel, so values such as
     * 0.1 keep their double representation exactly across the round trip.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String certificateStatusName) {
        CertificateStatusName = certificateStatusName;
    }

    public String getQuarantineFlagNum() {
        return QuarantineFlagNum;
    }

    public void setQuarantineFlagNum(String quarantineFlagNum) {
        QuarantineFlagNum = quarantineFlagNum;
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

    public String getProductFirstTypeName() {
        return ProductFirstTypeName;
    }

    public void setProductFirstTypeName(String productFirstTypeName) {
        ProductFirstTypeName = productFirstTypeName;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public void setProductFirstType(int productFirstType) {
        ProductFirstType = productFirstType;
    }

    /**
     * Returns the long field CertificatesFactoryNo. Callers storing it in an int would lose values
     * outside the int range.
     */
    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public void setCertificatesFactoryNo(long certificatesFactoryNo) {
        CertificatesFactoryNo = certificatesFactoryNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        CertificateTypeName = certificateTypeName;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String transportTypeName) {
        TransportTypeName = transportTypeName;
    }

    public int getSourceCertificateType() {
        return SourceCertificateType;
    }

    public void setSourceCertificateType(int sourceCertificateType) {
        SourceCertificateType = sourceCertificateType;
    }

    /**
     * Reports the IsPrint boolean. The value set by setPrint is what the receiver sees after
     * unparcelling, because writeToParcel encodes it as a byte.
     */
    public boolean isPrint() {
        return IsPrint;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }

    public int getCoInspectorCode() {
        return CoInspectorCode;
    }

    public void setCoInspectorCode(int coInspectorCode) {
        CoInspectorCode = coInspectorCode;
    }

    /**
     * Reports the IsSync boolean, parcelled as a byte right after CoInspectorCode.
     */
    public boolean isSync() {
        return IsSync;
    }

    public void setSync(boolean sync) {
        IsSync = sync;
    }

    public int getQCProductID() {
        return QCProductID;
    }

    /**
     * The this prefix is required here because the parameter has the same name as the field.
     * Without it, the assignment would only overwrite the parameter and leave the field unchanged.
     */
    public void setQCProductID(int QCProductID) {
        this.QCProductID = QCProductID;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String beginPlaceTypeName) {
        BeginPlaceTypeName = beginPlaceTypeName;
    }

    public String getEndFullAddress() {
        return EndFullAddress;
    }

    public void setEndFullAddress(String endFullAddress) {
        EndFullAddress = endFullAddress;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        OrganizationPhone = organizationPhone;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public void setObjAddress(String objAddress) {
        ObjAddress = objAddress;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int beginCountyRegionID) {
        BeginCountyRegionID = beginCountyRegionID;
    }

    public int getVeterinaryCode() {
        return VeterinaryCode;
    }

    public void setVeterinaryCode(int veterinaryCode) {
        VeterinaryCode = veterinaryCode;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public void setProductionUnitName(String productionUnitName) {
        ProductionUnitName = productionUnitName;
    }

    /**
     * Returns RemainingAmount as stored. Nothing in this class lowers it when Amount changes, or
     * the reverse.
     */
    public double getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        RemainingAmount = remainingAmount;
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

    public String getProductionUnitProvinceIDName() {
        return ProductionUnitProvinceIDName;
    }

    public void setProductionUnitProvinceIDName(String productionUnitProvinceIDName) {
        ProductionUnitProvinceIDName = productionUnitProvinceIDName;
    }

    public String getProductionUnitCityIDName() {
        return ProductionUnitCityIDName;
    }

    public void setProductionUnitCityIDName(String productionUnitCityIDName) {
        ProductionUnitCityIDName = productionUnitCityIDName;
    }

    public String getProductionUnitCountyIDName() {
        return ProductionUnitCountyIDName;
    }

    public void setProductionUnitCountyIDName(String productionUnitCountyIDName) {
        ProductionUnitCountyIDName = productionUnitCountyIDName;
    }

    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int productionUnitPlaceType) {
        ProductionUnitPlaceType = productionUnitPlaceType;
    }

    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String productionUnitAddress) {
        ProductionUnitAddress = productionUnitAddress;
    }

    /**
     * Returns ProductionUnitReginFullName, the third-to-last value in the parcel sequence.
     */
    public String getProductionUnitReginFullName() {
        return ProductionUnitReginFullName;
    }

    public void setProductionUnitReginFullName(String productionUnitReginFullName) {
        ProductionUnitReginFullName = productionUnitReginFullName;
    }

    public String getProductionUnitPlaceName() {
        return ProductionUnitPlaceName;
    }

    public void setProductionUnitPlaceName(String productionUnitPlaceName) {
        ProductionUnitPlaceName = productionUnitPlaceName;
    }

    /**
     * Returning 0 tells Android that the flattened form contains no file descriptors, which holds
     * because every field written is a primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The flags argument is not consulted, so the output is the same whether or not Android marks
     * the write as a return value. The order of calls below is the wire format that the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first write must stay SourceCertificateType, because the Parcel constructor begins
        // with a readInt into that field.
        dest.writeInt(SourceCertificateType);
        // Encodes true as 1 and false as 0 in one byte. The reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (IsPrint ? 1 : 0));
        dest.writeString(ProductFirstTypeName);
        dest.writeInt(CoInspectorCode);
        dest.writeByte((byte) (IsSync ? 1 : 0));
        dest.writeInt(QCProductID);
        dest.writeString(Remark);
        // writeString accepts null, so optional names such as this one need no null guard before
        // being written.
        dest.writeString(EndProvinceRegionIDName);
        dest.writeInt(UpdatedBy);
        dest.writeString(TransportTypeName);
        dest.writeInt(BookID);
        dest.writeInt(ValidityPeriodType);
        dest.writeString(CertificateStatusName);
        dest.writeString(BeginPlaceTypeName);
        dest.writeInt(ProductFirstType);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(CarrierName);
        dest.writeInt(IsDeleted);
        dest.writeInt(CreatedBy);
        dest.writeString(ProductTypeName);
        dest.writeInt(AreMakeup);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(UserType);
        dest.writeInt(EndRegionCode);
        dest.writeString(ServerSyncTime);
        dest.writeString(ValidityPeriodTypeName);
        dest.writeInt(ReceiveID);
        dest.writeInt(DateOfIssueLong);
        dest.writeInt(BeginCityRegionID);
        dest.writeString(ObjName);
        dest.writeString(BeginTownRegionIDName);
        dest.writeInt(SourceQCProductID);
        dest.writeString(DateOfIssue);
        dest.writeInt(ReceiveAgencyID);
        dest.writeInt(DeclarationID);
        dest.writeInt(IsSplit);
        dest.writeString(AmountUnitTypeName);
        dest.writeString(CertificateTypeName);
        dest.writeString(QuarantineFlagNum);
        dest.writeString(BeginProvinceRegionIDName);
        dest.writeString(BeginPlaceName);
        dest.writeInt(AgencyID);
        // Amount goes out as a full double. Replacing this with writeFloat would require readFloat
        // on the other side, or every following field would be misread.
        dest.writeDouble(Amount);
        dest.writeString(LicensePlate);
        dest.writeString(SourceFactoryNos);
        dest.writeString(TimeUpdated);
        dest.writeString(CertificateQRCode);
        dest.writeString(OwnerTel);
        dest.writeString(EndCityRegionIDName);
        dest.writeInt(BeginRegionCode);
        dest.writeString(ErrorMessage);
        dest.writeString(Veterinary);
        dest.writeInt(BeginTownRegionID);
        dest.writeInt(EndPlaceType);
        dest.writeString(CargoOwner);
        dest.writeString(CargoName);
        // The int CertificatesQRCode is written here, while the String CertificateQRCode was
        // written earlier, between TimeUpdated and OwnerTel.
        dest.writeInt(CertificatesQRCode);
        dest.writeString(EarLabel);
        dest.writeInt(IsOnline);
        dest.writeString(TimeCreated);
        dest.writeString(VeterinaryName);
        dest.writeInt(TransportType);
        dest.writeInt(CreaterSSOUserID);
        dest.writeInt(EffectType);
        dest.writeString(StartFullAddress);
        dest.writeString(EndRegionFullPath);
        dest.writeInt(BeginPlaceType);
        dest.writeString(EndPlaceTypeName);
        dest.writeString(BeginAddress);
        dest.writeString(EndAddress);
        dest.writeInt(CertificateStatus);
        dest.writeString(Disinfection);
        dest.writeString(BeginCountyRegionIDName);
        dest.writeInt(StartTypeSetting);
        dest.writeString(EndPlaceName);
        dest.writeInt(CertificateType);
        dest.writeString(QCGuid);
        dest.writeInt(OwnerID);
        dest.writeInt(ObjID);
        dest.writeString(ProductionAddress);
        dest.writeInt(ClientID);
        dest.writeInt(EndCountyRegionID);
        dest.writeString(CarrierTel);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeString(StartRegionFullPath);
        dest.writeInt(AmountUnitType);
        dest.writeInt(UserID);
        dest.writeInt(ObjAgencyID);
        dest.writeInt(ReceiveAgencyType);
        // IsChecked is written as a byte between ReceiveAgencyType and AgencyName, mirroring the
        // read order exactly.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeString(AgencyName);
        dest.writeString(UserName);
        dest.writeString(BeginCityRegionIDName);
        dest.writeString(EndFullAddress);
        dest.writeString(OrganizationPhone);
        // The only writeLong in the sequence. Its position between OrganizationPhone and
        // ObjAddress must match the readLong in the constructor.
        dest.writeLong(CertificatesFactoryNo);
        dest.writeString(ObjAddress);
        dest.writeString(EndCountyRegionIDName);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(AnimalSecondType);
        dest.writeInt(VeterinaryCode);
        dest.writeString(ProductionUnitName);
        // RemainingAmount is the second and last double, written right after ProductionUnitName.
        dest.writeDouble(RemainingAmount);
        dest.writeInt(ProductionUnitProvinceID);
        dest.writeInt(ProductionUnitCityID);
        dest.writeInt(ProductionUnitCountyID);
        dest.writeString(ProductionUnitProvinceIDName);
        dest.writeString(ProductionUnitCityIDName);
        dest.writeString(ProductionUnitCountyIDName);
        dest.writeInt(ProductionUnitPlaceType);
        dest.writeString(ProductionUnitAddress);
        dest.writeString(ProductionUnitReginFullName);
        // This is the last write. A new field must be appended here and read last in the Parcel
        // constructor, or inserted at the same relative position in both places.
        dest.writeString(ProductionUnitPlaceName);
    }
}
