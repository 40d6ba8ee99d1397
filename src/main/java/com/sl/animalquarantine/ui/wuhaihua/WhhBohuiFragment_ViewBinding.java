/*
 * Binds WhhBohuiFragment's RecyclerView and SmartRefreshLayout from the given root view and clears
 * them on unbind. The fragment must pass its inflated layout, which has to contain both rv_whh and
 * smart_whh.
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

public class WhhBohuiFragment_ViewBinding implements Unbinder {
  private WhhBohuiFragment target;

  @UiThread
  public WhhBohuiFragment_ViewBinding(WhhBohuiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_whh, "field 'mRecyclerView'", RecyclerView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhBohuiFragment target = this.target;
    // A repeat unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartWhh = null;
  }
}
