/*
 * Connects the six view fields of DistributeListActivity, including its list, checkbox and confirm
 * button, to their views by id and clears them again. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a required view is absent or has the wrong type.
 * unbind sets every field to null and may be called once per binding.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DistributeListActivity_ViewBinding implements Unbinder {
  private DistributeListActivity target;

  @UiThread
  public DistributeListActivity_ViewBinding(DistributeListActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the activity's layout
    // must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributeListActivity_ViewBinding(DistributeListActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_distribute_list, "field 'listView'", ListView.class);
    target.cbDistributeList = Utils.findRequiredViewAsType(source, R.id.cb_distribute_list, "field 'cbDistributeList'", CheckBox.class);
    target.btDistributeList = Utils.findRequiredViewAsType(source, R.id.bt_distribute_list, "field 'btDistributeList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeListActivity target = this.target;
    // Clearing twice throws because target is set to null on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.listView = null;
    target.cbDistributeList = null;
    target.btDistributeList = null;
  }
}
