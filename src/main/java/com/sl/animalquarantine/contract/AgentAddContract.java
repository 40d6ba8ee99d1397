/*
 * Defines the photo upload path of the add-agent screen. The presenter gets the request string and
 * a list of file path strings, and the model gets both plus a listener. Success is declared as a
 * ResultPublicNodes at both the listener and the view, not the ResultPublic used by the other
 * contracts.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

import java.util.List;

/**
 * Add-agent screen: the agent request plus the certificate photo upload.
 */
public interface AgentAddContract {

    interface postPhotoView extends BaseView {
        void postPhotoAgent(ResultPublicNodes resultPublicNodes);
    }

    interface postPhotoPresenter {
        void postPhotoFromNet(String params, List<String> filePaths);
    }

    interface postPhotoModel extends BaseModel {
        void postPhotoData(String reque, List<String> list, postPhotoOnLoadListener onLoadListener);
    }

    interface postPhotoOnLoadListener extends BaseOnLoadListener {
        void onPostPhotoAgentSuccess(ResultPublicNodes resultPublicNodes);
    }
}
