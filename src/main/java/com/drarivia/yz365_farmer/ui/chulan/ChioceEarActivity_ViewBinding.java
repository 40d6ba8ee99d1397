/*
 * Connects the activity's @BindView fields to views from a root view, found by id, and clears them
 * again on unbind. Each field has the id from its annotation and is cast to the field's type.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ChioceEarActivity_ViewBinding implements Unbinder {
  private ChioceEarActivity target;

  @UiThread
  public ChioceEarActivity_ViewBinding(ChioceEarActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChioceEarActivity_ViewBinding(ChioceEarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the field
    // name string labels that error.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
    target.mClose_btn = Utils.findRequiredViewAsType(source, R.id.Close_btn, "field 'mClose_btn'", Button.class);
    target.mrg_btn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'mrg_btn'", Button.class);
    target.mUpload_btn = Utils.findRequiredViewAsType(source, R.id.uploading_btn, "field 'mUpload_btn'", Button.class);
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChioceEarActivity target = this.target;
    // target is nulled after the check, so a second unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.mClose_btn = null;
    target.mrg_btn = null;
    target.mUpload_btn = null;
    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
  }
}
