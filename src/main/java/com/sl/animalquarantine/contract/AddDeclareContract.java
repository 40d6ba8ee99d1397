/*
 * Declares the layers of the add-declaration screen as nested interfaces. The presenter takes a
 * request string, and the model takes that string plus a listener for the region and farm calls.
 * The listener's success methods carry the ResultPublic answer, and the view's getRegion and
 * getFarm receive a ResultPublic.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

/**
 * Add-declaration screen: the declaration itself plus the region and farm look-ups.
 */
public interface AddDeclareContract {

    interface AddDeclarView extends BaseView {
        void getRegion(ResultPublic resultPublic);

        void getFarm(ResultPublic resultPublic);
    }

    interface AddDeclarPresenter {
        /**
         * getDataFromNet has no counterpart among the model methods declared in this contract.
         */
        void getDataFromNet(String params);

        void getRegionFromNet(String params);

        void getFarmFromNet(String params);
    }

    interface AddDeclarModel extends BaseModel {
        void getRegionData(String reque, AddDeclareOnLoadListener onLoadListener);

        void getFarmData(String reque, AddDeclareOnLoadListener onLoadListener);
    }

    interface AddDeclareOnLoadListener extends BaseOnLoadListener {
        void onLoadFarmSuccess(ResultPublic resultPublic);

        void onGetRegionSuccess(ResultPublic resultPublic);
    }
}
