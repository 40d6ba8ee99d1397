/*
 * Assigns TransferMenuActivity's title text and its two image-button fields from the views with
 * matching ids, using the window's decor view as the search root by default. A missing or mistyped
 * view throws at bind time and names the field. unbind nulls the three fields and the target, and
 * throws IllegalStateException if called again.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class TransferMenuActivity_ViewBinding implements Unbinder {
  private TransferMenuActivity target;

  @UiThread
  public TransferMenuActivity_ViewBinding(TransferMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMenuActivity_ViewBinding(TransferMenuActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ibMakeSure = Utils.findRequiredViewAsType(source, R.id.ib_make_sure, "field 'ibMakeSure'", ImageView.class);
    target.ibListClass = Utils.findRequiredViewAsType(source, R.id.ib_list_class, "field 'ibListClass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ibMakeSure = null;
    target.ibListClass = null;
  }
}
