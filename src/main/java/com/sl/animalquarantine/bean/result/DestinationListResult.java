/*
 * Carries a destination list response through Android's Parcel mechanism. Success and expiry
 * flags, a message and an error body wrap MyJsonModelBean, which holds a total and a list of
 * MyModelBean destination rows. Parceling is nested: the outer writeToParcel hands the payload to
 * writeParcelable, the payload writes its list with writeTypedList, and each row writes its
 * sixteen fields in a fixed order. Reading walks the same chain through the CREATOR fields, so
 * each constructor must consume values in the order its matching writeToParcel produced them.
 * CurrentRoleMenuList and myErrorModelList stay out of the parcel and are null after unparceling.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationListResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Order here is byte, byte, string, string, parcelable, matching writeToParcel. Adding a field
     * on one side only would shift every read that follows it.
     */
    protected DestinationListResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // readParcelable reads the class name that writeParcelable stored and looks up that
        // class's CREATOR through the supplied loader. A null payload reads back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name through reflection to rebuild instances, and
     * newArray lets the framework allocate typed arrays of this class.
     */
    public static final Creator<DestinationListResult> CREATOR = new Creator<DestinationListResult>() {
        @Override
        public DestinationListResult createFromParcel(Parcel in) {
            return new DestinationListResult(in);
        }

        @Override
        public DestinationListResult[] newArray(int size) {
            return new DestinationListResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean becomes byte 1 or 0 here, and the constructor turns any non-zero byte back
        // into true.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        // Writes the payload's class name followed by its own fields, so a null myJsonModel is
        // allowed and is restored as null.
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Payload page: total is written first, then the rows. total is kept separately from myModel,
     * and nothing here derives one from the other.
     */
    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<MyModelBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // createTypedArrayList reads the size stored by writeTypedList and builds each row
            // with MyModelBean.CREATOR. A size of -1, which is written for a null list, yields
            // null.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeTypedList(myModel);
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One destination row. Province, city and county each travel as an id plus a display name,
         * alongside the destination's name, type, address and remarks, ObjID and ObjType,
         * InProvince with InProvinceName, and ReviewStatus.
         */
        public static class MyModelBean implements Parcelable {

            private int Id;
            private int DestinationProvinceID;
            private String ProvinceName;
            private int DestinationCityID;
            private String CityName;
            private int DestinationCountyID;
            private String CountyName;
            private String DestinationName;
            private int DestinationType;
            private String DestinationAddress;
            private String Remarks;
            private int ObjID;
            private int ObjType;
            private int InProvince;
            private int ReviewStatus;
            private String InProvinceName;

            /**
             * The public no-argument constructor leaves every int at 0 and every string null, so a
             * row can be built empty and filled through the setters. The Parcel constructor is the
             * other way to create a row.
             */
            public MyModelBean() {
            }

            /**
             * Reads all sixteen fields in the same order writeToParcel writes them. Ints and
             * strings interleave, so reading CityName before DestinationCityID, for example, would
             * take an int slot as a string and misalign everything after it.
             */
            protected MyModelBean(Parcel in) {
                Id = in.readInt();
                DestinationProvinceID = in.readInt();
                ProvinceName = in.readString();
                DestinationCityID = in.readInt();
                CityName = in.readString();
                DestinationCountyID = in.readInt();
                CountyName = in.readString();
                DestinationName = in.readString();
                DestinationType = in.readInt();
                DestinationAddress = in.readString();
                Remarks = in.readString();
                ObjID = in.readInt();
                ObjType = in.readInt();
                InProvince = in.readInt();
                ReviewStatus = in.readInt();
                InProvinceName = in.readString();
            }

            /**
             * Used by direct readParcelable calls and by createTypedArrayList in MyJsonModelBean
             * to rebuild each row.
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(Id);
                dest.writeInt(DestinationProvinceID);
                dest.writeString(ProvinceName);
                dest.writeInt(DestinationCityID);
                dest.writeString(CityName);
                dest.writeInt(DestinationCountyID);
                dest.writeString(CountyName);
                dest.writeString(DestinationName);
                dest.writeInt(DestinationType);
                dest.writeString(DestinationAddress);
                dest.writeString(Remarks);
                dest.writeInt(ObjID);
                dest.writeInt(ObjType);
                dest.writeInt(InProvince);
                dest.writeInt(ReviewStatus);
                dest.writeString(InProvinceName);
            }

            /**
             * None of the accessors below checks its argument, so ids, types and status codes are
             * stored exactly as given, including 0 or negative values.
             */
            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getInProvince() {
                return InProvince;
            }

            public void setInProvince(int InProvince) {
                this.InProvince = InProvince;
            }

            public int getDestinationType() {
                return DestinationType;
            }

            public void setDestinationType(int DestinationType) {
                this.DestinationType = DestinationType;
            }

            public int getDestinationProvinceID() {
                return DestinationProvinceID;
            }

            public void setDestinationProvinceID(int DestinationProvinceID) {
                this.DestinationProvinceID = DestinationProvinceID;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public int getDestinationCityID() {
                return DestinationCityID;
            }

            public void setDestinationCityID(int DestinationCityID) {
                this.DestinationCityID = DestinationCityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public int getDestinationCountyID() {
                return DestinationCountyID;
            }

            public void setDestinationCountyID(int DestinationCountyID) {
                this.DestinationCountyID = DestinationCountyID;
            }

            public String getCountyName() {
                return CountyName;
            }

            public void setCountyName(String CountyName) {
                this.CountyName = CountyName;
            }

            public String getDestinationName() {
                return DestinationName;
            }

            public void setDestinationName(String DestinationName) {
                this.DestinationName = DestinationName;
            }

            public String getDestinationAddress() {
                return DestinationAddress;
            }

            public void setDestinationAddress(String DestinationAddress) {
                this.DestinationAddress = DestinationAddress;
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

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getInProvinceName() {
                return InProvinceName;
            }

            public void setInProvinceName(String InProvinceName) {
                this.InProvinceName = InProvinceName;
            }

            public int getReviewStatus() {
                return ReviewStatus;
            }

            public void setReviewStatus(int ReviewStatus) {
                this.ReviewStatus = ReviewStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
