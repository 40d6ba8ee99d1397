/*
 * Connects one distribution-row holder of FenxiaoNumberAdapter to its layout and later releases
 * it. The constructor finds each of the eight views by id under the given row view and stores it
 * in the matching holder field. Utils.findRequiredViewAsType fails when an id is missing or the
 * view has a different class. unbind nulls the same fields so the holder stops referencing the
 * row's views. Footer rows never get this binding, because the holder constructor binds only
 * normal rows.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class FenxiaoNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FenxiaoNumberAdapter.MyViewHolder target;

  @UiThread
  public FenxiaoNumberAdapter$MyViewHolder_ViewBinding(FenxiaoNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemFxTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_title, "field 'tvItemFxTitle'", TextView.class);
    target.tvItemFxDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_delete, "field 'tvItemFxDelete'", TextView.class);
    target.tvItemFxHz = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_hz, "field 'tvItemFxHz'", TextView.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    // The amount field is an EditText despite its tv prefix, so the layout must declare an
    // EditText under this id or the lookup fails.
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", EditText.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvItemFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_yzgjph, "field 'tvItemFxYzgjph'", TextView.class);
    target.llItemFxYzgjph = Utils.findRequiredViewAsType(source, R.id.ll_item_fx_yzgjph, "field 'llItemFxYzgjph'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoNumberAdapter.MyViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so unbind works once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFxTitle = null;
    target.tvItemFxDelete = null;
    target.tvItemFxHz = null;
    target.tvItemFxPhone = null;
    target.tvItemFxNumber = null;
    target.tvItemFxMdd = null;
    target.tvItemFxYzgjph = null;
    target.llItemFxYzgjph = null;
  }
}
