/*
 * Shows a paged list of activities fetched from the server and opens a tapped entry in
 * HuoDongInfoActivity. initList requests ten rows for the current pageIndex. On success the parsed
 * response is kept in bean, and the handler appends its rows to list, which backs the adapter, and
 * shows or hides the empty image ivHd. Pulling down clears the list and reloads page 1. Pulling up
 * asks for the next page only while the last response reports more rows. Every failed request or
 * error response steps pageIndex back, so the same page is asked for again next time.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.HuoDongListBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class HuoDongListActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.iv_hd)
    ImageView ivHd;
    @BindView(R.id.rv_hd)
    RecyclerView rvHd;
    @BindView(R.id.pull_hd)
    PullToRefreshScrollView pull;

    /**
     * Rows shown by the adapter; pages are appended in the order they arrive, and the list is
     * cleared only by a pull-down refresh.
     */
    private List<HuoDongListBean.DataBean.RowsBean> list = new ArrayList<>();
    private HuoDongListAdapter adapter;
    /**
     * Latest parsed response; the handler reads its rows and pull-up reads isHasRows from it, and
     * it is null until the first response arrives.
     */
    private HuoDongListBean bean;
    /**
     * Page number sent as pageNo, starting at 1.
     */
    private int pageIndex = 1;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Rows are appended only when the response holds a non-empty row list. In both
            // branches the empty image shows only while list is empty. For example, page 2
            // returning no rows after page 1 gave ten keeps the image hidden.
            if (bean.getData() != null && bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                list.addAll(bean.getData().getRows());
                if (list.size() > 0) {
                    ivHd.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ivHd.setVisibility(View.VISIBLE);
                }
            } else {
                if (list.size() > 0) {
                    ivHd.setVisibility(View.GONE);
                } else {
                    ivHd.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_list;
    }

    @Override
    public void initViews() {
        initList();
        // The RecyclerView's own vertical scrolling is turned off here.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHd.setLayoutManager(manager);
        adapter = new HuoDongListAdapter(list, this);
        rvHd.setAdapter(adapter);
        // BOTH turns on pull-down refresh and pull-up load-more, whose callbacks are set in
        // initListener.
        pull.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void initList() {
        DialogUtils.showProgressDialog(this);
        Map<String, String> paramsmap = new HashMap<>();
        // code is whatever is stored under the "时间" preference key. pageNo follows pageIndex, so
        // the first load plus two pull-ups sends pageNo 3.
        paramsmap.put("code", ShareUtils.readXML("时间", this));
        paramsmap.put("title", "");
        paramsmap.put("page", "true");
        paramsmap.put("pageSize", "10");
        paramsmap.put("pageNo", pageIndex + "");
        Log.i("qwe", paramsmap.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/Common/GetActivityList", paramsmap, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The dialog and the refresh indicator are closed before parsing, so they end
                // whether or not the response reports an error.
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                Log.i("qwe", result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, HuoDongListBean.class);
                // On an error response the counter is rolled back. For example, a pull-up that
                // moved pageIndex from 2 to 3 returns it to 2, so the next pull-up asks for page 3
                // again. Page 1 is never lowered.
                if (!bean.isIsError()) {
                    handler.sendEmptyMessage(0);
                } else {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    DialogUtils.showErrorDialog(HuoDongListActivity.this, bean.getMessage());
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                pull.onRefreshComplete();
                // Same rollback as for an error response, so a network failure does not skip a
                // page.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                DialogUtils.showErrorDialog(HuoDongListActivity.this, "请检查网络");
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("活动资讯");
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The list is emptied before the request, so the screen shows no rows until page 1
                // arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With no response yet, or when the last one reports no further rows, no request
                // is made. The indicator is stopped after 500 ms and a no-more toast is shown
                // instead.
                if (bean != null && bean.getData() != null && bean.getData().isHasRows()) {
                    pageIndex++;
                    initList();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pull.onRefreshComplete();
                            Toast.makeText(HuoDongListActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
                        }
                    }, 500);
                }
            }
        });
        // The item click listener is set only if the adapter already exists, that is, once
        // initViews has run.
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(HuoDongListActivity.this, HuoDongInfoActivity.class);
                    // position indexes list directly, so it relies on the adapter showing rows in
                    // list order.
                    intent.putExtra("url", list.get(position).getLinkUrl());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
    }

    @Override
    public void processOnclick(View v) {

    }
}
