/*
 * Shows the farmer rows attached to one declaration, keyed by the "declarationid" extra, and lets
 * the user set each row's amount, signature and photos. onResume reloads the rows from the local
 * farmer DAO, seeding one row from login preferences for object types 10 and 20 when none exist.
 * It then refreshes the rows' fields from the server by ObjID. Back navigation first runs
 * updateList, which writes the on-screen amounts back to the DAO, then checkData, which toasts
 * about missing data; the row buttons, and the add button when rows exist, also run updateList
 * first. The sign and photo screens return through onActivityResult, which uses the signPosition
 * and itemPosition recorded when a row button was tapped.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.request.GetObjectInfoRequest;
import com.sl.animalquarantine.bean.result.AddFarmResult;
import com.sl.animalquarantine.bean.result.FarmerResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.presenter.AddFarmPresenter;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.ExpandableTextView;
import com.sl.animalquarantine.view.SignActivity;
import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuCreator;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuItem;
import com.sl.animalquarantine.view.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 养殖户列表
 */
public class FarmerListActivity extends BaseActivity<BaseView, AddFarmPresenter>
        implements BaseView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_farmer_list_towns)
    ExpandableTextView tvFarmerListTowns;//管辖范围
    @BindView(R.id.rv_add_farmer)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_agent_nodata)
    TextView tvAgentNodata;

    private FarmerListAdapter adapter;
    /**
     * Declaration key that selects which farmer rows the DAO returns and is stamped on seeded
     * rows; it is read in initData, so it stays null until then.
     */
    private String declarationid;
    /**
     * Read from the intent and only forwarded unchanged to DistributeRecordActivity.
     */
    private int type;
    private String townName;//乡镇名称
    /**
     * Read in initData and only forwarded to AddFarmerListActivity.
     */
    private int townId;//乡镇id
    /**
     * Replaced in initView by the intent extra, which may be null; initView handles the null case,
     * and the value is forwarded as-is to AddFarmerListActivity.
     */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean> Jurisdiction = new ArrayList<>();//管辖范围
    /**
     * The same instance is handed to the adapter in initData, so every clear or addAll here must
     * be followed by notifyDataSetChanged for the rows on screen to match.
     */
    private List<FarmerBean> list = new ArrayList<>();
    /**
     * The values 101, 102 and 103 make a row's amount the count of its stored earmarks instead of
     * a typed number; updateList and checkData both branch on this.
     */
    private int AnimalSecondType;//动物二级类别
    /**
     * Forwarded to DistributeRecordActivity.
     */
    private int EffectType;//生效类型
    @Override
    protected AddFarmPresenter createPresenter() {
        return new AddFarmPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_list;
    }

    @Override
    public void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 0);
        townName = getIntent().getStringExtra("townName");
        Jurisdiction = getIntent().getParcelableArrayListExtra("Jurisdiction");

        AnimalSecondType = getIntent().getIntExtra("AnimalSecondType",0);
        EffectType = getIntent().getIntExtra("EffectType",0);
        // Region names are serialized with Gson and the brackets are stripped, so regions A and B
        // display as "A","B" with the quotes kept; a null list shows only the label.
        List<String> jursdictions = new ArrayList<>();
        if (Jurisdiction != null) {
            for (int k = 0; k < Jurisdiction.size(); k++) {
                jursdictions.add(Jurisdiction.get(k).getRegionName());
            }
            tvFarmerListTowns.setText(townName + "管辖范围" + ":" + mGson.toJson(jursdictions).replace("[", "").replace("]", ""));
        } else {
            tvFarmerListTowns.setText(townName + "管辖范围" + ":");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Scrolling is disabled on the list. updateList reads each row's input through
        // getChildAt(i), which finds row i only while all rows are attached as children in order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 10, 0, 0));
        mRecyclerView.setItemAnimator(new LandingAnimator());
        // Rows animate in and out over 500 ms when the adapter reports adds or removes.
        mRecyclerView.getItemAnimator().setAddDuration(500);
        mRecyclerView.getItemAnimator().setRemoveDuration(500);
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("养殖场（户）列表");
        // Object type "30" or an IsAgent value of 1 keeps the add button, with a tooltip on API 26
        // and above, and the jurisdiction text; any other user gets both hidden.
        if (spUtils.getString("ObjType", "").equals("30") || spUtils.getInt("IsAgent", 0) == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                toolbarRight.setTooltipText(getString(R.string.menu_add));
            }
            tvFarmerListTowns.setVisibility(View.VISIBLE);
        } else {
            toolbarRight.setVisibility(View.GONE);
            tvFarmerListTowns.setVisibility(View.GONE);
        }
        declarationid = getIntent().getStringExtra("declarationid");
        townId = getIntent().getIntExtra("townId", 0);
        // The adapter shares list, receives the declaration id, and is given the AnimalSecondType
        // that initView read from the intent.
        adapter = new FarmerListAdapter(list, this, declarationid);
        mRecyclerView.setAdapter(adapter);
        adapter.setAnimalSecondType(AnimalSecondType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up rows added or edited by the screens opened from here.
        list.clear();
        if (mFarmerDaoHelper.queryFarmerBeanList(declarationid) != null && mFarmerDaoHelper.queryFarmerBeanList(declarationid).size() > 0) {
            list.addAll(mFarmerDaoHelper.queryFarmerBeanList(declarationid));
        } else {
            // With no stored rows, a user of object type "10" or "20" gets one row built from
            // login preferences. It has a fresh random DeclarationAndFarmerGuid and amount 0, and
            // is saved to the DAO at once. Other users see the empty-state text. parseInt is
            // reached only for these two values.
            if (spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20")) {
                FarmerBean farmerBean = new FarmerBean();
                farmerBean.setTimeCreated(TimeUtils.getTime());
                farmerBean.setDeclarationAndFarmerGuid(UUID.randomUUID().toString());
                farmerBean.setDeclarationGuid(declarationid);
                farmerBean.setAmount(0);
                farmerBean.setPhoneNum(spUtils.getString("LoginName", ""));
                farmerBean.setObjName(spUtils.getString("ObjName", ""));
                farmerBean.setUnifiedCode(spUtils.getString("UnifiedCode", ""));
                farmerBean.setCountyCode(spUtils.getString("CountyCode", ""));
                farmerBean.setObjID(spUtils.getInt("ObjID", 0));
                farmerBean.setObjType(Integer.parseInt(spUtils.getString("ObjType", "")));
                farmerBean.setHomeAddress(spUtils.getString("HomeAddress", ""));
                farmerBean.setReviewStatus(spUtils.getInt("ReviewStatus", 0));

                // Both the registered and the current address take the RegisteredAddress
                // preference.
                farmerBean.setRegisteredAddress(spUtils.getString("RegisteredAddress", ""));
                farmerBean.setAddress(spUtils.getString("RegisteredAddress", ""));

                mFarmerDaoHelper.addFarmerBean(farmerBean);
                list.add(farmerBean);
            }
        }
        // The server refresh runs only when at least one row exists, because its request is built
        // from the rows' ObjIDs.
        if (list.size() > 0) {
            uploadFarmFromServer();
            tvAgentNodata.setVisibility(View.GONE);
        } else {
            tvAgentNodata.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    //根据ObjID从服务器更新养殖户信息
    private void uploadFarmFromServer() {
        // Sends the ObjIDs of all rows in one request; the progress dialog is closed in both
        // onError and onNext.
        showProgressDialog(this, "数据更新中");
        List<Integer> ObjIDs = new ArrayList<>();
        for (FarmerBean farmerBean : list) {
            ObjIDs.add(farmerBean.getObjID());
        }
        //去掉首尾的方括号和空格，得到逗号分隔的ObjID
        String objid = ObjIDs.toString().substring(1, ObjIDs.toString().length() - 1).replace(" ", "");
        GetObjectInfoRequest getObjectInfoRequest = new GetObjectInfoRequest(objid);
        ApiRetrofit.getInstance().GetObjFarm(getRequestPublic(getObjectInfoRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, resultPublic.getEncryptionJson());
                        // The EncryptionJson string of the response is parsed as a FarmerResult.
                        FarmerResult farmerResult = new Gson().fromJson(resultPublic.getEncryptionJson(), FarmerResult.class);
                        if (farmerResult.isIsSuccess()) {
                            List<FarmerBean> farmerBeanList = farmerResult.getMyJsonModel().getMyModel();
                            // For each local row, the first server record with the same ObjID
                            // overwrites its type, name, status, address, code, phone, blacklist,
                            // town and farm-binding fields, and the row is saved. Rows without a
                            // match keep their local values, and amount, signature and images are
                            // never touched here.
                            for (FarmerBean farmerBean : list) {
                                for (int i = 0; i < farmerBeanList.size(); i++) {
                                    if (farmerBeanList.get(i).getObjID() == farmerBean.getObjID()) {
                                        farmerBean.setObjType(farmerBeanList.get(i).getObjType());
                                        farmerBean.setObjName(farmerBeanList.get(i).getObjName());
                                        farmerBean.setObjectStatus(farmerBeanList.get(i).getObjectStatus());
                                        farmerBean.setReviewStatus(farmerBeanList.get(i).getReviewStatus());
                                        farmerBean.setAddress(farmerBeanList.get(i).getRegisteredAddress());
                                        farmerBean.setRegisteredAddress(farmerBeanList.get(i).getRegisteredAddress());
                                        farmerBean.setHomeAddress(farmerBeanList.get(i).getHomeAddress());
                                        farmerBean.setCountyCode(farmerBeanList.get(i).getCountyCode());
                                        farmerBean.setUnifiedCode(farmerBeanList.get(i).getUnifiedCode());
                                        farmerBean.setPhoneNum(farmerBeanList.get(i).getPhoneNum());
                                        farmerBean.setIsBlacklist(farmerBeanList.get(i).getIsBlacklist());
                                        farmerBean.setRegisteredTownID(farmerBeanList.get(i).getRegisteredTownID());
                                        farmerBean.setBindFarmObjID(farmerBeanList.get(i).getBindFarmObjID());
                                        farmerBean.setIsBigFarm(farmerBeanList.get(i).getIsBigFarm());
                                        FarmerDaoHelper.getInstance().addFarmerBean(farmerBean);
                                        break;
                                    }
                                }
                            }
                            if (list.size() > 0) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // On a failed result the rows stay as loaded from the DAO and the
                            // server message is shown.
                            UIUtils.showToast(farmerResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the screen closes only through setResult(121) and finish,
        // after the rows are saved.
        updateList();
        if (checkData()) {
            setResult(121);
            finish();
        }
    }

    private void updateList() {
        //更新未保存到dao的数据
        for (int i = 0; i < list.size(); i++) {
            FarmerListAdapter.AddFarmerViewHolder holder = (FarmerListAdapter.AddFarmerViewHolder) mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
            // list.get(i) and farmerBean are the same object, so each pair of setters below writes
            // the same field twice.
            FarmerBean farmerBean = list.get(i);
            if (AnimalSecondType== 101||AnimalSecondType == 102|| AnimalSecondType == 103) {
                list.get(i).setAmount(mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(list.get(i).getDeclarationAndFarmerGuid()).size());//数量
                farmerBean.setAmount(mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(list.get(i).getDeclarationAndFarmerGuid()).size());
            } else {
                list.get(i).setAmount(TextUtils.isEmpty(holder.etAddFarmerEar.getText().toString()) ? 0 : Integer.parseInt(holder.etAddFarmerEar.getText().toString()));//数量
                farmerBean.setAmount(TextUtils.isEmpty(holder.etAddFarmerEar.getText().toString()) ? 0 : Integer.parseInt(holder.etAddFarmerEar.getText().toString()));
            }
            // Every row is saved, whether or not its amount changed.
            mFarmerDaoHelper.addFarmerBean(farmerBean);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> {
            // Saves the typed amounts before the check, so checkData sees what is on screen rather
            // than the last stored values.
            updateList();
            if (checkData()) {
                setResult(121);
                finish();
            }
        });
        toolbarRight.setOnClickListener(v -> {//编辑--批量新建
            // With rows present, the amounts are saved and checked before the batch-add screen
            // opens; with no rows it opens directly.
            if (list.size() > 0) {
                updateList();
                if (checkData()) {
                    Intent intent1 = new Intent(this, AddFarmerListActivity.class);
                    intent1.putExtra("DeclarationGuid", declarationid);
                    intent1.putExtra("townId", townId);
                    intent1.putParcelableArrayListExtra("Jurisdiction", (ArrayList<? extends Parcelable>) Jurisdiction);
                    jumpToActivity(intent1);
                }

            } else {
                Intent intent1 = new Intent(this, AddFarmerListActivity.class);
                intent1.putExtra("DeclarationGuid", declarationid);
                intent1.putExtra("townId", townId);
                intent1.putParcelableArrayListExtra("Jurisdiction", (ArrayList<? extends Parcelable>) Jurisdiction);
                jumpToActivity(intent1);
            }

        });

        if (adapter != null) {
            adapter.setOnItemClickListener(new FarmerListAdapter.OnItemClickListener() {
                @Override
                public void onItemAddEarClick(View view, int position) {
                    // Saving first lets the earmark screen, and the reload in onResume after it,
                    // see the amounts typed here.
                    updateList();
                    Intent intent = new Intent(FarmerListActivity.this, DistributeRecordActivity.class);
                    // Passes the row's keys so the earmark screen can tie its records to this
                    // farmer; the eliminate flag is forwarded from this screen's own intent.
                    intent.putExtra("DeclarationAndFarmerGuid", list.get(position).getDeclarationAndFarmerGuid());
                    intent.putExtra("CountyCode", list.get(position).getCountyCode());//CountyCode
                    intent.putExtra("ObjID", list.get(position).getObjID());
                    intent.putExtra("id", declarationid);
                    intent.putExtra("animal", AnimalSecondType);
                    intent.putExtra("eliminate", getIntent().getBooleanExtra("eliminate", false));
                    intent.putExtra("EffectType", EffectType);
                    intent.putExtra("type", type);
                    intent.putExtra("ObjSSOUserID",list.get(position).getSSOUserID());
                    intent.putExtra("BindFarmObjID",list.get(position).getBindFarmObjID());
                    intent.putExtra("unifiedCode",list.get(position).getUnifiedCode());
                    jumpToActivity(intent);
                }

                @Override
                public void onItemDeleteEarClick(View view, int position) {
                    new AlertDialog.Builder(FarmerListActivity.this)
                            .setTitle("提示")
                            .setMessage("确定删除这条数据?")
                            .setNegativeButton("否", (dialogInterface, i) -> {

                            })
                            .setPositiveButton("是", (dialogInterface, i) -> {

                                // The delete runs in a posted message after the click callback
                                // returns. It removes the farmer row and all its earmarks by
                                // DeclarationAndFarmerGuid, then rebuilds list from the DAO so
                                // positions match storage again.
                                new Handler().post(() -> {
                                    mFarmerDaoHelper.deleteFarmerBean(list.get(position).getDeclarationAndFarmerGuid());
                                    mEarmarkDaoHelper.deleteEarmarkBeanListForFarmer(list.get(position).getDeclarationAndFarmerGuid());
                                    list.clear();
                                    list.addAll(mFarmerDaoHelper.queryFarmerBeanList(declarationid));
                                    adapter.notifyDataSetChanged();
                                    // The empty-state text follows the reloaded size; deleting the
                                    // last row shows it.
                                    if (list.size() > 0) {
                                        tvAgentNodata.setVisibility(View.GONE);
                                    } else {
                                        tvAgentNodata.setVisibility(View.VISIBLE);
                                    }
                                });
                            }).create().show();
                }

                @Override
                public void onItemSignClick(View view, int position) {//签名
                    updateList();
                    // Remembered so the signature result, handled under request code 1111, is
                    // written to this row.
                    signPosition = position;
                    //跳转签名画板
                    SignActivity.actionStartForResult(FarmerListActivity.this, list.get(position).getObjID() + "");
                }

                @Override
                public void onItemFileClick(View view, int position, int typePosition) {
                    updateList();
                    // Both positions are read back when the photo screen returns with request code
                    // 1008.
                    signPosition = position;
                    itemPosition = typePosition;
                    Intent intent = new Intent(FarmerListActivity.this, FarmerFileListActivity.class);
                    // ImageJson holds all photos of the row as one JSON array. Only those whose
                    // ImageType matches the tapped image config are sent; for example, from stored
                    // photos of types 1, 1 and 2, tapping the type-1 config sends two.
                    List<ImageJsonBean> imageJsonBeans = new Gson().fromJson(list.get(position).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
                    }.getType());
                    List<ImageJsonBean> imageJsonList = new ArrayList<>();

                    if (imageJsonBeans != null && imageJsonBeans.size()>0){
                        for (int i = 0; i < imageJsonBeans.size(); i++) {
                            if (imageJsonBeans.get(i).getImageType()== adapter.getImageConfigList(position).get(typePosition).getImageType()){
                                imageJsonList.add(imageJsonBeans.get(i));
                            }
                        }
                    }
                    intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) imageJsonList);

                    // The screen title, the image type and the maximum count all come from the
                    // same config entry as the filter above.
                    List<ImageConfig> imageConfigList = adapter.getImageConfigList(position);
                    intent.putExtra("title", imageConfigList.get(typePosition).getTopTitle());
                    intent.putExtra("ImageType", imageConfigList.get(typePosition).getImageType());
                    intent.putExtra("MaxCount", imageConfigList.get(typePosition).getMaxCount());
                    jumpToActivityForresult(intent, 1008);
                }
            });
        }
    }

    //验证是否填写完整
    private boolean checkData() {
        // Walks the rows and toasts about the first missing item it meets. A zero amount ends the
        // check at once, with the earmark message for types 101 to 103 and the quantity message
        // otherwise. A missing signature stops the loop, so at most one toast appears per call.
        for (FarmerBean farmerBean : list) {
            if (list.size() > 0 && farmerBean.getAmount() == 0 && (AnimalSecondType== 101||AnimalSecondType == 102|| AnimalSecondType == 103)) {
                UIUtils.showToast("你还没有填加耳标，请及时添加！");
                return true;
            }
            if (list.size() > 0 && farmerBean.getAmount() == 0 && !(AnimalSecondType== 101||AnimalSecondType == 102|| AnimalSecondType == 103)) {
                UIUtils.showToast("你还没有填加数量，请及时添加！");
                return true;
            }

            if (list.size() > 0 && TextUtils.isEmpty(farmerBean.getFarmerSign())) {//签名
                UIUtils.showToast("你还没有签名，请及时签名！");
                break;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Signature result: the returned sign string is written to the row recorded in
        // signPosition and saved.
        if (requestCode == 1111 && resultCode == 2222) {//回调上传签名
            list.get(signPosition).setFarmerSign(data.getStringExtra("sign"));
            FarmerBean farmerBean = list.get(signPosition);
            farmerBean.setFarmerSign(data.getStringExtra("sign"));
            mFarmerDaoHelper.addFarmerBean(farmerBean);
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 1008 && resultCode == 1008) {//----------回调照片
            // Photo result replaces the stored photos of the tapped type. Those matching the
            // config's ImageType are removed from the row's array, then the returned list is
            // appended. For example, stored types 1, 1, 2 plus one returned type-1 photo give 2,
            // 1, and an empty return clears that type.
            List<ImageJsonBean> fileList = data.getParcelableArrayListExtra("fileList");
            List<ImageJsonBean> list1 = mGson.fromJson(list.get(signPosition).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            if (list1 == null) {
                list1 = new ArrayList<>();
            }
            List<ImageJsonBean> imageJsonBeanList = new ArrayList<>();
            if (list1.size()>0) {
                for (int k = 0; k < list1.size(); k++) {
                    ImageConfig config = adapter.getImageConfigList(signPosition).get(itemPosition);
                    if (list1.get(k).getImageType() == config.getImageType()) {
                        imageJsonBeanList.add(list1.get(k));
                    }
                }
                list1.removeAll(imageJsonBeanList);
            }
            if (fileList != null && fileList.size() > 0) {
                list1.addAll(fileList);
            }
            // An array left empty is stored as an empty string instead of "[]".
            list.get(signPosition).setImageJson(list1.size() > 0 ? mGson.toJson(list1) : "");
            FarmerBean farmerBean = list.get(signPosition);
            farmerBean.setImageJson(list1.size() > 0 ? mGson.toJson(list1) : "");
            mFarmerDaoHelper.addFarmerBean(farmerBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        dismissProgressDialog();
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        AddFarmResult addFarmResult = mGson.fromJson(resultPublic.getEncryptionJson(), AddFarmResult.class);
    }

    @Override
    public void onLoadFail(String msg) {
        // Presenter failure closes the progress dialog and shows the message.
        dismissProgressDialog();
        UIUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity.
        ButterKnife.bind(this);
    }

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(final SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            if (direction == 1) {
                mFarmerDaoHelper.deleteFarmerBean(list.get(adapterPosition).getDeclarationAndFarmerGuid());
                mEarmarkDaoHelper.deleteEarmarkBeanListForFarmer(list.get(adapterPosition).getDeclarationAndFarmerGuid());
                list.clear();
                list.addAll(mFarmerDaoHelper.queryFarmerBeanList(declarationid));
                adapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    tvAgentNodata.setVisibility(View.GONE);
                } else {
                    tvAgentNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(FarmerListActivity.this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        leftMenu.addMenuItem(deleteItem);

    };

    /**
     * Index into the adapter's image config list for the row at signPosition; it is set by the
     * file button and used when the photo result arrives.
     */
    private int itemPosition;
    /**
     * Row index recorded by the sign and file buttons and read by onActivityResult to pick the row
     * to update.
     */
    private int signPosition;
}
