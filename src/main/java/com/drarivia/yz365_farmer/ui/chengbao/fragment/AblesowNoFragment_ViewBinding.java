/*
 * Connects the eight widget fields of AblesowNoFragment to views inside a root view it passes in,
 * and disconnects them on unbind. It uses the same ids and classes as the AbleSow binding classes,
 * only in a different order, and unbind resets the fields in the same order the constructor set
 * them. Nothing is kept but the target reference, which is the state unbind checks and clears.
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

public class AblesowNoFragment_ViewBinding implements Unbinder {
  private AblesowNoFragment target;

  @UiThread
  public AblesowNoFragment_ViewBinding(AblesowNoFragment target, View source) {
    this.target = target;

    // Fields are assigned directly on the target, so they must be visible to this package; every
    // lookup is required and throws rather than leaving a null.
    target.lvAblesoe = Utils.findRequiredViewAsType(source, R.id.lv_ablesoe, "field 'lvAblesoe'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvAblesowNoTip = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip, "field 'tvAblesowNoTip'", TextView.class);
    target.tvAblesowNoCommit = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_commit, "field 'tvAblesowNoCommit'", TextView.class);
    target.relSbleNo = Utils.findRequiredViewAsType(source, R.id.rel_sble_no, "field 'relSbleNo'", RelativeLayout.class);
    target.tvAblesowNoTip2 = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip2, "field 'tvAblesowNoTip2'", TextView.class);
    target.ivFenge2 = Utils.findRequiredViewAsType(source, R.id.iv_fenge2, "field 'ivFenge2'", ImageView.class);
    target.pullAbsoNo = Utils.findRequiredViewAsType(source, R.id.pull_abso_no, "field 'pullAbsoNo'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AblesowNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared before the fields, any later call fails the check above.
    this.target = null;

    target.lvAblesoe = null;
    target.tvMore = null;
    target.tvAblesowNoTip = null;
    target.tvAblesowNoCommit = null;
    target.relSbleNo = null;
    target.tvAblesowNoTip2 = null;
    target.ivFenge2 = null;
    target.pullAbsoNo = null;
  }
}
