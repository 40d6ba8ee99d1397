/*
 * Attaches EarmarkDistributionActivity's toolbar title and its two option layouts to their views
 * and clears them on unbind. The one-argument constructor searches from the activity's decor view,
 * and the two-argument one searches from any given root.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EarmarkDistributionActivity_ViewBinding implements Unbinder {
  private EarmarkDistributionActivity target;

  @UiThread
  public EarmarkDistributionActivity_ViewBinding(EarmarkDistributionActivity target) {
    // The decor view is the window's top view, so any id inside the activity's content can be
    // found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarmarkDistributionActivity_ViewBinding(EarmarkDistributionActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, and the error names the quoted field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.lilaCheckYes = Utils.findRequiredViewAsType(source, R.id.lila_check_yes, "field 'lilaCheckYes'", AutoRelativeLayout.class);
    target.lilaCheckNo = Utils.findRequiredViewAsType(source, R.id.lila_check_no, "field 'lilaCheckNo'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarmarkDistributionActivity target = this.target;
    // Stops a second unbind(), because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.lilaCheckYes = null;
    target.lilaCheckNo = null;
  }
}
