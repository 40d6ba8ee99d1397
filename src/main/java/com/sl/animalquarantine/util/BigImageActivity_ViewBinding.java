/*
 * Binds the image view and the back icon of the viewer by id into its fields, and clears them on
 * unbind. A lookup throws if a view is missing or has the wrong type. A second unbind throws
 * because target is already null.
 */
package com.sl.animalquarantine.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.gesture.GestureImageView;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    @UiThread
    public BigImageActivity_ViewBinding(BigImageActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
        this.target = target;

        // Requires the view with id iv to be a GestureImageView or a subclass of it; any other
        // type fails the cast check.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", GestureImageView.class);
        target.ivPhotoviewBack = Utils.findRequiredViewAsType(source, R.id.iv_photoview_back, "field 'ivPhotoviewBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImageActivity target = this.target;
        // Guards against a second unbind; this.target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ivPhotoviewBack = null;
    }
}
