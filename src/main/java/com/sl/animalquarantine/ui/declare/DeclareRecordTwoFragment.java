/*
 * Lists the current user's declaration records a page at a time, like DeclareRecordOneFragment,
 * but it sends the fixed values 20 and 30 and appends replies without a duplicate check. onResume
 * and pull-to-refresh reset pageNumber to 1 and empty the list before asking
 * DeclareRecordPresenter again, and load-more asks for the next page. onLoadSuccess appends rows
 * and toggles the empty-state text, and onLoadFail steps the page back. It reuses the
 * fragment_declare_one layout, so its view ids match the other fragment's.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeclareRecordRequest;
import com.sl.animalquarantine.bean.result.DeclarationResult;
import com.sl.animalquarantine.bean.result.DeclareRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DeclareRecordTwoFragment extends BaseFragment<BaseView, DeclareRecordPresenter> implements BaseView {
    @BindView(R.id.rv_declare_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_declare_record)
    SmartRefreshLayout refreshDeclareRecord;
    @BindView(R.id.tv_declare_record_no)
    TextView tvDeclareRecordNo;
    private DeclareRecordAdapter adapter;
    /**
     * Rows shown by the adapter: emptied on resume and refresh, and grown only by onLoadSuccess.
     */
    private List<DeclarationResult> list = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Page to request next, counting from 1.
     */
    int pageNumber = 1;

    @Override
    protected DeclareRecordPresenter createPresenter() {
        return new DeclareRecordPresenter((BaseActivity) getActivity());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_declare_one;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initRecyclerView();
    }


    @Override
    public void initData() {
        super.initData();
        // onResume and the refresh listeners notify this adapter, so it must exist before they
        // run.
        adapter = new DeclareRecordAdapter(list, getActivity());
        mRecyclerView.setAdapter(adapter);



    }

    //从服务端获取数据
    private void initList() {
        // This local list shadows the field and only carries the two values 20 and 30 into the
        // request.
        List<Integer> list = new ArrayList<>();
        list.add(20);
        list.add(30);
        // The user id comes from SSOUserID in shared settings, or 0 if none is stored; with
        // pageSize 10 and pageNumber 3 this asks for the third page of 10.
        DeclareRecordRequest declareRecordRequest = new DeclareRecordRequest(SPUtils.getInstance(getContext()).getInt("SSOUserID", 0), pageSize, pageNumber, list);

        mPresenter.getDataFromNet(getRequestPublic(declareRecordRequest));
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshDeclareRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh empties the list first, so the reply for page 1 is not appended after
                // rows from earlier pages.
                pageNumber = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initList();
            }
        });
        refreshDeclareRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, and onLoadFail steps it back: for example from 4 to
                // 3, so the next load-more asks for page 4 again.
                pageNumber++;
                initList();

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 behind a progress dialog, which both callbacks dismiss.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        showProgressDialog(getActivity());
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 设置recycler属性
     */
    private void initRecyclerView() {
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        myLinearLayoutManager.setOrientation(MyLinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(myLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        // Only the default item animator is set here, with its stock durations.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    //加载成功回调函数
    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        dismissProgressDialog();

        // Both indicators are stopped, whichever gesture started the request.
        refreshDeclareRecord.finishRefresh();
        refreshDeclareRecord.finishLoadMore();

        LogUtils.i(TAG, resultPublic.getEncryptionJson());

        DeclareRecordResult declareRecordResult = new Gson().fromJson(resultPublic.getEncryptionJson(), DeclareRecordResult.class);
        if (declareRecordResult.isIsSuccess()) {
            if (declareRecordResult.getMyJsonModel().getMyModel() != null) {
                // Rows are appended in the order returned; a null model list adds nothing, but the
                // empty-state text is still updated below.
                list.addAll(declareRecordResult.getMyJsonModel().getMyModel());
            }
            adapter.notifyDataSetChanged();
            if (list.size() > 0) {
                tvDeclareRecordNo.setVisibility(View.GONE);
            } else {
                tvDeclareRecordNo.setVisibility(View.VISIBLE);
            }
        } else {
            // A reply marked unsuccessful only shows its message, and the rows and empty-state
            // text stay as they were.
            UIUtils.showToast(declareRecordResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // On failure the rows stay as they were and a page number advanced past 1 steps back.
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Either a refresh or a load-more may be pending, so both are finished.
        refreshDeclareRecord.finishRefresh();
        refreshDeclareRecord.finishLoadMore();
        dismissProgressDialog();
        UIUtils.showToast(msg);
    }
}
