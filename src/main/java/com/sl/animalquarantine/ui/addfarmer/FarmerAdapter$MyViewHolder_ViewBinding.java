/*
 * Attaches the views of one farm list row to the fields of a FarmerAdapter.MyViewHolder, and later
 * detaches them. The constructor looks up each view id in the row and stores it in the holder.
 * unbind clears those fields and the stored target, so each binding can be released only once.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FarmerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FarmerAdapter.MyViewHolder target;

  @UiThread
  public FarmerAdapter$MyViewHolder_ViewBinding(FarmerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row or is of another view
    // type. The quoted field name is used in that error message.
    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.et_item_farm_town = Utils.findRequiredViewAsType(source, R.id.et_item_farm_town, "field 'et_item_farm_town'", TextView.class);
    target.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    target.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    target.ivFarmSelect = Utils.findRequiredViewAsType(source, R.id.iv_farm_select, "field 'ivFarmSelect'", ImageView.class);
    target.etItemTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etItemTargetPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer held even
    // while the fields below are nulled.
    this.target = null;

    target.etItemTargetName = null;
    target.llTargetName = null;
    target.et_item_farm_town = null;
    target.etItemFarmAddress = null;
    target.llFarmAddress = null;
    target.ivFarmSelect = null;
    target.etItemTargetPhone = null;
  }
}
