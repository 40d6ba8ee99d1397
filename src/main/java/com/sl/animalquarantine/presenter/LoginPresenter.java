/*
 * Presenter for login. getDataFromNet passes params to LoginModel and relays the ResultPublic to
 * onLoadSuccess, or the failure message to onLoadFail. Both are skipped when getView() returns
 * null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.LoginModel;

public class LoginPresenter extends BasePresenter<BaseView> {
    private LoginModel model;

    public LoginPresenter(BaseActivity context) {
        super(context);
        model = new LoginModel();
    }

    @Override
    public void getDataFromNet(String params) {
        model.getData(params, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().onLoadSuccess(resultPublic);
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
