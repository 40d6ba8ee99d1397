/*
 * Fills each annotated view field of the activity from the given root view by id, and unbind sets
 * them back to null. Utils.findRequiredViewAsType fails when an id is missing or its view has a
 * different type, so a layout without any of these views fails at bind time. unbind may run only
 * once; a second call throws.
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

public class ManyAbleSowActivity_ViewBinding implements Unbinder {
  private ManyAbleSowActivity target;

  @UiThread
  public ManyAbleSowActivity_ViewBinding(ManyAbleSowActivity target) {
    // With no root view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManyAbleSowActivity_ViewBinding(ManyAbleSowActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.tvAblesowMany = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_many, "field 'tvAblesowMany'", TextView.class);
    target.rbAblesowNoMany = Utils.findRequiredViewAsType(source, R.id.rb_ablesow_no_many, "field 'rbAblesowNoMany'", RadioButton.class);
    target.rbAblesowYesMany = Utils.findRequiredViewAsType(source, R.id.rb_ablesow_yes_many, "field 'rbAblesowYesMany'", RadioButton.class);
    target.rgTabLemoveMany = Utils.findRequiredViewAsType(source, R.id.rg_tab_lemove_many, "field 'rgTabLemoveMany'", RadioGroup.class);
    target.frameAbleSowMany = Utils.findRequiredViewAsType(source, R.id.frame_able_sow_many, "field 'frameAbleSowMany'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManyAbleSowActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.tvAblesowMany = null;
    target.rbAblesowNoMany = null;
    target.rbAblesowYesMany = null;
    target.rgTabLemoveMany = null;
    target.frameAbleSowMany = null;
  }
}
