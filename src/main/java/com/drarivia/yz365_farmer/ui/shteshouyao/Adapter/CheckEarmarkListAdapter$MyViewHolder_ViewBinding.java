/*
 * Attaches the check box and tag-code TextView of a CheckEarmarkListAdapter row to its holder by
 * id. On unbind it nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class CheckEarmarkListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckEarmarkListAdapter.MyViewHolder target;

  @UiThread
  public CheckEarmarkListAdapter$MyViewHolder_ViewBinding(CheckEarmarkListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Either lookup fails immediately, naming the field, if the row layout lacks the id or has a
    // different view type there.
    target.cbTag = Utils.findRequiredViewAsType(source, R.id.cb_tag, "field 'cbTag'", CheckBox.class);
    target.tvEarmarkCode = Utils.findRequiredViewAsType(source, R.id.tv_earmark_code, "field 'tvEarmarkCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEarmarkListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTag = null;
    target.tvEarmarkCode = null;
  }
}
