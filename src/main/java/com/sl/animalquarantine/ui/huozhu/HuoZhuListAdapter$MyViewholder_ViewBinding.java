/*
 * Looks up the name and phone TextViews of a HuoZhuListAdapter row by resource id and stores them
 * in its MyViewholder, then sets those same fields back to null on unbind, so the constructor must
 * run before unbind is called.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class HuoZhuListAdapter$MyViewholder_ViewBinding implements Unbinder {
  private HuoZhuListAdapter.MyViewholder target;

  @UiThread
  public HuoZhuListAdapter$MyViewholder_ViewBinding(HuoZhuListAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.tvItemHzName = Utils.findRequiredViewAsType(source, R.id.tv_item_hz_name, "field 'tvItemHzName'", TextView.class);
    target.tvItemHzPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_hz_phone, "field 'tvItemHzPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoZhuListAdapter.MyViewholder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHzName = null;
    target.tvItemHzPhone = null;
  }
}
