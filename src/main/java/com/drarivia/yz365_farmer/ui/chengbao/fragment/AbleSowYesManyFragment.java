package com.drarivia.yz365_farmer.ui.chengbao.fragment;

/**
 * 已打标 of the batch screen (table SP "username").
 */
public class AbleSowYesManyFragment extends AbleSowTagFragment {
    @Override
    protected boolean committed() {
        return true;
    }

    @Override
    protected boolean batch() {
        return true;
    }
}
