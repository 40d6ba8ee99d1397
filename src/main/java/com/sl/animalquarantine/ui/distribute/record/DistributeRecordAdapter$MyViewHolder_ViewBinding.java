/*
 * Binds the single earmark TextView of a DistributeRecordAdapter.MyViewHolder from its row view
 * and releases it on unbind. unbind works only once, because it clears its own target before
 * nulling the field, so a repeat call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DistributeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DistributeRecordAdapter.MyViewHolder target;

  @UiThread
  public DistributeRecordAdapter$MyViewHolder_ViewBinding(DistributeRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The row layout must hold this ID as a TextView, or the lookup throws and the holder cannot
    // be built.
    target.tvItemDistributeRecordEarmark = Utils.findRequiredViewAsType(source, R.id.tv_item_distribute_record_earmark, "field 'tvItemDistributeRecordEarmark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemDistributeRecordEarmark = null;
  }
}
