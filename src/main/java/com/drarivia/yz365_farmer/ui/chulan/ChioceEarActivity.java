/*
 * Lets the user pick ear tags from a list the server issues and adds them to the comma-separated
 * "earmarks" preference. initData asks GetEarmark for the tags. makeResultForChulan splits the
 * reply, groups it with TextUtil (myTest2 for 能繁母猪, otherwise myTest), marks tags already saved as
 * selected, sorts the groups and fills the expandable list. SaveBtn relies on groupList and
 * itemList sharing index order when it turns the selected beans back into tag strings; it drops
 * tags already saved, appends the rest and closes the screen. An empty or error reply shows a
 * dialog whose button closes the screen.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.adapter.ExpandableListViewAdapter;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.OneCodeBean;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChioceEarActivity extends BaseActivity {

    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    @BindView(R.id.Close_btn)
    Button mClose_btn;
    @BindView(R.id.rg_btn)
    Button mrg_btn;
    @BindView(R.id.uploading_btn)
    Button mUpload_btn;
    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    /**
     * Kept parallel: itemList.get(i) holds the children of group groupList.get(i); both are filled
     * by makeResultForChulan and used by the adapter and the button handlers.
     */
    private List<String> groupList = new ArrayList<>();
    private List<List<OneCodeBean>> itemList = new ArrayList<>();
    private ArrayList<OneCodeBean> value;
    public ExpandableListViewAdapter adapter;

    private Intent intent;
    /**
     * Raw tags from the latest reply in server order; SaveBtn searches it to swap grouped strings
     * back to the full tags.
     */
    List<String> list = new ArrayList<>();
    private List<String> listData = new ArrayList<>();
    private ProgressDialog mProgressDialog;

    /**
     * Sent to the server as the action string; a value of 7 also skips the 能繁母猪 tag swap in
     * SaveBtn.
     */
    private int type;

    private int Amount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ear_fragment;
    }

    @Override
    public void initViews() {
        YZApplication.addActivity(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        // parseInt throws NumberFormatException if the extra is present but not a plain integer.
        if (getIntent().getStringExtra("Amount") != null) {
            Amount = Integer.parseInt(getIntent().getStringExtra("Amount"));
        }
    }

    @Override
    public void initData() {
        intent = getIntent();
        //调用接口，拿到对应耳标
        type = intent.getIntExtra("type", 0);
        suchdeathsTv.setText("选择耳标");
        getBackTv.setVisibility(View.VISIBLE);
        // Date and insured-party id come from stored preferences; the sow or boar id comes from
        // the "parameter" extra.
        chuLan(ShareUtils.readXML("时间", this), ShareUtils.readXML("insid", this), intent.getStringExtra("parameter"), type + "");
    }

    //调用接口返回配给耳标
    private void chuLan(String date, String InsId, final String SowIdOrBoarId, String action) {
        // The dialog cannot be cancelled, so the user waits until onResponse or onFailure
        // dismisses it.
        showProgressDialog("");
        Call<ResultPublic> call = CallManager.getAPI().GetEarmark(date, InsId, SowIdOrBoarId, action);
        Log.i("qwe", date + "--" + InsId + "--" + SowIdOrBoarId + "--" + action);
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {

                Log.i("SL", "onResponse:");
                dismissProgressDialog();
                makeResultForChulan(response);
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(ChioceEarActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                Log.i("SL", "error:" + t.toString());
            }
        });
    }

    private void makeResultForChulan(Response<ResultPublic> response) {
        ResultPublic rp = response.body();
        if (rp == null) {
            Toast.makeText(ChioceEarActivity.this, "请求失败", Toast.LENGTH_LONG).show();
            return;
        }
        Log.i("qwe", rp.toString());
        Log.i("TAG", "makeResult: " + rp.isIsError());
        // Cleared so list holds only this reply's tags even if a reply was handled before.
        list.clear();
        if (rp.isIsError() == false) {
            if (rp.getData() == null || rp.getData() == null || rp.getData().toString().length() <= 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_nopermission, null);
                ((TextView) view.findViewById(R.id.tv_dialog_nopermisson_msg)).setText("耳标已使用完毕");
                builder.setView(view).setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
                builder.setCancelable(false);
                builder.show();
            } else {
                // The data's string form is split on commas; Arrays.asList is fixed-size, so its
                // items are copied into list instead of kept.
                List<String> list2 = Arrays.asList(rp.getData().toString().split(","));
                list.addAll(list2);

                Map<String, ArrayList<OneCodeBean>> myTest = null;
                if (ShareUtils.readXML("投保畜种", this).equals("能繁母猪")) {
                    myTest = TextUtil.myTest2(list);
                } else {
                    myTest = TextUtil.myTest(list);
                }
                for (String str : myTest.keySet()) {
                    groupList.add(str);
                    ArrayList<OneCodeBean> oneCodeBeans = myTest.get(str);

                    List<String> myList = new ArrayList<>();
                    // Previously saved tags may carry a leading space after each comma (see how
                    // SaveBtn builds the string), hence the trim below.
                    if (ShareUtils.readXML("earmarks", this) != null && ShareUtils.readXML("earmarks", this).length() > 0) {
                        myList = Arrays.asList(ShareUtils.readXML("earmarks", this).split(","));
                    }
                    if (myList != null && myList.size() > 0) {

                        for (int j = 0; j < oneCodeBeans.size(); j++) {
                            for (int k = 0; k < myList.size(); k++) {

                                String fullStr = str + oneCodeBeans.get(j).CodeInfo;
                                Log.i("qwe", "makeResult: " + str + oneCodeBeans.get(j).CodeInfo);

                                // A bean is pre-selected when its group key plus CodeInfo matches
                                // a saved tag in characters 0–6 and 8–14; character 7 is not
                                // compared, and both strings need at least 15 characters or
                                // substring throws.
                                if (fullStr.substring(0, 7).equals(myList.get(k).trim().substring(0, 7)) && fullStr.substring(8, 15).equals(myList.get(k).trim().substring(8, 15))) {
                                    oneCodeBeans.get(j).isSelect = true;
                                }

                            }
                        }
                    } else {
                        oneCodeBeans = myTest.get(str);
                    }
                    itemList.add(oneCodeBeans);
                }
                // Groups are shown in ascending numeric order; a 能繁母猪 key's "*" (myTest2) is
                // left out of the number.
                Collections.sort(groupList, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if (Long.parseLong(o1.replace("*", "")) > Long.parseLong(o2.replace("*", ""))) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                });
                // Rebuilt in the sorted group order so indexes line up again; the lists are the
                // same objects taken from myTest, so the isSelect flags set above are kept.
                itemList.clear();
                for (String g : groupList) {
                    itemList.add(myTest.get(g));
                }
                adapter = new ExpandableListViewAdapter(this, groupList, itemList, mHandler);
                expandableListView.setAdapter(adapter);
                expandableListView.setGroupIndicator(null);
                // Every group starts expanded so all tags are visible without tapping.
                for (int i = 0; i < groupList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
            }
        } else {
            // Error replies show the server's message, and confirming closes the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_nopermission, null);
            ((TextView) v.findViewById(R.id.tv_dialog_nopermisson_msg)).setText(rp.getMessage());
            builder.setView(v).setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).create();
            builder.setCancelable(false);
            builder.show();
        }

    }


    @Override
    public void initListener() {
        mClose_btn.setOnClickListener(this);
        mrg_btn.setOnClickListener(this);
        mUpload_btn.setOnClickListener(this);
        getBackTv.setOnClickListener(this);
    }

    private void CloseBtn() {
        // itemList is filled only by a successful reply, which also creates the adapter, so a
        // non-empty itemList means adapter is set.
        if (itemList.size() == 0) {
            Toast.makeText(this, "请先选择耳标", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < itemList.size(); i++) {
                List<OneCodeBean> list = itemList.get(i);
                for (OneCodeBean cb : list) {
                    if (cb.isSelect) {
                        cb.isSelect = false;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void SaveBtn() {//确定分配按钮
        Map<String, ArrayList<OneCodeBean>> map = new HashMap<>();
        boolean anyHasSelect = false;
        // First pass only checks whether anything is selected, so nothing is saved when no tag is
        // chosen.
        for (int i = 0; i < itemList.size(); i++) {
            List<OneCodeBean> list = itemList.get(i);
            for (OneCodeBean cb : list) {
                if (cb.isSelect) {
                    anyHasSelect = true;
                }
            }
        }
        if (!anyHasSelect) {//没有选择耳标
            Toast.makeText(this, "请先选择耳标", Toast.LENGTH_SHORT).show();
        } else {//已选择了耳标
            for (int i = 0; i < itemList.size(); i++) {
                ArrayList<OneCodeBean> codes = new ArrayList<>();
                List<OneCodeBean> list = itemList.get(i);

                for (OneCodeBean cb : list) {
                    if (cb.isSelect) {
                        codes.add(cb);
                    }
                }
                // groupList.get(i) names itemList.get(i) because of the rebuild after sorting; a
                // group with nothing selected maps to an empty list.
                map.put(groupList.get(i), codes);
                codes.size();
            }

            listData = TextUtil.newMethod(map);

            ArrayList<String> strings = new ArrayList<>();

            // 能繁母猪时换回接口返回的完整耳标
            if (type != 7 && ShareUtils.readXML("投保畜种", this).equals("能繁母猪")) {
                for (int i = 0; i < listData.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).substring(0, 7).equals(listData.get(i).substring(0, 7)) && list.get(j).substring(12).equals(listData.get(i).substring(12))) {
                            strings.add(list.get(j));
                            break;
                        }

                    }
                }
                listData.clear();
                listData.addAll(strings);

            }
            Log.i("qwe", listData.toString().substring(1, listData.toString().lastIndexOf("]")));
            // Tags already saved (shown pre-selected) are left out, so they are not appended twice.
            List<String> savedList = Arrays.asList(ShareUtils.readXML("earmarks", this).replace(" ", "").split(","));
            List<String> newList = new ArrayList<>();
            for (String s : listData) {
                if (!savedList.contains(s)) {
                    newList.add(s);
                }
            }
            // List.toString gives "[a, b]", so cutting the brackets leaves "a, b" with a space
            // after each comma; an empty list gives "".
            String stack = newList.toString().substring(1, newList.toString().lastIndexOf("]"));//新的耳标集合
            // With tags already stored, new ones are appended after a comma; an empty stack leaves
            // the preference as it is.
            if (ShareUtils.readXML("earmarks", this).length() > 0) {//如果之前有存入的耳标
                if (stack.length() > 0) {
                    ShareUtils.saveXML("earmarks", ShareUtils.readXML("earmarks", this) + "," + stack, this);
                }
            } else {
                ShareUtils.saveXML("earmarks", stack, this);
            }

            finish();
        }
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.Close_btn:// 全部清除按钮
                CloseBtn();
                break;
            case R.id.rg_btn:// 确定分配按钮
                SaveBtn();
                break;
            case R.id.get_back_tv://返回按钮
                KeyboardUtil.closeKeyBoard(this);
                finish();
                break;
            default:
                break;
        }
    }

    public void PutOnEarmark() {
        ShareUtils.readXML("时间", this);
        getIntent().getStringExtra("ID");
        String stack = listData.toString().substring(1, listData.toString().lastIndexOf("]"));//新的耳标集合
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The adapter holds this Handler; any message it sends just redraws the rows, for example
     * after a tag's selection changes.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The isShowing checks keep repeated calls from showing the dialog twice or dismissing one
     * that is not shown.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
