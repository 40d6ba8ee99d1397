/*
 * Binds the activity's eight view fields. The constructors look up each view by id under source
 * and store it in the activity, and unbind clears them all once.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;

public class ProduceEarListActivity_ViewBinding implements Unbinder {
  private ProduceEarListActivity target;

  /**
   * Without a source, the window's decor view is searched, the same root ButterKnife.bind(this) in
   * onCreate uses.
   */
  @UiThread
  public ProduceEarListActivity_ViewBinding(ProduceEarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProduceEarListActivity_ViewBinding(ProduceEarListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.ivSa = Utils.findRequiredViewAsType(source, R.id.iv_sa, "field 'ivSa'", ImageView.class);
    target.lilatop = Utils.findRequiredViewAsType(source, R.id.lilatop, "field 'lilatop'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_declare_record, "field 'mTabLayout'", TabLayout.class);
    target.donghao = Utils.findRequiredViewAsType(source, R.id.donghao, "field 'donghao'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'mRecycler'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceEarListActivity target = this.target;
    // A second unbind finds target null and throws. After the first, every field is null and the
    // views must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.ivSa = null;
    target.lilatop = null;
    target.mTabLayout = null;
    target.donghao = null;
    target.tvRemind = null;
    target.mRecycler = null;
    target.pull = null;
  }
}
