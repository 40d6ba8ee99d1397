/*
 * Connects the views of the AnimalAActivity layout to fields on that activity and disconnects them
 * again. The constructor resolves each field from a resource id under a root view. The views cover
 * a search bar with a code field and QR image, a result list with its empty-message text, and a
 * long form inside a scroll view, ending in a receive button. Unbind releases the target and nulls
 * the same fields; it may run only once per binding.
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

public class AnimalAActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is nulled by unbind, which marks the binding as cleared.
   */
  private AnimalAActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required lookups below fail.
   */
  @UiThread
  public AnimalAActivity_ViewBinding(AnimalAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes the library throw an
   * exception whose message uses the quoted field description, so no field is ever left null after
   * a successful construction.
   */
  @UiThread
  public AnimalAActivity_ViewBinding(AnimalAActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
    // The search field is resolved as the project's ClearEditText, so the field must be declared
    // as that class or one of its supertypes.
    target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
    target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    // The field tvItemAnimalName is filled from the view with id tv_item_record_ear; the id, not
    // the field name, decides which view is used.
    target.tvItemAnimalName = Utils.findRequiredViewAsType(source, R.id.tv_item_record_ear, "field 'tvItemAnimalName'", TextView.class);
    target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    // From here, input values are looked up as EditText and display-only values as TextView. Since
    // EditText extends TextView, a TextView lookup also accepts an EditText. Replacing one of
    // these EditText views with a plain TextView in the layout would make the cast fail at bind
    // time.
    target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", EditText.class);
    target.etAnimaltHZ = Utils.findRequiredViewAsType(source, R.id.et_animal_a_hz, "field 'etAnimaltHZ'", EditText.class);
    target.etAnimalHZPhone = Utils.findRequiredViewAsType(source, R.id.ed_animal_a_hz_phone, "field 'etAnimalHZPhone'", EditText.class);
    target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_dwzl, "field 'tvAnimalDWZL'", TextView.class);
    target.etAnimalNumber = Utils.findRequiredViewAsType(source, R.id.et_animal_a_number, "field 'etAnimalNumber'", EditText.class);
    target.tvAnimalUnit = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_unit, "field 'tvAnimalUnit'", TextView.class);
    target.tvAnimalive = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_productive, "field 'tvAnimalive'", TextView.class);
    target.etAnimaliveAdd = Utils.findRequiredViewAsType(source, R.id.et_animal_a_proadd, "field 'etAnimaliveAdd'", EditText.class);
    target.tvAnimaliveType = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_protype, "field 'tvAnimaliveType'", TextView.class);
    target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive, "field 'tvAddresse'", TextView.class);
    target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_a_proadd, "field 'etAddresseAdd'", EditText.class);
    target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_a_protype, "field 'tvAddresseType'", TextView.class);
    target.tvAnimalUsed = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_used, "field 'tvAnimalUsed'", TextView.class);
    target.etAnimalCYRName = Utils.findRequiredViewAsType(source, R.id.et_animal_a_cyr_name, "field 'etAnimalCYRName'", EditText.class);
    target.etAnimalCYRPhone = Utils.findRequiredViewAsType(source, R.id.et_animal_a_cyr_phone, "field 'etAnimalCYRPhone'", EditText.class);
    target.tvAnimalVTFS = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_vtfs, "field 'tvAnimalVTFS'", TextView.class);
    target.etAnimalYZGJPH = Utils.findRequiredViewAsType(source, R.id.et_animal_a_yzgjph, "field 'etAnimalYZGJPH'", EditText.class);
    target.etAnimalYZGJ = Utils.findRequiredViewAsType(source, R.id.et_animal_a_yzgj, "field 'etAnimalYZGJ'", EditText.class);
    target.etAnimalErCode = Utils.findRequiredViewAsType(source, R.id.et_animal_a_er_code, "field 'etAnimalErCode'", EditText.class);
    target.etAnimalRemark = Utils.findRequiredViewAsType(source, R.id.et_animal_a_remark, "field 'etAnimalRemark'", EditText.class);
    target.etAnimalReach = Utils.findRequiredViewAsType(source, R.id.et_animal_a_reach, "field 'etAnimalReach'", EditText.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
    target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", EditText.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvAnimalAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_productive_detail, "field 'tvAnimalAProductiveDetail'", TextView.class);
    target.tvAddressAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive_detail, "field 'tvAddressAProductiveDetail'", TextView.class);
  }

  /**
   * CallSuper forces overriding subclasses to call this method, so these field references are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first means a repeated call sees null and throws IllegalStateException,
    // and no field is nulled twice.
    AnimalAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. Any field added there needs a matching line here,
    // or the activity holds on to its old views.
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
    target.tvAnimalive = null;
    target.etAnimaliveAdd = null;
    target.tvAnimaliveType = null;
    target.tvAddresse = null;
    target.etAddresseAdd = null;
    target.tvAddresseType = null;
    target.tvAnimalUsed = null;
    target.etAnimalCYRName = null;
    target.etAnimalCYRPhone = null;
    target.tvAnimalVTFS = null;
    target.etAnimalYZGJPH = null;
    target.etAnimalYZGJ = null;
    target.etAnimalErCode = null;
    target.etAnimalRemark = null;
    target.etAnimalReach = null;
    target.tvCreateTime = null;
    target.btReceive = null;
    target.etClassGfsy = null;
    target.tvArrivedTime = null;
    target.tvAnimalAProductiveDetail = null;
    target.tvAddressAProductiveDetail = null;
  }
}
