/*
 * Binds the fourteen views of the login screen to LoginActivity's fields by resource id. These are
 * the title texts, the username and password fields with their clear icons and containers, the
 * login, register and forgot-password texts, the version text and the layout containers. unbind
 * sets every one of these fields back to null. Binding happens once in the constructor, and unbind
 * works only while target is still set.
 */
package com.sl.animalquarantine.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout resolves from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.ivLoginClearLogin = Utils.findRequiredViewAsType(source, R.id.iv_login_clear_login, "field 'ivLoginClearLogin'", ImageView.class);
    // These lookups cast to AutoLinearLayout, so the layout must declare this id as that type or
    // findRequiredViewAsType fails.
    target.llLoginUser = Utils.findRequiredViewAsType(source, R.id.ll_login_user, "field 'llLoginUser'", AutoLinearLayout.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.ivLoginClearPwd = Utils.findRequiredViewAsType(source, R.id.iv_login_clear_pwd, "field 'ivLoginClearPwd'", ImageView.class);
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", AutoLinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    // cvLogin is looked up as a RelativeLayout and frameLogin as a LinearLayout; each view's type
    // in the layout must match the class passed here.
    target.cvLogin = Utils.findRequiredViewAsType(source, R.id.cv_login, "field 'cvLogin'", RelativeLayout.class);
    target.tvLoginVersion = Utils.findRequiredViewAsType(source, R.id.tv_login_version, "field 'tvLoginVersion'", TextView.class);
    target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    target.tvLoginTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_login_title_2, "field 'tvLoginTitle2'", TextView.class);
    target.frameLogin = Utils.findRequiredViewAsType(source, R.id.frame_login, "field 'frameLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields means any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the views are not
    // held after unbind.
    target.tvLoginTitle = null;
    target.etLoginUsername = null;
    target.ivLoginClearLogin = null;
    target.llLoginUser = null;
    target.etLoginPassword = null;
    target.ivLoginClearPwd = null;
    target.llLoginPwd = null;
    target.tvLogin = null;
    target.tvLoginRegister = null;
    target.cvLogin = null;
    target.tvLoginVersion = null;
    target.tvLoginForget = null;
    target.tvLoginTitle2 = null;
    target.frameLogin = null;
  }
}
