/*
 * Fills the ten TextView fields of one WhhJiluAdapter.ViewHolder from views found by id under an
 * item row, and sets each of them back to null when unbound. ButterKnife.bind in the ViewHolder
 * constructor creates one of these for each inflated row, and the adapter then reuses that holder
 * through the row's tag.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class WhhJiluAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder; it is null after unbind.
   */
  private WhhJiluAdapter.ViewHolder target;

  @UiThread
  public WhhJiluAdapter$ViewHolder_ViewBinding(WhhJiluAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent from the row layout or the view is not a TextView.
    target.tvItemWhhDanjuhao = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuhao, "field 'tvItemWhhDanjuhao'", TextView.class);
    target.tvItemWhhShifou = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_shifou, "field 'tvItemWhhShifou'", TextView.class);
    target.tvItemWhhDwzl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_dwzl, "field 'tvItemWhhDwzl'", TextView.class);
    target.tvItemWhhDanjuriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_danjuriqi, "field 'tvItemWhhDanjuriqi'", TextView.class);
    target.tvItemWhhChakanriqi = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_chakanriqi, "field 'tvItemWhhChakanriqi'", TextView.class);
    target.tvItemWhhSbsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sbsl, "field 'tvItemWhhSbsl'", TextView.class);
    target.tvItemWhhSjsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_sjsl, "field 'tvItemWhhSjsl'", TextView.class);
    target.tvItemWhhLpsl = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_lpsl, "field 'tvItemWhhLpsl'", TextView.class);
    target.tvItemWhhDjzt = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_djzt, "field 'tvItemWhhDjzt'", TextView.class);
    // The code field maps to tv_whh_code, which the adapter shows only for rows with one specific
    // status.
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_whh_code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiluAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.code = null;
  }
}
