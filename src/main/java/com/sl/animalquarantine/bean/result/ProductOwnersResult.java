/*
 * Holds one reply made of success and expiry flags, a message, an error body and a nested model
 * that pairs a count with a list of records, each carrying three int ids or types, a name, a phone
 * number and created and updated stamps. All three levels implement Parcelable so the whole tree
 * can travel in one Parcel. Each writeToParcel writes fields in a fixed order, and the matching
 * Parcel constructor, reached through the static CREATOR, reads them back in that same order. The
 * two Object fields are never written, so a copy rebuilt from a parcel has them null.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 货主信息集合 返回
 */
public class ProductOwnersResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads in exactly the order writeToParcel wrote: two flag bytes, two strings, then the nested
     * model. Reordering either side alone shifts every later read onto the wrong bytes. A null
     * string or model that was written comes back as null.
     */
    protected ProductOwnersResult(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // The class loader of MyJsonModelBean lets the parcel resolve the class name stored by
        // writeParcelable; if null was written, null is returned.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, true as 1 and false as 0, read back by the != 0 test in the
        // constructor.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // Writes the nested model's class name and then its own fields through its writeToParcel,
        // passing the same flags down.
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * Used by Parcel and by readParcelable to rebuild instances; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<ProductOwnersResult> CREATOR = new Creator<ProductOwnersResult>() {
        @Override
        public ProductOwnersResult createFromParcel(Parcel in) {
            return new ProductOwnersResult(in);
        }

        @Override
        public ProductOwnersResult[] newArray(int size) {
            return new ProductOwnersResult[size];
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
     * Paging wrapper: total is a count held apart from the list, so nothing here makes it equal
     * myModel.size().
     */
    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<MyModelBean> myModel;

        /**
         * Reads total and then the list; createTypedArrayList runs MyModelBean.CREATOR once per
         * element and returns null if null was written.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(MyModelBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // Writes the element count, or -1 for a null list, and then each element, so a null
            // list reads back as null and an empty one as empty.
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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * One record whose nine fields go into the parcel in declaration order: three ints, three
         * strings, an int, a string and an int.
         */
        public static class MyModelBean implements Parcelable {

            private int MyID;
            private int ObjID;
            private int ObjType;
            private String ObjName;
            private String PhoneNum;
            private String TimeUpdated;
            private int UpdatedBy;
            private String TimeCreated;
            private int CreatedBy;

            /**
             * Must mirror writeToParcel field by field; reading an int where a string was written
             * would misalign every later value, including the next element of the enclosing list.
             */
            protected MyModelBean(Parcel in) {
                MyID = in.readInt();
                ObjID = in.readInt();
                ObjType = in.readInt();
                ObjName = in.readString();
                PhoneNum = in.readString();
                TimeUpdated = in.readString();
                UpdatedBy = in.readInt();
                TimeCreated = in.readString();
                CreatedBy = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(MyID);
                dest.writeInt(ObjID);
                dest.writeInt(ObjType);
                dest.writeString(ObjName);
                dest.writeString(PhoneNum);
                dest.writeString(TimeUpdated);
                dest.writeInt(UpdatedBy);
                dest.writeString(TimeCreated);
                dest.writeInt(CreatedBy);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Passed to createTypedArrayList by MyJsonModelBean, so each list element is rebuilt
             * through this creator.
             */
            public static final Creator<MyModelBean> CREATOR = new Creator<MyModelBean>() {
                @Override
                public MyModelBean createFromParcel(Parcel in) {
                    return new MyModelBean(in);
                }

                @Override
                public MyModelBean[] newArray(int size) {
                    return new MyModelBean[size];
                }
            };

            public int getMyID() {
                return MyID;
            }

            public void setMyID(int MyID) {
                this.MyID = MyID;
            }

            public int getObjID() {
                return ObjID;
            }

            public void setObjID(int ObjID) {
                this.ObjID = ObjID;
            }

            public int getObjType() {
                return ObjType;
            }

            public void setObjType(int ObjType) {
                this.ObjType = ObjType;
            }

            public String getObjName() {
                return ObjName;
            }

            public void setObjName(String ObjName) {
                this.ObjName = ObjName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public String getTimeUpdated() {
                return TimeUpdated;
            }

            public void setTimeUpdated(String TimeUpdated) {
                this.TimeUpdated = TimeUpdated;
            }

            public int getUpdatedBy() {
                return UpdatedBy;
            }

            public void setUpdatedBy(int UpdatedBy) {
                this.UpdatedBy = UpdatedBy;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }

            public void setTimeCreated(String TimeCreated) {
                this.TimeCreated = TimeCreated;
            }

            public int getCreatedBy() {
                return CreatedBy;
            }

            public void setCreatedBy(int CreatedBy) {
                this.CreatedBy = CreatedBy;
            }
        }
    }
}
