/*
 * Fills the nine TextView fields of one WhhJiluAdapter.ViewHolder from a row view, and clears them
 * again on unbind. The adapter's ViewHolder constructor passes its inflated item_whh_jilu row to
 * ButterKnife.bind. That call looks up each id with findRequiredViewAsType, so the row layout must
 * contain every listed id as a TextView.
 */
package com.drarivia.yz365_farmer.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class WhhJiluAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WhhJiluAdapter.ViewHolder target;

  @UiThread
  public WhhJiluAdapter$ViewHolder_ViewBinding(WhhJiluAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when an id is missing or is not a
    // TextView, so a bad layout shows up as soon as the row is bound.
    target.tvItemWhhDanjuhao = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuhao, "field 'tvItemWhhDanjuhao'", TextView.class);
    target.tvItemWhhShifou = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_shifou, "field 'tvItemWhhShifou'", TextView.class);
    target.tvItemWhhDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_dwzl, "field 'tvItemWhhDwzl'", TextView.class);
    target.tvItemWhhDanjuriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuriqi, "field 'tvItemWhhDanjuriqi'", TextView.class);
    target.tvItemWhhChakanriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_chakanriqi, "field 'tvItemWhhChakanriqi'", TextView.class);
    target.tvItemWhhSbsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sbsl, "field 'tvItemWhhSbsl'", TextView.class);
    target.tvItemWhhSjsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sjsl, "field 'tvItemWhhSjsl'", TextView.class);
    target.tvItemWhhLpsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_lpsl, "field 'tvItemWhhLpsl'", TextView.class);
    target.tvItemWhhDjzt = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_djzt, "field 'tvItemWhhDjzt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiluAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so even the first call leaves this
    // binding unusable for a second unbind.
    this.target = null;

    target.tvItemWhhDanjuhao = null;
    target.tvItemWhhShifou = null;
    target.tvItemWhhDwzl = null;
    target.tvItemWhhDanjuriqi = null;
    target.tvItemWhhChakanriqi = null;
    target.tvItemWhhSbsl = null;
    target.tvItemWhhSjsl = null;
    target.tvItemWhhLpsl = null;
    target.tvItemWhhDjzt = null;
  }
}
