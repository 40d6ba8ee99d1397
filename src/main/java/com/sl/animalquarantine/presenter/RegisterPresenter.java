/*
 * Presenter for registration, running two requests on one RegisterModel with the same
 * RegisterOnLoadListener type. getDataFromNet forwards only onSuccess, as onLoadSuccess, and
 * uploadPhotoFromNet forwards only onUpLoadPhotoSuccess, as uploadPhoto with a ResultPublicNodes.
 * Failures from both go to onLoadFail, and nothing reaches the view while getView() is null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.model.RegisterModel;

import java.util.List;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView>
                                implements RegisterContract.GetRegisterPresenter {
    RegisterModel model;

    public RegisterPresenter(BaseActivity context) {
        super(context);
        this.model = new RegisterModel();
    }

    @Override
    public void getDataFromNet(String params) {
       // Calls BasePresenter's version before the registration request is sent.
       super.getDataFromNet(params);
        model.getData(params, new RegisterContract.RegisterOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().onLoadSuccess(s);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }

            // Ignored for this request, so photo results reach the view only through
            // uploadPhotoFromNet's listener.
            @Override
            public void onUpLoadPhotoSuccess(ResultPublicNodes s) {

            }
        });
    }

    @Override
    public void uploadPhotoFromNet(String params, List<String> filePaths) {
        // The file paths go to the model as given, including an empty list, and the model decides
        // what to do with them. A result arriving through the generic onSuccess for this request
        // is discarded.
        model.getUploadPhotoData(params, filePaths, new RegisterContract.RegisterOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {

            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }

            @Override
            public void onUpLoadPhotoSuccess(ResultPublicNodes s) {
                if (getView() != null) {
                    getView().uploadPhoto(s);
                }
            }
        });

    }
}
