/*
 * Fills the five TextView fields of a TargetListAdapter row holder from the row view passed in and
 * clears them on unbind. It has only a constructor that takes the view: a holder has no window, so
 * its caller passes the inflated itemView. unbind may run only once.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class TargetListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TargetListAdapter.MyViewHolder target;

  @UiThread
  public TargetListAdapter$MyViewHolder_ViewBinding(TargetListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the item_target_list row lacks the id or the
    // view is not a TextView.
    target.etItemTargetName = Utils.findRequiredViewAsType(source, R.id.et_item_target_name, "field 'etItemTargetName'", TextView.class);
    target.etItemTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_item_target_phone, "field 'etItemTargetPhone'", TextView.class);
    target.etItemTargetID = Utils.findRequiredViewAsType(source, R.id.et_item_target_id, "field 'etItemTargetID'", TextView.class);
    target.etItemTargetAnimal = Utils.findRequiredViewAsType(source, R.id.et_item_target_animal, "field 'etItemTargetAnimal'", TextView.class);
    target.etItemTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_item_target_address, "field 'etItemTargetAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetListAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemTargetName = null;
    target.etItemTargetPhone = null;
    target.etItemTargetID = null;
    target.etItemTargetAnimal = null;
    target.etItemTargetAddress = null;
  }
}
