/*
 * Binds the three views of one row of the declaration-file list into a
 * DeclareFileAdapter.MyViewHolder, and clears them again. The constructor looks up each view by id
 * in the row's root view with findRequiredViewAsType, which fails when a view is missing or has
 * another type. unbind nulls the same fields and may run only once per binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DeclareFileAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeclareFileAdapter.MyViewHolder target;

  @UiThread
  public DeclareFileAdapter$MyViewHolder_ViewBinding(DeclareFileAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvImagePre = Utils.findRequiredViewAsType(source, R.id.tv_image_pre, "field 'tvImagePre'", TextView.class);
    target.etDeclareImage = Utils.findRequiredViewAsType(source, R.id.et_declare_image, "field 'etDeclareImage'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareFileAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding has to be unbound once
    // and no more.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImagePre = null;
    target.etDeclareImage = null;
    target.llImage = null;
  }
}
