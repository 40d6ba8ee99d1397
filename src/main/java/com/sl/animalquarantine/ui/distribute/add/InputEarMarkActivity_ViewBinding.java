/*
 * Binds the six views of an InputEarMarkActivity and clears them again on unbind. Each view is
 * looked up by id in a source view and cast to the type of the field it fills.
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

public class InputEarMarkActivity_ViewBinding implements Unbinder {
  private InputEarMarkActivity target;

  @UiThread
  public InputEarMarkActivity_ViewBinding(InputEarMarkActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEarMarkActivity_ViewBinding(InputEarMarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than assigning null when the id is absent or the view
    // has another type; the quoted field name is used in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgInputcodeTitle = Utils.findRequiredViewAsType(source, R.id.img_inputcode_title, "field 'imgInputcodeTitle'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_inputcode_code, "field 'mInputView'", SecurityCodeView1.class);
    target.llInputcodeCommit = Utils.findRequiredViewAsType(source, R.id.ll_inputcode_commit, "field 'llInputcodeCommit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputEarMarkActivity target = this.target;
    // The target is cleared before the fields, so a second unbind on the same binding throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.imgInputcodeTitle = null;
    target.mInputView = null;
    target.llInputcodeCommit = null;
  }
}
