package com.sl.animalquarantine.bean;

import android.os.Parcel;

/**
 * A product certificate of kind A (产品A): the fields of ProductBBean plus the entry record's id and the
 * starting town name, which only the kind A certificate carries.
 */
public class ProductABean extends ProductBBean {

    private int QCEnterID;
    private String BeginPlaceTownName;

    public ProductABean() {
    }

    protected ProductABean(Parcel in) {
        super(in);
        QCEnterID = in.readInt();
        BeginPlaceTownName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(QCEnterID);
        dest.writeString(BeginPlaceTownName);
    }

    public static final Creator<ProductABean> CREATOR = new Creator<ProductABean>() {
        @Override
        public ProductABean createFromParcel(Parcel in) {
            return new ProductABean(in);
        }

        @Override
        public ProductABean[] newArray(int size) {
            return new ProductABean[size];
        }
    };

    public int getQCEnterID() {
        return QCEnterID;
    }

    public void setBeginPlaceTownName(String beginPlaceTownName) {
        BeginPlaceTownName = beginPlaceTownName;
    }
}
