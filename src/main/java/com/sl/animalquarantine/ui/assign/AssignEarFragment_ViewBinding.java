/*
 * Assigns the fragment's three view fields from the given root view and sets them back to null on
 * unbind. Each lookup throws an exception naming the field if the id is absent or belongs to
 * another view class.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class AssignEarFragment_ViewBinding implements Unbinder {
  private AssignEarFragment target;

  @UiThread
  public AssignEarFragment_ViewBinding(AssignEarFragment target, View source) {
    this.target = target;

    target.tvAssignEarNo = Utils.findRequiredViewAsType(source, R.id.tv_assign_ear_no, "field 'tvAssignEarNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_assign_ear, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshAssignEar = Utils.findRequiredViewAsType(source, R.id.refresh_assign_ear, "field 'refreshAssignEar'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignEarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.tvAssignEarNo = null;
    target.mRecyclerView = null;
    target.refreshAssignEar = null;
  }
}
