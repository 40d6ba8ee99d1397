/*
 * Binds CameraShowImageActivity's four view fields by looking up their ids under a root view,
 * which defaults to the window's decor view. unbind nulls the same fields and may run only once
 * per binding.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CameraShowImageActivity_ViewBinding implements Unbinder {
  private CameraShowImageActivity target;

  @UiThread
  public CameraShowImageActivity_ViewBinding(CameraShowImageActivity target) {
    // The decor view holds the activity's content only after the layout has been set, so binding
    // must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraShowImageActivity_ViewBinding(CameraShowImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraShowImageActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.img = null;
  }
}
