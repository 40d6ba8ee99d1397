/*
 * Binds the views of an earmark issue layout to the fields of an EarmarkIssueFragment, and clears
 * them again later. The constructor finds each view by resource id under the given source view. It
 * writes each one, checked against its expected class, straight into a field of the fragment.
 * unbind drops the fragment reference first and then nulls every one of those fields. Binding must
 * therefore happen before the fragment touches any of these fields, and unbind can succeed only
 * once per binding object.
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

public class EarmarkIssueFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields are filled; unbind sets it to null, and that is how a second unbind is
	 * detected.
	 */
	private EarmarkIssueFragment target;

	/**
	 * Must run on the UI thread. source is the root view the fragment's layout was inflated into,
	 * and every id below must exist under it.
	 */
	@UiThread
	public EarmarkIssueFragment_ViewBinding(EarmarkIssueFragment target,
	                                        View source) {
		this.target = target;

		// ButterKnife's required-view helper throws instead of returning null when the id is not
		// found under source or the view is not of the given class. The quoted text names the
		// field in that error message.
		target.tv_no_list = Utils.findRequiredViewAsType(source,
			R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
		target.svShowAll = Utils.findRequiredViewAsType(source,
			R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
		target.tvEarmarkCode = Utils.findRequiredViewAsType(source,
			R.id.tv_earmark_code, "field 'tvEarmarkCode'", TextView.class);
		target.tvProducerName = Utils.findRequiredViewAsType(source,
			R.id.tv_producer_name, "field 'tvProducerName'", TextView.class);
		target.tvApplyId = Utils.findRequiredViewAsType(source,
			R.id.tv_apply_id, "field 'tvApplyId'", TextView.class);
		target.tvBoxCode = Utils.findRequiredViewAsType(source,
			R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
		target.tvPackageNumber = Utils.findRequiredViewAsType(source,
			R.id.tv_package_number, "field 'tvPackageNumber'", TextView.class);
		target.tvRegionName = Utils.findRequiredViewAsType(source,
			R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
		target.tvAnimalName = Utils.findRequiredViewAsType(source,
			R.id.tv_animal_name, "field 'tvAnimalName'", TextView.class);
		target.tvProduceDate = Utils.findRequiredViewAsType(source,
			R.id.tv_produce_date, "field 'tvProduceDate'", TextView.class);
		target.tvRecieverDate = Utils.findRequiredViewAsType(source,
			R.id.tv_reciever_date, "field 'tvRecieverDate'", TextView.class);
		target.tvRecieverAgency = Utils.findRequiredViewAsType(source,
			R.id.tv_reciever_agency, "field 'tvRecieverAgency'", TextView.class);
		target.tvReciever = Utils.findRequiredViewAsType(source,
			R.id.tv_reciever, "field 'tvReciever'", TextView.class);
		target.tvAssignedDate = Utils.findRequiredViewAsType(source,
			R.id.tv_assigned_date, "field 'tvAssignedDate'", TextView.class);
		target.tvAssignedAgency = Utils.findRequiredViewAsType(source,
			R.id.tv_assigned_agency, "field 'tvAssignedAgency'", TextView.class);
		target.tvUsedDate = Utils.findRequiredViewAsType(source,
			R.id.tv_used_date, "field 'tvUsedDate'", TextView.class);
		target.tvUsedUser = Utils.findRequiredViewAsType(source,
			R.id.tv_used_user, "field 'tvUsedUser'", TextView.class);
		target.tvFarmName = Utils.findRequiredViewAsType(source,
			R.id.tv_farm_name, "field 'tvFarmName'", TextView.class);
		target.tvThirdFarmName = Utils.findRequiredViewAsType(source,
			R.id.tv_third_farm_name, "field 'tvThirdFarmName'", TextView.class);
		// The id and the field name differ here, so a failed lookup names the field
		// tvIsHasInsuredAttribute rather than the id.
		target.tvIsHasInsuredAttribute = Utils.findRequiredViewAsType(source,
			R.id.tv_is_has_insured, "field 'tvIsHasInsuredAttribute'", TextView.class);
		target.tvInsuredCode = Utils.findRequiredViewAsType(source,
			R.id.tv_insured_code, "field 'tvInsuredCode'", TextView.class);
		target.tvInsuredName = Utils.findRequiredViewAsType(source,
			R.id.tv_insured_name, "field 'tvInsuredName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied to a local so the fields can still be cleared after this.target is set to null.
		EarmarkIssueFragment target = this.target;
		// A null target means unbind already ran, so a second call fails rather than silently
		// doing nothing.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the fragment outlive its view without keeping the old view tree
		// reachable through them.
		target.tv_no_list = null;
		target.svShowAll = null;
		target.tvEarmarkCode = null;
		target.tvProducerName = null;
		target.tvApplyId = null;
		target.tvBoxCode = null;
		target.tvPackageNumber = null;
		target.tvRegionName = null;
		target.tvAnimalName = null;
		target.tvProduceDate = null;
		target.tvRecieverDate = null;
		target.tvRecieverAgency = null;
		target.tvReciever = null;
		target.tvAssignedDate = null;
		target.tvAssignedAgency = null;
		target.tvUsedDate = null;
		target.tvUsedUser = null;
		target.tvFarmName = null;
		target.tvThirdFarmName = null;
		target.tvIsHasInsuredAttribute = null;
		target.tvInsuredCode = null;
		target.tvInsuredName = null;
	}
}
