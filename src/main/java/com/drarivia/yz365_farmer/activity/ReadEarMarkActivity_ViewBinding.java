/*
 * Binds tvReadEarMark from the activity's view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReadEarMarkActivity_ViewBinding implements Unbinder {
  private ReadEarMarkActivity target;

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target, View source) {
    this.target = target;

    target.tvReadEarMark = Utils.findRequiredViewAsType(source, R.id.tv_readEarMark, "field 'tvReadEarMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadEarMarkActivity target = this.target;
    // A second unbind on the same binding throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadEarMark = null;
  }
}
