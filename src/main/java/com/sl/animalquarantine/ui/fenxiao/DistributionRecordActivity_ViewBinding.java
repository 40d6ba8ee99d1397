/*
 * Binds the toolbar, date radio group, sort label, no-data label, RecyclerView and refresh layout
 * of DistributionRecordActivity by resource id, and clears them on unbind. The one-argument
 * constructor searches the window's decor view, the two-argument one any given root, and each
 * required lookup throws if the id is missing or has the wrong view type. The activity's setup
 * methods use these fields, so binding has to come first.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class DistributionRecordActivity_ViewBinding implements Unbinder {
  private DistributionRecordActivity target;

  @UiThread
  public DistributionRecordActivity_ViewBinding(DistributionRecordActivity target) {
    // Uses the decor view as root, so every bound id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionRecordActivity_ViewBinding(DistributionRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.raGroup = Utils.findRequiredViewAsType(source, R.id.raGroup, "field 'raGroup'", RadioGroup.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvReceiveRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_nodata, "field 'tvReceiveRecordNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_receive_record, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is the one whose refresh and load-more listeners drive paging in the
    // activity.
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRecordActivity target = this.target;
    // Unbinding is allowed once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer points at views once unbound.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.raGroup = null;
    target.tvSort = null;
    target.tvReceiveRecordNodata = null;
    target.mRecyclerView = null;
    target.smartReceiveRecord = null;
  }
}
