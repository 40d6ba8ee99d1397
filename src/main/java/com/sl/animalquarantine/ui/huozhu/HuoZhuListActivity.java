/*
 * Shows the signed-in user's saved product owners in a swipeable list with pull-to-refresh.
 * onResume and each refresh empty the list and reload it from the server with initList. Tapping a
 * row returns that owner to the caller as a result and closes the screen. Swiping shows a delete
 * action that asks for confirmation and then removes the owner on the server and from the list.
 * The toolbar's right button opens HuoZhuAddActivity, and the reload on return shows any owner
 * added there.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.request.ProductOwnersRequest;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoZhuListActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_hz_nodata)
    TextView tvHzNodata;
    @BindView(R.id.rv_hz_list)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.smart_hz)
    SmartRefreshLayout smartHz;

    /**
     * Backing list that the adapter reads directly, so every change here is followed by a notify
     * call on the adapter.
     */
    private List<ProductOwnersResult.MyJsonModelBean.MyModelBean> list = new ArrayList<>();
    private HuoZhuListAdapter adapter;
    /**
     * Row chosen from the swipe menu, kept so the delete callback knows which row to remove from
     * the list.
     */
    private int deletePosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hz_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the add screen; adapter must already
        // be set by initView, or this line throws.
        list.clear();
        adapter.notifyDataSetChanged();
        showProgressDialog();
        initList();
    }

    private void initList() {
        // Requests the owners of the user id stored under "SSOUserID", sending 0 when none is
        // stored, with two empty strings as the other request values.
        ApiRetrofit.getInstance().ProductOwners(getRequestPublic(new ProductOwnersRequest(spUtils.getInt("SSOUserID", 0), "", ""))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, e.getMessage());
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                        smartHz.finishRefresh();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartHz.finishRefresh();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        ProductOwnersResult rst = new Gson().fromJson(rp.getEncryptionJson(), ProductOwnersResult.class);
                        // On success the rows are appended to the list that was emptied before the
                        // call; on failure the list stays empty and only the server message is
                        // shown.
                        if (rst.isIsSuccess()) {
                            list.addAll(rst.getMyJsonModel().getMyModel());
                            adapter.notifyDataSetChanged();
                            // The no-data text is shown only after a successful response with zero
                            // rows.
                            tvHzNodata.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            UIUtils.showToast(rst.getMessage());
                        }
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("常用货主");
        if (Build.VERSION.SDK_INT >= 26) {
            toolbarRight.setTooltipText(getString(R.string.menu_add));
        }
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(0, 20, 0, 0));
        //添加滑动菜单
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        adapter = new HuoZhuListAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    // Each row bean is cast to Parcelable so it can travel in the result Intent
                    // under "bean".
                    intent.putExtra("bean", (Parcelable) list.get(position));
                    // Result code 102 tells the calling screen that an owner was picked.
                    setResult(102, intent);
                    finish();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }

        // Opening the add screen needs no result, because onResume reloads the list on return.
        toolbarRight.setOnClickListener(v -> jumpToActivity(HuoZhuAddActivity.class));

        // Pull-to-refresh empties the list first so the reload does not duplicate rows;
        // finishRefresh in both callbacks ends the spinner.
        smartHz.setOnRefreshListener(refreshLayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            initList();
        });
    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // The delete button is 70dp wide and as tall as the row.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(HuoZhuListActivity.this).setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width) // 宽度。
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高。
        // Only a delete item is added, and only to the left menu.
        leftMenu.addMenuItem(deleteItem);
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Only direction value 1 opens the delete dialog; -1 and any other value are ignored.
            if (direction != -1) {
                if (direction == 1) {
                    showTipDialog(position);
                    // Stored after the dialog shows; the dialog waits for a tap, so the value is
                    // set before delete can run.
                    deletePosition = position;
                }
            }
        }
    };

    private void showTipDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {
                })
                .setPositiveButton("是", (dialog, which) -> delete(position));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void delete(int position) {
        showProgressDialog("数据删除中..");
        // The request carries the row's MyID, sent on its own as the request body.
        ApiRetrofit.getInstance().DeleteProductOwner(getRequestPublic(list.get(position).getMyID())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, e.getMessage());
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                        smartHz.finishRefresh();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        smartHz.finishRefresh();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult rst = new Gson().fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (rst.isIsSuccess()) {
                            // The row goes only after the server reports success, so a failed
                            // delete leaves the list unchanged.
                            list.remove(deletePosition);
                            adapter.notifyItemRemoved(deletePosition);
                            // Rebinds the rows after the removed one so their positions update;
                            // for example, with 5 rows and deletePosition 1, the list shrinks to 4
                            // and rows 1 to 3 are rebound.
                            adapter.notifyItemRangeChanged(deletePosition, list.size() - deletePosition);
                        } else {
                            UIUtils.showToast(rst.getMessage());
                        }
                    }
                });
    }
}
