/*
 * Binds ProductBActivity's views and releases them in unbind. It shares the toolbar, search, list
 * and agency controls with the product A screen and adds a B form with origin and grant type
 * fields. All lookups run against one root, which is the window's decor view when only the
 * activity is given. Every id is required; the activity stays in target until unbind nulls it and
 * then each bound field.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ProductBActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on that to reject repeat
   * calls.
   */
  private ProductBActivity target;

  @UiThread
  public ProductBActivity_ViewBinding(ProductBActivity target) {
    // Looks views up through the decor view, which holds the form only once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductBActivity_ViewBinding(ProductBActivity target, View source) {
    // Set before the lookups, so if one throws midway, the fields assigned before it remain on the
    // activity.
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException naming the field string, such as field 'toolbarBack'.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", EditText.class);
    // Form fields from here mostly use _b_ ids instead of the A screen's _a_ ids; this form binds
    // no HZ phone field and adds etProductOrigin and etProductGrantTypeCode.
    target.etProductHZ = Utils.findRequiredViewAsType(source, R.id.et_product_b_hz, "field 'etProductHZ'", EditText.class);
    target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_dwzl, "field 'tvAnimalDWZL'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_b_name, "field 'tvProductName'", TextView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_b_number, "field 'etProductNumber'", EditText.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_b_unit, "field 'tvProductUnit'", TextView.class);
    target.etProductOrigin = Utils.findRequiredViewAsType(source, R.id.et_product_b_origin, "field 'etProductOrigin'", EditText.class);
    target.tvProductive = Utils.findRequiredViewAsType(source, R.id.tv_product_b_productive, "field 'tvProductive'", TextView.class);
    target.etProductiveAdd = Utils.findRequiredViewAsType(source, R.id.et_product_b_proadd, "field 'etProductiveAdd'", EditText.class);
    target.tvProductiveType = Utils.findRequiredViewAsType(source, R.id.tv_product_b_protype, "field 'tvProductiveType'", TextView.class);
    target.etProductCompleteAddress = Utils.findRequiredViewAsType(source, R.id.et_product_complete_address, "field 'etProductCompleteAddress'", EditText.class);
    target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive, "field 'tvAddresse'", TextView.class);
    target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_b_proadd, "field 'etAddresseAdd'", EditText.class);
    target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_b_protype, "field 'tvAddresseType'", TextView.class);
    target.etProductGrantTypeCode = Utils.findRequiredViewAsType(source, R.id.et_product_b_grant_type, "field 'etProductGrantTypeCode'", EditText.class);
    target.etProductRemark = Utils.findRequiredViewAsType(source, R.id.et_product_b_remark, "field 'etProductRemark'", EditText.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
    // Looked up by et_product_a_number2, an id without the _b_ infix, so the B layout must carry a
    // view with that exact id.
    target.etProductANumber2 = Utils.findRequiredViewAsType(source, R.id.et_product_a_number2, "field 'etProductANumber2'", EditText.class);
    // Bound as TextView, so any TextView at this id satisfies the cast.
    target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
    target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
    target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", EditText.class);
    target.tvProductBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_b_productive_detail, "field 'tvProductBProductiveDetail'", TextView.class);
    target.tvAddressBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive_detail, "field 'tvAddressBProductiveDetail'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields below are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the lines below still reach the
    // activity.
    ProductBActivity target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 35 fields bound in the constructor so the activity releases its views; each new
    // binding above needs a matching line here.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.alSearchAll = null;
    target.etSearchCode = null;
    target.ivQRcode = null;
    target.tvSearchCode = null;
    target.tvNoList = null;
    target.titleList = null;
    target.lvList = null;
    target.svShowAll = null;
    target.etClassCode = null;
    target.etProductHZ = null;
    target.tvAnimalDWZL = null;
    target.tvProductName = null;
    target.etProductNumber = null;
    target.tvProductUnit = null;
    target.etProductOrigin = null;
    target.tvProductive = null;
    target.etProductiveAdd = null;
    target.tvProductiveType = null;
    target.etProductCompleteAddress = null;
    target.tvAddresse = null;
    target.etAddresseAdd = null;
    target.tvAddresseType = null;
    target.etProductGrantTypeCode = null;
    target.etProductRemark = null;
    target.tvCreateTime = null;
    target.btReceive = null;
    target.etProductANumber2 = null;
    target.etDeclareAgency = null;
    target.llAgency = null;
    target.etClassGfsy = null;
    target.tvProductBProductiveDetail = null;
    target.tvAddressBProductiveDetail = null;
  }
}
