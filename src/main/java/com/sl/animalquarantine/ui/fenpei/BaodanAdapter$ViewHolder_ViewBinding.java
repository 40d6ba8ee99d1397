/*
 * Fills the five view fields of one policy-list row holder from that row's view, failing if any id
 * is missing or has the wrong type. unbind() nulls those fields once, and a second call throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class BaodanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaodanAdapter.ViewHolder target;

  @UiThread
  public BaodanAdapter$ViewHolder_ViewBinding(BaodanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemBaodanId = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_id, "field 'tvItemBaodanId'", TextView.class);
    target.tvItemBaodanAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_animal, "field 'tvItemBaodanAnimal'", TextView.class);
    target.tvItemBaodanStart = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_start, "field 'tvItemBaodanStart'", TextView.class);
    target.tvItemBaodanEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_end, "field 'tvItemBaodanEnd'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_baodan, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemBaodanId = null;
    target.tvItemBaodanAnimal = null;
    target.tvItemBaodanStart = null;
    target.tvItemBaodanEnd = null;
    target.cb = null;
  }
}
