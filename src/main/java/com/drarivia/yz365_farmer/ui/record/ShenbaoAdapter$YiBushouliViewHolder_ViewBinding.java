/*
 * Fills the six view fields of a ShenbaoAdapter.YiBushouliViewHolder from its row view when
 * constructed, and clears them in unbind. ButterKnife.bind creates one of these per holder. After
 * the first unbind the stored target is null, so a second call throws.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ShenbaoAdapter$YiBushouliViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ShenbaoAdapter.YiBushouliViewHolder target;

  @UiThread
  public ShenbaoAdapter$YiBushouliViewHolder_ViewBinding(ShenbaoAdapter.YiBushouliViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source, casts the view to TextView, and throws if it is
    // absent, naming the quoted field. So the row layout must contain every id listed here.
    target.tvItemType1 = Utils.findRequiredViewAsType(source, R.id.tv_item_type1, "field 'tvItemType1'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvItemTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_item_time_start, "field 'tvItemTimeStart'", TextView.class);
    target.tvItemTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_time_end, "field 'tvItemTimeEnd'", TextView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.tv_bushou_reason, "field 'reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenbaoAdapter.YiBushouliViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemType1 = null;
    target.tvItemNum = null;
    target.tvItemTimeStart = null;
    target.tvItemTimeEnd = null;
    target.tvItemType = null;
    target.reason = null;
  }
}
