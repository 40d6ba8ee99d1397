/*
 * Connects PingjiaActivity's six @BindView fields to views found under a root view, and releases
 * them on unbind. Each field is looked up by its id and checked against the declared widget type.
 * The toolbar, the title text, the custom RatingBar, the button and the comment box must all exist
 * in the layout, or construction throws. After unbind the binding holds no target, so it cannot be
 * reused.
 */
package com.drarivia.yz365_farmer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.RatingBar;

public class PingjiaActivity_ViewBinding implements Unbinder {
  private PingjiaActivity target;

  @UiThread
  public PingjiaActivity_ViewBinding(PingjiaActivity target) {
    // Defaults the search root to the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingjiaActivity_ViewBinding(PingjiaActivity target, View source) {
    this.target = target;

    target.getBackTv = Utils.findRequiredViewAsType(source, R.id.get_back_tv, "field 'getBackTv'", TextView.class);
    target.suchdeathsTv = Utils.findRequiredViewAsType(source, R.id.suchdeaths_tv, "field 'suchdeathsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The type here is the app's own RatingBar widget, not Android's, matching the field's
    // declared type.
    target.RatingBar = Utils.findRequiredViewAsType(source, R.id.RatingBar, "field 'RatingBar'", RatingBar.class);
    target.btWuhaihua = Utils.findRequiredViewAsType(source, R.id.bt_wuhaihua, "field 'btWuhaihua'", Button.class);
    target.etPingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'etPingjia'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaActivity target = this.target;
    // Once cleared, target stays null, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset so the activity keeps no view references after unbinding.
    target.getBackTv = null;
    target.suchdeathsTv = null;
    target.toolbar = null;
    target.RatingBar = null;
    target.btWuhaihua = null;
    target.etPingjia = null;
  }
}
