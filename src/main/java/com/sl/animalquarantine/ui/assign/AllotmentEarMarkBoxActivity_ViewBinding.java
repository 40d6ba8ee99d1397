/*
 * Looks up the six annotated views of AllotmentEarMarkBoxActivity by id under a root view and
 * assigns them to its fields, checking each view's type; unbind sets those fields back to null.
 * The one-argument constructor uses the activity window's decor view as the root.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AllotmentEarMarkBoxActivity_ViewBinding implements Unbinder {
  private AllotmentEarMarkBoxActivity target;

  @UiThread
  public AllotmentEarMarkBoxActivity_ViewBinding(AllotmentEarMarkBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotmentEarMarkBoxActivity_ViewBinding(AllotmentEarMarkBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so binding fails at once instead of leaving a null field.
    target.btBottomOk = Utils.findRequiredViewAsType(source, R.id.bt_bottom_ok, "field 'btBottomOk'", Button.class);
    target.btBottomLight = Utils.findRequiredViewAsType(source, R.id.bt_bottom_light, "field 'btBottomLight'", Button.class);
    target.btBottomInput = Utils.findRequiredViewAsType(source, R.id.bt_bottom_input, "field 'btBottomInput'", Button.class);
    target.btBottomChange = Utils.findRequiredViewAsType(source, R.id.bt_bottom_change, "field 'btBottomChange'", Button.class);
    target.llBottomOk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ok, "field 'llBottomOk'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotmentEarMarkBoxActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBottomOk = null;
    target.btBottomLight = null;
    target.btBottomInput = null;
    target.btBottomChange = null;
    target.llBottomOk = null;
    target.toolbarBack = null;
  }
}
