/*
 * Binds the five view fields of a DestinationSearchAdapter row holder to the views inside one
 * inflated row, and clears them on unbind.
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

public class DestinationSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationSearchAdapter.MyViewHolder target;

  @UiThread
  public DestinationSearchAdapter$MyViewHolder_ViewBinding(DestinationSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the row view passed as source. It throws, naming the field, if the
    // id is missing or the view has another type.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_des_select, "field 'iv'", ImageView.class);
    target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationSearchAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a bind after unbind would fail on the first
    // view access.
    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvDestinationType = null;
    target.iv = null;
    target.ivItemDestination = null;
  }
}
