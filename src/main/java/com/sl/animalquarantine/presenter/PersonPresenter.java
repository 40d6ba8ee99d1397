/*
 * Presenter for personal details. getDataFromNet passes params to PersonModel and forwards the
 * ResultPublic to onLoadSuccess, or the failure message to onLoadFail. Both are skipped whenever
 * getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.PersonModel;

public class PersonPresenter extends BasePresenter<BaseView> {
    private PersonModel model;

    public PersonPresenter(BaseActivity context) {
        super(context);
        this.model = new PersonModel();
    }

    @Override
    public void getDataFromNet(String params) {
        model.getData(params, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {
                if (getView() != null) {
                    getView().onLoadSuccess(result);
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
