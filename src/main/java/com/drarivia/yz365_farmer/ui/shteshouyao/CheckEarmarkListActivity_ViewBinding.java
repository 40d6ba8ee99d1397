/*
 * Connects each annotated view field of CheckEarmarkListActivity to the view with the matching id,
 * and clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root. Each lookup checks the
 * view's class and fails when the id is absent, naming the field in its error text.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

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

import com.drarivia.yz365_farmer.R;

public class CheckEarmarkListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it becomes null afterwards, which is how a second unbind is detected.
   */
  private CheckEarmarkListActivity target;

  @UiThread
  public CheckEarmarkListActivity_ViewBinding(CheckEarmarkListActivity target) {
    // Searching the decor view requires the activity's content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckEarmarkListActivity_ViewBinding(CheckEarmarkListActivity target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has a different class, binding fails at
    // this point instead of at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.raGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'raGroup'", RadioGroup.class);
    target.rbStatus2 = Utils.findRequiredViewAsType(source, R.id.rb_status2, "field 'rbStatus2'", RadioButton.class);
    target.rbStatus3 = Utils.findRequiredViewAsType(source, R.id.rb_status3, "field 'rbStatus3'", RadioButton.class);
    target.rbStatus1 = Utils.findRequiredViewAsType(source, R.id.rb_status1, "field 'rbStatus1'", RadioButton.class);
    target.tvCaseAllNo = Utils.findRequiredViewAsType(source, R.id.tv_case_all_no, "field 'tvCaseAllNo'", TextView.class);
    target.tvCaseAll = Utils.findRequiredViewAsType(source, R.id.rv_case_all, "field 'tvCaseAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEarmarkListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity sees null in each of them
    // afterwards.
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.raGroup = null;
    target.rbStatus2 = null;
    target.rbStatus3 = null;
    target.rbStatus1 = null;
    target.tvCaseAllNo = null;
    target.tvCaseAll = null;
  }
}
