/*
 * Assigns DeclareRecordTwoFragment's list, refresh layout and empty-state text from the given root
 * view by id, and nulls them on unbind. The list is bound as a plain RecyclerView, which matches
 * the field type.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class DeclareRecordTwoFragment_ViewBinding implements Unbinder {
  private DeclareRecordTwoFragment target;

  @UiThread
  public DeclareRecordTwoFragment_ViewBinding(DeclareRecordTwoFragment target, View source) {
    this.target = target;

    // Lookups throw when an id is absent from source or has an incompatible type, naming the field
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshDeclareRecord = Utils.findRequiredViewAsType(source, R.id.refresh_declare_record, "field 'refreshDeclareRecord'", SmartRefreshLayout.class);
    target.tvDeclareRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_declare_record_no, "field 'tvDeclareRecordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordTwoFragment target = this.target;
    // Unbind may run once; because target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshDeclareRecord = null;
    target.tvDeclareRecordNo = null;
  }
}
