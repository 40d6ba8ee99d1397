/*
 * Fetches the GerUserInfo reply through ApiRetrofit for the caller's request string. The reply
 * goes to a BaseOnLoadListener on the main thread; failures go to onFailure as the exception
 * message.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonModel implements BaseModel {
    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {

        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GerUserInfo(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message crosses to the listener, and it is null when the
                        // exception was created without one.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        listener.onSuccess(resultPublic);
                    }
                });
    }
}
