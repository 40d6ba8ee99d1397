/*
 * Connects the views of the add-target screen to the fields of AddTargetActivity and later
 * releases them. One constructor takes the activity alone and searches its window's decor view;
 * the other searches any given root. Both look up every field by id and cast it to the declared
 * type. unbind sets the same thirty fields to null and clears the target, so it can run once per
 * binding.
 */
package com.sl.animalquarantine.ui.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AddTargetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the binding as spent.
   */
  private AddTargetActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the lookups will not find the ids.
   */
  @UiThread
  public AddTargetActivity_ViewBinding(AddTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTargetActivity_ViewBinding(AddTargetActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, with the quoted field name in the message, when the
    // id is not in the layout or the view is not of the requested class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // Several fields named with an et prefix are requested as TextView; because EditText extends
    // TextView, the layout may use either class for them without failing the cast.
    target.etNewTargetType = Utils.findRequiredViewAsType(source, R.id.et_new_target_type, "field 'etNewTargetType'", TextView.class);
    target.llNewTargetTown = Utils.findRequiredViewAsType(source, R.id.ll_new_target_town, "field 'llNewTargetTown'", LinearLayout.class);
    target.etNewTargetName = Utils.findRequiredViewAsType(source, R.id.et_new_target_name, "field 'etNewTargetName'", EditText.class);
    target.etNewTargetPerson = Utils.findRequiredViewAsType(source, R.id.et_new_target_person, "field 'etNewTargetPerson'", EditText.class);
    target.etNewTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_new_target_phone, "field 'etNewTargetPhone'", EditText.class);
    target.etNewTargetId = Utils.findRequiredViewAsType(source, R.id.et_new_target_id, "field 'etNewTargetId'", EditText.class);
    target.ivAddTarget = Utils.findRequiredViewAsType(source, R.id.iv_add_target, "field 'ivAddTarget'", ImageView.class);
    target.etNewTargetAddress = Utils.findRequiredViewAsType(source, R.id.et_new_target_address, "field 'etNewTargetAddress'", TextView.class);
    target.ivNewTargetTown = Utils.findRequiredViewAsType(source, R.id.iv_new_target_town, "field 'ivNewTargetTown'", ImageView.class);
    target.etNewTargetTown = Utils.findRequiredViewAsType(source, R.id.et_new_target_town, "field 'etNewTargetTown'", TextView.class);
    target.llNewTargetTowns = Utils.findRequiredViewAsType(source, R.id.ll_new_target_towns, "field 'llNewTargetTowns'", LinearLayout.class);
    target.etNewTargetAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_new_target_address_detail, "field 'etNewTargetAddressDetail'", EditText.class);
    target.etNewTargetPointX = Utils.findRequiredViewAsType(source, R.id.et_new_target_point_x, "field 'etNewTargetPointX'", TextView.class);
    target.etNewTargetPointY = Utils.findRequiredViewAsType(source, R.id.et_new_target_point_y, "field 'etNewTargetPointY'", TextView.class);
    target.btNewTarget = Utils.findRequiredViewAsType(source, R.id.bt_new_target, "field 'btNewTarget'", Button.class);
    target.etNewTargetAnimal = Utils.findRequiredViewAsType(source, R.id.et_new_target_animal, "field 'etNewTargetAnimal'", TextView.class);
    target.etNewTargetCll = Utils.findRequiredViewAsType(source, R.id.et_new_target_cll, "field 'etNewTargetCll'", EditText.class);
    // rvAddTarget is requested as the support RecyclerView, so the layout must use that class or a
    // subclass of it.
    target.rvAddTarget = Utils.findRequiredViewAsType(source, R.id.rv_add_target, "field 'rvAddTarget'", RecyclerView.class);
    target.ivAddTargetImage = Utils.findRequiredViewAsType(source, R.id.iv_add_target_image, "field 'ivAddTargetImage'", ImageView.class);
    // relCardPic and llDjPhoto are taken as LinearLayout, so swapping those elements for a layout
    // class outside that hierarchy breaks the cast.
    target.relCardPic = Utils.findRequiredViewAsType(source, R.id.rel_card_pic, "field 'relCardPic'", LinearLayout.class);
    target.etNewTargetYzm = Utils.findRequiredViewAsType(source, R.id.et_new_target_yzm, "field 'etNewTargetYzm'", EditText.class);
    target.etTargetSendCode = Utils.findRequiredViewAsType(source, R.id.et_target_send_code, "field 'etTargetSendCode'", TextView.class);
    target.llDjPhoto = Utils.findRequiredViewAsType(source, R.id.ll_dj_photo, "field 'llDjPhoto'", LinearLayout.class);
    target.etSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_village, "field 'etSfzThreeVillage'", EditText.class);
    // These two rows are requested as AutoLinearLayout from the autolayout library, so the layout
    // must declare that class rather than a plain LinearLayout.
    target.llThreeAddressVillage = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village, "field 'llThreeAddressVillage'", AutoLinearLayout.class);
    target.tvSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.tv_sfz_three_village, "field 'tvSfzThreeVillage'", TextView.class);
    target.llThreeAddressVillage2 = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village2, "field 'llThreeAddressVillage2'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before nulling views, so any later call
    // sees null and throws.
    AddTargetActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order; a field added to one list
    // must be added to the other.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etNewTargetType = null;
    target.llNewTargetTown = null;
    target.etNewTargetName = null;
    target.etNewTargetPerson = null;
    target.etNewTargetPhone = null;
    target.etNewTargetId = null;
    target.ivAddTarget = null;
    target.etNewTargetAddress = null;
    target.ivNewTargetTown = null;
    target.etNewTargetTown = null;
    target.llNewTargetTowns = null;
    target.etNewTargetAddressDetail = null;
    target.etNewTargetPointX = null;
    target.etNewTargetPointY = null;
    target.btNewTarget = null;
    target.etNewTargetAnimal = null;
    target.etNewTargetCll = null;
    target.rvAddTarget = null;
    target.ivAddTargetImage = null;
    target.relCardPic = null;
    target.etNewTargetYzm = null;
    target.etTargetSendCode = null;
    target.llDjPhoto = null;
    target.etSfzThreeVillage = null;
    target.llThreeAddressVillage = null;
    target.tvSfzThreeVillage = null;
    target.llThreeAddressVillage2 = null;
  }
}
