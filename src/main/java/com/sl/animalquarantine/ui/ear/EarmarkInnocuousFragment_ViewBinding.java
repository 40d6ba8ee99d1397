/*
 * Binds the ten views that EarmarkInnocuousFragment shows, including its no-data text and its
 * detail scroll view, to their layout IDs, and nulls them all on unbind. Only the constructor that
 * takes a source view exists, which matches the fragment's ButterKnife.bind(this, view) call on
 * its freshly inflated layout. Each binder can be unbound once, because it clears its own target
 * before the fields, so a repeat call throws.
 */
package com.sl.animalquarantine.ui.ear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.R;

public class EarmarkInnocuousFragment_ViewBinding implements Unbinder {
  private EarmarkInnocuousFragment target;

  @UiThread
  public EarmarkInnocuousFragment_ViewBinding(EarmarkInnocuousFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the ID is missing from
    // fragment_earmark_innocuous or has another view type.
    target.tv_no_list = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
    target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
    target.tvDeclarationFarm = Utils.findRequiredViewAsType(source, R.id.tv_declaration_farm, "field 'tvDeclarationFarm'", TextView.class);
    target.tvDeclarationTime = Utils.findRequiredViewAsType(source, R.id.tv_declaration_time, "field 'tvDeclarationTime'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvHarmlessReceiveOperatorOuName = Utils.findRequiredViewAsType(source, R.id.tv_harmless_receive_operatorOuName, "field 'tvHarmlessReceiveOperatorOuName'", TextView.class);
    target.tvHarmlessReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_harmless_receive_date, "field 'tvHarmlessReceiveDate'", TextView.class);
    target.tvHarmlessDisposeDate = Utils.findRequiredViewAsType(source, R.id.tv_harmless_dispose_date, "field 'tvHarmlessDisposeDate'", TextView.class);
    target.tvHarmlessDisposeOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_harmless_dispose_operator_name, "field 'tvHarmlessDisposeOperatorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarmarkInnocuousFragment target = this.target;
    // Reaching here with a null target means unbind already ran on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views from a discarded layout.
    target.tv_no_list = null;
    target.svShowAll = null;
    target.tvDeclarationFarm = null;
    target.tvDeclarationTime = null;
    target.tvCheckName = null;
    target.tvCheckDate = null;
    target.tvHarmlessReceiveOperatorOuName = null;
    target.tvHarmlessReceiveDate = null;
    target.tvHarmlessDisposeDate = null;
    target.tvHarmlessDisposeOperatorName = null;
  }
}
