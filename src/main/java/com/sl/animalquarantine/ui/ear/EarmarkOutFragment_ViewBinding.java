/*
 * Binds the certificate-detail views of the earmark out layout to the fields of an
 * EarmarkOutFragment, and clears them again on unbind. The constructor fetches each view by
 * resource id beneath the given root. It writes each one, checked against its expected class,
 * directly into the fragment's package-visible fields, so those fields cannot be private. unbind
 * forgets the fragment first and then nulls the same fields, so it can succeed only once.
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

public class EarmarkOutFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment being bound; null after unbind.
	 */
	private EarmarkOutFragment target;

	/**
	 * source is the inflated layout root that ButterKnife.bind(this, view) in the fragment's
	 * onCreateView passes in.
	 */
	@UiThread
	public EarmarkOutFragment_ViewBinding(EarmarkOutFragment target,
	                                      View source) {
		this.target = target;

		// If an id is missing under source, or its view is of another class, the helper throws
		// with the quoted field description rather than leaving the field null.
		target.tv_no_list = Utils.findRequiredViewAsType(source,
			R.id.tv_no_list, "field 'tv_no_list'", TextView.class);
		target.svShowAll = Utils.findRequiredViewAsType(source,
			R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
		target.tvOwnerName = Utils.findRequiredViewAsType(source,
			R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
		target.tvDeclarationTime = Utils.findRequiredViewAsType(source,
			R.id.tv_declaration_time, "field 'tvDeclarationTime'", TextView.class);
		target.tvDeclarationAmount = Utils.findRequiredViewAsType(source,
			R.id.tv_declaration_amount, "field 'tvDeclarationAmount'", TextView.class);
		target.tvCertificateAmount = Utils.findRequiredViewAsType(source,
			R.id.tv_certificate_amount, "field 'tvCertificateAmount'", TextView.class);
		target.tvCertificateType = Utils.findRequiredViewAsType(source,
			R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
		target.tvAnimalTypeName = Utils.findRequiredViewAsType(source,
			R.id.tv_animal_type_name, "field 'tvAnimalTypeName'", TextView.class);
		target.tvCertificateFactoryNo = Utils.findRequiredViewAsType(source,
			R.id.tv_certificate_factoryNo, "field 'tvCertificateFactoryNo'",
			TextView.class);
		target.tvAgencyName = Utils.findRequiredViewAsType(source,
			R.id.tv_agency_name, "field 'tvAgencyName'", TextView.class);
		target.tvVeterinaryName = Utils.findRequiredViewAsType(source,
			R.id.tv_veterinary_name, "field 'tvVeterinaryName'", TextView.class);
		target.tvDateOfIssue = Utils.findRequiredViewAsType(source,
			R.id.tv_date_of_issue, "field 'tvDateOfIssue'", TextView.class);
		target.tvObjName = Utils.findRequiredViewAsType(source,
			R.id.tv_obj_name, "field 'tvObjName'", TextView.class);
		target.tvStartFullAddress = Utils.findRequiredViewAsType(source,
			R.id.tv_start_full_address, "field 'tvStartFullAddress'", TextView.class);
		target.tvEndFullAddress = Utils.findRequiredViewAsType(source,
			R.id.tv_end_full_address, "field 'tvEndFullAddress'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The local copy keeps the fragment reachable for clearing after this.target is nulled.
		EarmarkOutFragment target = this.target;
		// A second call to unbind is rejected with an exception.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_no_list = null;
		target.svShowAll = null;
		target.tvOwnerName = null;
		target.tvDeclarationTime = null;
		target.tvDeclarationAmount = null;
		target.tvCertificateAmount = null;
		target.tvCertificateType = null;
		target.tvAnimalTypeName = null;
		target.tvCertificateFactoryNo = null;
		target.tvAgencyName = null;
		target.tvVeterinaryName = null;
		target.tvDateOfIssue = null;
		target.tvObjName = null;
		target.tvStartFullAddress = null;
		target.tvEndFullAddress = null;
	}
}
