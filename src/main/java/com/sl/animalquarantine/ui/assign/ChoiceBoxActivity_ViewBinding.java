/*
 * Wires the six views of ChoiceBoxActivity by id from a root view and clears them in unbind. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ChoiceBoxActivity_ViewBinding implements Unbinder {
  private ChoiceBoxActivity target;

  @UiThread
  public ChoiceBoxActivity_ViewBinding(ChoiceBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceBoxActivity_ViewBinding(ChoiceBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the field if the id is
    // missing or the view is not the stated class, so toolbar_back must be a TextView in this
    // screen's layout.
    target.mReturn = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mReturn'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mInfo'", TextView.class);
    target.mOK = Utils.findRequiredViewAsType(source, R.id.btn_ok_choice_box, "field 'mOK'", Button.class);
    target.mCheckedAll = Utils.findRequiredViewAsType(source, R.id.cb_all_choice_box, "field 'mCheckedAll'", CheckBox.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_choice_box, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBoxActivity target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mReturn = null;
    target.mTitle = null;
    target.mInfo = null;
    target.mOK = null;
    target.mCheckedAll = null;
    target.mListView = null;
  }
}
