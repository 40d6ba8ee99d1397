package com.drarivia.yz365_farmer.ui.chengbao.fragment;

/**
 * 未打标 of the batch screen (table SP "username").
 */
public class AblesowNoManyFragment extends AbleSowTagFragment {
    @Override
    protected boolean committed() {
        return false;
    }

    @Override
    protected boolean batch() {
        return true;
    }
}
