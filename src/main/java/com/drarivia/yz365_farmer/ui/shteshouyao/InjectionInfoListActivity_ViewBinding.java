/*
 * Connects the six @BindView fields of InjectionInfoListActivity to views found by id in the
 * activity's view tree, and sets them back to null on unbind. Each lookup is typed, so a missing
 * view or a view of another class stops binding with an error that names the field.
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

public class InjectionInfoListActivity_ViewBinding implements Unbinder {
  private InjectionInfoListActivity target;

  @UiThread
  public InjectionInfoListActivity_ViewBinding(InjectionInfoListActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InjectionInfoListActivity_ViewBinding(InjectionInfoListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvCaseAllNo = Utils.findRequiredViewAsType(source, R.id.tv_case_all_no, "field 'tvCaseAllNo'", TextView.class);
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
    target.tvCaseAll = Utils.findRequiredViewAsType(source, R.id.rv_case_all, "field 'tvCaseAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InjectionInfoListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is cleared first, so the
    // binding drops its reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.tvCaseAllNo = null;
    target.smartReceiveRecord = null;
    target.tvCaseAll = null;
  }
}
