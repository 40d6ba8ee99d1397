/*
 * Handles registration calls through ApiRetrofit and delivers results on the Android main thread.
 * getUploadPhotoData passes the request string and a list of strings to UploadCertificatePhoto,
 * then reports the ResultPublicNodes reply to onUpLoadPhotoSuccess of a RegisterOnLoadListener.
 * getData sends APPRegistered and reports the ResultPublic reply to a BaseOnLoadListener. The two
 * are separate subscriptions, so this class does not make photos upload before registration.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.GetRegisterModel {

    @Override
    public void getUploadPhotoData(String reque, List<String> list, final RegisterContract.RegisterOnLoadListener onLoadListener) {
        // The list is forwarded as received; the reply type here is ResultPublicNodes, which is
        // why this subscriber differs from the one in getData.
        Observable<ResultPublicNodes> observable = ApiRetrofit.getInstance().UploadCertificatePhoto(reque,list);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublicNodes>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // Upload errors go to the RegisterOnLoadListener's onFailure, while getData's
                // errors go to the BaseOnLoadListener it was given.
                onLoadListener.onFailure(e.getMessage());
            }

            @Override
            public void onNext(ResultPublicNodes resultPublicNodes) {
                onLoadListener.onUpLoadPhotoSuccess(resultPublicNodes);
            }
        });
    }

    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().APPRegistered(reque);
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
}
