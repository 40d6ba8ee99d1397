/*
 * Fills YLWebViewActivity's four view fields by finding each id in a source view and checking its
 * type, failing if any view is absent. unbind nulls the fields again and may run only once.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ProgressWebView;

public class YLWebViewActivity_ViewBinding implements Unbinder {
  private YLWebViewActivity target;

  @UiThread
  public YLWebViewActivity_ViewBinding(YLWebViewActivity target) {
    // Without an explicit source, the search covers the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YLWebViewActivity_ViewBinding(YLWebViewActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.pwb_map, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YLWebViewActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.webView = null;
  }
}
