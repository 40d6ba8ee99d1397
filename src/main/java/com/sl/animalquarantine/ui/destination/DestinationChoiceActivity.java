/*
 * Shows a paged, searchable list of saved destinations, lets the user pick one to hand back to the
 * caller or delete one by swiping, and opens a screen to add a new one. The intent extra "type"
 * decides which presenter call or screen each load, delete and add uses: 2 selects
 * searchDestinationFromNet, deleteDestinationFromNet2 and the add screen, and any other value
 * selects the others. The list field is shared with the adapter, so each load callback appends to
 * it and then notifies the adapter. Every page-1 load clears the list first. A chosen item leaves
 * as the "bean" extra with RESULT_CODE.
 */
package com.sl.animalquarantine.ui.destination;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用到达地点选择
 */
public class DestinationChoiceActivity extends BaseActivity<DestinationContract.deleteDestinationView, DestinationListPresenter> implements DestinationContract.deleteDestinationView {


    /**
     * Result code for returning a chosen destination. It is also the code this screen expects back
     * from the screens it opens with request code 1002, and the adapter uses it when a row is
     * tapped.
     */
    public static final int RESULT_CODE = 1001;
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
    @BindView(R.id.ll_des_choice)
    AutoLinearLayout llDesChoice;
    @BindView(R.id.bt_distribute_list)
    Button btDistributeList;
    @BindView(R.id.rel_des)
    AutoRelativeLayout relDes;
    /**
     * 1-based page for the next request. Every path that clears the list resets it to 1, and only
     * load-more raises it.
     */
    private int pageNumber = 1;
    /**
     * True from a load-more request until its answer, so that only its failure takes the page back.
     */
    private boolean loadingMore;
    /**
     * Handed to the adapter by reference in initView, so changes here are what the adapter shows
     * once notified. deletePosition and the adapter's positions both index into it.
     */
    private List<DestinationListResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
    private DestinationChoiceAdapter adapter;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Read from the "type" extra, defaulting to 0 when the extra is absent. The value 2 switches
     * loading, deleting and adding to their second variants.
     */
    private int type;

    @Override
    protected DestinationListPresenter createPresenter() {
        return new DestinationListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_destination_choice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including when coming back from an opened
        // screen. The list is cleared first so the new page 1 is not appended to the old rows, and
        // the current search text is kept in the request.
        list.clear();
        showProgressDialog();
        pageNumber = 1;
        if (type == 2) {
            mPresenter.searchDestinationFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
        } else {
            mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
        }
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("常用到达地点");
        //设置按钮的工具提示文字。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        type = getIntent().getIntExtra("type", 0);
        //线性布局
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Field initializers run at construction, so swipeMenuCreator and mMenuItemClickListener
        // below are already set when initView uses them.
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        adapter = new DestinationChoiceAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        btDistributeList.setOnClickListener(view -> {
            if (adapter != null) {
                // A negative selected position means nothing is chosen, so the screen stays open
                // and shows a toast. A null adapter just closes the screen without a result.
                if (adapter.getmSelectPosition() >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", list.get(adapter.getmSelectPosition()));
                    setResult(RESULT_CODE, intent);
                    finish();
                } else {
                    UIUtils.showToast("请选择一个到达地点");
                }
            } else {
                finish();
            }
        });

        // Both add screens are opened with request code 1002 and receive the same type, so
        // onActivityResult handles a result from either.
        toolbarRight.setOnClickListener(view -> {
            if (type == 2) {
                Intent intent = new Intent(this, DestinationAddActivity.class);
                intent.putExtra("type", type);
                jumpToActivityForresult(intent, 1002);
            } else {
                Intent intent = new Intent(this, DestinationModeActivity.class);
                intent.putExtra("type", type);
                jumpToActivityForresult(intent, 1002);
            }
        });


        /**
         * 搜索操作
         */
        tvSearchDes.setOnClickListener(view -> {
            // Empty search text is rejected here, although refresh and onResume send requests with
            // empty text.
            if (TextUtils.isEmpty(etSearchDes.getText().toString())) {
                UIUtils.showToast("请输入搜索内容");
                return;
            }
            list.clear();
            pageNumber = 1;
            if (type == 2) {
                mPresenter.searchDestinationFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            } else {
                mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            }
        });

        /**
         * 上拉加载
         */
        smartDestination.setOnLoadMoreListener(refreshLayout -> {
            // Worked example: on page 3, pulling up requests page 4. If that request fails,
            // onLoadFail brings pageNumber back to 3, so the next pull asks for 4 again. The list
            // is not cleared, so the new page is appended.
            pageNumber += 1;
            loadingMore = true;
            if (type == 2) {
                mPresenter.searchDestinationFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            } else {
                mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            }
        });

        /**
         * 下拉刷新
         */
        smartDestination.setOnRefreshListener(refreshLayout -> {
            // Same reset as the search button, but without the empty-text check.
            list.clear();
            pageNumber = 1;
            if (type == 2) {
                mPresenter.searchDestinationFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));

            } else {
                mPresenter.getDataFromNet(getRequestPublic(new DestinationListRequest(etSearchDes.getText().toString(), pageNumber, 10)));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child result carrying RESULT_CODE is forwarded: its "bean" goes unchanged to this
        // screen's caller and this screen closes, so adding a destination also selects it. Any
        // other result leaves the list to the reload in onResume, which runs after this.
        if (requestCode == 1002 && resultCode == RESULT_CODE) {
            Intent intent = new Intent();
            intent.putExtra("bean", (DestinationListResult.MyJsonModelBean.MyModelBean) data.getParcelableExtra("bean"));
            setResult(RESULT_CODE, intent);
            finish();
        }
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {
        LogUtils.i(TAG, rp.getEncryptionJson());
        // Both finish calls run because this handler cannot tell whether refresh, load-more or
        // neither started the request. Clearing loadingMore keeps a later failure from rolling
        // back a page that has already arrived.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        loadingMore = false;
        dismissProgressDialog();
        DestinationListResult result = mGson.fromJson(rp.getEncryptionJson(), DestinationListResult.class);
        if (result.isIsSuccess()) {
            // Appends and never replaces, so a page-1 load relies on the caller having cleared the
            // list.
            list.addAll(result.getMyJsonModel().getMyModel());
            // When the combined list is empty only the no-data text is shown.
            adapter.notifyDataSetChanged();
            if (list.size() > 0) {
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            UIUtils.showToast(result.getMessage());
        }
    }


    @Override
    public void onLoadFail(String errMsg) {
        dismissProgressDialog();
        // Only a failed load-more steps the page back, since refresh, search and onResume have
        // already set it to 1. The toast shows errMsg in every case.
        if (loadingMore) {
            pageNumber -= 1;
            loadingMore = false;
        }
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        UIUtils.showToast(errMsg);
    }

    /**
     * recyclerView的item侧滑菜单
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // dp_70 is read as a pixel size, so the delete button's width scales with screen density.
        // The MATCH_PARENT height makes the button as tall as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除")
                .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the left menu gets an item; the right menu stays empty.
        leftMenu.addMenuItem(deleteItem);

    };

    /**
     * Row chosen for deletion. It is kept in a field because the delete result handlers below
     * remove this index from the list once the server answers.
     */
    private int deletePosition;

    /**
     * recyclerView的item侧滑菜单点击
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // The menu closes first, so the row slides back whether or not the deletion goes ahead.
        // Only direction 1 opens the confirmation.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        if (direction == 1) {
            showTipDialog(adapterPosition);
            // The dialog acts only on a later tap, so this field is set before any delete can
            // start.
            deletePosition = adapterPosition;
        }
    };

    /**
     * 删除确认
     *
     * @param position
     */
    private void showTipDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button has an empty action, so it only dismisses the dialog.
        builder.setTitle("提示").setMessage("确定删除这条数据?").setNegativeButton("否", (dialog, which) -> {
        }).setPositiveButton("是", (dialog, which) -> {
            delete(position);
        }).create().show();
    }

    /**
     * 删除操作
     *
     * @param position
     */
    private void delete(int position) {
        showProgressDialog("数据删除中..");
        if (type == 2) {
            // Only the item's id goes to the server. The local row stays until a result handler
            // sees success.
            mPresenter.deleteDestinationFromNet2(getRequestPublic(new DeleteDestinationRequest(list.get(position).getId())));
        } else {
            mPresenter.deleteDestinationFromNet(getRequestPublic(new DeleteDestinationRequest(list.get(position).getId())));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void deleteDestination(ResultPublic result) {
        dismissProgressDialog();
        LogUtils.i(TAG, result.getEncryptionJson());
        BaseBack baseBack = mGson.fromJson(result.getEncryptionJson(), BaseBack.class);
        if (baseBack.getSuccess()) {
            // Worked example: with 5 rows, deleting position 1 leaves 4 rows, so rows 1 to 3 are
            // marked changed. They must rebind because the adapter's row click captures its
            // position at bind time.
            list.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
        } else {
            UIUtils.showToast(baseBack.getMessage());
        }
    }

    @Override
    public void deleteDestination2(ResultPublic result) {
        dismissProgressDialog();
        LogUtils.i(TAG, result.getEncryptionJson());
        BaseBack baseBack = mGson.fromJson(result.getEncryptionJson(), BaseBack.class);
        if (baseBack.getSuccess()) {
            // Handles a delete result exactly as deleteDestination does.
            list.remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
        } else {
            UIUtils.showToast(baseBack.getMessage());
        }
    }

    @Override
    public void searchDestination(ResultPublic result) {
        // Handles a list page the same way onLoadSuccess does: it stops both spinners, appends the
        // rows, toggles the no-data text and toasts the server message on failure.
        smartDestination.finishLoadMore();
        smartDestination.finishRefresh();
        LogUtils.i(TAG, result.getEncryptionJson());
        dismissProgressDialog();
        DestinationListResult result1 = mGson.fromJson(result.getEncryptionJson(), DestinationListResult.class);
        if (result1.isIsSuccess()) {
            list.addAll(result1.getMyJsonModel().getMyModel());
            adapter.notifyDataSetChanged();
            if (list.size() > 0) {
                tvDestinationNodata.setVisibility(View.GONE);
            } else {
                tvDestinationNodata.setVisibility(View.VISIBLE);
            }
        } else {
            UIUtils.showToast(result1.getMessage());
        }
    }
}
