/*
 * Connects BaoDanActivity's four view fields to the views with matching ids and clears them again.
 * The one-argument constructor searches the activity's decor view. unbind nulls every field and
 * can only be called once; a second call throws IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.baodan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class BaoDanActivity_ViewBinding implements Unbinder {
  private BaoDanActivity target;

  @UiThread
  public BaoDanActivity_ViewBinding(BaoDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoDanActivity_ViewBinding(BaoDanActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must contain all four views.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.lvBaodan = Utils.findRequiredViewAsType(source, R.id.lv_baodan, "field 'lvBaodan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
    target.lvBaodan = null;
  }
}
