/*
 * Connects TransferListActivity's four view fields to the views with matching ids, searching the
 * window's decor view when only the activity is given. Each lookup is required, so a missing id or
 * a wrong view type fails at bind time with the field name in the message. unbind clears those
 * fields and the stored target, and calling it a second time throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class TransferListActivity_ViewBinding implements Unbinder {
  private TransferListActivity target;

  @UiThread
  public TransferListActivity_ViewBinding(TransferListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferListActivity_ViewBinding(TransferListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCaseAllNo = Utils.findRequiredViewAsType(source, R.id.tv_case_all_no, "field 'tvCaseAllNo'", TextView.class);
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
    target.tvCaseAll = Utils.findRequiredViewAsType(source, R.id.rv_case_all, "field 'tvCaseAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvCaseAllNo = null;
    target.smartReceiveRecord = null;
    target.tvCaseAll = null;
  }
}
