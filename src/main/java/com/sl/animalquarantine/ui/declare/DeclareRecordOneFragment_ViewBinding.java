/*
 * Finds the three views DeclareRecordOneFragment needs inside the given root, assigns them to its
 * fields, and nulls them again on unbind. The fragment uses these fields in initView, in its
 * listeners and in its load callbacks, so they must be bound before those run and are unusable
 * after unbind.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class DeclareRecordOneFragment_ViewBinding implements Unbinder {
  private DeclareRecordOneFragment target;

  @UiThread
  public DeclareRecordOneFragment_ViewBinding(DeclareRecordOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshDeclareRecord = Utils.findRequiredViewAsType(source, R.id.refresh_declare_record, "field 'refreshDeclareRecord'", SmartRefreshLayout.class);
    target.tvDeclareRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_declare_record_no, "field 'tvDeclareRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordOneFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshDeclareRecord = null;
    target.tvDeclareRecordNo = null;
  }
}
