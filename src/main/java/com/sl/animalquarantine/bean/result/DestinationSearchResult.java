/*
 * Parcelable response for a destination search. The flags, message and error body wrap
 * MyJsonModelBean, whose MyModelBean rows each describe one registered object with region ids and
 * names, a name and type, contact and card numbers, and a registered address. Every class here
 * exposes only getters; rows can also be built directly through the five-argument constructor.
 * Each level reads from a Parcel in the order its writeToParcel writes, and the two Object-typed
 * fields are not parceled.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationSearchResult implements Parcelable{

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * The read sequence is byte, byte, string, string, parcelable, mirroring writeToParcel below.
     */
    protected DestinationSearchResult(Parcel in) {
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }

    public static final Creator<DestinationSearchResult> CREATOR = new Creator<DestinationSearchResult>() {
        @Override
        public DestinationSearchResult createFromParcel(Parcel in) {
            return new DestinationSearchResult(in);
        }

        @Override
        public DestinationSearchResult[] newArray(int size) {
            return new DestinationSearchResult[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, and readByte() != 0 reads them back.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeByte((byte) (IsExpired ? 1 : 0));
        dest.writeString(Message);
        dest.writeString(ErrorBody);
        dest.writeParcelable(myJsonModel, flags);
    }

    /**
     * total is written before the row list and read back first, so it survives a round trip
     * alongside the rows.
     */
    public static class MyJsonModelBean implements Parcelable{

        private int total;
        private List<MyModelBean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Rows are rebuilt through MyModelBean.CREATOR, and a list written as null comes back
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeTypedList(myModel);
        }

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class MyModelBean implements Parcelable{

            private int ObjID;
            private int RegisteredProvinceID;
            private String ProvinceName;
            private int RegisteredCityID;
            private String CityName;
            private int RegisteredCountyID;
            private String CountyName;
            private String ObjName;
            private int ObjType;
            private String PhoneNum;
            private String IDCardNum;
            private String LicenseNum;
            private String RegisteredAddress;

            /**
             * Parcel order differs from declaration order: RegisteredAddress is read right after
             * PhoneNum and before IDCardNum and LicenseNum, exactly as writeToParcel writes them.
             * Keep both methods in step when reordering.
             */
            protected MyModelBean(Parcel in) {
                ObjID = in.readInt();
                RegisteredProvinceID = in.readInt();
                ProvinceName = in.readString();
                RegisteredCityID = in.readInt();
                CityName = in.readString();
                RegisteredCountyID = in.readInt();
                CountyName = in.readString();
                ObjName = in.readString();
                ObjType = in.readInt();
                PhoneNum = in.readString();
                RegisteredAddress = in.readString();
                IDCardNum = in.readString();
                LicenseNum = in.readString();
            }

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
                dest.writeInt(ObjID);
                dest.writeInt(RegisteredProvinceID);
                dest.writeString(ProvinceName);
                dest.writeInt(RegisteredCityID);
                dest.writeString(CityName);
                dest.writeInt(RegisteredCountyID);
                dest.writeString(CountyName);
                dest.writeString(ObjName);
                dest.writeInt(ObjType);
                // PhoneNum, RegisteredAddress, IDCardNum and LicenseNum are written in this order,
                // which the Parcel constructor relies on.
                dest.writeString(PhoneNum);
                dest.writeString(RegisteredAddress);
                dest.writeString(IDCardNum);
                dest.writeString(LicenseNum);
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            public String getLicenseNum() {
                return LicenseNum;
            }

            /**
             * Builds a row from only five values. The region ids and ObjType stay 0, and
             * ProvinceName, CityName, CountyName and RegisteredAddress stay null, so code reading
             * them from such a row gets these defaults.
             */
            public MyModelBean(int objID, String objName, String phoneNum,String idCardNum,String licenseNum) {
                ObjID = objID;
                ObjName = objName;
                PhoneNum = phoneNum;
                IDCardNum = idCardNum;
                LicenseNum = licenseNum;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }


            public int getObjID() {
                return ObjID;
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


            public String getObjName() {
                return ObjName;
            }


            public int getObjType() {
                return ObjType;
            }



            public String getRegisteredAddress() {
                return RegisteredAddress;
            }


            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
