/*
 * Wires the grid popup's row holder to its layout. The constructor looks up the tv_gridview
 * TextView under the row view and stores it in the holder, and unbind clears both that field and
 * the held target.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class ProduceEarListActivity$mGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProduceEarListActivity.mGridAdapter.ViewHolder target;

  @UiThread
  public ProduceEarListActivity$mGridAdapter$ViewHolder_ViewBinding(
      ProduceEarListActivity.mGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGridview = Utils.findRequiredViewAsType(source, R.id.tv_gridview, "field 'tvGridview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceEarListActivity.mGridAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGridview = null;
  }
}
