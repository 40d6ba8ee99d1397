/*
 * Butter Knife binding that assigns FarmerCodeActivity's five toolbar and QR views from the window
 * and clears them in unbind().
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FarmerCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind().
   */
  private FarmerCodeActivity target;

  @UiThread
  public FarmerCodeActivity_ViewBinding(FarmerCodeActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerCodeActivity_ViewBinding(FarmerCodeActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is bound and must exist in the layout, even though the activity never sets it.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivFarmerCode = Utils.findRequiredViewAsType(source, R.id.iv_farmer_code, "field 'ivFarmerCode'", ImageView.class);
    target.tvFarmerCodeName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_code_name, "field 'tvFarmerCodeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerCodeActivity target = this.target;
    // A repeat unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same five fields; reading them afterwards yields null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivFarmerCode = null;
    target.tvFarmerCodeName = null;
  }
}
