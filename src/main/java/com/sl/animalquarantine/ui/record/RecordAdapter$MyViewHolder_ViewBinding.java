/*
 * Fills one RecordAdapter row holder. Given the inflated item_record view, the constructor finds
 * its nine text views by id and stores them in the holder's fields, and unbind sets them to null.
 * ButterKnife.bind(this, itemView) in the holder's constructor creates one of these for each
 * inflated row.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class RecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.MyViewHolder target;

  @UiThread
  public RecordAdapter$MyViewHolder_ViewBinding(RecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws with the quoted field name, so layout and
    // holder fields must stay in step.
    target.tvChezhu = Utils.findRequiredViewAsType(source, R.id.tv_chezhu, "field 'tvChezhu'", TextView.class);
    target.tvItemRecordOwner = Utils.findRequiredViewAsType(source, R.id.tv_item_record_owner, "field 'tvItemRecordOwner'", TextView.class);
    target.tvItemRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_record_number, "field 'tvItemRecordNumber'", TextView.class);
    target.tvItemRecordColor = Utils.findRequiredViewAsType(source, R.id.tv_item_record_color, "field 'tvItemRecordColor'", TextView.class);
    target.tvItemRecordNumberSb = Utils.findRequiredViewAsType(source, R.id.tv_item_record_number_sb, "field 'tvItemRecordNumberSb'", TextView.class);
    target.tvItemRecordPp = Utils.findRequiredViewAsType(source, R.id.tv_item_record_pp, "field 'tvItemRecordPp'", TextView.class);
    target.tvItemRecordDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_record_delete, "field 'tvItemRecordDelete'", TextView.class);
    target.tvItemRecordEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_record_edit, "field 'tvItemRecordEdit'", TextView.class);
    target.tvItemRecordMap = Utils.findRequiredViewAsType(source, R.id.tv_item_record_map, "field 'tvItemRecordMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.MyViewHolder target = this.target;
    // A second unbind on the same object throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChezhu = null;
    target.tvItemRecordOwner = null;
    target.tvItemRecordNumber = null;
    target.tvItemRecordColor = null;
    target.tvItemRecordNumberSb = null;
    target.tvItemRecordPp = null;
    target.tvItemRecordDelete = null;
    target.tvItemRecordEdit = null;
    target.tvItemRecordMap = null;
  }
}
