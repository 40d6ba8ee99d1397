/*
 * Connects the fragment's seven view fields to views in its inflated layout by id, and sets them
 * back to null on unbind.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddDistributeSingleFragment_ViewBinding implements Unbinder {
  private AddDistributeSingleFragment target;

  @UiThread
  public AddDistributeSingleFragment_ViewBinding(AddDistributeSingleFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if a view is missing or of the wrong type, and
    // names the field in its message.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_distribute_add, "field 'sv'", SurfaceView.class);
    target.btnDistributeInput = Utils.findRequiredViewAsType(source, R.id.btn_distribute_input, "field 'btnDistributeInput'", ImageButton.class);
    target.btnDistributeFlash = Utils.findRequiredViewAsType(source, R.id.btn_distribute_flash, "field 'btnDistributeFlash'", ImageButton.class);
    target.btnDistributeOk = Utils.findRequiredViewAsType(source, R.id.btn_distribute_ok, "field 'btnDistributeOk'", ImageButton.class);
    target.llDistributeAdd = Utils.findRequiredViewAsType(source, R.id.ll_distribute_add, "field 'llDistributeAdd'", LinearLayout.class);
    target.tvTotalDistributeAdd = Utils.findRequiredViewAsType(source, R.id.tv_total_distribute_add, "field 'tvTotalDistributeAdd'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_dis, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDistributeSingleFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment lives on.
    target.sv = null;
    target.btnDistributeInput = null;
    target.btnDistributeFlash = null;
    target.btnDistributeOk = null;
    target.llDistributeAdd = null;
    target.tvTotalDistributeAdd = null;
    target.mTabLayout = null;
  }
}
