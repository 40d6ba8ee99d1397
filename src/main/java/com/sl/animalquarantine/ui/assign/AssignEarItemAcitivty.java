/*
 * Shows one farm's ear-tag allocation records in a list and lets the user add or revoke them.
 * initView reads the farm ids and quantities from the launching intent and shows the contracted
 * quantity, and initData attaches the adapter to the shared row list. Every onResume calls
 * initList, which queries the records, refills that list and shows the sum of their EarmarkQty as
 * the allocated total. The add button forwards the intent values, with the current Drowqty, to
 * AllotmentEarMarkBoxActivity, and confirming a row's revoke dialog runs deletePosition, which
 * removes the record on the server and then locally.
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
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignEarItemAcitivty extends BaseActivity {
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
    private AssignEarItemAdapter adapter;
    /**
     * Rows behind the adapter; initData replaces this first instance, and after that the list is
     * only cleared, refilled or shortened in place, never reassigned.
     */
    private List<QuareUsePackBean.DataBean> list = new ArrayList<>();
    private int ContractQty;
    /**
     * Allocated quantity: starts as the Drowqty extra and becomes the sum of the rows' EarmarkQty
     * after a non-empty load or after a successful delete; the add button forwards it.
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

        // Unset int extras read as 0 and unset string extras as null; thirdFarmId also goes into
        // the query, and all six values are forwarded by the add button.
        frid = getIntent().getIntExtra("frid", 0);
        ContractQty = getIntent().getIntExtra("ContractQty", 0);
        Drowqty = getIntent().getIntExtra("Drowqty", 0);
        IsFromOtherPlace = getIntent().getIntExtra("IsFromOtherPlace", 0);
        BigFarmid = getIntent().getStringExtra("BigFarmid");
        thirdFarmId = getIntent().getStringExtra("thirdFarmId");

        // The contracted total is shown once; only the allocated total in tvAssignQtyFp changes
        // after loads and deletes.
        tvAssignQty.setText(String.valueOf(ContractQty));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once at setup also refreshes the list when the user comes
        // back from the add screen.
        initList();
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        // initList and deletePosition work on this instance, so it must be created before the
        // adapter takes it and before onResume triggers the first load.
        list = new ArrayList<>();
        adapter = new AssignEarItemAdapter(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initList() {
        showProgressDialog();
        // Date-derived value sent along with the request
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Year times one-based month (Calendar.MONTH counts from 0), divided by day of month, in
        // integer arithmetic: the product is formed first and the division truncates, and the day
        // is at least 1, so it never divides by zero. deletePosition repeats the same formula.
        int logic = calendar.get(Calendar.YEAR) * (calendar.get(Calendar.MONTH) + 1) / calendar.get(Calendar.DAY_OF_MONTH);
        // The request carries that value, the frid extra and thirdFarmId.
        Call<QuareUsePackBean> call = ApiRetrofit.getInstance().getAPI2().QueryUsePack(String.valueOf(logic), frid, thirdFarmId);
        call.enqueue(new Callback<QuareUsePackBean>() {
            @Override
            public void onResponse(Call<QuareUsePackBean> call, Response<QuareUsePackBean> response) {
                dismissProgressDialog();
                // A null body, as Retrofit gives for a non-2xx response, dismisses the dialog and
                // leaves rows and totals untouched without a message.
                if (response.body() != null) {
                    Log.i("tag_kang", new Gson().toJson(response.body()));
                    QuareUsePackBean bean = response.body();
                    if (bean.isIsError()) {
                        UIUtils.showToast(bean.getMessage());
                    } else {
                        // Clearing first replaces, rather than appends to, the rows from the
                        // previous onResume.
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            // For rows with EarmarkQty 100 and 50 this gives 150, which is shown
                            // and later forwarded by the add button.
                            Drowqty = Stream.of(list).mapToInt(QuareUsePackBean.DataBean::getEarmarkQty).sum();
                            tvAssignQtyFp.setText(String.valueOf(Drowqty));
                        } else {
                            tvAssignQtyFp.setText(String.valueOf(0));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<QuareUsePackBean> call, Throwable t) {
                dismissProgressDialog();
                // Transport failures such as no connection or a timeout only toast; the previous
                // rows stay on screen.
                UIUtils.showToast("请检查网络");
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the add screen with the same intent values plus the current Drowqty; onResume
        // reloads the list when this screen returns.
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(AssignEarItemAcitivty.this, AllotmentEarMarkBoxActivity.class);
            intent.putExtra("frid", frid);
            intent.putExtra("ContractQty", ContractQty);
            intent.putExtra("IsFromOtherPlace", IsFromOtherPlace);
            intent.putExtra("Drowqty", Drowqty);
            intent.putExtra("BigFarmid", BigFarmid);
            intent.putExtra("thirdFarmId", thirdFarmId);
            startActivity(intent);
        });
        // The position reported at click time is kept until the user confirms, then used to pick
        // both the record's UseId and the row to remove.
        adapter.setOnItemBackClick((view, position) -> {
            new AlertDialog.Builder(AssignEarItemAcitivty.this)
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
        // Reads the UseId before sending, so position must still be a valid index into list when
        // the user confirms.
        Call<ResultPublic> call = ApiRetrofit.getInstance().getAPI2().RemoveUsePack(String.valueOf(logic), list.get(position).getUseId());
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    Log.i("tag_kang", new Gson().toJson(response.body()));
                    ResultPublic bean = response.body();
                    if (bean.isIsError()) {
                        UIUtils.showToast(bean.getMessage());
                    } else {
                        // The row is removed locally only after the server reports success, so a
                        // failed revoke keeps it on screen.
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        // Rebinds the rows that shifted up after the removed one: with 5 rows and
                        // position 1, 4 remain and rows 1 to 3 are refreshed.
                        adapter.notifyItemRangeChanged(position, list.size() - position);
                        if (list.size() > 0) {
                            Drowqty = Stream.of(list).mapToInt(QuareUsePackBean.DataBean::getEarmarkQty).sum();
                            tvAssignQtyFp.setText(String.valueOf(Drowqty));
                        } else {
                            // With no rows left the total resets to 0, so the add screen then
                            // receives 0.
                            Drowqty = 0;
                            tvAssignQtyFp.setText(String.valueOf(0));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("请检查网络");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AssignEarItemAcitivty_ViewBinding, which looks the
        // views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen calls ApiRetrofit directly and handles the results in its own
        // callbacks.
        return null;
    }
}
