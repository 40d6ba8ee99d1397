/*
 * Presenter for adding a farm. getDataFromNet sends params through AddFarmModel and forwards the
 * ResultPublic to onLoadSuccess, or the error message to onLoadFail. Both are skipped whenever
 * getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.AddFarmModel;

public class AddFarmPresenter extends BasePresenter<BaseView> {
    private AddFarmModel model;


    public AddFarmPresenter(BaseActivity context) {
        super(context);

        model = new AddFarmModel();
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
