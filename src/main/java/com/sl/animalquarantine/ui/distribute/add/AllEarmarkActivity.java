/*
 * Lets the user pick earmarks in bulk from a batch the server returns, then saves the picked ones
 * locally. Intent extras read in initView feed the request that initList builds. makeResult turns
 * the reply into groups keyed by a shared prefix and marks earmarks already stored for the farmer
 * as selected. It shows the groups in an ExpandableAdapter over the parallel groupList and
 * itemList. The confirm button maps the selected entries back to server records kept in
 * dataBeanList and stores new ones through mEarmarkDaoHelper before closing.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.request.QueryRequest;
import com.sl.animalquarantine.bean.result.QurryResult;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.ExpandableAdapter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllEarmarkActivity extends BaseActivity {
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    @BindView(R.id.Close_btn)
    Button CloseBtn;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rg_btn)
    Button rgBtn;
    /**
     * Starting earmark from the intent; it is parsed as a long for the request and later passed to
     * the adapter as its flag earmark.
     */
    private String earmark;
    private String DeclarationAndFarmerGuid;
    private int ObjSSOUserID;
    private int ObjID;
    //猪的种类
    private int animal;
    //是否是淘汰
    private boolean eliminate;
    private String unifiedCode;
    private String CountyCode;
    private int EffectType;
    /**
     * groupList and itemList are parallel: group position i names the header in groupList and its
     * children in itemList, and both click handlers and the adapter index them that way.
     */
    private List<String> groupList = new ArrayList<>();//组名
    private List<List<OneCodeBean>> itemList = new ArrayList<>();//每个item
    /**
     * Server earmarks as decimal strings; makeResult clears this list before refilling it.
     */
    private List<String> list = new ArrayList<>();//后台传回来的耳标list
    private int BindFarmObjID;
    /**
     * Earmarks already stored for DeclarationAndFarmerGuid, used to pre-select matching entries;
     * makeResult appends to it.
     */
    private ArrayList<String> haveList = new ArrayList<>();
    /**
     * Server records from the last successful query, kept so the confirm button and
     * addSingleEarmark can look up each earmark and its status.
     */
    private List<QurryResult.DataBean> dataBeanList;
    public ExpandableAdapter adapter;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_earmark_all;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("批量戴标");
        // Absent int extras default to 0 and eliminate defaults to false; BindFarmObjID 0 later
        // selects the API4 query endpoint.
        ObjSSOUserID = getIntent().getIntExtra("ObjSSOUserID", 0);
        ObjID = getIntent().getIntExtra("ObjID", 0);
        animal = getIntent().getIntExtra("animal", 0);
        eliminate = getIntent().getBooleanExtra("eliminate", false);
        EffectType = getIntent().getIntExtra("EffectType", 0);
        DeclarationAndFarmerGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        CountyCode = getIntent().getStringExtra("CountyCode");
        BindFarmObjID = getIntent().getIntExtra("BindFarmObjID", 0);
    }

    @Override
    public void initData() {
        super.initData();
        initList();
    }

    private void initList() {
        // earmark and CountyCode must hold numeric strings, because the request parses them with
        // Long.parseLong and Integer.parseInt.
        earmark = getIntent().getStringExtra("earmark");
        unifiedCode = getIntent().getStringExtra("unifiedCode");
        showProgressDialog();
        QueryRequest request = new QueryRequest(animal, Long.parseLong(earmark), unifiedCode, Integer.parseInt(CountyCode), EffectType);
        // Endpoint choice: eliminate with animal 101 uses querySowOut on API4; otherwise
        // BindFarmObjID 0 uses API4 query, and any other value uses API5 query. For example,
        // eliminate true, animal 102 and BindFarmObjID 5 goes to API5.
        Call<QurryResult> call =
                eliminate&&animal == 101
                        ? ApiRetrofit.getInstance().getAPI4().querySowOut(request)
                        : BindFarmObjID ==0
                        ? ApiRetrofit.getInstance().getAPI4().query(request)
                        :ApiRetrofit.getInstance().getAPI5().query(request);
        LogUtils.i(TAG, mGson.toJson(request));
        // Runs asynchronously, so the progress dialog shown above stays up until one of the two
        // callbacks closes it.
        call.enqueue(new Callback<QurryResult>() {
            @Override
            public void onResponse(Call<QurryResult> call, Response<QurryResult> response) {
                LogUtils.i(TAG, mGson.toJson(response.body()));
                dismissProgressDialog();
                // A response with no body shows a toast with the status code; the progress dialog is
                // still closed first.
                if (response.body() != null) {
                    makeResult(response);
                } else {
                    UIUtils.showToast("请求失败:" + response.code());
                }
            }

            @Override
            public void onFailure(Call<QurryResult> call, Throwable t) {
                // A network failure only logs, toasts and closes the dialog; the list stays empty.
                LogUtils.i("SL", "error:" + t.toString());
                UIUtils.showToast("请检查网络");
                dismissProgressDialog();
            }
        });

    }

    /**
     * Builds the grouped list from a non-null response body; groupList, itemList and haveList are
     * appended to rather than reset.
     */
    private void makeResult(Response<QurryResult> response) {
        QurryResult result = response.body();

        list.clear();
        // When the server reports an error, the else branch shows its message and closes the
        // screen when the button is tapped.
        if (!result.isIsError()) {

            dataBeanList = result.getData();
            List<Long> ll = new ArrayList<>();
            for (QurryResult.DataBean dataBean : dataBeanList) {
                ll.add(dataBean.getEarmark());
            }
            if (ll.size() > 0) {
                for (long earmark : ll)
                    list.add(earmark + "");
            }
            // An empty batch still continues past this toast and yields no groups.
            if (list.size() == 0) {
                UIUtils.showToast("该批次下没有可用耳标");
            }

            //按第12位之后的标识号对耳标排序
            Collections.sort(list, (lhs, rhs) -> {
                int x = Integer.parseInt(lhs.substring(12)) - Integer.parseInt(rhs.substring(12));
                if (x == 0) {
                    return Integer.parseInt(lhs.substring(12)) - Integer.parseInt(rhs.substring(12));
                } else
                    return x;
            });
            Map<String, ArrayList<OneCodeBean>> lhm = new HashMap<>();

            // Only the first sorted earmark decides the grouping: if it starts with '7', every
            // earmark goes through myTest2.
            if (null != list && list.size() > 0 && list.get(0).startsWith("7")) {//省厅种猪码
                lhm = myTest2(list);
            } else {//非种猪码
                lhm = myTest(list);
            }
            // Both helpers return a LinkedHashMap, so groups follow the order in which their first
            // earmark appeared in the sorted list.
            Set<String> set = lhm.keySet();
            //查询已存储的耳标
            List<EarmarkBean> ebl = mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid);
            if (ebl != null && ebl.size() > 0)
                for (int i = 0; i < ebl.size(); i++) {
                    haveList.add(String.valueOf(ebl.get(i).getEarmark()));
                }
            // Rebuilds each full earmark as key plus CodeInfo and compares characters 0–6 and
            // 8–14, skipping index 7 where myTest2 keys hold '*'. Example: key "1234567*8901" with
            // child "234" gives "1234567*8901234", which matches the stored "123456708901234".
            // Both strings need at least 15 characters.
            for (String s : set) {
                groupList.add(s);
                ArrayList<OneCodeBean> oneCodeBeans = lhm.get(s);

                for (int i = 0; i < oneCodeBeans.size(); i++) {
                    for (int j = 0; j < haveList.size(); j++) {
                        String tempHave = haveList.get(j).trim();
                        String tempGroup = s + oneCodeBeans.get(i).CodeInfo;
                        if (tempGroup.substring(0, 7).equals(tempHave.substring(0, 7))
                                && tempGroup.substring(8, 15).equals(tempHave.substring(8, 15))) {
                            //证明被关联了
                            oneCodeBeans.get(i).isSelect = true;
                        }
                    }
                }

                itemList.add(oneCodeBeans);

            }
            // The adapter works on the same groupList and itemList objects, so later changes to
            // isSelect show up after notifyDataSetChanged.
            adapter = new ExpandableAdapter(this, groupList, itemList, mHandler);
            expandableListView.setAdapter(adapter);
            if (earmark != null)
                adapter.setFlagEarmark(earmark);
            expandableListView.setGroupIndicator(null);
            // Every group starts expanded.
            for (int i = 0; i < groupList.size(); i++) {
                expandableListView.expandGroup(i);// 初始化时，将ExpandableListView以展开的方式呈现//默认展开
            }
            // Clearing one child deselects only that entry and refreshes both this adapter and the
            // one passed to the callback.
            adapter.setOnItemDeleteClickListener((listener, groupPosition, childPosition) -> {
                OneCodeBean one = itemList.get(groupPosition).get(childPosition);
                one.setSelect(false);
                adapter.notifyDataSetChanged();
                listener.notifyDataSetChanged();
            });
        } else {

            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(response.body().getMessage())
                    .setNegativeButton("知道了", (dialog, which) -> {
                        finish();
                    })
                    .create().show();
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // With at least one group, this deselects every child across all groups and sets
        // adapter.isFirst to false before refreshing; with none it only shows a toast.
        CloseBtn.setOnClickListener(v -> {
            if (itemList.size() == 0) {
                UIUtils.showToast("请先选择耳标");
            } else {
                for (int i = 0; i < itemList.size(); i++) {
                    List<OneCodeBean> childList = itemList.get(i);
                    for (OneCodeBean one : childList) {
                        if (one.isSelect) {//取消
                            one.isSelect = false;
                        }
                    }

                }
                adapter.isFirst = false;
                adapter.notifyDataSetChanged();
            }

        });
        // Collects selected children per group, including empty lists, then flattens them with
        // newMethod. selectMap is a HashMap, so the flattened order need not match the group
        // order.
        rgBtn.setOnClickListener(v -> {
            if (itemList.size() == 0) {
                UIUtils.showToast("请先选择耳标");
            } else {
                HashMap<String, ArrayList<OneCodeBean>> selectMap = new HashMap<>();
                for (int i = 0; i < itemList.size(); i++) {
                    ArrayList<OneCodeBean> tempList = new ArrayList<>();
                    List<OneCodeBean> childList = itemList.get(i);
                    for (OneCodeBean one : childList) {
                        if (one.isSelect) {
                            tempList.add(one);
                        }
                    }
                    selectMap.put(groupList.get(i), tempList);

                }
                ArrayList<String> earmarkListF = newMethod(selectMap);

                // Each selected string must match a server record not already taken; the contains
                // check makes two '*' strings that match the same pattern resolve to different
                // earmarks.
                List<Long> result = new ArrayList<>();
                for (int i = 0; i < earmarkListF.size(); i++) {
                    int index = i;
                    // myTest2 keys contain '*', so such records are found by characters 0-6 and
                    // 8-14 instead; the first server earmark not already taken is used.
                    String tempEarmark = earmarkListF.get(index);
                    QurryResult.DataBean tempBean = Stream.of(dataBeanList).filter(value -> {
                        String e = String.valueOf(value.getEarmark());
                        return (e.equals(tempEarmark) || tempEarmark.charAt(7) == '*'
                                && e.startsWith(tempEarmark.substring(0, 7))
                                && e.endsWith(tempEarmark.substring(8, 15)))
                                && !result.contains(value.getEarmark());
                    }).findFirst().get();
                    result.add(tempBean.getEarmark());
                }
                // Saving also closes the screen.
                addSingleEarmark(result);
            }
        });
    }

    /**
     * For each chosen earmark, a new record is stored only when none exists for this farmer or the
     * existing one belongs to a different declaration (the "id" extra). The screen finishes even
     * when nothing was inserted.
     */
    private void addSingleEarmark(List<Long> result) {
        for (long r : result) {
            EarmarkBean earmarkBean = mEarmarkDaoHelper.queryEarmarkBean(DeclarationAndFarmerGuid,r);
            //如果该耳标已存储在当前申报下，则跳过
            if (earmarkBean == null || !earmarkBean.getDeclarationGuid().equals(getIntent().getStringExtra("id"))) {
                EarmarkBean earmarkBean1 = new EarmarkBean();
                earmarkBean1.setDeclarationAndFarmerGuid(DeclarationAndFarmerGuid);
                earmarkBean1.setDeclarationGuid(getIntent().getStringExtra("id"));
                earmarkBean1.setEarmark(r);

                //查找耳标的状态
                QurryResult.DataBean dataBean = Stream.of(dataBeanList).filter(value -> value.getEarmark() == r).single();
                earmarkBean1.setStatus(dataBean.getStatus());
                earmarkBean1.setObjSSOUserID(ObjSSOUserID);
                //当前登录用户的objid
                earmarkBean1.setObjID(ObjID);
                earmarkBean1.setTimeCreated(TimeUtils.getTime());
                mEarmarkDaoHelper.addEarmarkBean(earmarkBean1);
            }
        }
        finish();
    }

    /**
     * Concatenates each map key with each of its children's CodeInfo; the output follows the map's
     * key iteration order.
     */
    public ArrayList<String> newMethod(HashMap<String, ArrayList<OneCodeBean>> map) {
        ArrayList<String> earmarkList = new ArrayList<>();
        Set<String> keys = map.keySet();
        for (String k : keys) {
            ArrayList<OneCodeBean> codeList = map.get(k);
            for (OneCodeBean one : codeList) {
                earmarkList.add(k + one.CodeInfo);

            }
        }
        return earmarkList;
    }

    /**
     * Splits each string at index 12: the first 12 characters are the group key and the rest
     * becomes the child. For example, "123456789012345" goes under "123456789012" as child "345".
     * Strings need at least 12 characters.
     */
    private Map<String, ArrayList<OneCodeBean>> myTest(List<String> olist) {
        //对olist进行分组
        LinkedHashMap<String, ArrayList<OneCodeBean>> lhm = new LinkedHashMap<>();
        for (String sss : olist) {
            String k = sss.substring(0, 12);//最后一个（标识号）不分组
            String v = sss.substring(12);
            OneCodeBean one = new OneCodeBean();
            one.CodeInfo = v;
            if (lhm.containsKey(k))//判断key是否重复
            {
                List<OneCodeBean> temp = lhm.get(k);
                temp.add(one);
            } else {
                lhm.put(k, new ArrayList<>());
                lhm.get(k).add(one);
            }
        }
        return lhm;

    }

    /**
     * The key is characters 0–6, then '*', then characters 8–11, so earmarks differing only at
     * index 7 share a group. For example, "712345608901234" gets key "7123456*8901" and child
     * "234".
     */
    public static Map<String, ArrayList<OneCodeBean>> myTest2(List<String> lists) {
        //对lists进行分组，第8位以*代替
        LinkedHashMap<String, ArrayList<OneCodeBean>> lhm = new LinkedHashMap<>();
        for (String l : lists) {
            String k = l.substring(0, 7);
            String m = l.substring(8, 12);
            String aa = k + "*" + m;

            String v = l.substring(12);
            OneCodeBean oneCodeBean = new OneCodeBean();
            oneCodeBean.CodeInfo = v;
            if (lhm.containsKey(aa))//判断key是否重复
            {
                List<OneCodeBean> temp = lhm.get(aa);
                temp.add(oneCodeBean);
            } else {
                lhm.put(aa, new ArrayList<>());
                lhm.get(aa).add(oneCodeBean);
            }
        }
        return lhm;


    }
}
