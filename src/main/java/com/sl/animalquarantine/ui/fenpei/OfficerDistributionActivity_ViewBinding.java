/*
 * Binds the three toolbar views of OfficerDistributionActivity by resource id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, the two-argument
 * one any given root. Each required lookup throws if the id is missing or has the wrong view type.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class OfficerDistributionActivity_ViewBinding implements Unbinder {
  private OfficerDistributionActivity target;

  @UiThread
  public OfficerDistributionActivity_ViewBinding(OfficerDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficerDistributionActivity_ViewBinding(OfficerDistributionActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficerDistributionActivity target = this.target;
    // Unbinding is allowed once; the first call nulls target, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
  }
}
