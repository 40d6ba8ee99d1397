/*
 * Fills the thirteen views of a DeclareRecordAdapter.MyViewHolder from a row view by id, and sets
 * them all to null on unbind. The holder's constructor calls ButterKnife.bind, which uses this
 * class to do the work. Every lookup is required, so item_declare_record must contain each id with
 * a view of the matching type, or creating a holder throws and names the field.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeclareRecordAdapter.MyViewHolder target;

  /**
   * There is only a source-taking constructor: a holder has no window, so source is the inflated
   * row view itself.
   */
  @UiThread
  public DeclareRecordAdapter$MyViewHolder_ViewBinding(DeclareRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemDrHz = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_hz, "field 'tvItemDrHz'", TextView.class);
    target.tvItemDrPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_phone, "field 'tvItemDrPhone'", TextView.class);
    target.tvItemDrDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_dwzl, "field 'tvItemDrDwzl'", TextView.class);
    target.tvItemDrNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_number, "field 'tvItemDrNumber'", TextView.class);
    target.tvfarmer = Utils.findRequiredViewAsType(source, R.id.tv_item_declare_farmer, "field 'tvfarmer'", TextView.class);
    // The et_ ids are bound as TextView, so the layout may use a TextView or any subclass of it,
    // such as EditText.
    target.etItemTargetAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_item_target_address_end, "field 'etItemTargetAddressEnd'", TextView.class);
    target.tvDeclareTime = Utils.findRequiredViewAsType(source, R.id.tv_declare_time, "field 'tvDeclareTime'", TextView.class);
    target.etItemTargetTime = Utils.findRequiredViewAsType(source, R.id.et_item_target_time, "field 'etItemTargetTime'", TextView.class);
    // iv holds the status icon and llReason wraps the rejection reason; the adapter sets both on
    // every bind.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_dr, "field 'iv'", ImageView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    // Holds the rejection reason text that the adapter fills only for status 10.
    target.etItemTargetReason = Utils.findRequiredViewAsType(source, R.id.et_item_target_reason, "field 'etItemTargetReason'", TextView.class);
    // tvItemDrBj is the edit button whose label and visibility the adapter changes; tvItemDrUpload
    // opens the details.
    target.tvItemDrBj = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_bj, "field 'tvItemDrBj'", TextView.class);
    target.tvItemDrUpload = Utils.findRequiredViewAsType(source, R.id.tv_item_dr_upload, "field 'tvItemDrUpload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw rather than clear twice.
    this.target = null;

    // Each bound field is cleared, so the holder keeps no reference to any of the thirteen views.
    target.tvItemDrHz = null;
    target.tvItemDrPhone = null;
    target.tvItemDrDwzl = null;
    target.tvItemDrNumber = null;
    target.tvfarmer = null;
    target.etItemTargetAddressEnd = null;
    target.tvDeclareTime = null;
    target.etItemTargetTime = null;
    target.iv = null;
    target.llReason = null;
    target.etItemTargetReason = null;
    target.tvItemDrBj = null;
    target.tvItemDrUpload = null;
  }
}
