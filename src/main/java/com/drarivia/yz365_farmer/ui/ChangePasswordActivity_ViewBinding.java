/*
 * Connects ChangePasswordActivity's annotated fields to views from its layout and later
 * disconnects them. The constructor looks up each id under a source view and assigns the matching
 * field. unbind clears every one of those fields and its own reference to the activity. After
 * unbind has run, the activity's view fields are null, which is the case the countdown callbacks'
 * null checks guard against.
 */
package com.drarivia.yz365_farmer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so this must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.titleOther = Utils.findRequiredViewAsType(source, R.id.title_other, "field 'titleOther'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.tv_login_password_old, "field 'tvLoginPasswordOld'", TextView.class);
    target.etLoginPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_login_password_old, "field 'etLoginPasswordOld'", EditText.class);
    target.tvLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_new, "field 'tvLoginPasswordNew'", TextView.class);
    target.etLoginPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_login_password_new, "field 'etLoginPasswordNew'", EditText.class);
    // The send-code control is bound as a TextView, matching the field's declared type, so a plain
    // TextView in the layout satisfies it.
    target.etAgentSendCode = Utils.findRequiredViewAsType(source, R.id.et_agent_send_code, "field 'etAgentSendCode'", TextView.class);
    target.tvLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew, "field 'tvLoginPasswordRenew'", TextView.class);
    target.etLoginPasswordRenew = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew, "field 'etLoginPasswordRenew'", EditText.class);
    target.tvLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.tv_login_password_renew2, "field 'tvLoginPasswordRenew2'", TextView.class);
    target.etLoginPasswordRenew2 = Utils.findRequiredViewAsType(source, R.id.et_login_password_renew2, "field 'etLoginPasswordRenew2'", EditText.class);
    target.linLoginPassword = Utils.findRequiredViewAsType(source, R.id.lin_login_password, "field 'linLoginPassword'", LinearLayout.class);
    target.tvChangePasswordSave = Utils.findRequiredViewAsType(source, R.id.tv_change_password_save, "field 'tvChangePasswordSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Only field references exist
    // to clear, because this binding installs no listeners.
    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.titleOther = null;
    target.toolbar = null;
    target.tvLoginPasswordOld = null;
    target.etLoginPasswordOld = null;
    target.tvLoginPasswordNew = null;
    target.etLoginPasswordNew = null;
    target.etAgentSendCode = null;
    target.tvLoginPasswordRenew = null;
    target.etLoginPasswordRenew = null;
    target.tvLoginPasswordRenew2 = null;
    target.etLoginPasswordRenew2 = null;
    target.linLoginPassword = null;
    target.tvChangePasswordSave = null;
  }
}
