/*
 * Lists the account roles the user may choose at the first registration step, picking them by the
 * running app's package name. initData sets up the RecyclerView with a vertical
 * LinearLayoutManager and a divider, fills the list, and hands it to RegisterOneAdapter.
 * getObjType gives the role code chosen alongside, and no presenter is used.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.register.RegisterOneAdapter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RegisterOneFragment extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @BindView(R.id.lv_register_one)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_register_one)
    TextView tvRegisterOne;
    private RegisterOneAdapter adapter;
    private Unbinder unbinder;
    private List<String> list = new ArrayList<>();
    /**
     * 30 for the broker build, 20 for the two farmer builds; it stays 0 for any other package,
     * where both roles are listed.
     */
    private int objType;


    public int getObjType() {
        return objType;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register_one;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化数据
        initRecyclerView();
        // Package names are compared exactly; only the single-role builds set objType, and
        // tvRegisterOne is shown only for the two farmer builds.
        if (UIUtils.getPackageName().equals("com.sl.animalquarantine")) {
            list.add("贩运经纪人");
            objType = 30;
            tvRegisterOne.setVisibility(View.GONE);
        } else if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
            list.add("养殖户");
            objType = 20;
            tvRegisterOne.setVisibility(View.VISIBLE);
        } else if (UIUtils.getPackageName().equals("com.drarivia.yz365_farmer")) {
            list.add("养殖户");
            tvRegisterOne.setVisibility(View.VISIBLE);
            objType = 20;
        } else {
            list.add("贩运经纪人");
            list.add("养殖户");
        }

        adapter = new RegisterOneAdapter(list, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 40, 5, 5));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a repeat onDestroyView from calling unbind twice, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
