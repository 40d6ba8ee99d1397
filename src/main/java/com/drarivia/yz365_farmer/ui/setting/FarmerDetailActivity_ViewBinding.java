/*
 * Generated view binding that fills FarmerDetailActivity's QR image view from a view tree and
 * clears it on unbind.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class FarmerDetailActivity_ViewBinding implements Unbinder {
  private FarmerDetailActivity target;

  @UiThread
  public FarmerDetailActivity_ViewBinding(FarmerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerDetailActivity_ViewBinding(FarmerDetailActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no iv_code_ac ImageView, rather than leaving the field null.
    target.ivCodeAc = Utils.findRequiredViewAsType(source, R.id.iv_code_ac, "field 'ivCodeAc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerDetailActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCodeAc = null;
  }
}
