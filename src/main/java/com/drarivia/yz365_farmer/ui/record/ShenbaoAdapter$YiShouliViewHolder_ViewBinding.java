/*
 * Fills the five TextView fields of a ShenbaoAdapter.YiShouliViewHolder from its row view when
 * constructed, and sets them back to null in unbind. Unbind may run only once: the first call
 * nulls the stored target, and a later call throws IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ShenbaoAdapter$YiShouliViewHolder_ViewBinding implements Unbinder {
  private ShenbaoAdapter.YiShouliViewHolder target;

  @UiThread
  public ShenbaoAdapter$YiShouliViewHolder_ViewBinding(ShenbaoAdapter.YiShouliViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw with the quoted field name, so binding fails as soon as
    // the holder is built rather than later at bind time.
    target.tvItemType1 = Utils.findRequiredViewAsType(source, R.id.tv_item_type1, "field 'tvItemType1'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvItemTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_item_time_start, "field 'tvItemTimeStart'", TextView.class);
    target.tvItemTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_time_end, "field 'tvItemTimeEnd'", TextView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenbaoAdapter.YiShouliViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemType1 = null;
    target.tvItemNum = null;
    target.tvItemTimeStart = null;
    target.tvItemTimeEnd = null;
    target.tvItemType = null;
  }
}
