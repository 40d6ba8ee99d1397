/*
 * A BaseActivity subclass that reports layout id 0 and no presenter, and adds no behaviour of its
 * own.
 */
package com.sl.animalquarantine.ui.distribute.add;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class ChoiceFarmerActivity extends BaseActivity  {


    @Override
    protected int provideContentViewId() {
        return 0;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
