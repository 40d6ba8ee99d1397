/*
 * Butterknife binding for a transfer row holder. The constructor looks up seven TextViews by id
 * inside the row view and assigns them to the holder's fields. unbind nulls them again and can run
 * only once.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class TransferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransferAdapter.MyViewHolder target;

  @UiThread
  public TransferAdapter$MyViewHolder_ViewBinding(TransferAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is absent from the row layout or the view
    // is not a TextView.
    target.tvRecordCode = Utils.findRequiredViewAsType(source, R.id.tv_record_code, "field 'tvRecordCode'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInChName = Utils.findRequiredViewAsType(source, R.id.tv_in_ch_name, "field 'tvInChName'", TextView.class);
    target.tvInCompany = Utils.findRequiredViewAsType(source, R.id.tv_in_company, "field 'tvInCompany'", TextView.class);
    target.tvOutNumber = Utils.findRequiredViewAsType(source, R.id.tv_out_number, "field 'tvOutNumber'", TextView.class);
    target.tvZhanYiTime = Utils.findRequiredViewAsType(source, R.id.tv_zhan_yi_time, "field 'tvZhanYiTime'", TextView.class);
    target.tvRreceiveSure = Utils.findRequiredViewAsType(source, R.id.tv_receive_sure, "field 'tvRreceiveSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordCode = null;
    target.tvState = null;
    target.tvInChName = null;
    target.tvInCompany = null;
    target.tvOutNumber = null;
    target.tvZhanYiTime = null;
    target.tvRreceiveSure = null;
  }
}
