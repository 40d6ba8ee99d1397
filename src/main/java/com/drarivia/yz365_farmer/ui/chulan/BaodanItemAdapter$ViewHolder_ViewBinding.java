/*
 * Fills the six text fields of a BaodanItemAdapter.ViewHolder from one inflated row view and can
 * clear them again. ButterKnife.bind in the holder's constructor leads here, once for each newly
 * inflated row. The adapter then reuses the holder through the view tag, so recycled rows need no
 * second lookup.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class BaodanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaodanItemAdapter.ViewHolder target;

  @UiThread
  public BaodanItemAdapter$ViewHolder_ViewBinding(BaodanItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All six lookups are required, so a row layout lacking any of these ids makes the holder
    // constructor throw.
    target.tvItemBaodanId = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_id, "field 'tvItemBaodanId'", TextView.class);
    target.tvItemBaodanAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_animal, "field 'tvItemBaodanAnimal'", TextView.class);
    target.tvItemBaodanCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_company, "field 'tvItemBaodanCompany'", TextView.class);
    target.tvItemBaodanStart = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_start, "field 'tvItemBaodanStart'", TextView.class);
    target.tvItemBaodanEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_end, "field 'tvItemBaodanEnd'", TextView.class);
    target.tvItemBaodanType = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_type, "field 'tvItemBaodanType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodanItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind clears the holder's fields, after which that holder can no longer fill its row.
    this.target = null;

    target.tvItemBaodanId = null;
    target.tvItemBaodanAnimal = null;
    target.tvItemBaodanCompany = null;
    target.tvItemBaodanStart = null;
    target.tvItemBaodanEnd = null;
    target.tvItemBaodanType = null;
  }
}
