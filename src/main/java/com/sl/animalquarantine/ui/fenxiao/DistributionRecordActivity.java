/*
 * Shows a paged, sortable list of distribution records for a date range, loaded from the server
 * and appended to one list that DistributionRecordAdapter displays. initView sets up the
 * RecyclerView, sets both dates to today and draws the sort icon; initData creates the adapter
 * over the shared list. onResume, pull-to-refresh, the date radio group and the sort toggle each
 * reset pageNumber to 1, empty the list and call initList, while load-more raises pageNumber and
 * appends. initList sends the request off the main thread and handles the reply on it, rolling
 * pageNumber back when a page fails so the next load-more asks for it again.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.DistributionRecordRequest;
import com.sl.animalquarantine.bean.result.DistributionRecordResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分销记录
 */
public class DistributionRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.raGroup)
    RadioGroup raGroup;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_receive_record_nodata)
    TextView tvReceiveRecordNodata;
    @BindView(R.id.rv_receive_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    /**
     * Page sent to the server, starting at 1; load-more raises it before the call and a failure
     * lowers it again, so a failed page 2 returns to 1 and the next load-more retries page 2.
     */
    private int pageNumber = 1;
    /**
     * Shared with the adapter; rows of every loaded page are appended in order.
     */
    private List<DistributionRecordResult.MyJsonModelBean.MyModelBean> list = new ArrayList();
    private DistributionRecordAdapter adapter;
    /**
     * Start and end of the requested date range; both start at today, and the week option moves
     * the start back seven days.
     */
    private String beginTime;
    private String endTime;
    private String sortBy = "desc";//排序asc升序desc降序

    @Override
    protected BasePresenter createPresenter() {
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
        // Resets to page 1 and empties the list before reloading, so resuming does not add a
        // second copy of rows already shown.
        showProgressDialog();
        pageNumber = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        initList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_distribution_record;
    }


    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分销记录");
        initRecyclerView();
        // Both ends start at today's date, the same range the today option sets.
        endTime = beginTime = TimeUtils.today();
        changeImagedrawable(sortBy);
    }

    private void initRecyclerView() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 30, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new DistributionRecordAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {
        // ObjType must be saved as a numeric string, since parseInt throws on the empty default;
        // the saved user and object IDs fall back to 0.
        DistributionRecordRequest request = new DistributionRecordRequest(endTime, 5, spUtils.getInt("SSOUserID", 0), beginTime, spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), pageNumber, sortBy);
        ApiRetrofit.getInstance().QueryDistributionList(getRequestPublic(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, e.getMessage());
                        UIUtils.showToast(e.getMessage());
                        // Gives back the page that failed so load-more retries it; page 1 is never
                        // lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        // Stops both indicators because either a refresh or a load-more may have
                        // started this call.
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
                        // The reply carries its payload as a JSON string, which Gson turns into a
                        // DistributionRecordResult.
                        DistributionRecordResult result = new Gson().fromJson(rp.getEncryptionJson(), DistributionRecordResult.class);
                        if (result.isIsSuccess()) {
                            // Appends rather than replaces; callers that start again at page 1
                            // clear the list before calling initList.
                            list.addAll(result.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            // The no-data label shows only when no page has added any row.
                            if (list.size() > 0) {
                                tvReceiveRecordNodata.setVisibility(View.GONE);
                            } else {
                                tvReceiveRecordNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                            // Same rollback as in onError: a rejected page is asked for again on
                            // the next load-more.
                            if (pageNumber > 1) {
                                pageNumber--;
                            }
                        }
                    }
                });
    }


    @Override
    public void initListener() {
        super.initListener();
        smartReceiveRecord.setOnRefreshListener(refreshLayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            initList();
        });
        // Raises the page first so initList requests the next one; a failure in the reply handlers
        // undoes it.
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initList();
        });
        // A change of date range always restarts at page 1 with an empty list; an id other than
        // the two options keeps the current dates but still reloads.
        raGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_today:
                    beginTime = TimeUtils.today();
                    endTime = beginTime;
                    break;
                case R.id.rb_week:
                    // The week range starts seven days before today, formatted as yyyy-MM-dd, and
                    // ends today.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -7);
                    beginTime = TimeUtils.toString(calendar.getTime(), "yyyy-MM-dd");
                    endTime = TimeUtils.today();
                    break;
            }
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
        // Flips between asc and desc, then reloads from page 1 so the whole list follows the new
        // order.
        tvSort.setOnClickListener(view -> {
            if (sortBy.equals("asc")) {
                sortBy = "desc";
            } else if (sortBy.equals("desc")) {
                sortBy = "asc";
            }
            pageNumber = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
            changeImagedrawable(sortBy);
        });
    }

    /**
     * Shows the icon for the given order at the right of the sort label; a value other than asc or
     * desc leaves it unchanged.
     */
    private void changeImagedrawable(String sortBy) {
        if (sortBy.equals("asc")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_asc);
            // setCompoundDrawables uses the drawable's own bounds, so they are set first, from x=2
            // to the drawable's minimum width and height.
            drawable.setBounds(2, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        } else if (sortBy.equals("desc")) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_desc);
            drawable.setBounds(2, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
