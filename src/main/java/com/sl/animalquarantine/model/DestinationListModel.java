/*
 * Runs four destination requests through ApiRetrofit and hands each reply back on the Android main
 * thread. getData fetches GetDestinationsList for a BaseOnLoadListener. deleteDestinationData,
 * deleteDestinationData2 and searchDestinationData call DeleteDestination,
 * DeleteProductDestination and GetProductDestinationsList. Each of those three reports to its own
 * success callback on a single deleteDestinationOnLoadListener. The methods share no state, so
 * several can be in flight at once and their replies arrive in the order the requests finish.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DestinationListModel implements DestinationContract.deleteDestinationModel {
    @Override
    public void getData(String reque, final BaseOnLoadListener listener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetDestinationsList(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getData reports to a plain BaseOnLoadListener, so its failures never
                        // reach the deleteDestinationOnLoadListener's onFailure.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        listener.onSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void deleteDestinationData(String reque, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().DeleteDestination(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    // There is no completion handling: a request whose stream ends without an item
                    // leaves the listener without any callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        // The DeleteDestination result goes to ondeleteDestinationSuccess, which
                        // keeps it apart from the product delete that uses
                        // ondeleteDestinationSuccess2.
                        onLoadListener.ondeleteDestinationSuccess(resultPublic);
                    }
                });
    }

    @Override
    public void deleteDestinationData2(String reque, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().DeleteProductDestination(reque);
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // All three listener methods share this onFailure, so the message alone
                        // does not show whether a delete or the search failed.
                        onLoadListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {

                        onLoadListener.ondeleteDestinationSuccess2(resultPublic);
                    }
                });
    }

    @Override
    public void searchDestinationData(String reque, final DestinationContract.deleteDestinationOnLoadListener onLoadListener) {
        // The search uses GetProductDestinationsList rather than the GetDestinationsList call that
        // getData makes; its reply goes to onsearchDestinationSuccess.
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetProductDestinationsList(reque);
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

                        onLoadListener.onsearchDestinationSuccess(resultPublic);
                    }
                });
    }
}
