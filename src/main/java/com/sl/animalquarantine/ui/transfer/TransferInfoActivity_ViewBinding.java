/*
 * Butterknife binding for the transfer detail screen. The constructor finds sixteen views by id
 * under a root view and assigns them to the activity's fields. The one-argument form uses the
 * window's decor view as that root. unbind clears the activity reference first and then nulls
 * every field, and a repeated unbind throws.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TransferInfoActivity_ViewBinding implements Unbinder {
  private TransferInfoActivity target;

  @UiThread
  public TransferInfoActivity_ViewBinding(TransferInfoActivity target) {
    // Using the decor view means the lookup searches the whole content tree, including the toolbar
    // title.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInfoActivity_ViewBinding(TransferInfoActivity target, View source) {
    // The activity is kept so that unbind can later null the same fields it fills here.
    this.target = target;

    // Each lookup fails right away if the id is missing from the layout or the view has another
    // type, so a layout change surfaces at bind time rather than as a later null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRecordCode = Utils.findRequiredViewAsType(source, R.id.tv_record_code, "field 'tvRecordCode'", TextView.class);
    target.tvTransferState = Utils.findRequiredViewAsType(source, R.id.tv_transfer_state, "field 'tvTransferState'", TextView.class);
    target.tvOutChName = Utils.findRequiredViewAsType(source, R.id.tv_out_ch_name, "field 'tvOutChName'", TextView.class);
    target.tvDwzlId = Utils.findRequiredViewAsType(source, R.id.tv_dwzl_id, "field 'tvDwzlId'", TextView.class);
    target.tvDaoCode = Utils.findRequiredViewAsType(source, R.id.tv_bao_code, "field 'tvDaoCode'", TextView.class);
    target.tvOutCompany = Utils.findRequiredViewAsType(source, R.id.tv_out_company, "field 'tvOutCompany'", TextView.class);
    target.tvOutNumber = Utils.findRequiredViewAsType(source, R.id.tv_out_number, "field 'tvOutNumber'", TextView.class);
    target.tvOutEarmark = Utils.findRequiredViewAsType(source, R.id.tv_out_earmark, "field 'tvOutEarmark'", TextView.class);
    target.tvInAddress = Utils.findRequiredViewAsType(source, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
    target.tvInChName = Utils.findRequiredViewAsType(source, R.id.tv_in_ch_name, "field 'tvInChName'", TextView.class);
    target.tvInCompany = Utils.findRequiredViewAsType(source, R.id.tv_in_company, "field 'tvInCompany'", TextView.class);
    target.tvPayMark = Utils.findRequiredViewAsType(source, R.id.tv_pay_mark, "field 'tvPayMark'", TextView.class);
    // The confirm section is bound as the auto-layout linear layout type; changing its tag in the
    // layout requires changing this type too.
    target.llMakeSure = Utils.findRequiredViewAsType(source, R.id.ll_make_sure, "field 'llMakeSure'", AutoLinearLayout.class);
    target.cbYes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cbYes'", CheckBox.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tvYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInfoActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any code that touches them
    // after unbind finds null.
    target.toolbarTitle = null;
    target.tvRecordCode = null;
    target.tvTransferState = null;
    target.tvOutChName = null;
    target.tvDwzlId = null;
    target.tvDaoCode = null;
    target.tvOutCompany = null;
    target.tvOutNumber = null;
    target.tvOutEarmark = null;
    target.tvInAddress = null;
    target.tvInChName = null;
    target.tvInCompany = null;
    target.tvPayMark = null;
    target.llMakeSure = null;
    target.cbYes = null;
    target.tvYes = null;
  }
}
