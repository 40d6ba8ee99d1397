/*
 * Attaches the six TextViews of a CheckInsuranceCodeAdapter row holder by id: tvItemBaodanId,
 * tvItemBaodanEnd, tvItemBaodanType, tvItemDrugName, tvItemDrugType and tvItemBaodanStart. The
 * holder is a plain class, not a RecyclerView holder, and getView creates one for each freshly
 * inflated row. unbind nulls all six and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CheckInsuranceCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInsuranceCodeAdapter.ViewHolder target;

  @UiThread
  public CheckInsuranceCodeAdapter$ViewHolder_ViewBinding(CheckInsuranceCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the row layout lacks the id or has another
    // view type there.
    target.tvItemBaodanId = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_id, "field 'tvItemBaodanId'", TextView.class);
    target.tvItemBaodanEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_end, "field 'tvItemBaodanEnd'", TextView.class);
    target.tvItemBaodanType = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_type, "field 'tvItemBaodanType'", TextView.class);
    target.tvItemDrugName = Utils.findRequiredViewAsType(source, R.id.tv_item_drug_name, "field 'tvItemDrugName'", TextView.class);
    target.tvItemDrugType = Utils.findRequiredViewAsType(source, R.id.tv_item_drug_type, "field 'tvItemDrugType'", TextView.class);
    target.tvItemBaodanStart = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_start, "field 'tvItemBaodanStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInsuranceCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind is stopped by the null check above.
    this.target = null;

    target.tvItemBaodanId = null;
    target.tvItemBaodanEnd = null;
    target.tvItemBaodanType = null;
    target.tvItemDrugName = null;
    target.tvItemDrugType = null;
    target.tvItemBaodanStart = null;
  }
}
