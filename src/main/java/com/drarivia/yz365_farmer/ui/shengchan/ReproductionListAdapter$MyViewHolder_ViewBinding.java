/*
 * Connects one row holder to its seven text views. The constructor looks each one up by id in the
 * row's view and stores it in the holder's field, and unbind later clears those same fields. The
 * binding keeps the holder as its target between the two calls, so unbind can run only once.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ReproductionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReproductionListAdapter.MyViewHolder target;

  @UiThread
  public ReproductionListAdapter$MyViewHolder_ViewBinding(ReproductionListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from the row layout or the view
    // is not a TextView, so a layout mismatch shows up here when the row is created.
    target.tvEmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_emark_code, "field 'tvEmarkCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tvDiZhi'", TextView.class);
    target.tvDiZhiNow = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi_now, "field 'tvDiZhiNow'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvThing = Utils.findRequiredViewAsType(source, R.id.tv_thing, "field 'tvThing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvEmarkCode = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDiZhi = null;
    target.tvDiZhiNow = null;
    target.tvPerson = null;
    target.tvThing = null;
  }
}
