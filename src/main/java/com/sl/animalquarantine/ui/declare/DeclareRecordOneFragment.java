/*
 * Shows the current user's declaration records as a paged list pulled from the server through
 * DeclareRecordPresenter. onResume and pull-to-refresh clear the list and reset pageNumber to 1,
 * and load-more raises it. Each request carries that page, a page size of 10 and the fixed values
 * 0 and 10. The reply arrives in onLoadSuccess, which merges rows while skipping any whose
 * DeclarationGuid is already shown, or in onLoadFail, which steps the page back. The adapter is
 * built over this list, and every change to the list is followed by notifyDataSetChanged.
 */
package com.sl.animalquarantine.ui.declare;

import android.support.v7.widget.DefaultItemAnimator;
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
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class DeclareRecordOneFragment extends BaseFragment<BaseView, DeclareRecordPresenter> implements BaseView {
    @BindView(R.id.rv_declare_record)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refresh_declare_record)
    SmartRefreshLayout refreshDeclareRecord;
    @BindView(R.id.tv_declare_record_no)
    TextView tvDeclareRecordNo;
    private DeclareRecordAdapter adapter;
    /**
     * Rows shown by the adapter: emptied on resume and refresh, and appended to by each successful
     * load.
     */
    private List<DeclarationResult> list = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Page to request next, counting from 1; load-more raises it before the request and onLoadFail
     * lowers it again.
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
        // onResume and both refresh listeners call notifyDataSetChanged on this adapter, so it has
        // to exist before they run.
        adapter = new DeclareRecordAdapter(list, getActivity(), 2);
        mRecyclerView.setAdapter(adapter);



    }

    //从服务端获取数据
    private void initList() {
        // This local list shadows the field and only carries the two fixed values 0 and 10 into
        // the request.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(10);
        // The user id is read from shared settings under SSOUserID, falling back to 0; with
        // pageSize 10 and pageNumber 2 this asks for the second page of 10.
        DeclareRecordRequest declareRecordRequest = new DeclareRecordRequest(SPUtils.getInstance(getContext()).getInt("SSOUserID", 0), pageSize, pageNumber, list);

        // This fragment handles the reply in onLoadSuccess and onLoadFail.
        mPresenter.getDataFromNet(getRequestPublic(declareRecordRequest));
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshDeclareRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1 with an empty list, so onLoadSuccess takes the
                // whole reply without a duplicate scan.
                pageNumber = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initList();
            }
        });
        refreshDeclareRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onLoadFail undoes the step if the
                // request fails.
                pageNumber++;
                initList();

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 so changed records show up; both
        // callbacks dismiss the progress dialog opened here.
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
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // The durations are in milliseconds and apply to the LandingAnimator, which replaced the
        // DefaultItemAnimator set just before it.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }


    //加载成功回调函数
    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        // The dialog and both refresh indicators are ended before parsing, so they stop whatever
        // the reply contains.
        dismissProgressDialog();

        refreshDeclareRecord.finishRefresh();
        refreshDeclareRecord.finishLoadMore();

        LogUtils.i(TAG, resultPublic.getEncryptionJson());

        DeclareRecordResult declareRecordResult = new Gson().fromJson(resultPublic.getEncryptionJson(), DeclareRecordResult.class);
        if (declareRecordResult.isIsSuccess()) {
            if (declareRecordResult.getMyJsonModel().getMyModel() != null) {
                // When rows are already shown, a returned row is kept only if its DeclarationGuid
                // matches none of them. For example, with A,B shown and a reply of B,C: B breaks
                // at j=1, while C reaches j==1 without a match and is kept, so the list becomes
                // A,B,C.
                if(this.list.size()>0){
                    // New rows are collected apart and appended after the scan, so this.list is
                    // not changed while it is being iterated.
                    List<DeclarationResult> templist=new ArrayList<>();
                    for(int i=0;i<declareRecordResult.getMyJsonModel().getMyModel().size();i++) {
                        for(int j=0;j<this.list.size();j++){
                            if(declareRecordResult.getMyJsonModel().getMyModel().get(i).getDeclarationAnimal().getDeclarationGuid().equals(this.list.get(j).getDeclarationAnimal().getDeclarationGuid())){
                                break;
                            }else{
                                if(j==this.list.size()-1){
                                    templist.add(declareRecordResult.getMyJsonModel().getMyModel().get(i));
                                }
                            }
                        }
                    }
                    this.list.addAll(templist);

                }else{
                    // An empty list takes the whole reply as is.
                    this.list.addAll(declareRecordResult.getMyJsonModel().getMyModel());
                }

            }
            adapter.notifyDataSetChanged();
            // The empty-state text shows only when the list is still empty after a successful
            // reply.
            if (list.size() > 0) {
                tvDeclareRecordNo.setVisibility(View.GONE);
            } else {
                tvDeclareRecordNo.setVisibility(View.VISIBLE);
            }
        } else {
            // A reply marked unsuccessful only shows its message, and the rows stay as they were.
            UIUtils.showToast(declareRecordResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // On failure the rows stay as they were and a page number advanced past 1 steps back.
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Both indicators are ended, since either a refresh or a load-more may have started the
        // request.
        refreshDeclareRecord.finishRefresh();
        refreshDeclareRecord.finishLoadMore();
        dismissProgressDialog();
        UIUtils.showToast(msg);
    }
}
