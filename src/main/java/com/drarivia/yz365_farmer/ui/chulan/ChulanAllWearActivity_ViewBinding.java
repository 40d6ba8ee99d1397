/*
 * Copies five views of the scan screen into fields of ChulanAllWearActivity and later clears them.
 * The two-argument constructor looks each view up by id under the given root, and unbind nulls
 * those same five fields. The one-argument constructor uses the window's decor view as the root,
 * so the activity's content view must be set before it runs.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ChulanAllWearActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null here means the bindings are already cleared.
   */
  private ChulanAllWearActivity target;

  @UiThread
  public ChulanAllWearActivity_ViewBinding(ChulanAllWearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChulanAllWearActivity_ViewBinding(ChulanAllWearActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name goes into that error message.
    target.mReturn = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'mReturn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'mTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_all_wear, "field 'sv'", SurfaceView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan_all_wear, "field 'btnScan'", ImageButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose_all_wear, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChulanAllWearActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturn = null;
    target.mTitle = null;
    target.sv = null;
    target.btnScan = null;
    target.btnClose = null;
  }
}
