/*
 * Bundles one declaration record with its list of farmer entries and its list of earmark entries,
 * and parcels all three together. The element types come from the greendao package; this class
 * needs only that each one supplies a Parcelable CREATOR. The record, then the farmer list, then
 * the earmark list must be written and read in that order.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class DeclarationModel implements Parcelable {

    private DeclareBean DeclarationAnimal;
    private List<FarmerBean> DeclarationAndFarmers;
    private List<EarmarkBean> DeclarationEarmarks;

    /**
     * Keeps the caller's list references as they are, so a later change to those lists shows
     * through this object.
     */
    public DeclarationModel(DeclareBean DeclarationAnimal,
                            List<FarmerBean> DeclarationAndFarmers,
                            List<EarmarkBean> DeclarationEarmarks) {
        this.DeclarationAnimal = DeclarationAnimal;
        this.DeclarationAndFarmers = DeclarationAndFarmers;
        this.DeclarationEarmarks = DeclarationEarmarks;
    }

    protected DeclarationModel(Parcel in) {
        // writeParcelable records the class name, so a class loader has to be given here to
        // resolve DeclareBean when the Parcel is read.
        DeclarationAnimal = in.readParcelable(DeclareBean.class.getClassLoader());
        // writeTypedList writes a count before the items, or -1 for a null list, in which case
        // createTypedArrayList returns null. A null list therefore comes back as null, not as an
        // empty list, and a non-null list comes back as a new ArrayList.
        DeclarationAndFarmers = in.createTypedArrayList(FarmerBean.CREATOR);
        DeclarationEarmarks = in.createTypedArrayList(EarmarkBean.CREATOR);
    }

    public static final Creator<DeclarationModel> CREATOR = new Creator<DeclarationModel>() {
        @Override
        public DeclarationModel createFromParcel(Parcel in) {
            return new DeclarationModel(in);
        }

        @Override
        public DeclarationModel[] newArray(int size) {
            return new DeclarationModel[size];
        }
    };

    public DeclareBean getDeclarationAnimal() {
        return DeclarationAnimal;
    }

    public void setDeclarationAnimal(DeclareBean declarationAnimal) {
        this.DeclarationAnimal = declarationAnimal;
    }

    public List<FarmerBean> getDeclarationAndFarmers() {
        return DeclarationAndFarmers;
    }

    public void setDeclarationAndFarmers(List<FarmerBean> declarationAndFarmers) {
        this.DeclarationAndFarmers = declarationAndFarmers;
    }

    public List<EarmarkBean> getDeclarationEarmarks() {
        return DeclarationEarmarks;
    }

    public void setDeclarationEarmarks(List<EarmarkBean> declarationEarmarks) {
        this.DeclarationEarmarks = declarationEarmarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags down to the nested record; the two lists are written after it in the order
        // the constructor reads them.
        dest.writeParcelable(DeclarationAnimal, flags);
        dest.writeTypedList(DeclarationAndFarmers);
        dest.writeTypedList(DeclarationEarmarks);
    }
}
