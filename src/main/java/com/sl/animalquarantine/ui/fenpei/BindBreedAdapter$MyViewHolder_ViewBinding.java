/*
 * Connects a BindBreedAdapter row holder to the views of its inflated row and later releases them.
 * The constructor finds each of six ids under the source view and stores the typed view in the
 * matching holder field. unbind() clears the same six fields and can succeed only once.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class BindBreedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(). A null value means the bindings are
   * already released.
   */
  private BindBreedAdapter.MyViewHolder target;

  @UiThread
  public BindBreedAdapter$MyViewHolder_ViewBinding(BindBreedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or is not the requested view
    // type. The quoted field description is what the error names.
    target.tvItemAssignName = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_name, "field 'tvItemAssignName'", TextView.class);
    target.relItemAssign = Utils.findRequiredViewAsType(source, R.id.rel_item_assign, "field 'relItemAssign'", RelativeLayout.class);
    target.tvItemBdPerson = Utils.findRequiredViewAsType(source, R.id.tv_item_bd_person, "field 'tvItemBdPerson'", TextView.class);
    target.tvItemBdPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_bd_phone, "field 'tvItemBdPhone'", TextView.class);
    target.tvItemAssignAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_address, "field 'tvItemAssignAddress'", TextView.class);
    target.tvItemAssignEar = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear, "field 'tvItemAssignEar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBreedAdapter.MyViewHolder target = this.target;
    // A second unbind() ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder, even if a later
    // step fails.
    this.target = null;

    target.tvItemAssignName = null;
    target.relItemAssign = null;
    target.tvItemBdPerson = null;
    target.tvItemBdPhone = null;
    target.tvItemAssignAddress = null;
    target.tvItemAssignEar = null;
  }
}
