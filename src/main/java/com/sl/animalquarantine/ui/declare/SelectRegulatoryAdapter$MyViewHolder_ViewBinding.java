/*
 * Binds the three view fields of a SelectRegulatoryAdapter row holder to views inside the inflated
 * row, and releases them on unbind. Each lookup is required, so a row layout without one of these
 * ids fails as soon as the holder is created.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class SelectRegulatoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectRegulatoryAdapter.MyViewHolder target;

  @UiThread
  public SelectRegulatoryAdapter$MyViewHolder_ViewBinding(SelectRegulatoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationPhone = Utils.findRequiredViewAsType(source, R.id.tv_destination_phone, "field 'tvDestinationPhone'", TextView.class);
    // The field iv is filled from iv_des_select, so the field name and the view id differ.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_des_select, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegulatoryAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationPhone = null;
    target.iv = null;
  }
}
