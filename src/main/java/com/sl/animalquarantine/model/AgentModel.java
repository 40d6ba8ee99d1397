/*
 * Requests agent data through ApiRetrofit's GetAgentList and delivers each reply on the Android
 * main thread. Both methods issue that same call with the caller's request string. deleteAgentData
 * reports to onDeleteAgentSuccess of an AgentOnLoadListener, while getData reports to onSuccess of
 * a BaseOnLoadListener. Failures in either go to that listener's onFailure as the exception
 * message.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgentModel implements AgentContract.AgentModel {
    @Override
    public void deleteAgentData(String reque, final AgentContract.AgentOnLoadListener onLoadListener) {
        // The remote call made here is GetAgentList, the same as in getData; only the listener
        // callback that receives the ResultPublic differs.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetAgentList(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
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

                        onLoadListener.onDeleteAgentSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetAgentList(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message may be null, since Throwable.getMessage returns null when no
                        // detail was given.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        listener.onSuccess(resultPublic);
                    }
                });
    }
}
