/*
 * Assigns the activity's toolbar, list and empty-state views to its fields by looking them up by
 * id, and clears them on unbind. The one-argument constructor searches the window's decor view,
 * and unbind() may run only once.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class ProductListLocalActivity_ViewBinding implements Unbinder {
  private ProductListLocalActivity target;

  @UiThread
  public ProductListLocalActivity_ViewBinding(ProductListLocalActivity target) {
    // The window's decor view is searched, so the content layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListLocalActivity_ViewBinding(ProductListLocalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record_local, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvDelareRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_delare_record_nodata, "field 'tvDelareRecordNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListLocalActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvDelareRecordNodata = null;
  }
}
