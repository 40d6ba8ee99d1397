/*
 * Sends three kinds of request through ApiRetrofit and reports each reply back on the Android main
 * thread. getData forwards the AddDeclaration reply to a BaseOnLoadListener. getRegionData and
 * getFarmData forward the GetCertificatePoints and GetListByAgentSSOUserID replies to their own
 * callbacks on one AddDeclareOnLoadListener. Each method builds its own observable, keeps no state
 * between calls, and passes failures to onFailure as the exception message only.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDeclareModel implements AddDeclareContract.AddDeclarModel {
    @Override
    public void getData(String reque,final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().AddDeclaration(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    // Nothing is done on completion; if the stream ends without an item, the
                    // listener hears neither onSuccess nor onFailure.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is passed on, and it can be null for an exception
                        // created without one.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        listener.onSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void getRegionData(String reque, final AddDeclareContract.AddDeclareOnLoadListener onLoadListener) {
        // Same pipeline as getData, but the reply goes to onGetRegionSuccess so the listener can
        // tell it apart from the farm list.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetCertificatePoints(reque);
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
                        onLoadListener.onGetRegionSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void getFarmData(String reque, final AddDeclareContract.AddDeclareOnLoadListener onLoadListener) {
        // This shares onFailure with getRegionData, so a failure message alone does not say which
        // of the two calls failed.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetListByAgentSSOUserID(reque);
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
                        onLoadListener.onLoadFarmSuccess(resultPublic);
                    }
                });
    }
}
