/*
 * Binds the text and icon views of one DesTitleAdapter row to its ViewHolder, failing if either
 * view is missing. unbind clears them and may run only once.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DesTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DesTitleAdapter.ViewHolder target;

  @UiThread
  public DesTitleAdapter$ViewHolder_ViewBinding(DesTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesTitleAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
