/*
 * Shows one page of ear-tag assignment records at a time and lets the user pull to refresh, load
 * more, add a record or withdraw one. initData builds the list and adapter, initListener attaches
 * the toolbar, refresh and row handlers, and onResume clears the rows and reloads page 1. Every
 * fetch goes through initList, which appends the returned rows to the shared list and rolls
 * pageNumber back if the request fails. The farm and policy ids and the two quantities come from
 * the launching Intent.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.result.AssignRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//耳标分配记录
public class BindAssignEarAcitivty extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_bind_no)
    TextView tvBindNo;
    @BindView(R.id.rv_bind)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_bind)
    SmartRefreshLayout refreshBind;
    /**
     * Rows shown by the adapter. initData replaces this with a fresh list and hands that list to
     * the adapter, and every later clear, addAll and remove works on that same instance, so the
     * adapter always sees the current rows.
     */
    private List<AssignRecordResult.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each query. Load-more raises it, a refresh or onResume
     * resets it to 1, and a failed fetch lowers it again.
     */
    private int pageNumber = 1;

    private BindEarItemAdapter adapter;
    private String FarmId;
    private String PolicyId;
    /**
     * Both quantities default to 0 when the launching Intent lacks the extra.
     */
    private int AssignQty;
    private int PolicyQty;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_ear_item;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分配记录");
        toolbarRight.setText("新增");

        AssignQty = getIntent().getIntExtra("AssignQty", 0);
        PolicyQty = getIntent().getIntExtra("PolicyQty", 0);
        // The add button is hidden only when a positive policy quantity is already reached. For
        // example, AssignQty 100 with PolicyQty 100 gives GONE, and 80 with 100 gives VISIBLE.
        // When PolicyQty is 0 the layout's own visibility is kept.
        if (PolicyQty > 0) {
            toolbarRight.setVisibility(AssignQty >= PolicyQty ? View.GONE : View.VISIBLE);
        }
        FarmId = getIntent().getStringExtra("farm_id");
        PolicyId = getIntent().getStringExtra("policy_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen becomes visible, so records added in
        // AssignEarMarkActivity show up on return. This dereferences adapter, so initData must
        // already have created it.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        initList();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(10, 10, 0, 0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        list = new ArrayList<>();
        adapter = new BindEarItemAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Requests page pageNumber with a page size of 10 and appends the rows rather than replacing
     * them, which is why callers clear the list first when they restart at page 1. Both refresh
     * animations are stopped on every outcome so the layout never stays in a loading state.
     */
    private void initList() {
        showProgressDialog();
        ApiRetrofit.getInstance().getAPI2()
                .QueryBizDeptUsePack(spUtils.getString("FARMID", ""),
                        FarmId,
                        PolicyId,
                        true,
                        pageNumber, 10)
                .enqueue(new Callback<AssignRecordResult>() {
                    @Override
                    public void onResponse(Call<AssignRecordResult> call, Response<AssignRecordResult> response) {
                        dismissProgressDialog();
                        refreshBind.finishLoadMore();
                        refreshBind.finishRefresh();
                        AssignRecordResult result = response.body();
                        if (result != null) {
                            LogUtils.i(TAG, "onResponse:" + new Gson().toJson(result));
                            if (!result.getIsError() && result.getData() != null && result.getData().getRows() != null) {
                                list.addAll(result.getData().getRows());
                                // The empty-state text is shown only when no rows have been loaded
                                // at all. Failed fetches leave it unchanged.
                                tvBindNo.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A failed page is undone so the next load-more asks for the same
                                // page again. For example, at page 3 a load-more sets 4, and a
                                // failure puts it back to 3. Page 1 is never lowered.
                                if (pageNumber > 1) pageNumber--;
                                UIUtils.showToast(result.getMessage());
                            }
                        } else {
                            if (pageNumber > 1) pageNumber--;
                            UIUtils.showToast("获取信息失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<AssignRecordResult> call, Throwable t) {
                        dismissProgressDialog();
                        if (pageNumber > 1) pageNumber--;
                        refreshBind.finishLoadMore();
                        refreshBind.finishRefresh();
                        UIUtils.showToast("获取信息失败");
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Passes the policy id, the caller's type (0 if absent) and the farm id under the keys
        // AssignEarMarkActivity reads.
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(BindAssignEarAcitivty.this, AssignEarMarkActivity.class);
            intent.putExtra("PolicyId", PolicyId);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            intent.putExtra("BindBreedFarmId", FarmId);
            startActivity(intent);
        });
        refreshBind.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        refreshBind.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initList();
        });
        // Asks for confirmation before a row is withdrawn. Only the positive button calls
        // deletePosition with the tapped position. Because this uses adapter, initData must run
        // before initListener.
        adapter.setOnItemBackClick((view, position1) -> new AlertDialog.Builder(BindAssignEarAcitivty.this)
                .setTitle("提示")
                .setMessage("确定要撤销这条记录?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> deletePosition(position1))
                .create().show());
    }

    /**
     * Sends the selected row's UseId to the server and removes the row locally only when the
     * response says no error. A null body leaves the list untouched with no message.
     */
    private void deletePosition(int position) {
        showProgressDialog();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        int dateValue = year * (month) / day;
        Call<ResultPublic> call = ApiRetrofit.getInstance().getAPI2()
                .DeleteBizDeptUsePack(list.get(position).getUseId());
        Log.i("qwe", list.get(position).getUseId());
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    Log.i("tag_kang", new Gson().toJson(response.body()));
                    if (response.body().isIsError()) UIUtils.showToast(response.body().getMessage());
                    else {
                        // After removal the rows below shift up, so their range is rebound. For
                        // example, with 5 rows and position 1 removed, the size becomes 4 and rows
                        // 1 to 3 are refreshed.
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, list.size() - position);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the layout after the base class has created it.
        ButterKnife.bind(this);
    }


}
