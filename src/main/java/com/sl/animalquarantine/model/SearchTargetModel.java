/*
 * Sends three independent requests through ApiRetrofit and returns their replies on the Android
 * main thread. getData sends GetObjectInfo and reports to a BaseOnLoadListener. GetTownData sends
 * GetChildRegion and deleteFarmData sends DeleteRegulatoryObj. Both report to one
 * GetTownOnLoadListener, through onGetTownSuccess and onDeleteFarmSuccess. No state is shared
 * between the calls.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchTargetModel implements GetTownContract.GetTownModel {
    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetObjectInfo(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // getData's errors reach this BaseOnLoadListener, never the
                        // GetTownOnLoadListener used by the other two methods.
                        listener.onFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void GetTownData(String reque, final GetTownContract.GetTownOnLoadListener onLoadListener) {
        // Child regions are requested with the caller's string as is, and the reply reaches
        // onGetTownSuccess.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetChildRegion(reque);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onGetTownSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void deleteFarmData(String reque, final GetTownContract.GetTownOnLoadListener onLoadListener) {
        // The delete request uses the same listener type as GetTownData, so that listener has to
        // handle both success callbacks and a shared onFailure.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().DeleteRegulatoryObj(reque);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both GetTownData and deleteFarmData end here on error, so the message is
                        // the only clue to which request failed.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onDeleteFarmSuccess(resultPublic);
                    }
                });
    }
}
