/*
 * Wraps a response envelope whose payload is a list of FarmerBean records and makes the whole tree
 * Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must use the same order: two flag bytes, then Message, then ErrorBody, then the
 * nested MyJsonModelBean. That bean in turn writes total and then a typed FarmerBean list.
 * CurrentRoleMenuList and myErrorModelList are not written to the parcel, so after a round trip
 * they read as null. The only declared constructor takes a Parcel.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class FarmerResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or every later read shifts and returns the wrong data.
     */
    protected FarmerResult(Parcel in) {
        // Booleans travel as one byte each, 1 for true and 0 for false. On reading, any nonzero
        // byte becomes true.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The nested bean's class loader is passed so readParcelable can find MyJsonModelBean's
        // CREATOR. A myJsonModel written as null reads back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<FarmerResult> CREATOR = new Creator<FarmerResult>() {
        @Override
        public FarmerResult createFromParcel(Parcel in) {
            return new FarmerResult(in);
        }

        @Override
        public FarmerResult[] newArray(int size) {
            return new FarmerResult[size];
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

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<FarmerBean> myModel;

        /**
         * Reads total and then the list, matching writeToParcel below. createTypedArrayList builds
         * each element with FarmerBean.CREATOR and returns null when a null list was written.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(FarmerBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // total is written separately from the list, so it need not equal myModel.size() after
            // a round trip.
            dest.writeInt(total);
            dest.writeTypedList(myModel);
        }

        @Override
        public int describeContents() {
            return 0;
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

        public List<FarmerBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<FarmerBean> myModel) {
            this.myModel = myModel;
        }

    }
}
