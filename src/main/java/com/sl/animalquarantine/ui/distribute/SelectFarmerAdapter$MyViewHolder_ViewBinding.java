/*
 * ButterKnife binding for SelectFarmerAdapter.MyViewHolder: it finds the row's five views inside
 * the inflated item view and stores them in the holder's fields, and unbind sets them back to
 * null. It runs from the holder's constructor through ButterKnife.bind, so every field is set
 * before onBindViewHolder reads it. A missing view or a view of the wrong type stops binding with
 * an exception that names the field.
 */
package com.sl.animalquarantine.ui.distribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class SelectFarmerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectFarmerAdapter.MyViewHolder target;

  @UiThread
  public SelectFarmerAdapter$MyViewHolder_ViewBinding(SelectFarmerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    target.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    target.tvItemFarmChoice = Utils.findRequiredViewAsType(source, R.id.tv_item_farm_choice, "field 'tvItemFarmChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFarmerAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemTargetName = null;
    target.llTargetName = null;
    target.etItemFarmAddress = null;
    target.llFarmAddress = null;
    target.tvItemFarmChoice = null;
  }
}
