/*
 * Sets the five @BindView fields of a destination row's view holder from the row's inflated view
 * and clears them again on unbind. The holder's constructor triggers this through
 * ButterKnife.bind(this, itemView).
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DestinationChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationChoiceAdapter.MyViewHolder target;

  @UiThread
  public DestinationChoiceAdapter$MyViewHolder_ViewBinding(DestinationChoiceAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
    // The field iv is filled from iv_des_select. As with the other lookups, a row layout missing
    // this id makes the lookup throw.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_des_select, "field 'iv'", ImageView.class);
    target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationChoiceAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvDestinationType = null;
    target.iv = null;
    target.ivItemDestination = null;
  }
}
