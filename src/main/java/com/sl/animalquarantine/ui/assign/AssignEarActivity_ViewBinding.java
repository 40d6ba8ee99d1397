/*
 * Looks up six views of an AssignEarActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Each instance can
 * be unbound once, because unbind drops its own target reference before clearing the fields.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AssignEarActivity_ViewBinding implements Unbinder {
  private AssignEarActivity target;

  @UiThread
  public AssignEarActivity_ViewBinding(AssignEarActivity target) {
    // The decor view is the root of the whole window, so views outside the content layout, such as
    // the toolbar, can also be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignEarActivity_ViewBinding(AssignEarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_assign_ear, "field 'mTabLayout'", TabLayout.class);
    target.frameAssignEar = Utils.findRequiredViewAsType(source, R.id.frame_assign_ear, "field 'frameAssignEar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignEarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind stops at the null check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mTabLayout = null;
    target.frameAssignEar = null;
  }
}
