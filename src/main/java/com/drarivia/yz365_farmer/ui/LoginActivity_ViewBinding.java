/*
 * Finds two TextViews of LoginActivity by id and stores them in its fields, then nulls them on
 * unbind. The binder holds the activity until unbind. unbind may run only once, and a second call
 * throws.
 */
package com.drarivia.yz365_farmer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no view given, the ids are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted field name is used in
    // that message.
    target.tvForgotPaw = Utils.findRequiredViewAsType(source, R.id.tv_forgot_paw, "field 'tvForgotPaw'", TextView.class);
    target.tvPersonalLoginAppversoncode = Utils.findRequiredViewAsType(source, R.id.tv_personal_login_appversoncode, "field 'tvPersonalLoginAppversoncode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind stop at the check above.
    this.target = null;

    target.tvForgotPaw = null;
    target.tvPersonalLoginAppversoncode = null;
  }
}
