/*
 * Binds the eight bottom-bar Button and LinearLayout fields of AllotmentEarMarkActivity by view
 * id, and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view. Each lookup requires a view of the stated class under that id.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AllotmentEarMarkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private AllotmentEarMarkActivity target;

  @UiThread
  public AllotmentEarMarkActivity_ViewBinding(AllotmentEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotmentEarMarkActivity_ViewBinding(AllotmentEarMarkActivity target, View source) {
    this.target = target;

    target.btBottomOk = Utils.findRequiredViewAsType(source, R.id.bt_bottom_ok, "field 'btBottomOk'", Button.class);
    target.btBottomLight = Utils.findRequiredViewAsType(source, R.id.bt_bottom_light, "field 'btBottomLight'", Button.class);
    target.btBottomInput = Utils.findRequiredViewAsType(source, R.id.bt_bottom_input, "field 'btBottomInput'", Button.class);
    target.btBottomChange = Utils.findRequiredViewAsType(source, R.id.bt_bottom_change, "field 'btBottomChange'", Button.class);
    target.llBottomLight = Utils.findRequiredViewAsType(source, R.id.ll_bottom_light, "field 'llBottomLight'", LinearLayout.class);
    target.llBottomInput = Utils.findRequiredViewAsType(source, R.id.ll_bottom_input, "field 'llBottomInput'", LinearLayout.class);
    target.llBottomOk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ok, "field 'llBottomOk'", LinearLayout.class);
    target.llBottomChange = Utils.findRequiredViewAsType(source, R.id.ll_bottom_change, "field 'llBottomChange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotmentEarMarkActivity target = this.target;
    // A second unbind throws because the target was already cleared; the fields are then nulled,
    // dropping the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBottomOk = null;
    target.btBottomLight = null;
    target.btBottomInput = null;
    target.btBottomChange = null;
    target.llBottomLight = null;
    target.llBottomInput = null;
    target.llBottomOk = null;
    target.llBottomChange = null;
  }
}
