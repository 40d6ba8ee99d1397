/*
 * Connects the six view fields of AllEarmarkActivity to their views by id and clears them again.
 * The constructor looks up each field with Utils.findRequiredViewAsType, which fails when a
 * required view is absent or has the wrong type. unbind sets every field to null and can run only
 * once per binding.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class AllEarmarkActivity_ViewBinding implements Unbinder {
  private AllEarmarkActivity target;

  @UiThread
  public AllEarmarkActivity_ViewBinding(AllEarmarkActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEarmarkActivity_ViewBinding(AllEarmarkActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableListView'", ExpandableListView.class);
    target.CloseBtn = Utils.findRequiredViewAsType(source, R.id.Close_btn, "field 'CloseBtn'", Button.class);
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEarmarkActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.expandableListView = null;
    target.CloseBtn = null;
    target.rgBtn = null;
  }
}
