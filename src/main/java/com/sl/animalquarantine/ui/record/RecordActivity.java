/*
 * Shows a paged, searchable list of registered vehicles. initData builds the list and the
 * RecordAdapter that share it. Each fresh load (on resume, on pull-to-refresh or from the search
 * button) empties the list, resets pageNumber to 1 and calls initList, while load-more raises
 * pageNumber instead. initList sends the page request on an IO thread, and its main-thread
 * callback appends the returned rows, stops the refresh spinners and toggles the empty-state text.
 * Only the latest request is kept in subscription, and it is cancelled on destroy.
 */
package com.sl.animalquarantine.ui.record;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.request.SearchVehicleRequest;
import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_target)
    ClearEditText etSearchTarget;
    @BindView(R.id.tv_search_target)
    TextView tvSearchTarget;
    @BindView(R.id.tv_declare_record_no)
    TextView tvDeclareRecordNo;
    @BindView(R.id.refresh_declare_record)
    SmartRefreshLayout refreshDeclareRecord;
    /**
     * Passed to RecordAdapter by reference, so what is added or cleared here is exactly what the
     * adapter shows; it holds every page loaded since the last reset.
     */
    private List<MyModelBean> list;
    private RecordAdapter adapter;
    /**
     * 1-based page index sent with each request of 10 rows.
     */
    private int pageNumber = 1;
    /**
     * Latest list request, kept so that a newer request or onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("车辆备案列表");
        // setTooltipText exists only from API 26, so older devices get no tooltip on the add
        // action.
        if (Build.VERSION.SDK_INT >= 26) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from page 1 each time the screen returns to the front. list and
        // adapter come from initData, which must have run before the first resume.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        initList();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        list = new ArrayList<>();
        adapter = new RecordAdapter(list, RecordActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 备案列表
     */
    private void initList() {
        showProgressDialog(this);
        // Carries the stored user id and the province, city and county region ids (0 when absent),
        // the current search text, pageNumber and a page size of 10.
        SearchVehicleRequest request = new SearchVehicleRequest(spUtils.getInt("SSOUserID",0),
                "", etSearchTarget.getText().toString(),
                0, "", "", pageNumber, 10,
                spUtils.getInt("ProvinceRegionID", 0),spUtils.getInt("CityRegionID", 0),spUtils.getInt("CountyRegionID", 0));
        MyApiUserModelBean bean = new MyApiUserModelBean(SPUtils.getInstance(this).getString("LoginName", ""),
                SPUtils.getInstance(this).getString("ObjName", ""),
                UIUtils.getDeviceId(),
                UIUtils.getAppVersionCode()
        );
        BaseBean baseBean = new BaseBean("", bean, request);
        //记录请求参数
        LogUtils.i(TAG,mGson.toJson(baseBean));
        // Cancels a request still in flight so that its late response cannot append an old page to
        // a list that was just cleared.
        if (subscription != null) subscription.unsubscribe();
        subscription = ApiRetrofit.getInstance().SearchVehicle(mGson.toJson(baseBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //记录错误日志
                        LogUtils.i(TAG,e.toString());
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                        // Rolls back a failed load-more so the same page is asked for again. For
                        // example, if page 3 fails, pageNumber returns to 2 and the next load-more
                        // requests 3; a failed page 1 stays at 1.
                        if (pageNumber > 1) pageNumber--;
                        // Both spinners are stopped because the call may have come from either
                        // refresh or load-more.
                        refreshDeclareRecord.finishRefresh();
                        refreshDeclareRecord.finishLoadMore();
                    }

                    @Override
                    public void onNext(String s) {
                        //记录返回结果
                        LogUtils.i(TAG,s.toString());

                        dismissProgressDialog();
                        refreshDeclareRecord.finishRefresh();
                        refreshDeclareRecord.finishLoadMore();
                       RecordResult result=mGson.fromJson(s, RecordResult.class);
                        // Appends rather than replaces: a fresh load has already emptied the list,
                        // and load-more keeps the earlier pages.
                        list.addAll(result.getMyJsonModel().getMyModel());
                        adapter.notifyDataSetChanged();
                        // Depends on the total rows loaded, not on this page, so an empty later
                        // page keeps the empty-state text hidden.
                        if (list.size()>0){
                            tvDeclareRecordNo.setVisibility(View.GONE);
                        }else {
                            tvDeclareRecordNo.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> {
            finish();
        });
        toolbarRight.setOnClickListener(view -> {
            jumpToActivity(AddRecordActivity.class);

        });
        refreshDeclareRecord.setOnRefreshListener(refreshLayout -> {
            // Refresh and search both restart at page 1 on an empty list; the search text is read
            // when initList builds the request.
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        refreshDeclareRecord.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the call; onError lowers it again if the load fails.
            pageNumber++;
            initList();
        });
        tvSearchTarget.setOnClickListener(view -> {
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so that no pending response reaches the views of a destroyed
        // activity.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen calls the API directly and uses no presenter.
        return null;
    }
}
