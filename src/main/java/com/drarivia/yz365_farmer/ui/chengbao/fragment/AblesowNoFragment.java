package com.drarivia.yz365_farmer.ui.chengbao.fragment;

/**
 * 未打标 of one application (table SP "ID").
 */
public class AblesowNoFragment extends AbleSowTagFragment {
    @Override
    protected boolean committed() {
        return false;
    }

    @Override
    protected boolean batch() {
        return false;
    }
}
