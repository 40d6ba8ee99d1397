/*
 * Lists a farm's feed records page by page and lets the user delete records whose Drowqty is zero.
 * initView reads the BigFarmBindListBean argument and gives the adapter the fragment's own list.
 * onResume and pull-to-refresh reload page 1, and load-more asks for the next page, each through
 * initList. initList sends a JSON request on an IO thread and merges the reply on the main thread.
 * pageNumber is shared between the listeners and the reply handlers, so a failed page request
 * steps it back.
 */
package com.sl.animalquarantine.ui.assign;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.request.DeleteRecordRequest;
import com.sl.animalquarantine.bean.request.GetFpdFeedRecordListRequest;
import com.sl.animalquarantine.bean.request.RequestBean;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.bean.result.FeedRecordListRsult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssignEarFragment extends BaseFragment {

    @BindView(R.id.rv_assign_ear)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_assign_ear)
    SmartRefreshLayout refreshAssignEar;
    @BindView(R.id.tv_assign_ear_no)
    TextView tvAssignEarNo;
    /**
     * initView replaces this instance and the adapter holds the new one, so later code must clear,
     * add to and remove from it in place rather than assign a new list.
     */
    List<FeedRecordListRsult> list = new ArrayList<>();
    AssignEarAdapter adapter;
    private int pageNumber = 1;
    private BigFarmBindListBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_assign_ear;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            // bean stays null when there are no arguments, and initList dereferences it, so the
            // fragment needs a "bean" argument.
            bean = (BigFarmBindListBean)getArguments().getSerializable("bean");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        list = new ArrayList<>();
        adapter = new AssignEarAdapter(list, getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a detail screen reloads page 1, which replaces the rows when it is not
        // empty.
        pageNumber = 1;
        initList();
    }

    private void initList() {
        // The request carries both farm ids from the argument bean, a fixed date string, today's
        // date from TimeUtils, then 10 and pageNumber.
        GetFpdFeedRecordListRequest request = new GetFpdFeedRecordListRequest(bean.getContractFarmid(), bean.getBigFarmid(), "2020-03-02", TimeUtils.today(), 10, pageNumber);
        // This local bean shadows the field, so inside this method bean means the wrapper that is
        // sent as JSON.
        RequestBean bean = new RequestBean(request);
        ApiRetrofit.getInstance().GetFpdFeedRecordList(new Gson().toJson(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {
                // The dialog and both refresh spinners are stopped on completion and in onError.
                dismissProgressDialog();
                refreshAssignEar.finishLoadMore();
                refreshAssignEar.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.showToast("请检查网络:" + e.getMessage());
                // Stepping back lets the next load-more ask for the same page again instead of
                // skipping it; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissProgressDialog();
                refreshAssignEar.finishLoadMore();
                refreshAssignEar.finishRefresh();
            }

            @Override
            public void onNext(ResultBean result) {
                if (result != null) {
                    Log.i(TAG, new Gson().toJson(result));
                    if (!result.isIsError()) {
                        // getData() is untyped, so it is written back to JSON and parsed again
                        // with a TypeToken to get a typed record list.
                        List<FeedRecordListRsult> list = new Gson().fromJson(new Gson().toJson(result.getData()), new TypeToken<List<FeedRecordListRsult>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            // A non-empty first page replaces the shown rows and later pages are
                            // appended. An empty or null page leaves the current rows as they are.
                            if (pageNumber == 1) {
                                AssignEarFragment.this.list.clear();
                            }
                            AssignEarFragment.this.list.addAll(list);
                            adapter.notifyDataSetChanged();
                            // This runs only after a non-empty page has been added, so it always
                            // results in GONE here.
                            tvAssignEarNo.setVisibility(AssignEarFragment.this.list.size() > 0 ? View.GONE : View.VISIBLE);
                        }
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
        // Clearing before the request empties the screen at once, and it stays empty if page 1
        // fails or comes back empty.
        refreshAssignEar.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        refreshAssignEar.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and onError steps it back.
            pageNumber++;
            initList();
        });
        if (adapter != null) {
            adapter.setOnItemClickListener(new AssignEarAdapter.onItemClickListener() {
                @Override
                public void onItemDelete(View view, int position) {
                    deletePosition(position);
                }


            });
        }
    }

    private void deletePosition(int position) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定要删除这条记录?").setNegativeButton("否", (dialog, which) -> {
        }).setPositiveButton("是", (dialog, which) -> {
            // The record id is read when "是" is pressed, using the position the adapter captured
            // at bind time.
            DeleteRecordRequest request = new DeleteRecordRequest(list.get(position).getId());
            RequestBean bean = new RequestBean(request);
            ApiRetrofit.getInstance().DeleteRecord(new Gson().toJson(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultBean>() {
                @Override
                public void onCompleted() {
                    UIUtils.dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    UIUtils.showToast("请检查网络:" + e.getMessage());
                }

                @Override
                public void onNext(ResultBean bean) {
                    if (bean != null) {
                        Log.i("tag_kang", new Gson().toJson(bean));
                        if (!bean.isIsError()) {
                            // notifyItemRangeChanged rebinds the rows after the removed one, so
                            // their click lambdas capture their new shifted indices.
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, list.size() - position);
                        } else {
                            UIUtils.showToast(bean.getMessage());
                        }
                    } else {
                        UIUtils.showToast("请检查网络");
                    }
                }
            });
        }).create().show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
