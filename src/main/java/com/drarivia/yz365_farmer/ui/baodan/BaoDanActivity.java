/*
 * Lists the insurance policy records for the farm id kept in ShareUtils, fetching them from the
 * api/Farm/GetInsCode endpoint and showing them in a vertical RecyclerView through
 * NewBaodanItemAdapter. initViews shows a progress dialog, sets up the list view and calls
 * initList. The request callback parses the JSON into list and signals handler, which attaches an
 * adapter or shows a toast when nothing came back. onResume repeats the request once a list has
 * been shown, so the rows refresh when the user returns to this screen.
 */
package com.drarivia.yz365_farmer.ui.baodan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.BaoDanListBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.DividerItemDecoration;
import com.drarivia.yz365_farmer.utils.NetLog;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class BaoDanActivity extends BaseActivity {
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.lv_baodan)
    RecyclerView lvBaodan;
    /**
     * Replaced as a whole by each parsed response, and null when the body parses to nothing.
     */
    private List<BaoDanListBean> list = new ArrayList<>();
    private NewBaodanItemAdapter adapter;

    /**
     * Created as a field on the main thread, so handleMessage runs there and may touch the
     * RecyclerView whichever thread the HTTP callback used.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The null check covers a body that Gson parses to null, and an empty array lands in
            // the same branch; both end in the toast.
            if (list != null && list.size() > 0) {
                // A fresh adapter is attached on every load, so it always holds the newest list
                // object.
                adapter = new NewBaodanItemAdapter(list, BaoDanActivity.this);
                lvBaodan.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                NetLog.getInstance(BaoDanActivity.this).addLog("保单记录");
            } else {
                UIUtils.showToast("没有搜索到对应的保单数据！");
            }
        }
    };
    private int type;
    @Override
    protected void onResume() {
        super.onResume();
        // adapter stays null until a non-empty list has been shown, so the first onResume after
        // initViews does not send a second request.
        if (adapter!=null){

            initList();
        }
    }

    @Override
    public void initViews() {
        // The dialog is dismissed in the success and failure callbacks.
        DialogUtils.showProgressDialog(this);
        type = getIntent().getIntExtra("type", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvBaodan.setLayoutManager(linearLayoutManager);
        lvBaodan.addItemDecoration(new DividerItemDecoration(10));
        initList();
    }

    private void initList() {
        // farmid is the only query parameter, read from ShareUtils on every call, so a changed
        // farm id is picked up on the next refresh.
        Map<String, String> map = new HashMap<>();
        map.put("farmid", ShareUtils.readXML("farmid", BaoDanActivity.this));
        OkHttpUtils.get(Url.getBaseUrl() + "api/Farm/GetInsCode", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe", result);
                // Dismissing before parsing means the dialog goes away even if parsing throws.
                DialogUtils.dismissProgressDialog();
                String res = result.toString();

                Gson gson = new Gson();
                list = gson.fromJson(res, new TypeToken<List<BaoDanListBean>>() {
                }.getType());
                // The empty message only wakes the handler; the data itself travels through the
                // list field.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                DialogUtils.dismissProgressDialog();
                // On failure list keeps its previous contents and nothing is redrawn.
                UIUtils.showToast("请检查网络");
            }
        });
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("保单列表");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
    }

    @Override
    public void processOnclick(View v) {
        // get_back_tv is the only view registered in initListener, so it is the only case handled.
        int id = v.getId();
        switch (id) {
            case R.id.get_back_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baodan;
    }
}
