/*
 * Parcelable server reply for a search that returns a list of entries, each with contact details,
 * province, city, county and town IDs with names, an address, two coordinates, animal type,
 * inventory and review status. The outer class parcels its flags, texts and nested model.
 * MyJsonModelBean parcels a total and the list, and each MyModelBean parcels its twenty-three
 * fields one by one. At every level the Parcel constructor must read the same types in the same
 * order that writeToParcel writes them, because a Parcel stores bare values without names.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchTargetResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    /**
     * Not written to the parcel, so this field and myErrorModelList are null in any copy rebuilt
     * through CREATOR.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads two bytes, two strings and the nested model in writer order. Any non-zero byte means
     * true.
     */
    protected SearchTargetResult(Parcel in) {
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
        // A null myJsonModel is parcelled as null and read back as null.
        dest.writeParcelable(myJsonModel,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a reply from a Parcel through the protected constructor, and sizes arrays for the
     * platform.
     */
    public static final Creator<SearchTargetResult> CREATOR = new Creator<SearchTargetResult>() {
        @Override
        public SearchTargetResult createFromParcel(Parcel in) {
            return new SearchTargetResult(in);
        }

        @Override
        public SearchTargetResult[] newArray(int size) {
            return new SearchTargetResult[size];
        }
    };

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean implements Parcelable {

        private int total;
        private List<MyModelBean> myModel;

        /**
         * Reads total first, then the list through MyModelBean.CREATOR. A list written as null
         * stays null rather than becoming empty.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            myModel = in.createTypedArrayList(MyModelBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // Writes the element count and then each element, with a marker for null elements.
            // Total is written separately and can differ from the list size; for example, total 12
            // can travel with two elements.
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

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * One search hit. Every field is a primitive or a String, so it parcels without nested
         * class loaders.
         */
        public static class MyModelBean implements Parcelable {

            /**
             * IDs and their names come in pairs (province, city, county, town, animal type, review
             * status). Nothing keeps a pair consistent, so changing one does not update the other.
             */
            private int ObjID;
            private int ObjType;
            private String ObjName;
            private String LinkMan;
            private String PhoneNum;
            private String IDCardNum;
            private int RegisteredProvinceID;
            private String ProvinceName;
            private int RegisteredCityID;
            private String CityName;
            private int RegisteredCountyID;
            private String CountyName;
            private int RegisteredTownID;
            private String TownName;
            private String RegisteredAddress;
            /**
             * Stored as doubles and parcelled with writeDouble, so a round trip loses no
             * precision.
             */
            private double ObjectX;
            private double ObjectY;
            private int AnimalType;
            private String AnimalTypeName;
            private int ActualInventory;
            private int ReviewStatus;
            private String ReviewStatusName;
            /**
             * A single String rather than a list, passed through unchanged.
             */
            private String LivePhotos;

            /**
             * The field order here must match writeToParcel exactly, with ints, strings and
             * doubles interleaved as declared. Leaving out one read shifts every later one; for
             * example, dropping the LinkMan read would give PhoneNum the LinkMan value, and so on
             * down the list.
             */
            protected MyModelBean(Parcel in) {
                ObjID = in.readInt();
                ObjType = in.readInt();
                ObjName = in.readString();
                LinkMan = in.readString();
                PhoneNum = in.readString();
                IDCardNum = in.readString();
                RegisteredProvinceID = in.readInt();
                ProvinceName = in.readString();
                RegisteredCityID = in.readInt();
                CityName = in.readString();
                RegisteredCountyID = in.readInt();
                CountyName = in.readString();
                RegisteredTownID = in.readInt();
                TownName = in.readString();
                RegisteredAddress = in.readString();
                ObjectX = in.readDouble();
                ObjectY = in.readDouble();
                AnimalType = in.readInt();
                AnimalTypeName = in.readString();
                ActualInventory = in.readInt();
                ReviewStatus = in.readInt();
                ReviewStatusName = in.readString();
                LivePhotos = in.readString();
            }

            /**
             * Writes the fields in declared order. A null String is written as a null marker and
             * reads back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ObjID);
                dest.writeInt(ObjType);
                dest.writeString(ObjName);
                dest.writeString(LinkMan);
                dest.writeString(PhoneNum);
                dest.writeString(IDCardNum);
                dest.writeInt(RegisteredProvinceID);
                dest.writeString(ProvinceName);
                dest.writeInt(RegisteredCityID);
                dest.writeString(CityName);
                dest.writeInt(RegisteredCountyID);
                dest.writeString(CountyName);
                dest.writeInt(RegisteredTownID);
                dest.writeString(TownName);
                dest.writeString(RegisteredAddress);
                dest.writeDouble(ObjectX);
                dest.writeDouble(ObjectY);
                dest.writeInt(AnimalType);
                dest.writeString(AnimalTypeName);
                dest.writeInt(ActualInventory);
                dest.writeInt(ReviewStatus);
                dest.writeString(ReviewStatusName);
                dest.writeString(LivePhotos);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets createTypedArrayList and the platform rebuild hits from a Parcel, so it must
             * stay public static final and named CREATOR.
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

            public String getLivePhotos() {
                return LivePhotos;
            }

            public int getObjID() {
                return ObjID;
            }

            public String getObjName() {
                return ObjName;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            public int getRegisteredProvinceID() {
                return RegisteredProvinceID;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public int getRegisteredCityID() {
                return RegisteredCityID;
            }

            public String getCityName() {
                return CityName;
            }

            public int getRegisteredCountyID() {
                return RegisteredCountyID;
            }

            public String getCountyName() {
                return CountyName;
            }

            public int getRegisteredTownID() {
                return RegisteredTownID;
            }

            public String getTownName() {
                return TownName;
            }

            public String getRegisteredAddress() {
                return RegisteredAddress;
            }

            public double getObjectX() {
                return ObjectX;
            }

            public double getObjectY() {
                return ObjectY;
            }

            public int getAnimalType() {
                return AnimalType;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public int getActualInventory() {
                return ActualInventory;
            }

            /**
             * Returns the numeric status only. Its text lives in ReviewStatusName, which has no
             * getter here.
             */
            public int getReviewStatus() {
                return ReviewStatus;
            }
        }
    }
}
