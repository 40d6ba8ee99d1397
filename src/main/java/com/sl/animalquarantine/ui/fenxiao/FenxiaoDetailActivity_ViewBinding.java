/*
 * Binds the views of FenxiaoDetailActivity by resource id and assigns them to its fields. The
 * views include text labels, editable fields, buttons, a checkbox, two radio groups with their
 * buttons, and plain and AutoLinearLayout containers. The constructor runs every lookup against
 * one root view. unbind releases all of these references and refuses to run twice. Each field
 * bound in the constructor has a matching null assignment in unbind, so the two lists must change
 * together.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class FenxiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards. This is the only state the binding
   * keeps, and unbind uses it to detect repeat calls.
   */
  private FenxiaoDetailActivity target;

  @UiThread
  public FenxiaoDetailActivity_ViewBinding(FenxiaoDetailActivity target) {
    // Delegates with the window's decor view as the root, so lookups cover the whole activity
    // window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxiaoDetailActivity_ViewBinding(FenxiaoDetailActivity target, View source) {
    this.target = target;

    // Unlike FenXiaoActivity, no Toolbar field is bound here; only the back area, the title and
    // the right-hand text of the toolbar are looked up.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_fx_number, "field 'tvFxNumber'", TextView.class);
    target.tvFxDwzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_dwzl, "field 'tvFxDwzl'", TextView.class);
    target.tvFxCpzl = Utils.findRequiredViewAsType(source, R.id.tv_fx_cpzl, "field 'tvFxCpzl'", TextView.class);
    target.tvFxDanwei = Utils.findRequiredViewAsType(source, R.id.tv_fx_danwei, "field 'tvFxDanwei'", TextView.class);
    target.tvFxScdw = Utils.findRequiredViewAsType(source, R.id.tv_fx_scdw, "field 'tvFxScdw'", TextView.class);
    target.tvFxYzfs = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzfs, "field 'tvFxYzfs'", TextView.class);
    target.tvFxYzgjph = Utils.findRequiredViewAsType(source, R.id.tv_fx_yzgjph, "field 'tvFxYzgjph'", TextView.class);
    target.tvFxCyr = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr, "field 'tvFxCyr'", TextView.class);
    target.tvFxCyrTel = Utils.findRequiredViewAsType(source, R.id.tv_fx_cyr_tel, "field 'tvFxCyrTel'", TextView.class);
    target.tvFxXd = Utils.findRequiredViewAsType(source, R.id.tv_fx_xd, "field 'tvFxXd'", TextView.class);
    target.tvDdr = Utils.findRequiredViewAsType(source, R.id.tv_ddr, "field 'tvDdr'", TextView.class);
    target.tvFxCzjg = Utils.findRequiredViewAsType(source, R.id.tv_fx_czjg, "field 'tvFxCzjg'", TextView.class);
    target.btFx = Utils.findRequiredViewAsType(source, R.id.bt_fx, "field 'btFx'", Button.class);
    target.llFxCar = Utils.findRequiredViewAsType(source, R.id.ll_fx_car, "field 'llFxCar'", LinearLayout.class);
    target.cbDeclare = Utils.findRequiredViewAsType(source, R.id.cb_declare, "field 'cbDeclare'", CheckBox.class);
    // Both radio buttons and the RadioGroup holding them are bound separately, so the activity can
    // read the group's selection and also set each button directly. The same pattern repeats for
    // rgFxType further down.
    target.rbFx1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_1, "field 'rbFx1'", RadioButton.class);
    target.rbFx2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_2, "field 'rbFx2'", RadioButton.class);
    target.rgFx = Utils.findRequiredViewAsType(source, R.id.rg_fx, "field 'rgFx'", RadioGroup.class);
    // Looked up as EditText despite the tv prefix, so the activity's field must accept an
    // EditText, and the layout must declare an editable view at this id or the typed lookup
    // throws.
    target.tvFxBz = Utils.findRequiredViewAsType(source, R.id.tv_fx_bz, "field 'tvFxBz'", EditText.class);
    // The typed lookup requires the view at this id to be an AutoLinearLayout or a subclass; a
    // plain LinearLayout in the layout would make binding fail.
    target.llLineDeclare = Utils.findRequiredViewAsType(source, R.id.ll_line_declare, "field 'llLineDeclare'", AutoLinearLayout.class);
    target.tvItemFxHz = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_hz, "field 'tvItemFxHz'", TextView.class);
    target.tvItemFxPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_phone, "field 'tvItemFxPhone'", TextView.class);
    target.tvItemFxMdd = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_mdd, "field 'tvItemFxMdd'", TextView.class);
    target.tvItemFxNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number, "field 'tvItemFxNumber'", TextView.class);
    target.rbFxType1 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_1, "field 'rbFxType1'", RadioButton.class);
    target.rbFxType2 = Utils.findRequiredViewAsType(source, R.id.rb_fx_type_2, "field 'rbFxType2'", RadioButton.class);
    target.rgFxType = Utils.findRequiredViewAsType(source, R.id.rg_fx_type, "field 'rgFxType'", RadioGroup.class);
    target.tvFxJybzh = Utils.findRequiredViewAsType(source, R.id.tv_fx_jybzh, "field 'tvFxJybzh'", EditText.class);
    target.llFxJybzh = Utils.findRequiredViewAsType(source, R.id.ll_fx_jybzh, "field 'llFxJybzh'", LinearLayout.class);
    // Also an EditText, so the second number is entered by the user rather than only shown.
    target.tvItemFxNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_item_fx_number_2, "field 'tvItemFxNumber2'", EditText.class);
    target.btFxMany = Utils.findRequiredViewAsType(source, R.id.bt_fx_many, "field 'btFxMany'", Button.class);
    target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
    target.etDeclareGua = Utils.findRequiredViewAsType(source, R.id.et_declare_gua, "field 'etDeclareGua'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxiaoDetailActivity target = this.target;
    // Guards against a second call; after the first unbind the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so that the activity no longer keeps view
    // references after unbinding; a field added above but not here would stay set.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvFxNumber = null;
    target.tvFxDwzl = null;
    target.tvFxCpzl = null;
    target.tvFxDanwei = null;
    target.tvFxScdw = null;
    target.tvFxYzfs = null;
    target.tvFxYzgjph = null;
    target.tvFxCyr = null;
    target.tvFxCyrTel = null;
    target.tvFxXd = null;
    target.tvDdr = null;
    target.tvFxCzjg = null;
    target.btFx = null;
    target.llFxCar = null;
    target.cbDeclare = null;
    target.rbFx1 = null;
    target.rbFx2 = null;
    target.rgFx = null;
    target.tvFxBz = null;
    target.llLineDeclare = null;
    target.tvItemFxHz = null;
    target.tvItemFxPhone = null;
    target.tvItemFxMdd = null;
    target.tvItemFxNumber = null;
    target.rbFxType1 = null;
    target.rbFxType2 = null;
    target.rgFxType = null;
    target.tvFxJybzh = null;
    target.llFxJybzh = null;
    target.tvItemFxNumber2 = null;
    target.btFxMany = null;
    target.llNumber2 = null;
    target.etDeclareGua = null;
  }
}
