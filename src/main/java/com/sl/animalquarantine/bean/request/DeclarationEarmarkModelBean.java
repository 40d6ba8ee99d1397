/*
 * Holds one earmark string linked to a declaration, together with its own GUID, the declaration's
 * GUID, an object id and the created-by and updated-by strings. It implements Parcelable so it can
 * pass between Android components. As in the farmer entry, writeToParcel and the Parcel
 * constructor must list the six fields in the same order, and the accessors rename GUID to ID and
 * DeclarationGuid to DeclarationID.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class DeclarationEarmarkModelBean implements Parcelable{

    private String GUID;
    private String DeclarationGuid;
    private int ObjectID;
    private String Earmark;
    private String UpdatedBy;
    private String CreatedBy;

    /**
     * Stores every argument as given. Nulls are allowed and survive parcelling as nulls.
     */
    public DeclarationEarmarkModelBean(String GUID, String DeclarationGuid, int ObjectID, String Earmark,
                                       String UpdatedBy, String CreatedBy) {
        this.GUID = GUID;
        this.DeclarationGuid = DeclarationGuid;
        this.ObjectID = ObjectID;
        this.Earmark = Earmark;
        this.UpdatedBy = UpdatedBy;
        this.CreatedBy = CreatedBy;
    }

    /**
     * Reads string, string, int, string, string, string, which mirrors writeToParcel exactly; a
     * change on only one side scrambles every field after it.
     */
    protected DeclarationEarmarkModelBean(Parcel in) {
        GUID = in.readString();
        DeclarationGuid = in.readString();
        ObjectID = in.readInt();
        Earmark = in.readString();
        UpdatedBy = in.readString();
        CreatedBy = in.readString();
    }

    /**
     * Android finds this public static final field by its name when it unparcels an instance.
     */
    public static final Creator<DeclarationEarmarkModelBean> CREATOR = new Creator<DeclarationEarmarkModelBean>() {
        @Override
        public DeclarationEarmarkModelBean createFromParcel(Parcel in) {
            return new DeclarationEarmarkModelBean(in);
        }

        @Override
        public DeclarationEarmarkModelBean[] newArray(int size) {
            return new DeclarationEarmarkModelBean[size];
        }
    };

    @Override
    public String toString() {
        return "DeclarationEarmarkModelBean{" +
                "ID='" + GUID + '\'' +
                ", DeclarationID='" + DeclarationGuid + '\'' +
                ", ObjectID=" + ObjectID +
                ", Earmark='" + Earmark + '\'' +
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

    public String getEarmark() {
        return Earmark;
    }

    public void setEarmark(String earmark) {
        this.Earmark = earmark;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GUID);
        dest.writeString(DeclarationGuid);
        dest.writeInt(ObjectID);
        dest.writeString(Earmark);
        dest.writeString(UpdatedBy);
        dest.writeString(CreatedBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
