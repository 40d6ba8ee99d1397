package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.bean.result.ResultPublic;

/**
 * Callback a model uses to hand a request result (or the error message) back to its presenter.
 */
public interface BaseOnLoadListener {
    void onSuccess(ResultPublic result);

    void onFailure(String msg);
}
