/*
 * Binds the activity's toolbar_back view into its toolbarBack field, looking it up in the window's
 * decor view by default or in a given root view. A missing view, or one of another type, makes the
 * lookup throw. unbind clears that field and drops the activity, and a second call throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ChoiceEarMarkActivity_ViewBinding implements Unbinder {
  private ChoiceEarMarkActivity target;

  @UiThread
  public ChoiceEarMarkActivity_ViewBinding(ChoiceEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceEarMarkActivity_ViewBinding(ChoiceEarMarkActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceEarMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
  }
}
