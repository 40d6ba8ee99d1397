/*
 * Lists death registrations for the farm id stored in ShareUtils, ten per page, with pull to
 * refresh and load more. onResume and the refresh listener both clear the list, reset pageNumber
 * to 1 and request the first page, while load more advances pageNumber and requests the next page.
 * PostRegisterList appends each non-empty page to the shared list, toggles the empty label and
 * stops the refresh and load indicators on every outcome. The toolbar's right action opens
 * InputDeathInfoActivity, and because onResume runs again on return, the list then reloads from
 * page 1.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ShuoDeathListBean;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.bean.ShuoPagePublicBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.CheckDeathInfoListAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeathInfoListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_case_all)
    RecyclerView tvCaseAll;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    @BindView(R.id.tv_case_all_no)
    TextView tvCaseAllNo;
    private CheckDeathInfoListAdapter adapter;
    /**
     * 1-based number of the page to request; load more advances it, and a failure steps it back
     * without going below 1.
     */
    private int pageNumber = 1;
    /**
     * Accumulates every loaded page; the adapter gets this same instance, and it is only cleared
     * or appended in place.
     */
    private List<ShuoDeathListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // The adapter must already exist here, so initData has to run before the first onResume.
        super.onResume();
        list.clear();
        DialogUtils.showProgressDialog(this);
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        smartReceiveRecord.setEnableLoadMore(true);
        // Without a stored farm id, nothing is requested, the list stays empty and the dialog is
        // closed at once.
        if (!TextUtils.isEmpty(ShareUtils.readXML("farmid", DeathInfoListActivity.this))) {
            PostRegisterList(ShareUtils.readXML("farmid", DeathInfoListActivity.this));
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void initViews() {
        toolbarTitle.setText("死亡登记列表");
        toolbarRight.setText("新增");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        tvCaseAll.setLayoutManager(manager);
        tvCaseAll.addItemDecoration(new DividerItemDecoration(10, 5, 0, 0));
        tvCaseAll.setItemAnimator(new DefaultItemAnimator());
        adapter = new CheckDeathInfoListAdapter(list, this);
        tvCaseAll.setAdapter(adapter);
        //下拉刷新
        smartReceiveRecord.setOnRefreshListener(refreshLayout -> {
            list.clear();
            DialogUtils.showProgressDialog(this);
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            smartReceiveRecord.setEnableLoadMore(true);
            if (!TextUtils.isEmpty(ShareUtils.readXML("farmid", DeathInfoListActivity.this))) {
                PostRegisterList(ShareUtils.readXML("farmid", DeathInfoListActivity.this));
            } else {
                // finishRefresh is needed here because no response will arrive to stop the
                // spinner.
                DialogUtils.dismissProgressDialog();
                smartReceiveRecord.finishRefresh();
            }
        });
        //上拉加载
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout -> {
            DialogUtils.showProgressDialog(this);
            // The page number is advanced before the request and is rolled back if the request
            // fails.
            pageNumber += 1;
            if (!TextUtils.isEmpty(ShareUtils.readXML("farmid", DeathInfoListActivity.this))) {
                PostRegisterList(ShareUtils.readXML("farmid", DeathInfoListActivity.this));
            } else {
                // Likewise, no request is made, so the load-more indicator has to be stopped by
                // hand.
                DialogUtils.dismissProgressDialog();
                smartReceiveRecord.finishLoadMore();
            }
        });
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            if (!UIUtils.isFastDoubleClick()) {
                // The input screen is opened with isEdit set to true.
                Intent intent = new Intent(DeathInfoListActivity.this, InputDeathInfoActivity.class);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });
    }

    /**
     * 死亡登记列表接口
     */
    private void PostRegisterList(String farmId) {
        // Sends farmId, the current pageNumber and a page size of 10; pageNumber is read when the
        // call is made, so every caller sets it first.
        CallManager.getAPI().PostRegisterList(farmId, pageNumber, 10).enqueue(new Callback<ShuoMainResultBean<ShuoPagePublicBean<ShuoDeathListBean>>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoDeathListBean>>> call, Response<ShuoMainResultBean<ShuoPagePublicBean<ShuoDeathListBean>>> response) {
                // Both indicators are stopped on each response because this one method serves
                // refresh as well as load more.
                smartReceiveRecord.finishRefresh();
                smartReceiveRecord.finishLoadMore();
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.makeText(DeathInfoListActivity.this, "拉取死亡登记列表接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else {
                    if (response.body().isSuccessful()) {
                        // Load more is re-enabled on every success. An empty page shows a
                        // toast.
                        smartReceiveRecord.setEnableLoadMore(true);
                        if (response.body().getData() != null) {
                            // An empty page leaves the list as it was; the empty label shows if
                            // the list is still empty.
                            if (response.body().getData().getList().isEmpty()) {
                                if (list.isEmpty()) {
                                    tvCaseAllNo.setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(DeathInfoListActivity.this, "拉取死亡登记列表数据为空！", Toast.LENGTH_SHORT).show();
                            } else {
                                // For example, after page 1 brings 10 rows and page 2 brings 4,
                                // the list holds 14 and the empty label is hidden.
                                list.addAll(response.body().getData().getList());
                                if (list.isEmpty()) {
                                    tvCaseAllNo.setVisibility(View.VISIBLE);
                                } else {
                                    tvCaseAllNo.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(DeathInfoListActivity.this, "拉取死亡登记列表未获得具体的数据！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // On a failed result the server's message is shown and the list is left as
                        // it was.
                        Toast.makeText(DeathInfoListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoDeathListBean>>> call, Throwable t) {
                // For example, a load-more failure on page 3 sets pageNumber back to 2, so the
                // next pull retries page 3, while a failure on page 1 leaves it at 1.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
                smartReceiveRecord.finishRefresh();
                smartReceiveRecord.finishLoadMore();
                DialogUtils.dismissProgressDialog();
                Toast.makeText(DeathInfoListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processOnclick(View v) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain the six ids bound in DeathInfoListActivity_ViewBinding.
        return R.layout.refresh_recycler_comm_list;
    }
}
