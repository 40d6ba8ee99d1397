/*
 * Fills the eight view fields of AddFarmerListAdapter.MyViewHolder from one row view by id, and
 * clears them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the
 * row layout lacks an id or the view has a different type. The holder therefore depends on its
 * layout containing the address, name, phone, town, container and image views listed here. One
 * binding serves one holder: unbind nulls the target and then every field, and a second call
 * throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddFarmerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddFarmerListAdapter.MyViewHolder target;

  @UiThread
  public AddFarmerListAdapter$MyViewHolder_ViewBinding(AddFarmerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.etItemFarmAddress = Utils.findRequiredViewAsType(source, R.id.et_item_farm_address, "field 'etItemFarmAddress'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etPhone'", TextView.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.et_item_farm_town, "field 'etTown'", TextView.class);
    target.llFarmAddress = Utils.findRequiredViewAsType(source, R.id.ll_farm_address, "field 'llFarmAddress'", LinearLayout.class);
    // rel_farm is the row container whose background the adapter sets to white or gray.
    target.rel_farm = Utils.findRequiredViewAsType(source, R.id.rel_farm, "field 'rel_farm'", RelativeLayout.class);
    target.ivFarmSelect = Utils.findRequiredViewAsType(source, R.id.iv_farm_select, "field 'ivFarmSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFarmerListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemTargetName = null;
    target.llTargetName = null;
    target.etItemFarmAddress = null;
    target.etPhone = null;
    target.etTown = null;
    target.llFarmAddress = null;
    target.rel_farm = null;
    target.ivFarmSelect = null;
  }
}
