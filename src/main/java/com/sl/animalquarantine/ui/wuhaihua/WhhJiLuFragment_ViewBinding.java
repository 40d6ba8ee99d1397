/*
 * Fills the list, empty-text and refresh-layout fields of a WhhJiLuFragment from views found by id
 * under a root view, and clears them on unbind.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class WhhJiLuFragment_ViewBinding implements Unbinder {
  private WhhJiLuFragment target;

  @UiThread
  public WhhJiLuFragment_ViewBinding(WhhJiLuFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_whh_jilu, "field 'mListView'", ListView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.smartWhh = Utils.findRequiredViewAsType(source, R.id.smart_whh, "field 'smartWhh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhhJiLuFragment target = this.target;
    // Unbinding twice fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvNodata = null;
    target.smartWhh = null;
  }
}
