/*
 * Shows the received-certificate records in pages, with pull to refresh and load more. pageNumber
 * and list are shared by onResume, both refresh listeners and the response handler. Each request
 * sends the stored object id and type with the current page. The response's JSON string is parsed
 * into ReceiveRecordResult, and its records are appended to list. When a request fails, the page
 * number is stepped back so the same page is requested again next time. onResume uses the adapter,
 * so initData must have created it before then.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.sl.animalquarantine.bean.request.NeedBeenSplitCertificatesRequest;
import com.sl.animalquarantine.bean.result.ReceiveRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;
    @BindView(R.id.rv_receive_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    private ReceiveRecordAdapter adapter;
    /**
     * The page number is one-based. Refresh and resume set it back to 1, and load more raises it
     * before sending the request.
     */
    private int pageNumber = 1;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through ApiRetrofit.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page and the list reset before every resume request, so coming back to the screen
        // does not append a second copy of page 1. The adapter is notified of the cleared list at
        // once.
        showProgressDialog();
        pageNumber = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        initList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_receice_record;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("收证记录");
        initRecyclerView();
    }

    private void initRecyclerView() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 30, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Rows added or removed animate over 500 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    /**
     * This list is shared with the adapter. It is changed only on the main thread, because
     * responses are observed there.
     */
    private List<ReceiveRecordResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();

        adapter = new ReceiveRecordAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {
        // ObjType must be stored as an integer string; the empty default would make
        // Integer.parseInt throw before any request is sent.
        ApiRetrofit.getInstance().NeedBeenSplitCertificates(getRequestPublic(new NeedBeenSplitCertificatesRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0, 1, 10, pageNumber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, e.getMessage());
                UIUtils.showToast(e.getMessage());
                // Page 1 is never stepped below 1. Higher pages go back one, so the next load more
                // requests the failed page again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Both indicators are stopped, because either a refresh or a load more may have
                // started this request.
                smartReceiveRecord.finishRefresh();
                smartReceiveRecord.finishLoadMore();
                dismissProgressDialog();
            }

            @Override
            public void onNext(ResultPublic rp) {
                smartReceiveRecord.finishRefresh();
                smartReceiveRecord.finishLoadMore();
                dismissProgressDialog();
                LogUtils.i(TAG, rp.getEncryptionJson());
                ReceiveRecordResult result = new Gson().fromJson(rp.getEncryptionJson(), ReceiveRecordResult.class);
                if (result.isIsSuccess()) {
                    // A page with no records leaves the list as it was, and an empty list then
                    // shows the no-data text.
                    list.addAll(result.getMyJsonModel().getMyModel());
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        tvReceiveRecordNodata.setVisibility(View.GONE);
                    } else {
                        tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failure reported by the server rolls back the page just like a request
                    // error.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    UIUtils.showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        smartReceiveRecord.setOnRefreshListener(refreshLayout -> {
            // The list is cleared and the adapter told before the request, so page 1 replaces the
            // old rows rather than adding to them.
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            initList();
        });
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and the failure paths lower it again.
            ++pageNumber;
            initList();

        });
    }
}
