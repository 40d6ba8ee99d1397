/*
 * Attaches the four TextViews of a CheckInjectionInfoListAdapter row (insurance code, drug type,
 * drug name, create time) to its holder by id. unbind nulls them and clears the target, so calling
 * it twice throws IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CheckInjectionInfoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckInjectionInfoListAdapter.MyViewHolder target;

  @UiThread
  public CheckInjectionInfoListAdapter$MyViewHolder_ViewBinding(
      CheckInjectionInfoListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the layout has no view with that id or the
    // view is not a TextView. The layout and the holder must therefore keep the same ids.
    target.tvInsuranceCode = Utils.findRequiredViewAsType(source, R.id.tv_insurance_code, "field 'tvInsuranceCode'", TextView.class);
    target.tvDrugTypeName = Utils.findRequiredViewAsType(source, R.id.tv_drug_type_name, "field 'tvDrugTypeName'", TextView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInjectionInfoListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceCode = null;
    target.tvDrugTypeName = null;
    target.tvDrugName = null;
    target.tvCreateTime = null;
  }
}
