/*
 * Connects a ProductItemAdapter row holder to its item layout. The constructor looks up the name
 * field and the quantity field by id, and both must be EditText views. unbind nulls both fields
 * and may be called only once; a second call throws IllegalStateException.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class ProductItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductItemAdapter.MyViewHolder target;

  @UiThread
  public ProductItemAdapter$MyViewHolder_ViewBinding(ProductItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDialogProduct = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product, "field 'tvDialogProduct'", EditText.class);
    target.etDialogProduct = Utils.findRequiredViewAsType(source, R.id.et_dialog_product, "field 'etDialogProduct'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogProduct = null;
    target.etDialogProduct = null;
  }
}
