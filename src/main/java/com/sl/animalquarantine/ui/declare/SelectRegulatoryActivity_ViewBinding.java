/*
 * Binds the twelve @BindView fields of SelectRegulatoryActivity to views looked up by id, and
 * clears them all on unbind. The one-argument constructor uses the activity window's decor view as
 * the lookup root. Every lookup is required, so a missing id or a view of the wrong class fails
 * with an exception when the binding is created, not later.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.zhy.autolayout.AutoRelativeLayout;

public class SelectRegulatoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value marks the binding as cleared.
   */
  private SelectRegulatoryActivity target;

  @UiThread
  public SelectRegulatoryActivity_ViewBinding(SelectRegulatoryActivity target) {
    // Delegates to the two-argument constructor with the whole window's view tree as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRegulatoryActivity_ViewBinding(SelectRegulatoryActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this view is missing or has
    // the wrong type.
    target.etSearchDestination = Utils.findRequiredViewAsType(source, R.id.et_search_destination, "field 'etSearchDestination'", ClearEditText.class);
    target.tvSearchDestination = Utils.findRequiredViewAsType(source, R.id.tv_search_destination, "field 'tvSearchDestination'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_destination, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvDestinationNodata = Utils.findRequiredViewAsType(source, R.id.tv_destination_nodata, "field 'tvDestinationNodata'", TextView.class);
    target.relDes = Utils.findRequiredViewAsType(source, R.id.rel_des, "field 'relDes'", AutoRelativeLayout.class);
    target.rbHzSelect1 = Utils.findRequiredViewAsType(source, R.id.rb_hz_select_1, "field 'rbHzSelect1'", RadioButton.class);
    target.rbHzSelect2 = Utils.findRequiredViewAsType(source, R.id.rb_hz_select_2, "field 'rbHzSelect2'", RadioButton.class);
    target.rbHzSelect3 = Utils.findRequiredViewAsType(source, R.id.rb_hz_select_3, "field 'rbHzSelect3'", RadioButton.class);
    target.rgSelectHz = Utils.findRequiredViewAsType(source, R.id.rg_select_hz, "field 'rgSelectHz'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRegulatoryActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding is marked as released even
    // though the local copy is still used below.
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.etSearchDestination = null;
    target.tvSearchDestination = null;
    target.mRecyclerView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvDestinationNodata = null;
    target.relDes = null;
    target.rbHzSelect1 = null;
    target.rbHzSelect2 = null;
    target.rbHzSelect3 = null;
    target.rgSelectHz = null;
  }
}
