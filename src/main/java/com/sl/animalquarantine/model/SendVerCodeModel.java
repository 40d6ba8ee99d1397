/*
 * Sends a verification-code request for a mobile number and reports the outcome to a
 * BaseOnLoadListener. The call is subscribed on an IO thread, and its events are delivered on the
 * Android main thread, so listener callbacks can update views directly. Each emitted ResultPublic
 * goes to onSuccess, and an error goes to onFailure.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.util.LogUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendVerCodeModel implements BaseModel {

    @Override
    public void getData(String mobile, final BaseOnLoadListener listener) {
        ApiRetrofit.getInstance().SendVerCode(mobile)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is logged and forwarded, not the Throwable itself,
                        // and a Throwable's message may be null.
                        LogUtils.i("tag_kang", e.getMessage());
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        listener.onSuccess(resultPublic);

                    }
                });
    }
}
