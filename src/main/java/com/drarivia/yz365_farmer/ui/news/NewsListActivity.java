/*
 * Shows news items as a paged list that grows with pull-up and restarts with pull-down, and opens
 * a tapped item's link in NewsInfoActivity. initList requests one page of 10 with the stored code.
 * Its callback parses the reply into newsListBean and, unless the server flags an error, posts to
 * handler, which appends the rows to list and toggles the empty-state text tvNews. pageIndex, list
 * and newsListBean are shared by the refresh listener, the callback and the handler, and a failed
 * page steps pageIndex back so it is asked for again.
 */
package com.drarivia.yz365_farmer.ui.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.drarivia.yz365_farmer.bean.NewsListBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewsListActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.pull_news)
    PullToRefreshScrollView pullNews;
    /**
     * Built in initViews over the same list object, so rows appended to list show after a notify.
     */
    private NewsListAdapter adapter;

    /**
     * 1-based page sent as pageNo. Pull-up raises it, pull-down resets it to 1, and a failure
     * steps it back but not below 1.
     */
    private int pageIndex = 1;
    private List<NewsListBean.DataBean.RowsBean> list=new ArrayList<>();
    /**
     * Latest parsed reply: handler reads its rows and pull-up reads its hasRows flag.
     */
    private NewsListBean newsListBean;
    @Override
    public void initViews() {
        // Asks for page 1; the adapter made below is the one handler notifies for these rows.
        initList();
        // Disables the list's own vertical scrolling so that drags are not taken by the list.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(manager);
        adapter = new NewsListAdapter(list, this);
        rvNews.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, each handled by the listener set in initListener.
        pullNews.setMode(PullToRefreshBase.Mode.BOTH);
    }


    private void initList() {
        DialogUtils.showProgressDialog(this);
        Map<String, String> map=new HashMap<>();
        map.put("code", ShareUtils.readXML("时间",this));
        // Only pageNo changes between requests; code is reread through ShareUtils each time, and
        // the other parameters are fixed.
        map.put("title","");
        map.put("page","true");
        map.put("pageSize","10");
        map.put("pageNo",""+pageIndex);
        Log.i("qwe",map.toString());
        OkHttpUtils.get(Url.getBaseUrl()+"api/Common/GetNewsList", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                DialogUtils.dismissProgressDialog();
                // Stops the pull spinner before parsing, so it ends even when parsing fails.
                pullNews.onRefreshComplete();
                Log.i("qwe",result);
                Gson gson=new Gson();
                newsListBean = gson.fromJson(result, NewsListBean.class);
                // On a server error, list is left as it is, a page advanced by pull up is stepped
                // back, and the message is shown.
                if(newsListBean.isIsError()){
                    if(pageIndex>1){
                        pageIndex--;
                    }
                    DialogUtils.showErrorDialog(NewsListActivity.this,newsListBean.getMessage());
                }else {
                    // handler then appends newsListBean's rows and updates the views.
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                pullNews.onRefreshComplete();
                // Undoes a pull-up increment: if page 2 fails, pageIndex goes back to 1, and the
                // next pull-up asks for page 2 again.
                if(pageIndex>1){
                    pageIndex--;
                }
                DialogUtils.showErrorDialog(NewsListActivity.this,"请检查网络");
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
        pullNews.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Emptying list before the request means page 1 replaces the old rows rather than
                // being appended after them.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // More pages are assumed only when the last reply said hasRows; with no reply yet,
                // nothing is requested.
                if(newsListBean!=null&&newsListBean.getData()!=null&&newsListBean.getData().isHasRows()){
                    pageIndex++;
                    initList();
                }
                else {
                    // The pull started the spinner, so it is ended here half a second later,
                    // together with the "no more" toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullNews.onRefreshComplete();
                            Toast.makeText(NewsListActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
                        }
                    }, 500);
                }
            }
        });
        // Click handling is registered only when initViews has already created adapter.
        if(adapter!=null){
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(NewsListActivity.this,NewsInfoActivity.class);
                    // position indexes list, which the adapter shares, so the tapped row's linkurl
                    // becomes the url extra that NewsInfoActivity loads.
                    intent.putExtra("url",list.get(position).getLinkurl());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Non-empty pages are appended and hide tvNews. An empty page changes nothing in list
            // and shows tvNews only if list is empty: an empty first page shows it, while an empty
            // third page keeps earlier rows.
            if(newsListBean.getData()!=null&&newsListBean.getData().getRows()!=null&&newsListBean.getData().getRows().size()>0){
                list.addAll(newsListBean.getData().getRows());
                if(list.size()>0){
                    tvNews.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                else {
                    tvNews.setVisibility(View.VISIBLE);
                }
            }
            else {
                if(list.size()>0){
                    tvNews.setVisibility(View.GONE);
                }
                else {
                    tvNews.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void processOnclick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewsListActivity_ViewBinding; they are null before
        // this.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }
}
