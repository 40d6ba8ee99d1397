/*
 * Lists the vehicles the signed-in user has registered, lets them filter by plate text, and
 * deletes entries through a swipe menu. Each time the screen resumes, initListMy resets to page 1
 * and asks the server for up to 10 vehicles matching the search box, then replaces the list that
 * CarListAdapter renders. A swipe menu item opens showTipDialog, which refuses vehicles already
 * approved and otherwise asks for confirmation before deleteVehicle removes the entry on the
 * server and then from the list. The type intent extra goes to the adapter, which decides from it
 * whether a row click opens AddRecordActivity with that row's bean.
 */
package com.sl.animalquarantine.ui.record;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.DeleteVehicleRequest;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.request.SearchVehicleRequest;
import com.sl.animalquarantine.bean.result.RecordResult;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarListActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_car_nodata)
    TextView tvCarNodata;
    @BindView(R.id.rv_car_list)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.et_search_car)
    ClearEditText etSearchCar;
    @BindView(R.id.tv_search_car)
    TextView tvSearchCar;
    /**
     * Shared with CarListAdapter by reference, so every change here has to be followed by a notify
     * call on adapter to keep the rows in step.
     */
    private List<MyModelBean> list = new ArrayList<>();
    private CarListAdapter adapter;
    /**
     * Page sent to the server. It is reset to 1 on each resume and never advanced here, so only
     * the first page of 10 is ever loaded.
     */
    private int pageNumber = 1;
    private int type;//type!=0 时条目可点击；type==2 时不显示车主

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here fetches the list again whenever the screen comes back to the front, for
        // example after returning from AddRecordActivity.
        pageNumber = 1;
        initListMy();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_list;
    }

    /**
     * 获取我登记的车辆
     */
    private void initListMy() {
        showProgressDialog(CarListActivity.this);
        // Filters by the user's SSO ID from preferences and by the current search text, with a
        // page size of 10. On the first resume the box is empty, so an empty plate filter is sent.
        SearchVehicleRequest searchVehicleRequest = new SearchVehicleRequest(spUtils.getInt("SSOUserID", 0), "", etSearchCar.getText().toString(), 0, "", "", pageNumber, 10, 0, 0, 0);
        // Identifies the caller by saved login name, object name, device id and app version.
        // BaseBean wraps this together with the request, and the whole thing is sent as one JSON
        // string.
        MyApiUserModelBean myApiUserModelBean=new MyApiUserModelBean(SPUtils.getInstance(this).getString("LoginName",""),SPUtils.getInstance(this).getString("ObjName",""), UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        BaseBean baseBean=new BaseBean("",myApiUserModelBean,searchVehicleRequest);
        ApiRetrofit.getInstance().SearchVehicle(mGson.toJson(baseBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed on both error and success, because
                        // onCompleted does nothing.
                        dismissProgressDialog();
                        UIUtils.showToast(e.toString());
                    }

                    @Override
                    public void onNext(String s) {
                        dismissProgressDialog();
                        // The response replaces the list rather than appending to it, so repeated
                        // searches never duplicate rows.
                        list.clear();
                        list.addAll(mGson.fromJson(s, RecordResult.class).getMyJsonModel().getMyModel());
                        // adapter is created in initRecyclerView, which therefore has to have run
                        // before the first response arrives.
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            tvCarNodata.setVisibility(View.GONE);
                        } else {
                            tvCarNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 0 when absent. It must be read before initRecyclerView hands it to the
        // adapter: 0 makes rows unclickable and 2 hides the owner line.
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText("我登记的车辆");
        initRecyclerView();
    }

    private void initRecyclerView() {
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(15, 15, 30, 30));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // These 500 ms animations are what the row removal in deleteVehicle plays.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
        // 设置菜单Item生命周期（先创建，再销毁）。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置Item菜单的点击监听。
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        adapter = new CarListAdapter(list, CarListActivity.this, type);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CarListActivity.this, AddRecordActivity.class);
                // Opens the record screen with type 1 and the tapped vehicle. position is the
                // index the adapter bound, which stays correct after deleteVehicle's range
                // refresh.
                intent.putExtra("type", 1);
                intent.putExtra("bean", list.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearchCar.setOnClickListener(v -> {
            // An empty search is rejected with a toast here, but onResume still loads with
            // whatever text the box holds, including none.
            if (TextUtils.isEmpty(etSearchCar.getText().toString())) {
                UIUtils.showToast("请输入车牌号");
            } else {
                initListMy();
            }
        });
    }

    /**
     * Each row gets a single delete item on the left menu, with a white label, a width taken from
     * the dp_70 dimension and full row height.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(CarListActivity.this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeLeftMenu.addMenuItem(deleteItem); // 在左侧添加一个菜单。
    };
    /**
     * The menu is closed first. Only a direction value of 1 leads to the delete dialog; any other
     * direction is ignored.
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        if (direction == 1) {
            showTipDialog(adapterPosition);
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 是否删除车辆
     * @param position
     */
    private void showTipDialog(int position) {
        // A review status of 1 blocks deletion with a toast. Any other status asks for
        // confirmation, and only the Yes button calls deleteVehicle.
        if(list.get(position).getReviewStatus()==1){
            UIUtils.showToast("已经审核通过的车辆，您无权限删除！");
        }else {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定要删除此辆车吗?")
                .setNegativeButton("否", (dialogInterface, i) -> {
                })
                .setPositiveButton("是", (dialog, which) -> {
                    deleteVehicle(position);
                }).create()
                .show();
    }}
    private void deleteVehicle(int position){
        this.showProgressDialog("删除中...");
        // The request carries the user id, the vehicle id of the row at position, and a fixed
        // third argument of 1.
        DeleteVehicleRequest deleteVehicleRequest=new DeleteVehicleRequest(spUtils.getInt("SSOUserID",0),list.get(position).getVehicleID(),1);
        MyApiUserModelBean myApiUserModelBean=new MyApiUserModelBean(spUtils.getString("LoginName",""),spUtils.getString("ObjName",""), UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        BaseBean baseBean=new BaseBean("",myApiUserModelBean,deleteVehicleRequest);
        // Logs the full request JSON under TAG.
        LogUtils.i(TAG, new Gson().toJson(baseBean));
        ApiRetrofit.getInstance().DeleteVehicle(new Gson().toJson(baseBean)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CarListActivity.this.dismissProgressDialog();
                UIUtils.showToast(e.toString());
            }

            @Override
            public void onNext(String s) {
                CarListActivity.this.dismissProgressDialog();
                // The IsSuccess flag decides the outcome. On failure the server's message is shown
                // and the list is left unchanged.
                ScanResult scanResult = new Gson().fromJson(s, ScanResult.class);
                if(scanResult.isIsSuccess()){
                    // Removing by position relies on the list not having changed since the dialog
                    // was opened.
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rows after the removed one are rebound so their click handlers capture their
                    // new indices. For example, removing index 2 of 5 leaves 4 items and refreshes
                    // indices 2 and 3 (count 4 - 2 = 2).
                    adapter.notifyItemRangeChanged(position,list.size()-position);
                    // The no-data label is only shown here, never hidden, because a removal can
                    // only shrink the list.
                    if (list.isEmpty()) {
                        tvCarNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    UIUtils.showToast(scanResult.getMessage());
                }
            }
        });
    }
}
