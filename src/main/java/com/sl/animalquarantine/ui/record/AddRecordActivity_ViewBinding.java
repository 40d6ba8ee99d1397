/*
 * Wires the record form's view fields. The constructor looks up each view in the inflated layout
 * by id, checks it against the stated class and stores it in AddRecordActivity. unbind() clears
 * the same fields, so the activity no longer holds the views. The two steps run once each, in that
 * order, on the UI thread.
 */
package com.sl.animalquarantine.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds AddRecordActivity's view fields from activity_record_add, one lookup per @BindView. unbind() clears them.
 */
public class AddRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind() has run, and that is how a repeat call
   * is detected.
   */
  private AddRecordActivity target;

  /**
   * Binds against the whole window, so the activity must have set its content view before this
   * runs; views not yet in the window make the lookups fail.
   */
  @UiThread
  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly; the ids below must all exist under that root.
   */
  @UiThread
  public AddRecordActivity_ViewBinding(AddRecordActivity target, View source) {
    this.target = target;

    // The toolbar ids here are rl_toolbar_back and tv_toolbar_title, not the toolbar_back and
    // toolbar_title that the other screens bind, so the layout must use these names.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etNewTargetAgencename = Utils.findRequiredViewAsType(source, R.id.et_new_target_agencename, "field 'etNewTargetAgencename'", EditText.class);
    // Bound as TextView even though the name starts with et. The same holds for the city, card
    // type and vehicle colour fields, so their declared types in AddRecordActivity must be
    // TextView or a supertype of it.
    target.etNewTargetCarDwzl = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_dwzl, "field 'etNewTargetCarDwzl'", TextView.class);
    target.etNewTargetCarNumber = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_number, "field 'etNewTargetCarNumber'", EditText.class);
    // The ivAddScan image views sit beside the plate, card number, Jdcxs and Sbm inputs in this
    // list. Only the lookup happens here; no listener is attached in this class.
    target.ivAddScanCph = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_cph, "field 'ivAddScanCph'", ImageView.class);
    target.etNewTargetName = Utils.findRequiredViewAsType(source, R.id.et_new_target_name, "field 'etNewTargetName'", EditText.class);
    target.etNewTargetPhone = Utils.findRequiredViewAsType(source, R.id.et_new_target_phone, "field 'etNewTargetPhone'", EditText.class);
    target.etNewTargetCity = Utils.findRequiredViewAsType(source, R.id.et_new_target_city, "field 'etNewTargetCity'", TextView.class);
    target.etNewTargetCarPp = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_pp, "field 'etNewTargetCarPp'", EditText.class);
    target.etNewTargetCarType = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_type, "field 'etNewTargetCarType'", EditText.class);
    target.etNewTargetCarColor = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_color, "field 'etNewTargetCarColor'", EditText.class);
    target.etNewTargetZdzz = Utils.findRequiredViewAsType(source, R.id.et_new_target_zdzz, "field 'etNewTargetZdzz'", EditText.class);
    target.etNewTargetCardType = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_card_type, "field 'etNewTargetCardType'", TextView.class);
    target.etNewTargetCardNumber = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_card_number, "field 'etNewTargetCardNumber'", EditText.class);
    target.ivAddScan = Utils.findRequiredViewAsType(source, R.id.iv_add_scan, "field 'ivAddScan'", ImageView.class);
    target.etNewTargetJyxk = Utils.findRequiredViewAsType(source, R.id.et_new_target_jyxk, "field 'etNewTargetJyxk'", EditText.class);
    target.etNewTargetCarJdcxs = Utils.findRequiredViewAsType(source, R.id.et_new_target_car_jdcxs, "field 'etNewTargetCarJdcxs'", EditText.class);
    target.ivAddScanXsz = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_xsz, "field 'ivAddScanXsz'", ImageView.class);
    target.etNewTargetClyy = Utils.findRequiredViewAsType(source, R.id.et_new_target_clyy, "field 'etNewTargetClyy'", EditText.class);
    // The only Button bound in this class.
    target.btNewTarget = Utils.findRequiredViewAsType(source, R.id.bt_new_target, "field 'btNewTarget'", Button.class);
    // Sbm and Sima each get an input, an AutoLinearLayout wrapper, a divider image and an icon
    // bound below; the names stay exactly as the activity declares them.
    target.etNewTargetSbm = Utils.findRequiredViewAsType(source, R.id.et_new_target_sbm, "field 'etNewTargetSbm'", EditText.class);
    target.etNewTargetSima = Utils.findRequiredViewAsType(source, R.id.et_new_target_sima, "field 'etNewTargetSima'", EditText.class);
    // The two radio buttons and their RadioGroup are fetched separately, so the buttons can be
    // reached without walking the group.
    target.rbAddRecord1 = Utils.findRequiredViewAsType(source, R.id.rb_add_record1, "field 'rbAddRecord1'", RadioButton.class);
    target.rbAddRecord2 = Utils.findRequiredViewAsType(source, R.id.rb_add_record2, "field 'rbAddRecord2'", RadioButton.class);
    target.rgAddRecord = Utils.findRequiredViewAsType(source, R.id.rg_add_record, "field 'rgAddRecord'", RadioGroup.class);
    // AutoLinearLayout comes from the zhy autolayout library; the layout must declare these views
    // with that class, or the type check throws.
    target.llSbm = Utils.findRequiredViewAsType(source, R.id.ll_sbm, "field 'llSbm'", AutoLinearLayout.class);
    target.llSima = Utils.findRequiredViewAsType(source, R.id.ll_sima, "field 'llSima'", AutoLinearLayout.class);
    target.ivDividerSbm = Utils.findRequiredViewAsType(source, R.id.iv_divider_sbm, "field 'ivDividerSbm'", ImageView.class);
    target.ivDividerSima = Utils.findRequiredViewAsType(source, R.id.iv_divider_sima, "field 'ivDividerSima'", ImageView.class);
    target.ivAddSima = Utils.findRequiredViewAsType(source, R.id.iv_add_sima, "field 'ivAddSima'", ImageView.class);
    // A second group, rgAddRecordPig with rbAddRecordPig and rbAddRecordOther, is bound alongside
    // llAddRecordPig.
    target.llAddRecordPig = Utils.findRequiredViewAsType(source, R.id.ll_add_record_pig, "field 'llAddRecordPig'", AutoLinearLayout.class);
    target.rgAddRecordPig = Utils.findRequiredViewAsType(source, R.id.rg_add_record_pig, "field 'rgAddRecordPig'", RadioGroup.class);
    target.rbAddRecordPig = Utils.findRequiredViewAsType(source, R.id.rb_add_record_pig, "field 'rbAddRecordPig'", RadioButton.class);
    target.rbAddRecordOther = Utils.findRequiredViewAsType(source, R.id.rb_add_record_other, "field 'rbAddRecordOther'", RadioButton.class);
    target.ivAddScanSbm = Utils.findRequiredViewAsType(source, R.id.iv_add_scan_sbm, "field 'ivAddScanSbm'", ImageView.class);
    target.llAddRecordRg = Utils.findRequiredViewAsType(source, R.id.ll_add_record_rg, "field 'llAddRecordRg'", AutoLinearLayout.class);
    // The only field bound as a plain LinearLayout.
    target.recordPosition = Utils.findRequiredViewAsType(source, R.id.record_position, "field 'recordPosition'", LinearLayout.class);
    // The vehicle colour and code fields close the list, and llVCode is the AutoLinearLayout bound
    // with them.
    target.etVehicleColor = Utils.findRequiredViewAsType(source, R.id.et_vehicle_color, "field 'etVehicleColor'", TextView.class);
    target.etVehiclecode = Utils.findRequiredViewAsType(source, R.id.et_vehiclecode, "field 'etVehiclecode'", EditText.class);
    target.llVCode = Utils.findRequiredViewAsType(source, R.id.ll_v_code, "field 'llVCode'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecordActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the local copy is used for the clearing below.
    this.target = null;

    // Nulls the same forty-one fields the constructor set; any code that reads them after unbind()
    // gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etNewTargetAgencename = null;
    target.etNewTargetCarDwzl = null;
    target.etNewTargetCarNumber = null;
    target.ivAddScanCph = null;
    target.etNewTargetName = null;
    target.etNewTargetPhone = null;
    target.etNewTargetCity = null;
    target.etNewTargetCarPp = null;
    target.etNewTargetCarType = null;
    target.etNewTargetCarColor = null;
    target.etNewTargetZdzz = null;
    target.etNewTargetCardType = null;
    target.etNewTargetCardNumber = null;
    target.ivAddScan = null;
    target.etNewTargetJyxk = null;
    target.etNewTargetCarJdcxs = null;
    target.ivAddScanXsz = null;
    target.etNewTargetClyy = null;
    target.btNewTarget = null;
    target.etNewTargetSbm = null;
    target.etNewTargetSima = null;
    target.rbAddRecord1 = null;
    target.rbAddRecord2 = null;
    target.rgAddRecord = null;
    target.llSbm = null;
    target.llSima = null;
    target.ivDividerSbm = null;
    target.ivDividerSima = null;
    target.ivAddSima = null;
    target.llAddRecordPig = null;
    target.rgAddRecordPig = null;
    target.rbAddRecordPig = null;
    target.rbAddRecordOther = null;
    target.ivAddScanSbm = null;
    target.llAddRecordRg = null;
    target.recordPosition = null;
    target.etVehicleColor = null;
    target.etVehiclecode = null;
    target.llVCode = null;
  }
}
