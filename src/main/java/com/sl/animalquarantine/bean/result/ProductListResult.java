/*
 * Carries a product-list reply and lets it pass between Android components through Parcelable. The
 * envelope writes its two flags as bytes, then Message, ErrorBody and the nested MyJsonModelBean,
 * and the Parcel constructor reads them back in exactly that order. The nested bean writes total,
 * then its list of ProductBean items, rebuilt through ProductBean.CREATOR. CurrentRoleMenuList and
 * myErrorModelList are not written, so a copy rebuilt from a Parcel has both null.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.ProductBean;

import java.util.List;

public class ProductListResult implements Parcelable {
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    /**
     * The only declared constructor, reached through CREATOR. Each read must match writeToParcel
     * in type and position, or every later field would come from the wrong bytes.
     */
    protected ProductListResult(Parcel parcel) {
        // A flag of true is written as byte 1 and read back as 1 != 0, giving true; 0 gives false.
        IsSuccess = parcel.readByte() != 0;
        IsExpired = parcel.readByte() != 0;
        Message = parcel.readString();
        ErrorBody = parcel.readString();
        // Passes the nested class's loader so MyJsonModelBean can be resolved; gives null when
        // null was written.
        myJsonModel = parcel.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // writeParcelable records the class name before the bean's own fields, which
        // readParcelable needs to find MyJsonModelBean.CREATOR.
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    public static final Creator<ProductListResult> CREATOR = new Creator<ProductListResult>() {
        @Override
        public ProductListResult createFromParcel(Parcel in) {
            return new ProductListResult(in);
        }

        @Override
        public ProductListResult[] newArray(int size) {
            // Allocates an array of nulls of the requested size for the Parcel code to fill.
            return new ProductListResult[size];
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
        private List<ProductBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Pairs with writeTypedList below: it reads the element count and builds each
            // ProductBean with its CREATOR, and the -1 count written for a null list gives null.
            myModel = in.createTypedArrayList(ProductBean.CREATOR);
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

        /**
         * There is no setter for myModel; this returns the held list itself, so callers that
         * change it change this bean.
         */
        public List<ProductBean> getMyModel() {
            return myModel;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes total first and the list second, matching the order the Parcel constructor
            // reads them.
            dest.writeInt(total);
            dest.writeTypedList(myModel);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
