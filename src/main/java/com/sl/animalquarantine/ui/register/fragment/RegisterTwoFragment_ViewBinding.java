/*
 * Sets the fragment's two annotated view fields to views found by id in the source view, failing
 * if either is missing, and clears them again in unbind.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegisterTwoFragment_ViewBinding implements Unbinder {
  private RegisterTwoFragment target;

  @UiThread
  public RegisterTwoFragment_ViewBinding(RegisterTwoFragment target, View source) {
    this.target = target;

    target.tvRegisterTwoCardType = Utils.findRequiredViewAsType(source, R.id.tv_register_two_card_type, "field 'tvRegisterTwoCardType'", TextView.class);
    target.relRegisterTwo = Utils.findRequiredViewAsType(source, R.id.rel_register_two, "field 'relRegisterTwo'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoFragment target = this.target;
    // target is cleared below, so a second unbind on the same binding throws instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterTwoCardType = null;
    target.relRegisterTwo = null;
  }
}
