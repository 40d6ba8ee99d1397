/*
 * Binds the seven view fields of AbleSowActivity to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup goes through Utils.findRequiredViewAsType, with a string naming the field.
 * unbind nulls target first and throws IllegalStateException if called again.
 */
package com.drarivia.yz365_farmer.ui.chengbao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

/**
 * 母猪承保界面
 */

public class AbleSowActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second call is detected.
     */
    private AbleSowActivity target;

    @UiThread
    public AbleSowActivity_ViewBinding(AbleSowActivity ableSowActivity) {
        // The decor view is the window's top view, so every id in the activity's layout can be
        // found under it.
        this(ableSowActivity, ableSowActivity.getWindow().getDecorView());
    }

    @UiThread
    public AbleSowActivity_ViewBinding(AbleSowActivity ableSowActivity, View view) {
        this.target = ableSowActivity;
        // A required lookup throws, naming the field in the message, when the id is absent or the
        // view has another type.
        ableSowActivity.getBackTv = (TextView) Utils.findRequiredViewAsType(view, R.id.get_back_tv , "field 'getBackTv'" , TextView.class);
        ableSowActivity.suchdeathsTv = (TextView) Utils.findRequiredViewAsType(view, R.id.suchdeaths_tv , "field 'suchdeathsTv'" , TextView.class);
        ableSowActivity.rbAblesowNo = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rb_ablesow_no , "field 'rbAblesowNo'" , RadioButton.class);
        ableSowActivity.rbAblesowYes = (RadioButton) Utils.findRequiredViewAsType(view, R.id.rb_ablesow_yes , "field 'rbAblesowYes'" , RadioButton.class);
        ableSowActivity.rgTabLemove = (RadioGroup) Utils.findRequiredViewAsType(view, R.id.rg_tab_lemove , "field 'rgTabLemove'" , RadioGroup.class);
        ableSowActivity.frameAbleSow = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.frame_able_sow , "field 'frameAbleSow'" , FrameLayout.class);
        ableSowActivity.tvAblesowMany = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_ablesow_many , "field 'tvAblesowMany'" , TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AbleSowActivity ableSowActivity = this.target;
        // A second unbind fails here instead of silently clearing the fields again.
        if (ableSowActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            ableSowActivity.getBackTv = null;
            ableSowActivity.suchdeathsTv = null;
            ableSowActivity.rbAblesowNo = null;
            ableSowActivity.rbAblesowYes = null;
            ableSowActivity.rgTabLemove = null;
            ableSowActivity.frameAbleSow = null;
            ableSowActivity.tvAblesowMany = null;
        }
    }
}
