/*
 * Lists the ear marks stored locally for one declaration-and-farmer guid, grouped by their first
 * 12 characters in an expandable list. From here the user can add marks through
 * AddDistributeActivity, delete single marks after a confirmation, or, when type is 3, submit all
 * marks to the server. initView reads the intent extras, and initData creates the adapter and
 * opens the add screen when nothing is stored yet. onResume reloads the marks from the database
 * each time and rebuilds the shared list, groupList and itemList. It calls the adapter created in
 * initData, so initData must run first. Deletions touch the database, list and itemList together
 * so the three stay in step.
 */
package com.sl.animalquarantine.ui.distribute.record;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.bean.request.AddDeclarationEarmarkRequest;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.add.AddDistributeActivity;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DistributeRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ll_dis)
    LinearLayout llDis;
    @BindView(R.id.bt_dis_single)
    Button btDisSingle;
    @BindView(R.id.bt_dis_all)
    Button btDisAll;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    /**
     * Parallel lists: groupList.get(i) is a 12-character prefix and itemList.get(i) holds the
     * remaining characters of each mark under that prefix.
     */
    private List<String> groupList = new ArrayList<>();
    private List<List<OneCodeBean>> itemList = new ArrayList<>();

    private String id;

    private String DeclarationAndFarmerGuid;
    private String CountyCode;
    private int objID;
    private int BindFarmObjID;
    private int ObjSSOUserID;
    private int animal;
    private int EffectType;
    private int type;
    private String unifiedCode;
    /**
     * Full ear-mark strings as read from the database; these are what a type 3 submission sends.
     */
    private List<String> list = new ArrayList<>();

    private Subscription mSubscription;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_distribute_record;
    }

    public RecordExpandableAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing everything before refilling keeps repeated resumes from duplicating groups and
        // items.
        list.clear();
        groupList.clear();
        itemList.clear();
        List<EarmarkBean> earmarkBeans = mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid);
        for (int i = 0; i < earmarkBeans.size(); i++) {
            list.add(String.valueOf(earmarkBeans.get(i).getEarmark()));
        }
        Map<String, ArrayList<OneCodeBean>> map = myTest(list);
        Set<String> key = map.keySet();
        for (String str : key) {
            groupList.add(str);
            ArrayList<OneCodeBean> list = map.get(str);
            for (int i = 0; i < list.size(); i++) {
                // Every reloaded item starts out selected.
                list.get(i).isSelect = true;
            }
            itemList.add(list);
        }

        adapter.notifyDataSetChanged();

        // All groups are expanded after a reload, so no marks are hidden.
        for (int i = 0; i < groupList.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("戴标记录");
        id = getIntent().getStringExtra("id");
        unifiedCode = getIntent().getStringExtra("unifiedCode");
        DeclarationAndFarmerGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        CountyCode = getIntent().getStringExtra("CountyCode");
        BindFarmObjID = getIntent().getIntExtra("BindFarmObjID", 0);
        ObjSSOUserID = getIntent().getIntExtra("ObjSSOUserID", 0);
        animal = getIntent().getIntExtra("animal", 0);
        objID = getIntent().getIntExtra("ObjID", 0);
        type = getIntent().getIntExtra("type", 0);
        EffectType = getIntent().getIntExtra("EffectType", 0);
        // setTooltipText only exists from API level 26, hence the version check.
        if (type != 2) {
            if (Build.VERSION.SDK_INT >= 26) {
                toolbarRight.setTooltipText(getString(com.sl.animalquarantine.R.string.menu_add));
            }
        }

    }

    @Override
    public void initData() {
        super.initData();

        // list is filled only in onResume, so the groups built here come from whatever list holds
        // at this point.
        Map<String, ArrayList<OneCodeBean>> map = myTest(list);
        Set<String> key = map.keySet();
        for (String str : key) {
            groupList.add(str);
            ArrayList<OneCodeBean> list = map.get(str);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = true;
            }
            itemList.add(list);
        }
        adapter = new RecordExpandableAdapter(this, groupList, itemList, mHandler, true);
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);

        for (int i = 0; i < groupList.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // When no marks are stored for this guid, the add screen opens at once with the same
        // extras the toolbar button passes.
        if (mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid) == null || mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid).size() == 0) {
            Intent intent = new Intent(this, AddDistributeActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("DeclarationAndFarmerGuid", DeclarationAndFarmerGuid);
            intent.putExtra("CountyCode", CountyCode);
            intent.putExtra("ObjID", objID);
            intent.putExtra("animal", animal);
            intent.putExtra("eliminate", getIntent().getBooleanExtra("eliminate", false));
            intent.putExtra("EffectType", EffectType);
            intent.putExtra("BindFarmObjID", BindFarmObjID);
            intent.putExtra("ObjSSOUserID", ObjSSOUserID);
            intent.putExtra("unifiedCode", unifiedCode);
            jumpToActivity(intent);
        }
        // The full mark is rebuilt as prefix plus suffix, for example "100000000000" + "123" →
        // 100000000000123. That value is deleted from the database as a long and from list as a
        // string. Only then is the item removed from itemList, because removing it first would
        // shift the index used to read it.
        adapter.setOnItemDeleteClickListener((parent, groupPosition, childPosition) -> new AlertDialog.Builder(DistributeRecordActivity.this).setTitle("提示").setMessage("是否删除该枚耳标?").setNegativeButton("否", (dialog, which) -> {

        }).setPositiveButton("是", (dialog, which) -> {
            // Any exception during the delete is printed, and the views are refreshed anyway.
            try {
                mEarmarkDaoHelper.deleteEarmarkBean(DeclarationAndFarmerGuid, Long.parseLong(groupList.get(groupPosition) + itemList.get(groupPosition).get(childPosition).CodeInfo));
                list.remove(groupList.get(groupPosition) + itemList.get(groupPosition).get(childPosition).CodeInfo);
                itemList.get(groupPosition).remove(childPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            parent.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }).create().show());
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Splits each mark into its first 12 characters (the key) and the rest (CodeInfo). A
     * LinkedHashMap keeps groups in first-seen order. For example, "100000000000123",
     * "100000000000124" and "100000000001001" give {"100000000000": [123, 124], "100000000001":
     * [001]}. A string shorter than 12 characters makes substring throw.
     */
    private Map<String, ArrayList<OneCodeBean>> myTest(List<String> list) {
        Map<String, ArrayList<OneCodeBean>> map = new LinkedHashMap<>();
        for (String s : list) {
            String key = s.substring(0, 12);
            String value = s.substring(12);
            OneCodeBean oneCodeBean = new OneCodeBean();
            oneCodeBean.CodeInfo = value;

            if (map.containsKey(key)) {

                //如果该key已存在，则直接添加到对应的list中
                ArrayList<OneCodeBean> arrayList = map.get(key);

                arrayList.add(oneCodeBean);

            } else {
                //如果该key不存在，则添加该key和一个新的list
                map.put(key, new ArrayList<>());
                ArrayList<OneCodeBean> arrayList = map.get(key);
                arrayList.add(oneCodeBean);
            }
        }
        return map;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the add screen with the same identifiers this screen received, including the
        // caller's "eliminate" flag.
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDistributeActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("DeclarationAndFarmerGuid", DeclarationAndFarmerGuid);
            intent.putExtra("CountyCode", CountyCode);
            intent.putExtra("ObjID", objID);
            intent.putExtra("BindFarmObjID", BindFarmObjID);
            intent.putExtra("animal", animal);
            intent.putExtra("eliminate", getIntent().getBooleanExtra("eliminate", false));
            intent.putExtra("EffectType", EffectType);
            intent.putExtra("ObjSSOUserID", ObjSSOUserID);
            intent.putExtra("unifiedCode", unifiedCode);
            jumpToActivity(intent);
        });
        btDisSingle.setOnClickListener(v -> {
            // Only type 3 uploads the marks; every other type just closes the screen.
            if (type == 3) {
                AddDeclarationEarmark();
            } else {
                finish();
            }
        });
        // Long-press deletion is registered only when type is not 2. It removes the mark from the
        // database, list and itemList in the same order as the delete button.
        if (type != 2) {//type不为2时可长按删除记录
            adapter.setOnGVItemLongClickListener((adapter1, position, childPosition) -> new AlertDialog.Builder(DistributeRecordActivity.this).setTitle("提示").setMessage("是否删除该枚耳标?").setNegativeButton("否", (dialog, which) -> {

            }).setPositiveButton("是", (dialog, which) -> {
                mEarmarkDaoHelper.deleteEarmarkBean(DeclarationAndFarmerGuid, Long.parseLong(groupList.get(position) + itemList.get(position).get(childPosition).CodeInfo));
                list.remove(groupList.get(position) + itemList.get(position).get(childPosition).CodeInfo);
                itemList.get(position).remove(childPosition);
                adapter1.notifyDataSetChanged();
            }).create().show());
        }
    }

    /*
    * 提交戴标耳标信息
    * */
    private void AddDeclarationEarmark() {
        // Builds one request bean per entry in list and passes list.size() as the count. The
        // DeclarationAndFarmerID extra falls back to 0 when absent.
        showProgressDialog("戴标中...");
        List<AddDeclarationEarmarkRequest.DeclarationAndFarmersBean> declarationAndFarmers = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            declarationAndFarmers.add(new AddDeclarationEarmarkRequest.DeclarationAndFarmersBean(0, id, list.get(i), ObjSSOUserID, 0));
        }
        AddDeclarationEarmarkRequest addDeclarationEarmarkRequest = new AddDeclarationEarmarkRequest(getIntent().getIntExtra("DeclarationAndFarmerID", 0), list.size(), declarationAndFarmers);
        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // the dialog and toasts can be shown. The subscription is kept so onDestroy can cancel it.
        mSubscription = ApiRetrofit.getInstance().AddDeclarationEarmark(getRequestPublic(addDeclarationEarmarkRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only dismisses the progress dialog and
                        // shows the error text; the screen stays open so the user can retry.
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        dismissProgressDialog();
                        // The reply's JSON is parsed into a BaseResult. Success closes the screen;
                        // otherwise the server's message is shown.
                        BaseResult baseResult = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        if (baseResult.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(baseResult.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing a pending request keeps its callbacks from running after the activity is
        // gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }
}
