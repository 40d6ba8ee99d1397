/*
 * Connects the AnimalBActivity layout's views to that activity's fields and releases them again.
 * It has the same search bar, result list and scroll view as the A variant. Its form values,
 * including the et-named fields, are all looked up as TextView, and it adds a vehicle text field;
 * most form ids carry an animal_b or address_b infix. Binding happens in a constructor and is
 * undone by a single unbind call.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class AnimalBActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null to mark the binding cleared.
   */
  private AnimalBActivity target;

  /**
   * Uses the decor view as the root, so lookups cover the whole window and need the layout to be
   * in place already.
   */
  @UiThread
  public AnimalBActivity_ViewBinding(AnimalBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or wrong view class throws an exception whose message
   * uses the quoted field description, and construction aborts.
   */
  @UiThread
  public AnimalBActivity_ViewBinding(AnimalBActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.tvItemAnimalName = Utils.findRequiredViewAsType(source, R.id.tv_item_record_ear, "field 'tvItemAnimalName'", TextView.class);
    target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    // Unlike the A binding, these et-named fields are cast only to TextView. The layout may
    // therefore hold either a TextView or an EditText there, and the fields' declared types must
    // accept a TextView.
    target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", TextView.class);
    target.etAnimaltHZ = Utils.findRequiredViewAsType(source, R.id.et_animal_b_hz, "field 'etAnimaltHZ'", TextView.class);
    target.etAnimalHZPhone = Utils.findRequiredViewAsType(source, R.id.ed_animal_b_hz_phone, "field 'etAnimalHZPhone'", TextView.class);
    target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_dwzl, "field 'tvAnimalDWZL'", TextView.class);
    target.etAnimalNumber = Utils.findRequiredViewAsType(source, R.id.et_animal_b_number, "field 'etAnimalNumber'", TextView.class);
    target.tvAnimalUnit = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_unit, "field 'tvAnimalUnit'", TextView.class);
    target.tvAnimalUsed = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_used, "field 'tvAnimalUsed'", TextView.class);
    target.tvAnimalive = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_productive, "field 'tvAnimalive'", TextView.class);
    target.etAnimaliveAdd = Utils.findRequiredViewAsType(source, R.id.et_animal_b_proadd, "field 'etAnimaliveAdd'", TextView.class);
    target.tvAnimaliveType = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_protype, "field 'tvAnimaliveType'", TextView.class);
    target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive, "field 'tvAddresse'", TextView.class);
    target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_b_proadd, "field 'etAddresseAdd'", TextView.class);
    target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_b_protype, "field 'tvAddresseType'", TextView.class);
    // This field is resolved from an id with the animal_a infix, unlike the animal_b ids around
    // it, so this layout must contain a view with that exact id.
    target.etAnimalErCode = Utils.findRequiredViewAsType(source, R.id.et_animal_a_er_code, "field 'etAnimalErCode'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
    target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", TextView.class);
    // tvCar has no counterpart in the A binding; it reads the view with id tv_animal_b_car.
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_car, "field 'tvCar'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvAnimalBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_productive_detail, "field 'tvAnimalBProductiveDetail'", TextView.class);
    target.tvAddressBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive_detail, "field 'tvAddressBProductiveDetail'", TextView.class);
  }

  /**
   * CallSuper makes overriding subclasses call through, so the references below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields, so a second call throws IllegalStateException
    // instead of repeating the work.
    AnimalBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor; a field added there must also be nulled here.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.alSearchAll = null;
    target.etSearchCode = null;
    target.ivQRcode = null;
    target.tvSearchCode = null;
    target.tvNoList = null;
    target.tvItemAnimalName = null;
    target.titleList = null;
    target.lvList = null;
    target.svShowAll = null;
    target.etClassCode = null;
    target.etAnimaltHZ = null;
    target.etAnimalHZPhone = null;
    target.tvAnimalDWZL = null;
    target.etAnimalNumber = null;
    target.tvAnimalUnit = null;
    target.tvAnimalUsed = null;
    target.tvAnimalive = null;
    target.etAnimaliveAdd = null;
    target.tvAnimaliveType = null;
    target.tvAddresse = null;
    target.etAddresseAdd = null;
    target.tvAddresseType = null;
    target.etAnimalErCode = null;
    target.tvCreateTime = null;
    target.btReceive = null;
    target.etClassGfsy = null;
    target.tvCar = null;
    target.tvArrivedTime = null;
    target.tvAnimalBProductiveDetail = null;
    target.tvAddressBProductiveDetail = null;
  }
}
