/*
 * Declares three requests for the destination screens, with one method for each at every layer: a
 * presenter entry taking a string, a model call taking the string and a listener, a listener
 * success callback, and a view method, all passing a ResultPublic. The two delete requests are
 * separate methods, the second marked by the suffix 2 in each layer. Adding a request means adding
 * a method to all four interfaces.
 */
package com.sl.animalquarantine.contract;

import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.BaseModel;
import com.sl.animalquarantine.presenter.BaseOnLoadListener;
import com.sl.animalquarantine.presenter.BaseView;

/**
 * Destination screens: listing, the two delete requests and the search.
 */
public interface DestinationContract {

    interface deleteDestinationView extends BaseView {
        void deleteDestination(ResultPublic rp);

        void deleteDestination2(ResultPublic rp);

        void searchDestination(ResultPublic rp);
    }

    interface deleteDestinationPresenter {
        void deleteDestinationFromNet(String params);

        void deleteDestinationFromNet2(String params);

        void searchDestinationFromNet(String params);
    }

    interface deleteDestinationModel extends BaseModel {
        void deleteDestinationData(String reque, deleteDestinationOnLoadListener onLoadListener);

        void deleteDestinationData2(String reque, deleteDestinationOnLoadListener onLoadListener);

        void searchDestinationData(String reque, deleteDestinationOnLoadListener onLoadListener);
    }

    interface deleteDestinationOnLoadListener extends BaseOnLoadListener {
        void ondeleteDestinationSuccess(ResultPublic s);

        void ondeleteDestinationSuccess2(ResultPublic s);

        void onsearchDestinationSuccess(ResultPublic s);
    }
}
