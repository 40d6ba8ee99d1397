/*
 * Connects the six @BindView fields of ChulanAdminChiocEarActivity to their views and clears them
 * again. Each lookup uses a resource ID and requires a view of the stated class; the quoted field
 * name is used in the error message.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ChulanAdminChiocEarActivity_ViewBinding implements Unbinder {
  private ChulanAdminChiocEarActivity target;

  @UiThread
  public ChulanAdminChiocEarActivity_ViewBinding(ChulanAdminChiocEarActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChulanAdminChiocEarActivity_ViewBinding(ChulanAdminChiocEarActivity target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
    target.mClose_btn = Utils.findRequiredViewAsType(source, R.id.Close_btn, "field 'mClose_btn'", Button.class);
    target.mrg_btn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'mrg_btn'", Button.class);
    target.mUpload_btn = Utils.findRequiredViewAsType(source, R.id.uploading_btn, "field 'mUpload_btn'", Button.class);
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChulanAdminChiocEarActivity target = this.target;
    // Drops the target before nulling the fields, so unbind works once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.mClose_btn = null;
    target.mrg_btn = null;
    target.mUpload_btn = null;
    target.getBackTv = null;
    target.suchdeathsTv = null;
  }
}
