/*
 * Butter Knife binding for CarBindActivity: the constructor finds the toolbar, the four status
 * lines and the confirm button by id and assigns them to the activity, and unbind() nulls them
 * again.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

/**
 * Binds the vehicle confirmation screen's views from activity_car_bind. unbind() clears them.
 */
public class CarBindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null state marks the binding as cleared.
   */
  private CarBindActivity target;

  @UiThread
  public CarBindActivity_ViewBinding(CarBindActivity target) {
    // Uses the decor view, so the activity's content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBindActivity_ViewBinding(CarBindActivity target, View source) {
    this.target = target;

    // These toolbar ids are the shared toolbar_back and toolbar_title, unlike the ones the record
    // form binds.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCarBindNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_bind_number, "field 'tvCarBindNumber'", TextView.class);
    target.tvCarBindOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_bind_owner, "field 'tvCarBindOwner'", TextView.class);
    target.tvCarBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_bind_phone, "field 'tvCarBindPhone'", TextView.class);
    target.tvCarBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_bind_status, "field 'tvCarBindStatus'", TextView.class);
    // Bound as Button, so the layout's bt_car_bind must be one, or the type check throws.
    target.btCarBind = Utils.findRequiredViewAsType(source, R.id.bt_car_bind, "field 'btCarBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBindActivity target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, the activity's view fields read null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvCarBindNumber = null;
    target.tvCarBindOwner = null;
    target.tvCarBindPhone = null;
    target.tvCarBindStatus = null;
    target.btCarBind = null;
  }
}
