/*
 * Lists breeding farms bound to the current farm, a page of 10 at a time, with pull to refresh and
 * load more. The stored FARMID is needed for the query. If it is missing, getFarmID first resolves
 * it from the stored UnifiedCode, saves it and then loads the list. initList appends each page to
 * the shared list and rolls pageNumber back when a request fails.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//绑定种猪场列表
public class BindBreedActivity extends BaseActivity {

    private List<QueryBindBreedResult.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page number. initData and refresh set it to 1, load-more raises it, and a failed
     * fetch lowers it again.
     */
    private int pageNumber;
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
    private BindBreedAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_breed;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("种猪场管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        pageNumber = 1;
        // With a cached FARMID the first page is requested at once. Otherwise the id is fetched
        // first. The request is enqueued before the adapter is built below, and its callback reads
        // the list and adapter fields only when it runs, after this method has replaced them.
        if (!TextUtils.isEmpty(spUtils.getString("FARMID", ""))) {
            showProgressDialog();
            initList();
        } else {
            getFarmID();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(10, 10, 0, 0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        list = new ArrayList<>();
        adapter = new BindBreedAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Looks up the farm by the stored UnifiedCode and caches its ID as FARMID, so later visits
     * skip this call. The progress dialog stays open on success and is closed by initList's
     * callback.
     */
    private void getFarmID() {
        showProgressDialog();
        Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(spUtils.getString("UnifiedCode", ""));
        LogUtils.i(TAG, spUtils.getString("UnifiedCode", ""));
        call.enqueue(new Callback<GetFarmInfoByUnifiedCodeBean>() {
            @Override
            public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean> response) {
                GetFarmInfoByUnifiedCodeBean bean = response.body();
                if (bean != null) {
                    LogUtils.i(TAG, "onResponse:" + new Gson().toJson(bean));
                    if (!bean.isIsError() && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getID())) {
                        // The id is saved only when the response is error-free and its ID is
                        // non-empty. An empty ID goes to the error branch.
                        spUtils.putString("FARMID", bean.getData().getID());
                        initList();
                    } else {
                        dismissProgressDialog();
                        UIUtils.showToast(bean.getMessage());
                    }
                } else {
                    dismissProgressDialog();
                    UIUtils.showToast("获取场户信息失败");
                }
            }

            @Override
            public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("获取场户信息失败");
            }
        });
    }

    /**
     * Queries by stored FARMID and UnifiedCode, with the four string filters left empty and a page
     * size of 10. The method shows no progress dialog itself, so refresh and load-more run without
     * one, but dismissing it here also closes the dialog opened by initData or getFarmID.
     */
    private void initList() {
        ApiRetrofit.getInstance().getAPI2()
                .QueryBindBreed(spUtils.getString("FARMID", ""),
                        spUtils.getString("UnifiedCode", ""),
                        "", "", "", "",
                        true,
                        pageNumber, 10)
                .enqueue(new Callback<QueryBindBreedResult>() {
                    @Override
                    public void onResponse(Call<QueryBindBreedResult> call, Response<QueryBindBreedResult> response) {
                        dismissProgressDialog();
                        refreshBind.finishRefresh();
                        refreshBind.finishLoadMore();
                        QueryBindBreedResult result = response.body();
                        if (result != null) {
                            LogUtils.i(TAG, "onResponse:" + new Gson().toJson(result));
                            if (!result.isIsError() && result.getData() != null && result.getData().getRows() != null) {
                                list.addAll(result.getData().getRows());
                                tvBindNo.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Undoes a failed load-more so the same page is requested next
                                // time. For example, page 2 goes back to 1, and page 1 stays 1.
                                if (pageNumber > 1) pageNumber--;
                                UIUtils.showToast(result.getMessage());
                            }
                        } else {
                            if (pageNumber > 1) pageNumber--;
                            UIUtils.showToast("获取信息失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<QueryBindBreedResult> call, Throwable t) {
                        dismissProgressDialog();
                        refreshBind.finishRefresh();
                        refreshBind.finishLoadMore();
                        if (pageNumber > 1) pageNumber--;
                        UIUtils.showToast("获取信息失败");
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        // Restarts from page 1. The list is cleared first because initList appends rather than
        // replaces.
        refreshBind.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        // Requests the next page. On failure initList lowers the number again.
        refreshBind.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initList();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once the base class has set the content view.
        ButterKnife.bind(this);
    }


}
