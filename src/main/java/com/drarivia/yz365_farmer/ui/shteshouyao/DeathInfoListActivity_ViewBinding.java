/*
 * Assigns the six annotated view fields of DeathInfoListActivity from a root view by id and class,
 * and sets them to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. A missing id or a wrong view class fails during construction, and calling
 * unbind twice throws.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarivia.yz365_farmer.R;

public class DeathInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private DeathInfoListActivity target;

  @UiThread
  public DeathInfoListActivity_ViewBinding(DeathInfoListActivity target) {
    // Searching the decor view requires the activity's content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeathInfoListActivity_ViewBinding(DeathInfoListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvCaseAllNo = Utils.findRequiredViewAsType(source, R.id.tv_case_all_no, "field 'tvCaseAllNo'", TextView.class);
    // The activity attaches its refresh and load-more listeners to this same SmartRefreshLayout
    // instance.
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
    target.tvCaseAll = Utils.findRequiredViewAsType(source, R.id.rv_case_all, "field 'tvCaseAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeathInfoListActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null here.
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.tvCaseAllNo = null;
    target.smartReceiveRecord = null;
    target.tvCaseAll = null;
  }
}
