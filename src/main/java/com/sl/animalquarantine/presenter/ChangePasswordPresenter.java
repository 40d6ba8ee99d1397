/*
 * Presenter for changing the password. getDataFromNet passes the caller-built params to
 * ChangePasswordModel, then relays the ResultPublic to onLoadSuccess or the failure message to
 * onLoadFail. Both calls are skipped when getView() is null, so a callback that arrives with no
 * view attached is dropped.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.ChangePasswordModel;

public class ChangePasswordPresenter extends BasePresenter<BaseView> {
    private ChangePasswordModel model;


    public ChangePasswordPresenter(BaseActivity context) {
        super(context);
        this.model = new ChangePasswordModel();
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
