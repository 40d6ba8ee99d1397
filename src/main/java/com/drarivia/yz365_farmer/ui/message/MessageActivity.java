/*
 * Shows the messages addressed to the farm id stored under farmid as a paged list that grows with
 * pull-up and restarts with pull-down. initList sends one GET per page with the stored code, the
 * receiver id and the optional messageID extra. Its callback parses the reply into bean and,
 * unless the server flags an error, posts to handler, which appends the page's rows to list and
 * toggles the empty-state text tvNews. list, bean and pageIndex are shared by the refresh
 * listener, the callback and the handler, and a failed page request steps pageIndex back so the
 * same page is asked for again.
 */
package com.drarivia.yz365_farmer.ui.message;

import android.annotation.SuppressLint;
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
import com.drarivia.yz365_farmer.bean.MessageBean;
import com.drarivia.yz365_farmer.ui.JPush.WebViewJPushActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rv_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_message)
    PullToRefreshScrollView pullMessage;
    @BindView(R.id.tv_news)
    TextView tvNews;
    /**
     * Built in initViews over the same list object, so appending to list and then notifying the
     * adapter is how rows appear.
     */
    private MessageAdapter adapter;
    /**
     * Last parsed reply: handler reads its rows and pull-up reads its hasRows flag to decide
     * whether another page exists.
     */
    private MessageBean bean;
    private List<MessageBean.DataBean.RowsBean> list=new ArrayList<>();
    /**
     * 1-based page number sent as pageNo. Pull-up raises it, pull-down resets it to 1, and a
     * failure steps it back but never below 1.
     */
    private int pageIndex=1;
    /**
     * Null when the launching intent has no messageID extra, because getStringExtra returns null
     * then; initList sends an empty string in that case.
     */
    private String messageID="";

    @Override
    public void initViews() {
        messageID=getIntent().getStringExtra("messageID");
        // Requests page 1; the adapter built below is the one handler notifies when these rows are
        // added.
        initList();
        // Turns off the list's own vertical scrolling so that vertical drags are not consumed by
        // the list itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, each routed to the OnRefreshListener2 set in
        // initListener.
        pullMessage.setMode(PullToRefreshBase.Mode.BOTH);
    }
    private void initList() {
        DialogUtils.showProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        // The code value is read through ShareUtils under the key 时间 on every request, so a
        // changed value is picked up by the next page.
        map.put("code", ShareUtils.readXML("时间", this));
        if(messageID!=null){
            map.put("messageID", messageID);
        }
        else {
            map.put("messageID", "");
        }
        map.put("receiverid", ShareUtils.readXML("farmid", this));
        // Pages hold 10 rows, and pageNo is pageIndex as text: after two pull-ups, pageIndex 3
        // sends pageNo=3.
        map.put("pageSize","10");
        map.put("pageNo",pageIndex+"");
        Log.i("qwe", map.toString());
        OkHttpUtils.get(Url.getBaseUrl() + "api/Common/GetMessageList", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe",result);
                DialogUtils.dismissProgressDialog();
                // Ends the pull spinner before parsing, so it stops even if the reply cannot be
                // parsed.
                pullMessage.onRefreshComplete();
                Gson gson = new Gson();
                bean = gson.fromJson(result, MessageBean.class);
                // On a server error, list is left as it is, a page advanced by pull up is stepped
                // back, and the message is shown.
                if (bean.isIsError()) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    DialogUtils.showErrorDialog(MessageActivity.this, "" + bean.getMessage());
                } else {
                    // Row handling is passed to handler, which reads bean and updates list and the
                    // views.
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                pullMessage.onRefreshComplete();
                // Undoes the pull-up increment: a failed request for page 3 leaves pageIndex at 2,
                // so the next pull-up asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                DialogUtils.showErrorDialog(MessageActivity.this, "请检查网络!");
            }
        });
    }
    @Override
    public void initData() {
        suchdeathsTv.setText("消息列表");
    }

    @Override
    public void initListener() {
        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pullMessage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Clearing and notifying before the request empties the screen at once, and keeps
                // page 1's rows from being appended after the old ones.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Whether more pages exist comes from the previous reply's hasRows flag. With no
                // reply yet, or a false flag, no request is made.
                if(bean!=null&&bean.getData()!=null&&bean.getData().isHasRows()){
                    pageIndex++;
                    initList();
                }
                else {
                    // The pull itself started the spinner, so it still has to be ended here; the
                    // 500 ms delay shows it briefly before the "no more" toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullMessage.onRefreshComplete();
                            Toast.makeText(MessageActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
                        }
                    }, 500);
                }
            }
        });
        // adapter is created in initViews, so item clicks are wired only if initViews ran before
        // this method.
        if(adapter!=null){
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Marks the row read locally and redraws only that row; the web page then gets
                    // the row's URL, title and receiver id.
                    list.get(position).setISREAD(1);
                    adapter.notifyItemChanged(position);
                    WebViewJPushActivity.launch(MessageActivity.this,list.get(position).getOPENURL(),list.get(position).getTITLE(),list.get(position).getMESSAGE_RECEIVER_ID());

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
            // A non-empty page is appended and hides tvNews. An empty or missing page leaves list
            // untouched and shows tvNews only when nothing has been loaded: an empty page 1 shows
            // it, while an empty page 4 keeps earlier rows visible.
            if(bean.getData()!=null&&bean.getData().getRows()!=null&&bean.getData().getRows().size()>0){
                list.addAll(bean.getData().getRows());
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
        // Fills the @BindView fields through MessageActivity_ViewBinding; they stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

}
