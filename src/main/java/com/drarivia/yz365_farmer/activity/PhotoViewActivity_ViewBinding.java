/*
 * Looks up PhotoViewActivity's zoomable photo view and back image under a root view, stores them
 * in the activity's fields, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.ZoomImageView;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // The lookup throws with this field description if the id is absent from the root or the view
    // has another type, so a layout mismatch fails at bind time.
    target.ivPhotoview = Utils.findRequiredViewAsType(source, R.id.iv_photoview, "field 'ivPhotoview'", ZoomImageView.class);
    target.ivPhotoviewBack = Utils.findRequiredViewAsType(source, R.id.iv_photoview_back, "field 'ivPhotoviewBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.ivPhotoview = null;
    target.ivPhotoviewBack = null;
  }
}
