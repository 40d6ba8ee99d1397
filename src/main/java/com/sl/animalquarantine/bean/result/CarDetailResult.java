/*
 * Holds a detail reply that can be passed between Android components as a Parcelable: a status
 * block plus a payload with a count and one MyModelBean. writeToParcel and the Parcel constructor
 * handle the fields in the same order, and the payload goes through its own Parcelable code, so
 * both sides must change together. CREATOR is what Android calls to rebuild instances and arrays
 * from a Parcel.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.MyModelBean;

public class CarDetailResult implements Parcelable {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : null
     * ErrorBody : null
     * myJsonModel : {"total":0,"myModel":{}}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any nonzero byte gives true.
     * Reordering either side shifts every later read and corrupts the result.
     */
    protected CarDetailResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Uses the payload's class loader; a null written by writeParcelable comes back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, because the constructor reads it back
        // with readByte.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CarDetailResult> CREATOR = new Creator<CarDetailResult>() {
        @Override
        public CarDetailResult createFromParcel(Parcel in) {
            return new CarDetailResult(in);
        }

        @Override
        public CarDetailResult[] newArray(int size) {
            return new CarDetailResult[size];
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

    public static class MyJsonModelBean implements Parcelable {
        /**
         * total : 0
         * myModel : {}
         */

        private int total;
        private MyModelBean myModel;

        /**
         * Reads total then myModel, matching the write order below; MyModelBean must itself be
         * Parcelable, since readParcelable rebuilds it with its class loader.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.readParcelable(MyModelBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeParcelable(myModel, flags);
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

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
