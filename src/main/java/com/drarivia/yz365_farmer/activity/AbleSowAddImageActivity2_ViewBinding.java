/*
 * Binds seven views of AbleSowAddImageActivity2, found by resource id, into the activity's fields,
 * and clears them again on unbind. One constructor searches the activity's window decor view and
 * the other searches any root it is given. unbind clears the stored target before nulling the
 * fields, so it can run only once after construction.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class AbleSowAddImageActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as already
   * released.
   */
  private AbleSowAddImageActivity2 target;

  @UiThread
  public AbleSowAddImageActivity2_ViewBinding(AbleSowAddImageActivity2 target) {
    // Searches under the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbleSowAddImageActivity2_ViewBinding(AbleSowAddImageActivity2 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when source holds no view with that id or
    // the view has another type, so a layout change shows up here and not later as a null field.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvAvlesowNum = Utils.findRequiredViewAsType(source, R.id.tv_avlesow_num, "field 'tvAvlesowNum'", TextView.class);
    target.lvAblesoe = Utils.findRequiredViewAsType(source, R.id.lv_ablesoe, "field 'lvAblesoe'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleSowAddImageActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call fails the check above instead
    // of running again.
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.ivMenu = null;
    target.toolbar = null;
    target.tvAvlesowNum = null;
    target.lvAblesoe = null;
    target.tvMore = null;
  }
}
