/*
 * Holds the reply of a query that returns rows with a farm name, contact, telephone, id number and
 * address, each row listing its policies with quantities, an animal type name and begin and end
 * dates. The reply carries an error flag, a message, a top-level total and a data block with its
 * own total and a row list. Four nested levels each implement Parcelable: a parent writes its
 * child with writeParcelable or writeTypedList and reads it back through the child's CREATOR, so
 * the whole tree round-trips in one parcel. Village, typed as Object, is the only field left out
 * of the parcel.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parceled in the order error flag, message, data, total; the two totals, here and in DataBean,
 * are separate fields and nothing keeps them equal.
 */
public class QueryBindBreedResult implements Parcelable {

    /**
     * isError : true
     * message : string
     * data : {"total":0,"rows":[{"FarmId":"string","FarmName":"string","LinkMan":"string","Telephone":"string","NoId":"string","Address":"string","Village":null,"PolicyCount":0,"PolicyList":[{"PolicyId":"string","PolicyNo":"string","PolicyName":"string","FarmName":"string","PolicyQty":0,"AssignQty":0,"AnimalTypeName":"string","BeginDate":"string","EndDate":"string"}]}]}
     * total : 0
     */

    private boolean isError;
    private String message;
    private DataBean data;
    private int total;

    /**
     * Mirrors writeToParcel: byte, string, nested data, int. The top-level total is read last
     * because it is written last; moving it on one side only would misalign both it and the data
     * block.
     */
    protected QueryBindBreedResult(Parcel in) {
        // A nonzero byte is true; only 0 or 1 is ever written.
        isError = in.readByte() != 0;
        message = in.readString();
        // DataBean's class loader resolves the class name stored by writeParcelable; a null data
        // block comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeString(message);
        // Writes the class name of data and then calls its writeToParcel with the same flags; a
        // null data is recorded so the reader returns null.
        dest.writeParcelable(data, flags);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point used by Parcel to rebuild instances; newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<QueryBindBreedResult> CREATOR = new Creator<QueryBindBreedResult>() {
        @Override
        public QueryBindBreedResult createFromParcel(Parcel in) {
            return new QueryBindBreedResult(in);
        }

        @Override
        public QueryBindBreedResult[] newArray(int size) {
            return new QueryBindBreedResult[size];
        }
    };

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Page of rows: total is parceled as its own int and can differ from rows.size(), since
     * nothing here derives one from the other.
     */
    public static class DataBean implements Parcelable {
        /**
         * total : 0
         * rows : [{"FarmId":"string","FarmName":"string","LinkMan":"string","Telephone":"string","NoId":"string","Address":"string","Village":null,"PolicyCount":0,"PolicyList":[{"PolicyId":"string","PolicyNo":"string","PolicyName":"string","FarmName":"string","PolicyQty":0,"AssignQty":0,"AnimalTypeName":"string","BeginDate":"string","EndDate":"string"}]}]
         */

        private int total;
        private List<RowsBean> rows;

        /**
         * Reads total and then the row list; each row is rebuilt by RowsBean.CREATOR, and a list
         * written as null returns as null, not empty.
         */
        protected DataBean(Parcel in) {
            total = in.readInt();
            rows = in.createTypedArrayList(RowsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeTypedList records the size first, or -1 for null, then each row through its
            // writeToParcel; a null element inside the list is marked with 0 and read back as
            // null.
            dest.writeTypedList(rows);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One row with contact details, an id number, an address, a policy count and the policies
         * themselves; PolicyCount is parceled as stored and is never recomputed from PolicyList.
         */
        public static class RowsBean implements Parcelable {
            /**
             * FarmId : string
             * FarmName : string
             * LinkMan : string
             * Telephone : string
             * NoId : string
             * Address : string
             * Village : null
             * PolicyCount : 0
             * PolicyList : [{"PolicyId":"string","PolicyNo":"string","PolicyName":"string","FarmName":"string","PolicyQty":0,"AssignQty":0,"AnimalTypeName":"string","BeginDate":"string","EndDate":"string"}]
             */

            private String FarmId;
            private String FarmName;
            private String LinkMan;
            private String Telephone;
            private String NoId;
            private String Address;
            /**
             * Typed as Object and never written to or read from the parcel, so a row rebuilt from
             * a parcel has Village null even if it was set before.
             */
            private Object Village;
            /**
             * Kept apart from PolicyList; no code here checks that it matches the list size.
             */
            private int PolicyCount;
            private List<PolicyListBean> PolicyList;

            /**
             * The six strings come first, then PolicyCount and the policy list, matching
             * writeToParcel one for one.
             */
            protected RowsBean(Parcel in) {
                FarmId = in.readString();
                FarmName = in.readString();
                LinkMan = in.readString();
                Telephone = in.readString();
                NoId = in.readString();
                Address = in.readString();
                PolicyCount = in.readInt();
                // Policies nest one level deeper: this call reads the count and then runs
                // PolicyListBean.CREATOR once per element.
                PolicyList = in.createTypedArrayList(PolicyListBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order as the constructor reads; Village is skipped here and in the
                // constructor alike, which keeps the two sides aligned.
                dest.writeString(FarmId);
                dest.writeString(FarmName);
                dest.writeString(LinkMan);
                dest.writeString(Telephone);
                dest.writeString(NoId);
                dest.writeString(Address);
                dest.writeInt(PolicyCount);
                // The nested list is written inline within this row, so the row's bytes end only
                // after every policy has been written.
                dest.writeTypedList(PolicyList);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Referenced by DataBean's constructor to rebuild each row.
             */
            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public String getFarmId() {
                return FarmId;
            }

            public void setFarmId(String FarmId) {
                this.FarmId = FarmId;
            }

            public String getFarmName() {
                return FarmName;
            }

            public void setFarmName(String FarmName) {
                this.FarmName = FarmName;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String LinkMan) {
                this.LinkMan = LinkMan;
            }

            public String getTelephone() {
                return Telephone;
            }

            public void setTelephone(String Telephone) {
                this.Telephone = Telephone;
            }

            public String getNoId() {
                return NoId;
            }

            public void setNoId(String NoId) {
                this.NoId = NoId;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public Object getVillage() {
                return Village;
            }

            public void setVillage(Object Village) {
                this.Village = Village;
            }

            public int getPolicyCount() {
                return PolicyCount;
            }

            public void setPolicyCount(int PolicyCount) {
                this.PolicyCount = PolicyCount;
            }

            public List<PolicyListBean> getPolicyList() {
                return PolicyList;
            }

            public void setPolicyList(List<PolicyListBean> PolicyList) {
                this.PolicyList = PolicyList;
            }

            /**
             * One policy of a row, carrying ids, names, two quantities, an animal type name and
             * begin and end dates as strings; it keeps its own FarmName, separate from the row's.
             */
            public static class PolicyListBean implements Parcelable {
                /**
                 * PolicyId : string
                 * PolicyNo : string
                 * PolicyName : string
                 * FarmName : string
                 * PolicyQty : 0
                 * AssignQty : 0
                 * AnimalTypeName : string
                 * BeginDate : string
                 * EndDate : string
                 */

                private String PolicyId;
                private String PolicyNo;
                private String PolicyName;
                private String FarmName;
                /**
                 * PolicyQty and AssignQty are plain ints; nothing here relates one to the other or
                 * bounds them.
                 */
                private int PolicyQty;
                private int AssignQty;
                private String AnimalTypeName;
                private String BeginDate;
                private String EndDate;

                /**
                 * Reads four strings, two ints, then three strings, the order writeToParcel uses;
                 * swapping the PolicyQty and AssignQty reads on one side only would silently
                 * exchange the two values, for example 10 and 3 becoming 3 and 10, because both
                 * are ints.
                 */
                protected PolicyListBean(Parcel in) {
                    PolicyId = in.readString();
                    PolicyNo = in.readString();
                    PolicyName = in.readString();
                    FarmName = in.readString();
                    PolicyQty = in.readInt();
                    AssignQty = in.readInt();
                    AnimalTypeName = in.readString();
                    BeginDate = in.readString();
                    EndDate = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(PolicyId);
                    dest.writeString(PolicyNo);
                    dest.writeString(PolicyName);
                    dest.writeString(FarmName);
                    dest.writeInt(PolicyQty);
                    dest.writeInt(AssignQty);
                    dest.writeString(AnimalTypeName);
                    dest.writeString(BeginDate);
                    dest.writeString(EndDate);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Referenced by RowsBean's constructor to rebuild each policy.
                 */
                public static final Creator<PolicyListBean> CREATOR = new Creator<PolicyListBean>() {
                    @Override
                    public PolicyListBean createFromParcel(Parcel in) {
                        return new PolicyListBean(in);
                    }

                    @Override
                    public PolicyListBean[] newArray(int size) {
                        return new PolicyListBean[size];
                    }
                };

                public String getPolicyId() {
                    return PolicyId;
                }

                public void setPolicyId(String PolicyId) {
                    this.PolicyId = PolicyId;
                }

                public String getPolicyNo() {
                    return PolicyNo;
                }

                public void setPolicyNo(String PolicyNo) {
                    this.PolicyNo = PolicyNo;
                }

                public String getPolicyName() {
                    return PolicyName;
                }

                public void setPolicyName(String PolicyName) {
                    this.PolicyName = PolicyName;
                }

                public String getFarmName() {
                    return FarmName;
                }

                public void setFarmName(String FarmName) {
                    this.FarmName = FarmName;
                }

                public int getPolicyQty() {
                    return PolicyQty;
                }

                public void setPolicyQty(int PolicyQty) {
                    this.PolicyQty = PolicyQty;
                }

                public int getAssignQty() {
                    return AssignQty;
                }

                public void setAssignQty(int AssignQty) {
                    this.AssignQty = AssignQty;
                }

                public String getAnimalTypeName() {
                    return AnimalTypeName;
                }

                public void setAnimalTypeName(String AnimalTypeName) {
                    this.AnimalTypeName = AnimalTypeName;
                }

                public String getBeginDate() {
                    return BeginDate;
                }

                public void setBeginDate(String BeginDate) {
                    this.BeginDate = BeginDate;
                }

                public String getEndDate() {
                    return EndDate;
                }

                public void setEndDate(String EndDate) {
                    this.EndDate = EndDate;
                }
            }
        }
    }
}
