/*
 * Fills PhotosViewActivity's back image and tip text fields from a root view, and clears them on
 * unbind. The binding owns its target until unbind, which may run only once.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class PhotosViewActivity_ViewBinding implements Unbinder {
  private PhotosViewActivity target;

  @UiThread
  public PhotosViewActivity_ViewBinding(PhotosViewActivity target) {
    // With no root given, lookups search the whole window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosViewActivity_ViewBinding(PhotosViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.ivPhotoviewBack = Utils.findRequiredViewAsType(source, R.id.iv_photoview_back, "field 'ivPhotoviewBack'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoviewBack = null;
    target.tvTip = null;
  }
}
