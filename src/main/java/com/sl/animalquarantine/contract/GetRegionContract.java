/*
 * Declares one request path for the region look-up. The presenter takes the request string and the
 * model takes it with a listener. onGetRegionSuccess and the view's getRegion each take a
 * ResultPublic.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

/**
 * Add-target screen: the add request plus the region (town) look-up.
 */
public interface GetRegionContract {

    interface GetRegionView extends BaseView {
        void getRegion(ResultPublic rp);
    }

    interface GetRegionPresenter {
        void getRegionFromNet(String params);
    }

    interface GetRegionModel extends BaseModel {
        void getRegionData(String reque, GetRegionOnLoadListener onLoadListener);
    }

    interface GetRegionOnLoadListener extends BaseOnLoadListener {
        void onGetRegionSuccess(ResultPublic s);
    }
}
