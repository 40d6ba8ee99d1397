/*
 * Connects HuoZhuListActivity's annotated view fields to the views of its layout. The constructor
 * looks up each id under a root view and stores the typed view, and unbind sets each field back to
 * null and detaches from the activity.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class HuoZhuListActivity_ViewBinding implements Unbinder {
  private HuoZhuListActivity target;

  @UiThread
  public HuoZhuListActivity_ViewBinding(HuoZhuListActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoZhuListActivity_ViewBinding(HuoZhuListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvHzNodata = Utils.findRequiredViewAsType(source, R.id.tv_hz_nodata, "field 'tvHzNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_hz_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartHz = Utils.findRequiredViewAsType(source, R.id.smart_hz, "field 'smartHz'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoZhuListActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvHzNodata = null;
    target.mRecyclerView = null;
    target.smartHz = null;
  }
}
