/*
 * Looks up WhhRecordFragment's RecyclerView and SmartRefreshLayout in the given view by id, and
 * clears both fields on unbind.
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

public class WhhRecordFragment_ViewBinding implements Unbinder {
  private WhhRecordFragment target;

  @UiThread
  public WhhRecordFragment_ViewBinding(WhhRecordFragment target, View source) {
    this.target = target;

    // Fails with this field name in the message if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_whh, "field 'mRecyclerView'", RecyclerView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhRecordFragment target = this.target;
    // Nulling target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartWhh = null;
  }
}
