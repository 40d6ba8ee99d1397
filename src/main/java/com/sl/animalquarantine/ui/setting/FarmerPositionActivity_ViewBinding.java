/*
 * Binds the FarmerPositionActivity's toolbar views and its position views (name, latitude,
 * longitude, save) to its fields, and clears them again. A constructor looks up each view by id
 * under a root view and assigns it. unbind() later sets the same fields back to null and can run
 * only once per binding.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FarmerPositionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private FarmerPositionActivity target;

  @UiThread
  public FarmerPositionActivity_ViewBinding(FarmerPositionActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerPositionActivity_ViewBinding(FarmerPositionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given type; the quoted field
    // name goes into that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvPositionLat = Utils.findRequiredViewAsType(source, R.id.tv_position_lat, "field 'tvPositionLat'", TextView.class);
    target.tvPositionLon = Utils.findRequiredViewAsType(source, R.id.tv_position_lon, "field 'tvPositionLon'", TextView.class);
    target.tvPositionSave = Utils.findRequiredViewAsType(source, R.id.tv_position_save, "field 'tvPositionSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvPositionName = null;
    target.tvPositionLat = null;
    target.tvPositionLon = null;
    target.tvPositionSave = null;
  }
}
