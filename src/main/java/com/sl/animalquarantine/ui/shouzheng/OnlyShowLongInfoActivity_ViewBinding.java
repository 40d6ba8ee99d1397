/*
 * Wires the three views of the long-info screen into OnlyShowLongInfoActivity's fields by looking
 * each one up by resource id, and clears them again in unbind. The activity is held in target from
 * construction until unbind nulls it, so a second unbind throws instead of clearing twice.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class OnlyShowLongInfoActivity_ViewBinding implements Unbinder {
  private OnlyShowLongInfoActivity target;

  @UiThread
  public OnlyShowLongInfoActivity_ViewBinding(OnlyShowLongInfoActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlyShowLongInfoActivity_ViewBinding(OnlyShowLongInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.showInfo = Utils.findRequiredViewAsType(source, R.id.showInfo, "field 'showInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyShowLongInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.showInfo = null;
  }
}
