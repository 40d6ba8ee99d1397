/*
 * Binds the views of SiYangManagerActivity by looking up each annotated id in a root view and
 * assigning the result to the matching field, and clears those fields again in unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class SiYangManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SiYangManagerActivity target;

  @UiThread
  public SiYangManagerActivity_ViewBinding(SiYangManagerActivity target) {
    // The decor view is the root of the activity's whole window, so every id set by setContentView
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiYangManagerActivity_ViewBinding(SiYangManagerActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type; the quoted field name
    // appears in the error raised when it does not.
    target.tvSiyangDate = Utils.findRequiredViewAsType(source, R.id.tv_siyang_date, "field 'tvSiyangDate'", TextView.class);
    target.etSiyangNumber = Utils.findRequiredViewAsType(source, R.id.et_siyang_number, "field 'etSiyangNumber'", EditText.class);
    target.tvDeclareCommit = Utils.findRequiredViewAsType(source, R.id.tv_declare_commit, "field 'tvDeclareCommit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rbSiyang1 = Utils.findRequiredViewAsType(source, R.id.rb_siyang_1, "field 'rbSiyang1'", RadioButton.class);
    target.rbSiyang2 = Utils.findRequiredViewAsType(source, R.id.rb_siyang_2, "field 'rbSiyang2'", RadioButton.class);
    target.rgSiyang = Utils.findRequiredViewAsType(source, R.id.rg_siyang, "field 'rgSiyang'", RadioGroup.class);
    target.tvSiyangEar = Utils.findRequiredViewAsType(source, R.id.tv_siyang_ear, "field 'tvSiyangEar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiYangManagerActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity; any use of them
    // afterwards fails.
    target.tvSiyangDate = null;
    target.etSiyangNumber = null;
    target.tvDeclareCommit = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rbSiyang1 = null;
    target.rbSiyang2 = null;
    target.rgSiyang = null;
    target.tvSiyangEar = null;
  }
}
