/*
 * Finds the list screen's toolbar, list, empty-state text and towns text views in the activity's
 * layout, stores them in the activity's fields, and nulls them again on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Every lookup is required, so a missing id or a view of the wrong class throws during
 * binding instead of leaving a null field.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ExpandableTextView;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class FarmerListActivity_ViewBinding implements Unbinder {
  private FarmerListActivity target;

  @UiThread
  public FarmerListActivity_ViewBinding(FarmerListActivity target) {
    // The decor view is the search root, so this can only find the views after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerListActivity_ViewBinding(FarmerListActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_farmer, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvAgentNodata = Utils.findRequiredViewAsType(source, R.id.tv_agent_nodata, "field 'tvAgentNodata'", TextView.class);
    target.tvFarmerListTowns = Utils.findRequiredViewAsType(source, R.id.tv_farmer_list_towns, "field 'tvFarmerListTowns'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerListActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared right below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvAgentNodata = null;
    target.tvFarmerListTowns = null;
  }
}
