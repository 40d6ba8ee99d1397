/*
 * Issues two requests through ApiRetrofit and returns their replies on the Android main thread.
 * getData sends AddOrModify and reports to a BaseOnLoadListener. getRegionData sends GetRegionList
 * and reports to onGetRegionSuccess of a GetRegionOnLoadListener. Neither method keeps state or
 * depends on the other having run.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetRegionModel implements GetRegionContract.GetRegionModel {
    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        // The call made here is AddOrModify, not a region lookup; the region list comes only from
        // getRegionData.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().AddOrModify(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        listener.onSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void getRegionData(String reque, final GetRegionContract.GetRegionOnLoadListener onLoadListener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetRegionList(reque);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are reduced to their message, which may be null, before they
                        // reach onFailure.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        onLoadListener.onGetRegionSuccess(resultPublic);
                    }
                });
    }
}
