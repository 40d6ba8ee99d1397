/*
 * Holds one declaration-record response: success and expiry flags, a message, an error body, and a
 * nested payload with a count and a list of DeclarationResult entries. The outer object and the
 * nested MyJsonModelBean both implement Parcelable, so the whole result can be handed between
 * Android components. Each Parcel constructor reads fields in exactly the order its writeToParcel
 * writes them. The two Object-typed fields are not written to the parcel, so a copy rebuilt from a
 * Parcel has them null.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeclareRecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads two booleans stored as bytes (non-zero means true), then two strings, then the nested
     * payload. This sequence must stay in step with writeToParcel below, or every later value is
     * read from the wrong slot.
     */
    protected DeclareRecordResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The nested class's loader is passed so readParcelable can find MyJsonModelBean.CREATOR.
        // A payload that was written as null comes back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<DeclareRecordResult> CREATOR = new Creator<DeclareRecordResult>() {
        @Override
        public DeclareRecordResult createFromParcel(Parcel in) {
            return new DeclareRecordResult(in);
        }

        @Override
        public DeclareRecordResult[] newArray(int size) {
            return new DeclareRecordResult[size];
        }
    };

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as byte 1 or 0 to mirror the readByte() != 0 test in the
        // constructor; for example, IsSuccess true writes 1 and reads back as true.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    /**
     * Paged list payload: total and the DeclarationResult list are written and read in that order,
     * and each list element is restored through DeclarationResult.CREATOR.
     */
    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<DeclarationResult> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(DeclarationResult.CREATOR);
        }

        public static final Creator<MyJsonModelBean> CREATOR = new Creator<MyJsonModelBean>() {
            @Override
            public MyJsonModelBean createFromParcel(Parcel in) {
                return new MyJsonModelBean(in);
            }

            @Override
            public MyJsonModelBean[] newArray(int size) {
                return new MyJsonModelBean[size];
            }
        };

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DeclarationResult> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<DeclarationResult> myModel) {
            this.myModel = myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeTypedList records the size and then each element's own parcel form. A null list
            // is written so that createTypedArrayList returns null rather than an empty list.
            dest.writeTypedList(myModel);
        }
    }
}
