/*
 * Presenter for the destination list, which drives four requests through one DestinationListModel:
 * loading the list, two delete variants and a search. The three non-load requests share the
 * deleteDestinationOnLoadListener interface. Each of their anonymous listeners forwards only the
 * success callback that matches its request (deleteDestination, deleteDestination2 or
 * searchDestination) and ignores the others. Failures from all four requests go to the same
 * onLoadFail, and each forward is skipped when getView() is null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.model.DestinationListModel;

public class DestinationListPresenter extends BasePresenter<DestinationContract.deleteDestinationView>
                                         implements DestinationContract.deleteDestinationPresenter {

    /**
     * Built in the constructor; all four request methods use this one instance.
     */
    private DestinationListModel model;

    public DestinationListPresenter(BaseActivity context) {
        super(context);
        this.model = new DestinationListModel();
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

    @Override
    public void deleteDestinationFromNet(String params) {
        // Only ondeleteDestinationSuccess reaches the view here. A result reported through
        // ondeleteDestinationSuccess2, onsearchDestinationSuccess or onSuccess for this request
        // goes nowhere.
        model.deleteDestinationData(params, new DestinationContract.deleteDestinationOnLoadListener() {
            @Override
            public void ondeleteDestinationSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().deleteDestination(s);
                }
            }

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
            public void onsearchDestinationSuccess(ResultPublic s) {

            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic s) {

            }
        });
    }

    @Override
    public void deleteDestinationFromNet2(String params) {
        // This uses the same listener type as the first delete but is wired the other way round:
        // only ondeleteDestinationSuccess2 is forwarded, to deleteDestination2. That keeps the two
        // delete results distinguishable in the view.
        model.deleteDestinationData2(params, new DestinationContract.deleteDestinationOnLoadListener() {
            @Override
            public void ondeleteDestinationSuccess(ResultPublic s) {

            }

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
            public void onsearchDestinationSuccess(ResultPublic s) {

            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic s) {
                if (getView() != null) {
                    getView().deleteDestination2(s);
                }
            }
        });

    }

    @Override
    public void searchDestinationFromNet(String params) {
        // Search results go to searchDestination through onsearchDestinationSuccess, and every
        // other success callback is ignored. A failed search reaches the view through the same
        // onLoadFail as a failed delete or load, so it cannot be told apart by callback.
        model.searchDestinationData(params, new DestinationContract.deleteDestinationOnLoadListener() {
            @Override
            public void ondeleteDestinationSuccess(ResultPublic s) {

            }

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
            public void onsearchDestinationSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().searchDestination(s);
                }
            }

            @Override
            public void ondeleteDestinationSuccess2(ResultPublic s) {

            }
        });
    }

}
