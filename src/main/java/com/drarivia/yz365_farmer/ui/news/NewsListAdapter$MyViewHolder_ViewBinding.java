/*
 * Fills the seven view fields of a news list row holder from the row's view tree, and clears them
 * again. The constructor looks up each id under the given source view and casts it to the field's
 * type, and it fails if the id is absent or the view has the wrong type. unbind drops the holder
 * reference before it nulls the fields, so each binding can be unbound once.
 */
package com.drarivia.yz365_farmer.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class NewsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.MyViewHolder target;

  @UiThread
  public NewsListAdapter$MyViewHolder_ViewBinding(NewsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.ivItemNews = Utils.findRequiredViewAsType(source, R.id.iv_item_news, "field 'ivItemNews'", ImageView.class);
    target.tvItemNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_news_title, "field 'tvItemNewsTitle'", TextView.class);
    target.tvItemNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_item_news_time, "field 'tvItemNewsTime'", TextView.class);
    target.ivItemNewsZan = Utils.findRequiredViewAsType(source, R.id.iv_item_news_zan, "field 'ivItemNewsZan'", ImageView.class);
    target.tvItemNewsIstop = Utils.findRequiredViewAsType(source, R.id.tv_item_news_istop, "field 'tvItemNewsIstop'", TextView.class);
    target.tvItemNewsIshot = Utils.findRequiredViewAsType(source, R.id.tv_item_news_ishot, "field 'tvItemNewsIshot'", TextView.class);
    target.tvItemNewsIstui = Utils.findRequiredViewAsType(source, R.id.tv_item_news_istui, "field 'tvItemNewsIstui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemNews = null;
    target.tvItemNewsTitle = null;
    target.tvItemNewsTime = null;
    target.ivItemNewsZan = null;
    target.tvItemNewsIstop = null;
    target.tvItemNewsIshot = null;
    target.tvItemNewsIstui = null;
  }
}
