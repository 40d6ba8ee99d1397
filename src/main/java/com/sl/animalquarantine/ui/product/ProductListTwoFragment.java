/*
 * Shows a pull-to-refresh, load-more list of product records filtered by the type codes 20 and 30
 * and by the "type" argument. Arguments and view setup come through initView, and the adapter over
 * the shared list comes through initData. initListener wires refresh and load more to initList,
 * and each resume reloads page 1 behind a progress dialog. Only one request is in flight at a
 * time, and each successful page is appended to the list that the adapter reads.
 */
package com.sl.animalquarantine.ui.product;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.ProductListRequest;
import com.sl.animalquarantine.bean.result.ProductListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductListTwoFragment extends BaseFragment{

    @BindView(R.id.rv_product_record)
    SwipeRecyclerView mRecyclerView;
    private ProductListAdapter adapter;
    /**
     * The adapter holds this same instance, so any change here needs notifyDataSetChanged
     * afterwards.
     */
    private List<ProductBean> list = new ArrayList<>();
    /**
     * The request currently running, kept so it can be cancelled by the next initList or by
     * onDestroyView.
     */
    private Subscription subscription;
    @BindView(R.id.tv_product_record_no)
    TextView tvProductRecordNo;
    private int pageSize = 10;
    /**
     * Page 1 after refresh or resume; load more adds one, and a failure above page 1 takes one
     * back.
     */
    int pageNumber = 1;//第几页数据
    /**
     * Set from the arguments; it goes to the adapter and is also the last field of each request.
     */
    int type=0;
    @BindView(R.id.refresh_product_record)
    SmartRefreshLayout refreshProductRecord;

    @Override
    protected int provideContentViewId() {
        // Uses the same layout as ProductListOneFragment, so the same view ids bind.
        return R.layout.fragment_list_product_one;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Needs non-null arguments; a missing "type" reads as 0.
        type = getArguments().getInt("type");
        initRecyclerView();
    }

    private void initRecyclerView() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                0, 20, 0,0));
        //添加动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        // type is copied into the adapter now, so later changes to the field do not reach it.
        adapter = new ProductListAdapter(list,getActivity(),2,type);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        //刷新
        refreshProductRecord.setOnRefreshListener(refreshlayout -> {
            // Resets paging and empties the list so the new page 1 is not added after the stale
            // rows.
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        //加载
        refreshProductRecord.setOnLoadMoreListener(refreshlayout -> {
            // Incremented first; if page 2 fails, onError restores 1, wait, only pages above 1
            // roll back, so a failed page 2 becomes 1 and the next pull asks for 2 again.
            pageNumber++;
            initList();
        });
    }

    private void initList() {
        List<Integer> types = new ArrayList<>();
        types.add(20);
        types.add(30);
        // Dropping the previous subscription means a slow earlier reply cannot append after a
        // newer request.
        if (subscription != null) subscription.unsubscribe();
        // Sends the type codes, ObjID and ObjType from preferences, pageSize 10, pageNumber, a
        // fixed 0 and type. The work runs on an IO thread and the results come back on the main
        // thread.
        subscription = ApiRetrofit.getInstance().GetAPPDeclarationProductRecord(getRequestPublic(new ProductListRequest(
                types,spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageSize, pageNumber, 0,type)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast(e.getMessage());
                        // Undoes the load-more increment so the same page is retried; page 1 is
                        // never lowered.
                        if (pageNumber > 1) pageNumber--;
                        refreshProductRecord.finishLoadMore();
                        refreshProductRecord.finishRefresh();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        Log.i(TAG,resultPublic.getEncryptionJson());
                        // Stops both the refresh and load-more indicators, whichever one started
                        // this request.
                        refreshProductRecord.finishLoadMore();
                        refreshProductRecord.finishRefresh();
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        // Parses the JSON text in getEncryptionJson into ProductListResult.
                        ProductListResult gm = gson.fromJson(resultPublic.getEncryptionJson(),ProductListResult.class);
                        if(gm.isIsSuccess()){
                            // Adds to the rows already shown; clearing happens only on refresh and
                            // resume.
                            list.addAll(gm.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            // Decided on the total list, so a later empty page still keeps the
                            // label hidden when rows exist.
                            if(list.size()>0){
                               tvProductRecordNo.setVisibility(View.GONE);
                            }else {
                                tvProductRecordNo.setVisibility(View.VISIBLE);
                            }
                        }else{
                            UIUtils.showToast(gm.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume throws away loaded pages and fetches page 1 again.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumber=1;
        showProgressDialog(getActivity());
        initList();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Connects the @BindView fields to this view; before this they are null.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the request first, before the base class tears down the view, so no callback
        // reaches destroyed views.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because requests are made here directly.
        return null;
    }
}
