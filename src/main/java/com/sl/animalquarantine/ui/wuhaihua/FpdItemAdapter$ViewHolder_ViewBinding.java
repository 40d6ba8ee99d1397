/*
 * Looks up the five TextViews of an FpdItemAdapter row by id into its ViewHolder and nulls them
 * again on unbind. Because tvItemBaodanStart is bound to R.id.tv_item_baodan_start, the item_fpd
 * layout must carry that id as well.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FpdItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FpdItemAdapter.ViewHolder target;

  @UiThread
  public FpdItemAdapter$ViewHolder_ViewBinding(FpdItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting its field description, when the id is missing or the view is not
    // a TextView.
    target.tvItemFpdId = Utils.findRequiredViewAsType(source, R.id.tv_item_fpd_id, "field 'tvItemFpdId'", TextView.class);
    target.tvItemFpdCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_fpd_company, "field 'tvItemFpdCompany'", TextView.class);
    target.tvItemBaodanStart = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_start, "field 'tvItemBaodanStart'", TextView.class);
    target.tvItemFpdTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_fpd_total, "field 'tvItemFpdTotal'", TextView.class);
    target.tvItemFpdRes = Utils.findRequiredViewAsType(source, R.id.tv_item_fpd_res, "field 'tvItemFpdRes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpdItemAdapter.ViewHolder target = this.target;
    // A repeat unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFpdId = null;
    target.tvItemFpdCompany = null;
    target.tvItemBaodanStart = null;
    target.tvItemFpdTotal = null;
    target.tvItemFpdRes = null;
  }
}
