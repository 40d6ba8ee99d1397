/*
 * Fills a LoginAdapter.ViewHolder's text and image fields by looking up resource ids in a row
 * view. On unbind it sets both fields back to null, and it throws if unbind is called a second
 * time.
 */
package com.sl.animalquarantine.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class LoginAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoginAdapter.ViewHolder target;

  @UiThread
  public LoginAdapter$ViewHolder_ViewBinding(LoginAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
