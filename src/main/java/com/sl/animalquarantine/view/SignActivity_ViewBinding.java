/*
 * Binds SignActivity's five view fields to their layout ids and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view; findRequiredViewAsType finds each
 * id under the source view, casts it, and names the quoted field when the view is missing or of
 * another type.
 */
package com.sl.animalquarantine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind clears it.
   */
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", SignActivity.SignView.class);
    target.tvSignClear = Utils.findRequiredViewAsType(source, R.id.tv_sign_clear, "field 'tvSignClear'", TextView.class);
    target.tvSignSave = Utils.findRequiredViewAsType(source, R.id.tv_sign_save, "field 'tvSignSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.signView = null;
    target.tvSignClear = null;
    target.tvSignSave = null;
  }
}
