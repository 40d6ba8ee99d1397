/*
 * Binds the tip TextView for CaptureChuLanActivity and clears it on unbind.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CaptureChuLanActivity_ViewBinding implements Unbinder {
  private CaptureChuLanActivity target;

  @UiThread
  public CaptureChuLanActivity_ViewBinding(CaptureChuLanActivity target) {
    // Given only the activity, the window's decor view becomes the search root, so the lookup
    // covers the whole window; it must run after the content holding this id has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureChuLanActivity_ViewBinding(CaptureChuLanActivity target, View source) {
    this.target = target;

    target.tvCaptureTip = Utils.findRequiredViewAsType(source, R.id.tv_capture_tip, "field 'tvCaptureTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureChuLanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaptureTip = null;
  }
}
