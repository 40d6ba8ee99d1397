/*
 * Connects the activity's @BindView fields to views in its layout. Each field is looked up by id
 * under a root view and cast to the field's type. ButterKnife.bind(activity) finds this class by
 * name and uses the one-argument constructor, which takes the window's decor view as the root.
 * unbind releases all eleven fields, so the activity no longer refers to those views.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DestinationChoiceActivity_ViewBinding implements Unbinder {
  private DestinationChoiceActivity target;

  @UiThread
  public DestinationChoiceActivity_ViewBinding(DestinationChoiceActivity target) {
    // The decor view is the top of the window's view hierarchy, so every view set by
    // setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationChoiceActivity_ViewBinding(DestinationChoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // type, naming the field in the message. A layout that lacks any of these ids therefore fails
    // here rather than at first use.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_destination_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.smartDestination = Utils.findRequiredViewAsType(source, R.id.smart_destination, "field 'smartDestination'", SmartRefreshLayout.class);
    target.etSearchDes = Utils.findRequiredViewAsType(source, R.id.et_search_des, "field 'etSearchDes'", ClearEditText.class);
    target.tvSearchDes = Utils.findRequiredViewAsType(source, R.id.tv_search_des, "field 'tvSearchDes'", TextView.class);
    target.llDesChoice = Utils.findRequiredViewAsType(source, R.id.ll_des_choice, "field 'llDesChoice'", AutoLinearLayout.class);
    target.btDistributeList = Utils.findRequiredViewAsType(source, R.id.bt_distribute_list, "field 'btDistributeList'", Button.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationChoiceActivity target = this.target;
    // A second unbind throws because the first one set target to null. The local copy lets the
    // fields still be cleared after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvDestinationNodata = null;
    target.mRecyclerView = null;
    target.smartDestination = null;
    target.etSearchDes = null;
    target.tvSearchDes = null;
    target.llDesChoice = null;
    target.btDistributeList = null;
    target.relDes = null;
  }
}
