/*
 * Assigns LimitActivity's toolbar views and its permission ListView from the layout by id, and
 * unbind() nulls them again. Only one unbind() is allowed per binding; a second one throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class LimitActivity_ViewBinding implements Unbinder {
  private LimitActivity target;

  @UiThread
  public LimitActivity_ViewBinding(LimitActivity target) {
    // The decor view is the lookup root, so the activity's content view has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitActivity_ViewBinding(LimitActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Throws when lv_limit is missing or is not a ListView, naming the field in the message.
    target.lvLimit = Utils.findRequiredViewAsType(source, R.id.lv_limit, "field 'lvLimit'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() fails at the null check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.lvLimit = null;
  }
}
