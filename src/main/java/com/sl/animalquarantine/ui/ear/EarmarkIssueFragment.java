/*
 * Shows the general information from an earmark query: the earmark code held by the hosting
 * InquireEarMarkActivity, plus nineteen fields from its GeneralInformationBean. onCreate caches
 * the activity, and onCreateView binds the twenty-two views and calls onHiddenChanged(false) so
 * they are filled at once. Every later show reads allBean again, so data that arrives after
 * creation appears when the fragment is next shown. Without general information, the views keep
 * their inflated state.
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

public class EarmarkIssueFragment extends Fragment {
    @BindView(R.id.tv_earmark_code)
    TextView tvEarmarkCode;
    @BindView(R.id.tv_producer_name)
    TextView tvProducerName;
    @BindView(R.id.tv_region_name)
    TextView tvRegionName;
    @BindView(R.id.tv_animal_name)
    TextView tvAnimalName;
    @BindView(R.id.tv_produce_date)
    TextView tvProduceDate;
    @BindView(R.id.tv_assigned_date)
    TextView tvAssignedDate;
    @BindView(R.id.tv_assigned_agency)
    TextView tvAssignedAgency;
    @BindView(R.id.tv_farm_name)
    TextView tvFarmName;
    @BindView(R.id.tv_third_farm_name)
    TextView tvThirdFarmName;
    /**
     * The field name and the layout ID differ; binding follows the ID in the annotation.
     */
    @BindView(R.id.tv_is_has_insured)
    TextView tvIsHasInsuredAttribute;
    @BindView(R.id.tv_insured_code)
    TextView tvInsuredCode;
    @BindView(R.id.tv_insured_name)
    TextView tvInsuredName;
    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;
    @BindView(R.id.tv_used_date)
    TextView tvUsedDate;
    @BindView(R.id.tv_used_user)
    TextView tvUsedUser;
    @BindView(R.id.tv_package_number)
    TextView tvPackageNumber;
    @BindView(R.id.tv_reciever_date)
    TextView tvRecieverDate;
    @BindView(R.id.tv_reciever_agency)
    TextView tvRecieverAgency;
    @BindView(R.id.tv_reciever)
    TextView tvReciever;
    @BindView(R.id.tv_apply_id)
    TextView tvApplyId;
    /**
     * These two views switch between the empty state and the detail list; initViews shows the list
     * once data exists.
     */
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;

    /**
     * Set by a cast in onCreate, so the host must be InquireEarMarkActivity or a
     * ClassCastException is thrown.
     */
    private InquireEarMarkActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (InquireEarMarkActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the root's layout attributes are not applied here; the
        // FragmentManager adds the view to the container later.
        View view = inflater.inflate(R.layout.fragment_earmark_issue, null);
        ButterKnife.bind(this, view);
        // The framework fires onHiddenChanged only on hide and show changes, so it is called
        // directly to fill the first view.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only allBean and the general information are checked; getData() is assumed non-null
            // whenever allBean is set.
            if (activity.allBean != null && activity.allBean.getData().getGeneralInformation() != null) {
                initViews(activity.allBean.getData().getGeneralInformation());
            }
        }
    }

    private void initViews(InquireEarMarkDetailsBean.DataBean.GeneralInformationBean generalInformationBean) {
        if (generalInformationBean == null) {
            return;
        }
        // Once data exists, the scroll view replaces the no-data text, and nothing here switches
        // back.
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        // The earmark code comes from the activity's earMarkCode rather than the bean, and unlike
        // the other fields it skips getNotNULLStr.
        tvEarmarkCode.setText(activity.earMarkCode);
        // Every other field passes through StringUtils.getNotNULLStr before display.
        tvProducerName.setText(StringUtils.getNotNULLStr(generalInformationBean.getProducerName()));
        tvApplyId.setText(StringUtils.getNotNULLStr(generalInformationBean.getApplyId()));
        tvBoxCode.setText(StringUtils.getNotNULLStr(generalInformationBean.getBoxCode()));
        tvPackageNumber.setText(StringUtils.getNotNULLStr(generalInformationBean.getPackageNumber()));
        tvRegionName.setText(StringUtils.getNotNULLStr(generalInformationBean.getRegionName()));
        tvAnimalName.setText(StringUtils.getNotNULLStr(generalInformationBean.getAnimalName()));
        tvProduceDate.setText(StringUtils.getNotNULLStr(generalInformationBean.getProduceDate()));
        tvRecieverDate.setText(StringUtils.getNotNULLStr(generalInformationBean.getRecieverDate()));
        tvRecieverAgency.setText(StringUtils.getNotNULLStr(generalInformationBean.getRecieverAgency()));
        tvReciever.setText(StringUtils.getNotNULLStr(generalInformationBean.getReciever()));
        tvAssignedDate.setText(StringUtils.getNotNULLStr(generalInformationBean.getAssignedDate()));
        tvAssignedAgency.setText(StringUtils.getNotNULLStr(generalInformationBean.getAssignedAgency()));
        tvUsedDate.setText(StringUtils.getNotNULLStr(generalInformationBean.getUsedDate()));
        tvUsedUser.setText(StringUtils.getNotNULLStr(generalInformationBean.getUsedUser()));
        tvFarmName.setText(StringUtils.getNotNULLStr(generalInformationBean.getFarmName()));
        tvThirdFarmName.setText(StringUtils.getNotNULLStr(generalInformationBean.getThirdFarmName()));
        tvIsHasInsuredAttribute.setText(StringUtils.getNotNULLStr(generalInformationBean.getIsHasInsuredAttribute()));
        tvInsuredCode.setText(StringUtils.getNotNULLStr(generalInformationBean.getInsuredCode()));
        tvInsuredName.setText(StringUtils.getNotNULLStr(generalInformationBean.getInsuredName()));
    }
}
