package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EarmarkBean implements Parcelable {

    public static final Creator<EarmarkBean> CREATOR = new Creator<EarmarkBean>() {
        @Override
        public EarmarkBean createFromParcel(Parcel in) {
            return new EarmarkBean(in);
        }

        @Override
        public EarmarkBean[] newArray(int size) {
            return new EarmarkBean[size];
        }
    };

    static final long serialVersionUID = 44L;

    @Id(autoincrement = true)
    private Long id;
    private String DeclarationAndFarmerGuid;//	申报绑定id+养殖户id
    private int DeclarationEarmarkID;//	申报、养殖户返回Id
    private int ObjID;//	申报、养殖户返回：1申报 2养殖户
    private String DeclarationGuid;//	申报
    private int ObjSSOUserID;//	养殖户
    private long Earmark;//	耳号
    private int Status;//	0 :正常 1:已使用 2：已终审
    private String StatusRemarks;//	备注
    private String TimeUpdated;//	更新时间
    private int UpdatedBy;//	更新人
    private String TimeCreated;//	创建时间
    private int CreatedBy;//	创建人

    @Generated(hash = 1862619951)
    public EarmarkBean(Long id, String DeclarationAndFarmerGuid,
                       int DeclarationEarmarkID, int ObjID, String DeclarationGuid,
                       int ObjSSOUserID, long Earmark, int Status, String StatusRemarks,
                       String TimeUpdated, int UpdatedBy, String TimeCreated,
                       int CreatedBy) {
        this.id = id;
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
        this.DeclarationEarmarkID = DeclarationEarmarkID;
        this.ObjID = ObjID;
        this.DeclarationGuid = DeclarationGuid;
        this.ObjSSOUserID = ObjSSOUserID;
        this.Earmark = Earmark;
        this.Status = Status;
        this.StatusRemarks = StatusRemarks;
        this.TimeUpdated = TimeUpdated;
        this.UpdatedBy = UpdatedBy;
        this.TimeCreated = TimeCreated;
        this.CreatedBy = CreatedBy;
    }

    public EarmarkBean() {
    }

    protected EarmarkBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        DeclarationAndFarmerGuid = in.readString();
        DeclarationEarmarkID = in.readInt();
        ObjID = in.readInt();
        DeclarationGuid = in.readString();
        ObjSSOUserID = in.readInt();
        Earmark = in.readLong();
        Status = in.readInt();
        StatusRemarks = in.readString();
        TimeUpdated = in.readString();
        UpdatedBy = in.readInt();
        TimeCreated = in.readString();
        CreatedBy = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(DeclarationAndFarmerGuid);
        dest.writeInt(DeclarationEarmarkID);
        dest.writeInt(ObjID);
        dest.writeString(DeclarationGuid);
        dest.writeInt(ObjSSOUserID);
        dest.writeLong(Earmark);
        dest.writeInt(Status);
        dest.writeString(StatusRemarks);
        dest.writeString(TimeUpdated);
        dest.writeInt(UpdatedBy);
        dest.writeString(TimeCreated);
        dest.writeInt(CreatedBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeclarationAndFarmerGuid() {
        return this.DeclarationAndFarmerGuid;
    }

    public void setDeclarationAndFarmerGuid(String DeclarationAndFarmerGuid) {
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
    }

    public int getDeclarationEarmarkID() {
        return this.DeclarationEarmarkID;
    }

    public void setDeclarationEarmarkID(int DeclarationEarmarkID) {
        this.DeclarationEarmarkID = DeclarationEarmarkID;
    }

    public int getObjID() {
        return this.ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    public int getObjSSOUserID() {
        return this.ObjSSOUserID;
    }

    public void setObjSSOUserID(int ObjSSOUserID) {
        this.ObjSSOUserID = ObjSSOUserID;
    }

    public long getEarmark() {
        return this.Earmark;
    }

    public void setEarmark(long Earmark) {
        this.Earmark = Earmark;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusRemarks() {
        return this.StatusRemarks;
    }

    public void setStatusRemarks(String StatusRemarks) {
        this.StatusRemarks = StatusRemarks;
    }

    public String getTimeUpdated() {
        return this.TimeUpdated;
    }

    public void setTimeUpdated(String TimeUpdated) {
        this.TimeUpdated = TimeUpdated;
    }

    public int getUpdatedBy() {
        return this.UpdatedBy;
    }

    public void setUpdatedBy(int UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }

    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public int getCreatedBy() {
        return this.CreatedBy;
    }

    public void setCreatedBy(int CreatedBy) {
        this.CreatedBy = CreatedBy;
    }
}
