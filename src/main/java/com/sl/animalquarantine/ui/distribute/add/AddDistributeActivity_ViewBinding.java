/*
 * Fills the four view fields that AddDistributeActivity marks with @BindView, looking each view up
 * by id under a root view and casting it to the field's type, and unbind sets them back to null.
 * The one-argument constructor uses the activity window's decor view as that root.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddDistributeActivity_ViewBinding implements Unbinder {
  private AddDistributeActivity target;

  @UiThread
  public AddDistributeActivity_ViewBinding(AddDistributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDistributeActivity_ViewBinding(AddDistributeActivity target, View source) {
    this.target = target;

    // If an id is absent or its view has the wrong type, the lookup fails with an error that
    // quotes the field description given here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.frameDistributeAdd = Utils.findRequiredViewAsType(source, R.id.frame_distribute_add, "field 'frameDistributeAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDistributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.frameDistributeAdd = null;
  }
}
