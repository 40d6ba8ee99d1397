/*
 * Binds PersonActivity's view fields to views found in a source view, and clears them again on
 * unbind. The one-argument constructor passes the activity's window decor view as that source. The
 * two-argument constructor then fills each annotated field with a typed lookup by resource ID.
 * unbind() reverses that work exactly once, and only after a constructor has run.
 */
package com.sl.animalquarantine.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is set to null by unbind() so that a second
   * unbind can be detected.
   */
  private PersonActivity target;

  /**
   * Uses the whole window decor view as the search root, so any view in the activity's layout can
   * be found.
   */
  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws at bind time if the ID is absent from the source view or the view is not of
   * the requested class, so layout and field types must stay in step.
   */
  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvRegisterTwoCardType = Utils.findRequiredViewAsType(source, R.id.tv_register_two_card_type, "field 'tvRegisterTwoCardType'", TextView.class);
    target.relRegisterTwo = Utils.findRequiredViewAsType(source, R.id.rel_register_two, "field 'relRegisterTwo'", AutoRelativeLayout.class);
    // Bound as TextView, not EditText, so the field's declared type must accept a TextView.
    target.etRegisterThreeZcdz = Utils.findRequiredViewAsType(source, R.id.et_register_three_zcdz, "field 'etRegisterThreeZcdz'", TextView.class);
    target.etRegisterThreeShjg = Utils.findRequiredViewAsType(source, R.id.et_register_three_shjg, "field 'etRegisterThreeShjg'", TextView.class);
    target.llRegisterShjg = Utils.findRequiredViewAsType(source, R.id.ll_register_shjg, "field 'llRegisterShjg'", AutoLinearLayout.class);
    target.etSfzThreeAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_address, "field 'etSfzThreeAddress'", EditText.class);
    target.llThreeAddress = Utils.findRequiredViewAsType(source, R.id.ll_three_address, "field 'llThreeAddress'", AutoLinearLayout.class);
    target.etSfzThree = Utils.findRequiredViewAsType(source, R.id.et_sfz_three, "field 'etSfzThree'", EditText.class);
    target.llThreeCll = Utils.findRequiredViewAsType(source, R.id.ll_three_cll, "field 'llThreeCll'", AutoLinearLayout.class);
    target.etSfzThreeAnimal = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_animal, "field 'etSfzThreeAnimal'", TextView.class);
    target.llThreeCllAnimal = Utils.findRequiredViewAsType(source, R.id.ll_three_cll_animal, "field 'llThreeCllAnimal'", AutoLinearLayout.class);
    // The field name does not follow the resource ID here, so renaming either side needs both this
    // line and the unbind line below changed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_three_animal, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAddAnimal = Utils.findRequiredViewAsType(source, R.id.tv_add_animal, "field 'tvAddAnimal'", TextView.class);
    target.llThreeAnimalFy = Utils.findRequiredViewAsType(source, R.id.ll_three_animal_fy, "field 'llThreeAnimalFy'", AutoLinearLayout.class);
    target.tvRegisterCllTip = Utils.findRequiredViewAsType(source, R.id.tv_register_cll_tip, "field 'tvRegisterCllTip'", TextView.class);
    target.etSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_village, "field 'etSfzThreeVillage'", EditText.class);
    target.llThreeAddressVillage = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village, "field 'llThreeAddressVillage'", AutoLinearLayout.class);
    target.tvSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.tv_sfz_three_village, "field 'tvSfzThreeVillage'", TextView.class);
    target.llThreeAddressVillage2 = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village2, "field 'llThreeAddressVillage2'", AutoLinearLayout.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call finds null and throws instead
   * of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops holding references to views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvRegisterTwoCardType = null;
    target.relRegisterTwo = null;
    target.etRegisterThreeZcdz = null;
    target.etRegisterThreeShjg = null;
    target.llRegisterShjg = null;
    target.etSfzThreeAddress = null;
    target.llThreeAddress = null;
    target.etSfzThree = null;
    target.llThreeCll = null;
    target.etSfzThreeAnimal = null;
    target.llThreeCllAnimal = null;
    target.mRecyclerView = null;
    target.tvAddAnimal = null;
    target.llThreeAnimalFy = null;
    target.tvRegisterCllTip = null;
    target.etSfzThreeVillage = null;
    target.llThreeAddressVillage = null;
    target.tvSfzThreeVillage = null;
    target.llThreeAddressVillage2 = null;
  }
}
