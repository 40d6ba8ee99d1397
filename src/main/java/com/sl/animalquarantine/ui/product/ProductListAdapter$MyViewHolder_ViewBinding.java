/*
 * Assigns each view of a product-list row to the matching field of ProductListAdapter.MyViewHolder
 * by looking it up by id inside the row, and clears those fields again on unbind. The constructor
 * fills every field once per holder, and unbind() may run only once, because a second call finds
 * the target already cleared and throws.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind() sets it to null, which marks the binding as
   * used up.
   */
  private ProductListAdapter.MyViewHolder target;

  @UiThread
  public ProductListAdapter$MyViewHolder_ViewBinding(ProductListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class and throws if the
    // view is missing or of another type; the quoted text names the field in that error message.
    target.tvItemDrHz = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_hz, "field 'tvItemDrHz'", TextView.class);
    target.llTargetName = Utils.findRequiredViewAsType(source, R.id.ll_target_name, "field 'llTargetName'", LinearLayout.class);
    target.tvItemDrPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_phone, "field 'tvItemDrPhone'", TextView.class);
    target.tvItemDrDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_dwzl, "field 'tvItemDrDwzl'", TextView.class);
    target.tvItemDrNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_number, "field 'tvItemDrNumber'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    // The et-prefixed ids are bound as TextView, so the layout only needs a TextView or a subclass
    // of it at these ids.
    target.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
    target.tvfarmer = Utils.findRequiredViewAsType(source, R.id.tv_item_declare_farmer, "field 'tvfarmer'", TextView.class);
    target.llQyd = Utils.findRequiredViewAsType(source, R.id.ll_qyd, "field 'llQyd'", LinearLayout.class);
    target.tvItemDrBj = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bj, "field 'tvItemDrBj'", TextView.class);
    target.tvItemDrUpload = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_upload, "field 'tvItemDrUpload'", TextView.class);
    target.etItemTargetAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_item_target_address_end, "field 'etItemTargetAddressEnd'", TextView.class);
    target.etItemTargetTime = Utils.findRequiredViewAsType(source, R.id.et_item_target_time, "field 'etItemTargetTime'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    // The single-letter field iv takes the image view with id iv_item_dr.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_dr, "field 'iv'", ImageView.class);
    target.etItemTargetReason = Utils.findRequiredViewAsType(source, R.id.et_item_target_reason, "field 'etItemTargetReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local before the field is nulled so the holder's views can still be
    // cleared below; the null check makes a repeated unbind fail with an exception.
    ProductListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the holder no longer references the row's views.
    target.tvItemDrHz = null;
    target.llTargetName = null;
    target.tvItemDrPhone = null;
    target.tvItemDrDwzl = null;
    target.tvItemDrNumber = null;
    target.llId = null;
    target.etItemTargetAddress = null;
    target.tvfarmer = null;
    target.llQyd = null;
    target.tvItemDrBj = null;
    target.tvItemDrUpload = null;
    target.etItemTargetAddressEnd = null;
    target.etItemTargetTime = null;
    target.tvProductTime = null;
    target.iv = null;
    target.etItemTargetReason = null;
    target.llReason = null;
  }
}
