/*
 * Carries one registered site or holder (ID, type, name, contact, ID card, four-level region,
 * address and village, coordinates, animal type, head count, ear-tag code) so it can be passed
 * between Android components as a Parcelable. The public constructor fills every field.
 * writeToParcel flattens the fields into a Parcel, and the Parcel constructor, reached through
 * CREATOR, reads them back. The read order must match the write order exactly, because a Parcel
 * holds values by position, not by name.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fields are private and there are no accessors, so values get in only through the two
 * constructors.
 */
public class TargetBean implements Parcelable {
    private int ObjID;
    private int ObjType;
    private String ObjName;
    private String LinkMan;
    private String PhoneNum;
    private String IDCardNum;
    private int RegisteredProvinceID;
    private int RegisteredCityID;
    private int RegisteredCountyID;
    private int RegisteredTownID;
    private String RegisteredAddress;
    private double ObjectX;
    private double ObjectY;
    private int AnimalType;
    private int ActualInventory;
    private int VerificationCode;
    private String RegisteredVillage;

    /**
     *
     * @param objID 对象ID
     * @param objType 对象类型（养殖户0，采集、去势站1，诊所2，大型养殖场3）
     * @param objName 名称
     * @param linkMan 联系人姓名
     * @param phoneNum 联系人电话
     * @param IDCardNum 身份证
     * @param registeredProvinceID 省份
     * @param registeredCityID 地市
     * @param registeredCountyID 区县
     * @param registeredTownID 乡镇街道
     * @param registeredAddress 场地地址
     * @param objectX 场地X坐标
     * @param objectY 场地Y坐标
     * @param animalType 动物种类
     * @param actualInventory 饲养数量
     * @param verificationCode 耳标编号
     * @param registeredVillage 村
     */
    public TargetBean(int objID, int objType, String objName, String linkMan, String phoneNum, String IDCardNum, int registeredProvinceID, int registeredCityID, int registeredCountyID, int registeredTownID, String registeredAddress, double objectX, double objectY, int animalType, int actualInventory, int verificationCode, String registeredVillage) {
        ObjID = objID;
        ObjType = objType;
        ObjName = objName;
        LinkMan = linkMan;
        PhoneNum = phoneNum;
        this.IDCardNum = IDCardNum;
        RegisteredProvinceID = registeredProvinceID;
        RegisteredCityID = registeredCityID;
        RegisteredCountyID = registeredCountyID;
        RegisteredTownID = registeredTownID;
        RegisteredAddress = registeredAddress;
        ObjectX = objectX;
        ObjectY = objectY;
        AnimalType = animalType;
        ActualInventory = actualInventory;
        VerificationCode = verificationCode;
        RegisteredVillage = registeredVillage;
    }

    /**
     * Reads in the same sequence writeToParcel writes, including RegisteredVillage right after
     * RegisteredAddress rather than last as it is declared. Moving any line here without moving
     * its twin below shifts every later value into the wrong field.
     */
    protected TargetBean(Parcel in) {
        ObjID = in.readInt();
        ObjType = in.readInt();
        ObjName = in.readString();
        LinkMan = in.readString();
        PhoneNum = in.readString();
        IDCardNum = in.readString();
        RegisteredProvinceID = in.readInt();
        RegisteredCityID = in.readInt();
        RegisteredCountyID = in.readInt();
        RegisteredTownID = in.readInt();
        RegisteredAddress = in.readString();
        RegisteredVillage = in.readString();
        ObjectX = in.readDouble();
        ObjectY = in.readDouble();
        AnimalType = in.readInt();
        ActualInventory = in.readInt();
        VerificationCode = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when unmarshalling;
     * newArray only allocates, leaving each slot null.
     */
    public static final Creator<TargetBean> CREATOR = new Creator<TargetBean>() {
        @Override
        public TargetBean createFromParcel(Parcel in) {
            return new TargetBean(in);
        }

        @Override
        public TargetBean[] newArray(int size) {
            return new TargetBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ObjID);
        dest.writeInt(ObjType);
        dest.writeString(ObjName);
        dest.writeString(LinkMan);
        dest.writeString(PhoneNum);
        dest.writeString(IDCardNum);
        dest.writeInt(RegisteredProvinceID);
        dest.writeInt(RegisteredCityID);
        dest.writeInt(RegisteredCountyID);
        dest.writeInt(RegisteredTownID);
        dest.writeString(RegisteredAddress);
        dest.writeString(RegisteredVillage);
        dest.writeDouble(ObjectX);
        dest.writeDouble(ObjectY);
        dest.writeInt(AnimalType);
        dest.writeInt(ActualInventory);
        dest.writeInt(VerificationCode);
    }
}
