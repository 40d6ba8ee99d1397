/*
 * Wires the eight view fields of AbleSowYesFragment to widgets found by id in a view tree the
 * fragment supplies, and clears them again. The constructor stores the fragment and looks up each
 * widget, and unbind, which can be called once, drops the stored fragment and sets each field back
 * to null. Only a two-argument constructor exists, so the fragment must hand over its own inflated
 * root view.
 */
package com.drarivia.yz365_farmer.ui.chengbao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;

public class AbleSowYesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private AbleSowYesFragment target;

  @UiThread
  public AbleSowYesFragment_ViewBinding(AbleSowYesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the widget is not of the named class;
    // the quoted field name only goes into that error message.
    target.tvAblesowNoTip = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip, "field 'tvAblesowNoTip'", TextView.class);
    target.tvAblesowNoTip2 = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip2, "field 'tvAblesowNoTip2'", TextView.class);
    target.lvAblesoe = Utils.findRequiredViewAsType(source, R.id.lv_ablesoe, "field 'lvAblesoe'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivFenge2 = Utils.findRequiredViewAsType(source, R.id.iv_fenge2, "field 'ivFenge2'", ImageView.class);
    target.tvAblesowNoCommit = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_commit, "field 'tvAblesowNoCommit'", TextView.class);
    target.relSbleNo = Utils.findRequiredViewAsType(source, R.id.rel_sble_no, "field 'relSbleNo'", RelativeLayout.class);
    target.pullAbsoNo = Utils.findRequiredViewAsType(source, R.id.pull_abso_no, "field 'pullAbsoNo'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleSowYesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAblesowNoTip = null;
    target.tvAblesowNoTip2 = null;
    target.lvAblesoe = null;
    target.tvMore = null;
    target.ivFenge2 = null;
    target.tvAblesowNoCommit = null;
    target.relSbleNo = null;
    target.pullAbsoNo = null;
  }
}
