/*
 * Wires the views of AssignUserListActivity. The constructor looks up each field's view by id
 * under a root view and assigns it to the activity, and unbind sets those same fields back to
 * null.
 */
package com.sl.animalquarantine.ui.assign;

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
import com.sl.animalquarantine.view.ClearEditText;

public class AssignUserListActivity_ViewBinding implements Unbinder {
  private AssignUserListActivity target;

  @UiThread
  public AssignUserListActivity_ViewBinding(AssignUserListActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignUserListActivity_ViewBinding(AssignUserListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException that names the field when the id is absent
    // or the view is not of the given class. Layout changes must keep these ids and types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchAssign = Utils.findRequiredViewAsType(source, R.id.et_search_assign, "field 'etSearchAssign'", ClearEditText.class);
    target.tvSearchAssign = Utils.findRequiredViewAsType(source, R.id.tv_search_assign, "field 'tvSearchAssign'", TextView.class);
    target.tvAssignNo = Utils.findRequiredViewAsType(source, R.id.tv_assign_no, "field 'tvAssignNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_assign, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshAssign = Utils.findRequiredViewAsType(source, R.id.refresh_assign, "field 'refreshAssign'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignUserListActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchAssign = null;
    target.tvSearchAssign = null;
    target.tvAssignNo = null;
    target.mRecyclerView = null;
    target.refreshAssign = null;
  }
}
