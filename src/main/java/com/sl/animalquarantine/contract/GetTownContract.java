/*
 * Declares two request paths, a look-up and a farm delete. Presenter methods take a string, model
 * methods take it with a listener, and the listener's two success callbacks carry a ResultPublic.
 * The look-up methods are spelt with a capital G (GetTownFromNet, GetTownData), while the view
 * declares getRegion and deleteFarm.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

/**
 * Target search screen: the search, the town look-up and deleting a farm.
 */
public interface GetTownContract {

    interface GetTownView extends BaseView {
        void getRegion(ResultPublic rp);

        void deleteFarm(ResultPublic rp);
    }

    interface GetTownPresenter {
        void GetTownFromNet(String data);

        void deleteFarmFromNet(String data);
    }

    interface GetTownModel extends BaseModel {
        void GetTownData(String reque, GetTownOnLoadListener onLoadListener);

        void deleteFarmData(String reque, GetTownOnLoadListener onLoadListener);
    }

    interface GetTownOnLoadListener extends BaseOnLoadListener {
        void onGetTownSuccess(ResultPublic result);

        void onDeleteFarmSuccess(ResultPublic result);
    }
}
