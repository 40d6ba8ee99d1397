/*
 * Presenter for adding an agent, running two requests on one AgentAddModel: getDataFromNet for
 * plain data and postPhotoFromNet for uploading files given by path. Plain results reach the view
 * through onLoadSuccess, and uploads reach it through postPhotoAgent with a ResultPublicNodes.
 * Failures of either request go to onLoadFail, and every forward first checks getView() for null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.model.AgentAddModel;

import java.util.List;

public class AgentAddPresenter extends BasePresenter<AgentAddContract.postPhotoView>
        implements AgentAddContract.postPhotoPresenter {
    private AgentAddModel model;

    public AgentAddPresenter(BaseActivity context) {
        super(context);
        model = new AgentAddModel();
    }

    @Override
    public void getDataFromNet(String params) {
        model.getData(params, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic resultPublic) {
                if (getView() != null) {
                    getView().onLoadSuccess(resultPublic);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }
        });
    }

    @Override
    public void postPhotoFromNet(String params, List<String> filePaths) {
        // The list of file paths goes to the model as given. The listener ignores the generic
        // onSuccess, so only onPostPhotoAgentSuccess delivers an upload result to the view.
        model.postPhotoData(params, filePaths, new AgentAddContract.postPhotoOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic resultPublic) {
            }
            @Override
            public void onPostPhotoAgentSuccess(ResultPublicNodes resultPublicNodes) {
                if (getView() != null) {
                    getView().postPhotoAgent(resultPublicNodes);
                }
            }
            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().onLoadFail(msg);
                }
            }
        });
    }
}
