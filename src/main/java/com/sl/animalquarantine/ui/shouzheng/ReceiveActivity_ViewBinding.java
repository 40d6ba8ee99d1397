/*
 * Connects ReceiveActivity's fields to its scanning layout. That layout holds the toolbar parts, a
 * SurfaceView preview, the scan line image, four mask images around a crop view, the scan
 * container, and image buttons for input and flash. Construction finds every view by id under a
 * root and fails on the first missing or mistyped one. unbind() sets all fourteen fields back to
 * null, once.
 */
package com.sl.animalquarantine.ui.shouzheng;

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

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks a binding already cleared.
   */
  private ReceiveActivity target;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Looks up views under the window's decor view, which holds them only after the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The toolbar and its title, back and right views are bound separately, so the layout must
    // hold all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Typed as SurfaceView; any other view class under scan_preview makes this lookup throw
    // instead of binding.
    target.scanPreview = Utils.findRequiredViewAsType(source, R.id.scan_preview, "field 'scanPreview'", SurfaceView.class);
    target.scanLine = Utils.findRequiredViewAsType(source, R.id.scan_line, "field 'scanLine'", ImageView.class);
    // The four mask images are separate fields, and each needs its own id in the layout.
    target.captureMaskTop = Utils.findRequiredViewAsType(source, R.id.capture_mask_top, "field 'captureMaskTop'", ImageView.class);
    target.captureMaskLeft = Utils.findRequiredViewAsType(source, R.id.capture_mask_left, "field 'captureMaskLeft'", ImageView.class);
    target.captureMaskRight = Utils.findRequiredViewAsType(source, R.id.capture_mask_right, "field 'captureMaskRight'", ImageView.class);
    target.captureMaskBottom = Utils.findRequiredViewAsType(source, R.id.capture_mask_bottom, "field 'captureMaskBottom'", ImageView.class);
    target.scanCropView = Utils.findRequiredViewAsType(source, R.id.scan_crop_view, "field 'scanCropView'", RelativeLayout.class);
    target.scanContainer = Utils.findRequiredViewAsType(source, R.id.scan_container, "field 'scanContainer'", RelativeLayout.class);
    target.btnDistributeInput = Utils.findRequiredViewAsType(source, R.id.btn_distribute_input, "field 'btnDistributeInput'", ImageButton.class);
    target.btnDistributeFlash = Utils.findRequiredViewAsType(source, R.id.btn_distribute_flash, "field 'btnDistributeFlash'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a repeated unbind() throw instead of clearing the fields twice.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.scanPreview = null;
    target.scanLine = null;
    target.captureMaskTop = null;
    target.captureMaskLeft = null;
    target.captureMaskRight = null;
    target.captureMaskBottom = null;
    target.scanCropView = null;
    target.scanContainer = null;
    target.btnDistributeInput = null;
    target.btnDistributeFlash = null;
  }
}
