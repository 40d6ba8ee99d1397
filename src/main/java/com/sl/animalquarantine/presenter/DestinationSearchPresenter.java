/*
 * Presenter for searching destinations. getDataFromNet sends params through DestinationSearchModel
 * and relays the ResultPublic to onLoadSuccess, or the failure message to onLoadFail. Both
 * forwards are skipped when getView() returns null, so a callback that arrives without a view is
 * dropped.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.DestinationSearchModel;

public class DestinationSearchPresenter extends BasePresenter<BaseView> {

    private DestinationSearchModel model;

    public DestinationSearchPresenter(BaseActivity context) {
        super(context);
        this.model = new DestinationSearchModel();

    }

    @Override
    public void getDataFromNet(String params) {
        model.getData(params, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().onLoadSuccess(s);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }
        });
    }


}
