/*
 * Binds the eight @BindView fields of ShouLiDetailActivity to views looked up by id, and sets them
 * back to null on unbind. The single-argument constructor searches the window's decor view. Every
 * lookup is required, so a layout missing any of these ids or using a different view class fails
 * as soon as the binding is created. Calling unbind a second time throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ShouLiDetailActivity_ViewBinding implements Unbinder {
  private ShouLiDetailActivity target;

  @UiThread
  public ShouLiDetailActivity_ViewBinding(ShouLiDetailActivity target) {
    // Uses the whole window's view tree as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouLiDetailActivity_ViewBinding(ShouLiDetailActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar id is bound as a LinearLayout, so the layout's toolbar must be a LinearLayout or
    // a subclass of it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvShouliTitle = Utils.findRequiredViewAsType(source, R.id.tv_shouli_title, "field 'tvShouliTitle'", TextView.class);
    target.tvShouliJbr = Utils.findRequiredViewAsType(source, R.id.tv_shouli_jbr, "field 'tvShouliJbr'", TextView.class);
    target.tvShouliPhone = Utils.findRequiredViewAsType(source, R.id.tv_shouli_phone, "field 'tvShouliPhone'", TextView.class);
    target.tvShouliDate = Utils.findRequiredViewAsType(source, R.id.tv_shouli_date, "field 'tvShouliDate'", TextView.class);
    target.tvShouliSbr = Utils.findRequiredViewAsType(source, R.id.tv_shouli_sbr, "field 'tvShouliSbr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouLiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvShouliTitle = null;
    target.tvShouliJbr = null;
    target.tvShouliPhone = null;
    target.tvShouliDate = null;
    target.tvShouliSbr = null;
  }
}
