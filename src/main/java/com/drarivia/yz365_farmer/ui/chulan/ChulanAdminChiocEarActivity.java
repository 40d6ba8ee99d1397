/*
 * Lets the user pick ear tags from a server list and stores the picked ones locally. initData
 * sends the date, insid, launch parameter and type to GetEarmark. makeResult splits the
 * comma-separated reply, groups it with TextUtil, pre-selects entries that match the saved
 * "earmarks" preference, and shows the groups in an expandable list. The clear button unselects
 * everything. The save button maps the selections back to raw reply strings, appends the ones not
 * yet saved to "earmarks", and closes the screen. groupList, itemList and list are shared by the
 * callbacks and button handlers.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.adapter.SiteSurveyExpandableAdapter;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.OneCodeBean;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChulanAdminChiocEarActivity extends BaseActivity {

    /**
     * groupList and itemList are parallel lists: itemList entry i holds the child beans of group
     * key i. uploadEarmarks depends on this index pairing when it rebuilds its map. Both lists are
     * only appended to, once per successful response.
     */
    private List<String> groupList = new ArrayList<>();//组列表
    private List<List<OneCodeBean>> itemList = new ArrayList<>();//子列表
    public SiteSurveyExpandableAdapter adapter;
    /**
     * Holds the raw entries of the last reply. makeResult clears it first, and uploadEarmarks
     * searches it by suffix.
     */
    private List<String> list = new ArrayList<>();//接口返回的全部耳标
    private ArrayList<String> haveList = new ArrayList<>();
    private int type = 0;
    private String earmark = null;

    /**
     * This handler is passed to the adapter. Any message it receives refreshes the list, so it
     * needs the adapter that makeResult's success branch creates.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();
        }
    };


    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    @BindView(R.id.Close_btn)
    Button mClose_btn;
    @BindView(R.id.rg_btn)
    Button mrg_btn;
    @BindView(R.id.uploading_btn)
    Button mUpload_btn;
    @BindView(R.id.get_back_tv)
    TextView getBackTv;//返回
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;//标题


    @Override
    public int getLayoutId() {
        return R.layout.ear_fragment;
    }

    @Override
    public void initViews() {
        YZApplication.addActivity(this);
    }


    @Override
    public void initData() {
        suchdeathsTv.setText("选择耳标");
        getBackTv.setVisibility(View.VISIBLE);
        // ChulanAllWearActivity launches this screen with the scanned 15-character code as
        // parameter and type 2. A missing type becomes -1 and is sent as the string "-1".
        String parameter = getIntent().getStringExtra("parameter");
        String startDate = ShareUtils.readXML("时间",this);
        String insid = ShareUtils.readXML("insid",this);
        type = getIntent().getIntExtra("type",-1);
        chulanByEarmark(startDate,insid,parameter,type+"");

    }

    /**
     * Retrofit delivers these callbacks on the main thread on Android, so makeResult can touch
     * views directly. Both callbacks close the progress dialog. A transport failure only shows a
     * toast.
     */
    private void chulanByEarmark(String startDate,String insids,String parameter,String type) {
        DialogUtils.showProgressDialog(this);
        Call<ResultPublic> call = CallManager.getAPI().GetEarmark(startDate,insids,parameter,type);
        Log.i("qwe", startDate+"--"+insids+"--"+parameter+"--"+type+"");
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                Log.i("SL", "onResponse:");
                DialogUtils.dismissProgressDialog();
                makeResult(response);
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(ChulanAdminChiocEarActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                Log.i("SL", "error:" + t.toString());
            }
        });

    }

    private void makeResult(Response<ResultPublic> response) {
        ResultPublic rp = response.body();
        // Retrofit returns a null body for an unsuccessful HTTP response, so this case ends with a
        // toast and an empty screen.
        if (rp == null) {
            Toast.makeText(ChulanAdminChiocEarActivity.this, "请求失败", Toast.LENGTH_LONG).show();
            return;
        }
        Log.i("SL", "makeResult: " + rp.isIsError());
        list.clear();
        if (!rp.isIsError()) {

            Log.i("qwe", rp.toString());

            // The data is stringified and split on commas. An empty string still splits into one
            // empty element, so list is never empty here.
            List<String> stringList = Arrays.asList(rp.getData().toString().split(","));

            list.addAll(stringList);
            // TextUtil.myTest gives the default grouping. myTest2 replaces it when the data is
            // non-empty and the stored 投保畜种 equals 能繁母猪. The map's key order becomes the group
            // order.
            Map<String, ArrayList<OneCodeBean>> map = TextUtil.myTest(list);

            if (rp.getData().toString().length() != 0) {
                if (ShareUtils.readXML("投保畜种", ChulanAdminChiocEarActivity.this).equals("能繁母猪")) {
                    map = TextUtil.myTest2(list);
                }
            }
            for (String groupKey : map.keySet()) {
                groupList.add(groupKey);
                ArrayList<OneCodeBean> childList = map.get(groupKey);
                List<String> mList = new ArrayList<>();
                // Reads the saved "earmarks" preference, which is comma-separated. When it is
                // missing or empty, mList stays empty and no child is pre-selected.
                if ((ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this) != null) && (ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this).length() > 0)) {
                    mList = Arrays.asList(ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this).split(","));
                }

                if ((mList != null) && (mList.size() > 0)) {
                    for (int i = 0; i < childList.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            String code = groupKey + childList.get(i).CodeInfo;
                            Log.i("qwe", "makeResult: " + groupKey + childList.get(i).CodeInfo);

                            // The match skips character 7. It compares characters 0–6 and 8–14 of
                            // the full code (group key plus CodeInfo) with the trimmed saved
                            // earmark, so both strings need at least 15 characters. For example,
                            // 123456701234567 matches a saved 123456791234567.
                            if (code.substring(0, 7).equals((mList.get(j)).trim().substring(0, 7)) && code.substring(8, 15).equals((mList.get(j)).trim().substring(8, 15))) {
                                childList.get(i).isSelect = true;
                            }
                        }
                    }
                } else {
                    // Reads the same map entry again, so childList is unchanged on this path.
                    childList = map.get(groupKey);
                }
                itemList.add(childList);

            }

            // One adapter is built per successful response over the shared lists. earmark is
            // handed to it only when non-null.
            adapter = new SiteSurveyExpandableAdapter(this, groupList, itemList, mHandler);
            expandableListView.setAdapter(adapter);

            if (earmark != null) {
                adapter.setFlagEarmark(earmark);
            }
            // Hides the group arrows and expands every group, so all ear tags show at once.
            expandableListView.setGroupIndicator(null);
            for (int i = 0; i < groupList.size(); i++) {
                expandableListView.expandGroup(i);
            }


        } else {
            // For a server-reported error, the dialog shows rp.getMessage() and cannot be
            // cancelled. Its only button closes the activity.
            AlertDialog.Builder deleteDialog = new AlertDialog.Builder(ChulanAdminChiocEarActivity.this);
            View v = LayoutInflater.from(ChulanAdminChiocEarActivity.this).inflate(R.layout.dialog_nopermission, null);
            TextView showText = (TextView) v.findViewById(R.id.tv_dialog_nopermisson_msg);
            showText.setText(rp.getMessage());
            deleteDialog.setView(v)
                    .setTitle("提示")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create();
            deleteDialog.setCancelable(false);//对话框以外的区域是否可以取消(点击)
            deleteDialog.show();
        }
    }

    @Override
    public void initListener() {
        mClose_btn.setOnClickListener(this);
        mrg_btn.setOnClickListener(this);
        mUpload_btn.setOnClickListener(this);
        getBackTv.setOnClickListener(this);

    }


    /**
     * itemList is non-empty only after makeResult's success branch, which also created adapter, so
     * adapter is non-null in the else branch. Every selection is cleared, including those
     * pre-selected from saved earmarks, and adapter.isFirst is set to false before the refresh.
     */
    private void CloseBtn() {
        if (itemList.size() == 0) {
            DialogUtils.showWarningDialog(ChulanAdminChiocEarActivity.this, "请先选择耳标");
        } else {


            for (int i = 0; i < itemList.size(); i++) {
                for (OneCodeBean oneCodeBean : itemList.get(i)) {
                    if (oneCodeBean.isSelect) {
                        oneCodeBean.isSelect = false;
                    }
                }
            }

            adapter.isFirst = false;
            adapter.notifyDataSetChanged();


        }

    }

    /**
     * Checks every group for at least one selected bean. uploadEarmarks then saves locally and
     * finishes the screen; with no selection, only a warning appears.
     */
    private void SaveBtn() {
        boolean isSelected = false;
        for (int i = 0; i < itemList.size(); i++) {
            for (OneCodeBean oneCodeBean : itemList.get(i)) {
                if (oneCodeBean.isSelect) {
                    isSelected = true;
                }

            }
        }
        if (isSelected) {
            uploadEarmarks();
        } else {
            DialogUtils.showWarningDialog(ChulanAdminChiocEarActivity.this, "请先选择耳标");
        }


    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {

            case R.id.Close_btn://清空此页选择结果
                CloseBtn();
                break;
            case R.id.rg_btn://保存
                SaveBtn();
                break;
            case R.id.get_back_tv://返回
                KeyboardUtil.closeKeyBoard(this);
                finish();
                break;

        }
    }

    /**
     * Both branches return false without calling super.onKeyDown, so every key, BACK included, is
     * reported as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return false;
    }

    /**
     * Asks before leaving. Confirming clears eight cached preference keys and finishes; cancelling
     * only closes the dialog.
     */
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChulanAdminChiocEarActivity.this);
        builder.setTitle("提示");
        View v = LayoutInflater.from(ChulanAdminChiocEarActivity.this).inflate(R.layout.dialog_nopermission, null);
        TextView showText = (TextView) v.findViewById(R.id.tv_dialog_nopermisson_msg);
        showText.setText("退出将清空缓存数据，确定退出吗？");
        builder.setView(v);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShareUtils.ClearXML("编号", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("耳标号", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("上传耳标", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("耳标数量", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("省份", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("继续", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("Amount", ChulanAdminChiocEarActivity.this);
                ShareUtils.ClearXML("EarmarkNumbers", ChulanAdminChiocEarActivity.this);


                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * 将选中的耳标保存到本地
     */
    private void uploadEarmarks() {

        List<String> selectList = new ArrayList<>();

        // Rebuilds a group-key-to-selected-beans map using the index pairing of groupList and
        // itemList. A group with nothing selected still gets an empty list.
        Map<String, ArrayList<OneCodeBean>> map = new HashMap();

        for (int i = 0; i < itemList.size(); i++) {
            ArrayList<OneCodeBean> list1 = new ArrayList<>();
            for (OneCodeBean oneCodeBean : itemList.get(i)) {
                if (oneCodeBean.isSelect) {
                    list1.add(oneCodeBean);
                }
            }

            map.put(groupList.get(i), list1);
        }

        // TextUtil.newMethod turns the map into ear tag strings. Each one is matched to raw
        // entries of list by the substring from index 12, and the trimmed raw entry is kept, so
        // both strings need at least 12 characters. One selection adds every raw entry with that
        // suffix.
        ArrayList<String> selectedList = TextUtil.newMethod(map);

        for (int i = 0; i < selectedList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (selectedList.get(i).substring(12).equals(list.get(j).substring(12))) {
                    selectList.add(list.get(j).trim());
                }
            }
        }


        setFinish(selectList);

    }

    /**
     * Keeps only selections that are not already in "earmarks", using an exact string match. The
     * activity finishes whether or not anything new was found.
     */
    private void setFinish(List<String> selectList) {
        List<String> savedList = Arrays.asList(ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this).split(","));
        List<String> newList = new ArrayList<>();
        for (String s : selectList) {
            if (!savedList.contains(s)) {
                newList.add(s);
            }
        }
        // Turns the list's toString into a comma list. For example, [A1, B2] gives "A1, B2", then
        // "A1,B2". An empty list gives "". Removing spaces also strips any spaces inside an ear
        // tag.
        String mystr = newList.toString().substring(1, newList.toString().lastIndexOf("]"));
        String mystr1 = mystr.replace(" ", "");
        // With earmarks already saved, new ones are appended after a comma, and nothing is written
        // when there are none. Otherwise the new string, possibly "", is stored as the whole
        // value.
        if (ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this).length() > 0) {
            if (mystr1.length() > 0) {
                ShareUtils.saveXML("earmarks", ShareUtils.readXML("earmarks", ChulanAdminChiocEarActivity.this) + "," + mystr1, ChulanAdminChiocEarActivity.this);
            }
        } else {
            ShareUtils.saveXML("earmarks", mystr1, ChulanAdminChiocEarActivity.this);
        }
        finish();
    }

    /**
     * Shows existMsg with yes and no buttons. "Yes" runs setFinish with the given list, and "no"
     * only closes the dialog. Touching outside the dialog does not close it.
     */
    private void showTipDialog1(List<String> selectList, String existMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChulanAdminChiocEarActivity.this);
        View v = LayoutInflater.from(ChulanAdminChiocEarActivity.this).inflate(R.layout.dialog_nopermission, null);
        TextView showText = (TextView) v.findViewById(R.id.tv_dialog_nopermisson_msg);
        showText.setText(existMsg);
        builder.setView(v)
                .setTitle("提示");
        AlertDialog alertDialog1 = builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setFinish(selectList);
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


}
