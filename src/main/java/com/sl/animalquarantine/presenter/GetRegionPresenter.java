/*
 * Presenter that loads general data and region data through a shared GetRegionModel. Both requests
 * use GetRegionOnLoadListener. getDataFromNet forwards only onSuccess, to onLoadSuccess, and
 * getRegionFromNet forwards only onGetRegionSuccess, to getRegion. Failures from either request go
 * to onLoadFail, and every forward is skipped when getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.model.GetRegionModel;

public class GetRegionPresenter extends BasePresenter<GetRegionContract.GetRegionView>
                                implements GetRegionContract.GetRegionPresenter {
    GetRegionModel model;

    public GetRegionPresenter(BaseActivity context) {
        super(context);
        this.model = new GetRegionModel();
    }

    @Override
    public void getDataFromNet(String params) {
        // Runs BasePresenter's version first, then issues this presenter's own request.
        super.getDataFromNet(params);
        model.getData(params, new GetRegionContract.GetRegionOnLoadListener() {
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

            // Ignored here, so region data reaches the view only through getRegionFromNet's
            // listener.
            @Override
            public void onGetRegionSuccess(ResultPublic s) {

            }
        });
    }

    @Override
    public void getRegionFromNet(String params) {
        // The listener ignores the generic onSuccess, so a result for this request reaches the
        // view only if it arrives through onGetRegionSuccess.
        model.getRegionData(params, new GetRegionContract.GetRegionOnLoadListener() {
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
            public void onGetRegionSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().getRegion(s);
                }
            }
        });
    }
}
