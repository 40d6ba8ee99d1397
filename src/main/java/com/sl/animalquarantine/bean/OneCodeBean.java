/*
 * Carries one text code and a nullable selection flag that can be written to an Android Parcel and
 * rebuilt from one. The Parcel constructor must read the string and then the byte, in the same
 * order writeToParcel writes them.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OneCodeBean implements Parcelable {

    public String CodeInfo;
    public Boolean isSelect=false;

    protected OneCodeBean(Parcel in) {
        CodeInfo = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIsSelect = in.readByte();
        // A byte of 2 is neither 0 nor 1, so it reads back as false.
        isSelect = tmpIsSelect == 0 ? null : tmpIsSelect == 1;
    }

    public static final Creator<OneCodeBean> CREATOR = new Creator<OneCodeBean>() {
        @Override
        public OneCodeBean createFromParcel(Parcel in) {
            return new OneCodeBean(in);
        }

        @Override
        public OneCodeBean[] newArray(int size) {
            return new OneCodeBean[size];
        }
    };

    public OneCodeBean() {

    }

    public OneCodeBean(String codeInfo, Boolean isSelect) {
        CodeInfo = codeInfo;
        this.isSelect = isSelect;
    }

    public String getCodeInfo() {
        return CodeInfo;
    }

    public void setCodeInfo(String CodeInfo) {
        this.CodeInfo = CodeInfo;
    }


    /**
     * Can return null when the Parcel or two-argument constructor set it, so unboxing the result
     * directly would throw a NullPointerException.
     */
    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CodeInfo);
        dest.writeByte((byte) (isSelect == null ? 0 : isSelect ? 1 : 2));
    }
}
