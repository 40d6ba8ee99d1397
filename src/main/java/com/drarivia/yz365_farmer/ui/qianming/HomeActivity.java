/*
 * The list is fetched in onResume rather than once at start, so it refreshes on first show and
 * each time DetailsActivity closes, and a document signed there drops out. Server rows are kept in
 * the rows field, and a parallel list of display strings feeds a plain ArrayAdapter. The click
 * listener indexes rows by the same position, which holds because both lists are built in the same
 * order.
 */
package com.drarivia.yz365_farmer.ui.qianming;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultGetNoSignList;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signing home (opened from activity/IntroduceActivity): the documents sent to the logged-in
 * farmer that wait for a signature (SendSign/GetNoSignList, the first 20). A row opens
 * DetailsActivity (type 2) to sign it; coming back asks for the list again.
 */
public class HomeActivity extends BaseActivity {
    private TextView getBackTv;
    private TextView tvEmpty;
    private ListView lvQianming;
    /**
     * These are the row objects in display order. Only the success path in onResume rewrites them,
     * and the click listener reads them by position.
     */
    private final List<ResultGetNoSignList.DataBean> rows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qianming_home;
    }

    @Override
    public void initViews() {
        getBackTv = (TextView) findView(R.id.get_back_tv);
        tvEmpty = (TextView) findView(R.id.tv_qianming_empty);
        lvQianming = (ListView) findView(R.id.lv_qianming);
    }

    @Override
    public void initData() {
        ((TextView) findView(R.id.suchdeaths_tv)).setText("待签名");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        lvQianming.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id and the message text are passed; DetailsActivity shows the message
                // and posts the signature against BILLID.
                Intent intent = new Intent(HomeActivity.this, DetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("BILLID", rows.get(position).getBILLID());
                intent.putExtra("MESSAGE", rows.get(position).getMESSAGE());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume shows the progress dialog and sends a new request, and both callbacks
        // dismiss it.
        DialogUtils.showProgressDialog(this);
        CallManager.getAPI().GetNoSignList(ShareUtils.readXML("username", this), 1, 20).enqueue(new Callback<ResultGetNoSignList>() {
            @Override
            public void onResponse(Call<ResultGetNoSignList> call, Response<ResultGetNoSignList> response) {
                DialogUtils.dismissProgressDialog();
                ResultGetNoSignList result = response.body();
                if (result == null || result.isIsError()) {
                    DialogUtils.showErrorDialog(HomeActivity.this, result == null ? "请检查网络" : result.getMessage());
                    return;
                }
                // Rows are cleared only after a usable answer, so a failed request keeps the list
                // already shown.
                rows.clear();
                List<String> texts = new ArrayList<>();
                // A null data list is treated as no documents, which shows the empty text.
                if (result.getData() != null) {
                    rows.addAll(result.getData());
                }
                for (ResultGetNoSignList.DataBean row : rows) {
                    // Each line shows the message with the send time beneath it; a null field is
                    // printed as "null".
                    texts.add(row.getMESSAGE() + "\n" + row.getSENDTIME());
                }
                // A new adapter is set on every load, so no notify call is needed.
                lvQianming.setAdapter(new ArrayAdapter<>(HomeActivity.this, android.R.layout.simple_list_item_1, texts));
                tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ResultGetNoSignList> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Only a toast is shown here; the list keeps what it showed before.
                Toast.makeText(HomeActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processOnclick(View v) {
        if (v.getId() == R.id.get_back_tv) {
            finish();
        }
    }
}
