/*
 * Connects ReadEarMarkActivity's annotated view fields to its layout and releases them. The
 * one-argument constructor starts the search at the window's decor view, so the content view must
 * already be set. The two-argument one finds each id under the given root, checks its type and
 * assigns it, throwing if a view is missing or of another type. unbind clears every field and the
 * target, and a second call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ReadEarMarkActivity_ViewBinding implements Unbinder {
  private ReadEarMarkActivity target;

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadEarMarkActivity_ViewBinding(ReadEarMarkActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout must contain all ten ids for binding to
    // succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_readEarMark, "field 'sv'", SurfaceView.class);
    target.btnCloseReadEarMark = Utils.findRequiredViewAsType(source, R.id.btnClose_readEarMark, "field 'btnCloseReadEarMark'", ImageButton.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.tvReadEarMark = Utils.findRequiredViewAsType(source, R.id.tv_readEarMark, "field 'tvReadEarMark'", TextView.class);
    target.flashReadEarMark = Utils.findRequiredViewAsType(source, R.id.flash_readEarMark, "field 'flashReadEarMark'", ImageView.class);
    target.btnScanReadEarMark = Utils.findRequiredViewAsType(source, R.id.btnScan_readEarMark, "field 'btnScanReadEarMark'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadEarMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent. The activity's fields are then nulled so
    // it no longer holds the views.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.sv = null;
    target.btnCloseReadEarMark = null;
    target.imgTest = null;
    target.tvReadEarMark = null;
    target.flashReadEarMark = null;
    target.btnScanReadEarMark = null;
  }
}
