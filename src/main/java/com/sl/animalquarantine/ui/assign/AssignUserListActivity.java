/*
 * Shows a paged list of BigFarmBindListBean rows for the current farm, fetched from the server and
 * filtered by the search box text. Every load goes through initList, which asks for 10 rows of
 * page pageNumber and appends the parsed rows to the list the adapter was given. Search,
 * pull-to-refresh and onResume first empty that list and reset pageNumber to 1, while load-more
 * only advances the page. The farm ID comes from the "FARMID" preference; when it is empty,
 * getFarmID looks it up from the stored "UnifiedCode", saves it and only then calls initList.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.GetBigFarmBindListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 放养户管理
 */
public class AssignUserListActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views through AssignUserListActivity_ViewBinding,
     * which fails if any id is missing from the layout. They are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_assign)
    ClearEditText etSearchAssign;
    @BindView(R.id.tv_search_assign)
    TextView tvSearchAssign;
    @BindView(R.id.tv_assign_no)
    TextView tvAssignNo;
    @BindView(R.id.rv_assign)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_assign)
    SmartRefreshLayout refreshAssign;

    private AssignUserAdapter adapter;
    /**
     * Replaced once in initData and afterwards only cleared or appended to, so the instance handed
     * to the adapter there stays the one that every load changes.
     */
    private List<BigFarmBindListBean> list = new ArrayList<>();
    /**
     * The 1-based page requested by initList. Load-more raises it by one and a failed request
     * lowers it again, so after a failed page 3 the next load-more asks for page 3 again.
     */
    private int pageNumber = 1;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_assign_user;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("放养户管理");
    }

    /**
     * Runs on every return to the foreground, so the list is always rebuilt from page 1 rather
     * than kept. The progress dialog shown here or in getFarmID is closed by the request
     * callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.list.clear();
        adapter.notifyDataSetChanged();
        this.pageNumber = 1;
        // A cached farm ID skips the lookup; only an empty value goes through getFarmID, which
        // then chains into initList.
        if (!TextUtils.isEmpty(spUtils.getString("FARMID", ""))){
            showProgressDialog();
            initList();
        } else {
            getFarmID();
        }

    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        list = new ArrayList<>();
        adapter = new AssignUserAdapter(list, AssignUserListActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Resolves the farm ID asynchronously. On success it stores the ID under "FARMID" so later
     * resumes skip this call, and it leaves the progress dialog open for initList to close.
     */
    private void getFarmID(){
        showProgressDialog();
        Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(spUtils.getString("UnifiedCode", ""));
        LogUtils.i(TAG, spUtils.getString("UnifiedCode", ""));
        call.enqueue(new Callback<GetFarmInfoByUnifiedCodeBean>() {
            @Override
            public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean> response) {
                GetFarmInfoByUnifiedCodeBean bean = response.body();
                if (bean != null){
                    LogUtils.i(TAG, "onResponse:" + new Gson().toJson(bean));
                    // An ID counts only when the response has no error flag, has data and has a
                    // non-empty ID. Any other reply shows the server's message and stops without
                    // loading the list.
                    if (!bean.isIsError() && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getID())){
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
            public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable e) {
                dismissProgressDialog();
                UIUtils.showToast("获取场户信息失败");
            }
        });
    }

    private void initList() {
        // The search text is read at call time, so load-more pages use whatever the box holds
        // then, not the text used for page 1.
        GetBigFarmBindListRequest request = new GetBigFarmBindListRequest(spUtils.getString("FARMID", ""), etSearchAssign.getText().toString(), 10, pageNumber);
        RequestBean bean = new RequestBean(request);
        Log.i(TAG, mGson.toJson(bean));
        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // list, adapter and views are touched.
        ApiRetrofit.getInstance().GetBigFarmBindList(mGson.toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    // One subscriber serves both pull-to-refresh and load-more, so both indicators
                    // are stopped whichever gesture started the request.
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        refreshAssign.finishLoadMore();
                        refreshAssign.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from load-more so the failed page can be requested
                        // again; page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber -= 1;
                        }
                        dismissProgressDialog();
                        refreshAssign.finishLoadMore();
                        refreshAssign.finishRefresh();
                        UIUtils.showToast("请检查网络:" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if (null != bean) {
                            Log.i(TAG, mGson.toJson(bean));
                            // A reply flagged as an error adds nothing and shows no message, and
                            // the list keeps its earlier rows.
                            if (!bean.isIsError()) {
                                // getData is serialized back to JSON and parsed with a TypeToken
                                // to get a typed list. This local list hides the field, which is
                                // why the next line reaches the field through
                                // AssignUserListActivity.this.
                                List<BigFarmBindListBean> list = mGson.fromJson(mGson.toJson(bean.getData()),new TypeToken<List<BigFarmBindListBean>>(){}.getType());
                                AssignUserListActivity.this.list.addAll(list);
                                adapter.notifyDataSetChanged();
                                // The empty-state text shows only when no rows exist after a
                                // successful reply, for example a search that matches nothing on
                                // page 1.
                                tvAssignNo.setVisibility(AssignUserListActivity.this.list.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast("请检查网络:");
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());
        // Starts a new search from page 1 with the box's current text.
        tvSearchAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                showProgressDialog();
                initList();
            }
        });
        // Refresh clears the data and notifies the adapter before the new rows arrive in onNext.
        refreshAssign.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        // Load-more appends the next page to the rows already shown without clearing them.
        refreshAssign.setOnLoadMoreListener(refreshLayout -> {
            pageNumber += 1;
            initList();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(AssignUserListActivity.this);
    }

    /**
     * No presenter is used; network calls are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
