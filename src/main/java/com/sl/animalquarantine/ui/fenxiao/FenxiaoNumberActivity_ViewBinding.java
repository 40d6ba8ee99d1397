/*
 * Links FenxiaoNumberActivity's six view fields to views found by id and clears them again. Each
 * required view is looked up by id and cast to the field's type. unbind sets every field to null
 * and drops the target.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

/**
 * Provides unbinding support for {@link FenxiaoNumberActivity}.
 */
public class FenxiaoNumberActivity_ViewBinding implements Unbinder {
  private FenxiaoNumberActivity target;

  @UiThread
  public FenxiaoNumberActivity_ViewBinding(FenxiaoNumberActivity target) {
    // Uses the window's decor view as the root that is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxiaoNumberActivity_ViewBinding(FenxiaoNumberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fx_number, "field 'mRecyclerView'", RecyclerView.class);
    target.btFxMany = Utils.findRequiredViewAsType(source, R.id.bt_fx_many, "field 'btFxMany'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoNumberActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.btFxMany = null;
  }
}
