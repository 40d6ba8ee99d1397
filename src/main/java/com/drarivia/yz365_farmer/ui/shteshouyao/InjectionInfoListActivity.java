/*
 * Shows a paged, pull-to-refresh list of injection records for the farm whose id is stored under
 * "farmid", fetching ten records per page from the server. onResume and the refresh listener both
 * clear list, reset pageNumber to 1 and fetch again. The load-more listener raises pageNumber and
 * fetches the next page. GetInjectionList is the single fetch path: its callback stops both
 * spinners, dismisses the progress dialog, appends results to list and shows or hides the
 * empty-state text. The toolbar's right button opens InputInjectionInfoActivity.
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
import com.drarivia.yz365_farmer.bean.ShuoInjectionListBean;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.bean.ShuoPagePublicBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.CheckInjectionInfoListAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InjectionInfoListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_case_all_no)
    TextView tvCaseAllNo;
    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    @BindView(R.id.rv_case_all)
    RecyclerView tvCaseAll;

    private CheckInjectionInfoListAdapter adapter;
    /**
     * One-based number of the page last requested; it is reset to 1 on every full reload and
     * raised by one per load-more.
     */
    private int pageNumber = 1;
    /**
     * Holds every page loaded since the last reset, in arrival order; it is cleared and appended
     * in place, never replaced.
     */
    private List<ShuoInjectionListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A full reload runs on every return to the screen, so records added in the input form
        // appear here; adapter is dereferenced, so initData must have run before this.
        list.clear();
        DialogUtils.showProgressDialog(this);
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        smartReceiveRecord.setEnableLoadMore(true);
        // Without a stored farmid no request is sent; the dialog is closed at once and the list
        // stays empty.
        if (TextUtils.isEmpty(ShareUtils.readXML("farmid", this))) {
            DialogUtils.dismissProgressDialog();
        } else {
            GetInjectionList(ShareUtils.readXML("farmid", this));
        }
    }

    @Override
    public void initViews() {
        toolbarTitle.setText("注射兽药列表");
        toolbarRight.setText("新增");
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvCaseAll.setLayoutManager(layoutManager);
        tvCaseAll.addItemDecoration(new DividerItemDecoration(10, 5, 0, 0));
        tvCaseAll.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this same list field, which is why the listeners only mutate list and
        // then call notifyDataSetChanged.
        adapter = new CheckInjectionInfoListAdapter(list, InjectionInfoListActivity.this);
        tvCaseAll.setAdapter(adapter);
        smartReceiveRecord.setOnRefreshListener(refreshLayout -> {
            list.clear();
            DialogUtils.showProgressDialog(this);
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            smartReceiveRecord.setEnableLoadMore(true);
            // Unlike onResume, this branch must also call finishRefresh, because no callback will
            // arrive to stop the pull-to-refresh spinner.
            if (TextUtils.isEmpty(ShareUtils.readXML("farmid", this))) {
                DialogUtils.dismissProgressDialog();
                smartReceiveRecord.finishRefresh();
            } else {
                GetInjectionList(ShareUtils.readXML("farmid", this));
            }
        });
        smartReceiveRecord.setOnLoadMoreListener(refreshLayout -> {
            DialogUtils.showProgressDialog(this);
            // Raised before the request, so page 2 is asked for after the first load; the
            // callbacks step it back if that page fails.
            pageNumber++;
            if (TextUtils.isEmpty(ShareUtils.readXML("farmid", this))) {
                DialogUtils.dismissProgressDialog();
                smartReceiveRecord.finishLoadMore();
            } else {
                GetInjectionList(ShareUtils.readXML("farmid", this));
            }
        });
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            // The tap is ignored when UIUtils.isFastDoubleClick returns true.
            if (!UIUtils.isFastDoubleClick()) {
                Intent intent = new Intent(this, InputInjectionInfoActivity.class);
                intent.putExtra("isEdit", true);
                startActivity(intent);
            }
        });
    }

    /**
     * 拉取注射兽药信息列表
     */
    private void GetInjectionList(String TokenID) {
        // The stored farmid value is passed as TokenID; the request asks for page pageNumber with
        // a page size of 10 and runs asynchronously, and Retrofit on Android delivers the callback
        // on the main thread, so views are touched directly.
        CallManager.getAPI()
                .GetInjectionList(TokenID, pageNumber, 10)
                .enqueue(new Callback<ShuoMainResultBean<ShuoPagePublicBean<ShuoInjectionListBean>>>() {
                    @Override
                    public void onResponse(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInjectionListBean>>> call, Response<ShuoMainResultBean<ShuoPagePublicBean<ShuoInjectionListBean>>> response) {
                        // The same callback serves onResume, refresh and load-more, so both
                        // indicators are stopped whichever one started the call.
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        DialogUtils.dismissProgressDialog();
                        if (response.body() == null) {
                            // The page was not loaded, so the next pull asks for it again.
                            if (pageNumber > 1) {
                                pageNumber--;
                            }
                            Toast.makeText(InjectionInfoListActivity.this, "拉取注射兽药信息列表接口，没有返回值！", Toast.LENGTH_SHORT).show();
                        } else {
                            if (response.body().isSuccessful()) {
                                smartReceiveRecord.setEnableLoadMore(true);
                                if (response.body().getData() == null) {
                                    Toast.makeText(InjectionInfoListActivity.this, "拉取注射兽药信息列表未获得具体的数据！", Toast.LENGTH_SHORT).show();
                                } else {//有注射兽药数据
                                    // An empty page leaves list unchanged; the empty-state view
                                    // shows if list is still empty. Only a non-empty page is
                                    // appended and redrawn.
                                    if (response.body().getData().getList().isEmpty()) {//获取到的数据为空
                                        if (list.isEmpty()) {
                                            tvCaseAllNo.setVisibility(View.VISIBLE);
                                        }
                                        Toast.makeText(InjectionInfoListActivity.this, "拉取注射兽药信息列表数据为空！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // New records go after the existing ones, so for page 3
                                        // the list grows from 20 to 30 entries before the redraw.
                                        list.addAll(response.body().getData().getList());
                                        if (list.isEmpty()) {
                                            tvCaseAllNo.setVisibility(View.VISIBLE);
                                        } else {
                                            tvCaseAllNo.setVisibility(View.GONE);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                Toast.makeText(InjectionInfoListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ShuoMainResultBean<ShuoPagePublicBean<ShuoInjectionListBean>>> call, Throwable t) {
                        // Steps back a failed load-more: after a failure at page 3, pageNumber
                        // becomes 2 and the next pull requests page 3 again; page 1 stays at 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        DialogUtils.dismissProgressDialog();
                        // t.toString() shows the exception class and its message to the user.
                        Toast.makeText(InjectionInfoListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The ids in this layout must match the @BindView ids above, or binding fails when the
        // screen starts.
        return R.layout.refresh_recycler_comm_list;
    }

    @Override
    public void processOnclick(View view) {

    }
}
