/*
 * Binds the seven views of DeclareRecordActivity to its fields, and clears them. The one-argument
 * constructor searches the activity window's decor view; the two-argument one searches any root it
 * is given. Each lookup fails when a view id is missing or has the wrong type. unbind nulls the
 * same fields and throws if it is called a second time.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class DeclareRecordActivity_ViewBinding implements Unbinder {
  private DeclareRecordActivity target;

  @UiThread
  public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target) {
    // Searching the decor view means the activity's content view must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearchTarget = Utils.findRequiredViewAsType(source, R.id.et_search_target, "field 'etSearchTarget'", EditText.class);
    target.tvSearchTarget = Utils.findRequiredViewAsType(source, R.id.tv_search_target, "field 'tvSearchTarget'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_declare_record, "field 'mTabLayout'", TabLayout.class);
    target.frameDeclareRecord = Utils.findRequiredViewAsType(source, R.id.frame_declare_record, "field 'frameDeclareRecord'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordActivity target = this.target;
    // A null target means unbind has already run, so it cannot clear anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etSearchTarget = null;
    target.tvSearchTarget = null;
    target.mTabLayout = null;
    target.frameDeclareRecord = null;
  }
}
