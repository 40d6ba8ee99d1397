/*
 * Fills the six view fields of FenXiaoActivity by looking up each resource id under a root view,
 * and writes straight into the activity's fields. unbind nulls those fields again, and it may run
 * only once per binding object.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FenXiaoActivity_ViewBinding implements Unbinder {
  private FenXiaoActivity target;

  @UiThread
  public FenXiaoActivity_ViewBinding(FenXiaoActivity target) {
    // With no explicit root, the activity's decor view is the search root, so views anywhere in
    // the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenXiaoActivity_ViewBinding(FenXiaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.relFenxiao1 = Utils.findRequiredViewAsType(source, R.id.rel_fenxiao_1, "field 'relFenxiao1'", RelativeLayout.class);
    target.relFenxiao2 = Utils.findRequiredViewAsType(source, R.id.rel_fenxiao_2, "field 'relFenxiao2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiaoActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.relFenxiao1 = null;
    target.relFenxiao2 = null;
  }
}
