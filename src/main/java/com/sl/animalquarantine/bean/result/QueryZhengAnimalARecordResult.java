/*
 * Holds a reply whose nested model pairs a count with a list of AnimalABean records, and makes the
 * reply and its model Parcelable. writeToParcel and the Parcel constructor move two flag bytes,
 * two strings and the model in one fixed order. The model in turn writes its count and its
 * records, with each record rebuilt through AnimalABean.CREATOR. The two Object fields are never
 * parceled and come back null.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.bean.AnimalABean;

import java.util.List;

public class QueryZhengAnimalARecordResult implements Parcelable {
    /**
     * IsSuccess : true
     * IsExpired : false
     * Message :
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody :
     * myJsonModel : {"total":0,"myModel":[]}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads in writeToParcel's order: two bytes, two strings, then the model through its class
     * loader; a null model stays null.
     */
    protected QueryZhengAnimalARecordResult(Parcel in) {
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
        dest.writeParcelable(myJsonModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryZhengAnimalARecordResult> CREATOR = new Creator<QueryZhengAnimalARecordResult>() {
        @Override
        public QueryZhengAnimalARecordResult createFromParcel(Parcel in) {
            return new QueryZhengAnimalARecordResult(in);
        }

        @Override
        public QueryZhengAnimalARecordResult[] newArray(int size) {
            return new QueryZhengAnimalARecordResult[size];
        }
    };

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    /**
     * total and myModel are separate values; total is parceled as stored and is not taken from the
     * list size.
     */
    public static class MyJsonModelBean implements Parcelable {
        /**
         * total : 0
         * myModel : []
         */

        private int total;
        private List<AnimalABean> myModel;

        protected MyJsonModelBean(Parcel in) {
            total = in.readInt();
            // AnimalABean.CREATOR rebuilds each element, so AnimalABean's own writer and reader
            // must agree on their order too.
            myModel = in.createTypedArrayList(AnimalABean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // Writes the size, or -1 for a null list, then each element, so an empty list
            // round-trips as empty and a null one as null.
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

        public List<AnimalABean> getMyModel() {
            return myModel;
        }

    }
}
