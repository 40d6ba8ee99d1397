/*
 * Sends one request through SendVerCodeModel and passes its success result or error string to the
 * attached view. Results are dropped when no view is attached.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.SendVerCodeModel;

public class SendVerCodePresenter extends BasePresenter<BaseView> {

    SendVerCodeModel model;

    public SendVerCodePresenter(BaseActivity context) {
        super(context);
        // The model is built in the constructor, so it exists before any request can be made.
        model=new SendVerCodeModel();
    }

    @Override
    public void getDataFromNet(String data) {
        // The base presenter's version runs before the model request starts.
        super.getDataFromNet(data);
        model.getData(data, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {
                // The view may detach while the request is in flight, so it is checked before each
                // callback.
                if(getView()!=null){
                    getView().onLoadSuccess(result);
                }
            }
            @Override
            public void onFailure(String error) {
                if(getView()!=null){
                    getView().onLoadFail(error);
                }
            }

        });

    }
}
