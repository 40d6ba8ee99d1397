/*
 * Connects the seven @BindView fields of AssignEarItemAcitivty2 to their views and later releases
 * them. The one-argument constructor searches the activity window's decor view, and each lookup
 * fails at once if an id is absent or the view has another type. unbind clears those fields and
 * the stored target, so it can run only once per binding.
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

import com.sl.animalquarantine.R;

public class AssignEarItemAcitivty2_ViewBinding implements Unbinder {
  private AssignEarItemAcitivty2 target;

  @UiThread
  public AssignEarItemAcitivty2_ViewBinding(AssignEarItemAcitivty2 target) {
    // Delegates with the decor view so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignEarItemAcitivty2_ViewBinding(AssignEarItemAcitivty2 target, View source) {
    this.target = target;

    // The message text names the field, so a layout without this id fails naming field 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_assign_ear_item, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAssignQty = Utils.findRequiredViewAsType(source, R.id.tv_assign_qty, "field 'tvAssignQty'", TextView.class);
    target.tvAssignQtyFp = Utils.findRequiredViewAsType(source, R.id.tv_assign_qty_fp, "field 'tvAssignQtyFp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignEarItemAcitivty2 target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvAssignQty = null;
    target.tvAssignQtyFp = null;
  }
}
