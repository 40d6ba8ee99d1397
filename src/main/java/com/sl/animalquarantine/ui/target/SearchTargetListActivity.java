/*
 * Screen that lists search targets in pages of 10, filtered by the search box text, a town picked
 * in a slide-out grid, region IDs saved in spUtils and the "ObjectType" extra. Every fresh query
 * (resume, pull-to-refresh, search tap, town confirm) clears list, sets pageNumber back to 1 and
 * calls initList, while load-more raises pageNumber and appends. The presenter answers through
 * onLoadSuccess or onLoadFail, getRegion for the town grid and deleteFarm for deletions. list is
 * shared with TargetListAdapter, so each change to it must be followed by a notify call. A
 * deletion runs from swipe menu to confirm dialog to delete request, and deleteFarm then removes
 * the row at deletePosition.
 */
package com.sl.animalquarantine.ui.target;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jkb.slidemenu.SlideMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.TownItemBean;
import com.sl.animalquarantine.bean.request.DeleteFarmRequest;
import com.sl.animalquarantine.bean.request.SearchTargetRequest;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.contract.GetTownContract;
import com.sl.animalquarantine.presenter.SearchTargetPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.NoScrollGridView;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

public class SearchTargetListActivity extends BaseActivity<GetTownContract.GetTownView, SearchTargetPresenter> implements GetTownContract.GetTownView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_target)
    ClearEditText etSearchTarget;
    @BindView(R.id.tv_search_target)
    TextView tvSearchTarget;
    @BindView(R.id.rv_search_target)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_target_nodata)
    TextView tvTargetNodata;
    @BindView(R.id.gv_search_target)
    NoScrollGridView mGridView;
    @BindView(R.id.btn_search_target_complete)
    Button btnSearchTargetComplete;
    @BindView(R.id.smart_target_list)
    SmartRefreshLayout smartTargetList;
    @BindView(R.id.sm_search_target)
    SlideMenuLayout mSlideMenuLayout;

    private TargetListAdapter adapter;
    /**
     * Rows shown by the adapter. The same instance is handed to TargetListAdapter in initData and
     * is never reassigned, only cleared and refilled.
     */
    private List<SearchTargetResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
    /**
     * One-based page sent with each request. Starting at 1, two successful load-mores leave it at
     * 3; if the next load-more fails, onLoadFail takes it from 4 back to 3.
     */
    private int pageNumber = 1;
    /**
     * True from a load-more request until its answer, so that only its failure takes the page back.
     */
    private boolean loadingMore;
    /**
     * Town filter sent with every request; 0 when no town is checked in the grid.
     */
    private int townID = 0;
    /**
     * Backing list of the town grid, filled by getRegion with every item unchecked.
     */
    private List<TownItemBean> townItemBeen = new ArrayList<>();
    private TownGridAdapter townGridAdapter;
    /**
     * Row that deleteFarm removes, recorded when the swipe menu is tapped, because the delete
     * answer carries no position of its own.
     */
    private int deletePosition = 0;

    @Override
    protected SearchTargetPresenter createPresenter() {
        return new SearchTargetPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_target_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on every return from another screen, such as AddTargetActivity, so
        // the list is reloaded from page 1 each time.
        list.clear();
        pageNumber = 1;
        initList();
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
        mSlideMenuLayout.setAllowTogging(true);
        //去掉gridView白光
        mGridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        mRecyclerView.getItemAnimator().setAddDuration(500L);
        mRecyclerView.getItemAnimator().setRemoveDuration(500L);

        //设置侧滑菜单
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //设置一个监听器，方便点击事件
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(R.string.search_target);
        toolbarRight.setText(R.string.newAdd);

        // Towns are requested for the county saved under "CountyRegionID" (0 if absent); the
        // answer arrives in getRegion.
        mPresenter.GetTownFromNet(getRequestPublic(spUtils.getInt("CountyRegionID", 0)));
        //农场主列表
        adapter = new TargetListAdapter(list, this);
        mRecyclerView.setAdapter(adapter);

        //镇
        townGridAdapter = new TownGridAdapter(this, townItemBeen);
        mGridView.setAdapter(townGridAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());
        //下拉刷新
        smartTargetList.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            list.clear();
            initList();
        });
        //上拉加载
        smartTargetList.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            // Marks this request so that onLoadFail can undo the page increment if it fails.
            loadingMore = true;
            initList();
        });

        //新增
        toolbarRight.setOnClickListener(view -> jumpToActivity(new Intent(this, AddTargetActivity.class)));

        //根据名字查询
        tvSearchTarget.setOnClickListener(view -> {
            // An empty box only shows a toast and sends nothing; initList reads the typed text
            // itself.
            if (!TextUtils.isEmpty(etSearchTarget.getText().toString())) {
                list.clear();
                pageNumber = 1;
                initList();
            } else {
                UIUtils.showToast("请输入搜索内容");
            }
        });

        //根据镇查询
        btnSearchTargetComplete.setOnClickListener(view -> {
            if (townGridAdapter != null) {
                // Reset first so that confirming with nothing checked removes the filter. If
                // several items are checked, the loop keeps the last one, e.g. checked IDs 5 and 9
                // give townID 9.
                townID = 0;
                List<TownItemBean> data = townGridAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        townID = data.get(i).getId();
                    }
                }
                mSlideMenuLayout.closeRightSlide();
                pageNumber = 1;
                list.clear();
                initList();
            }
        });
    }

    /**
     * Asks for confirmation before deleting row i. Only rows whose review status is 0 are deleted;
     * any other row gets a toast and stays.
     */
    private void showTipDialog(int i) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialogInterface, i1) -> {
                })
                .setPositiveButton("是", (dialogInterface, i1) -> {
                    if (list.get(i).getReviewStatus() == 0) {
                        delete(i);
                    } else {
                        UIUtils.showToast("该条数据不能删除");
                    }
                }).create().show();
    }

    /**
     * The row stays in list until deleteFarm reports success; only its ObjID is sent.
     */
    private void delete(int i) {
        showProgressDialog("数据删除中..");
        mPresenter.deleteFarmFromNet(getRequestPublic(new DeleteFarmRequest(list.get(i).getObjID())));
    }

    /**
     * Closes the tapped menu and, for direction 1, opens the confirm dialog and records the row in
     * deletePosition.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            if (direction == 1) {
                // 删除。
                showTipDialog(position);
                // The dialog waits for the user, so this is set before any delete request can be
                // sent.
                deletePosition = position;
            }
        }
    };

    /**
     * 删除菜单的创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Width in pixels from the R.dimen.dp_70 resource. viewType is not checked, so every row
        // gets the same button.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(SearchTargetListActivity.this)
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width) // 宽度。
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 菜单高度 match_parent
        // 注意：哪边不想要菜单，那么不要添加即可。
        swipeLeftMenu.addMenuItem(deleteItem); // 添加一个按钮到左侧菜单。
    };

    /**
     * 分页获取农场主列表
     */
    private void initList() {
        // Query fields: object type from the "ObjectType" extra (20 if missing), the search text,
        // an empty string, saved province, city and county IDs (0 if missing), townID, pageNumber
        // and a fixed page size of 10.
        SearchTargetRequest searchTargetRequest = new SearchTargetRequest(getIntent().getIntExtra("ObjectType", 20), etSearchTarget.getText().toString(), "",
                spUtils.getInt("ProvinceRegionID", 0), spUtils.getInt("CityRegionID", 0),
                spUtils.getInt("CountyRegionID", 0), townID, pageNumber, 10);
        showProgressDialog(this, "搜索中...");
        mPresenter.getDataFromNet(getRequestPublic(searchTargetRequest));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SearchTargetListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    //获取农场人员列表
    @Override
    public void onLoadSuccess(ResultPublic rp) {
        LogUtils.i(TAG, rp.getEncryptionJson());
        dismissProgressDialog();
        // Both are finished because the answer does not say whether a refresh or a load-more
        // started it.
        smartTargetList.finishRefresh();
        smartTargetList.finishLoadMore();
        // Cleared on every answer, so a later failed refresh cannot lower the page of a load-more
        // that worked.
        loadingMore = false;
        SearchTargetResult result = mGson.fromJson(rp.getEncryptionJson(), SearchTargetResult.class);
        if (result.isIsSuccess()) {
            // New rows are appended after the earlier pages; callers that start over clear list
            // before calling initList.
            list.addAll(result.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();

            // The empty-state text shows only when no rows are held at all, so an empty later page
            // keeps the earlier rows visible.
            if (list != null && list.size() > 0) {
                tvTargetNodata.setVisibility(View.GONE);
            } else {
                tvTargetNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // On an unsuccessful result the rows already held stay as they were.
            UIUtils.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadFail(String debugMessage) {
        dismissProgressDialog();
        UIUtils.showToast(debugMessage);
        smartTargetList.finishRefresh();
        smartTargetList.finishLoadMore();
        // Only a failed load-more steps the page back, so the next load-more asks for the same
        // page again. A failed refresh or search leaves list empty, since it was cleared before
        // the request.
        if (loadingMore) {
            pageNumber--;
            loadingMore = false;
        }
        // Redraws so that a list cleared before a failed request shows as empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRegion(ResultPublic rp) {
        LogUtils.i(TAG, rp.getEncryptionJson());
        GetChildRegionResult result = mGson.fromJson(rp.getEncryptionJson(), GetChildRegionResult.class);
        if (result.isIsSuccess()) {
            // Each child region becomes an unchecked grid item with its RegionID and RegionName;
            // on an unsuccessful result the grid stays empty and no message is shown.
            for (int i = 0; i < result.getMyJsonModel().getMyModel().size(); i++) {
                townItemBeen.add(new TownItemBean(result.getMyJsonModel().getMyModel().get(i).getRegionID(),
                        result.getMyJsonModel().getMyModel().get(i).getRegionName(), false));
            }
            townGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteFarm(ResultPublic rp) {
        dismissProgressDialog();
        BaseBack baseBack = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
        if (baseBack.getSuccess()) {
            // After removing the row, the range change runs from that index to the end so the rows
            // below redraw at their new positions. Deleting index 2 of 6 rows leaves 5 and
            // refreshes 3 rows, positions 2 to 4.
            list.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
        } else {
            // On failure the row stays and the server's message is shown.
            UIUtils.showToast(baseBack.getMessage());
        }
    }
}
