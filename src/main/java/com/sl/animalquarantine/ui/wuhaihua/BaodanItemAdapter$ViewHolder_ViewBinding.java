/*
 * Looks up the six TextViews of one BaodanItemAdapter row by resource id and stores them in its
 * ViewHolder, then clears them again in unbind. The constructor has to finish before the adapter
 * writes text to any holder field. unbind may run only once, because it nulls target and a second
 * call then throws.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class BaodanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a repeat call can be detected.
   */
  private BaodanItemAdapter.ViewHolder target;

  @UiThread
  public BaodanItemAdapter$ViewHolder_ViewBinding(BaodanItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the given field description, if source lacks the id or the view
    // is not a TextView, so the row layout must contain all six ids.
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
    // A second unbind reaches this throw because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBaodanId = null;
    target.tvItemBaodanAnimal = null;
    target.tvItemBaodanCompany = null;
    target.tvItemBaodanStart = null;
    target.tvItemBaodanEnd = null;
    target.tvItemBaodanType = null;
  }
}
