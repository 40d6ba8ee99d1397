/*
 * Wires a CheckDeathInfoListAdapter row holder to its row view. The constructor looks up five
 * TextViews by id in the source view and stores them in the holder's fields, and unbind clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CheckDeathInfoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckDeathInfoListAdapter.MyViewHolder target;

  @UiThread
  public CheckDeathInfoListAdapter$MyViewHolder_ViewBinding(CheckDeathInfoListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view there is not a TextView,
    // and the error names the field.
    target.tvFarmName = Utils.findRequiredViewAsType(source, R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
    target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    target.tvDeadQty = Utils.findRequiredViewAsType(source, R.id.tv_dead_qty, "field 'tvDeadQty'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvInsuredTime = Utils.findRequiredViewAsType(source, R.id.tv_insured_time, "field 'tvInsuredTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDeathInfoListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFarmName = null;
    target.tvLinkMan = null;
    target.tvDeadQty = null;
    target.tvTelephone = null;
    target.tvInsuredTime = null;
  }
}
