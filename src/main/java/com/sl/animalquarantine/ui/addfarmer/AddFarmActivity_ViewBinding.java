/*
 * Fills the activity's two toolbar fields from a view tree by id, and sets them back to null on
 * unbind.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddFarmActivity_ViewBinding implements Unbinder {
  private AddFarmActivity target;

  @UiThread
  public AddFarmActivity_ViewBinding(AddFarmActivity target) {
    // With no explicit source, the window's decor view is searched, so both ids must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFarmActivity_ViewBinding(AddFarmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another type; the quoted
    // field name is put into that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFarmActivity target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
  }
}
