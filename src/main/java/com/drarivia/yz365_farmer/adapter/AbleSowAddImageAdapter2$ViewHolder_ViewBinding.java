/*
 * Connects the seven child views of one AbleSowAddImageAdapter2 row to its ViewHolder fields and
 * clears them on unbind. Each lookup searches the row view by id and casts it to the declared
 * type. A missing id or a mismatched type raises an exception naming the field. A binding can be
 * cleared once; a second unbind throws because target is already null.
 */
package com.drarivia.yz365_farmer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.LetterSpacingTextView;

public class AbleSowAddImageAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private AbleSowAddImageAdapter2.ViewHolder target;

  /**
   * source is the inflated row view passed to ButterKnife.bind by the ViewHolder constructor.
   */
  @UiThread
  public AbleSowAddImageAdapter2$ViewHolder_ViewBinding(AbleSowAddImageAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The earmark labels are LetterSpacingTextView; the scan control is bound as a plain TextView.
    target.tvItemAblecowMark = Utils.findRequiredViewAsType(source, R.id.tv_item_ablecow_mark, "field 'tvItemAblecowMark'", LetterSpacingTextView.class);
    target.tvItemAblecowMark2 = Utils.findRequiredViewAsType(source, R.id.tv_item_ablecow_mark2, "field 'tvItemAblecowMark2'", LetterSpacingTextView.class);
    target.ivItemAblecowSaomiao = Utils.findRequiredViewAsType(source, R.id.iv_item_ablecow_saomiao, "field 'ivItemAblecowSaomiao'", TextView.class);
    target.gridviewAblecow = Utils.findRequiredViewAsType(source, R.id.gridview_ablecow, "field 'gridviewAblecow'", GridView.class);
    target.imgPhotoAblecow = Utils.findRequiredViewAsType(source, R.id.img_photo_ablecow, "field 'imgPhotoAblecow'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.iv_item_ablecow_commit, "field 'commit'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleSowAddImageAdapter2.ViewHolder target = this.target;
    // Setting target to null before clearing the fields is what makes a repeated unbind
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAblecowMark = null;
    target.tvItemAblecowMark2 = null;
    target.ivItemAblecowSaomiao = null;
    target.gridviewAblecow = null;
    target.imgPhotoAblecow = null;
    target.commit = null;
    target.num = null;
  }
}
