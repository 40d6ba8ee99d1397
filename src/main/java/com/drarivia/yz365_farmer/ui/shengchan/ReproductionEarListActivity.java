package com.drarivia.yz365_farmer.ui.shengchan;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.OnItemClickListener;
import com.drarivia.yz365_farmer.bean.ProduceEarListHistoryBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an ear tag's history of reproduction events in a RecyclerView nested inside a
 * pull-to-refresh scroll view.
 */
public class ReproductionEarListActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.pull)
    PullToRefreshScrollView pull;
    @BindView(R.id.iv_sa)
    ImageView ivSa;
    private ReproductionListAdapter adapter;
    private int pageIndex = 1;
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
        // Every return to the foreground rebuilds the list from page 1, so entries are not
        // appended to the old ones.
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
        // Vertical scrolling is turned off because the enclosing PullToRefreshScrollView does the
        // scrolling and pull detection. Otherwise the two would compete for the gesture.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        // The adapter wraps showList itself, so any change to showList must be followed by a
        // notify call.
        adapter = new ReproductionListAdapter(showList, this);
        mRecycler.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, which call onPullDownToRefresh and onPullUpToRefresh
        // below.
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
                // A pull-down resets to page 1 after clearing, the same as onResume.
                showList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                initList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // initList does not read pageIndex, so a pull-up adds another 15 entries in front
                // of the current ones.
                pageIndex++;
                initList();
            }
        });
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
     * Builds 15 history entries, one per index 0 to 14. Each sjLx code is set together with its
     * matching label string.
     */
    private void initList() {
        DialogUtils.showProgressDialog(this, "正在从服务器更新数据中...");
        for (int i = 0; i < 15; i++) {
            ProduceEarListHistoryBean.DataBean.ListBean bean = new ProduceEarListHistoryBean.DataBean.ListBean();
            // The "shengChanTagCode" extra must be a decimal number that fits in a long. A null or
            // non-numeric value throws NumberFormatException.
            bean.setEbh(Long.valueOf(getIntent().getStringExtra("shengChanTagCode")));
            if (i == 0) {
                bean.setSjLx(1);
                bean.setSjLxStr("配种");
                bean.setSjRq("2021-06-01");
                bean.setLan("L-03");
                bean.setnLan("H-06");
                bean.setSjNr("与1301125786的耳标号公猪配种，且转入待产栋H-06栏位，目前无炎症。");
            } else if (i == 1) {
                bean.setSjLx(2);
                bean.setSjLxStr("妊检");
                bean.setSjRq("2021-06-08");
                bean.setLan("H-06");
                bean.setnLan("H-06");
                bean.setSjNr("2021-06-08日妊检状态正常。");
            } else if (i == 2) {
                bean.setSjLx(4);
                bean.setSjLxStr("待产");
                bean.setSjRq("2021-09-20");
                bean.setLan("H-06");
                bean.setnLan("CF-01");
                bean.setSjNr("2021-09-20日转移到产房栋CF-01栏位待产。");
            } else if (i == 3) {
                bean.setSjLx(6);
                bean.setSjLxStr("产仔");
                bean.setSjRq("2021-09-26");
                bean.setLan("CF-01");
                bean.setnLan("CF-01");
                bean.setSjNr("顺产产仔，总产仔数15只，活仔13只，死胎2只。");
            } else if (i == 4) {
                bean.setSjLx(7);
                bean.setSjLxStr("断奶");
                bean.setSjRq("2021-10-17");
                bean.setLan("CF-01");
                bean.setnLan("L-01");
                bean.setSjNr("2021-10-17日断奶，且转入配种栋L-01栏位。");
            } else if (i == 5) {
                bean.setSjLx(1);
                bean.setSjLxStr("配种");
                bean.setSjRq("2021-10-23");
                bean.setLan("L-01");
                bean.setnLan("H-04");
                bean.setSjNr("与1301125884的耳标号公猪配种，且转入待产栋H-04栏位，目前有炎症。");
            } else if (i == 6) {
                bean.setSjLx(3);
                bean.setSjLxStr("返情");
                bean.setSjRq("2021-10-31");
                bean.setLan("H-04");
                bean.setnLan("L-02");
                bean.setSjNr("返情状态，转入配种栋L-02栏位");
            } else if (i == 7) {
                bean.setSjLx(1);
                bean.setSjLxStr("配种");
                bean.setSjRq("2021-11-08");
                bean.setLan("L-02");
                bean.setnLan("H-07");
                bean.setSjNr("与1301125659的耳标号公猪配种，且转入待产栋H-07栏位，目前无炎症。");
            } else if (i == 8) {
                bean.setSjLx(2);
                bean.setSjLxStr("妊检");
                bean.setSjRq("2021-11-15");
                bean.setLan("H-07");
                bean.setnLan("H-07");
                bean.setSjNr("2021-11-15日妊检状态正常。");
            } else if (i == 9) {
                bean.setSjLx(5);
                bean.setSjLxStr("流产");
                bean.setSjRq("2021-11-25");
                bean.setLan("H-07");
                bean.setnLan("L-07");
                bean.setSjNr("流产状态，转入配种栋L-07栏位。");
            } else if (i == 10) {
                bean.setSjLx(1);
                bean.setSjLxStr("配种");
                bean.setSjRq("2021-12-01");
                bean.setLan("L-07");
                bean.setnLan("H-09");
                bean.setSjNr("与1301125786的耳标号公猪配种，且转入待产栋H-09栏位，目前无炎症。");
            } else if (i == 11) {
                bean.setSjLx(2);
                bean.setSjLxStr("妊检");
                bean.setSjRq("2021-12-08");
                bean.setLan("H-09");
                bean.setnLan("H-09");
                bean.setSjNr("2021-12-08日妊检状态正常。");
            } else if (i == 12) {
                bean.setSjLx(4);
                bean.setSjLxStr("待产");
                bean.setSjRq("2022-03-20");
                bean.setLan("H-09");
                bean.setnLan("CF-02");
                bean.setSjNr("2022-03-20日转移到产房栋CF-02栏位待产。");
            } else if (i == 13) {
                bean.setSjLx(6);
                bean.setSjLxStr("产仔");
                bean.setSjRq("2022-03-26");
                bean.setLan("CF-02");
                bean.setnLan("CF-02");
                bean.setSjNr("顺产产仔，总产仔数13只，活仔12只，死胎1只。");
            } else if (i == 14) {
                bean.setSjLx(7);
                bean.setSjLxStr("断奶");
                bean.setSjRq("2022-04-17");
                bean.setLan("CF-02");
                bean.setnLan("L-01");
                bean.setSjNr("2022-04-17日断奶，且转入配种栋L-01栏位。");
            }
            // Inserting at index 0 reverses the order, so index 14 ends up first and the list
            // reads newest first.
            showList.add(0, bean);
        }
        adapter.notifyDataSetChanged();
        // After 500 ms on the main thread, onRefreshComplete resets the pull header and the
        // progress dialog is closed.
        new Handler().postDelayed(() -> {
            pull.onRefreshComplete();
            DialogUtils.dismissProgressDialog();
        }, 500);

    }

}
