/*
 * Fills the three @BindView fields of ProductListTwoFragment from a root view, and nulls them in
 * unbind. The lookups happen in the constructor, and unbind is allowed only once per binding.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

public class ProductListTwoFragment_ViewBinding implements Unbinder {
  private ProductListTwoFragment target;

  @UiThread
  public ProductListTwoFragment_ViewBinding(ProductListTwoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the message names the field.
    target.tvProductRecordNo = Utils.findRequiredViewAsType(source, R.id.tv_product_record_no, "field 'tvProductRecordNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_record, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshProductRecord = Utils.findRequiredViewAsType(source, R.id.refresh_product_record, "field 'refreshProductRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListTwoFragment target = this.target;
    // The first unbind cleared target, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null from here on.
    target.tvProductRecordNo = null;
    target.mRecyclerView = null;
    target.refreshProductRecord = null;
  }
}
