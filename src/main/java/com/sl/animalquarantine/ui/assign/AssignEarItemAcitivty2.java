/*
 * Lists a farm department's ear-tag allocation records, lets the user add or revoke one, and keeps
 * the allocated total in step. It follows the same flow as AssignEarItemAcitivty, but its rows are
 * AssignRecordResult rows shown by BindEarItemAdapter, they are fetched with QueryBizDeptUsePack
 * and revoked with DeleteBizDeptUsePack, and the total sums QarmarkQty. initView reads the intent
 * values, initData attaches the adapter to the shared list, every onResume reloads it, and the add
 * button hands the current Drowqty to AllotmentEarMarkBoxActivity.
 */
package com.sl.animalquarantine.ui.assign;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.result.AssignRecordResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.fenpei.BindEarItemAdapter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignEarItemAcitivty2 extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_assign_ear_item)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_assign_qty)
    TextView tvAssignQty;
    @BindView(R.id.tv_assign_qty_fp)
    TextView tvAssignQtyFp;
    private BindEarItemAdapter adapter;
    /**
     * Rows behind the adapter; after initData the list is only cleared, refilled or shortened in
     * place, never reassigned.
     */
    private List<AssignRecordResult.DataBean.RowsBean> list = new ArrayList<>();
    private int ContractQty;
    /**
     * Starts as the "Drowqty" extra and is replaced by the row sum after each successful load or
     * delete. The add button forwards it.
     */
    private int Drowqty;
    private int IsFromOtherPlace;
    private String BigFarmid;
    private String thirdFarmId;
    private int frid;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_assign_ear_item;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分配记录");
        toolbarRight.setText("新增");

        // Unset int extras read as 0 and unset strings as null; frid, ContractQty,
        // IsFromOtherPlace and BigFarmid are only forwarded to the add screen, while thirdFarmId
        // is also a query parameter.
        frid = getIntent().getIntExtra("frid", 0);
        ContractQty = getIntent().getIntExtra("ContractQty", 0);
        Drowqty = getIntent().getIntExtra("Drowqty", 0);
        IsFromOtherPlace = getIntent().getIntExtra("IsFromOtherPlace", 0);
        BigFarmid = getIntent().getStringExtra("BigFarmid");
        thirdFarmId = getIntent().getStringExtra("thirdFarmId");

        // Contracted total, shown once; loads and deletes change only tvAssignQtyFp.
        tvAssignQty.setText(String.valueOf(ContractQty));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so records created in the add screen appear without
        // a manual refresh.
        initList();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // Must exist before the adapter takes it and before onResume triggers initList.
        list = new ArrayList<>();
        adapter = new BindEarItemAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {
        showProgressDialog();
        // The department comes from the stored FARMID preference and the farm from the thirdFarmId
        // extra; the remaining arguments are fixed values.
        Call<AssignRecordResult> call = ApiRetrofit.getInstance().getAPI2().QueryBizDeptUsePack(spUtils.getString("FARMID", ""), thirdFarmId, "", true, 1, 1000);
        call.enqueue(new Callback<AssignRecordResult>() {
            @Override
            public void onResponse(Call<AssignRecordResult> call, Response<AssignRecordResult> response) {
                dismissProgressDialog();
                AssignRecordResult result = response.body();
                if (result != null) {
                    LogUtils.i(TAG, "onResponse:" + new Gson().toJson(result));
                    // Rows are replaced only when the server reports no error and both data and
                    // rows are present; otherwise the server's message is toasted and the previous
                    // rows stay.
                    if (!result.getIsError() && result.getData() != null && result.getData().getRows() != null) {
                        list.clear();
                        list.addAll(result.getData().getRows());
                        adapter.notifyDataSetChanged();
                        // On an empty result Drowqty and the label are both 0.
                        if (list.size() > 0) {
                            // Example: rows with QarmarkQty 200 and 300 give a total of 500, which
                            // is shown and kept for the add button.
                            Drowqty = Stream.of(list).mapToInt(AssignRecordResult.DataBean.RowsBean::getQarmarkQty).sum();
                            tvAssignQtyFp.setText(String.valueOf(Drowqty));
                        } else {
                            Drowqty = 0;
                            tvAssignQtyFp.setText(String.valueOf(0));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        UIUtils.showToast(result.getMessage());
                    }
                } else {
                    // A null body, as Retrofit gives for a non-2xx response, toasts a generic
                    // failure and keeps the previous rows.
                    UIUtils.showToast("获取信息失败");

                }
            }

            @Override
            public void onFailure(Call<AssignRecordResult> call, Throwable t) {
                dismissProgressDialog();
                // Transport failures toast the same generic message and leave the list unchanged.
                UIUtils.showToast("获取信息失败");
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Forwards the intent values with Drowqty as of the last load or delete, not the value the
        // screen was opened with.
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(AssignEarItemAcitivty2.this, AllotmentEarMarkBoxActivity.class);
            intent.putExtra("frid", frid);
            intent.putExtra("ContractQty", ContractQty);
            intent.putExtra("IsFromOtherPlace", IsFromOtherPlace);
            intent.putExtra("Drowqty", Drowqty);
            intent.putExtra("BigFarmid", BigFarmid);
            intent.putExtra("thirdFarmId", thirdFarmId);
            startActivity(intent);
        });
        // The clicked position is kept until the user confirms, then passed to deletePosition.
        adapter.setOnItemBackClick((view, position) -> {
            new AlertDialog.Builder(AssignEarItemAcitivty2.this)
                    .setTitle("提示")
                    .setMessage("确定要撤销这条记录?")
                    .setNegativeButton("否", (dialogInterface, i) -> {
                    })
                    .setPositiveButton("是", (dialogInterface, i) -> deletePosition(position))
                    .create()
                    .show();
        });
    }

    private void deletePosition(int position) {
        showProgressDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int logic = calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DAY_OF_MONTH);
        // Only the row's UseId is sent, so position must still be a valid index into list when the
        // user confirms.
        Call<ResultPublic> call = ApiRetrofit.getInstance().getAPI2().DeleteBizDeptUsePack(list.get(position).getUseId());
        Log.i("qwe", list.get(position).getUseId());
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                dismissProgressDialog();
                // A null body dismisses the dialog without a message and keeps the row and total.
                if (response.body() != null) {
                    Log.i("tag_kang", new Gson().toJson(response.body()));
                    ResultPublic bean = response.body();
                    if (bean.isIsError()) {
                        UIUtils.showToast(bean.getMessage());
                    } else {
                        // Like the load, this delete recomputes Drowqty and the assigned-total
                        // label from the remaining rows.
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        // Rebinds the rows that shifted up: with 4 rows and position 2, 3 remain
                        // and only row 2 is refreshed.
                        adapter.notifyItemRangeChanged(position, list.size() - position);
                        // Summing an empty list gives 0, so the last deleted row needs no separate
                        // case here.
                        Drowqty = Stream.of(list).mapToInt(AssignRecordResult.DataBean.RowsBean::getQarmarkQty).sum();
                        tvAssignQtyFp.setText(String.valueOf(Drowqty));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                dismissProgressDialog();
                // Network errors leave the row and the total unchanged.
                UIUtils.showToast("请检查网络");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields through AssignEarItemAcitivty2_ViewBinding, using the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the API is called directly from this activity's callbacks.
        return null;
    }
}
