/*
 * Shows a paged, searchable list of agents. Resume, search and pull-to-refresh each clear the list
 * and ask the presenter for page 1 with the search text and a page size of 10, while load-more
 * asks for the next page. Every answer comes back through onLoadSuccess or onLoadFail, which
 * append rows or show the error. The loadingMore and firstPageDeferred flags keep a page-1 request
 * from overlapping a pending load-more: the page-1 request is held back and sent once the
 * load-more answer arrives, and that answer is dropped. deleteAgent removes the row whose position
 * the swipe-menu listener recorded.
 */
package com.sl.animalquarantine.ui.agent;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.GetAgentListRequest;
import com.sl.animalquarantine.bean.result.AgentListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AgentContract;
import com.sl.animalquarantine.presenter.AgentPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseActivity<AgentContract.AgentView, AgentPresenter> implements AgentContract.AgentView {

    /**
     * The adapter shares the same list object, so each clear or addAll on list must be followed by
     * a notify call.
     */
    private AgentAdapter adapter;
    /**
     * Row index that deleteAgent removes on success; only the swipe-menu click listener sets it.
     */
    private int deletePosition = 0;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_agent)
    ClearEditText etSearchAgent;//搜索
    @BindView(R.id.tv_search_agent)
    TextView tvSearchAgent;//搜索按钮
    @BindView(R.id.smart_agent)
    SmartRefreshLayout smartAgent;
    @BindView(R.id.tv_agent_nodata)
    TextView tvAgentNodata;
    @BindView(R.id.rv_agent_list)
    SwipeRecyclerView mRecyclerView;//列表

    /**
     * 1-based page number sent with every request; load-more raises it before sending and a failed
     * load-more lowers it back.
     */
    private int pageNumber = 1;
    /**
     * True while a load-more request is pending.
     */
    private boolean loadingMore = false;
    /**
     * True when a page-1 request waits for the pending load-more response.
     */
    private boolean firstPageDeferred = false;
    /**
     * Rows on screen: emptied before each page-1 request and appended to by every successful
     * response.
     */
    private List<AgentListResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();

    @Override
    protected AgentPresenter createPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agent_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新列表
        list.clear();
        adapter.notifyDataSetChanged();
        // The dialog is shown even when the request is deferred; the answer to the re-sent page-1
        // request dismisses it.
        showProgressDialog();
        pageNumber = 1;
        // While a load-more is pending, deferFirstPage only records that page 1 is owed, and
        // handleDeferredFirstPage sends it later with pageNumber, which is 1 by then.
        if (!deferFirstPage()) mPresenter.getDataFromNet(getRequestPublic(new GetAgentListRequest(etSearchAgent.getText().toString(), pageNumber, 10)));
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("代理人管理");

        // setTooltipText exists only from API 26 (Android O) onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }

        MyLinearLayoutManager mMyLinearLayoutManager = new MyLinearLayoutManager(this);
        mMyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mMyLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        //设置适配器
        adapter = new AgentAdapter(list,this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        //新增代理人
        toolbarRight.setOnClickListener(v -> jumpToActivity(AgentAddActivity.class));

        // Searching resets the list exactly as onResume does, so results always start from page 1
        // of the new search text.
        tvSearchAgent.setOnClickListener(v -> {
            showProgressDialog();
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            if (!deferFirstPage()) mPresenter.getDataFromNet(getRequestPublic(new GetAgentListRequest(etSearchAgent.getText().toString(), pageNumber, 10)));

        });

        //加载更多
        smartAgent.setOnLoadMoreListener(refreshLayout -> {
            // The flag is set before sending so that a page-1 request started meanwhile is
            // deferred instead of racing this one.
            loadingMore = true;
            // Example: with page 2 shown, a pull-up asks for page 3; if that request fails, the
            // callbacks set pageNumber back to 2, so the next pull-up asks for page 3 again.
            pageNumber++;
            mPresenter.getDataFromNet(getRequestPublic(new GetAgentListRequest(etSearchAgent.getText().toString(), pageNumber, 10)));
        });

        // Unlike search and resume there is no progress dialog here; the finishRefresh call in the
        // callbacks ends the refresh indicator.
        smartAgent.setOnRefreshListener(refreshLayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            if (!deferFirstPage()) mPresenter.getDataFromNet(getRequestPublic(new GetAgentListRequest(etSearchAgent.getText().toString(), pageNumber, 10)));
        });
    }

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    private void showTipDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {
                }).setPositiveButton("是", (dialog, which) -> {
        }).create().show();
    }

    private void delete(int position) {
        showProgressDialog("数据删除中..");
    }

    /**
     * Returns true while a load-more is pending and records that a page-1 request is owed, so the
     * caller skips sending it.
     */
    private boolean deferFirstPage() {
        if (loadingMore) firstPageDeferred = true;
        return loadingMore;
    }

    /**
     * Runs at the start of every response and always clears both flags. If page 1 was owed, this
     * response belongs to the superseded load-more: it ends the load-more indicator, sends page 1
     * and returns true so the caller ignores the response. Example: page 3 is loading, the user
     * searches, the list is cleared and pageNumber becomes 1; the page-3 answer then arrives, is
     * dropped, and page 1 is requested.
     */
    private boolean handleDeferredFirstPage() {
        boolean deferred = loadingMore && firstPageDeferred;
        loadingMore = false;
        firstPageDeferred = false;
        if (deferred) {
            smartAgent.finishLoadMore();
            mPresenter.getDataFromNet(getRequestPublic(new GetAgentListRequest(etSearchAgent.getText().toString(), pageNumber, 10)));
        }
        return deferred;
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {
        LogUtils.i(TAG, rp.getEncryptionJson());
        // Captured before handleDeferredFirstPage clears loadingMore, so the rollback below still
        // knows this was a load-more answer.
        boolean loadMoreResponse = loadingMore;
        if (handleDeferredFirstPage()) return;
        // One callback serves resume, search, refresh and load-more, so both finish calls are
        // made for every response that is shown.
        smartAgent.finishLoadMore();
        smartAgent.finishRefresh();
        dismissProgressDialog();

        AgentListResult mAgentListResult = mGson.fromJson(rp.getEncryptionJson(), AgentListResult.class);

        // Page-1 answers arrive after the list was cleared, so appending here replaces the content
        // for them and extends it for load-more.
        if (mAgentListResult.isIsSuccess()) {
            list.addAll(mAgentListResult.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();
            // The empty-state label is shown only when no rows remain after the merge.
            if (list.size() > 0) {
                tvAgentNodata.setVisibility(View.GONE);
            } else {
                tvAgentNodata.setVisibility(View.VISIBLE);
            }
        }else {
            // A rejected load-more rolls the page back so the next pull-up retries the same page.
            if (loadMoreResponse) pageNumber--;
            UIUtils.showToast(mAgentListResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // Same capture as in onLoadSuccess, taken before the flags are reset.
        boolean loadMoreResponse = loadingMore;
        if (handleDeferredFirstPage()) return;
        if (loadMoreResponse) pageNumber--;
        dismissProgressDialog();
        smartAgent.finishLoadMore();
        smartAgent.finishRefresh();
        UIUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AgentListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void deleteAgent(ResultPublic rp) {
        dismissProgressDialog();
        LogUtils.i(TAG, rp.getEncryptionJson());
        BaseBack mBaseBack = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
        // On success only the recorded row is removed and animated out; rows after it shift up one
        // position.
        if (mBaseBack.getSuccess()) {
            //刷新列表
            list.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
        } else {
            UIUtils.showToast(mBaseBack.getMessage());
        }
    }

    /**
     * Builds one red delete item, dp_70 wide and as tall as the row, and adds it to the first menu
     * passed in.
     */
    private SwipeMenuCreator swipeMenuCreator = (menu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(deleteItem);
    };

    private OnItemMenuClickListener mMenuItemClickListener = (closeable, adapterPosition) -> {
        // The menu is closed before acting, and only direction 1 shows the confirmation and
        // records the position for deleteAgent.
        closeable.closeMenu();
        // 左侧还是右侧菜单：
        int direction = closeable.getDirection();
        if (direction != -1 && direction == 1) {
            showTipDialog(adapterPosition);
            deletePosition = adapterPosition;
        }
    };
}
