/*
 * Fills and clears the view fields of RegisterFourFragment. The constructor looks up each of the
 * ten views by id in the inflated source view and casts it to the field's type; unbind nulls the
 * same fields and drops the target. RegisterFourFragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterFourFragment_ViewBinding implements Unbinder {
  private RegisterFourFragment target;

  @UiThread
  public RegisterFourFragment_ViewBinding(RegisterFourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.etRegisterFourPhone = Utils.findRequiredViewAsType(source, R.id.et_register_four_phone, "field 'etRegisterFourPhone'", EditText.class);
    target.etRegisterFourYzm = Utils.findRequiredViewAsType(source, R.id.et_register_four_yzm, "field 'etRegisterFourYzm'", EditText.class);
    target.tvRegisterFourSend = Utils.findRequiredViewAsType(source, R.id.tv_register_four_send, "field 'tvRegisterFourSend'", TextView.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.ibVisibleReg = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg, "field 'ibVisibleReg'", ImageView.class);
    target.llRegisterPwd = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd, "field 'llRegisterPwd'", AutoLinearLayout.class);
    target.etRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'etRegisterPwd2'", EditText.class);
    target.ibVisibleReg2 = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg2, "field 'ibVisibleReg2'", ImageView.class);
    target.llRegisterPwd2 = Utils.findRequiredViewAsType(source, R.id.ll_register_pwd2, "field 'llRegisterPwd2'", AutoLinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFourFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterFourPhone = null;
    target.etRegisterFourYzm = null;
    target.tvRegisterFourSend = null;
    target.etRegisterPwd = null;
    target.ibVisibleReg = null;
    target.llRegisterPwd = null;
    target.etRegisterPwd2 = null;
    target.ibVisibleReg2 = null;
    target.llRegisterPwd2 = null;
    target.coordinator = null;
  }
}
