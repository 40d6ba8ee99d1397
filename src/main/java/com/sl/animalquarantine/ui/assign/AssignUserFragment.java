/*
 * Reads a BigFarmBindListBean from the "bean" argument and writes its name, phone, ID number,
 * address and formatted contract date into the layout's text views. The add button starts
 * SiYangManagerActivity with only the bean's BigFarmid and ContractFarmid.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.TimeUtils;

/**
 * 基本信息 of a contract farm (argument "bean"), and 新增饲养记录 for it with the unit.
 */
public class AssignUserFragment extends BaseFragment {

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_assign_user;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Requires arguments that hold a BigFarmBindListBean under "bean"; without them, this cast
        // or the lookups below fail.
        BigFarmBindListBean bean = (BigFarmBindListBean) getArguments().getSerializable("bean");
        ((TextView) view.findViewById(R.id.tv_assign_user_name)).setText(bean.getContractFarmName());
        ((TextView) view.findViewById(R.id.tv_assign_user_phone)).setText("联系电话：" + bean.getContractPhone());
        ((TextView) view.findViewById(R.id.tv_assign_user_noid)).setText("证件号码：" + bean.getContractNoId());
        ((TextView) view.findViewById(R.id.tv_assign_user_address)).setText("地址：" + bean.getContractAddress());
        ((TextView) view.findViewById(R.id.tv_assign_user_date)).setText("合同时间：" + TimeUtils.formatString(bean.getContractDate()));
        // Only the two IDs go to the next screen, not the whole bean, so that screen works from
        // these keys alone.
        view.findViewById(R.id.tv_assign_user_add).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SiYangManagerActivity.class);
            intent.putExtra("BigFarmid", bean.getBigFarmid());
            intent.putExtra("ContractFarmid", bean.getContractFarmid());
            startActivity(intent);
        });
    }
}
