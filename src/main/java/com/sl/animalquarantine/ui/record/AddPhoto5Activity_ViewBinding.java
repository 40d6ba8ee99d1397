/*
 * Fills the four view fields of AddPhoto5Activity by id and clears them again. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the target before clearing,
 * so a second call throws.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AddPhoto5Activity_ViewBinding implements Unbinder {
  private AddPhoto5Activity target;

  @UiThread
  public AddPhoto5Activity_ViewBinding(AddPhoto5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPhoto5Activity_ViewBinding(AddPhoto5Activity target, View source) {
    this.target = target;

    // A view missing from the layout or of another type makes this throw, naming the field in the
    // message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_admin, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhoto5Activity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
  }
}
