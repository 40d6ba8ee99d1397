/*
 * Connects DestinationListActivity's view fields to the views with matching resource ids, and
 * clears them again. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root it is given. Each field is filled by an id lookup that
 * also checks the view's type. unbind may run only once: it drops the stored target first, then
 * sets every bound field back to null, and a second call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class DestinationListActivity_ViewBinding implements Unbinder {
  private DestinationListActivity target;

  @UiThread
  public DestinationListActivity_ViewBinding(DestinationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationListActivity_ViewBinding(DestinationListActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that is thrown when the id is missing or the
    // view has a different type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_destination_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
    target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
    target.etSearchDes = Utils.findRequiredViewAsType(source, R.id.et_search_des, "field 'etSearchDes'", ClearEditText.class);
    target.tvSearchDes = Utils.findRequiredViewAsType(source, R.id.tv_search_des, "field 'tvSearchDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationListActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind stops here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvDestinationNodata = null;
    target.smartDestination = null;
    target.etSearchDes = null;
    target.tvSearchDes = null;
  }
}
