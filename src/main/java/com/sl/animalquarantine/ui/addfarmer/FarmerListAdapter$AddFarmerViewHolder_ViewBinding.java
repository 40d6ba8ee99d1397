/*
 * Fills each farmer row holder's fields with the row's name, delete, scan, phone, dwmc, ear,
 * signature and file-list views found under the row's root view, and nulls them all on unbind.
 * FarmerListAdapter.AddFarmerViewHolder triggers this through ButterKnife.bind in its constructor,
 * so every field is set before onBindViewHolder reads it. Every lookup is required: a missing id
 * or a mismatched view class throws when the holder is created, not later when the adapter touches
 * the field.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FarmerListAdapter$AddFarmerViewHolder_ViewBinding implements Unbinder {
  private FarmerListAdapter.AddFarmerViewHolder target;

  @UiThread
  public FarmerListAdapter$AddFarmerViewHolder_ViewBinding(FarmerListAdapter.AddFarmerViewHolder target,
      View source) {
    this.target = target;

    // The name, phone and dwmc fields are bound as TextView even though their ids start with et;
    // only the ear field below is bound as an EditText.
    target.etAddFarmerName = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_name, "field 'etAddFarmerName'", TextView.class);
    target.tvAddFarmerDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_delete, "field 'tvAddFarmerDelete'", TextView.class);
    target.ivAddFarmScan = Utils.findRequiredViewAsType(source, R.id.iv_add_farm_scan, "field 'ivAddFarmScan'", ImageView.class);
    target.relAddFarmName = Utils.findRequiredViewAsType(source, R.id.rel_add_farm_name, "field 'relAddFarmName'", RelativeLayout.class);
    target.etAddFarmerPhone = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_phone, "field 'etAddFarmerPhone'", TextView.class);
    target.etAddFarmerDwmc = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_dwmc, "field 'etAddFarmerDwmc'", TextView.class);
    // FarmerListAdapter switches between this editable ear field and the ear TextView by
    // AnimalSecondType, so both ids must exist in every row layout.
    target.etAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.et_add_farmer_ear, "field 'etAddFarmerEar'", EditText.class);
    target.tvAddFarmerEar = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_ear, "field 'tvAddFarmerEar'", TextView.class);
    target.ivAddFarmerEarHint = Utils.findRequiredViewAsType(source, R.id.iv_add_farmer_ear_hint, "field 'ivAddFarmerEarHint'", ImageView.class);
    target.tvChongxinbianji1BaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_chongxinbianji1_base_info, "field 'tvChongxinbianji1BaseInfo'", TextView.class);
    target.imgQianmingBaseInfo = Utils.findRequiredViewAsType(source, R.id.img_qianming_base_info, "field 'imgQianmingBaseInfo'", ImageView.class);
    target.tvInfoBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_base_info, "field 'tvInfoBaseInfo'", TextView.class);
    target.rl1BaseInfo = Utils.findRequiredViewAsType(source, R.id.rl1_base_info, "field 'rl1BaseInfo'", RelativeLayout.class);
    // This nested list shows the row's file slots; the adapter gives it a new layout manager and
    // adapter on every bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_declare_file, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerListAdapter.AddFarmerViewHolder target = this.target;
    // A second unbind throws, since the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null, so the holder must not be used for binding
    // again through this object.
    target.etAddFarmerName = null;
    target.tvAddFarmerDelete = null;
    target.ivAddFarmScan = null;
    target.relAddFarmName = null;
    target.etAddFarmerPhone = null;
    target.etAddFarmerDwmc = null;
    target.etAddFarmerEar = null;
    target.tvAddFarmerEar = null;
    target.ivAddFarmerEarHint = null;
    target.tvChongxinbianji1BaseInfo = null;
    target.imgQianmingBaseInfo = null;
    target.tvInfoBaseInfo = null;
    target.rl1BaseInfo = null;
    target.recyclerView = null;
  }
}
