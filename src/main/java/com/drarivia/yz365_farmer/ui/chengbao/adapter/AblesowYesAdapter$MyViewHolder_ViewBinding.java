/*
 * Fills the view fields of AblesowYesAdapter.MyViewHolder from a row view and empties them again.
 * Construction resolves the twelve resource ids against source and stores each view in its field.
 * unbind first detaches the holder, then nulls every field it set. A binding can therefore be
 * unbound only once.
 */
package com.drarivia.yz365_farmer.ui.chengbao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.LetterSpacingTextView;

public class AblesowYesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; a null value here means unbind has already run.
   */
  private AblesowYesAdapter.MyViewHolder target;

  @UiThread
  public AblesowYesAdapter$MyViewHolder_ViewBinding(AblesowYesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception quoting the field description if the id is missing from source, so
    // every id below must exist in the row layout.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvItemAblecowMark = Utils.findRequiredViewAsType(source, R.id.tv_item_ablecow_mark, "field 'tvItemAblecowMark'", LetterSpacingTextView.class);
    target.tvItemAblecowMark2 = Utils.findRequiredViewAsType(source, R.id.tv_item_ablecow_mark2, "field 'tvItemAblecowMark2'", LetterSpacingTextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.iv_item_ablecow_commit, "field 'commit'", TextView.class);
    target.ivItemAblecowSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_ablecow_saomiao, "field 'ivItemAblecowSaomiao'", TextView.class);
    target.gridviewAblecow = Utils.findRequiredViewAsType(source, R.id.gridview_ablecow, "field 'gridviewAblecow'", GridView.class);
    target.imgPhotoAblecow = Utils.findRequiredViewAsType(source, R.id.img_photo_ablecow, "field 'imgPhotoAblecow'", ImageView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.lineItemAge = Utils.findRequiredViewAsType(source, R.id.line_item_age, "field 'lineItemAge'", ImageView.class);
    target.tvItemAge = Utils.findRequiredViewAsType(source, R.id.tv_item_age, "field 'tvItemAge'", TextView.class);
    target.tvItemAgeChange = Utils.findRequiredViewAsType(source, R.id.tv_item_age_change, "field 'tvItemAgeChange'", TextView.class);
    target.llItemAge = Utils.findRequiredViewAsType(source, R.id.ll_item_age, "field 'llItemAge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AblesowYesAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so a repeated call is caught by the check above.
    this.target = null;

    // After this, the holder no longer keeps the row's views reachable, and its view fields read
    // as null.
    target.tvNum = null;
    target.tvItemAblecowMark = null;
    target.tvItemAblecowMark2 = null;
    target.commit = null;
    target.ivItemAblecowSaomiao = null;
    target.gridviewAblecow = null;
    target.imgPhotoAblecow = null;
    target.llLayout = null;
    target.lineItemAge = null;
    target.tvItemAge = null;
    target.tvItemAgeChange = null;
    target.llItemAge = null;
  }
}
