/*
 * Declares the photo upload of the registration screen. The presenter takes the request string and
 * a list of file path strings, and the model takes both with a listener. onUpLoadPhotoSuccess and
 * the view's uploadPhoto each take a ResultPublicNodes.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

import java.util.List;

/**
 * Registration screen: the register request plus the certificate photo upload.
 */
public interface RegisterContract {

    interface RegisterView extends BaseView {
        void uploadPhoto(ResultPublicNodes result);
    }

    interface GetRegisterPresenter {
        void uploadPhotoFromNet(String params, List<String> filePaths);
    }

    interface GetRegisterModel extends BaseModel {
        void getUploadPhotoData(String reque, List<String> list, RegisterOnLoadListener onLoadListener);
    }

    interface RegisterOnLoadListener extends BaseOnLoadListener {
        void onUpLoadPhotoSuccess(ResultPublicNodes s);
    }
}
