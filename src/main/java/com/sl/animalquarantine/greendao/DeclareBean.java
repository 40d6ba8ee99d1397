/*
 * Holds one declaration record as a flat set of mutable fields and lets it be passed between
 * Android components as a Parcelable. A bean is built with the no-argument constructor and
 * setters, with the all-arguments constructor, or by CREATOR, which hands an incoming Parcel to
 * the protected Parcel constructor. writeToParcel and that constructor are a matched pair: they
 * walk the parceled fields in one fixed sequence, and the read side must consume exactly what the
 * write side produced. Boxed numbers travel behind a presence byte, Strings rely on Parcel's own
 * null handling, and primitives are written bare. The getters and setters do no validation or
 * conversion.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances are mutable and unsynchronized, so a bean shared between threads needs outside
 * coordination. equals and hashCode are not overridden, so two beans with identical field values
 * compare unequal and hash by identity.
 */
public class DeclareBean implements Parcelable {

    /**
     * Boxed Long so a record with no key yet can be held as null. It is parceled as a presence
     * byte followed by writeLong, and it is the only long-valued slot in the parcel.
     */
    private Long id;

    /**
     * Null until assigned. writeToParcel guards it with a presence byte because writeInt on a null
     * Integer would throw a NullPointerException while unboxing.
     */
    private Integer DeclarationID;

    /**
     * Parceled near the end, right after Jurisdiction. A null value survives the round trip
     * because writeString and readString carry null themselves, with no flag byte.
     */
    private String RejectionReason;

    /**
     * Unlike most numeric fields this one is a primitive int, so an unset value reads as 0 and is
     * written without a presence byte. It and the two strings below fill the final three slots of
     * the parcel, after every other parceled field.
     */
    private int OwnerCertificateType;
    private String IDCardNum;
    private String LicenseNum;
    private String Jurisdiction;

    /**
     * Boxed, unlike CertificateStatus further down, which is a primitive int. A null here is
     * preserved through a parcel, while CertificateStatus can only come back as a number, 0 when
     * never set.
     */
    private Integer CertificateType;
    private String DeclarationGuid;
    /**
     * Primitive, so it is 0 after the no-argument constructor and is written bare, directly after
     * DeclarationGuid and before the AgencyID flag.
     */
    private int VehicleStatus;
    private Integer AgencyID;
    private String DeclarationCode;
    private int DeclarationPersonType;//申报人类型

    /**
     * Stored independently of OwnerName and OwnerTel; nothing here checks that the ID and the name
     * describe the same owner.
     */
    private Integer OwnerID;
    private String OwnerName;
    private int CertificateStatus;
    private String OwnerTel;
    private Integer AnimalSecondType;
    private Integer AnimalThirdType;
    private String AnimalTypeName;

    private Integer IsEliminate; // 是否扑杀
    /**
     * Boxed counts such as Amount, FarmerCount and DeclarationEarmarkCount stay null when absent
     * rather than 0, so a caller can tell a missing value from a real zero, and that difference
     * survives parceling.
     */
    private Integer Amount;
    private Integer AmountUnitType;//总数量单位

    /**
     * Each region level is its own boxed field with its own presence byte, so any level can be
     * null while the others are set. Nothing keeps these IDs in step with the matching region name
     * fields further down; each is set and parceled on its own.
     */
    private Integer SourceProvinceRegionID;
    private Integer SourceCityRegionID;
    private Integer SourceCountyRegionID;
    private String SourceAddress;

    /**
     * The begin and end place types are boxed Integers, while the long descriptive forms
     * BeginPlaceFull and EndPlaceFull are separate Strings, set and stored without being derived
     * from these values.
     */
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

    /**
     * Carrier name and phone are plain Strings written one after the other with no flag bytes
     * between them.
     */
    private String CarrierName;
    private String CarrierTel;
    private Integer TransportType;
    private Integer VehicleID;
    private String LicensePlate;
    private int VehicleNumberColor;//车牌颜色


    /**
     * setStatus leaves StatusName untouched, so the numeric status and its display name can
     * diverge unless a caller sets both.
     */
    private Integer Status;


    private String Remarks;
    /**
     * Kept as an opaque String; this class never parses it, so malformed content passes through
     * setters and parcels unchanged.
     */
    private String ImageJson;
    private String TraffickerSign;


    private Integer ValidityPeriodType;
    private String Disinfection;

    private Integer ReviewerSSOUserID;//审核人


    /**
     * Timestamps are plain Strings, copied through the constructor, setters and parcel without
     * parsing or format checks.
     */
    private String TimeUpdated;
    private Integer UpdatedBy;
    private String TimeCreated;
    private Integer CreatedBy;


    private String DeclaraUserName;//申报人姓名
    private String DeclaraUserTel;
    private Integer FarmerCount;//申报农户个数
    private Integer DeclarationEarmarkCount;//申报耳牌个数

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
    private String StatusName;//审核状态名称
    private String AgencyName;//动监机构名称
    /**
     * Primitive double, so it defaults to 0.0 and is written with writeDouble and no presence
     * byte. An unset price therefore arrives on the other side as 0.0, indistinguishable from a
     * real zero.
     */
    private double AveragePrice;

    /**
     * Package-private and static, so it is not part of the parcel and plays no role in
     * writeToParcel or the Parcel constructor.
     */
    static final long serialVersionUID = 42L;//用作序列化
    /**
     * Android locates this public static field by the exact name CREATOR when unpacking a
     * DeclareBean from a Parcel. Renaming it or making it non-static would break unparceling.
     */
    public static final Creator<DeclareBean> CREATOR = new Creator<DeclareBean>() {
        @Override
        public DeclareBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor so the read order is kept in one place, next
            // to nothing else that could drift from writeToParcel.
            return new DeclareBean(source);
        }

        @Override
        public DeclareBean[] newArray(int size) {
            // Returns an array of the requested size whose elements all start as null.
            return new DeclareBean[size];
        }
    };

    /**
     * Assigns each parameter straight to its same-named field with no checks. Long runs of
     * same-typed parameters mean that swapping two Integer or two String arguments still compiles,
     * so callers must follow the declared order exactly. Passing a null Integer into one of the
     * primitive int parameters, such as vehicleStatus or certificateStatus, throws a
     * NullPointerException from unboxing before the body runs.
     */
    public DeclareBean(Long id, Integer declarationID, Integer certificateType, String declarationGuid,
                       int vehicleStatus, Integer agencyID, String declarationCode,
                       Integer ownerID, String ownerName, int certificateStatus,
                       String ownerTel, Integer animalSecondType, Integer animalThirdType,
                       String animalTypeName, Integer isEliminate, Integer amount,
                       Integer amountUnitType, Integer sourceProvinceRegionID,
                       Integer sourceCityRegionID, Integer sourceCountyRegionID,
                       String sourceAddress, Integer beginPlaceType, String beginPlaceName,
                       Integer endProvinceRegionID, Integer endCityRegionID,
                       Integer endCountyRegionID, String endAddress, Integer endPlaceType,
                       String endPlaceName, Integer endObjectID, Integer effectType,
                       String carrierName, String carrierTel, Integer transportType,
                       Integer vehicleID, String licensePlate, int vehicleNumberColor,
                       Integer status, String remarks, String imageJson, String traffickerSign,
                       Integer validityPeriodType, String disinfection,
                       Integer reviewerSSOUserID, String timeUpdated, Integer updatedBy,
                       String timeCreated, Integer createdBy, String declaraUserName,
                       String declaraUserTel, Integer farmerCount, Integer declarationEarmarkCount,
                       String sourceProvinceRegionName, String sourceCityRegionName,
                       String sourceCountyRegionName, String endProvinceRegionName,
                       String endCityRegionName, String endCountyRegionName, String amountUnitName,
                       String beginPlaceFull, String endPlaceFull, String animalSecondTypeName,
                       String animalThirdTypeName, String statusName, String agencyName,
                       double averagePrice, int declarationPersonType, String jurisdiction,
                       String rejectionReason, int ownerCertificateType, String idCardNum,
                       String licenseNum) {
        this.id = id;
        this.DeclarationID = declarationID;
        this.CertificateType = certificateType;
        this.DeclarationGuid = declarationGuid;
        this.VehicleStatus = vehicleStatus;
        this.AgencyID = agencyID;
        this.DeclarationCode = declarationCode;
        this.OwnerID = ownerID;
        this.OwnerName = ownerName;
        this.CertificateStatus = certificateStatus;
        this.OwnerTel = ownerTel;
        this.AnimalSecondType = animalSecondType;
        this.AnimalThirdType = animalThirdType;
        this.AnimalTypeName = animalTypeName;
        this.IsEliminate = isEliminate;
        this.Amount = amount;
        this.AmountUnitType = amountUnitType;
        this.SourceProvinceRegionID = sourceProvinceRegionID;
        this.SourceCityRegionID = sourceCityRegionID;
        this.SourceCountyRegionID = sourceCountyRegionID;
        this.SourceAddress = sourceAddress;
        this.BeginPlaceType = beginPlaceType;
        this.BeginPlaceName = beginPlaceName;
        this.EndProvinceRegionID = endProvinceRegionID;
        this.EndCityRegionID = endCityRegionID;
        this.EndCountyRegionID = endCountyRegionID;
        this.EndAddress = endAddress;
        this.EndPlaceType = endPlaceType;
        this.EndPlaceName = endPlaceName;
        this.EndObjectID = endObjectID;
        this.EffectType = effectType;
        this.CarrierName = carrierName;
        this.CarrierTel = carrierTel;
        this.TransportType = transportType;
        this.VehicleID = vehicleID;
        this.LicensePlate = licensePlate;
        this.VehicleNumberColor = vehicleNumberColor;
        this.Status = status;
        this.Remarks = remarks;
        this.ImageJson = imageJson;
        this.TraffickerSign = traffickerSign;
        this.ValidityPeriodType = validityPeriodType;
        this.Disinfection = disinfection;
        this.ReviewerSSOUserID = reviewerSSOUserID;
        this.TimeUpdated = timeUpdated;
        this.UpdatedBy = updatedBy;
        this.TimeCreated = timeCreated;
        this.CreatedBy = createdBy;
        this.DeclaraUserName = declaraUserName;
        this.DeclaraUserTel = declaraUserTel;
        this.FarmerCount = farmerCount;
        this.DeclarationEarmarkCount = declarationEarmarkCount;
        this.SourceProvinceRegionName = sourceProvinceRegionName;
        this.SourceCityRegionName = sourceCityRegionName;
        this.SourceCountyRegionName = sourceCountyRegionName;
        this.EndProvinceRegionName = endProvinceRegionName;
        this.EndCityRegionName = endCityRegionName;
        this.EndCountyRegionName = endCountyRegionName;
        this.AmountUnitName = amountUnitName;
        this.BeginPlaceFull = beginPlaceFull;
        this.EndPlaceFull = endPlaceFull;
        this.AnimalSecondTypeName = animalSecondTypeName;
        this.AnimalThirdTypeName = animalThirdTypeName;
        this.StatusName = statusName;
        this.AgencyName = agencyName;
        this.AveragePrice = averagePrice;
        this.DeclarationPersonType = declarationPersonType;
        this.Jurisdiction = jurisdiction;
        this.RejectionReason = rejectionReason;
        this.OwnerCertificateType = ownerCertificateType;
        this.IDCardNum = idCardNum;
        this.LicenseNum = licenseNum;
    }

    /**
     * Leaves boxed fields and Strings null, int fields 0 and AveragePrice 0.0; the bean is then
     * filled through setters.
     */
    public DeclareBean() {
    }

    /**
     * Protected, so code outside the package and subclasses obtains instances through CREATOR.
     * Worked example: a bean with id null and DeclarationID 7 is written as byte 0, then byte 1
     * and int 7; here the first readByte sees 0 so id becomes null without reading a long, and the
     * second sees 1 so readInt returns 7.
     */
    protected DeclareBean(Parcel in) {
        //先写入的 先读出来 顺序不能乱
        if (in.readByte() == 0) {   //可空类型先读一个标记字节 判断是否为空
            id = null;
        } else {
            // Any non-zero flag counts as present, though writeToParcel only ever writes 1.
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            DeclarationID = null;
        } else {
            DeclarationID = in.readInt();
        }
        if (in.readByte() == 0) {
            CertificateType = null;
        } else {
            CertificateType = in.readInt();
        }
        // Strings have no flag byte: readString itself returns null when writeString was given
        // null.
        DeclarationGuid = in.readString();
        // Primitive int read bare. If the write side ever added a flag byte before it without a
        // matching read here, this and every later field would be taken from the wrong position.
        VehicleStatus = in.readInt();
        if (in.readByte() == 0) {
            AgencyID = null;
        } else {
            AgencyID = in.readInt();
        }
        DeclarationCode = in.readString();
        if (in.readByte() == 0) {
            OwnerID = null;
        } else {
            OwnerID = in.readInt();
        }
        OwnerName = in.readString();
        // CertificateStatus is primitive and read bare, between OwnerName and OwnerTel, matching
        // the write sequence exactly.
        CertificateStatus = in.readInt();
        OwnerTel = in.readString();
        if (in.readByte() == 0) {
            AnimalSecondType = null;
        } else {
            AnimalSecondType = in.readInt();
        }
        if (in.readByte() == 0) {
            AnimalThirdType = null;
        } else {
            AnimalThirdType = in.readInt();
        }
        AnimalTypeName = in.readString();
        if (in.readByte() == 0) {
            IsEliminate = null;
        } else {
            IsEliminate = in.readInt();
        }
        if (in.readByte() == 0) {
            Amount = null;
        } else {
            Amount = in.readInt();
        }
        if (in.readByte() == 0) {
            AmountUnitType = null;
        } else {
            AmountUnitType = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceProvinceRegionID = null;
        } else {
            SourceProvinceRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceCityRegionID = null;
        } else {
            SourceCityRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            SourceCountyRegionID = null;
        } else {
            SourceCountyRegionID = in.readInt();
        }
        // Strings and flagged Integers alternate through the address and place block; each read
        // must line up with the same kind of write at the same point.
        SourceAddress = in.readString();
        if (in.readByte() == 0) {
            BeginPlaceType = null;
        } else {
            BeginPlaceType = in.readInt();
        }
        BeginPlaceName = in.readString();
        if (in.readByte() == 0) {
            EndProvinceRegionID = null;
        } else {
            EndProvinceRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            EndCityRegionID = null;
        } else {
            EndCityRegionID = in.readInt();
        }
        if (in.readByte() == 0) {
            EndCountyRegionID = null;
        } else {
            EndCountyRegionID = in.readInt();
        }
        EndAddress = in.readString();
        if (in.readByte() == 0) {
            EndPlaceType = null;
        } else {
            EndPlaceType = in.readInt();
        }
        EndPlaceName = in.readString();
        if (in.readByte() == 0) {
            EndObjectID = null;
        } else {
            EndObjectID = in.readInt();
        }
        if (in.readByte() == 0) {
            EffectType = null;
        } else {
            EffectType = in.readInt();
        }
        CarrierName = in.readString();
        CarrierTel = in.readString();
        if (in.readByte() == 0) {
            TransportType = null;
        } else {
            TransportType = in.readInt();
        }
        if (in.readByte() == 0) {
            VehicleID = null;
        } else {
            VehicleID = in.readInt();
        }
        // LicensePlate is read straight after the VehicleID block. A plate-colour value has no
        // read of its own anywhere in this sequence.
        LicensePlate = in.readString();
        if (in.readByte() == 0) {
            Status = null;
        } else {
            Status = in.readInt();
        }
        Remarks = in.readString();
        ImageJson = in.readString();
        TraffickerSign = in.readString();
        if (in.readByte() == 0) {
            ValidityPeriodType = null;
        } else {
            ValidityPeriodType = in.readInt();
        }
        Disinfection = in.readString();
        if (in.readByte() == 0) {
            ReviewerSSOUserID = null;
        } else {
            ReviewerSSOUserID = in.readInt();
        }
        TimeUpdated = in.readString();
        if (in.readByte() == 0) {
            UpdatedBy = null;
        } else {
            UpdatedBy = in.readInt();
        }
        TimeCreated = in.readString();
        if (in.readByte() == 0) {
            CreatedBy = null;
        } else {
            CreatedBy = in.readInt();
        }
        DeclaraUserName = in.readString();
        DeclaraUserTel = in.readString();
        if (in.readByte() == 0) {
            FarmerCount = null;
        } else {
            FarmerCount = in.readInt();
        }
        if (in.readByte() == 0) {
            DeclarationEarmarkCount = null;
        } else {
            DeclarationEarmarkCount = in.readInt();
        }
        // The thirteen name and label Strings that follow are read back to back with no flags, in
        // the same order writeToParcel emits them.
        SourceProvinceRegionName = in.readString();
        SourceCityRegionName = in.readString();
        SourceCountyRegionName = in.readString();
        EndProvinceRegionName = in.readString();
        EndCityRegionName = in.readString();
        EndCountyRegionName = in.readString();
        AmountUnitName = in.readString();
        BeginPlaceFull = in.readString();
        EndPlaceFull = in.readString();
        AnimalSecondTypeName = in.readString();
        AnimalThirdTypeName = in.readString();
        StatusName = in.readString();
        AgencyName = in.readString();
        // Read as a double to match writeDouble; reading it with any other width would shift every
        // field after it.
        AveragePrice = in.readDouble();
        // DeclarationPersonType is a primitive int, so it is read bare with no presence byte
        // before it.
        DeclarationPersonType = in.readInt();
        Jurisdiction = in.readString();
        RejectionReason = in.readString();


        // These three reads are the last slots. Any field added to the parcel later must be
        // appended on both sides at the same position, after these, or earlier fields will be
        // misread.
        OwnerCertificateType = in.readInt();
        IDCardNum = in.readString();
        LicenseNum = in.readString();

    }


    /**
     * Returns 0 because no field holds a file descriptor, so the contents flag stays clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; output depends only on field values. The sequence below
     * is the one the Parcel constructor reads back, so an edit here needs the same edit there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
//注意 若是引用其他的类型 需要先用下面的代码判断 是否为空 对于基本类型则不需要
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            // The marker 1 is written before the value so the reader knows it must consume a long
            // next; writing the long alone would leave the reader treating part of it as the flag.
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        if (this.DeclarationID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.DeclarationID);
        }
        if (this.CertificateType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.CertificateType);
        }
        // DeclarationGuid needs no guard: writeString accepts null and records it so that
        // readString yields null.
        dest.writeString(this.DeclarationGuid);
        // VehicleStatus is primitive and cannot be null, so it is written without a guard.
        dest.writeInt(this.VehicleStatus);
        if (this.AgencyID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.AgencyID);
        }
        dest.writeString(this.DeclarationCode);
        if (this.OwnerID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.OwnerID);
        }
        dest.writeString(this.OwnerName);
        dest.writeInt(this.CertificateStatus);
        dest.writeString(this.OwnerTel);
        if (this.AnimalSecondType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.AnimalSecondType);
        }
        if (this.AnimalThirdType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.AnimalThirdType);
        }
        dest.writeString(this.AnimalTypeName);
        if (this.IsEliminate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.IsEliminate);
        }
        if (this.Amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Amount);
        }
        if (this.AmountUnitType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.AmountUnitType);
        }
        // The three source region IDs get independent flags, so a set province with a null city is
        // written as byte 1 and the province ID, then a single byte 0 for the city.
        if (this.SourceProvinceRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.SourceProvinceRegionID);
        }
        if (this.SourceCityRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.SourceCityRegionID);
        }
        if (this.SourceCountyRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.SourceCountyRegionID);
        }
        dest.writeString(this.SourceAddress);
        if (this.BeginPlaceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.BeginPlaceType);
        }
        dest.writeString(this.BeginPlaceName);
        if (this.EndProvinceRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EndProvinceRegionID);
        }
        if (this.EndCityRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EndCityRegionID);
        }
        if (this.EndCountyRegionID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EndCountyRegionID);
        }
        dest.writeString(this.EndAddress);
        if (this.EndPlaceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EndPlaceType);
        }
        dest.writeString(this.EndPlaceName);
        if (this.EndObjectID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EndObjectID);
        }
        if (this.EffectType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.EffectType);
        }
        dest.writeString(this.CarrierName);
        dest.writeString(this.CarrierTel);
        if (this.TransportType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.TransportType);
        }
        if (this.VehicleID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.VehicleID);
        }
        // LicensePlate is written straight after the VehicleID block, and no write for a plate
        // colour follows.
        dest.writeString(this.LicensePlate);
        if (this.Status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.Status);
        }
        dest.writeString(this.Remarks);
        dest.writeString(this.ImageJson);
        dest.writeString(this.TraffickerSign);
        if (this.ValidityPeriodType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ValidityPeriodType);
        }
        dest.writeString(this.Disinfection);
        if (this.ReviewerSSOUserID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ReviewerSSOUserID);
        }
        dest.writeString(this.TimeUpdated);
        if (this.UpdatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.UpdatedBy);
        }
        dest.writeString(this.TimeCreated);
        if (this.CreatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.CreatedBy);
        }
        dest.writeString(this.DeclaraUserName);
        dest.writeString(this.DeclaraUserTel);
        if (this.FarmerCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.FarmerCount);
        }
        if (this.DeclarationEarmarkCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.DeclarationEarmarkCount);
        }
        dest.writeString(this.SourceProvinceRegionName);
        dest.writeString(this.SourceCityRegionName);
        dest.writeString(this.SourceCountyRegionName);
        dest.writeString(this.EndProvinceRegionName);
        dest.writeString(this.EndCityRegionName);
        dest.writeString(this.EndCountyRegionName);
        dest.writeString(this.AmountUnitName);
        dest.writeString(this.BeginPlaceFull);
        dest.writeString(this.EndPlaceFull);
        dest.writeString(this.AnimalSecondTypeName);
        dest.writeString(this.AnimalThirdTypeName);
        dest.writeString(this.StatusName);
        dest.writeString(this.AgencyName);
        // A bean that never had AveragePrice set still writes 0.0 here.
        dest.writeDouble(this.AveragePrice);
        // These six trailing writes must keep this order to match the last six reads in the Parcel
        // constructor; OwnerCertificateType, IDCardNum and LicenseNum close the parcel.
        dest.writeInt(DeclarationPersonType);
        dest.writeString(Jurisdiction);
        dest.writeString(RejectionReason);

        dest.writeInt(OwnerCertificateType);
        dest.writeString(IDCardNum);
        dest.writeString(LicenseNum);
    }

    /**
     * May return null, either for a bean built with the no-argument constructor or after reading a
     * parcel whose id flag was 0; unboxing the result to long would then throw.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDeclarationID() {
        return this.DeclarationID;
    }

    /**
     * The parameter shadows the field, so the this prefix is required; without it the assignment
     * would only overwrite the parameter and the field would keep its old value.
     */
    public void setDeclarationID(Integer DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    public Integer getCertificateType() {
        return this.CertificateType;
    }

    public void setCertificateType(Integer CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    /**
     * Returns 0 rather than null when never set, because the field is primitive.
     */
    public int getVehicleStatus() {
        return this.VehicleStatus;
    }

    public void setVehicleStatus(int VehicleStatus) {
        this.VehicleStatus = VehicleStatus;
    }

    public Integer getAgencyID() {
        return this.AgencyID;
    }

    public void setAgencyID(Integer AgencyID) {
        this.AgencyID = AgencyID;
    }

    public String getDeclarationCode() {
        return this.DeclarationCode;
    }

    public void setDeclarationCode(String DeclarationCode) {
        this.DeclarationCode = DeclarationCode;
    }

    public Integer getOwnerID() {
        return this.OwnerID;
    }

    public void setOwnerID(Integer OwnerID) {
        this.OwnerID = OwnerID;
    }

    public String getOwnerName() {
        return this.OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    /**
     * Returns 0 when never set, like the other primitive getters, so a 0 here does not prove a
     * status was ever assigned.
     */
    public int getCertificateStatus() {
        return this.CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public String getOwnerTel() {
        return this.OwnerTel;
    }

    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    public Integer getAnimalSecondType() {
        return this.AnimalSecondType;
    }

    public void setAnimalSecondType(Integer AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    public Integer getAnimalThirdType() {
        return this.AnimalThirdType;
    }

    public void setAnimalThirdType(Integer AnimalThirdType) {
        this.AnimalThirdType = AnimalThirdType;
    }

    public String getAnimalTypeName() {
        return this.AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    /**
     * Boxed, so a caller using it in a condition or comparing it with a number must handle null
     * first.
     */
    public Integer getIsEliminate() {
        return this.IsEliminate;
    }

    public void setIsEliminate(Integer IsEliminate) {
        this.IsEliminate = IsEliminate;
    }

    /**
     * Null when no amount was set; callers doing arithmetic must check before unboxing.
     */
    public Integer getAmount() {
        return this.Amount;
    }

    public void setAmount(Integer Amount) {
        this.Amount = Amount;
    }

    public Integer getAmountUnitType() {
        return this.AmountUnitType;
    }

    public void setAmountUnitType(Integer AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }

    public Integer getSourceProvinceRegionID() {
        return this.SourceProvinceRegionID;
    }

    public void setSourceProvinceRegionID(Integer SourceProvinceRegionID) {
        this.SourceProvinceRegionID = SourceProvinceRegionID;
    }

    public Integer getSourceCityRegionID() {
        return this.SourceCityRegionID;
    }

    public void setSourceCityRegionID(Integer SourceCityRegionID) {
        this.SourceCityRegionID = SourceCityRegionID;
    }

    public Integer getSourceCountyRegionID() {
        return this.SourceCountyRegionID;
    }

    public void setSourceCountyRegionID(Integer SourceCountyRegionID) {
        this.SourceCountyRegionID = SourceCountyRegionID;
    }

    public String getSourceAddress() {
        return this.SourceAddress;
    }

    public void setSourceAddress(String SourceAddress) {
        this.SourceAddress = SourceAddress;
    }

    public Integer getBeginPlaceType() {
        return this.BeginPlaceType;
    }

    public void setBeginPlaceType(Integer BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
    }

    public String getBeginPlaceName() {
        return this.BeginPlaceName;
    }

    public void setBeginPlaceName(String BeginPlaceName) {
        this.BeginPlaceName = BeginPlaceName;
    }

    public Integer getEndProvinceRegionID() {
        return this.EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(Integer EndProvinceRegionID) {
        this.EndProvinceRegionID = EndProvinceRegionID;
    }

    public Integer getEndCityRegionID() {
        return this.EndCityRegionID;
    }

    public void setEndCityRegionID(Integer EndCityRegionID) {
        this.EndCityRegionID = EndCityRegionID;
    }

    public Integer getEndCountyRegionID() {
        return this.EndCountyRegionID;
    }

    public void setEndCountyRegionID(Integer EndCountyRegionID) {
        this.EndCountyRegionID = EndCountyRegionID;
    }

    public String getEndAddress() {
        return this.EndAddress;
    }

    public void setEndAddress(String EndAddress) {
        this.EndAddress = EndAddress;
    }

    public Integer getEndPlaceType() {
        return this.EndPlaceType;
    }

    public void setEndPlaceType(Integer EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public String getEndPlaceName() {
        return this.EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
    }

    public Integer getEndObjectID() {
        return this.EndObjectID;
    }

    public void setEndObjectID(Integer EndObjectID) {
        this.EndObjectID = EndObjectID;
    }

    public Integer getEffectType() {
        return this.EffectType;
    }

    public void setEffectType(Integer EffectType) {
        this.EffectType = EffectType;
    }

    public String getCarrierName() {
        return this.CarrierName;
    }

    public void setCarrierName(String CarrierName) {
        this.CarrierName = CarrierName;
    }

    public String getCarrierTel() {
        return this.CarrierTel;
    }

    public void setCarrierTel(String CarrierTel) {
        this.CarrierTel = CarrierTel;
    }

    public Integer getTransportType() {
        return this.TransportType;
    }

    public void setTransportType(Integer TransportType) {
        this.TransportType = TransportType;
    }

    public Integer getVehicleID() {
        return this.VehicleID;
    }

    public void setVehicleID(Integer VehicleID) {
        this.VehicleID = VehicleID;
    }

    public String getLicensePlate() {
        return this.LicensePlate;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    /**
     * Null when unset; the numeric status is not derived from StatusName and StatusName is not
     * derived from it.
     */
    public Integer getStatus() {
        return this.Status;
    }

    /**
     * Changes only the numeric status; StatusName keeps whatever it held before.
     */
    public void setStatus(Integer Status) {
        this.Status = Status;
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * Returns the stored text as-is, with no parsing or validation.
     */
    public String getImageJson() {
        return this.ImageJson;
    }

    public void setImageJson(String ImageJson) {
        this.ImageJson = ImageJson;
    }

    public String getTraffickerSign() {
        return this.TraffickerSign;
    }

    public void setTraffickerSign(String TraffickerSign) {
        this.TraffickerSign = TraffickerSign;
    }

    public Integer getValidityPeriodType() {
        return this.ValidityPeriodType;
    }

    public void setValidityPeriodType(Integer ValidityPeriodType) {
        this.ValidityPeriodType = ValidityPeriodType;
    }

    public String getDisinfection() {
        return this.Disinfection;
    }

    public void setDisinfection(String Disinfection) {
        this.Disinfection = Disinfection;
    }

    public Integer getReviewerSSOUserID() {
        return this.ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(Integer ReviewerSSOUserID) {
        this.ReviewerSSOUserID = ReviewerSSOUserID;
    }

    public String getTimeUpdated() {
        return this.TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public Integer getUpdatedBy() {
        return this.UpdatedBy;
    }

    public void setUpdatedBy(Integer UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public Integer getCreatedBy() {
        return this.CreatedBy;
    }

    public void setCreatedBy(Integer CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public String getDeclaraUserName() {
        return this.DeclaraUserName;
    }

    public void setDeclaraUserName(String DeclaraUserName) {
        this.DeclaraUserName = DeclaraUserName;
    }

    public String getDeclaraUserTel() {
        return this.DeclaraUserTel;
    }

    public void setDeclaraUserTel(String DeclaraUserTel) {
        this.DeclaraUserTel = DeclaraUserTel;
    }

    /**
     * Null means no value was provided, which is distinct from a set count of 0.
     */
    public Integer getFarmerCount() {
        return this.FarmerCount;
    }

    public void setFarmerCount(Integer FarmerCount) {
        this.FarmerCount = FarmerCount;
    }

    public Integer getDeclarationEarmarkCount() {
        return this.DeclarationEarmarkCount;
    }

    public void setDeclarationEarmarkCount(Integer DeclarationEarmarkCount) {
        this.DeclarationEarmarkCount = DeclarationEarmarkCount;
    }

    public String getSourceProvinceRegionName() {
        return this.SourceProvinceRegionName;
    }

    public void setSourceProvinceRegionName(String SourceProvinceRegionName) {
        this.SourceProvinceRegionName = SourceProvinceRegionName;
    }

    public String getSourceCityRegionName() {
        return this.SourceCityRegionName;
    }

    public void setSourceCityRegionName(String SourceCityRegionName) {
        this.SourceCityRegionName = SourceCityRegionName;
    }

    public String getSourceCountyRegionName() {
        return this.SourceCountyRegionName;
    }

    public void setSourceCountyRegionName(String SourceCountyRegionName) {
        this.SourceCountyRegionName = SourceCountyRegionName;
    }

    public String getEndProvinceRegionName() {
        return this.EndProvinceRegionName;
    }

    public void setEndProvinceRegionName(String EndProvinceRegionName) {
        this.EndProvinceRegionName = EndProvinceRegionName;
    }

    public String getEndCityRegionName() {
        return this.EndCityRegionName;
    }

    public void setEndCityRegionName(String EndCityRegionName) {
        this.EndCityRegionName = EndCityRegionName;
    }

    public String getEndCountyRegionName() {
        return this.EndCountyRegionName;
    }

    public void setEndCountyRegionName(String EndCountyRegionName) {
        this.EndCountyRegionName = EndCountyRegionName;
    }

    public String getAmountUnitName() {
        return this.AmountUnitName;
    }

    public void setAmountUnitName(String AmountUnitName) {
        this.AmountUnitName = AmountUnitName;
    }

    public String getBeginPlaceFull() {
        return this.BeginPlaceFull;
    }

    public void setBeginPlaceFull(String BeginPlaceFull) {
        this.BeginPlaceFull = BeginPlaceFull;
    }

    public String getEndPlaceFull() {
        return this.EndPlaceFull;
    }

    public void setEndPlaceFull(String EndPlaceFull) {
        this.EndPlaceFull = EndPlaceFull;
    }

    public String getAnimalSecondTypeName() {
        return this.AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public String getAnimalThirdTypeName() {
        return this.AnimalThirdTypeName;
    }

    public void setAnimalThirdTypeName(String AnimalThirdTypeName) {
        this.AnimalThirdTypeName = AnimalThirdTypeName;
    }

    /**
     * Returns only what was stored via the constructor, setter or parcel; it is never computed
     * from Status.
     */
    public String getStatusName() {
        return this.StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getAgencyName() {
        return this.AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    /**
     * Returns 0.0 both for an unset price and for a price that really is zero.
     */
    public double getAveragePrice() {
        return this.AveragePrice;
    }

    public void setAveragePrice(double AveragePrice) {
        this.AveragePrice = AveragePrice;
    }

    /**
     * Reads the field without the this prefix, which is equivalent because nothing local shadows
     * it.
     */
    public int getDeclarationPersonType() {
        return DeclarationPersonType;
    }

    /**
     * The lowercase parameter name differs from the field name, so the bare assignment reaches the
     * field without needing this.
     */
    public void setDeclarationPersonType(int declarationPersonType) {
        DeclarationPersonType = declarationPersonType;
    }

    public String getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        Jurisdiction = jurisdiction;
    }

    public String getRejectionReason() {
        return RejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        RejectionReason = rejectionReason;
    }

    /**
     * Returns 0 when never set, because the field is primitive and it is parceled without a
     * presence byte.
     */
    public int getOwnerCertificateType() {
        return OwnerCertificateType;
    }

    public void setOwnerCertificateType(int ownerCertificateType) {
        OwnerCertificateType = ownerCertificateType;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    /**
     * Here the parameter has exactly the field's name, so the this prefix is what makes the
     * assignment reach the field.
     */
    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public String getLicenseNum() {
        return LicenseNum;
    }

    /**
     * Parameter and field names differ by case only, so the bare assignment targets the field;
     * LicenseNum is the very last value in the parcel.
     */
    public void setLicenseNum(String licenseNum) {
        LicenseNum = licenseNum;
    }

    /**
     * Primitive, so it returns 0 when never set.
     */
    public int getVehicleNumberColor() {
        return VehicleNumberColor;
    }

    /**
     * Stores the value directly with no range check.
     */
    public void setVehicleNumberColor(int vehicleNumberColor) {
        VehicleNumberColor = vehicleNumberColor;
    }
}
