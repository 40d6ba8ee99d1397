/*
 * Looks up the seven toolbar, button, layout and expandable-list views of a
 * DistributeRecordActivity by resource ID and stores them in its fields, then clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches whatever root it is given. Each binder can be unbound only once: it drops its own
 * target reference before nulling the activity's fields, so a second call finds null and throws.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DistributeRecordActivity_ViewBinding implements Unbinder {
  private DistributeRecordActivity target;

  @UiThread
  public DistributeRecordActivity_ViewBinding(DistributeRecordActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributeRecordActivity_ViewBinding(DistributeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the ID is missing from
    // the layout or the view has a different type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.btDisAll = Utils.findRequiredViewAsType(source, R.id.bt_dis_all, "field 'btDisAll'", Button.class);
    target.btDisSingle = Utils.findRequiredViewAsType(source, R.id.bt_dis_single, "field 'btDisSingle'", Button.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeRecordActivity target = this.target;
    // A repeated unbind stops here with an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.btDisAll = null;
    target.btDisSingle = null;
    target.llDis = null;
    target.expandableListView = null;
  }
}
