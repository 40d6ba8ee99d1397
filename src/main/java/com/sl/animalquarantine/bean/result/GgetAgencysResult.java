/*
 * Holds a reply listing agencies, each with ids for its province, city, county and town, a name
 * and a list of jurisdiction regions, and lets the whole tree pass between Android components in a
 * Parcel. Each level writes its fields in writeToParcel and reads them back in the same order in
 * its Parcel constructor, which its static CREATOR calls. Nested lists go through writeTypedList
 * and createTypedArrayList with the element type's CREATOR, and the outer model goes through
 * writeParcelable and readParcelable with the nested class loader.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 当前所有角色列表
 * CurrentRoleMenuList: array
 * 返回json模型
 * myJsonModel: MyJsonModelBean
 * 网络错误（HTTP错误码）
 * ErrorBody: string
 * 网络是否成功
 * IsSuccess: boolean
 * 返回验证,login的userid是否过期
 * IsExpired: boolean
 * 返回成功后的成功消息或者错误消息
 * Message: string
 * 后台服务端错误列表,如果网络成功,这个为错误列表
 * myErrorModelList: array
 */
public class GgetAgencysResult implements Parcelable {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;

    /**
     * Reads in exactly the order writeToParcel writes: two flag bytes, Message, ErrorBody, then
     * myJsonModel; changing one side alone shifts every later read. CurrentRoleMenuList and
     * myErrorModelList are not in the parcel, so they are null in the rebuilt object.
     */
    protected GgetAgencysResult(Parcel in) {
        // A byte of 1 becomes true and 0 becomes false, matching the 1 or 0 written for each flag.
        IsSuccess = in.readByte() != 0;
        IsExpired = in.readByte() != 0;
        Message = in.readString();
        ErrorBody = in.readString();
        // Passes the nested class's loader so its CREATOR can be found; a null model written by
        // writeParcelable reads back as null.
        myJsonModel = in.readParcelable(MyJsonModelBean.class.getClassLoader());
    }


    /**
     * Rebuilds instances from a Parcel; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<GgetAgencysResult> CREATOR = new Creator<GgetAgencysResult>() {
        @Override
        public GgetAgencysResult createFromParcel(Parcel in) {
            return new GgetAgencysResult(in);
        }

        @Override
        public GgetAgencysResult[] newArray(int size) {
            return new GgetAgencysResult[size];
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
        // Returns 0 because none of the parceled fields carry file descriptors.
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


        /**
         * Reads total first and then the list, the same order writeToParcel uses.
         */
        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // Each element is rebuilt through MyModelBean.CREATOR; a null list written by
            // writeTypedList reads back as null.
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
            dest.writeTypedList(myModel);
        }

        public static class MyModelBean implements Parcelable {
            private int CityID;
            private int AgencyID;
            private int ProvinceID;
            private int CountyID;
            private int TownID;
            private String AgencyName;
            private List<JurisdictionBean> Jurisdiction;

            /**
             * Reads AgencyID, then AgencyName, then the four region ids; this order differs from
             * the field declarations, so edits must follow writeToParcel, not the field list.
             */
            protected MyModelBean(Parcel in) {
                AgencyID = in.readInt();
                AgencyName = in.readString();
                ProvinceID = in.readInt();
                CityID = in.readInt();
                CountyID = in.readInt();
                TownID = in.readInt();
                // Jurisdiction comes last in both directions and is rebuilt with
                // JurisdictionBean.CREATOR.
                Jurisdiction = in.createTypedArrayList(JurisdictionBean.CREATOR);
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
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(AgencyID);
                dest.writeString(AgencyName);
                dest.writeInt(ProvinceID);
                dest.writeInt(CityID);
                dest.writeInt(CountyID);
                dest.writeInt(TownID);
                dest.writeTypedList(Jurisdiction);
            }

            public int getAgencyID() {
                return AgencyID;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            /**
             * Returns the stored list, which may be null when the agency was rebuilt from a parcel
             * that held a null list.
             */
            public List<JurisdictionBean> getJurisdiction() {
                return Jurisdiction;
            }

            /**
             * Leaf of the tree: a region id and a name, parceled as one int followed by one
             * string.
             */
            public static class JurisdictionBean implements Parcelable {
                private int RegionID;
                private String RegionName;

                protected JurisdictionBean(Parcel in) {
                    RegionID = in.readInt();
                    RegionName = in.readString();
                }

                public static final Creator<JurisdictionBean> CREATOR = new Creator<JurisdictionBean>() {
                    @Override
                    public JurisdictionBean createFromParcel(Parcel in) {
                        return new JurisdictionBean(in);
                    }

                    @Override
                    public JurisdictionBean[] newArray(int size) {
                        return new JurisdictionBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(RegionID);
                    dest.writeString(RegionName);
                }


                public int getRegionID() {
                    return RegionID;
                }

                public String getRegionName() {
                    return RegionName;
                }
            }
        }
    }
}
