/*
 * Looks up ShowPrintImageActivity's title, right-hand toolbar text and image views by ID and
 * stores them in that activity's fields. unbind nulls those fields, and it may be called only once
 * per binding object.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ShowPrintImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which relies on that to reject a second
   * call.
   */
  private ShowPrintImageActivity target;

  @UiThread
  public ShowPrintImageActivity_ViewBinding(ShowPrintImageActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPrintImageActivity_ViewBinding(ShowPrintImageActivity target, View source) {
    this.target = target;

    // A view missing from source or of a different class makes this throw, naming the quoted field
    // in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPrintImageActivity target = this.target;
    // Nulling target first means any later unbind call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.img = null;
  }
}
