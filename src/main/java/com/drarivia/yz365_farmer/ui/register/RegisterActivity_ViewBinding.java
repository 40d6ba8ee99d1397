/*
 * Fills the view fields of a RegisterActivity by looking up each layout id in a root view and
 * casting it to the field's type, and clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.drarivia.yz365_farmer.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.resgister_phone, "field 'mPhone'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.resgister_name, "field 'mName'", EditText.class);
    target.mPassword1 = Utils.findRequiredViewAsType(source, R.id.et_resgister_password, "field 'mPassword1'", EditText.class);
    target.ibVisibleReg = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg, "field 'ibVisibleReg'", ImageButton.class);
    target.resgisterPassword = Utils.findRequiredViewAsType(source, R.id.resgister_password, "field 'resgisterPassword'", RelativeLayout.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.et_resgister_password2, "field 'mPassword2'", EditText.class);
    target.ibVisibleReg2 = Utils.findRequiredViewAsType(source, R.id.ib_visible_reg2, "field 'ibVisibleReg2'", ImageButton.class);
    target.resgisterPassword2 = Utils.findRequiredViewAsType(source, R.id.resgister_password2, "field 'resgisterPassword2'", RelativeLayout.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.btnRegisterBack = Utils.findRequiredViewAsType(source, R.id.btn_register_back, "field 'btnRegisterBack'", TextView.class);
    target.getBack = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBack'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_reg_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before the fields are cleared, so a second unbind call fails on the
    // null check with "Bindings already cleared." instead of clearing fields again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mName = null;
    target.mPassword1 = null;
    target.ibVisibleReg = null;
    target.resgisterPassword = null;
    target.mPassword2 = null;
    target.ibVisibleReg2 = null;
    target.resgisterPassword2 = null;
    target.btnRegister = null;
    target.btnRegisterBack = null;
    target.getBack = null;
    target.tvRight = null;
  }
}
