/*
 * Shows the policy entries of one farm row, received through the launching Intent as the extras
 * "bean" and "list", and reloads them from the server on every resume. initViews sets up a
 * vertical RecyclerView, and initData reads the extras and attaches a DistributionAdapter built
 * over the received list. initList queries the bound records and copies the policies of the row
 * whose farm name matches the bean's into that same list object, then notifies the adapter. It
 * relies on bean, list and adapter having been set by initData before any resume.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 投保单列表
 */
public class OfficerDistributionActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private List<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> data = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private DistributionAdapter adapter;
    private int type;
    /**
     * Farm row from the "bean" extra; only its farm name is used here, to pick the matching row in
     * the server reply.
     */
    QueryBindBreedResult.DataBean.RowsBean bean;
    /**
     * Policy list from the "list" extra; the same object is handed to the adapter and is later
     * cleared and refilled by initList.
     */
    ArrayList<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen shows the server's current
        // policies.
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_officer_distribution;
    }

    @Override
    public void initViews() {
        mRecyclerView = (RecyclerView) findView(R.id.lv_search_distribution);
        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 0, 0, 0));
    }


    @Override
    public void initData() {
        toolbarTitle.setText("投保单列表");
        bean = getIntent().getParcelableExtra("bean");
        list = getIntent().getParcelableArrayListExtra("list");
        // The adapter is given the list object that initList later changes in place, so the change
        // is shown after notifyDataSetChanged.
        adapter = new DistributionAdapter(this, list, bean);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {
        // Queries with the farm ID and unified code saved in SPUtils, each an empty string if
        // absent, four blank string arguments and the fixed values true, 1 and 100; the callback
        // runs asynchronously.
        ApiRetrofit.getInstance().getAPI2().QueryBindBreed(SPUtils.getInstance(this).getString("FARMID", ""), SPUtils.getInstance(this).getString("UnifiedCode", ""), "", "", "", "", true, 1, 100).enqueue(new Callback<QueryBindBreedResult>() {
            @Override
            public void onResponse(Call<QueryBindBreedResult> call, Response<QueryBindBreedResult> response) {
                // Both callbacks close the progress dialog, so it is dismissed whether the call
                // succeeds or fails.
                UIUtils.dismissProgressDialog();
                if (response.body() != null) {
                    QueryBindBreedResult result = response.body();
                    LogUtils.i("qwe", "onResponse:" + new Gson().toJson(result));
                    // Only a non-error reply with non-null data and rows is searched; an error
                    // reply shows the server's message instead.
                    if (!result.isIsError() && result.getData() != null && result.getData().getRows() != null) {

                        for (int i = 0; i < result.getData().getRows().size(); i++) {
                            // Rows are matched by exact farm name equality and the first match
                            // wins; if no row matches, the list keeps its previous contents.
                            if (result.getData().getRows().get(i).getFarmName().equals(bean.getFarmName())) {
                                // Clears and refills rather than reassigning, so the object the
                                // adapter was given keeps holding the current items.
                                list.clear();
                                list.addAll(result.getData().getRows().get(i).getPolicyList());
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        UIUtils.showToast(result.getMessage());
                    }
                } else {
                    UIUtils.showToast("获取信息失败");
                }
            }

            @Override
            public void onFailure(Call<QueryBindBreedResult> call, Throwable t) {
                UIUtils.dismissProgressDialog();
                UIUtils.showToast("获取信息失败");
            }
        });
    }


    @Override
    public void initListener() {
        setOnClick(toolbarBack);
        setOnClick(toolbarRight);
    }

    @Override
    public void processOnclick(View v) {
        // Only the back button has an action; any other id, including toolbar_right, falls through
        // with no effect.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
