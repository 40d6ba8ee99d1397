/*
 * Looks up each of the seven view ids the activity marks with @BindView and assigns the typed view
 * to the matching field, then clears them all again on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root.
 * findRequiredViewAsType fails with a message naming the field if an id is absent or the view has
 * the wrong type.
 */
package com.sl.animalquarantine.ui.shouzheng;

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

public class ShouZhengRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private ShouZhengRecordActivity target;

  @UiThread
  public ShouZhengRecordActivity_ViewBinding(ShouZhengRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouZhengRecordActivity_ViewBinding(ShouZhengRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvReceiveRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_receive_record_nodata, "field 'tvReceiveRecordNodata'", TextView.class);
    target.rvReceiveRecord = Utils.findRequiredViewAsType(source, R.id.rv_receive_record, "field 'rvReceiveRecord'", RecyclerView.class);
    target.smartReceiveRecord = Utils.findRequiredViewAsType(source, R.id.smart_receive_record, "field 'smartReceiveRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouZhengRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvReceiveRecordNodata = null;
    target.rvReceiveRecord = null;
    target.smartReceiveRecord = null;
  }
}
