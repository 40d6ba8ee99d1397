/*
 * Wires the four view fields of ReproductionEarListActivity to views found by id in a layout root,
 * and clears them on unbind. Each lookup throws if the id is missing or the view has another type.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;

public class ReproductionEarListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ReproductionEarListActivity target;

  @UiThread
  public ReproductionEarListActivity_ViewBinding(ReproductionEarListActivity target) {
    // Uses the decor view as root, so every id must be in the current window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproductionEarListActivity_ViewBinding(ReproductionEarListActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.ivSa = Utils.findRequiredViewAsType(source, R.id.iv_sa, "field 'ivSa'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecycler'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproductionEarListActivity target = this.target;
    // Unbinding twice throws instead of clearing the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.ivSa = null;
    target.mRecycler = null;
    target.pull = null;
  }
}
