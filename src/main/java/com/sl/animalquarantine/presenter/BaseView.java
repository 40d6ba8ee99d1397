package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.bean.result.ResultPublic;

/**
 * Screen side of a presenter: receives the result of getDataFromNet or its failure message.
 */
public interface BaseView {
    void onLoadSuccess(ResultPublic result);

    void onLoadFail(String msg);
}
