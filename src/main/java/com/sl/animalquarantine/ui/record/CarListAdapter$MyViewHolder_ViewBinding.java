/*
 * Binds the four views of one car list row to the fields of CarListAdapter.MyViewHolder, using the
 * row's inflated view as the root, and releases them on unbind.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class CarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarListAdapter.MyViewHolder target;

  @UiThread
  public CarListAdapter$MyViewHolder_ViewBinding(CarListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // All four ids must exist in item_car_list with the stated types, or binding fails as soon as
    // onCreateViewHolder builds the holder.
    target.lilaAll = Utils.findRequiredViewAsType(source, R.id.lilaAll, "field 'lilaAll'", RelativeLayout.class);
    target.tvItemCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_car_number, "field 'tvItemCarNumber'", TextView.class);
    target.tvItemCarName = Utils.findRequiredViewAsType(source, R.id.tv_item_car_name, "field 'tvItemCarName'", TextView.class);
    target.ivItemCar = Utils.findRequiredViewAsType(source, R.id.iv_item_car, "field 'ivItemCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lilaAll = null;
    target.tvItemCarNumber = null;
    target.tvItemCarName = null;
    target.ivItemCar = null;
  }
}
