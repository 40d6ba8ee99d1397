/*
 * Presenter that loads agents and deletes one through a shared AgentModel. Load results go to
 * onLoadSuccess and delete results go to deleteAgent. Errors from both requests go to onLoadFail,
 * so the callback alone does not tell the view which request failed. All forwards are skipped when
 * getView() returns null.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.model.AgentModel;

public class AgentPresenter extends BasePresenter<AgentContract.AgentView>
                            implements AgentContract.AgentPresenter {
    AgentModel model;

    public AgentPresenter(BaseActivity context) {
        super(context);
        this.model = new AgentModel();
    }

    @Override
    public void getDataFromNet(String params) {
        // The base class's getDataFromNet runs before the model request is made.
        super.getDataFromNet(params);
        model.getData(params, new BaseOnLoadListener() {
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
        });
    }

    @Override
    public void deleteAgentFromNet(String params) {
        // Only onDeleteAgentSuccess is forwarded to the view; a result arriving through onSuccess
        // is discarded.
        model.deleteAgentData(params, new AgentContract.AgentOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic s) {

            }

            @Override
            public void onDeleteAgentSuccess(ResultPublic s) {
                if (getView() != null) {
                    getView().deleteAgent(s);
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
