/*
 * Connects the fragment's mListView field to the PullToRefreshListView with id lv_whh_jilu in the
 * inflated view. unbind sets that field back to null, and a second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.drarivia.yz365_farmer.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarivia.yz365_farmer.R;

public class WhhJiLuFragment_ViewBinding implements Unbinder {
  private WhhJiLuFragment target;

  @UiThread
  public WhhJiLuFragment_ViewBinding(WhhJiLuFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_whh_jilu, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
