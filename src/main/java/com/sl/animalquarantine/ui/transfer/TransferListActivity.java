/*
 * Shows a paged list of farm transfer records fetched from a remote API, in one of two modes
 * chosen by the boolean "tag" extra. makeSure sets the toolbar title, the 0 or 1 value sent with
 * each request, and what the row adapter and the detail screen receive. Pull-to-refresh and
 * onResume both clear the list and reload from page 1, while load-more raises pageNumber and
 * appends the next page. Every request ends in one shared callback that stops the refresh
 * indicators, steps the page back on failure and shows or hides an empty-state view.
 */
package com.sl.animalquarantine.ui.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferListActivity extends BaseActivity {


    @BindView(R.id.smart_receive_record)
    SmartRefreshLayout smartReceiveRecord;
    @BindView(R.id.rv_case_all)
    RecyclerView tvCaseAll;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Page requested by the next getList call. It is reset to 1 on refresh or resume, raised
     * before load-more, and lowered again when that load fails.
     */
    private int pageNumber = 1;
    private TransferAdapter adapter;
    /**
     * Rows shown by the adapter, which receives this list when it is constructed; each change here
     * is followed by notifyDataSetChanged.
     */
    private List<TransferListClassBean.DataEntity.ContentEntity> list = new ArrayList<>();
    /**
     * Read once from the "tag" extra in initView, and false when the extra is absent.
     */
    private boolean makeSure;

    @BindView(R.id.tv_case_all_no)
    TextView tvCaseAllNo;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, including the return from the
        // detail screen, so the list restarts from page 1 every time.
        list.clear();
        showProgressDialog();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        getList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_list;
    }
    @Override
    public void initView() {
        super.initView();
        makeSure = getIntent().getBooleanExtra("tag", false);
        initRecyclerView();

    }
    private void getList() {
        // The same pageNumber fills the first two arguments. The user's ObjID from preferences (0
        // if unset) is sent as a string, and makeSure maps true to 0 and false to 1.
        ApiRetrofit.getInstance().getAPI6().GetFarmTransferList(
                pageNumber,
                pageNumber,
                String.valueOf(spUtils.getInt("ObjID", 0)),
                makeSure? 0 : 1,
                10)
            .enqueue(new Callback<TransferListClassBean>() {
                @Override
                public void onResponse(Call<TransferListClassBean> call, Response<TransferListClassBean> response) {
                    dismissProgressDialog();
                    TransferListClassBean body = response.body();
                    // A null body, as Retrofit gives for a non-2xx response, counts as a failed
                    // load, and the toast shows the HTTP code.
                    if(body == null) {
                        // Undo the load-more increment so the next pull retries the same page. For
                        // example, a failed request for page 3 leaves pageNumber at 2, and the
                        // next load-more asks for page 3 again; page 1 is never lowered.
                        if(pageNumber > 1) {
                            pageNumber--;
                        }
                        // Both indicators are stopped because this one callback serves refresh and
                        // load-more alike.
                        smartReceiveRecord.finishRefresh();
                        smartReceiveRecord.finishLoadMore();
                        UIUtils.showToast("未知错误:" + response.code());
                        return;
                    }
                    LogUtils.i(TAG, new Gson().toJson(response.body()));
                    boolean flag = body.isIsError();
                    smartReceiveRecord.finishRefresh();
                    smartReceiveRecord.finishLoadMore();
                    // The server can answer with an error flag and message instead of data, and
                    // the page is stepped back just as on the other failure paths.
                    if(flag) {
                        if(pageNumber > 1) {
                            pageNumber--;
                        }
                        UIUtils.showToast(body.getMessage());
                    } else {
                        // Results are appended. After a refresh has cleared the list this fills
                        // page 1, and after load-more it extends the rows already shown.
                        list.addAll(body.getData().getContent());
                        adapter.notifyDataSetChanged();
                        // The empty-state view shows only when no rows have loaded on any page so
                        // far.
                        if(list.isEmpty()) {
                            tvCaseAllNo.setVisibility(View.VISIBLE);
                        } else {
                            tvCaseAllNo.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransferListClassBean> call, Throwable t) {
                    dismissProgressDialog();
                    if(pageNumber > 1) {
                        pageNumber--;
                    }
                    smartReceiveRecord.finishRefresh();
                    smartReceiveRecord.finishLoadMore();
                    UIUtils.showToast("未知错误:" + t.getMessage());
                }
            });


    }
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvCaseAll.setLayoutManager(linearLayoutManager);
        tvCaseAll.addItemDecoration(new DividerItemDecoration(20, 0, 0, 0));
        tvCaseAll.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list instance that the callbacks fill, plus the mode flag.
        adapter = new TransferAdapter(list, this, makeSure);
        tvCaseAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TransferListActivity.this, TransferInfoActivity.class);
                intent.putExtra("tag", makeSure);
                // position indexes the shared list, so transferSn comes from the tapped row; the
                // mode flag is passed on under the same "tag" key.
                intent.putExtra("transferSn", list.get(position).getTransferSn());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        smartReceiveRecord.setOnRefreshListener((refreshLayout) -> {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNumber = 1;
            getList();
        });
        smartReceiveRecord.setOnLoadMoreListener((refreshLayout) -> {
            // Raised before the request, and getList lowers it again if this page fails to load.
            pageNumber++;
            getList();
        });



    }
    @Override
    public void initData() {
        super.initData();
        // The title follows makeSure: the awaiting-confirmation text when true and the
        // confirmation-records text when false.
        toolbarTitle.setText(makeSure ? "转移待确认记录" : "转移确认记录");
    }






}
