/*
 * Binds two ImageViews and a TextView of a CodeActivity by id, casting each to its field's type,
 * and clears them on unbind. A second unbind throws because the target reference is nulled first.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // With no explicit source, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    target.ivCodeAc = Utils.findRequiredViewAsType(source, R.id.iv_code_ac, "field 'ivCodeAc'", ImageView.class);
    target.ivCodeClose = Utils.findRequiredViewAsType(source, R.id.iv_code_close, "field 'ivCodeClose'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCodeAc = null;
    target.ivCodeClose = null;
    target.tvCode = null;
  }
}
