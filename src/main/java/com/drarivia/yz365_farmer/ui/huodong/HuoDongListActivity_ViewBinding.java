/*
 * Copies six views of the activity list screen into HuoDongListActivity's fields and clears them
 * again. The two-argument constructor finds each view by id under the given root, checking its
 * type. unbind nulls the same six fields and the stored target. The one-argument constructor roots
 * the lookup at the window's decor view, so it needs the content view set first.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;

public class HuoDongListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private HuoDongListActivity target;

  @UiThread
  public HuoDongListActivity_ViewBinding(HuoDongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongListActivity_ViewBinding(HuoDongListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in the error.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.ivHd = Utils.findRequiredViewAsType(source, R.id.iv_hd, "field 'ivHd'", ImageView.class);
    target.rvHd = Utils.findRequiredViewAsType(source, R.id.rv_hd, "field 'rvHd'", RecyclerView.class);
    // The pull-to-refresh view must be a PullToRefreshScrollView, the type the activity uses for
    // its refresh callbacks.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull_hd, "field 'pull'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongListActivity target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
    target.ivHd = null;
    target.rvHd = null;
    target.pull = null;
  }
}
