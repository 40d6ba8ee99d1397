/*
 * Holds one cargo owner (farmer) record linked to a declaration, with a local database key and the
 * owner's contact, address, status and image data. The no-argument or all-fields constructor
 * builds it. It is stored by FarmerDaoHelper, which looks rows up by DeclarationGuid,
 * DeclarationAndFarmerGuid and ObjID and sorts them by TimeCreated. It moves between Android
 * components as a Parcelable: writeToParcel and the Parcel constructor write and read the same
 * fields in the same order. Any field added later must go into both at matching positions.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmerBean implements Parcelable {
    static final long serialVersionUID = 43L;


    /**
     * Parcelable静态常量-序列化
     */
    public static final Parcelable.Creator<FarmerBean> CREATOR = new Parcelable.Creator<FarmerBean>() {
        public FarmerBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new FarmerBean(in);
        }

        public FarmerBean[] newArray(int size) {
            // Returns an array of nulls of the given length, which the platform fills when
            // unparceling a typed array.
            return new FarmerBean[size];
        }
    };

    /**
     * Nullable primary key, boxed so that a record with no key yet is distinct from a key of 0;
     * the parcel code writes a presence byte for it.
     */
    private Long id;// 主键id

    private int MyID;// 本地id
    private String DeclarationGuid;// 报检单guid
    private String DeclarationAndFarmerGuid;// 报检单&货主关系guid
    /**
     * Together with DeclarationGuid this selects a single row in
     * FarmerDaoHelper.queryFarmerBean(String, int).
     */
    private int ObjID;	// 货主ID
    private String ObjName;// 名称
    private int SSOUserID;// 用户ID
    private int ObjType;// 货主类型
    private String UnifiedCode;// 统一代码
    private String LinkMan;// 联系人

    private String PhoneNum;// 手机号码
    private String Principal;// 负责人

    private String PrincipalTel;// 负责人电话
    private int ReviewStatus;// 审核状态

    private int RegisteredTownID;// 所在城镇
    private int ObjectStatus;// 货主状态

    private int IsBlacklist;// 是否是黑名单
    private String HomeAddress;// 家庭地址

    private String ImageJson;// 图片JSON
    private String RegisteredAddress;// 注册地址

    private String Address;// 地址
    private int Amount;// 动物数量

    private String FarmerSign;// 货主签名
    private String TownName;// 城镇名称

    private int DeclarationAndFarmerID;//报检单&货主对应id
    private String CountyCode;// 县区代码

    /**
     * Kept as text, so ordering by this column in the helper queries compares strings, not parsed
     * times.
     */
    private String TimeCreated;// 创建时间
    private int BindFarmObjID;    // 绑定的养殖户ID

    private int IsBigFarm;    //是否是大型养殖户

    /**
     * Assigns every field in declaration order, taking id first. Callers pass arguments by
     * position, so reordering parameters silently swaps same-typed values such as the many int and
     * String fields.
     */
    public FarmerBean(Long id, int MyID, String DeclarationGuid,
                      String DeclarationAndFarmerGuid, int ObjID, String ObjName, int SSOUserID,
                      int ObjType, String UnifiedCode, String LinkMan, String PhoneNum,
                      String Principal, String PrincipalTel, int ReviewStatus,
                      int RegisteredTownID, int ObjectStatus, int IsBlacklist, String HomeAddress,
                      String ImageJson, String RegisteredAddress, String Address, int Amount,
                      String FarmerSign, String TownName, int DeclarationAndFarmerID,
                      String CountyCode, String TimeCreated, int BindFarmObjID, int IsBigFarm) {
        this.id = id;
        this.MyID = MyID;
        this.DeclarationGuid = DeclarationGuid;
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
        this.ObjID = ObjID;
        this.ObjName = ObjName;
        this.SSOUserID = SSOUserID;
        this.ObjType = ObjType;
        this.UnifiedCode = UnifiedCode;
        this.LinkMan = LinkMan;
        this.PhoneNum = PhoneNum;
        this.Principal = Principal;
        this.PrincipalTel = PrincipalTel;
        this.ReviewStatus = ReviewStatus;
        this.RegisteredTownID = RegisteredTownID;
        this.ObjectStatus = ObjectStatus;
        this.IsBlacklist = IsBlacklist;
        this.HomeAddress = HomeAddress;
        this.ImageJson = ImageJson;
        this.RegisteredAddress = RegisteredAddress;
        this.Address = Address;
        this.Amount = Amount;
        this.FarmerSign = FarmerSign;
        this.TownName = TownName;
        this.DeclarationAndFarmerID = DeclarationAndFarmerID;
        this.CountyCode = CountyCode;
        this.TimeCreated = TimeCreated;
        this.BindFarmObjID = BindFarmObjID;
        this.IsBigFarm = IsBigFarm;
    }

    /**
     * Leaves id null, every int field 0 and every String field null until setters run.
     */
    public FarmerBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a parcel has no field names, so
     * any mismatch shifts every later value. For example, if writeToParcel wrote id as null, only
     * the byte 0 precedes MyID, so no long is read here.
     */
    protected FarmerBean(Parcel in) {
        // The flag byte is 0 when id was null and 1 when a long follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.MyID = in.readInt();
        // readString returns null for a null written by writeString, so null text fields survive
        // the round trip.
        this.DeclarationGuid = in.readString();
        this.DeclarationAndFarmerGuid = in.readString();
        this.ObjID = in.readInt();
        this.ObjName = in.readString();
        this.SSOUserID = in.readInt();
        this.ObjType = in.readInt();
        this.UnifiedCode = in.readString();
        this.LinkMan = in.readString();
        this.PhoneNum = in.readString();
        this.Principal = in.readString();
        this.PrincipalTel = in.readString();
        this.ReviewStatus = in.readInt();
        this.RegisteredTownID = in.readInt();
        this.ObjectStatus = in.readInt();
        this.IsBlacklist = in.readInt();
        this.HomeAddress = in.readString();
        this.ImageJson = in.readString();
        this.RegisteredAddress = in.readString();
        this.Address = in.readString();
        this.Amount = in.readInt();
        this.FarmerSign = in.readString();
        this.TownName = in.readString();
        this.DeclarationAndFarmerID = in.readInt();
        this.CountyCode = in.readString();
        this.TimeCreated = in.readString();
        this.BindFarmObjID = in.readInt();
        this.IsBigFarm = in.readInt();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null id and stops there; otherwise writes 1 and then the long value. A
        // bare writeLong cannot carry null, and unboxing a null id would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // From here the order must match the Parcel constructor field for field.
        dest.writeInt(this.MyID);
        dest.writeString(this.DeclarationGuid);
        dest.writeString(this.DeclarationAndFarmerGuid);
        dest.writeInt(this.ObjID);
        dest.writeString(this.ObjName);
        dest.writeInt(this.SSOUserID);
        dest.writeInt(this.ObjType);
        dest.writeString(this.UnifiedCode);
        dest.writeString(this.LinkMan);
        dest.writeString(this.PhoneNum);
        dest.writeString(this.Principal);
        dest.writeString(this.PrincipalTel);
        dest.writeInt(this.ReviewStatus);
        dest.writeInt(this.RegisteredTownID);
        dest.writeInt(this.ObjectStatus);
        dest.writeInt(this.IsBlacklist);
        dest.writeString(this.HomeAddress);
        dest.writeString(this.ImageJson);
        dest.writeString(this.RegisteredAddress);
        dest.writeString(this.Address);
        dest.writeInt(this.Amount);
        dest.writeString(this.FarmerSign);
        dest.writeString(this.TownName);
        dest.writeInt(this.DeclarationAndFarmerID);
        dest.writeString(this.CountyCode);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.BindFarmObjID);
        dest.writeInt(this.IsBigFarm);
    }

    /**
     * Null on a bean made with the no-argument constructor until setId is called, and after a
     * parcel round trip of a null id.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMyID() {
        return this.MyID;
    }

    public void setMyID(int MyID) {
        this.MyID = MyID;
    }

    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }

    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }

    public String getDeclarationAndFarmerGuid() {
        return this.DeclarationAndFarmerGuid;
    }

    public void setDeclarationAndFarmerGuid(String DeclarationAndFarmerGuid) {
        this.DeclarationAndFarmerGuid = DeclarationAndFarmerGuid;
    }

    public int getObjID() {
        return this.ObjID;
    }

    public void setObjID(int ObjID) {
        this.ObjID = ObjID;
    }

    public String getObjName() {
        return this.ObjName;
    }

    public void setObjName(String ObjName) {
        this.ObjName = ObjName;
    }

    public int getSSOUserID() {
        return this.SSOUserID;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }

    public int getObjType() {
        return this.ObjType;
    }

    public void setObjType(int ObjType) {
        this.ObjType = ObjType;
    }

    public String getUnifiedCode() {
        return this.UnifiedCode;
    }

    public void setUnifiedCode(String UnifiedCode) {
        this.UnifiedCode = UnifiedCode;
    }

    public String getLinkMan() {
        return this.LinkMan;
    }

    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public String getPhoneNum() {
        return this.PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getPrincipal() {
        return this.Principal;
    }

    public void setPrincipal(String Principal) {
        this.Principal = Principal;
    }

    public String getPrincipalTel() {
        return this.PrincipalTel;
    }

    public void setPrincipalTel(String PrincipalTel) {
        this.PrincipalTel = PrincipalTel;
    }

    public int getReviewStatus() {
        return this.ReviewStatus;
    }

    public void setReviewStatus(int ReviewStatus) {
        this.ReviewStatus = ReviewStatus;
    }

    public int getRegisteredTownID() {
        return this.RegisteredTownID;
    }

    public void setRegisteredTownID(int RegisteredTownID) {
        this.RegisteredTownID = RegisteredTownID;
    }

    public int getObjectStatus() {
        return this.ObjectStatus;
    }

    public void setObjectStatus(int ObjectStatus) {
        this.ObjectStatus = ObjectStatus;
    }

    /**
     * A plain int, not a boolean; its values are passed through unchanged by the parcel code and
     * the database.
     */
    public int getIsBlacklist() {
        return this.IsBlacklist;
    }

    public void setIsBlacklist(int IsBlacklist) {
        this.IsBlacklist = IsBlacklist;
    }

    public String getHomeAddress() {
        return this.HomeAddress;
    }

    public void setHomeAddress(String HomeAddress) {
        this.HomeAddress = HomeAddress;
    }

    /**
     * Returns the stored text unchanged; nothing in this class parses or checks the JSON.
     */
    public String getImageJson() {
        return this.ImageJson;
    }

    public void setImageJson(String ImageJson) {
        this.ImageJson = ImageJson;
    }

    public String getRegisteredAddress() {
        return this.RegisteredAddress;
    }

    public void setRegisteredAddress(String RegisteredAddress) {
        this.RegisteredAddress = RegisteredAddress;
    }

    public String getAddress() {
        return this.Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getAmount() {
        return this.Amount;
    }

    public void setAmount(int Amount) {
        this.Amount = Amount;
    }

    /**
     * Stored and parcelled as an opaque String like the other text fields.
     */
    public String getFarmerSign() {
        return this.FarmerSign;
    }

    public void setFarmerSign(String FarmerSign) {
        this.FarmerSign = FarmerSign;
    }

    public String getTownName() {
        return this.TownName;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public int getDeclarationAndFarmerID() {
        return this.DeclarationAndFarmerID;
    }

    public void setDeclarationAndFarmerID(int DeclarationAndFarmerID) {
        this.DeclarationAndFarmerID = DeclarationAndFarmerID;
    }

    public String getCountyCode() {
        return this.CountyCode;
    }

    public void setCountyCode(String CountyCode) {
        this.CountyCode = CountyCode;
    }

    public String getTimeCreated() {
        return this.TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public int getBindFarmObjID() {
        return this.BindFarmObjID;
    }

    public void setBindFarmObjID(int BindFarmObjID) {
        this.BindFarmObjID = BindFarmObjID;
    }

    /**
     * An int flag like IsBlacklist, kept and transferred as written with no range check.
     */
    public int getIsBigFarm() {
        return this.IsBigFarm;
    }

    public void setIsBigFarm(int IsBigFarm) {
        this.IsBigFarm = IsBigFarm;
    }

  
}
