/*
 * Fills ProductDeclareActivity's view fields from a layout and empties them later, as one bind and
 * unbind pair. The constructor that takes only the activity searches its window decor view. The
 * two-argument constructor assigns every field through a required, type-checked lookup, so one
 * missing or mistyped view makes binding fail at once. unbind() nulls the same set of fields and
 * allows a single call per binding.
 */
package com.sl.animalquarantine.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ProductDeclareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on this to reject repeat calls.
   */
  private ProductDeclareActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, which holds the full content
   * layout set on the window.
   */
  @UiThread
  public ProductDeclareActivity_ViewBinding(ProductDeclareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so a failure part-way through leaves the earlier fields set and
   * the rest unset.
   */
  @UiThread
  public ProductDeclareActivity_ViewBinding(ProductDeclareActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read the
    // checked ID from the group or address each button directly.
    target.rbFxType1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_1, "field 'rbFxType1'", RadioButton.class);
    target.rbFxType2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_2, "field 'rbFxType2'", RadioButton.class);
    target.rgFxType = Utils.findRequiredViewAsType(source, R.id.rg_fx_type, "field 'rgFxType'", RadioGroup.class);
    target.tvCpHz = Utils.findRequiredViewAsType(source, R.id.tv_cp_hz, "field 'tvCpHz'", TextView.class);
    // Despite the tv prefix, this field gets an EditText; the layout must declare an EditText
    // under this ID or binding throws.
    target.tvFxJybzh = Utils.findRequiredViewAsType(source, R.id.tv_fx_jybzh, "field 'tvFxJybzh'", EditText.class);
    target.llFxJybzh = Utils.findRequiredViewAsType(source, R.id.ll_fx_jybzh, "field 'llFxJybzh'", LinearLayout.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    target.tvFxDwzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_dwzl, "field 'tvFxDwzl'", TextView.class);
    target.tvFxCpzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_cpzl, "field 'tvFxCpzl'", TextView.class);
    // Both number fields are bound as EditText; the second one's container is bound further down
    // as llNumber2.
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", EditText.class);
    target.tvItemFxNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number_2, "field 'tvItemFxNumber2'", EditText.class);
    target.tvFxDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fx_danwei, "field 'tvFxDanwei'", TextView.class);
    target.tvFxScdw = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdw, "field 'tvFxScdw'", EditText.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzgjph, "field 'tvFxYzgjph'", TextView.class);
    target.tvFxCyr = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr, "field 'tvFxCyr'", TextView.class);
    target.tvFxCyrTel = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr_tel, "field 'tvFxCyrTel'", TextView.class);
    target.llFxCar = Utils.findRequiredViewAsType(source, R.id.ll_fx_car, "field 'llFxCar'", LinearLayout.class);
    target.tvFxXd = Utils.findRequiredViewAsType(source, R.id.tv_fx_xd, "field 'tvFxXd'", TextView.class);
    target.tvDdr = Utils.findRequiredViewAsType(source, R.id.tv_ddr, "field 'tvDdr'", TextView.class);
    target.tvFxBz = Utils.findRequiredViewAsType(source, R.id.tv_fx_bz, "field 'tvFxBz'", EditText.class);
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    target.btFx = Utils.findRequiredViewAsType(source, R.id.bt_fx, "field 'btFx'", Button.class);
    target.llLineDeclare = Utils.findRequiredViewAsType(source, R.id.ll_line_declare, "field 'llLineDeclare'", AutoLinearLayout.class);
    target.tvFxYzfs = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzfs, "field 'tvFxYzfs'", TextView.class);
    target.llYzfs = Utils.findRequiredViewAsType(source, R.id.ll_yzfs, "field 'llYzfs'", LinearLayout.class);
    // Bound as TextView although named et, so the view under this ID only needs to be a TextView
    // or a subclass of it.
    target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
    target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
    target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
    target.tvFxScdwaddress = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdwaddress, "field 'tvFxScdwaddress'", TextView.class);
    target.etDeclareGua = Utils.findRequiredViewAsType(source, R.id.et_declare_gua, "field 'etDeclareGua'", EditText.class);
    // The RecyclerView is only looked up here; its adapter and layout manager are not set by this
    // class.
    target.rvDeclareFile = Utils.findRequiredViewAsType(source, R.id.rv_declare_file, "field 'rvDeclareFile'", RecyclerView.class);
  }

  /**
   * Reads target into a local before clearing it, so the fields can still be nulled after
   * this.target is reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDeclareActivity target = this.target;
    // Throws if unbind() already ran, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one; a field added above also has to be nulled
    // here.
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rbFxType1 = null;
    target.rbFxType2 = null;
    target.rgFxType = null;
    target.tvCpHz = null;
    target.tvFxJybzh = null;
    target.llFxJybzh = null;
    target.tvItemFxPhone = null;
    target.tvFxDwzl = null;
    target.tvFxCpzl = null;
    target.tvItemFxNumber = null;
    target.tvItemFxNumber2 = null;
    target.tvFxDanwei = null;
    target.tvFxScdw = null;
    target.tvItemFxMdd = null;
    target.tvFxYzgjph = null;
    target.tvFxCyr = null;
    target.tvFxCyrTel = null;
    target.llFxCar = null;
    target.tvFxXd = null;
    target.tvDdr = null;
    target.tvFxBz = null;
    target.cbDeclare = null;
    target.btFx = null;
    target.llLineDeclare = null;
    target.tvFxYzfs = null;
    target.llYzfs = null;
    target.etDeclareAgency = null;
    target.llAgency = null;
    target.llNumber2 = null;
    target.tvFxScdwaddress = null;
    target.etDeclareGua = null;
    target.rvDeclareFile = null;
  }
}
