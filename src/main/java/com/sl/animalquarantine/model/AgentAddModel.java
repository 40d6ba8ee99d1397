/*
 * Submits agent data and uploads agent certificate photos through ApiRetrofit, delivering results
 * on the Android main thread. getData sends AddOrModifyAgent and reports to a BaseOnLoadListener.
 * postPhotoData passes the request string and the list of strings to UploadAgentCertificatePhoto,
 * then reports the ResultPublicNodes reply to onPostPhotoAgentSuccess. The two calls are
 * independent, and nothing here orders them or keeps state.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgentAddModel implements AgentAddContract.postPhotoModel {
    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().AddOrModifyAgent(reque);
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
    public void postPhotoData(String reque, List<String> list, final AgentAddContract.postPhotoOnLoadListener onLoadListener) {
        // This pipeline emits ResultPublicNodes rather than ResultPublic, so its subscriber is
        // typed separately; the list is handed over as given.
        Observable<ResultPublicNodes> observable = ApiRetrofit.getInstance().UploadAgentCertificatePhoto(reque,list);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublicNodes>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors reach onFailure as the exception message only; the exception type and
                // stack trace are dropped.
                onLoadListener.onFailure(e.getMessage());
            }

            @Override
            public void onNext(ResultPublicNodes resultPublicNodes) {
                onLoadListener.onPostPhotoAgentSuccess(resultPublicNodes);
            }
        });
    }
}
