/*
 * Connects NewsInfoActivity's four @BindView fields, including the ProgressWebView, to views found
 * by id under a root view, and nulls them again on unbind. When only the activity is given, its
 * window's decor view is the root.
 */
package com.drarivia.yz365_farmer.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind, which uses null to refuse a second call.
   */
  private NewsInfoActivity target;

  @UiThread
  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoActivity_ViewBinding(NewsInfoActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // Fails, naming field mWebView, when pwv_news is missing or is not a ProgressWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pwv_news, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
    target.mWebView = null;
  }
}
