/*
 * Butter Knife view binding for SiMaActivity. The constructor looks up each bound id in a root
 * view and assigns the typed view to the matching activity field, failing if a view is missing or
 * of another type. unbind clears those fields and the stored target, so the bindings can be
 * released only once.
 */
package com.sl.animalquarantine.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ViewfinderView;

public class SiMaActivity_ViewBinding implements Unbinder {
  private SiMaActivity target;

  @UiThread
  public SiMaActivity_ViewBinding(SiMaActivity target) {
    // By default, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiMaActivity_ViewBinding(SiMaActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type; the quoted field name is used only in the failure
    // message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.sf_fafang_, "field 'surfaceView'", SurfaceView.class);
    target.vfvFafang = Utils.findRequiredViewAsType(source, R.id.vfv_fafang, "field 'vfvFafang'", ViewfinderView.class);
    target.tvTipFafang = Utils.findRequiredViewAsType(source, R.id.tv_tip_fafang, "field 'tvTipFafang'", TextView.class);
    target.ManualImgbtn = Utils.findRequiredViewAsType(source, R.id.Manual_imgbtn, "field 'ManualImgbtn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiMaActivity target = this.target;
    // A target already set to null means unbind has run before, so a second call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.surfaceView = null;
    target.vfvFafang = null;
    target.tvTipFafang = null;
    target.ManualImgbtn = null;
  }
}
