/*
 * Looks up the views of a DeclareRecordLocalActivity by resource id, stores them in its fields,
 * and sets those fields back to null on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root it is given. A binding may be unbound
 * only once.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class DeclareRecordLocalActivity_ViewBinding implements Unbinder {
  private DeclareRecordLocalActivity target;

  @UiThread
  public DeclareRecordLocalActivity_ViewBinding(DeclareRecordLocalActivity target) {
    // The decor view holds the activity's whole content, so every id bound below must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareRecordLocalActivity_ViewBinding(DeclareRecordLocalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_declare_record_local, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.tvDelareRecordNodata = Utils.findRequiredViewAsType(source, R.id.tv_delare_record_nodata, "field 'tvDelareRecordNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareRecordLocalActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mRecyclerView = null;
    target.tvDelareRecordNodata = null;
  }
}
