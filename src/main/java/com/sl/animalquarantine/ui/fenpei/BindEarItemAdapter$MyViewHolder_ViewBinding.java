/*
 * Connects a BindEarItemAdapter row holder to the five TextViews of its record row and releases
 * them again. The constructor looks up each id under the source view and assigns the typed view to
 * the holder field. unbind() nulls the same fields and throws if it is called a second time.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class BindEarItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private BindEarItemAdapter.MyViewHolder target;

  @UiThread
  public BindEarItemAdapter$MyViewHolder_ViewBinding(BindEarItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the row
    // or has another type.
    target.tvItemAssignEarDate = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_date, "field 'tvItemAssignEarDate'", TextView.class);
    target.tvItemAssignEarBack = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_back, "field 'tvItemAssignEarBack'", TextView.class);
    target.tvItemAssignEarSiyang = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_siyang, "field 'tvItemAssignEarSiyang'", TextView.class);
    target.tvItemAssignEarStart = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_start, "field 'tvItemAssignEarStart'", TextView.class);
    target.tvItemAssignEarEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_end, "field 'tvItemAssignEarEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEarItemAdapter.MyViewHolder target = this.target;
    // Reached on a repeated unbind(), since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.tvItemAssignEarDate = null;
    target.tvItemAssignEarBack = null;
    target.tvItemAssignEarSiyang = null;
    target.tvItemAssignEarStart = null;
    target.tvItemAssignEarEnd = null;
  }
}
