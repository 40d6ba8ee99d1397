/*
 * Does for AbleSowYesManyFragment what the other binding classes here do for their targets: eight
 * fields receive widgets looked up by id under a source view, and unbind empties them. Ids and
 * widget classes match those of AbleSowYesFragment_ViewBinding, so both fragments depend on
 * layouts that contain the same eight ids. The fragment has to supply the root view itself, since
 * no constructor takes only the target.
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

public class AbleSowYesManyFragment_ViewBinding implements Unbinder {
  private AbleSowYesManyFragment target;

  @UiThread
  public AbleSowYesManyFragment_ViewBinding(AbleSowYesManyFragment target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view aborts the constructor with an
    // exception, leaving the later fields unset.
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
    AbleSowYesManyFragment target = this.target;
    // A second call reaches this check because the first one nulled the target, so unbind works
    // only once.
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
