/*
 * Binds the two text views of DeclareSuccessActivity by id and releases them on unbind; without an
 * explicit root, the activity window's decor view is searched.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareSuccessActivity_ViewBinding implements Unbinder {
  private DeclareSuccessActivity target;

  @UiThread
  public DeclareSuccessActivity_ViewBinding(DeclareSuccessActivity target) {
    // The decor view contains the activity's whole content, so both ids must be in its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareSuccessActivity_ViewBinding(DeclareSuccessActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, naming the field in the message.
    target.tvIknow = Utils.findRequiredViewAsType(source, R.id.tv_iknow, "field 'tvIknow'", TextView.class);
    target.tvDecContent = Utils.findRequiredViewAsType(source, R.id.tv_dec_content, "field 'tvDecContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareSuccessActivity target = this.target;
    // A second unbind throws here instead of clearing fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIknow = null;
    target.tvDecContent = null;
  }
}
