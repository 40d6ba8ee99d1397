/*
 * Connects RegisterThreeFragment to its inflated layout: the constructor looks up each view by id,
 * checks its type and stores it straight into the fragment's fields, and unbind sets all of them
 * back to null. The target reference doubles as the bound flag, so unbind may succeed only once
 * per instance.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegisterThreeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on it.
   */
  private RegisterThreeFragment target;

  @UiThread
  public RegisterThreeFragment_ViewBinding(RegisterThreeFragment target, View source) {
    this.target = target;

    target.etRegisterThreeZcdz = Utils.findRequiredViewAsType(source, R.id.et_register_three_zcdz, "field 'etRegisterThreeZcdz'", TextView.class);
    target.etRegisterThreeShjg = Utils.findRequiredViewAsType(source, R.id.et_register_three_shjg, "field 'etRegisterThreeShjg'", TextView.class);
    target.etSfzThree = Utils.findRequiredViewAsType(source, R.id.et_sfz_three, "field 'etSfzThree'", EditText.class);
    target.llThreeCll = Utils.findRequiredViewAsType(source, R.id.ll_three_cll, "field 'llThreeCll'", AutoLinearLayout.class);
    target.etSfzThreeAnimal = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_animal, "field 'etSfzThreeAnimal'", TextView.class);
    target.llThreeCllAnimal = Utils.findRequiredViewAsType(source, R.id.ll_three_cll_animal, "field 'llThreeCllAnimal'", AutoLinearLayout.class);
    target.llRegisterShjg = Utils.findRequiredViewAsType(source, R.id.ll_register_shjg, "field 'llRegisterShjg'", AutoLinearLayout.class);
    target.etSfzThreeAddress = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_address, "field 'etSfzThreeAddress'", EditText.class);
    target.llThreeAddress = Utils.findRequiredViewAsType(source, R.id.ll_three_address, "field 'llThreeAddress'", AutoLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_three_animal, "field 'mRecyclerView'", RecyclerView.class);
    target.llThreeAnimalFy = Utils.findRequiredViewAsType(source, R.id.ll_three_animal_fy, "field 'llThreeAnimalFy'", AutoLinearLayout.class);
    target.tvAddAnimal = Utils.findRequiredViewAsType(source, R.id.tv_add_animal, "field 'tvAddAnimal'", TextView.class);
    target.tvRegisterCllTip = Utils.findRequiredViewAsType(source, R.id.tv_register_cll_tip, "field 'tvRegisterCllTip'", TextView.class);
    target.etSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.et_sfz_three_village, "field 'etSfzThreeVillage'", EditText.class);
    target.llThreeAddressVillage = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village, "field 'llThreeAddressVillage'", AutoLinearLayout.class);
    target.tvSfzThreeVillage = Utils.findRequiredViewAsType(source, R.id.tv_sfz_three_village, "field 'tvSfzThreeVillage'", TextView.class);
    target.llThreeAddressVillage2 = Utils.findRequiredViewAsType(source, R.id.ll_three_address_village2, "field 'llThreeAddressVillage2'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThreeFragment target = this.target;
    // A second call throws, which is why the fragment nulls its Unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance counts as unbound from here on.
    this.target = null;

    // Dropping the view references lets the destroyed views be garbage collected while the
    // fragment instance lives on; any use of these fields after this point sees null.
    target.etRegisterThreeZcdz = null;
    target.etRegisterThreeShjg = null;
    target.etSfzThree = null;
    target.llThreeCll = null;
    target.etSfzThreeAnimal = null;
    target.llThreeCllAnimal = null;
    target.llRegisterShjg = null;
    target.etSfzThreeAddress = null;
    target.llThreeAddress = null;
    target.mRecyclerView = null;
    target.llThreeAnimalFy = null;
    target.tvAddAnimal = null;
    target.tvRegisterCllTip = null;
    target.etSfzThreeVillage = null;
    target.llThreeAddressVillage = null;
    target.tvSfzThreeVillage = null;
    target.llThreeAddressVillage2 = null;
  }
}
