/*
 * Presenter for the add-declaration screen that turns three model requests into view calls:
 * generic data, region data and farm data. Each method passes an anonymous listener to the shared
 * AddDeclareModel. Each listener forwards one kind of success, plus any failure, to the view. It
 * checks getView() first, so a result that arrives when there is no view is dropped.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.model.AddDeclareModel;

public class AddDeclarePresenter extends BasePresenter<AddDeclareContract.AddDeclarView> implements AddDeclareContract.AddDeclarPresenter {
    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private AddDeclareModel model;


    public AddDeclarePresenter(BaseActivity context) {
        super(context);

        model = new AddDeclareModel();
    }

    @Override
    public void getDataFromNet(String params) {
        // BaseOnLoadListener has only the generic callbacks, so a success here goes to
        // onLoadSuccess.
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

    @Override
    public void getRegionFromNet(String params) {
        // The listener implements four callbacks, but only onGetRegionSuccess and onFailure reach
        // the view. A result delivered through onSuccess or onLoadFarmSuccess for this request is
        // dropped.
        model.getRegionData(params, new AddDeclareContract.AddDeclareOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {

            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }

            @Override
            public void onLoadFarmSuccess(ResultPublic s) {

            }

            @Override
            public void onGetRegionSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().getRegion(s);
                }
            }
        });
    }

    @Override
    public void getFarmFromNet(String params) {
        // This mirrors getRegionFromNet, except that only onLoadFarmSuccess maps to getFarm. That
        // lets the view tell farm results from region results, even though both arrive as
        // ResultPublic.
        model.getFarmData(params, new AddDeclareContract.AddDeclareOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {

            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }

            @Override
            public void onLoadFarmSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().getFarm(s);
                }
            }

            @Override
            public void onGetRegionSuccess(ResultPublic s) {

            }
        });
    }



}
