/*
 * Loads the list once, in initData. The request carries the date code and farm id from settings,
 * and a progress dialog covers the call. A good answer replaces list and sets a new ListAdapter.
 * The adapter and the row click both read the list field, so a click indexes the same rows the
 * adapter shows. An error answer or a network failure ends in an error dialog and leaves the list
 * as it was, which is empty on this single load.
 */
package com.drarivia.yz365_farmer.ui.chengbao;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.AbleSowListBean;
import com.drarivia.yz365_farmer.ui.chengbao.activity.AbleSowActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 承保列表: the bound farm's underwriting applications (extra "type" 1 from the home tile). A row
 * keeps its application in the settings the 承保 screens read ("ID", "InsuranceType", "IsRenew")
 * and opens AbleSowActivity for it.
 */
public class AbleSowListActivity extends BaseActivity {
    private TextView getBackTv;
    private TextView suchdeathsTv;
    private TextView tvEmpty;
    private ListView lvAbleSow;
    private int type;
    /**
     * Starts empty, and a null data part is turned into an empty list, so list is never null.
     */
    private List<AbleSowListBean.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ablesow_list;
    }

    @Override
    public void initViews() {
        // Looked up with findViewById. This screen has no @BindView fields.
        getBackTv = (TextView) findView(R.id.get_back_tv);
        suchdeathsTv = (TextView) findView(R.id.suchdeaths_tv);
        tvEmpty = (TextView) findView(R.id.tv_ablesow_list_empty);
        lvAbleSow = (ListView) findView(R.id.lv_ablesow_list);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        suchdeathsTv.setText("承保列表");
        // Both callbacks close this dialog before anything else.
        DialogUtils.showProgressDialog(this);
        // The request uses the date code stored under "时间" and the bound farm's "farmid", both
        // read from settings.
        CallManager.getAPI().GetAbleSowList(ShareUtils.readXML("时间", this), ShareUtils.readXML("farmid", this))
                .enqueue(new Callback<AbleSowListBean>() {
                    @Override
                    public void onResponse(Call<AbleSowListBean> call, Response<AbleSowListBean> response) {
                        DialogUtils.dismissProgressDialog();
                        AbleSowListBean body = response.body();
                        // A missing body (Retrofit gives none for a non-2xx status) and an isError
                        // answer both show a dialog and leave list untouched.
                        if (body == null || body.isIsError()) {
                            // Concatenating "" turns a null message into the text "null".
                            DialogUtils.showErrorDialog(AbleSowListActivity.this, body == null ? "获取承保列表失败" : body.getMessage() + "");
                            return;
                        }
                        // Null data becomes an empty list, which shows tvEmpty and an adapter with
                        // no rows.
                        list = body.getData() == null ? new ArrayList<AbleSowListBean.DataBean>() : body.getData();
                        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // The adapter is set only here, after the first good answer. Until then
                        // the ListView has no adapter.
                        lvAbleSow.setAdapter(new ListAdapter());
                    }

                    @Override
                    public void onFailure(Call<AbleSowListBean> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        DialogUtils.showErrorDialog(AbleSowListActivity.this, "请检查网络");
                    }
                });
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        lvAbleSow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AbleSowListBean.DataBean item = list.get(position);
                // Written before AbleSowActivity starts, because the 承保 screens read the chosen
                // application from these settings.
                ShareUtils.saveXML("ID", item.getInsuranceID(), AbleSowListActivity.this);
                ShareUtils.saveXML("InsuranceType", item.getInsuranceType(), AbleSowListActivity.this);
                ShareUtils.saveBoolean(AbleSowListActivity.this, "IsRenew", item.isRenew());
                ShareUtils.saveBoolean(AbleSowListActivity.this, "shuaxin", true);
                Intent intent = new Intent(AbleSowListActivity.this, AbleSowActivity.class);
                // The extra "ID" holds the same value as the setting saved above.
                intent.putExtra("ID", item.getInsuranceID());
                startActivity(intent);
            }
        });
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
        }
    }

    /** One application a row, in item_baodan. */
    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the outer list field on every call, so it follows list after it is replaced.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since these rows have no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when given. Every text below is set again, so no old value
            // stays.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(AbleSowListActivity.this).inflate(R.layout.item_baodan, parent, false);
            // AnimalType "1" shows 育肥猪, and any other value, null included, shows 能繁母猪. The amount
            // is joined as text, e.g. 30 shows "30头", and a null date prints as "null".
            AbleSowListBean.DataBean item = list.get(position);
            ((TextView) view.findViewById(R.id.tv_item_baodan_id)).setText(item.getInsuranceCode());
            ((TextView) view.findViewById(R.id.tv_item_baodan_animal)).setText("1".equals(item.getAnimalType()) ? "育肥猪" : "能繁母猪");
            ((TextView) view.findViewById(R.id.tv_item_baodan_company)).setText(item.getInsuranceType());
            ((TextView) view.findViewById(R.id.tv_item_baodan_start)).setText(item.getInsuranceStartDate() + " 至 " + item.getInsuranceEndDate());
            ((TextView) view.findViewById(R.id.tv_item_baodan_end)).setText(item.getInsuranceAmount() + "头");
            ((TextView) view.findViewById(R.id.tv_item_baodan_type)).setText(item.getInsuranceStatus());
            return view;
        }
    }
}
