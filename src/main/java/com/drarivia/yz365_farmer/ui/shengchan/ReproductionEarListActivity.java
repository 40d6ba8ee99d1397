/*
 * Shows a paged history list for the tag code passed in the intent, loading pages of 10 from the
 * produce API into one shared list that backs the adapter. Three entry points drive loading:
 * onResume and pull-down both clear the list and restart at page 1, while pull-up advances
 * pageIndex and appends. initList is asynchronous, and its callback stops the progress dialog and
 * the refresh spinner on every path. A page that fails to load steps pageIndex back so the next
 * pull-up asks for the same page again.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.ProduceEarListHistoryBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReproductionEarListActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.pull)
    PullToRefreshScrollView pull;
    @BindView(R.id.iv_sa)
    ImageView ivSa;
    /**
     * Built in initViews; onResume and initListener both rely on it already existing.
     */
    private ReproductionListAdapter adapter;
    /**
     * One-based page number of the last page requested; the callbacks keep it at 1 or above.
     */
    private int pageIndex = 1;
    /**
     * Shared with the adapter, so every change here is followed by notifyDataSetChanged.
     */
    private List<ProduceEarListHistoryBean.DataBean.ListBean> showList = new ArrayList<>();
    private String dongid, lanName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定butterknife
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen rebuilds the list from page 1, so rows added elsewhere show
        // up; notifying first hides stale rows while the request is in flight.
        showList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_ear_list;
    }

    @Override
    public void processOnclick(View v) {
    }

    @Override
    public void initViews() {
        // Vertical scrolling is switched off in the RecyclerView so the enclosing pull-to-refresh
        // scroll view handles it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        adapter = new ReproductionListAdapter(showList, this);
        mRecycler.setAdapter(adapter);
        // BOTH enables pulling in either direction, which the listener maps to reload and next
        // page.
        pull.setMode(PullToRefreshBase.Mode.BOTH);
        dongid = getIntent().getStringExtra("olddong");
        lanName = getIntent().getStringExtra("oldlan");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivSa.setOnClickListener(v -> {
        });
        //刷新
        pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                showList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                initList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-up appends the next page.
                pageIndex++;
                initList();
            }
        });
        // Guarded because the listener can only be attached once the adapter exists.
        if (adapter != null)
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int flag) {
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
    }

    /**
     * Loads page pageIndex of the sow's events, newest first, and appends it to showList.
     */
    private void initList() {
        DialogUtils.showProgressDialog(this, "正在从服务器更新数据中...");
        // Sends the stored farm id, the intent's tag code, five null filter arguments, the current
        // page and a page size of 10.
        CallManager.getAPIProduce().getListHistoty(ShareUtils.readXML("farmid", this), getIntent().getStringExtra("shengChanTagCode"),
                null, null, null, null, null, pageIndex, 10).enqueue(new Callback<ProduceEarListHistoryBean>() {
            @Override
            public void onResponse(Call<ProduceEarListHistoryBean> call, Response<ProduceEarListHistoryBean> response) {
                // Dialog and spinner are stopped before any branch so no outcome leaves them
                // showing.
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                if (response.body() == null) {
                    // Rolls back a page that was never appended; page 1 is never decremented, so
                    // the index stays at least 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    UIUtils.showToast("未获取到历史记录");
                    return;
                }
                if (response.body().isSuccessFlag()) {
                    // Only a successful response adds rows, appended after those of earlier pages.
                    showList.addAll(response.body().getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceEarListHistoryBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                // A network failure rolls the page back the same way as an empty or unsuccessful
                // response.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Toast.makeText(ReproductionEarListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
