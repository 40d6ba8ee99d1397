/*
 * Shows the certificate details of an earmark query inside InquireEarMarkActivity. The fragment
 * reads the query result from the host activity's allBean field, not from fragment arguments. The
 * activity must therefore hold data before the fragment is shown for the details to appear. When
 * its view is created, and each time it is shown again, the fragment looks for a certificate. If
 * one exists, it hides the empty-state text, shows the scroll view and writes each certificate
 * field into its TextView. Without a certificate the views are left as they were.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.util.StringUtils;

public class EarmarkOutFragment extends Fragment {


    /**
     * Empty-state text, hidden once a certificate has been shown.
     */
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_declaration_time)
    TextView tvDeclarationTime;
    @BindView(R.id.tv_declaration_amount)
    TextView tvDeclarationAmount;
    @BindView(R.id.tv_certificate_amount)
    TextView tvCertificateAmount;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_animal_type_name)
    TextView tvAnimalTypeName;
    @BindView(R.id.tv_certificate_factoryNo)
    TextView tvCertificateFactoryNo;
    @BindView(R.id.tv_agency_name)
    TextView tvAgencyName;
    @BindView(R.id.tv_veterinary_name)
    TextView tvVeterinaryName;
    @BindView(R.id.tv_date_of_issue)
    TextView tvDateOfIssue;
    @BindView(R.id.tv_obj_name)
    TextView tvObjName;
    @BindView(R.id.tv_start_full_address)
    TextView tvStartFullAddress;
    @BindView(R.id.tv_end_full_address)
    TextView tvEndFullAddress;
    /**
     * Host activity, cached in onCreate and read each time the fragment is shown.
     */
    private InquireEarMarkActivity activity;

    public EarmarkOutFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the fragment is attached to any activity other than
        // InquireEarMarkActivity.
        activity = (InquireEarMarkActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earmark_out, null);
        ButterKnife.bind(this, view);
        // onHiddenChanged only fires when the fragment is later shown or hidden, so it is called
        // here by hand to fill the views the first time. It must come after bind, because
        // initViews writes to the bound fields.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // With no query result or no certificate, the views keep their current contents and
            // visibility.
            if (activity.allBean != null && activity.allBean.getData().getCertificate() != null) {
                initViews(activity.allBean.getData().getCertificate());
            }
        }
    }

    private void initViews(InquireEarMarkDetailsBean.DataBean.CertificateBean certificate) {
        // A null certificate returns before any visibility change, so the empty-state text is not
        // hidden.
        if (null == certificate) return;
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        tvOwnerName.setText(StringUtils.getNotNULLStr(certificate.getOwnerName()));
        tvDeclarationTime.setText(StringUtils.getNotNULLStr(certificate.getDeclarationTime()));
        tvDeclarationAmount.setText(StringUtils.getNotNULLStr(certificate.getDeclarationAmount()));
        tvCertificateAmount.setText(StringUtils.getNotNULLStr(certificate.getCertificateAmount()));
        tvCertificateType.setText(StringUtils.getNotNULLStr(certificate.getCertificateTypeStr()));
        tvAnimalTypeName.setText(StringUtils.getNotNULLStr(certificate.getAnimalTypeName()));
        // The factory number is turned into text with String.valueOf before it is passed to
        // getNotNULLStr.
        tvCertificateFactoryNo.setText(StringUtils.getNotNULLStr(String.valueOf(certificate.getCertificatesFactoryNo())));
        tvAgencyName.setText(StringUtils.getNotNULLStr(certificate.getAgencyName()));
        tvVeterinaryName.setText(StringUtils.getNotNULLStr(certificate.getVeterinaryName()));
        tvDateOfIssue.setText(StringUtils.getNotNULLStr(certificate.getDateOfIssue()));
        tvObjName.setText(StringUtils.getNotNULLStr(certificate.getObjName()));
        tvStartFullAddress.setText(StringUtils.getNotNULLStr(certificate.getStartFullAddress()));
        tvEndFullAddress.setText(StringUtils.getNotNULLStr(certificate.getEndFullAddress()));

    }


}
