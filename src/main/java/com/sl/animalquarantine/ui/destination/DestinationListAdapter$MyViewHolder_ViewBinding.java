/*
 * Fills a row holder's four view fields by looking up their resource ids inside the given item
 * view. unbind clears those fields again. It works only once: it drops the stored holder first, so
 * a second call throws IllegalStateException.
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

public class DestinationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DestinationListAdapter.MyViewHolder target;

  @UiThread
  public DestinationListAdapter$MyViewHolder_ViewBinding(DestinationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup checks both that the id exists in this row and that the view has the expected
    // type. The quoted name appears only in the resulting error.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tv_destination_address, "field 'tvDestinationAddress'", TextView.class);
    target.tvDestinationType = Utils.findRequiredViewAsType(source, R.id.tv_destination_type, "field 'tvDestinationType'", TextView.class);
    target.ivItemDestination = Utils.findRequiredViewAsType(source, R.id.iv_item_destination, "field 'ivItemDestination'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvDestinationType = null;
    target.ivItemDestination = null;
  }
}
