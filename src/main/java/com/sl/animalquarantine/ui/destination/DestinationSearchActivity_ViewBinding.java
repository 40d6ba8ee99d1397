/*
 * Connects each @BindView field of DestinationSearchActivity to its view in the layout, and clears
 * those fields again on unbind. One constructor searches the activity's window decor view and the
 * other searches a given root view. Both assign all thirteen fields by id and expected type.
 * unbind may be called only once, after which the activity's view fields are null.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.zhy.autolayout.AutoRelativeLayout;

public class DestinationSearchActivity_ViewBinding implements Unbinder {
  private DestinationSearchActivity target;

  @UiThread
  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it. The window's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change therefore fails here rather than later as a null
    // view.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchDestination = Utils.findRequiredViewAsType(source, R.id.et_search_destination, "field 'etSearchDestination'", ClearEditText.class);
    target.tvSearchDestination = Utils.findRequiredViewAsType(source, R.id.tv_search_destination, "field 'tvSearchDestination'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_destination, "field 'mRecyclerView'", RecyclerView.class);
    target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
    target.relDesNodata = Utils.findRequiredViewAsType(source, R.id.rel_des_nodata, "field 'relDesNodata'", AutoRelativeLayout.class);
    target.tvSearchFarmerRange = Utils.findRequiredViewAsType(source, R.id.tv_search_farmer_range, "field 'tvSearchFarmerRange'", TextView.class);
    target.tvDestinationNodata1 = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata1, "field 'tvDestinationNodata1'", Button.class);
    target.rvDesSearch = Utils.findRequiredViewAsType(source, R.id.rv_des_search, "field 'rvDesSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationSearchActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any use of them after
    // unbind sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchDestination = null;
    target.tvSearchDestination = null;
    target.tvDestinationNodata = null;
    target.mRecyclerView = null;
    target.smartDestination = null;
    target.relDes = null;
    target.relDesNodata = null;
    target.tvSearchFarmerRange = null;
    target.tvDestinationNodata1 = null;
    target.rvDesSearch = null;
  }
}
