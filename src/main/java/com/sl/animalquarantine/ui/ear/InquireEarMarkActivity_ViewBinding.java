/*
 * Connects InquireEarMarkActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor starts the search at the window's decor view. The
 * two-argument one looks up each id under the given root and assigns it to the matching field,
 * throwing if a view is absent or of another type. unbind nulls those fields and drops the target,
 * so it can run only once per binding.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class InquireEarMarkActivity_ViewBinding implements Unbinder {
  private InquireEarMarkActivity target;

  @UiThread
  public InquireEarMarkActivity_ViewBinding(InquireEarMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquireEarMarkActivity_ViewBinding(InquireEarMarkActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is missing, which ties a
    // layout mismatch to its field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitl = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitl'", TextView.class);
    target.rgForInquire = Utils.findRequiredViewAsType(source, R.id.rg_for_Inquire, "field 'rgForInquire'", RadioGroup.class);
    target.rbIssue = Utils.findRequiredViewAsType(source, R.id.rb_issue, "field 'rbIssue'", RadioButton.class);
    target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
    target.rbInnocuous = Utils.findRequiredViewAsType(source, R.id.rb_Innocuous, "field 'rbInnocuous'", RadioButton.class);
    target.frameFarmsArchives = Utils.findRequiredViewAsType(source, R.id.frame_farms_archives, "field 'frameFarmsArchives'", FrameLayout.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireEarMarkActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitl = null;
    target.rgForInquire = null;
    target.rbIssue = null;
    target.rbOut = null;
    target.rbInnocuous = null;
    target.frameFarmsArchives = null;
    target.tvUsed = null;
  }
}
