/*
 * Fills the eight view fields of a ShenbaoAdapter.YiWanchengViewHolder when constructed: six
 * TextViews, a Button and an ImageView. Unbind sets each of them back to null. The target
 * reference is cleared first, so a second unbind throws IllegalStateException instead of silently
 * doing nothing.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ShenbaoAdapter$YiWanchengViewHolder_ViewBinding implements Unbinder {
  private ShenbaoAdapter.YiWanchengViewHolder target;

  @UiThread
  public ShenbaoAdapter$YiWanchengViewHolder_ViewBinding(ShenbaoAdapter.YiWanchengViewHolder target,
      View source) {
    this.target = target;

    // Every lookup casts to the class passed last. A view whose type does not match that class, or
    // an id missing from the layout, makes construction throw.
    target.tvItemType1 = Utils.findRequiredViewAsType(source, R.id.tv_item_type1, "field 'tvItemType1'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvItemTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_item_time_start, "field 'tvItemTimeStart'", TextView.class);
    target.tvItemTimeMan = Utils.findRequiredViewAsType(source, R.id.tv_item_time_man, "field 'tvItemTimeMan'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
    // The Button and ImageView use ids whose names differ from their field names. The quoted field
    // name is what appears in the error when a view is missing.
    target.btPingjia = Utils.findRequiredViewAsType(source, R.id.bt_pingjia, "field 'btPingjia'", Button.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenbaoAdapter.YiWanchengViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemType1 = null;
    target.tvItemNum = null;
    target.tvItemTimeStart = null;
    target.tvItemTimeMan = null;
    target.tvItemTime = null;
    target.tvItemType = null;
    target.btPingjia = null;
    target.iv = null;
  }
}
