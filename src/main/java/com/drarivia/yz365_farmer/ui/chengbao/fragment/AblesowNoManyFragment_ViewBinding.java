/*
 * Binds eight fields of AblesowNoManyFragment to widgets found by id below a given root view and
 * releases them on unbind. Its lookup list matches AblesowNoFragment_ViewBinding field for field.
 * It is meant to be constructed once with the fragment's view and unbound at most once, since a
 * second unbind throws.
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

public class AblesowNoManyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind reads it into a local and then
   * nulls this field.
   */
  private AblesowNoManyFragment target;

  @UiThread
  public AblesowNoManyFragment_ViewBinding(AblesowNoManyFragment target, View source) {
    this.target = target;

    target.lvAblesoe = Utils.findRequiredViewAsType(source, R.id.lv_ablesoe, "field 'lvAblesoe'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvAblesowNoTip = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip, "field 'tvAblesowNoTip'", TextView.class);
    target.tvAblesowNoCommit = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_commit, "field 'tvAblesowNoCommit'", TextView.class);
    target.relSbleNo = Utils.findRequiredViewAsType(source, R.id.rel_sble_no, "field 'relSbleNo'", RelativeLayout.class);
    target.tvAblesowNoTip2 = Utils.findRequiredViewAsType(source, R.id.tv_ablesow_no_tip2, "field 'tvAblesowNoTip2'", TextView.class);
    target.ivFenge2 = Utils.findRequiredViewAsType(source, R.id.iv_fenge2, "field 'ivFenge2'", ImageView.class);
    // The pull-to-refresh scroll view is matched by class, so the layout has to declare that
    // library widget, not a plain ScrollView, under this id.
    target.pullAbsoNo = Utils.findRequiredViewAsType(source, R.id.pull_abso_no, "field 'pullAbsoNo'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AblesowNoManyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAblesoe = null;
    target.tvMore = null;
    target.tvAblesowNoTip = null;
    target.tvAblesowNoCommit = null;
    target.relSbleNo = null;
    target.tvAblesowNoTip2 = null;
    target.ivFenge2 = null;
    // After this line every bound field is null, so fragment code that runs later must not use
    // these widgets without binding again.
    target.pullAbsoNo = null;
  }
}
