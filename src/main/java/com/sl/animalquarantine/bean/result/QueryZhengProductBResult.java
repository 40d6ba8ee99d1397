/*
 * Holds one server reply whose payload is a single ProductBBean, and lets the whole reply travel
 * through an Android Parcel, for example inside an Intent or Bundle. The outer object writes its
 * flags, message, error text and nested model. The nested MyJsonModelBean then writes its count
 * and the ProductBBean, which is rebuilt with that class's loader. Reading and writing must follow
 * the same field order at each level, because a Parcel holds values without names.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.ProductBBean;

public class QueryZhengProductBResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    /**
     * Typed as Object and left out of the parcel, so a copy rebuilt by CREATOR has null here and
     * in CurrentRoleMenuList, whatever the sender held.
     */
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads in the order writeToParcel writes: two bytes, two strings, then the nested model. Any
     * non-zero byte becomes true.
     */
    protected QueryZhengProductBResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // A null model is written as a null marker and reads back as null, so getMyJsonModel can
        // return null after a round trip.
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel. The Parcelable
     * contract requires it to be public, static and named CREATOR.
     */
    public static final Creator<QueryZhengProductBResult> CREATOR = new Creator<QueryZhengProductBResult>() {
        @Override
        public QueryZhengProductBResult createFromParcel(Parcel in) {
            return new QueryZhengProductBResult(in);
        }

        @Override
        public QueryZhengProductBResult[] newArray(int size) {
            return new QueryZhengProductBResult[size];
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

    /**
     * Wraps the payload: a count plus one ProductBBean rather than a list.
     */
    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private ProductBBean myModel;

        /**
         * Reads total before the model, matching writeToParcel. Swapping the two reads would take
         * the model's leading bytes as the count.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.readParcelable(ProductBBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeParcelable(myModel,flags);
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

        public ProductBBean getMyModel() {
            return myModel;
        }

        public void setMyModel(ProductBBean myModel) {
            this.myModel = myModel;
        }
    }

}
