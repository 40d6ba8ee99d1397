/*
 * Wires the seven TextView fields of a receive-record row holder to the views with matching ids
 * inside that row, and clears them again on unbind. The constructor fills every field at once.
 * unbind nulls them and can run only once per binding.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ReceiveRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which holder to clear. It is set to null on the first unbind, and that
   * null is how a repeat call is detected.
   */
  private ReceiveRecordAdapter.MyViewHolder target;

  @UiThread
  public ReceiveRecordAdapter$MyViewHolder_ViewBinding(ReceiveRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The quoted field name goes into that error message, so a layout mismatch fails at
    // bind time rather than as a later null dereference.
    target.tvReceiveRecordName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_name, "field 'tvReceiveRecordName'", TextView.class);
    target.tvReceiveRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_number, "field 'tvReceiveRecordNumber'", TextView.class);
    target.tvReceiveRecordTypeNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_net, "field 'tvReceiveRecordTypeNet'", TextView.class);
    target.tvReceiveRecordTypeName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_name, "field 'tvReceiveRecordTypeName'", TextView.class);
    target.tvReceiveRecordTotalNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_total_net, "field 'tvReceiveRecordTotalNet'", TextView.class);
    target.tvReceiveRecordResNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_res_net, "field 'tvReceiveRecordResNet'", TextView.class);
    target.tvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.tv_receive_record, "field 'tvReceiveRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRecordAdapter.MyViewHolder target = this.target;
    // The target is copied to a local first, so the null check and the clearing below act on the
    // same holder. A second unbind call fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveRecordName = null;
    target.tvReceiveRecordNumber = null;
    target.tvReceiveRecordTypeNet = null;
    target.tvReceiveRecordTypeName = null;
    target.tvReceiveRecordTotalNet = null;
    target.tvReceiveRecordResNet = null;
    target.tvReceiveRecord = null;
  }
}
