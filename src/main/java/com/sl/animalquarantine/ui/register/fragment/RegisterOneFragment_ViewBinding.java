/*
 * Binds and releases the two views of RegisterOneFragment. The constructor finds the RecyclerView
 * and TextView by id in the inflated view and fails if either is missing or of another type.
 * unbind nulls both fields and throws IllegalStateException if called after the target was already
 * cleared.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class RegisterOneFragment_ViewBinding implements Unbinder {
  private RegisterOneFragment target;

  @UiThread
  public RegisterOneFragment_ViewBinding(RegisterOneFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_register_one, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_register_one, "field 'tvRegisterOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRegisterOne = null;
  }
}
