/*
 * Fills a WhhAdapter.MyViewHolder with the RelativeLayout and six TextViews of an item_whh row,
 * looked up by id, and clears them on unbind. The holder's constructor triggers this lookup, so
 * all seven ids must exist in item_whh whenever a row is created.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class WhhAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WhhAdapter.MyViewHolder target;

  @UiThread
  public WhhAdapter$MyViewHolder_ViewBinding(WhhAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvItemWhhCode = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_code, "field 'tvItemWhhCode'", TextView.class);
    // relItemWhh is looked up as a RelativeLayout rather than a TextView, so changing that
    // widget's type in the layout makes this lookup throw.
    target.relItemWhh = Utils.findRequiredViewAsType(source, R.id.rel_item_whh, "field 'relItemWhh'", RelativeLayout.class);
    target.tvItemWhhCb = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_cb, "field 'tvItemWhhCb'", TextView.class);
    target.tvItemWhhAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_animal, "field 'tvItemWhhAnimal'", TextView.class);
    target.tvItemWhhStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_status, "field 'tvItemWhhStatus'", TextView.class);
    target.tvItemWhhDate = Utils.findRequiredViewAsType(source, R.id.tv_item_whh_date, "field 'tvItemWhhDate'", TextView.class);
    target.tvItemWhh = Utils.findRequiredViewAsType(source, R.id.tv_item_whh, "field 'tvItemWhh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhAdapter.MyViewHolder target = this.target;
    // Throws on a repeat unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWhhCode = null;
    target.relItemWhh = null;
    target.tvItemWhhCb = null;
    target.tvItemWhhAnimal = null;
    target.tvItemWhhStatus = null;
    target.tvItemWhhDate = null;
    target.tvItemWhh = null;
  }
}
