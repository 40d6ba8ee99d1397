/*
 * Connects DestinationModeActivity's toolbar and its two option views to fields by resource id,
 * and clears them again. The one-argument constructor searches the activity window's decor view,
 * while the other searches the given root. Each lookup fails if the id is missing or the view has
 * the wrong type. unbind nulls the six fields, but only once: it drops the target first, so a
 * repeated call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DestinationModeActivity_ViewBinding implements Unbinder {
  private DestinationModeActivity target;

  @UiThread
  public DestinationModeActivity_ViewBinding(DestinationModeActivity target) {
    // The window's decor view covers the activity's whole content, so it serves as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationModeActivity_ViewBinding(DestinationModeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.relDesSearch = Utils.findRequiredViewAsType(source, R.id.rel_des_search, "field 'relDesSearch'", RelativeLayout.class);
    target.relDesAdd = Utils.findRequiredViewAsType(source, R.id.rel_des_add, "field 'relDesAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationModeActivity target = this.target;
    // This check is what makes a second unbind throw, because the line below clears the target on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.relDesSearch = null;
    target.relDesAdd = null;
  }
}
