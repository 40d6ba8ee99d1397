/*
 * Fills the six @BindView fields of CarListActivity from its view tree when ButterKnife.bind runs,
 * and sets them back to null in unbind.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    // The single-argument form searches the activity window's decor view, so the content layout
    // must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout, or its view has another type,
    // binding fails instead of leaving the field null.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCarNodata = Utils.findRequiredViewAsType(source, R.id.tv_car_nodata, "field 'tvCarNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.etSearchCar = Utils.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", ClearEditText.class);
    target.tvSearchCar = Utils.findRequiredViewAsType(source, R.id.tv_search_car, "field 'tvSearchCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvCarNodata = null;
    target.mRecyclerView = null;
    target.etSearchCar = null;
    target.tvSearchCar = null;
  }
}
