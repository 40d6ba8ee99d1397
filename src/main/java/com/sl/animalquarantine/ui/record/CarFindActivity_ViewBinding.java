/*
 * Binds CarFindActivity's annotated view fields: each is found by id in the source view and cast
 * to its declared type, failing if missing. unbind nulls every bound field and the target
 * reference, so this binder can be cleared only once.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;

public class CarFindActivity_ViewBinding implements Unbinder {
  private CarFindActivity target;

  @UiThread
  public CarFindActivity_ViewBinding(CarFindActivity target) {
    // Uses the activity's decor view as source, so views resolve only after the content layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFindActivity_ViewBinding(CarFindActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etSearchCar = Utils.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    target.tvSearchCar = Utils.findRequiredViewAsType(source, R.id.tv_search_car, "field 'tvSearchCar'", TextView.class);
    target.tvCarNodata = Utils.findRequiredViewAsType(source, R.id.tv_car_nodata, "field 'tvCarNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRecyclerView'", RecyclerView.class);
    target.smartCar = Utils.findRequiredViewAsType(source, R.id.smart_car, "field 'smartCar'", SmartRefreshLayout.class);
    target.ivScanCarFind = Utils.findRequiredViewAsType(source, R.id.iv_scan_car_find, "field 'ivScanCarFind'", ImageView.class);
    target.tvCarTip = Utils.findRequiredViewAsType(source, R.id.tv_car_tip, "field 'tvCarTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFindActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is released before the fields are nulled, so the activity is not kept reachable
    // through this binder.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etSearchCar = null;
    target.tvSearchCar = null;
    target.tvCarNodata = null;
    target.mRecyclerView = null;
    target.smartCar = null;
    target.ivScanCarFind = null;
    target.tvCarTip = null;
  }
}
