/*
 * Assigns the activity's four annotated view fields from its view tree and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root. Each lookup fails if the
 * id is missing or the view is not of the expected type. unbind nulls the stored activity first,
 * so it works only once.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ShenBaoJiLuActivity_ViewBinding implements Unbinder {
  private ShenBaoJiLuActivity target;

  @UiThread
  public ShenBaoJiLuActivity_ViewBinding(ShenBaoJiLuActivity target) {
    // The window's decor view covers the whole content tree, so it finds any id in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenBaoJiLuActivity_ViewBinding(ShenBaoJiLuActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecyclerView'", RecyclerView.class);
    target.tvChioce = Utils.findRequiredViewAsType(source, R.id.tv_chioce, "field 'tvChioce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenBaoJiLuActivity target = this.target;
    // The target was nulled by an earlier unbind, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.mRecyclerView = null;
    target.tvChioce = null;
  }
}
