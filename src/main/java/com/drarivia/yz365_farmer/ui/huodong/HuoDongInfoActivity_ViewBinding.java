/*
 * Copies four views of the activity detail screen into HuoDongInfoActivity's fields and clears
 * them again. The two-argument constructor finds each view by id under the given root, and unbind
 * nulls the same four fields. The one-argument constructor uses the window's decor view, so the
 * content view must already be set.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.ProgressWebView;

public class HuoDongInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; null means the bindings are gone.
   */
  private HuoDongInfoActivity target;

  @UiThread
  public HuoDongInfoActivity_ViewBinding(HuoDongInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoDongInfoActivity_ViewBinding(HuoDongInfoActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The view with this id must be a ProgressWebView or the lookup throws, naming mWebView in the
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.pwv_huodong, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongInfoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
    target.mWebView = null;
  }
}
