/*
 * Connects the six @BindView fields of AddFarmerListActivity to the views with matching ids under
 * a root view, and sets them back to null in unbind. Utils.findRequiredViewAsType throws when an
 * id is missing or the view has a different type, so the layout must contain all six.
 */
package com.sl.animalquarantine.ui.addfarmer;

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

public class AddFarmerListActivity_ViewBinding implements Unbinder {
  private AddFarmerListActivity target;

  @UiThread
  public AddFarmerListActivity_ViewBinding(AddFarmerListActivity target) {
    // The root view defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFarmerListActivity_ViewBinding(AddFarmerListActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvAddFarmerNodata = Utils.findRequiredViewAsType(source, R.id.tv_add_farmer_nodata, "field 'tvAddFarmerNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_farmer_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartAddFarmer = Utils.findRequiredViewAsType(source, R.id.smart_add_farmer, "field 'smartAddFarmer'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFarmerListActivity target = this.target;
    // unbind works once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvAddFarmerNodata = null;
    target.mRecyclerView = null;
    target.smartAddFarmer = null;
  }
}
