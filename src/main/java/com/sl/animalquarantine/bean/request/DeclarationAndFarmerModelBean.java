/*
 * Holds one farmer entry tied to a declaration: its own GUID, the declaration's GUID, an object id
 * and name, an animal type, an amount, an address, two coordinates and the created-by and
 * updated-by strings. It also lets Android move the entry between components as a Parcel.
 * writeToParcel flattens the eleven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the hook the platform calls to rebuild an instance or
 * allocate an array. The accessors expose GUID and DeclarationGuid under the names ID and
 * DeclarationID, so callers never see the field names.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class DeclarationAndFarmerModelBean implements Parcelable {

    /**
     * Read and written only through getID and setID, and printed under the label "ID" by toString.
     */
    private String GUID;
    private String DeclarationGuid;
    private int ObjectID;
    private String ObjectName;
    private int AnimalType;
    private int Amount;
    private String Address;
    /**
     * FarmerX and FarmerY are stored and parcelled as raw doubles, with no range or validity check
     * anywhere in this class.
     */
    private double FarmerX;
    private double FarmerY;
    private String UpdatedBy;
    private String CreatedBy;

    /**
     * Copies all eleven arguments unchanged, with no null or range checks, so any of the six
     * strings may be null. Parcel.writeString accepts null, and readString gives it back as null.
     */
    public DeclarationAndFarmerModelBean(String GUID, String declarationGuid, int ObjectID, String ObjectName, int AnimalType,
                                         int Amount, String Address, double FarmerX, double FarmerY, String UpdatedBy, String CreatedBy) {
        this.GUID = GUID;
        this.DeclarationGuid = declarationGuid;
        this.ObjectID = ObjectID;
        this.ObjectName = ObjectName;
        this.AnimalType = AnimalType;
        this.Amount = Amount;
        this.Address = Address;
        this.FarmerX = FarmerX;
        this.FarmerY = FarmerY;
        this.UpdatedBy = UpdatedBy;
        this.CreatedBy = CreatedBy;
    }

    /**
     * Must read in exactly the order writeToParcel writes. If one side is reordered or gains a
     * field and the other does not, every later value shifts; for example, the int ObjectID would
     * be read where a string was written.
     */
    protected DeclarationAndFarmerModelBean(Parcel in) {
        GUID = in.readString();
        DeclarationGuid = in.readString();
        ObjectID = in.readInt();
        ObjectName = in.readString();
        AnimalType = in.readInt();
        Amount = in.readInt();
        Address = in.readString();
        FarmerX = in.readDouble();
        FarmerY = in.readDouble();
        UpdatedBy = in.readString();
        CreatedBy = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR, and it must be public static final, or the
     * Parcel cannot be turned back into this class.
     */
    public static final Creator<DeclarationAndFarmerModelBean> CREATOR = new Creator<DeclarationAndFarmerModelBean>() {
        @Override
        public DeclarationAndFarmerModelBean createFromParcel(Parcel in) {
            return new DeclarationAndFarmerModelBean(in);
        }

        @Override
        public DeclarationAndFarmerModelBean[] newArray(int size) {
            return new DeclarationAndFarmerModelBean[size];
        }
    };

    @Override
    public String toString() {
        return "DeclarationAndFarmerModelBean{" +
                "ID='" + GUID + '\'' +
                ", DeclarationID='" + DeclarationGuid + '\'' +
                ", ObjectID=" + ObjectID +
                ", ObjectName='" + ObjectName + '\'' +
                ", AnimalType=" + AnimalType +
                ", Amount=" + Amount +
                ", Address='" + Address + '\'' +
                ", FarmerX=" + FarmerX +
                ", FarmerY=" + FarmerY +
                ", UpdatedBy='" + UpdatedBy + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                '}';
    }

    public String getID() {
        return GUID;
    }

    public void setID(String ID) {
        this.GUID = ID;
    }

    public String getDeclarationID() {
        return DeclarationGuid;
    }

    public void setDeclarationID(String declarationID) {
        this.DeclarationGuid = declarationID;
    }

    public int getObjectID() {
        return ObjectID;
    }

    public void setObjectID(int objectID) {
        this.ObjectID = objectID;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String objectName) {
        this.ObjectName = objectName;
    }

    public int getAnimalType() {
        return AnimalType;
    }

    public void setAnimalType(int animalType) {
        this.AnimalType = animalType;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        this.Amount = amount;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public double getFarmerX() {
        return FarmerX;
    }

    public void setFarmerX(double farmerX) {
        this.FarmerX = farmerX;
    }

    public double getFarmerY() {
        return FarmerY;
    }

    public void setFarmerY(double farmerY) {
        this.FarmerY = farmerY;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.UpdatedBy = updatedBy;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GUID);
        dest.writeString(DeclarationGuid);
        dest.writeInt(ObjectID);
        dest.writeString(ObjectName);
        dest.writeInt(AnimalType);
        dest.writeInt(Amount);
        dest.writeString(Address);
        dest.writeDouble(FarmerX);
        dest.writeDouble(FarmerY);
        dest.writeString(UpdatedBy);
        dest.writeString(CreatedBy);
    }
}
