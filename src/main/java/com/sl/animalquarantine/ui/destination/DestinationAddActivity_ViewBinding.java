/*
 * Fills and clears the view fields of DestinationAddActivity for ButterKnife. The constructor
 * looks up each view by resource ID under a root view, casts it and stores it in the matching
 * activity field. unbind sets every field back to null. Bindings must exist before the activity
 * reads these fields, and unbind may be called only once.
 */
package com.sl.animalquarantine.ui.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DestinationAddActivity_ViewBinding implements Unbinder {
  private DestinationAddActivity target;

  @UiThread
  public DestinationAddActivity_ViewBinding(DestinationAddActivity target) {
    // The one-argument form uses the window's decor view as root, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationAddActivity_ViewBinding(DestinationAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // string names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etNewDesType = Utils.findRequiredViewAsType(source, R.id.et_new_des_type, "field 'etNewDesType'", TextView.class);
    target.etNewDesName = Utils.findRequiredViewAsType(source, R.id.et_new_des_name, "field 'etNewDesName'", EditText.class);
    target.etNewDesQh = Utils.findRequiredViewAsType(source, R.id.et_new_des_qh, "field 'etNewDesQh'", TextView.class);
    target.etNewDesAddress = Utils.findRequiredViewAsType(source, R.id.et_new_des_address, "field 'etNewDesAddress'", EditText.class);
    target.etNewDesBz = Utils.findRequiredViewAsType(source, R.id.et_new_des_bz, "field 'etNewDesBz'", EditText.class);
    target.btNewDes = Utils.findRequiredViewAsType(source, R.id.bt_new_des, "field 'btNewDes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationAddActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewDesType = null;
    target.etNewDesName = null;
    target.etNewDesQh = null;
    target.etNewDesAddress = null;
    target.etNewDesBz = null;
    target.btNewDes = null;
  }
}
