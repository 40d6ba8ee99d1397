package com.drarivia.yz365_farmer.ui.chengbao.fragment;

/**
 * 已打标 of one application (table SP "ID"): 编辑 opens a row for new photos.
 */
public class AbleSowYesFragment extends AbleSowTagFragment {
    @Override
    protected boolean committed() {
        return true;
    }

    @Override
    protected boolean batch() {
        return false;
    }
}
