/*
 * Fetches the GetListByRegion reply through ApiRetrofit for the caller's request string. The reply
 * goes to the given BaseOnLoadListener on the Android main thread, or the error message goes to
 * onFailure.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetListByRegionModel implements BaseModel {

    @Override
    public void getData(String reque, final BaseOnLoadListener onLoadListener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetListByRegion(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parameter is named onLoadListener but is a BaseOnLoadListener, so
                        // only onSuccess and onFailure are available here.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        onLoadListener.onSuccess(resultPublic);
                    }
                });
    }
}
