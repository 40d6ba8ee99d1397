/*
 * Shows a searchable, paged list of destinations fetched through the presenter. Rows can be tapped
 * to edit or swiped to delete. onResume, the search button and pull-to-refresh each clear the
 * shared list and request page 1, while pull-up increments pageNumber and appends the next page.
 * Replies arrive in onLoadSuccess or onLoadFail, which stop the refresh and load-more animations
 * and close the progress dialog; a failed load-more steps pageNumber back. A delete stores
 * deletePosition when the swipe menu is tapped, asks for confirmation, and removes that row in
 * deleteDestination only if the server reports success.
 */
package com.sl.animalquarantine.ui.destination;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.DeleteDestinationRequest;
import com.sl.animalquarantine.bean.request.DestinationListRequest;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.DestinationContract;
import com.sl.animalquarantine.presenter.DestinationListPresenter;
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

/**
 * 目的地列表界面
 */

public class DestinationListActivity extends BaseActivity<DestinationContract.deleteDestinationView, DestinationListPresenter> implements DestinationContract.deleteDestinationView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_destination_list)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_destination_nodata)
    TextView tvDestinationNodata;
    @BindView(R.id.smart_destination)
    SmartRefreshLayout smartDestination;
    @BindView(R.id.et_search_des)
    ClearEditText etSearchDes;
    @BindView(R.id.tv_search_des)
    TextView tvSearchDes;
    /**
     * Kept from createPresenter; the requests below go through mPresenter instead.
     */
    private DestinationListPresenter presenter;

    /**
     * One-based page index sent with each list request. Every fresh load sets it back to 1, and
     * only load-more raises it.
     */
    private int pageNumber = 1;
    /**
     * True while a load-more request is in flight, so a failed page can be requested again.
     */
    private boolean isLoadingMore = false;
    private DestinationListAdapter adapter;
    /**
     * The adapter holds this same list object (it is passed in initView), so every clear, add or
     * remove here must be followed by an adapter notify call before the screen reflects it.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
    /**
     * Row picked from the swipe menu. deleteDestination removes this index, so it must still name
     * the same row when the server reply arrives.
     */
    private int deletePosition = 0;

    @Override
    protected DestinationListPresenter createPresenter() {
        presenter = new DestinationListPresenter(this);
        return presenter;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_destination_list;
    }


    /**
     * Reloads from page 1 each time the screen becomes visible, including on return from the add
     * or edit screen, and keeps the current search text as the filter. It relies on initView
     * having already created adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        // Closed again by onLoadSuccess or onLoadFail.
        showProgressDialog();
        pageNumber = 1;
        mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.destination);
        // setTooltipText exists only from API 26, so older devices get no tooltip on the add
        // button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        //这里用线性显示 类似于listview
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(10, 10, 0, 0);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // 设置菜单创建器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // 设置菜单Item点击监听。
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        //设置adapter
        adapter = new DestinationListAdapter(list, this);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void initListener() {
        super.initListener();

        // The adapter is created in initView, so a null here skips row clicks instead of crashing.
        if (adapter != null) {
            //点击进入编辑
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(DestinationListActivity.this, DestinationAddActivity.class);
                    // The whole row bean goes to the add screen under "edit". The list is
                    // refreshed by onResume when this screen comes back, whatever result the add
                    // screen returns.
                    intent.putExtra("edit", (Parcelable) list.get(position));
                    jumpToActivityForresult(intent, 1);
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
        }
        // Opens the same add screen without an "edit" extra.
        toolbarRight.setOnClickListener(view -> jumpToActivity(DestinationAddActivity.class));

        // 点击搜索 接口
        tvSearchDes.setOnClickListener(view -> {
            // Blank input only shows a toast and keeps the current list. Emptying the box and
            // refreshing, or coming back to the screen, reloads with the empty filter.
            if (TextUtils.isEmpty(etSearchDes.getText().toString())) {
                UIUtils.showToast("请输入搜索内容");
            } else {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNumber = 1;
                mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            }
        });

        //上拉加载更多
        smartDestination.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. onLoadFail undoes it: with pages 1 and 2
            // shown, pulling up asks for 3, and a failure sets it back to 2, so the next pull asks
            // for 3 again.
            pageNumber++;
            isLoadingMore = true;
            mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
        });

        //下拉刷新
        smartDestination.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before the reply arrives, so a failed refresh leaves it empty.
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));

        });
    }

    /**
     * 删除数据提醒
     */
    private void showTipDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> delete(position)).create()
                .show();
    }

    /**
     * 删除数据
     */
    private void delete(int position) {
        showProgressDialog("数据删除中..");
        // The id is read from the row index at confirmation time. deleteDestination later removes
        // deletePosition, which the swipe listener set to the same index.
        mPresenter.deleteDestinationFromNet(getRequestPublic(new DeleteDestinationRequest(list.get(position).getId())));
    }


    /**
     * 创建菜单
     */
    private SwipeMenuCreator swipeMenuCreator = (menu, otherMenu, position) -> {
        // Menu button width in pixels, taken from the dp_70 dimension resource.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        // 删除
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(deleteItem);// 添加删除菜单。
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {

        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。

        menuBridge.closeMenu();

        // 左侧还是右侧菜单：
        int direction = menuBridge.getDirection();
        // Only a menu reporting direction 1 starts a delete. Taps from a menu with any other
        // direction are ignored.
        if (direction == 1) {
            showTipDialog(adapterPosition);
            // Set as soon as the dialog opens, before the user can confirm, so deleteDestination
            // always finds the chosen row index.
            deletePosition = adapterPosition;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {

        LogUtils.i(TAG, rp.getEncryptionJson());
        isLoadingMore = false;

        // Both animations are stopped on every reply, whichever gesture started the request.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        dismissProgressDialog();
        DestinationListResult result = mGson.fromJson(rp.getEncryptionJson(), DestinationListResult.class);
        if (result.isIsSuccess()) {
            // Appends the new page. For page 1 the caller has already cleared the list, so the
            // list then holds only that page.
            list.addAll(result.getMyJsonModel().getMyModel());
            // The "no data" text is based on the whole list after appending. It is left unchanged
            // when the server reports failure.
            if (list.size() > 0) {
                adapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                adapter.notifyDataSetChanged();
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            UIUtils.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadFail(String message) {
        // Rolls back only for a failed load-more beyond page 1. A failed first page or refresh
        // keeps page 1.
        if (isLoadingMore && pageNumber > 1) {
            pageNumber--;
        }
        isLoadingMore = false;
        dismissProgressDialog();
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        UIUtils.showToast(message);
    }

    @Override
    public void deleteDestination2(ResultPublic rp) {

    }

    @Override
    public void deleteDestination(ResultPublic rp) {
        dismissProgressDialog();
        LogUtils.i(TAG, rp.getEncryptionJson());
        BaseBack back = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
        if (back.getSuccess()) {
            // Removes the row, then rebinds every row after it so that click handlers bound in the
            // adapter pick up their new positions. For example, with 5 rows, deleting index 2
            // leaves 4 rows and rebinds the range starting at 2 with count 2.
            list.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
        } else {
            UIUtils.showToast(back.getMessage());
        }
    }

    @Override
    public void searchDestination(ResultPublic rp) {

    }
}
