/*
 * Finds the three views of WebViewActivity by id, stores them in its fields, and clears those
 * fields again on unbind. A binding can be cleared only once.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pwv, "field 'mWebView'", ProgressWebView.class);
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.getBackTv = null;
    target.suchdeathsTv = null;
  }
}
