/*
 * Passes three kinds of request from the view to SearchTargetModel: plain data, town or region
 * lookup, and farm deletion. Each result goes back to the attached view. Each request hands the
 * model its own anonymous listener, and only the callback that matches that request forwards
 * anything. All three send failures to onLoadFail. Every callback checks getView() first, so a
 * reply that arrives after the view has gone is dropped.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.model.SearchTargetModel;

public class SearchTargetPresenter extends BasePresenter<GetTownContract.GetTownView> implements GetTownContract.GetTownPresenter{

    /**
     * One model instance is created with the presenter and used by all three requests.
     */
    private SearchTargetModel model=new SearchTargetModel();

    public SearchTargetPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getDataFromNet(String data) {
        model.getData(data, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {
                // The reply is asynchronous, so the view may have detached by now; a null view
                // means the result is silently discarded.
                if(getView()!=null) {
                    getView().onLoadSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if(getView()!=null) {
                    getView().onLoadFail(error);
                }
            }
        });
    }

    @Override
    public void GetTownFromNet(String data) {
        // The town listener also receives onSuccess and onDeleteFarmSuccess, but only
        // onGetTownSuccess reaches the view, through getRegion.
        model.GetTownData(data, new GetTownContract.GetTownOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {

            }

            @Override
            public void onGetTownSuccess(ResultPublic result) {
                if(getView()!=null) {
                    getView().getRegion(result);
                }
            }

            @Override
            public void onDeleteFarmSuccess(ResultPublic result) {

            }

            @Override
            public void onFailure(String error) {
                if(getView()!=null) {
                    getView().onLoadFail(error);
                }
            }
        });
    }

    @Override
    public void deleteFarmFromNet(String data) {
        // Only onDeleteFarmSuccess is forwarded, through deleteFarm; the other two success
        // callbacks are left empty for this request.
        model.deleteFarmData(data, new GetTownContract.GetTownOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {

            }

            @Override
            public void onGetTownSuccess(ResultPublic result) {

            }

            @Override
            public void onDeleteFarmSuccess(ResultPublic result) {
                if(getView()!=null){
                    getView().deleteFarm(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if(getView()!=null){
                    getView().onLoadFail(error);
                }
            }
        });
    }
}
