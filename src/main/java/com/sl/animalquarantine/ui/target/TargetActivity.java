/*
 * Menu screen offering two target kinds, built from the name and id constants in Common for
 * BreedingFactory and Farmer. Tapping a row opens SearchTargetListActivity with that row's id as
 * the "ObjectType" extra, which that screen sends as the object type of every search. It sends no
 * requests of its own, so createPresenter returns null.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TargetListBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TargetActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_target)
    RecyclerView mRecyclerView;

    /**
     * Adapter positions match the order of this list, so a clicked index can be used to read the
     * row's id.
     */
    private List<TargetListBean> list = new ArrayList<>();
    private TargetAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_target;
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 10, 5, 5));
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(UIUtils.getString(R.string.duixiang));

        // Rows are added before the adapter is created; no later changes are made.
        list.add(new TargetListBean(Common.BreedingFactoryName, Common.BreedingFactory));
        list.add(new TargetListBean(Common.FarmerName, Common.Farmer));
        adapter = new TargetAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());

        //跳转
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(TargetActivity.this, SearchTargetListActivity.class);
                // SearchTargetListActivity uses 20 when this extra is missing.
                intent.putExtra("ObjectType", list.get(i).getId());
                jumpToActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through TargetActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
