/*
 * Fills a DefaultSelectAdapter row holder's text and check-mark image from the row view, and
 * clears both on unbind. The holder's constructor binds through ButterKnife, so each inflated
 * item_select row gets its own binding.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DefaultSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultSelectAdapter.ViewHolder target;

  @UiThread
  public DefaultSelectAdapter$ViewHolder_ViewBinding(DefaultSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout; a missing or wrongly typed view throws here, when the
    // holder is created.
    target.tvItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.tv_item_register_one, "field 'tvItemRegisterOne'", TextView.class);
    target.ivItemRegisterOne = Utils.findRequiredViewAsType(source, R.id.iv_item_register_one, "field 'ivItemRegisterOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultSelectAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRegisterOne = null;
    target.ivItemRegisterOne = null;
  }
}
