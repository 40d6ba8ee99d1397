/*
 * Lists the farms stored locally for one declaration and opens DistributeRecordActivity for the
 * farm whose row button is tapped. The declaration id comes from the launching intent. initData
 * reads it, loads the FarmerBean list saved under "farm" plus that id, and builds the adapter.
 * initListener attaches the choice callback only if that adapter already exists, so it relies on
 * initData having run first. The @BindView fields are filled by ButterKnife in onCreate.
 */
package com.sl.animalquarantine.ui.distribute;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class SelectFarmActivity extends BaseActivity {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_select_farmer)
    RecyclerView mRecyclerView;
    SelectFarmerAdapter adapter;
    /**
     * Shared with the adapter by reference, so a position the adapter reports indexes straight
     * into this list.
     */
    List<FarmerBean> list = new ArrayList<>();
    private String id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_farmer;
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("选择养殖场");
        id = getIntent().getStringExtra("id");
        // The key joins the prefix and the id: id "17" reads "farm17", and a missing id gives
        // "farmnull" by string concatenation.
        list.addAll(spUtils.getDataList("farm" + id, FarmerBean.class));
        adapter = new SelectFarmerAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // If the adapter hasn't been built yet, this is skipped and rows get no choice callback.
        if (adapter != null) {
            adapter.setOnChoiceClickListener(position -> {
                Intent intent;
                intent = new Intent(this, DistributeRecordActivity.class);
                // The record screen receives the declaration id, the farm's
                // DeclarationAndFarmerID and Guid, its SSO user id, unified code and county code
                // taken from the chosen row.
                intent.putExtra("id", id);
                intent.putExtra("type", 3);
                intent.putExtra("DeclarationAndFarmerID", list.get(position).getDeclarationAndFarmerID());
                intent.putExtra("DeclarationAndFarmerGuid", list.get(position).getDeclarationAndFarmerGuid());
                intent.putExtra("ObjSSOUserID", list.get(position).getSSOUserID());
                intent.putExtra("unifiedCode", list.get(position).getUnifiedCode());
                intent.putExtra("CountyCode", list.get(position).getCountyCode());
                jumpToActivity(intent);

            });
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                10, 10, 0, 0
        ));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SelectFarmActivity_ViewBinding after the base class's
        // onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }
}
