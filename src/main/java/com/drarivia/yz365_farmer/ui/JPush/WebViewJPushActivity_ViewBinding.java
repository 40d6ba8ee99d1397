/*
 * Connects WebViewJPushActivity's three view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity's decor view. unbind nulls the fields
 * and may only be called once; a second call throws IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.JPush;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class WebViewJPushActivity_ViewBinding implements Unbinder {
  private WebViewJPushActivity target;

  @UiThread
  public WebViewJPushActivity_ViewBinding(WebViewJPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewJPushActivity_ViewBinding(WebViewJPushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout without any of these views fails here and not at first use.
    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pwv_jpush, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewJPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.mWebView = null;
  }
}
