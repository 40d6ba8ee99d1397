/*
 * Connects the RecyclerView and SmartRefreshLayout fields of a WhhDaiFragment to views found by id
 * under a root view, and sets them back to null on unbind.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class WhhDaiFragment_ViewBinding implements Unbinder {
  private WhhDaiFragment target;

  @UiThread
  public WhhDaiFragment_ViewBinding(WhhDaiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_whh, "field 'mRecyclerView'", RecyclerView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhDaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartWhh = null;
  }
}
