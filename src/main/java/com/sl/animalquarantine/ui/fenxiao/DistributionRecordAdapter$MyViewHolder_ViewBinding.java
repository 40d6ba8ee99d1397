/*
 * Binds the nine text views of one distribution record row to a
 * DistributionRecordAdapter.MyViewHolder by resource id, and clears them on unbind. Only a
 * two-argument constructor exists, so the caller must pass the inflated row view as the root that
 * is searched. Each required lookup throws if the id is missing from the row layout or is not a
 * TextView. Some ids and field names differ, for example tv_record_code_net goes into tvNumberNet
 * and tv_old_record_class_show into tvRecordClassShow, so a layout change must be matched against
 * the ids here and not the field names.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DistributionRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DistributionRecordAdapter.MyViewHolder target;

  @UiThread
  public DistributionRecordAdapter$MyViewHolder_ViewBinding(DistributionRecordAdapter.MyViewHolder target,
      View source) {
    // Keeps the holder so unbind can later clear the same fields.
    this.target = target;

    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_distribution_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvOldRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_old_record_number_show, "field 'tvOldRecordNumber'", TextView.class);
    target.tvRecordAmout = Utils.findRequiredViewAsType(source, R.id.tv_record_amout_show, "field 'tvRecordAmout'", TextView.class);
    target.tvRecordOriginShow = Utils.findRequiredViewAsType(source, R.id.tv_record_origin_show, "field 'tvRecordOriginShow'", TextView.class);
    target.tvRecordClassShow = Utils.findRequiredViewAsType(source, R.id.tv_old_record_class_show, "field 'tvRecordClassShow'", TextView.class);
    target.tvDistributionAmoutShow = Utils.findRequiredViewAsType(source, R.id.tv_distribution_amout_show, "field 'tvDistributionAmoutShow'", TextView.class);
    // The two certificate fields are set by the adapter to either a certificate number or a
    // status, depending on the record.
    target.tvNumberNet = Utils.findRequiredViewAsType(source, R.id.tv_record_code_net, "field 'tvNumberNet'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_code, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRecordAdapter.MyViewHolder target = this.target;
    // Unbinding is allowed once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordName = null;
    target.tvRecordTime = null;
    target.tvOldRecordNumber = null;
    target.tvRecordAmout = null;
    target.tvRecordOriginShow = null;
    target.tvRecordClassShow = null;
    target.tvDistributionAmoutShow = null;
    target.tvNumberNet = null;
    target.tvNumber = null;
  }
}
