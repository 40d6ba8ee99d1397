/*
 * Binds the seven views of an InputEarMarkManyActivity, including the second code field
 * mInputView2, and clears them on unbind. Each view is found by id in a source view and cast to
 * its field's type. The one-argument constructor searches the activity window's decor view.
 * Unbinding nulls the target first, so a repeated unbind throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.SecurityCodeView1;

public class InputEarMarkManyActivity_ViewBinding implements Unbinder {
  private InputEarMarkManyActivity target;

  @UiThread
  public InputEarMarkManyActivity_ViewBinding(InputEarMarkManyActivity target) {
    // The decor view is only useful as a source once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEarMarkManyActivity_ViewBinding(InputEarMarkManyActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgInputcodeTitle = Utils.findRequiredViewAsType(source, R.id.img_inputcode_title, "field 'imgInputcodeTitle'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code, "field 'mInputView'", SecurityCodeView1.class);
    target.llInputcodeCommit = Utils.findRequiredViewAsType(source, R.id.ll_inputcode_commit, "field 'llInputcodeCommit'", LinearLayout.class);
    // The second code field is required like the others, so a layout without edt_inputcode_code2
    // fails binding instead of leaving the field null.
    target.mInputView2 = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code2, "field 'mInputView2'", SecurityCodeView1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputEarMarkManyActivity target = this.target;
    // A second call finds the target already null and throws, so unbind must be called at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.imgInputcodeTitle = null;
    target.mInputView = null;
    target.llInputcodeCommit = null;
    target.mInputView2 = null;
  }
}
