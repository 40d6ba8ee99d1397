/*
 * Connects one record row's text views to the fields of an adapter view holder and later
 * disconnects them. The constructor finds each view in the inflated row by its id and stores it on
 * the holder, which MyViewHolder triggers through ButterKnife.bind. unbind nulls the same eleven
 * fields and clears the target, so a second unbind fails.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ShouZhengRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ShouZhengRecordAdapter.MyViewHolder target;

  /**
   * Expected to run on the UI thread because it touches views; source is the row view that the
   * holder wraps.
   */
  @UiThread
  public ShouZhengRecordAdapter$MyViewHolder_ViewBinding(ShouZhengRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row or the view is not a TextView, so a layout change shows up when the holder is
    // created, not later at bind time.
    target.tvReceiveRecordName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_name, "field 'tvReceiveRecordName'", TextView.class);
    target.tvReceiveRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_number, "field 'tvReceiveRecordNumber'", TextView.class);
    target.tvReceiveRecordType = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type, "field 'tvReceiveRecordType'", TextView.class);
    target.tvReceiveRecordTypeNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_net, "field 'tvReceiveRecordTypeNet'", TextView.class);
    target.tvReceiveRecordTypeName = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_type_name, "field 'tvReceiveRecordTypeName'", TextView.class);
    target.tvReceiveRecordTotalNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_total_net, "field 'tvReceiveRecordTotalNet'", TextView.class);
    target.tvReceiveRecordResNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_res_net, "field 'tvReceiveRecordResNet'", TextView.class);
    target.tvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.tv_receive_record, "field 'tvReceiveRecord'", TextView.class);
    target.tvReceiveRecordReason = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_reason, "field 'tvReceiveRecordReason'", TextView.class);
    target.tvReceiveRecordReasonNet = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_reason_net, "field 'tvReceiveRecordReasonNet'", TextView.class);
    target.tvReceiveRecordBj = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_bj, "field 'tvReceiveRecordBj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the views are
    // released.
    ShouZhengRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveRecordName = null;
    target.tvReceiveRecordNumber = null;
    target.tvReceiveRecordType = null;
    target.tvReceiveRecordTypeNet = null;
    target.tvReceiveRecordTypeName = null;
    target.tvReceiveRecordTotalNet = null;
    target.tvReceiveRecordResNet = null;
    target.tvReceiveRecord = null;
    target.tvReceiveRecordReason = null;
    target.tvReceiveRecordReasonNet = null;
    target.tvReceiveRecordBj = null;
  }
}
