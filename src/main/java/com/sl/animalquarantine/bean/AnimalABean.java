/*
 * Holds one record of many values (owner and contact data, animal type codes, origin and
 * destination region IDs and names, carrier details, issuing details, status and sync flags) and
 * carries it between Android components as a Parcel. The Parcel constructor and writeToParcel form
 * a matched pair. writeToParcel writes the primitive and String fields in one fixed order, and the
 * constructor reads them back in exactly that order, so the two lists must always change together.
 * CREATOR is the hook the platform calls to rebuild an instance, and it delegates to that
 * constructor. The nine Object-typed fields are neither written nor read, so a rebuilt copy has
 * them null. Everything else is plain getters and setters that store and return values without
 * checks.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so instances can be put into Intent extras or Bundles and rebuilt on the
 * other side. The only constructor shown takes a Parcel and is protected, so code outside this
 * package or a subclass obtains instances through CREATOR.
 */
public class AnimalABean implements Parcelable {

    /**
     * DeclarationID is the first int in the parcel layout, and both the constructor and
     * writeToParcel begin with it. Inserting a field ahead of it moves every later value by one
     * slot.
     */
    private int DeclarationID;
    private int QCEnterID;
    private String QCGuid;
    /**
     * This field is a long and is moved with writeLong and readLong. Changing its type on only one
     * side would misalign every field that follows it.
     */
    private long CertificatesFactoryNo;
    /**
     * This is a String and is separate from the int CertificatesQRCode declared near the end of
     * the class. Both are parceled, each at its own position.
     */
    private String CertificateQRCode;
    private String CargoOwner;
    private String OwnerTel;
    private int AnimalSecondType;
    private int AnimalThirdType;
    private String AnimalTypeName;
    private String TimeArrived;
    /**
     * Amount is a double moved with writeDouble and readDouble, so a fractional quantity such as
     * 12.5 survives the round trip unchanged.
     */
    private double Amount;
    private int AmountUnitType;
    private int EffectType;
    private String DateOfIssue;
    private int BeginProvinceRegionID;
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private int BeginRegionCode;
    private String BeginPlaceTownName;
    private int BeginPlaceType;
    private String BeginReginFullName;
    private String BeginPlaceName;
    private int EndProvinceRegionID;
    private int EndCityRegionID;
    private int EndCountyRegionID;
    private String EndTownName;
    private int EndPlaceType;
    private String EndReginFullName;
    private String EndPlaceName;
    private String CarrierName;
    private String CarrierTel;
    private String TransportTypeName;
    private String LicensePlate;
    private String Disinfection;
    private int ValidityPeriodType;
    private String VeterinaryName;
    private String EarLabel;
    private String Remark;
    private int CertificateType;
    private String OrganizationPhone;
    private String IssuingAgencies;
    /**
     * IsSplit is an int rather than a boolean and is written with writeInt. Any value set here,
     * not only 0 or 1, is carried across as given.
     */
    private int IsSplit;
    private int CertificateStatus;
    private String TimeUpdated;
    private int UpdatedBy;
    private String TimeCreated;
    private int CreatedBy;
    /**
     * UserName is typed Object and is skipped by both the constructor and writeToParcel. After a
     * parcel round trip it is null, whatever was set before.
     */
    private Object UserName;
    private int UserType;
    /**
     * AgencyName is likewise an Object that is not parceled, so it is null on any instance built
     * by CREATOR.
     */
    private Object AgencyName;
    private int StartingPlaceProvince;
    private int StartingPlaceCity;
    private int StartingPlaceCountry;
    private int DestinationRegionProvince;
    private int DestinationRegionCity;
    private int DestinationRegionCountry;
    /**
     * SourceFactoryNos is another Object field left out of the parcel layout; in the layout,
     * IsChecked comes straight after DestinationRegionCountry.
     */
    private Object SourceFactoryNos;
    /**
     * IsChecked, IsPrint and IsSync are the only boolean fields. The parcel carries each of them
     * as a single byte.
     */
    private boolean IsChecked;
    private boolean IsPrint;
    /**
     * ErrorMessage, StartFullAddress and EndFullAddress are Object fields outside the parcel
     * layout. That is why IsSync directly follows IsPrint when parceled, even though these three
     * are declared between them.
     */
    private Object ErrorMessage;
    private Object StartFullAddress;
    private Object EndFullAddress;
    private boolean IsSync;
    /**
     * CargoName, StartRegionFullPath and EndRegionFullPath are also not parceled, so EndRegionCode
     * comes right after the IsSync byte.
     */
    private Object CargoName;
    private Object StartRegionFullPath;
    private Object EndRegionFullPath;
    private int EndRegionCode;
    private String ServerSyncTime;
    private int TransportType;
    /**
     * DateOfIssueLong is an int and is parceled with writeInt and readInt. Changing its type means
     * changing both of those calls together.
     */
    private int DateOfIssueLong;
    /**
     * The String fields from CertificateTypeName through EndAddress are parceled one after another
     * in declaration order, all with writeString and readString.
     */
    private String CertificateTypeName;
    private String AnimalSecondTypeName;
    private String AnimalThirdTypeName;
    private String EffectTypeName;
    private String BeginProvinceRegionIDName;
    private String BeginCityRegionIDName;
    private String BeginCountyRegionIDName;
    private String BeginPlaceTypeName;
    private String EndProvinceRegionIDName;
    private String EndCityRegionIDName;
    private String EndCountyRegionIDName;
    private String EndPlaceTypeName;
    private String CertificateStatusName;
    private String AmountUnitTypeName;
    private String BeginAddress;
    private String EndAddress;
    /**
     * ReceiveID through ReceiveAgencyType are the last five ints in the layout. A field appended
     * after ReceiveAgencyType in both methods leaves every earlier position unchanged.
     */
    private int ReceiveID;
    /**
     * CertificatesQRCode is an int, separate from the String CertificateQRCode, and each is
     * parceled independently.
     */
    private int CertificatesQRCode;
    private int UserID;
    private int ReceiveAgencyID;
    private int ReceiveAgencyType;

    /**
     * Rebuilds an instance by reading the parcel sequentially. A Parcel stores no field names, so
     * each read takes whatever value comes next and must match the type and order used in
     * writeToParcel. For example, after two readInt calls and one readString, readLong takes the
     * next eight bytes as CertificatesFactoryNo. One extra or missing read anywhere shifts every
     * later field onto the wrong bytes.
     */
    protected AnimalABean(Parcel in) {
        DeclarationID = in.readInt();
        QCEnterID = in.readInt();
        // readString returns null where writeString was given null, so a null QCGuid, or any other
        // null String field, comes back as null.
        QCGuid = in.readString();
        CertificatesFactoryNo = in.readLong();
        CertificateQRCode = in.readString();
        CargoOwner = in.readString();
        OwnerTel = in.readString();
        AnimalSecondType = in.readInt();
        AnimalThirdType = in.readInt();
        AnimalTypeName = in.readString();
        TimeArrived = in.readString();
        Amount = in.readDouble();
        AmountUnitType = in.readInt();
        EffectType = in.readInt();
        DateOfIssue = in.readString();
        BeginProvinceRegionID = in.readInt();
        BeginCityRegionID = in.readInt();
        BeginCountyRegionID = in.readInt();
        BeginRegionCode = in.readInt();
        BeginPlaceTownName = in.readString();
        BeginPlaceType = in.readInt();
        BeginReginFullName = in.readString();
        BeginPlaceName = in.readString();
        EndProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        EndCountyRegionID = in.readInt();
        EndTownName = in.readString();
        EndPlaceType = in.readInt();
        EndReginFullName = in.readString();
        EndPlaceName = in.readString();
        CarrierName = in.readString();
        CarrierTel = in.readString();
        TransportTypeName = in.readString();
        LicensePlate = in.readString();
        Disinfection = in.readString();
        ValidityPeriodType = in.readInt();
        VeterinaryName = in.readString();
        EarLabel = in.readString();
        Remark = in.readString();
        CertificateType = in.readInt();
        OrganizationPhone = in.readString();
        IssuingAgencies = in.readString();
        IsSplit = in.readInt();
        CertificateStatus = in.readInt();
        TimeUpdated = in.readString();
        UpdatedBy = in.readInt();
        TimeCreated = in.readString();
        // UserName is not read between CreatedBy and UserType, matching writeToParcel, which also
        // skips it.
        CreatedBy = in.readInt();
        UserType = in.readInt();
        // The six StartingPlace and DestinationRegion ints are read as one run, mirroring the run
        // written after UserType.
        StartingPlaceProvince = in.readInt();
        StartingPlaceCity = in.readInt();
        StartingPlaceCountry = in.readInt();
        DestinationRegionProvince = in.readInt();
        DestinationRegionCity = in.readInt();
        DestinationRegionCountry = in.readInt();
        // Each boolean is rebuilt as byte != 0. A written 1 reads as true and a written 0 as
        // false; any other nonzero byte would also read as true.
        IsChecked = in.readByte() != 0;
        IsPrint = in.readByte() != 0;
        IsSync = in.readByte() != 0;
        // The parcel order follows declaration order with the Object fields left out. So
        // EndRegionCode follows the three flag bytes, although several fields are declared between
        // them.
        EndRegionCode = in.readInt();
        ServerSyncTime = in.readString();
        TransportType = in.readInt();
        // DateOfIssueLong is read with readInt to match its writeInt; reading a long here would
        // consume the first four bytes of the following string.
        DateOfIssueLong = in.readInt();
        CertificateTypeName = in.readString();
        AnimalSecondTypeName = in.readString();
        AnimalThirdTypeName = in.readString();
        EffectTypeName = in.readString();
        BeginProvinceRegionIDName = in.readString();
        BeginCityRegionIDName = in.readString();
        BeginCountyRegionIDName = in.readString();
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
        // ReceiveAgencyType is the last value read. The constructor does not check for leftover
        // data, so extra values after it would be ignored.
        ReceiveAgencyType = in.readInt();
    }

    /**
     * Writes the same fields in the same order the constructor reads them, using one call per
     * field with the matching type. The flags argument is not consulted, so the output does not
     * depend on the flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DeclarationID);
        dest.writeInt(QCEnterID);
        // writeString accepts null and readString returns it as null, so String fields that were
        // never set need no default before parceling.
        dest.writeString(QCGuid);
        // writeLong here pairs with readLong at the same position in the constructor.
        dest.writeLong(CertificatesFactoryNo);
        dest.writeString(CertificateQRCode);
        dest.writeString(CargoOwner);
        dest.writeString(OwnerTel);
        dest.writeInt(AnimalSecondType);
        dest.writeInt(AnimalThirdType);
        dest.writeString(AnimalTypeName);
        dest.writeString(TimeArrived);
        // writeDouble pairs with readDouble. Writing a float or an int here would break that
        // pairing and shift every later field.
        dest.writeDouble(Amount);
        dest.writeInt(AmountUnitType);
        dest.writeInt(EffectType);
        dest.writeString(DateOfIssue);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(BeginCityRegionID);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(BeginRegionCode);
        dest.writeString(BeginPlaceTownName);
        dest.writeInt(BeginPlaceType);
        dest.writeString(BeginReginFullName);
        dest.writeString(BeginPlaceName);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeInt(EndCountyRegionID);
        dest.writeString(EndTownName);
        dest.writeInt(EndPlaceType);
        dest.writeString(EndReginFullName);
        dest.writeString(EndPlaceName);
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        dest.writeString(TransportTypeName);
        dest.writeString(LicensePlate);
        dest.writeString(Disinfection);
        dest.writeInt(ValidityPeriodType);
        dest.writeString(VeterinaryName);
        dest.writeString(EarLabel);
        dest.writeString(Remark);
        dest.writeInt(CertificateType);
        dest.writeString(OrganizationPhone);
        dest.writeString(IssuingAgencies);
        // IsSplit goes out as a full int, matching the readInt in the constructor.
        dest.writeInt(IsSplit);
        dest.writeInt(CertificateStatus);
        dest.writeString(TimeUpdated);
        dest.writeInt(UpdatedBy);
        dest.writeString(TimeCreated);
        dest.writeInt(CreatedBy);
        // UserType comes immediately after CreatedBy because UserName, an Object, is not written.
        dest.writeInt(UserType);
        dest.writeInt(StartingPlaceProvince);
        dest.writeInt(StartingPlaceCity);
        dest.writeInt(StartingPlaceCountry);
        dest.writeInt(DestinationRegionProvince);
        dest.writeInt(DestinationRegionCity);
        dest.writeInt(DestinationRegionCountry);
        // Each boolean is written as byte 1 or 0, and the constructor's != 0 test turns it back
        // into the same value.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeByte((byte) (IsPrint ? 1 : 0));
        dest.writeByte((byte) (IsSync ? 1 : 0));
        // EndRegionCode comes directly after the IsSync byte, in the same place the constructor
        // reads it.
        dest.writeInt(EndRegionCode);
        dest.writeString(ServerSyncTime);
        dest.writeInt(TransportType);
        // DateOfIssueLong is written as an int to match readInt in the constructor.
        dest.writeInt(DateOfIssueLong);
        dest.writeString(CertificateTypeName);
        dest.writeString(AnimalSecondTypeName);
        dest.writeString(AnimalThirdTypeName);
        dest.writeString(EffectTypeName);
        dest.writeString(BeginProvinceRegionIDName);
        dest.writeString(BeginCityRegionIDName);
        dest.writeString(BeginCountyRegionIDName);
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
        // ReceiveAgencyType is the last value written. A new field added after it must also be
        // read after ReceiveAgencyType in the constructor.
        dest.writeInt(ReceiveAgencyType);
    }

    /**
     * Returning 0 tells the platform that the parcel holds no file descriptors, which fits here
     * because only primitives and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable mechanism looks up this public static field, by the name CREATOR, to rebuild
     * objects of this type. Renaming it or making it non-static stops unparceling.
     */
    public static final Creator<AnimalABean> CREATOR = new Creator<AnimalABean>() {
        // Hands the parcel to the protected constructor, which reads values in the order
        // writeToParcel wrote them.
        @Override
        public AnimalABean createFromParcel(Parcel in) {
            return new AnimalABean(in);
        }

        // Returns an array of the requested size in which every slot starts out null.
        @Override
        public AnimalABean[] newArray(int size) {
            return new AnimalABean[size];
        }
    };

    /**
     * Getters and setters from here on do no validation. Setters store exactly the value passed,
     * including null for String and Object fields.
     */
    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    public int getQCEnterID() {
        return QCEnterID;
    }

    public void setQCEnterID(int QCEnterID) {
        this.QCEnterID = QCEnterID;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    /**
     * Returns the long as stored, so values beyond the int range are kept whole.
     */
    public long getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public void setCertificatesFactoryNo(long CertificatesFactoryNo) {
        this.CertificatesFactoryNo = CertificatesFactoryNo;
    }

    public String getCertificateQRCode() {
        return CertificateQRCode;
    }

    public void setCertificateQRCode(String CertificateQRCode) {
        this.CertificateQRCode = CertificateQRCode;
    }

    public String getCargoOwner() {
        return CargoOwner;
    }

    public void setCargoOwner(String CargoOwner) {
        this.CargoOwner = CargoOwner;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public void setAnimalSecondType(int AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public int getAnimalThirdType() {
        return AnimalThirdType;
    }

    public void setAnimalThirdType(int AnimalThirdType) {
        this.AnimalThirdType = AnimalThirdType;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public String getTimeArrived() {
        return TimeArrived;
    }

    public void setTimeArrived(String TimeArrived) {
        this.TimeArrived = TimeArrived;
    }

    /**
     * Returns the stored double unrounded, for example 12.5 as 12.5.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public void setAmountUnitType(int AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }

    public int getEffectType() {
        return EffectType;
    }

    public void setEffectType(int EffectType) {
        this.EffectType = EffectType;
    }

    public String getDateOfIssue() {
        return DateOfIssue;
    }

    public void setDateOfIssue(String DateOfIssue) {
        this.DateOfIssue = DateOfIssue;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int BeginProvinceRegionID) {
        this.BeginProvinceRegionID = BeginProvinceRegionID;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public void setBeginCityRegionID(int BeginCityRegionID) {
        this.BeginCityRegionID = BeginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int BeginCountyRegionID) {
        this.BeginCountyRegionID = BeginCountyRegionID;
    }

    public int getBeginRegionCode() {
        return BeginRegionCode;
    }

    public void setBeginRegionCode(int BeginRegionCode) {
        this.BeginRegionCode = BeginRegionCode;
    }

    public String getBeginPlaceTownName() {
        return BeginPlaceTownName;
    }

    public void setBeginPlaceTownName(String BeginPlaceTownName) {
        this.BeginPlaceTownName = BeginPlaceTownName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public void setBeginPlaceType(int BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
    }

    public String getBeginReginFullName() {
        return BeginReginFullName;
    }

    public void setBeginReginFullName(String BeginReginFullName) {
        this.BeginReginFullName = BeginReginFullName;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public void setBeginPlaceName(String BeginPlaceName) {
        this.BeginPlaceName = BeginPlaceName;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int EndProvinceRegionID) {
        this.EndProvinceRegionID = EndProvinceRegionID;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }

    public void setEndCityRegionID(int EndCityRegionID) {
        this.EndCityRegionID = EndCityRegionID;
    }

    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public void setEndCountyRegionID(int EndCountyRegionID) {
        this.EndCountyRegionID = EndCountyRegionID;
    }

    public String getEndTownName() {
        return EndTownName;
    }

    public void setEndTownName(String EndTownName) {
        this.EndTownName = EndTownName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public void setEndPlaceType(int EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public String getEndReginFullName() {
        return EndReginFullName;
    }

    public void setEndReginFullName(String EndReginFullName) {
        this.EndReginFullName = EndReginFullName;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String CarrierName) {
        this.CarrierName = CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public void setCarrierTel(String CarrierTel) {
        this.CarrierTel = CarrierTel;
    }

    public String getTransportTypeName() {
        return TransportTypeName;
    }

    public void setTransportTypeName(String TransportTypeName) {
        this.TransportTypeName = TransportTypeName;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public void setDisinfection(String Disinfection) {
        this.Disinfection = Disinfection;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public void setValidityPeriodType(int ValidityPeriodType) {
        this.ValidityPeriodType = ValidityPeriodType;
    }

    public String getVeterinaryName() {
        return VeterinaryName;
    }

    public void setVeterinaryName(String VeterinaryName) {
        this.VeterinaryName = VeterinaryName;
    }

    public String getEarLabel() {
        return EarLabel;
    }

    public void setEarLabel(String EarLabel) {
        this.EarLabel = EarLabel;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getOrganizationPhone() {
        return OrganizationPhone;
    }

    public void setOrganizationPhone(String OrganizationPhone) {
        this.OrganizationPhone = OrganizationPhone;
    }

    public String getIssuingAgencies() {
        return IssuingAgencies;
    }

    public void setIssuingAgencies(String IssuingAgencies) {
        this.IssuingAgencies = IssuingAgencies;
    }

    /**
     * Returns the raw int exactly as set, which is not limited to 0 or 1.
     */
    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int IsSplit) {
        this.IsSplit = IsSplit;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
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

    /**
     * Returns null on any copy rebuilt from a parcel, unless setUserName was called on that copy
     * afterwards.
     */
    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object UserName) {
        this.UserName = UserName;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    /**
     * Like UserName, this Object is not parceled and is null after CREATOR rebuilds the instance.
     */
    public Object getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(Object AgencyName) {
        this.AgencyName = AgencyName;
    }

    public int getStartingPlaceProvince() {
        return StartingPlaceProvince;
    }

    public void setStartingPlaceProvince(int StartingPlaceProvince) {
        this.StartingPlaceProvince = StartingPlaceProvince;
    }

    public int getStartingPlaceCity() {
        return StartingPlaceCity;
    }

    public void setStartingPlaceCity(int StartingPlaceCity) {
        this.StartingPlaceCity = StartingPlaceCity;
    }

    public int getStartingPlaceCountry() {
        return StartingPlaceCountry;
    }

    public void setStartingPlaceCountry(int StartingPlaceCountry) {
        this.StartingPlaceCountry = StartingPlaceCountry;
    }

    public int getDestinationRegionProvince() {
        return DestinationRegionProvince;
    }

    public void setDestinationRegionProvince(int DestinationRegionProvince) {
        this.DestinationRegionProvince = DestinationRegionProvince;
    }

    public int getDestinationRegionCity() {
        return DestinationRegionCity;
    }

    public void setDestinationRegionCity(int DestinationRegionCity) {
        this.DestinationRegionCity = DestinationRegionCity;
    }

    public int getDestinationRegionCountry() {
        return DestinationRegionCountry;
    }

    public void setDestinationRegionCountry(int DestinationRegionCountry) {
        this.DestinationRegionCountry = DestinationRegionCountry;
    }

    /**
     * Holds an untyped Object, and callers must cast it. It is null after unparceling.
     */
    public Object getSourceFactoryNos() {
        return SourceFactoryNos;
    }

    public void setSourceFactoryNos(Object SourceFactoryNos) {
        this.SourceFactoryNos = SourceFactoryNos;
    }

    /**
     * The boolean accessors use the is/set prefix form: isChecked with setChecked, isPrint with
     * setPrint, and isSync with setSync.
     */
    public boolean isChecked() {
        return IsChecked;
    }

    /**
     * The value set here is parceled as a single byte, 1 or 0.
     */
    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public boolean isPrint() {
        return IsPrint;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }

    /**
     * ErrorMessage is not parceled, so this returns null on a rebuilt copy.
     */
    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public Object getStartFullAddress() {
        return StartFullAddress;
    }

    public void setStartFullAddress(Object StartFullAddress) {
        this.StartFullAddress = StartFullAddress;
    }

    public Object getEndFullAddress() {
        return EndFullAddress;
    }

    public void setEndFullAddress(Object EndFullAddress) {
        this.EndFullAddress = EndFullAddress;
    }

    /**
     * Returns the flag that is parceled as the third byte after DestinationRegionCountry.
     */
    public boolean isSync() {
        return IsSync;
    }

    public void setSync(boolean sync) {
        IsSync = sync;
    }

    /**
     * CargoName is an Object outside the parcel layout, so this returns null on a rebuilt copy.
     */
    public Object getCargoName() {
        return CargoName;
    }

    public void setCargoName(Object CargoName) {
        this.CargoName = CargoName;
    }

    public Object getStartRegionFullPath() {
        return StartRegionFullPath;
    }

    public void setStartRegionFullPath(Object StartRegionFullPath) {
        this.StartRegionFullPath = StartRegionFullPath;
    }

    public Object getEndRegionFullPath() {
        return EndRegionFullPath;
    }

    public void setEndRegionFullPath(Object EndRegionFullPath) {
        this.EndRegionFullPath = EndRegionFullPath;
    }

    /**
     * The value returned here travels as an int immediately after the IsSync byte.
     */
    public int getEndRegionCode() {
        return EndRegionCode;
    }

    public void setEndRegionCode(int EndRegionCode) {
        this.EndRegionCode = EndRegionCode;
    }

    public String getServerSyncTime() {
        return ServerSyncTime;
    }

    public void setServerSyncTime(String ServerSyncTime) {
        this.ServerSyncTime = ServerSyncTime;
    }

    public int getTransportType() {
        return TransportType;
    }

    public void setTransportType(int TransportType) {
        this.TransportType = TransportType;
    }

    /**
     * Returns an int, the same 32-bit value that is parceled with writeInt.
     */
    public int getDateOfIssueLong() {
        return DateOfIssueLong;
    }

    public void setDateOfIssueLong(int DateOfIssueLong) {
        this.DateOfIssueLong = DateOfIssueLong;
    }

    public String getCertificateTypeName() {
        return CertificateTypeName;
    }

    public void setCertificateTypeName(String CertificateTypeName) {
        this.CertificateTypeName = CertificateTypeName;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public String getAnimalThirdTypeName() {
        return AnimalThirdTypeName;
    }

    public void setAnimalThirdTypeName(String AnimalThirdTypeName) {
        this.AnimalThirdTypeName = AnimalThirdTypeName;
    }

    public String getEffectTypeName() {
        return EffectTypeName;
    }

    public void setEffectTypeName(String EffectTypeName) {
        this.EffectTypeName = EffectTypeName;
    }

    public String getBeginProvinceRegionIDName() {
        return BeginProvinceRegionIDName;
    }

    public void setBeginProvinceRegionIDName(String BeginProvinceRegionIDName) {
        this.BeginProvinceRegionIDName = BeginProvinceRegionIDName;
    }

    public String getBeginCityRegionIDName() {
        return BeginCityRegionIDName;
    }

    public void setBeginCityRegionIDName(String BeginCityRegionIDName) {
        this.BeginCityRegionIDName = BeginCityRegionIDName;
    }

    public String getBeginCountyRegionIDName() {
        return BeginCountyRegionIDName;
    }

    public void setBeginCountyRegionIDName(String BeginCountyRegionIDName) {
        this.BeginCountyRegionIDName = BeginCountyRegionIDName;
    }

    public String getBeginPlaceTypeName() {
        return BeginPlaceTypeName;
    }

    public void setBeginPlaceTypeName(String BeginPlaceTypeName) {
        this.BeginPlaceTypeName = BeginPlaceTypeName;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String EndProvinceRegionIDName) {
        this.EndProvinceRegionIDName = EndProvinceRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String EndCityRegionIDName) {
        this.EndCityRegionIDName = EndCityRegionIDName;
    }

    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String EndCountyRegionIDName) {
        this.EndCountyRegionIDName = EndCountyRegionIDName;
    }

    public String getEndPlaceTypeName() {
        return EndPlaceTypeName;
    }

    public void setEndPlaceTypeName(String EndPlaceTypeName) {
        this.EndPlaceTypeName = EndPlaceTypeName;
    }

    public String getCertificateStatusName() {
        return CertificateStatusName;
    }

    public void setCertificateStatusName(String CertificateStatusName) {
        this.CertificateStatusName = CertificateStatusName;
    }

    public String getAmountUnitTypeName() {
        return AmountUnitTypeName;
    }

    public void setAmountUnitTypeName(String AmountUnitTypeName) {
        this.AmountUnitTypeName = AmountUnitTypeName;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public void setBeginAddress(String BeginAddress) {
        this.BeginAddress = BeginAddress;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public void setEndAddress(String EndAddress) {
        this.EndAddress = EndAddress;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int ReceiveID) {
        this.ReceiveID = ReceiveID;
    }

    /**
     * Returns the int CertificatesQRCode, not the String returned by getCertificateQRCode.
     */
    public int getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(int CertificatesQRCode) {
        this.CertificatesQRCode = CertificatesQRCode;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    /**
     * ReceiveAgencyID is the fourth of the five trailing ints in the parcel layout.
     */
    public int getReceiveAgencyID() {
        return ReceiveAgencyID;
    }

    public void setReceiveAgencyID(int ReceiveAgencyID) {
        this.ReceiveAgencyID = ReceiveAgencyID;
    }

    /**
     * Returns the last value in the parcel layout.
     */
    public int getReceiveAgencyType() {
        return ReceiveAgencyType;
    }

    /**
     * Stores any int without a range check; the value is carried as given when the object is
     * parceled.
     */
    public void setReceiveAgencyType(int ReceiveAgencyType) {
        this.ReceiveAgencyType = ReceiveAgencyType;
    }
}
