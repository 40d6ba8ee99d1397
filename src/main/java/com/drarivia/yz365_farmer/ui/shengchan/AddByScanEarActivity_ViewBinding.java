/*
 * Looks up the five views that AddByScanEarActivity marks with @BindView by id, assigns them to
 * its fields, and nulls them again on unbind.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class AddByScanEarActivity_ViewBinding implements Unbinder {
  private AddByScanEarActivity target;

  @UiThread
  public AddByScanEarActivity_ViewBinding(AddByScanEarActivity target) {
    // The window's decor view is used as the root that the ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddByScanEarActivity_ViewBinding(AddByScanEarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, with the quoted
    // field name in the message.
    target.mReturn = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'mReturn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'mTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_all_wear, "field 'sv'", SurfaceView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan_all_wear, "field 'btnScan'", ImageButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose_all_wear, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddByScanEarActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturn = null;
    target.mTitle = null;
    target.sv = null;
    target.btnScan = null;
    target.btnClose = null;
  }
}
