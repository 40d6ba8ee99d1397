/*
 * Shows the harmless-treatment register from an earmark query, read from the hosting
 * InquireEarMarkActivity's allBean rather than from fragment arguments. onCreate caches the
 * activity, and onCreateView binds the views and calls onHiddenChanged(false) so they are filled
 * at once. The data is read again each time the fragment is shown, so a register that reaches
 * allBean later appears on the next show. Until a register exists, the views stay as inflated.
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

public class EarmarkInnocuousFragment extends Fragment {
    @BindView(R.id.tv_declaration_farm)
    TextView tvDeclarationFarm;
    @BindView(R.id.tv_declaration_time)
    TextView tvDeclarationTime;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_harmless_receive_operatorOuName)
    TextView tvHarmlessReceiveOperatorOuName;
    @BindView(R.id.tv_harmless_receive_date)
    TextView tvHarmlessReceiveDate;
    @BindView(R.id.tv_harmless_dispose_date)
    TextView tvHarmlessDisposeDate;
    @BindView(R.id.tv_harmless_dispose_operator_name)
    TextView tvHarmlessDisposeOperatorName;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    /**
     * Set in onCreate by a cast, so this fragment must be hosted by InquireEarMarkActivity or a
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
        // With a null parent, the root's own layout attributes are not turned into LayoutParams;
        // the FragmentManager adds the view to the container afterwards.
        View view = inflater.inflate(R.layout.fragment_earmark_innocuous, null);
        ButterKnife.bind(this, view);
        // The framework calls onHiddenChanged only on hide and show changes, so it is called here
        // directly to fill the views when they are first created.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // getData() is assumed non-null whenever allBean is set; only allBean itself and the
            // register are checked.
            if (activity.allBean != null && activity.allBean.getData().getHarmlessTreatmentRegister() != null) {
                initViews(activity.allBean.getData().getHarmlessTreatmentRegister());
            }
        }
    }

    private void initViews(InquireEarMarkDetailsBean.DataBean.HarmlessTreatmentRegisterBean harmlessTreatmentRegisterBean) {
        if (harmlessTreatmentRegisterBean == null) {
            return;
        }
        // Swaps the no-data text for the scroll view once a register exists; nothing here swaps
        // them back.
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        tvDeclarationFarm.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getDeclarationFarm()));
        tvDeclarationTime.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getDeclarationTime()));
        tvCheckName.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getCheckName()));
        tvCheckDate.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getCheckDate()));
        tvHarmlessReceiveOperatorOuName.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getHarmlessReceiveOperatorOuName()));
        tvHarmlessReceiveDate.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getHarmlessReceiveDate()));
        // Unlike the other fields, the dispose date goes through String.valueOf first, so a null
        // object reference arrives as the text "null" rather than as null.
        tvHarmlessDisposeDate.setText(StringUtils.getNotNULLStr(String.valueOf(harmlessTreatmentRegisterBean.getHarmlessDisposeDate())));
        tvHarmlessDisposeOperatorName.setText(StringUtils.getNotNULLStr(harmlessTreatmentRegisterBean.getHarmlessDisposeOperatorName()));
    }
}
