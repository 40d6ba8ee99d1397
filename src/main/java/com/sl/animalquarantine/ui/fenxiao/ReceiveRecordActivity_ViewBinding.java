/*
 * Connects ReceiveRecordActivity's toolbar, no-data text, record list and refresh layout to its
 * fields, and later releases them. Each of the seven views is looked up by id under a root view
 * and must have the declared class, or the lookup fails. unbind nulls the same fields and works
 * only once; after that it throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class ReceiveRecordActivity_ViewBinding implements Unbinder {
  private ReceiveRecordActivity target;

  @UiThread
  public ReceiveRecordActivity_ViewBinding(ReceiveRecordActivity target) {
    // With no root given, the activity window's decor view is searched, so every id must sit in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRecordActivity_ViewBinding(ReceiveRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvReceiveRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_nodata, "field 'tvReceiveRecordNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_receive_record, "field 'mRecyclerView'", RecyclerView.class);
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRecordActivity target = this.target;
    // The stored reference is cleared first, so repeating unbind throws rather than nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvReceiveRecordNodata = null;
    target.mRecyclerView = null;
    target.smartReceiveRecord = null;
  }
}
