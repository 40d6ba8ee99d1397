/*
 * Fills BindAssignEarAcitivty's annotated view fields from a view tree and clears them again on
 * unbind. Each lookup is by resource id with a checked cast.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class BindAssignEarAcitivty_ViewBinding implements Unbinder {
  private BindAssignEarAcitivty target;

  @UiThread
  public BindAssignEarAcitivty_ViewBinding(BindAssignEarAcitivty target) {
    // With no view given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAssignEarAcitivty_ViewBinding(BindAssignEarAcitivty target, View source) {
    this.target = target;

    // Lookup fails if the id is missing or the view is not a Toolbar. The string names the field
    // in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvBindNo = Utils.findRequiredViewAsType(source, R.id.tv_bind_no, "field 'tvBindNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bind, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshBind = Utils.findRequiredViewAsType(source, R.id.refresh_bind, "field 'refreshBind'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAssignEarAcitivty target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvBindNo = null;
    target.mRecyclerView = null;
    target.refreshBind = null;
  }
}
