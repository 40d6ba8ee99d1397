/*
 * Presenter that loads a list by region. It first runs the base class's getDataFromNet, then sends
 * params through GetListByRegionModel. It relays the ResultPublic to onLoadSuccess or the failure
 * message to onLoadFail, and skips both whenever getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.GetListByRegionModel;

public class GetListByRegionPresenter extends BasePresenter<BaseView> {
    private GetListByRegionModel model;

    public GetListByRegionPresenter(BaseActivity context) {
        super(context);
        model = new GetListByRegionModel();
    }

    @Override
    public void getDataFromNet(String params) {
        // The base class's version runs before the model request is sent.
        super.getDataFromNet(params);
        model.getData(params, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {
                if (getView()!=null){
                    getView().onLoadSuccess(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView()!=null){
                    getView().onLoadFail(msg);
                }
            }
        });
    }

}
