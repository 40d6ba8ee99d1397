/*
 * Bundles one declaration with its farmer list and earmark list so the group can be passed between
 * Android components as a Parcelable. The public constructor sets all three parts; writeToParcel
 * writes the declaration, then the farmers, then the earmarks, and the Parcel constructor reads
 * them back in that order. Each list element is rebuilt through its type's CREATOR.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class DeclarationResult implements Parcelable {
    private DeclareBean Declaration;//申报信息
    private List<FarmerBean> DeclarationAndFarmers;
    private List<EarmarkBean> DeclarationEarmarks;

    public DeclarationResult(DeclareBean declaration, List<FarmerBean> DeclarationAndFarmers, List<EarmarkBean> DeclarationEarmarks) {
        this.Declaration = declaration;
        this.DeclarationAndFarmers = DeclarationAndFarmers;
        this.DeclarationEarmarks = DeclarationEarmarks;
    }


    protected DeclarationResult(Parcel in) {
        Declaration = in.readParcelable(DeclareBean.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList: a list written as null comes back null,
        // and each element is rebuilt through FarmerBean.CREATOR or EarmarkBean.CREATOR, so both
        // bean types must expose one.
        DeclarationAndFarmers = in.createTypedArrayList(FarmerBean.CREATOR);
        DeclarationEarmarks = in.createTypedArrayList(EarmarkBean.CREATOR);
    }

    public static final Creator<DeclarationResult> CREATOR = new Creator<DeclarationResult>() {
        @Override
        public DeclarationResult createFromParcel(Parcel in) {
            return new DeclarationResult(in);
        }

        @Override
        public DeclarationResult[] newArray(int size) {
            return new DeclarationResult[size];
        }
    };

    /**
     * getDeclarationAnimal and setDeclarationAnimal read and write the Declaration field despite
     * the different name.
     */
    public DeclareBean getDeclarationAnimal() {
        return Declaration;
    }

    public void setDeclarationAnimal(DeclareBean declarationAnimal) {
        Declaration = declarationAnimal;
    }

    public List<FarmerBean> getDeclarationAndFarmers() {
        return DeclarationAndFarmers;
    }

    public void setDeclarationAndFarmers(List<FarmerBean> declarationAndFarmers) {
        DeclarationAndFarmers = declarationAndFarmers;
    }

    public List<EarmarkBean> getDeclarationEarmarks() {
        return DeclarationEarmarks;
    }

    public void setDeclarationEarmarks(List<EarmarkBean> declarationEarmarks) {
        DeclarationEarmarks = declarationEarmarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Declaration, flags);
        dest.writeTypedList(DeclarationAndFarmers);
        dest.writeTypedList(DeclarationEarmarks);
    }

}
