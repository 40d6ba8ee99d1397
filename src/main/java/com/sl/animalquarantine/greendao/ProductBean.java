/*
 * Keeps one product declaration as a flat record that serves three roles: a greenDAO entity, a
 * Parcelable passed between Android components, and plain data behind getters and setters. Writing
 * to a Parcel and reading back are two hand-kept lists that must name the same fields in the same
 * order. The nullable id goes first, behind a presence byte. Int fields default to 0 and text
 * fields may be null; Amount and Equivalent are the only doubles. The autoincrement id is the only
 * field the storage annotations treat specially.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Locally stored draft of one product declaration, kept by ProductDaoHelper and also read from the
 * product list reply. Its field names match bean.request.ProductRequest, so the two convert into
 * each other through Gson.
 */
@Entity
public class ProductBean implements Parcelable {

    /**
     * Android rebuilds the object from a Parcel through this static field, which Parcelable
     * requires to be public, static and named CREATOR.
     */
    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the parcel's values in order.
            return new ProductBean(in);
        }

        @Override
        public ProductBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; Android fills the slots
            // when it unpacks a parcelled array.
            return new ProductBean[size];
        }
    };

    /**
     * Autoincrement Long key. It stays null until the DAO stores the record and assigns the row
     * id, which is why the parcel code writes a presence byte before it.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Gson matches on these field names, capital letters included, so renaming a field changes the
     * key it converts through. The getters and setters play no part in that conversion.
     */
    private int DeclarationID;
    private String BatchGroupCode;
    private String DeclarationGuid;
    /**
     * The source-certificate ids are ints, so an unset one reads as 0 after construction or after
     * Gson conversion from a reply that omits it.
     */
    private int SourceQCProductID;
    private int SourceQCType;
    /**
     * Owner fields are kept apart from the Obj fields below; setting one group never touches the
     * other.
     */
    private int OwnerID;
    private String OwnerName;
    private String OwnerTel;
    /**
     * CertificateType, CertificateStatus and the other int codes carry no enum here; the class
     * stores and copies whatever int it is given.
     */
    private int CertificateType;
    private int CertificateStatus;
    private String DeclarationCode;
    private String ProductionAddress;
    private String SourceObjAddress;
    /**
     * ObjAgencyID comes with its display name ObjAgencyIDName, and the two are set separately.
     */
    private int ObjAgencyID;
    private String ObjAgencyIDName;
    private int ObjID;
    private int ObjType;
    private String ObjName;
    private String ObjTel;
    /**
     * The object's place is kept as four int region ids plus free text in ObjAddress. It has no
     * region name fields, unlike the End and ProductionUnit places.
     */
    private int ObjProvinceRegionID;
    private int ObjCityRegionID;
    private int ObjCountyRegionID;
    private int ObjTownRegionID;
    private String ObjAddress;
    /**
     * Animal and product types come as id-and-name pairs, except ProductSecondType, which has no
     * name field of its own; ProductTypeName stands alone.
     */
    private int AnimalSecondType;
    private String AnimalSecondTypeName;
    private int ProductFirstType;
    private String ProductFirstTypeName;
    private String ProductTypeName;
    private int ProductSecondType;
    private int IsSpecial;
    private String ProductAddress;
    /**
     * Amount and Equivalent are doubles, so fractional values survive both the parcel and storage;
     * AmountUnitType is a separate int code.
     */
    private double Amount;
    private int AmountUnitType;
    private double Equivalent;
    /**
     * The start place has a town id, while the end place below stops at county and adds three
     * region name Strings. Code that copies a start place into an end place has no town slot to
     * fill.
     */
    private int BeginProvinceRegionID;
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private int BeginTownRegionID;
    private String BeginAddress;
    private int BeginPlaceType;
    private String BeginPlaceName;
    private int EndProvinceRegionID;
    private int EndCityRegionID;
    private int EndCountyRegionID;
    private String EndAddress;
    private int EndPlaceType;
    private String EndPlaceName;
    private String EndCountyRegionIDName;
    private String EndCityRegionIDName;
    private String EndProvinceRegionIDName;
    private String SourceQuarantineFlagNum;
    private String CarrierName;
    private String CarrierTel;
    /**
     * A VehicleID of 0 is also the default, so an unset vehicle and one with id 0 read the same.
     */
    private int TransportType;
    private int VehicleID;
    private int VehicleStatus;
    private String LicensePlate;
    private int IsSplit;
    private int Status;
    private String RejectionReason;
    private String Remarks;
    private String TraffickerSign;
    /**
     * ReviewerSSOUserID and UpdatedBy are int user ids, 0 when unset.
     */
    private int ReviewerSSOUserID;
    private String Disinfection;
    private int ValidityPeriodType;
    private int UpdatedBy;
    /**
     * TimeCreated is a String, so no date parsing happens here; its format is whatever the
     * producer wrote.
     */
    private String TimeCreated;
    private String ObjPrincipal;
    /**
     * The production unit repeats the id-and-name pattern for province, city and county, beside a
     * separate int region code and a place type.
     */
    private int ProductionUnitRegionCode;
    private int ProductionUnitProvinceID;
    private String ProductionUnitProvinceIDName;
    private int ProductionUnitCityID;
    private String ProductionUnitCityIDName;
    private int ProductionUnitCountyID;
    private String ProductionUnitCountyIDName;
    private int ProductionUnitPlaceType;
    private String ProductionUnitName;
    private String ProductionUnitAddress;
    /**
     * ImageJson is kept as one opaque String; nothing in this class parses it.
     */
    private String ImageJson;

    /**
     * Leaves every field at its Java default: id null, numbers 0, Strings null. Gson, which the
     * class comment names, builds instances through a no-argument constructor when one exists.
     */
    public ProductBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so a reordered or missing read shifts every later value into the wrong field, for
     * example an int read where a String was written.
     */
    protected ProductBean(Parcel in) {
        // A 0 byte means the sender had no id, so id is restored as null rather than 0. This keeps
        // an unstored record distinct from one whose row id is 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            // Reached only after a 1 byte, so the long read here is the one written right after
            // it.
            id = in.readLong();
        }
        // From here each read matches the write of the same field and type: readInt for ints,
        // readString for Strings, readDouble for the two doubles.
        DeclarationID = in.readInt();
        BatchGroupCode = in.readString();
        DeclarationGuid = in.readString();
        SourceQCProductID = in.readInt();
        SourceQCType = in.readInt();
        OwnerID = in.readInt();
        // readString returns null when null was written, so an unset name survives the round trip
        // as null.
        OwnerName = in.readString();
        OwnerTel = in.readString();
        CertificateType = in.readInt();
        CertificateStatus = in.readInt();
        DeclarationCode = in.readString();
        ProductionAddress = in.readString();
        SourceObjAddress = in.readString();
        ObjAgencyID = in.readInt();
        ObjAgencyIDName = in.readString();
        ObjID = in.readInt();
        ObjType = in.readInt();
        ObjName = in.readString();
        ObjTel = in.readString();
        ObjProvinceRegionID = in.readInt();
        ObjCityRegionID = in.readInt();
        ObjCountyRegionID = in.readInt();
        ObjTownRegionID = in.readInt();
        ObjAddress = in.readString();
        AnimalSecondType = in.readInt();
        AnimalSecondTypeName = in.readString();
        ProductFirstType = in.readInt();
        ProductFirstTypeName = in.readString();
        ProductTypeName = in.readString();
        ProductSecondType = in.readInt();
        IsSpecial = in.readInt();
        ProductAddress = in.readString();
        // Amount and Equivalent must be read with readDouble. Reading either as an int would
        // consume the wrong number of bytes and misalign every later field.
        Amount = in.readDouble();
        AmountUnitType = in.readInt();
        Equivalent = in.readDouble();
        BeginProvinceRegionID = in.readInt();
        BeginCityRegionID = in.readInt();
        BeginCountyRegionID = in.readInt();
        BeginTownRegionID = in.readInt();
        BeginAddress = in.readString();
        BeginPlaceType = in.readInt();
        BeginPlaceName = in.readString();
        EndProvinceRegionID = in.readInt();
        EndCityRegionID = in.readInt();
        EndCountyRegionID = in.readInt();
        EndAddress = in.readString();
        EndPlaceType = in.readInt();
        EndPlaceName = in.readString();
        // The three end-place names come in county, city, province order, the reverse of the End
        // id order. The write side uses the same order, which is what the round trip needs.
        EndCountyRegionIDName = in.readString();
        EndCityRegionIDName = in.readString();
        EndProvinceRegionIDName = in.readString();
        SourceQuarantineFlagNum = in.readString();
        CarrierName = in.readString();
        CarrierTel = in.readString();
        TransportType = in.readInt();
        VehicleID = in.readInt();
        VehicleStatus = in.readInt();
        LicensePlate = in.readString();
        IsSplit = in.readInt();
        Status = in.readInt();
        RejectionReason = in.readString();
        Remarks = in.readString();
        TraffickerSign = in.readString();
        // An int read between String reads; a type mismatch here would corrupt Disinfection and
        // everything after it.
        ReviewerSSOUserID = in.readInt();
        Disinfection = in.readString();
        ValidityPeriodType = in.readInt();
        UpdatedBy = in.readInt();
        TimeCreated = in.readString();
        ObjPrincipal = in.readString();
        ProductionUnitRegionCode = in.readInt();
        ProductionUnitProvinceID = in.readInt();
        ProductionUnitProvinceIDName = in.readString();
        ProductionUnitCityID = in.readInt();
        ProductionUnitCityIDName = in.readString();
        ProductionUnitCountyID = in.readInt();
        ProductionUnitCountyIDName = in.readString();
        ProductionUnitPlaceType = in.readInt();
        ProductionUnitName = in.readString();
        ProductionUnitAddress = in.readString();
        // The last value. A field added to the class must be read here and written at the same
        // spot in writeToParcel, or the two sides disagree from that point on.
        ImageJson = in.readString();
    }

    /**
     * Writes the id's presence byte, then every other field in declaration order. flags is not
     * used, and this list must stay aligned with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is marked with byte 0 and no long follows; calling writeLong with it would
        // unbox null and throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            // Byte 1 tells the reader that a long follows.
            dest.writeByte((byte) 1);
            // Unboxes the Long, which this branch reaches only when id is non-null.
            dest.writeLong(id);
        }
        // Primitive ints are always written, so an unset one travels as 0.
        dest.writeInt(DeclarationID);
        // writeString accepts null, so unset text fields need no check here.
        dest.writeString(BatchGroupCode);
        dest.writeString(DeclarationGuid);
        dest.writeInt(SourceQCProductID);
        dest.writeInt(SourceQCType);
        dest.writeInt(OwnerID);
        dest.writeString(OwnerName);
        dest.writeString(OwnerTel);
        dest.writeInt(CertificateType);
        dest.writeInt(CertificateStatus);
        dest.writeString(DeclarationCode);
        dest.writeString(ProductionAddress);
        dest.writeString(SourceObjAddress);
        dest.writeInt(ObjAgencyID);
        dest.writeString(ObjAgencyIDName);
        dest.writeInt(ObjID);
        dest.writeInt(ObjType);
        dest.writeString(ObjName);
        dest.writeString(ObjTel);
        dest.writeInt(ObjProvinceRegionID);
        dest.writeInt(ObjCityRegionID);
        dest.writeInt(ObjCountyRegionID);
        dest.writeInt(ObjTownRegionID);
        dest.writeString(ObjAddress);
        dest.writeInt(AnimalSecondType);
        dest.writeString(AnimalSecondTypeName);
        dest.writeInt(ProductFirstType);
        dest.writeString(ProductFirstTypeName);
        dest.writeString(ProductTypeName);
        dest.writeInt(ProductSecondType);
        dest.writeInt(IsSpecial);
        dest.writeString(ProductAddress);
        // Doubles are written with writeDouble to match readDouble on the reading side.
        dest.writeDouble(Amount);
        dest.writeInt(AmountUnitType);
        dest.writeDouble(Equivalent);
        dest.writeInt(BeginProvinceRegionID);
        dest.writeInt(BeginCityRegionID);
        dest.writeInt(BeginCountyRegionID);
        dest.writeInt(BeginTownRegionID);
        dest.writeString(BeginAddress);
        dest.writeInt(BeginPlaceType);
        dest.writeString(BeginPlaceName);
        dest.writeInt(EndProvinceRegionID);
        dest.writeInt(EndCityRegionID);
        dest.writeInt(EndCountyRegionID);
        dest.writeString(EndAddress);
        dest.writeInt(EndPlaceType);
        dest.writeString(EndPlaceName);
        dest.writeString(EndCountyRegionIDName);
        dest.writeString(EndCityRegionIDName);
        dest.writeString(EndProvinceRegionIDName);
        dest.writeString(SourceQuarantineFlagNum);
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        dest.writeInt(TransportType);
        dest.writeInt(VehicleID);
        dest.writeInt(VehicleStatus);
        dest.writeString(LicensePlate);
        dest.writeInt(IsSplit);
        dest.writeInt(Status);
        dest.writeString(RejectionReason);
        dest.writeString(Remarks);
        dest.writeString(TraffickerSign);
        dest.writeInt(ReviewerSSOUserID);
        dest.writeString(Disinfection);
        dest.writeInt(ValidityPeriodType);
        dest.writeInt(UpdatedBy);
        dest.writeString(TimeCreated);
        dest.writeString(ObjPrincipal);
        dest.writeInt(ProductionUnitRegionCode);
        dest.writeInt(ProductionUnitProvinceID);
        dest.writeString(ProductionUnitProvinceIDName);
        dest.writeInt(ProductionUnitCityID);
        dest.writeString(ProductionUnitCityIDName);
        dest.writeInt(ProductionUnitCountyID);
        dest.writeString(ProductionUnitCountyIDName);
        dest.writeInt(ProductionUnitPlaceType);
        dest.writeString(ProductionUnitName);
        dest.writeString(ProductionUnitAddress);
        // The last write, which pairs with the last read in the Parcel constructor.
        dest.writeString(ImageJson);
    }

    /**
     * Returns 0 because the record holds no file descriptors, only ints, doubles, Strings and the
     * optional id.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null until the record has been stored, or when the object came from a parcel or Gson source
     * that carried no id.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Setting an id ties the record to that row in the local store; null leaves the id to be
     * assigned on insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getDeclarationID() {
        return this.DeclarationID;
    }

    /**
     * Setters copy the value with no check. Each parameter has the field's own name, so the this.
     * prefix is what makes the assignment reach the field.
     */
    public void setDeclarationID(int DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    public String getBatchGroupCode() {
        return this.BatchGroupCode;
    }

    /**
     * Strings are stored by reference as given, null included.
     */
    public void setBatchGroupCode(String BatchGroupCode) {
        this.BatchGroupCode = BatchGroupCode;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    public int getSourceQCProductID() {
        return this.SourceQCProductID;
    }

    public void setSourceQCProductID(int SourceQCProductID) {
        this.SourceQCProductID = SourceQCProductID;
    }

    public int getSourceQCType() {
        return this.SourceQCType;
    }

    public void setSourceQCType(int SourceQCType) {
        this.SourceQCType = SourceQCType;
    }

    public int getOwnerID() {
        return this.OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
    }

    public String getOwnerName() {
        return this.OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getOwnerTel() {
        return this.OwnerTel;
    }

    public void setOwnerTel(String OwnerTel) {
        this.OwnerTel = OwnerTel;
    }

    /**
     * CertificateType is a plain int, and this class attaches no meaning to its values.
     */
    public int getCertificateType() {
        return this.CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public int getCertificateStatus() {
        return this.CertificateStatus;
    }

    public void setCertificateStatus(int CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public String getDeclarationCode() {
        return this.DeclarationCode;
    }

    public void setDeclarationCode(String DeclarationCode) {
        this.DeclarationCode = DeclarationCode;
    }

    public String getProductionAddress() {
        return this.ProductionAddress;
    }

    public void setProductionAddress(String ProductionAddress) {
        this.ProductionAddress = ProductionAddress;
    }

    public String getSourceObjAddress() {
        return this.SourceObjAddress;
    }

    public void setSourceObjAddress(String SourceObjAddress) {
        this.SourceObjAddress = SourceObjAddress;
    }

    public int getObjAgencyID() {
        return this.ObjAgencyID;
    }

    public void setObjAgencyID(int ObjAgencyID) {
        this.ObjAgencyID = ObjAgencyID;
    }

    public String getObjAgencyIDName() {
        return this.ObjAgencyIDName;
    }

    public void setObjAgencyIDName(String ObjAgencyIDName) {
        this.ObjAgencyIDName = ObjAgencyIDName;
    }

    /**
     * ObjID and ObjType are separate ints; setting one leaves the other as it was.
     */
    public int getObjID() {
        return this.ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public int getObjType() {
        return this.ObjType;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public String getObjName() {
        return this.ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public String getObjTel() {
        return this.ObjTel;
    }

    public void setObjTel(String ObjTel) {
        this.ObjTel = ObjTel;
    }

    /**
     * The four Obj region ids have independent setters; nothing keeps the levels consistent with
     * each other.
     */
    public int getObjProvinceRegionID() {
        return this.ObjProvinceRegionID;
    }

    public void setObjProvinceRegionID(int ObjProvinceRegionID) {
        this.ObjProvinceRegionID = ObjProvinceRegionID;
    }

    public int getObjCityRegionID() {
        return this.ObjCityRegionID;
    }

    public void setObjCityRegionID(int ObjCityRegionID) {
        this.ObjCityRegionID = ObjCityRegionID;
    }

    public int getObjCountyRegionID() {
        return this.ObjCountyRegionID;
    }

    public void setObjCountyRegionID(int ObjCountyRegionID) {
        this.ObjCountyRegionID = ObjCountyRegionID;
    }

    public int getObjTownRegionID() {
        return this.ObjTownRegionID;
    }

    public void setObjTownRegionID(int ObjTownRegionID) {
        this.ObjTownRegionID = ObjTownRegionID;
    }

    public String getObjAddress() {
        return this.ObjAddress;
    }

    public void setObjAddress(String ObjAddress) {
        this.ObjAddress = ObjAddress;
    }

    public int getAnimalSecondType() {
        return this.AnimalSecondType;
    }

    public void setAnimalSecondType(int AnimalSecondType) {
        this.AnimalSecondType = AnimalSecondType;
    }

    /**
     * Setting AnimalSecondType does not update AnimalSecondTypeName; callers must set both.
     */
    public String getAnimalSecondTypeName() {
        return this.AnimalSecondTypeName;
    }

    public void setAnimalSecondTypeName(String AnimalSecondTypeName) {
        this.AnimalSecondTypeName = AnimalSecondTypeName;
    }

    public int getProductFirstType() {
        return this.ProductFirstType;
    }

    public void setProductFirstType(int ProductFirstType) {
        this.ProductFirstType = ProductFirstType;
    }

    public String getProductFirstTypeName() {
        return this.ProductFirstTypeName;
    }

    public void setProductFirstTypeName(String ProductFirstTypeName) {
        this.ProductFirstTypeName = ProductFirstTypeName;
    }

    public String getProductTypeName() {
        return this.ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public int getProductSecondType() {
        return this.ProductSecondType;
    }

    public void setProductSecondType(int ProductSecondType) {
        this.ProductSecondType = ProductSecondType;
    }

    /**
     * IsSpecial is an int rather than a boolean and is returned as stored.
     */
    public int getIsSpecial() {
        return this.IsSpecial;
    }

    public void setIsSpecial(int IsSpecial) {
        this.IsSpecial = IsSpecial;
    }

    public String getProductAddress() {
        return this.ProductAddress;
    }

    public void setProductAddress(String ProductAddress) {
        this.ProductAddress = ProductAddress;
    }

    /**
     * Returns the double as stored, with no rounding.
     */
    public double getAmount() {
        return this.Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getAmountUnitType() {
        return this.AmountUnitType;
    }

    public void setAmountUnitType(int AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }

    /**
     * Equivalent is stored independently of Amount; nothing here computes one from the other.
     */
    public double getEquivalent() {
        return this.Equivalent;
    }

    public void setEquivalent(double Equivalent) {
        this.Equivalent = Equivalent;
    }

    public int getBeginProvinceRegionID() {
        return this.BeginProvinceRegionID;
    }

    public void setBeginProvinceRegionID(int BeginProvinceRegionID) {
        this.BeginProvinceRegionID = BeginProvinceRegionID;
    }

    public int getBeginCityRegionID() {
        return this.BeginCityRegionID;
    }

    public void setBeginCityRegionID(int BeginCityRegionID) {
        this.BeginCityRegionID = BeginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return this.BeginCountyRegionID;
    }

    public void setBeginCountyRegionID(int BeginCountyRegionID) {
        this.BeginCountyRegionID = BeginCountyRegionID;
    }

    /**
     * BeginTownRegionID has no End counterpart in this class.
     */
    public int getBeginTownRegionID() {
        return this.BeginTownRegionID;
    }

    public void setBeginTownRegionID(int BeginTownRegionID) {
        this.BeginTownRegionID = BeginTownRegionID;
    }

    public String getBeginAddress() {
        return this.BeginAddress;
    }

    public void setBeginAddress(String BeginAddress) {
        this.BeginAddress = BeginAddress;
    }

    public int getBeginPlaceType() {
        return this.BeginPlaceType;
    }

    public void setBeginPlaceType(int BeginPlaceType) {
        this.BeginPlaceType = BeginPlaceType;
    }

    public String getBeginPlaceName() {
        return this.BeginPlaceName;
    }

    public void setBeginPlaceName(String BeginPlaceName) {
        this.BeginPlaceName = BeginPlaceName;
    }

    public int getEndProvinceRegionID() {
        return this.EndProvinceRegionID;
    }

    public void setEndProvinceRegionID(int EndProvinceRegionID) {
        this.EndProvinceRegionID = EndProvinceRegionID;
    }

    public int getEndCityRegionID() {
        return this.EndCityRegionID;
    }

    public void setEndCityRegionID(int EndCityRegionID) {
        this.EndCityRegionID = EndCityRegionID;
    }

    public int getEndCountyRegionID() {
        return this.EndCountyRegionID;
    }

    public void setEndCountyRegionID(int EndCountyRegionID) {
        this.EndCountyRegionID = EndCountyRegionID;
    }

    public String getEndAddress() {
        return this.EndAddress;
    }

    public void setEndAddress(String EndAddress) {
        this.EndAddress = EndAddress;
    }

    public int getEndPlaceType() {
        return this.EndPlaceType;
    }

    public void setEndPlaceType(int EndPlaceType) {
        this.EndPlaceType = EndPlaceType;
    }

    public String getEndPlaceName() {
        return this.EndPlaceName;
    }

    public void setEndPlaceName(String EndPlaceName) {
        this.EndPlaceName = EndPlaceName;
    }

    /**
     * The End name fields are set independently of the End ids; nothing here looks up a name from
     * its id.
     */
    public String getEndCountyRegionIDName() {
        return this.EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String EndCountyRegionIDName) {
        this.EndCountyRegionIDName = EndCountyRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return this.EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String EndCityRegionIDName) {
        this.EndCityRegionIDName = EndCityRegionIDName;
    }

    public String getEndProvinceRegionIDName() {
        return this.EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String EndProvinceRegionIDName) {
        this.EndProvinceRegionIDName = EndProvinceRegionIDName;
    }

    public String getSourceQuarantineFlagNum() {
        return this.SourceQuarantineFlagNum;
    }

    public void setSourceQuarantineFlagNum(String SourceQuarantineFlagNum) {
        this.SourceQuarantineFlagNum = SourceQuarantineFlagNum;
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

    /**
     * Returns the stored int, which is 0 when the record never set it.
     */
    public int getTransportType() {
        return this.TransportType;
    }

    public void setTransportType(int TransportType) {
        this.TransportType = TransportType;
    }

    public int getVehicleID() {
        return this.VehicleID;
    }

    public void setVehicleID(int VehicleID) {
        this.VehicleID = VehicleID;
    }

    public int getVehicleStatus() {
        return this.VehicleStatus;
    }

    public void setVehicleStatus(int VehicleStatus) {
        this.VehicleStatus = VehicleStatus;
    }

    public String getLicensePlate() {
        return this.LicensePlate;
    }

    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }

    /**
     * IsSplit is an int stored as given.
     */
    public int getIsSplit() {
        return this.IsSplit;
    }

    public void setIsSplit(int IsSplit) {
        this.IsSplit = IsSplit;
    }

    /**
     * Status is separate from CertificateStatus and VehicleStatus; each has its own setter, and
     * none affects another.
     */
    public int getStatus() {
        return this.Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getRejectionReason() {
        return this.RejectionReason;
    }

    public void setRejectionReason(String RejectionReason) {
        this.RejectionReason = RejectionReason;
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getTraffickerSign() {
        return this.TraffickerSign;
    }

    public void setTraffickerSign(String TraffickerSign) {
        this.TraffickerSign = TraffickerSign;
    }

    public int getReviewerSSOUserID() {
        return this.ReviewerSSOUserID;
    }

    public void setReviewerSSOUserID(int ReviewerSSOUserID) {
        this.ReviewerSSOUserID = ReviewerSSOUserID;
    }

    public String getDisinfection() {
        return this.Disinfection;
    }

    public void setDisinfection(String Disinfection) {
        this.Disinfection = Disinfection;
    }

    public int getValidityPeriodType() {
        return this.ValidityPeriodType;
    }

    public void setValidityPeriodType(int ValidityPeriodType) {
        this.ValidityPeriodType = ValidityPeriodType;
    }

    public int getUpdatedBy() {
        return this.UpdatedBy;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    /**
     * Returns the creation time as the raw String it was given.
     */
    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public String getObjPrincipal() {
        return this.ObjPrincipal;
    }

    public void setObjPrincipal(String ObjPrincipal) {
        this.ObjPrincipal = ObjPrincipal;
    }

    /**
     * ProductionUnitRegionCode is an int held apart from the three production-unit region ids; no
     * setter derives one from the others.
     */
    public int getProductionUnitRegionCode() {
        return this.ProductionUnitRegionCode;
    }

    public void setProductionUnitRegionCode(int ProductionUnitRegionCode) {
        this.ProductionUnitRegionCode = ProductionUnitRegionCode;
    }

    public int getProductionUnitProvinceID() {
        return this.ProductionUnitProvinceID;
    }

    public void setProductionUnitProvinceID(int ProductionUnitProvinceID) {
        this.ProductionUnitProvinceID = ProductionUnitProvinceID;
    }

    public String getProductionUnitProvinceIDName() {
        return this.ProductionUnitProvinceIDName;
    }

    public void setProductionUnitProvinceIDName(String ProductionUnitProvinceIDName) {
        this.ProductionUnitProvinceIDName = ProductionUnitProvinceIDName;
    }

    public int getProductionUnitCityID() {
        return this.ProductionUnitCityID;
    }

    public void setProductionUnitCityID(int ProductionUnitCityID) {
        this.ProductionUnitCityID = ProductionUnitCityID;
    }

    public String getProductionUnitCityIDName() {
        return this.ProductionUnitCityIDName;
    }

    public void setProductionUnitCityIDName(String ProductionUnitCityIDName) {
        this.ProductionUnitCityIDName = ProductionUnitCityIDName;
    }

    public int getProductionUnitCountyID() {
        return this.ProductionUnitCountyID;
    }

    public void setProductionUnitCountyID(int ProductionUnitCountyID) {
        this.ProductionUnitCountyID = ProductionUnitCountyID;
    }

    public String getProductionUnitCountyIDName() {
        return this.ProductionUnitCountyIDName;
    }

    public void setProductionUnitCountyIDName(String ProductionUnitCountyIDName) {
        this.ProductionUnitCountyIDName = ProductionUnitCountyIDName;
    }

    public int getProductionUnitPlaceType() {
        return this.ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int ProductionUnitPlaceType) {
        this.ProductionUnitPlaceType = ProductionUnitPlaceType;
    }

    public String getProductionUnitName() {
        return this.ProductionUnitName;
    }

    public void setProductionUnitName(String ProductionUnitName) {
        this.ProductionUnitName = ProductionUnitName;
    }

    public String getProductionUnitAddress() {
        return this.ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String ProductionUnitAddress) {
        this.ProductionUnitAddress = ProductionUnitAddress;
    }

    /**
     * Returns the stored text unparsed, or null when none was set.
     */
    public String getImageJson() {
        return this.ImageJson;
    }

    /**
     * Like the other setters, replaces the value with no validation.
     */
    public void setImageJson(String ImageJson) {
        this.ImageJson = ImageJson;
    }
}
