/*
 * Declares the delete-agent path. A request string goes to the presenter, and the model takes it
 * with a listener. onDeleteAgentSuccess and the view's deleteAgent each take a ResultPublic.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

/**
 * Agent list screen: listing plus deleting an agent.
 */
public interface AgentContract {

    interface AgentView extends BaseView {
        void deleteAgent(ResultPublic rp);
    }

    interface AgentPresenter {
        void deleteAgentFromNet(String params);
    }

    interface AgentModel extends BaseModel {
        void deleteAgentData(String reque, AgentOnLoadListener onLoadListener);
    }

    interface AgentOnLoadListener extends BaseOnLoadListener {
        void onDeleteAgentSuccess(ResultPublic s);
    }
}
