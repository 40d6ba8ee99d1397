/*
 * Binds ProductListActivity's toolbar views, tab layout and fragment container by resource ID, and
 * clears them on unbind. Each lookup is required and type-checked, so the activity's layout must
 * contain all of these IDs.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The tab layout and frame must exist before ProductListActivity's tab setup and fragment
   * transactions use them.
   */
  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_product_record, "field 'mTabLayout'", TabLayout.class);
    target.frameProductRecord = Utils.findRequiredViewAsType(source, R.id.frame_product_record, "field 'frameProductRecord'", FrameLayout.class);
  }

  /**
   * Works once per binding; clearing this.target first makes any later call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mTabLayout = null;
    target.frameProductRecord = null;
  }
}
