/*
 * ButterKnife binding class that fills SelectFarmActivity's four @BindView fields from its views
 * and clears them on unbind. The one-argument constructor looks the views up under the activity
 * window's decor view. Each lookup throws an exception naming the field when the view is missing
 * or has the wrong type.
 */
package com.sl.animalquarantine.ui.distribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class SelectFarmActivity_ViewBinding implements Unbinder {
  private SelectFarmActivity target;

  @UiThread
  public SelectFarmActivity_ViewBinding(SelectFarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFarmActivity_ViewBinding(SelectFarmActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_farmer, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFarmActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
  }
}
