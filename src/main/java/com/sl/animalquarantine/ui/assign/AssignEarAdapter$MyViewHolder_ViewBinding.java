/*
 * Fills the ten view fields of one AssignEarAdapter.MyViewHolder from the row view it is given,
 * and sets them back to null on unbind. Each instance serves a single holder. unbind clears the
 * target reference first, so a repeated call throws IllegalStateException instead of clearing the
 * fields twice.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AssignEarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssignEarAdapter.MyViewHolder target;

  @UiThread
  public AssignEarAdapter$MyViewHolder_ViewBinding(AssignEarAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups run against the inflated row, not an activity window, so every id must exist in the
    // row layout. A missing id or a wrong view class throws an exception that names the field.
    target.tvItemAssignEarDate = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_date, "field 'tvItemAssignEarDate'", TextView.class);
    target.tvItemAssignEarDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_delete, "field 'tvItemAssignEarDelete'", TextView.class);
    target.tvItemAssignEar = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear, "field 'tvItemAssignEar'", TextView.class);
    target.tvItemAssignEarSiyang = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_siyang, "field 'tvItemAssignEarSiyang'", TextView.class);
    target.tvItemAssignEarFp = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_fp, "field 'tvItemAssignEarFp'", TextView.class);
    target.tvItemAssignEarWhh = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_whh, "field 'tvItemAssignEarWhh'", TextView.class);
    target.tvItemAssignEarCl = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_cl, "field 'tvItemAssignEarCl'", TextView.class);
    target.tvItemAssignEarSy = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_ear_sy, "field 'tvItemAssignEarSy'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_source, "field 'tvSource'", TextView.class);
    // ll is the container that the adapter hides for rows whose getDrowqty() is 0, where it shows
    // the delete label instead.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_item_assign_ear, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignEarAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind fails fast at the null check
    // above.
    this.target = null;

    target.tvItemAssignEarDate = null;
    target.tvItemAssignEarDelete = null;
    target.tvItemAssignEar = null;
    target.tvItemAssignEarSiyang = null;
    target.tvItemAssignEarFp = null;
    target.tvItemAssignEarWhh = null;
    target.tvItemAssignEarCl = null;
    target.tvItemAssignEarSy = null;
    target.tvSource = null;
    target.ll = null;
  }
}
