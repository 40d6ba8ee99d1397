/*
 * Binds the product A screen's views into ProductAActivity's fields and releases them in unbind.
 * These views are the toolbar, a code search with a QR image, the result list, a scrolling detail
 * form and an agency row. The two-argument constructor looks up every view against one root view;
 * the one-argument form passes the window's decor view as that root. Each lookup is required, so
 * the layout must contain every listed id with a view of a compatible class. target is the only
 * state kept, and unbind clears it before nulling the fields, so a second call throws.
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

public class ProductAActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is non-null from construction until the first
   * unbind, which is how unbind detects a repeat call.
   */
  private ProductAActivity target;

  @UiThread
  public ProductAActivity_ViewBinding(ProductAActivity target) {
    // Uses the whole window's decor view as the search root, so this must run after the activity
    // has set its content view; before that the ids below are absent and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAActivity_ViewBinding(ProductAActivity target, View source) {
    // Stored before any lookup; if a later lookup throws, the fields already assigned stay set on
    // the activity.
    this.target = target;

    // Each call finds the id under source and casts the view to the given class; a missing view,
    // or one of another class, raises IllegalStateException whose message quotes the field string
    // passed in, such as field 'toolbarBack' here.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
    // Bound as ClearEditText, so the layout must declare that custom view at this id; a plain
    // EditText there would fail the cast.
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", EditText.class);
    // From here most form fields use ids with an _a_ infix, while the toolbar, search, list and
    // fields such as et_class_code and et_product_complete_address use ids without it.
    target.etProductHZ = Utils.findRequiredViewAsType(source, R.id.et_product_a_hz, "field 'etProductHZ'", EditText.class);
    target.etProductHZPhone = Utils.findRequiredViewAsType(source, R.id.ed_product_a_hz_phone, "field 'etProductHZPhone'", EditText.class);
    target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_dwzl, "field 'tvAnimalDWZL'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_a_name, "field 'tvProductName'", TextView.class);
    target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_a_number, "field 'etProductNumber'", EditText.class);
    target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_a_unit, "field 'tvProductUnit'", TextView.class);
    target.tvProductive = Utils.findRequiredViewAsType(source, R.id.tv_product_a_productive, "field 'tvProductive'", TextView.class);
    target.etProductiveAdd = Utils.findRequiredViewAsType(source, R.id.et_product_a_proadd, "field 'etProductiveAdd'", EditText.class);
    target.tvProductiveType = Utils.findRequiredViewAsType(source, R.id.tv_product_a_protype, "field 'tvProductiveType'", TextView.class);
    target.etProductCompleteAddress = Utils.findRequiredViewAsType(source, R.id.et_product_complete_address, "field 'etProductCompleteAddress'", EditText.class);
    target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive, "field 'tvAddresse'", TextView.class);
    target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_a_proadd, "field 'etAddresseAdd'", EditText.class);
    target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_a_protype, "field 'tvAddresseType'", TextView.class);
    target.etProductCYRName = Utils.findRequiredViewAsType(source, R.id.et_product_a_cyr_name, "field 'etProductCYRName'", EditText.class);
    target.etProductCYRPhone = Utils.findRequiredViewAsType(source, R.id.et_product_a_cyr_phone, "field 'etProductCYRPhone'", EditText.class);
    target.tvProductVTFS = Utils.findRequiredViewAsType(source, R.id.tv_product_a_vtfs, "field 'tvProductVTFS'", TextView.class);
    target.etProductYZGJPH = Utils.findRequiredViewAsType(source, R.id.et_product_a_yzgjph, "field 'etProductYZGJPH'", EditText.class);
    target.etProductYZGJ = Utils.findRequiredViewAsType(source, R.id.et_product_a_yzgj, "field 'etProductYZGJ'", EditText.class);
    target.etProductReach = Utils.findRequiredViewAsType(source, R.id.et_product_a_reach, "field 'etProductReach'", EditText.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.etProductRemark = Utils.findRequiredViewAsType(source, R.id.et_product_a_remark, "field 'etProductRemark'", EditText.class);
    target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
    target.tvItemRecordName = Utils.findRequiredViewAsType(source, R.id.tv_item_record_name, "field 'tvItemRecordName'", TextView.class);
    target.tvItemRecordEar = Utils.findRequiredViewAsType(source, R.id.tv_item_record_ear, "field 'tvItemRecordEar'", TextView.class);
    target.tvItemRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_item_record_time, "field 'tvItemRecordTime'", TextView.class);
    target.etProductANumber2 = Utils.findRequiredViewAsType(source, R.id.et_product_a_number2, "field 'etProductANumber2'", EditText.class);
    // Bound as TextView, so any TextView at this id satisfies the lookup, and the field's declared
    // type must accept a TextView.
    target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
    // Like al_search_all, this row must be an AutoLinearLayout from the autolayout library in the
    // layout, or the cast fails.
    target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
    target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", EditText.class);
    // The two detail TextViews are looked up last; a layout change that drops either id makes
    // construction throw here, after every earlier field has been assigned.
    target.tvProductAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_a_productive_detail, "field 'tvProductAProductiveDetail'", TextView.class);
    target.tvAddressAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive_detail, "field 'tvAddressAProductiveDetail'", TextView.class);
  }

  /**
   * A subclass overriding unbind must call this version, otherwise the view fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the nulling below still reaches
    // the activity.
    ProductAActivity target = this.target;
    // A second unbind finds target already null and stops here rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the 43 view references set in the constructor, so the activity no longer holds
    // the view tree after unbinding; a field added to the constructor needs a matching line here.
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
    target.etProductHZPhone = null;
    target.tvAnimalDWZL = null;
    target.tvProductName = null;
    target.etProductNumber = null;
    target.tvProductUnit = null;
    target.tvProductive = null;
    target.etProductiveAdd = null;
    target.tvProductiveType = null;
    target.etProductCompleteAddress = null;
    target.tvAddresse = null;
    target.etAddresseAdd = null;
    target.tvAddresseType = null;
    target.etProductCYRName = null;
    target.etProductCYRPhone = null;
    target.tvProductVTFS = null;
    target.etProductYZGJPH = null;
    target.etProductYZGJ = null;
    target.etProductReach = null;
    target.tvCreateTime = null;
    target.etProductRemark = null;
    target.btReceive = null;
    target.tvItemRecordName = null;
    target.tvItemRecordEar = null;
    target.tvItemRecordTime = null;
    target.etProductANumber2 = null;
    target.etDeclareAgency = null;
    target.llAgency = null;
    target.etClassGfsy = null;
    target.tvProductAProductiveDetail = null;
    target.tvAddressAProductiveDetail = null;
  }
}
