/*
 * Connects HuoZhuAddActivity's annotated view fields to the views of its layout. The constructor
 * looks up each id under a root view and stores the typed view in the activity field, and unbind
 * later sets those fields back to null.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class HuoZhuAddActivity_ViewBinding implements Unbinder {
  private HuoZhuAddActivity target;

  @UiThread
  public HuoZhuAddActivity_ViewBinding(HuoZhuAddActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoZhuAddActivity_ViewBinding(HuoZhuAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etHzAddName = Utils.findRequiredViewAsType(source, R.id.et_hz_add_name, "field 'etHzAddName'", EditText.class);
    target.etHzAddPhone = Utils.findRequiredViewAsType(source, R.id.et_hz_add_phone, "field 'etHzAddPhone'", EditText.class);
    target.btHzAdd = Utils.findRequiredViewAsType(source, R.id.bt_hz_add, "field 'btHzAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoZhuAddActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etHzAddName = null;
    target.etHzAddPhone = null;
    target.btHzAdd = null;
  }
}
