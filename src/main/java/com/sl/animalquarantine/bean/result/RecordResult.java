/*
 * Parcelable server reply whose payload is a list of the shared MyModelBean type, so the list can
 * pass between Android components. The outer class writes two flag bytes, two strings and the
 * nested model. MyJsonModelBean writes total and then the list, which is rebuilt through the
 * element type's CREATOR. Each reader consumes fields in the order its writer emits them.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.MyModelBean;

import java.util.List;

public class RecordResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Mirrors writeToParcel field by field. IsExpired and ErrorBody have no getters here and are
     * carried only for the round trip.
     */
    protected RecordResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<RecordResult> CREATOR = new Creator<RecordResult>() {
        @Override
        public RecordResult createFromParcel(Parcel in) {
            return new RecordResult(in);
        }

        @Override
        public RecordResult[] newArray(int size) {
            return new RecordResult[size];
        }
    };

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<MyModelBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Builds an ArrayList through MyModelBean.CREATOR. A list written as null comes back
            // null, not empty.
            myModel = in.createTypedArrayList(MyModelBean.CREATOR);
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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // Writes the list size and then each element. Total is written separately, so it need
            // not match the list size; for example, total 5 can travel with a list of 2.
            dest.writeTypedList(myModel);
        }

    }
}
