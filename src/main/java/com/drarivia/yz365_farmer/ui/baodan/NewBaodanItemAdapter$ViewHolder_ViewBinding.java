/*
 * Fills the eleven view fields of a NewBaodanItemAdapter.ViewHolder from its row view and clears
 * them again. The ViewHolder constructor calls ButterKnife.bind(this, view), which reaches this
 * class by its name and passes the row's root view as source, so each lookup searches only that
 * row. unbind nulls every field and refuses a second call with IllegalStateException.
 */
package com.drarivia.yz365_farmer.ui.baodan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;

public class NewBaodanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewBaodanItemAdapter.ViewHolder target;

  /**
   * Only this two-argument form exists, because a view holder has no window whose decor view could
   * serve as the source.
   */
  @UiThread
  public NewBaodanItemAdapter$ViewHolder_ViewBinding(NewBaodanItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated item_baodan_new row or the view
    // has another type, so that layout must contain all eleven views.
    target.tvItemBaodanId = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_id, "field 'tvItemBaodanId'", TextView.class);
    target.tvItemBaodanAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_animal, "field 'tvItemBaodanAnimal'", TextView.class);
    target.tvItemBaodanCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_company, "field 'tvItemBaodanCompany'", TextView.class);
    target.tvItemBaodanStart = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_start, "field 'tvItemBaodanStart'", TextView.class);
    target.tvItemBaodanEnd = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_end, "field 'tvItemBaodanEnd'", TextView.class);
    target.tvItemBaodanType = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_type, "field 'tvItemBaodanType'", TextView.class);
    target.btItemBaodanSign = Utils.findRequiredViewAsType(source, R.id.bt_item_baodan_sign, "field 'btItemBaodanSign'", Button.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tvItemBaodanSign = Utils.findRequiredViewAsType(source, R.id.tv_item_baodan_sign, "field 'tvItemBaodanSign'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBaodanItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views.
    target.tvItemBaodanId = null;
    target.tvItemBaodanAnimal = null;
    target.tvItemBaodanCompany = null;
    target.tvItemBaodanStart = null;
    target.tvItemBaodanEnd = null;
    target.tvItemBaodanType = null;
    target.btItemBaodanSign = null;
    target.llSign = null;
    target.tvItemBaodanSign = null;
    target.tvItemNum = null;
    target.ivSign = null;
  }
}
