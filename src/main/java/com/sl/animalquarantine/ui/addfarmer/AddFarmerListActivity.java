/*
 * Shows the user's common farms as a paged, pull-to-refresh list loaded from the server, and lets
 * a row be deleted after swiping it and confirming. initView reads the declaration GUID and
 * jurisdiction entries from the Intent, reduces the entries to region IDs and builds
 * AddFarmerListAdapter over the `list` field, which both classes share. onResume, refresh and
 * load-more all set pageNumber and call initList, which appends each returned page to that list.
 * delete removes a row on the server first and then drops it from the shared list by position.
 */
package com.sl.animalquarantine.ui.addfarmer;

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
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.SearchMyFarmerRequest;
import com.sl.animalquarantine.bean.result.FarmerResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新增养殖场
 */
public class AddFarmerListActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_add_farmer_list)
    SwipeRecyclerView mRecyclerView;
    /**
     * Holds the same List instance as `list`, so every change to `list` here must be followed by a
     * notify call on this adapter.
     */
    public AddFarmerListAdapter adapter;
    @BindView(R.id.tv_add_farmer_nodata)
    TextView tvAddFarmerNodata;//无数据
    @BindView(R.id.smart_add_farmer)
    SmartRefreshLayout smartAddFarmer;
    /**
     * The adapter keeps a reference to this instance, so it is only cleared and appended in place
     * and never reassigned.
     */
    private List<FarmerBean> list = new ArrayList<>();
    /**
     * Replaced in initView by the "Jurisdiction" extra, which is null when the Intent does not
     * carry it.
     */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean> Jurisdiction = new ArrayList<>();
    /**
     * 1-based page that initList requests next. Load-more raises it before the request, and a
     * failed load lowers it again so the same page is asked for on the next try.
     */
    private int pageNumber = 1;
    private int deletePosition = 0;
    /**
     * Taken from the "DeclarationGuid" extra and passed to the adapter, which ignores row taps
     * when it is empty.
     */
    private String declarationid;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_farmer_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("常用养殖场（户）");
        // View.setTooltipText exists only from API 26 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        declarationid = getIntent().getStringExtra("DeclarationGuid");
        Jurisdiction = getIntent().getParcelableArrayListExtra("Jurisdiction");
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // This local list hides the `list` field and collects one RegionID per jurisdiction entry,
        // for example entries with IDs 12 and 15 give [12, 15]. It stays empty when no entries
        // were passed, and the adapter reads an empty list as no restriction.
        List<Integer> list = new ArrayList<>();
        if (Jurisdiction != null) {
            for (int i = 0; i < Jurisdiction.size(); i++) {
                int RegionID = Jurisdiction.get(i).getRegionID();
                list.add(RegionID);
            }
        }
        // Passes the field `this.list`, which the network callbacks fill, and not the local region
        // list.
        adapter = new AddFarmerListAdapter(this.list, this, declarationid, list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, for example after AddFarmActivity closes. Rows are
        // cleared and the adapter notified before the reload so appended page-1 results are not
        // duplicated and old rows are not shown.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        showProgressDialog(this);
        initList();
    }

    private void initList() {
        // Asks for page pageNumber with 10 rows per page for the SSOUserID stored in preferences,
        // or 0 when none is stored.
        SearchMyFarmerRequest request = new SearchMyFarmerRequest(spUtils.getInt("SSOUserID", 0),
                pageNumber, 10);
        // The request runs on an IO thread and the callbacks run on the main thread, so they can
        // update views and the adapter directly.
        ApiRetrofit.getInstance().GetMyCommonObjFarmList(getRequestPublic(request)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Rolls back the page bumped by load-more: a failed load moving 2 to 3 returns to
                // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // One callback serves onResume, refresh and load-more, so both SmartRefreshLayout
                // indicators are stopped whichever gesture started it.
                dismissProgressDialog();
                smartAddFarmer.finishLoadMore();
                smartAddFarmer.finishRefresh();
                UIUtils.showToast(e.getMessage());

            }

            @Override
            public void onNext(ResultPublic resultPublic) {
                dismissProgressDialog();
                smartAddFarmer.finishLoadMore();
                smartAddFarmer.finishRefresh();
                LogUtils.i(TAG, resultPublic.getEncryptionJson());
                // The payload arrives as a JSON string in the encryption field and is parsed with
                // Gson into FarmerResult.
                FarmerResult farmerResult = mGson.fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
                if (farmerResult.isIsSuccess()) {
                    // Pages accumulate: page 2 is added after the 10 rows of page 1.
                    list.addAll(farmerResult.getMyJsonModel().getMyModel());
                    // The check uses the whole accumulated list, so an empty later page after 20
                    // rows keeps the rows visible. The no-data label appears only when nothing has
                    // loaded at all.
                    if (list.size() > 0) {
                        adapter.notifyDataSetChanged();
                        tvAddFarmerNodata.setVisibility(View.GONE);
                    } else {
                        tvAddFarmerNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A success flag of false from the server rolls back the page number the same
                    // way a network error does.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    UIUtils.showToast(farmerResult.getMessage());
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Returning from AddFarmActivity triggers onResume, which reloads the list and shows the
        // new farm.
        toolbarRight.setOnClickListener(v -> jumpToActivity(AddFarmActivity.class));
        smartAddFarmer.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            initList();
        });
        // Refresh resets to page 1 and empties the list so the reload replaces the rows instead of
        // adding to them.
        smartAddFarmer.setOnRefreshListener(layout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            initList();
        });
    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (menu, rightMenu, viewType) -> {
        // Each row gets one red delete item, 70dp wide in pixels and as tall as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(AddFarmerListActivity.this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        menu.addMenuItem(deleteItem);// 各种文字和图标属性设置。
    };
    /**
     * 菜单点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // The menu is closed before the dialog opens so the row slides back no matter which button
        // is chosen.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        // Only a direction value of 1 opens the confirmation; any other direction is ignored.
        if (direction == 1) {//左侧菜单
            // 删除
            showTipDialog(adapterPosition);
            deletePosition = adapterPosition;
        }
    };

    /**
     * 提示弹窗
     */
    private void showTipDialog(int position) {
        // "否" only dismisses the dialog; "是" deletes the adapter position captured when the menu
        // item was clicked.
        AlertDialog confirmDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> {
                    delete(position);
                }).create();
        confirmDialog.show();
    }

    private void delete(int position) {
        showProgressDialog("数据删除中..");
        // The server identifies the saved farm by its MyID, not by ObjID.
        int strValue = list.get(position).getMyID();
        ApiRetrofit.getInstance().DeleteMyCommonObjFarm(getRequestPublic(strValue)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                smartAddFarmer.finishLoadMore();
                smartAddFarmer.finishRefresh();
                UIUtils.showToast(e.getMessage());

            }

            @Override
            public void onNext(ResultPublic resultPublic) {
                dismissProgressDialog();
                smartAddFarmer.finishLoadMore();
                smartAddFarmer.finishRefresh();
                LogUtils.i(TAG, resultPublic.getEncryptionJson());
                FarmerResult feedbackResult = mGson.fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
                if (feedbackResult.isIsSuccess()) {
                    UIUtils.showToast(feedbackResult.getMessage());
                    // The row leaves the list only after the server reports success.
                    // notifyItemRangeChanged rebinds the rows that move up, because each row's
                    // click listener keeps the position it was bound with. Example: with 5 rows,
                    // deleting position 1 rebinds positions 1 to 3 of the remaining 4.
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, list.size() - position);
                } else {
                    UIUtils.showToast(feedbackResult.getMessage());
                }
            }
        });
    }

}
