/*
 * Binds `UpdateActivity`'s four annotated views. The constructor finds each id in the source view
 * (the window's decor view by default) and assigns it, failing if a view is missing or of the
 * wrong type. `unbind` nulls the fields and may run only once.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'tvVersion'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mListView'", ListView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'bt'", Button.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // `target` is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.mListView = null;
    target.bt = null;
    target.bt_cancel = null;
  }
}
