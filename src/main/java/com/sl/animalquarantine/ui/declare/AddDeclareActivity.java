/*
 * Runs the screen that creates or edits an animal transport declaration, keeps it as a local draft
 * and submits it with its signatures and images. initData loads the DeclareBean for the
 * DeclarationGuid extra, or starts a new random id, and fills the form from that row or from saved
 * preference defaults. Each picker callback calls run, which queues saveDB to rewrite the draft
 * row from the screen and the ID fields. Submitting is a chain of upload callbacks that share
 * index and ImageJsonList: postSign, then uploadImageJson, then uploadFarmImage, then upLoadAll,
 * which sends one DeclarationRequest through the presenter.
 */
package com.sl.animalquarantine.ui.declare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.request.DeclarationAnimalRequest;
import com.sl.animalquarantine.bean.request.DeclarationRequest;
import com.sl.animalquarantine.bean.request.EarmarkBeanRequest;
import com.sl.animalquarantine.bean.request.FarmerBeanRequest;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.GetRegulatoryObjectRequest;
import com.sl.animalquarantine.bean.result.AddDeclareResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.GetListByAgentSSOUserIDResult;
import com.sl.animalquarantine.bean.result.GetRegulatoryObjectResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.AddDeclarePresenter;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.qiniu.UploadImageUtils;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.addfarmer.FarmerListActivity;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.AddAnimalHzActivity;
import com.sl.animalquarantine.util.AnimalTypeUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.MyScrollView;
import com.sl.animalquarantine.view.SignActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps every form choice twice: as text in a view, and as an ID or type value in a field. saveDB
 * needs both, so a picker that sets only one of them leaves the saved draft inconsistent.
 */
public class AddDeclareActivity extends BaseActivity<AddDeclareContract.AddDeclarView, AddDeclarePresenter> implements AddDeclareContract.AddDeclarView {
    /**
     * Request code for DestinationChoiceActivity (0x3ea is 1002). onActivityResult accepts its
     * reply only when the result code is 1001.
     */
    public static final int REQUEST_CODE_DES = 0x3ea;
    public static int DECLARE_TYPE = 10;
    /**
     * Starts as the "ObjType" preference. Picking an agent owner overwrites it with that owner's
     * type, and every GetCertificatePointsRequest passes it through Integer.parseInt.
     */
    private String objType;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.et_declare_huozhu)
    TextView etDeclareHuozhu;
    //电话
    @BindView(R.id.et_declare_phone)
    EditText etDeclarePhone;
    //来源地
    @BindView(R.id.et_declare_come)
    TextView etDeclareCome;
    //乡镇
    @BindView(R.id.et_declare_town)
    TextView etDeclareTown;
    //数量
    @BindView(R.id.et_declare_number)
    EditText etDeclareNumber;
    //动物种类
    @BindView(R.id.et_declare_dwzl)
    TextView etDeclareDwzl;
    //单位
    @BindView(R.id.et_declare_danwei)
    TextView etDeclareDanwei;
    //用途
    @BindView(R.id.et_declare_yt)
    TextView etDeclareYt;
    //调运时间
    @BindView(R.id.et_declare_time)
    TextView etDeclareTime;
    //调运价格
    @BindView(R.id.et_declare_price)
    EditText etDeclarePrice;
    //备注
    @BindView(R.id.et_declare_bz)
    EditText etDeclareBz;
    //目的地（省市区+详细地址）
    @BindView(R.id.tv_declare_dddd)
    TextView tvDeclareDddd;
    @BindView(R.id.tv_declare_qydd)
    TextView tvDeclareQydd;
    @BindView(R.id.tv_declare_cslx)
    TextView tvDeclareCslx;
    @BindView(R.id.tv_declare_cslx_2)
    TextView tvDeclareCslx2;
    @BindView(R.id.ll_line_declare)
    AutoLinearLayout llLineDeclare;
    //调运养殖场户
    @BindView(R.id.et_declare_farmer)
    TextView etDeclareFarmer;
    @BindView(R.id.et_declare_csmc)
    EditText etDeclareCsmc;
    @BindView(R.id.et_declare_csmc_2)
    TextView etDeclareCsmc2;
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    @BindView(R.id.tv_declare_commit)
    TextView tvDeclareCommit;
    @BindView(R.id.iv_declare_back_top)
    ImageView ivDeclareBackTop;
    @BindView(R.id.img_qianming_base_info)
    ImageView imgQianmingBaseInfo;
    @BindView(R.id.tv_info_base_info)
    TextView tvInfoBaseInfo;
    @BindView(R.id.tv_chongxinbianji1_base_info)
    TextView tvChongxinbianji1BaseInfo;
    @BindView(R.id.rl1_base_info)
    RelativeLayout rl1BaseInfo;
    @BindView(R.id.tv_clear_base_info)
    TextView tvClearBaseInfo;
    @BindView(R.id.ll_declare_time)
    AutoLinearLayout llDeclareTime;
    @BindView(R.id.scroll_declare)
    MyScrollView scrollDeclare;
    @BindView(R.id.cb_eliminate)
    CheckBox cbEliminate;
    @BindView(R.id.iv_eliminate)
    ImageView ivTagEliminate;
    @BindView(R.id.lila_eliminate)
    AutoLinearLayout lilaTagEliminate;

    /**
     * Declaration loaded from the database in edit mode; stays null for a new one. It is read,
     * never written, and the amount and price watchers compare against it.
     */
    private DeclareBean bean;

    private List<String> timeList = new ArrayList<>();

    private int OwnerID;//货主ID
    private int EndObjectID;//目的地ID
    private int AgencyID;//乡镇ID
    private int UnitType;//数量单位类型
    private int EffectType;//用途类型
    private String IDCardNum;//身份证号
    private String LicenseNum;//营业执照号
    private int OwnerCertificateType;//证件类型0按身份证1按执照

    //目的地
    private int DestinationProvinceID;
    private int DestinationCityID;
    private int DestinationCountyID;
    private int DestinationType;//目的地类型
    private String DestinationAddress;//目的地地址
    private String EndPlaceName;//目的地名称
    private String EndCountyRegionName;//县级行政区名称
    private String EndProvinceRegionName;
    private String EndCityRegionName;

    //动物种类
    private int AnimalSecondType;
    private int AnimalThirdType;

    /**
     * Owners this user may declare for, read from the "myProfileAgentModelList" preference. The
     * owner popup's positions index straight into this list.
     */
    private List<MyProfileAgentModelListBean> agentList = new ArrayList<>();
    /**
     * Farmer rows stored under declarationid. It is reloaded in onResume and after
     * FarmerListActivity returns, and the upload chain walks it in order using index.
     */
    private List<FarmerBean> farmerBeanList = new ArrayList<>();
    /**
     * Agency choices from the last getRegion reply. Popup positions map straight to entries here,
     * so the list must not change while a popup is open.
     */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean> townList = new ArrayList<>();

    /**
     * Key shared by the declaration, farmer and earmark tables and by the signature screen. A new
     * declaration gets a random UUID in initData.
     */
    private String declarationid;
    /**
     * Source region names that are saved with the draft; province also seeds the region popup. The
     * three ints below hold the matching IDs.
     */
    private String province = "", city = "", district = "";

    private int provinceId = 0;
    private int cityId = 0;
    private int districtId = 0;

    private DeclareFileAdapter adapter;

    /**
     * JSON array of ImageJsonBean for the declaration's own images, mixing every ImageType. Each
     * entry's path is a local file until the upload replaces it with the returned URL.
     */
    private String ImageJson;

    /**
     * Jurisdiction of the chosen agency. saveDB stores it as JSON and FarmerListActivity receives
     * it, so it must follow every agency change.
     */
    private List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean> Jurisdiction = new ArrayList<>();

    /**
     * Working list for the upload chain. It holds the declaration's images while uploadImageJson
     * runs, then one farmer's images at a time.
     */
    private List<ImageJsonBean> ImageJsonList;

    /**
     * When true, getRegion fills the town silently and does not open the agency popup. Only a
     * click on the town field sets it to false.
     */
    private boolean isFirst = true;

    /**
     * Text rebuilt by upLoadAll from the main record, the farmers, the earmarks and the full
     * request, then written to the log file.
     */
    private String txt = "";

    /**
     * Last DeclareBean written by saveDB. upLoadAll sends it, with ImageJson swapped to uploaded
     * URLs, and the farmer result falls back to its amount.
     */
    private DeclareBean declareBean;

    /**
     * Image slots shown in rvDeclareFile. The adapter holds this same list object, so setImageView
     * refills it in place instead of replacing it.
     */
    private List<ImageConfig> imageConfigList = new ArrayList<>();

    /**
     * Shared cursor for the upload chain. It counts farmers in postSign and uploadFarmImage and
     * images in uploadImageJson, and is reset to 0 between stages.
     */
    private int index = 0;

    @BindView(R.id.rv_declare_file)
    RecyclerView rvDeclareFile;
    /**
     * Slot clicked in the image list. The 1008 result uses it to know which ImageType the returned
     * files replace.
     */
    private int itemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Farmer rows can change on other screens, so they are requeried here and the count text
        // is refreshed. An empty list leaves the old text in place.
        farmerBeanList = mFarmerDaoHelper.queryFarmerBeanList(declarationid);
        if (farmerBeanList.size() > 0) {
            etDeclareFarmer.setText(farmerBeanList.size() + "户");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No main row means run never saved this draft, so earmark and farmer rows already stored
        // under this id are removed rather than left orphaned.
        if (mDeclareDaoHelper.queryDeclareBean(declarationid) == null) {
            //如果主体表没数据 就把从表和场户表全删除了
            if (mEarmarkDaoHelper.queryEarmarkBeanList(declarationid) != null && mEarmarkDaoHelper.queryEarmarkBeanList(declarationid).size() > 0) {
                mEarmarkDaoHelper.deleteEarmarkBeanList(declarationid);
            }
            if (farmerBeanList != null && farmerBeanList.size() > 0) {
                mFarmerDaoHelper.deleteFarmerBeanList(declarationid);
            }
        }
    }

    @Override
    protected AddDeclarePresenter createPresenter() {
        return new AddDeclarePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_add;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Fills imageConfigList with cached ImageConfig rows that are not deleted and have business
     * type 2. A row's AnimalSecondType and EffectType filters pass when empty, when equal to "0",
     * or when the stored text holds the current value: AnimalSecondType as a whole number in the
     * list, EffectType checked with String.contains.
     */
    private void setImageView() {
        imageConfigList.clear();
        // The cached configs come from the "ImageConfig" preference. When that list is missing,
        // imageConfigList stays empty and the image list is hidden.
        List<ImageConfig> dataList = spUtils.getDataList("ImageConfig", ImageConfig.class);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // split("\\D+") turns "101,103" into [101, 103], so AnimalSecondType 103 passes
                // and 10 does not. A value of "0" matches any animal or purpose.
                if (dataList.get(i).getIsDeleted() == 0 && dataList.get(i).getBusinessType() == 2
                        && (TextUtils.isEmpty(dataList.get(i).getAnimalSecondType()) || (Arrays.asList(dataList.get(i).getAnimalSecondType().split("\\D+")).contains(AnimalSecondType + "") || dataList.get(i).getAnimalSecondType().equals("0")))
                        && (TextUtils.isEmpty(dataList.get(i).getEffectType()) || (dataList.get(i).getEffectType().contains(EffectType + "") || dataList.get(i).getEffectType().equals("0")))) {
                    imageConfigList.add(dataList.get(i));
                }
            }
        }
        // The adapter is given the current ImageJson again, so each slot can show the files
        // already chosen for its ImageType.
        if (imageConfigList != null && imageConfigList.size() > 0) {
            rvDeclareFile.setVisibility(View.VISIBLE);
            adapter.setImageJson(ImageJson);
            adapter.notifyDataSetChanged();
        } else {
            rvDeclareFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        objType = spUtils.getString("ObjType", "");
        declarationid = getIntent().getStringExtra("DeclarationGuid");
        // No DeclarationGuid extra means a new declaration with a fresh UUID. Otherwise bean is
        // loaded and may still be null if no row matches.
        if (TextUtils.isEmpty(declarationid)) {//新增
            toolbarTitle.setText(R.string.declare_add_title);
            declarationid = UUID.randomUUID().toString();
        } else {
            toolbarTitle.setText(R.string.declare_edit_title);
            bean = mDeclareDaoHelper.queryDeclareBean(declarationid);
        }

        // Vertical scrolling is turned off, so the list scrolls only as part of scrollDeclare.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeclareFile.setLayoutManager(linearLayoutManager);
        rvDeclareFile.addItemDecoration(new DividerItemDecoration(0, 0, 0, 0));
        // The adapter must exist before setDataToView or setImageView runs, since both call it.
        // initListener also attaches the click handler to it.
        adapter = new DeclareFileAdapter(imageConfigList, this, ImageJson);
        rvDeclareFile.setAdapter(adapter);

        agentList = spUtils.getDataList("myProfileAgentModelList", MyProfileAgentModelListBean.class);
        // A loaded row with a guid fills the form. Otherwise the animal, unit and type values last
        // stored by saveDB become the defaults.
        if (bean != null && bean.getDeclarationGuid() != null) {
            setDataToView();
        } else {
            etDeclareDwzl.setText(spUtils.getString("AnimalTypeName", ""));
            etDeclareDanwei.setText(spUtils.getString("UnitTypeName", ""));
            AnimalThirdType = spUtils.getInt("AnimalThirdType", 0);
            AnimalSecondType = spUtils.getInt("AnimalSecondType", 0);
            // The eliminate checkbox and its icon are shown only when AnimalSecondType is 101. A
            // new declaration starts unchecked.
            ivTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
            lilaTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
            cbEliminate.setChecked(false);

            UnitType = spUtils.getInt("UnitType", 0);

            setImageView();
            // With exactly one agent owner it is picked at once, and its profile is copied into
            // the same preference keys the owner popup writes.
            if (spUtils.getInt("IsAgent", 0) == 1) {
                if (agentList != null && agentList.size() == 1) {
                    etDeclareHuozhu.setText(agentList.get(0).getParentObj().getObjName());
                    etDeclarePhone.setText(agentList.get(0).getParentObj().getPhoneNum());
                    OwnerID = agentList.get(0).getParentObj().getObjID();
                    objType = agentList.get(0).getParentObj().getObjType() + "";
                    MySSOUserProfileModelBean parentObj = agentList.get(0).getParentObj();
                    spUtils.putInt("ObjID", parentObj.getObjID());
                    spUtils.putString("ObjName", parentObj.getObjName());
                    spUtils.putString("ProvinceRegionName", parentObj.getProvinceName());
                    spUtils.putInt("ProvinceRegionID", parentObj.getProvinceID());
                    spUtils.putString("CityRegionName", parentObj.getCityName());
                    spUtils.putInt("CityRegionID", parentObj.getCityID());
                    spUtils.putString("CountyRegionName", parentObj.getCountyName());
                    spUtils.putInt("CountyRegionID", parentObj.getCountyID());
                    spUtils.putString("CountyCode", parentObj.getCountyCode());
                    spUtils.putString("RegisteredAddress", parentObj.getRegisteredAddress());
                    spUtils.putString("HomeAddress", parentObj.getHomeAddress());
                    spUtils.putString("TownName", parentObj.getTownName());
                    spUtils.putString("UnifiedCode", parentObj.getUnifiedCode());
                    spUtils.putInt("TownID", parentObj.getTownID());
                    spUtils.putInt("ReviewStatus", parentObj.getReviewStatus());
                }
            } else if (spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20")) {
                //非养殖户
                etDeclareCome.setText(spUtils.getString("ProvinceRegionName", "") + spUtils.getString("CityRegionName", "") + spUtils.getString("CountyRegionName", ""));
                etDeclareTown.setText(spUtils.getString("AgencyName", ""));
                AgencyID = spUtils.getInt("AgencyID", 0);
                province = spUtils.getString("ProvinceRegionName", "");
                city = spUtils.getString("CityRegionName", "");
                district = spUtils.getString("CountyRegionName", "");

                provinceId = spUtils.getInt("ProvinceRegionID", 0);
                cityId = spUtils.getInt("CityRegionID", 0);
                districtId = spUtils.getInt("CountyRegionID", 0);
                // The agency lookup uses the district ID, or the city ID when no district is set;
                // for example districtId 0 and cityId 5 send 5. isFirst is still true, so
                // getRegion fills a single agency without a popup.
                mPresenter.getRegionFromNet(getRequestPublic(new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), districtId <= 0 ? cityId : districtId, Integer.parseInt(objType), 1, 0)));
            }
        }
    }

    public void setDataToView() {
        // A copied declaration rebuilds the animal name from its type IDs, preferring the
        // third-level name. An edited one shows its stored name.
        if (getIntent().getBooleanExtra("fromCopy", false)) {
            String str_lv2 = AnimalTypeUtils.getmInstance().getName(bean.getAnimalSecondType());
            String str_lv3 = AnimalTypeUtils.getmInstance().getName(bean.getAnimalThirdType());
            etDeclareDwzl.setText(!TextUtils.isEmpty(str_lv3) ? str_lv3 : str_lv2);
        } else {
            etDeclareDwzl.setText(bean.getAnimalTypeName());
        }
        AnimalSecondType = bean.getAnimalSecondType();
        AnimalThirdType = bean.getAnimalThirdType();
        ivTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
        lilaTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
        cbEliminate.setChecked(bean.getIsEliminate() == 1);

        etDeclareHuozhu.setText(bean.getOwnerName());
        etDeclarePhone.setText(bean.getOwnerTel());
        declarationid = bean.getDeclarationGuid();

        // The stored image JSON must reach the adapter before setImageView, or the slots would
        // show no files.
        ImageJson = bean.getImageJson();
        adapter.setImageJson(ImageJson);
        adapter.notifyDataSetChanged();

        etDeclareCome.setText(bean.getSourceProvinceRegionName() + bean.getSourceCityRegionName() + bean.getSourceCountyRegionName());
        etDeclareNumber.setText(String.valueOf(bean.getAmount()));
        etDeclareDanwei.setText(Common.getEnumTypeName(bean.getAmountUnitType(), 630));
        tvDeclareDddd.setText(StringUtils.getNotNULLStr(bean.getEndProvinceRegionName()) + StringUtils.getNotNULLStr(bean.getEndCityRegionName()) + StringUtils.getNotNULLStr(bean.getEndCountyRegionName()) + StringUtils.getNotNULLStr(bean.getEndAddress()));
        tvDeclareCslx2.setText(Common.getEnumTypeName(bean.getEndPlaceType(), 670));
        etDeclareCsmc2.setText("" + StringUtils.getNotNULLStr(bean.getEndPlaceName()));

        etDeclareTown.setText(bean.getAgencyName());
        etDeclareYt.setText(Common.getEnumTypeName(bean.getEffectType(), 610));
        etDeclareBz.setText(bean.getRemarks());
        // Animal names ending in 蜂 read the validity period from the month list; all others use
        // the day list. saveDB maps the text back the same way.
        etDeclareTime.setText(etDeclareDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthName(bean.getValidityPeriodType()) : Common.getTimeDayName(bean.getValidityPeriodType()));
        etDeclarePrice.setText(bean.getAveragePrice() > 0 ? bean.getAveragePrice() + "" : "");

        province = bean.getSourceProvinceRegionName();
        city = bean.getSourceCityRegionName();
        district = bean.getSourceCountyRegionName();

        provinceId = bean.getSourceProvinceRegionID();
        cityId = bean.getSourceCityRegionID();
        districtId = bean.getSourceCountyRegionID();

        // A stored jurisdiction is parsed directly. Without one the agency list is requested
        // again, and with isFirst true getRegion looks up the stored town name to recover it.
        if (!TextUtils.isEmpty(bean.getJurisdiction())) {
            Jurisdiction = new Gson().fromJson(bean.getJurisdiction(), new TypeToken<List<GgetAgencysResult.MyJsonModelBean.MyModelBean.JurisdictionBean>>() {
            }.getType());
        } else {
            isFirst = true;
            mPresenter.getRegionFromNet(getRequestPublic(new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), districtId <= 0 ? cityId : districtId, Integer.parseInt(objType), 1, 0)));
        }

        IDCardNum = bean.getIDCardNum();
        LicenseNum = bean.getLicenseNum();
        // An empty ID card number makes the certificate type 1; otherwise it is 0. The owner
        // result and GetRegulatoryObject apply the same rule.
        OwnerCertificateType = TextUtils.isEmpty(IDCardNum) ? 1 : 0;
        OwnerID = bean.getOwnerID();
        AgencyID = bean.getAgencyID();
        UnitType = bean.getAmountUnitType();
        EffectType = bean.getEffectType();
        EndObjectID = bean.getEndObjectID();


        EndCountyRegionName = bean.getEndCountyRegionName();
        EndProvinceRegionName = bean.getEndProvinceRegionName();
        EndCityRegionName = bean.getEndCityRegionName();
        //目的地
        DestinationProvinceID = bean.getEndProvinceRegionID();
        DestinationCityID = bean.getEndCityRegionID();
        DestinationCountyID = bean.getEndCountyRegionID();
        DestinationType = bean.getEndPlaceType();
        DestinationAddress = bean.getEndAddress();
        EndPlaceName = bean.getEndPlaceName();

        // The validity row is hidden once a destination is known; the destination result hides it
        // the same way.
        llDeclareTime.setVisibility(View.GONE);
        setImageView();
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        etDeclareHuozhu.setOnClickListener(v -> {

            // Agent users pick among their owners. Other users choose between creating an owner
            // and selecting one, and both screens reply with request and result code 10.
            if (spUtils.getInt("IsAgent", 0) == 1) {
                List<String> strings = new ArrayList<>();
                for (MyProfileAgentModelListBean agentBean : agentList) {
                    strings.add(agentBean.getParentObj().getObjName());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, etDeclareHuozhu, strings, (parent, v1, position, id) -> {
                    etDeclareHuozhu.setText(agentList.get(position).getParentObj().getObjName());
                    etDeclarePhone.setText(agentList.get(position).getParentObj().getPhoneNum());
                    OwnerID = agentList.get(position).getParentObj().getObjID();
                    objType = agentList.get(position).getParentObj().getObjType() + "";
                    MySSOUserProfileModelBean parentObj = agentList.get(position).getParentObj();
                    // The chosen owner's profile goes into preferences first, because
                    // GetRegulatoryObject reads "ObjID" from them for its request.
                    spUtils.putInt("ObjID", parentObj.getObjID());
                    spUtils.putString("ObjName", parentObj.getObjName());
                    spUtils.putString("ProvinceRegionName", parentObj.getProvinceName());
                    spUtils.putInt("ProvinceRegionID", parentObj.getProvinceID());
                    spUtils.putString("CityRegionName", parentObj.getCityName());
                    spUtils.putInt("CityRegionID", parentObj.getCityID());
                    spUtils.putString("CountyRegionName", parentObj.getCountyName());
                    spUtils.putInt("CountyRegionID", parentObj.getCountyID());
                    spUtils.putString("CountyCode", parentObj.getCountyCode());
                    spUtils.putString("RegisteredAddress", parentObj.getRegisteredAddress());
                    spUtils.putString("HomeAddress", parentObj.getHomeAddress());
                    spUtils.putString("TownName", parentObj.getTownName());
                    spUtils.putString("UnifiedCode", parentObj.getUnifiedCode());
                    spUtils.putInt("TownID", parentObj.getTownID());
                    spUtils.putInt("ReviewStatus", parentObj.getReviewStatus());
                    //获取货主证件信息
                    GetRegulatoryObject();
                    run();
                    PopUtils.getmInstance().closePopupWindow();
                });
            } else {
                List<String> strings = new ArrayList<>();
                strings.add("新增货主");
                strings.add("选择货主");
                PopUtils.getmInstance().showArrayPopWindow(this, etDeclareHuozhu, strings, (parent, v1, position, id) -> {
                    if (position == 0) {
                        jumpToActivityForresult(AddAnimalHzActivity.class, 10);
                    } else {
                        jumpToActivityForresult(SelectRegulatoryActivity.class, 10);
                    }
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });


        etDeclareTown.setOnClickListener(v -> {

            // Owner types "10" and "20" with exactly one agency cannot change it, because
            // getRegion already filled it.
            if (spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20")) {
                if (townList != null && townList.size() == 1) {
                    return;
                }
            }

            // The agency query needs a source city or district, so the user must choose the source
            // place first.
            if (cityId <= 0 && districtId <= 0) {
                UIUtils.showToast(getString(R.string.choice_start_tip));
            } else {
                showProgressDialog();
                // Clearing isFirst makes getRegion open the agency popup for this click.
                isFirst = false;
                mPresenter.getRegionFromNet(getRequestPublic(new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), districtId <= 0 ? cityId : districtId, Integer.parseInt(objType), 1, 0)));
            }

        });

        etDeclareTime.setOnClickListener(v -> {

            if (TextUtils.isEmpty(etDeclareDwzl.getText().toString())) {
                UIUtils.showToast(getString(R.string.choice_animal_tip));
            } else {
                //省内调运
                if (provinceId == DestinationProvinceID) {
                    // When source and destination province IDs are equal, the validity period
                    // picker does not open.
                    return;
                }
                if (etDeclareDwzl.getText().toString().endsWith("蜂")) {
                    timeList.clear();
                    for (CommonBean commonBean : Common.getTimeMonthList()) {
                        timeList.add(commonBean.getName());
                    }
                } else {
                    timeList.clear();
                    for (CommonBean commonBean : Common.getTimeDayList()) {
                        timeList.add(commonBean.getName());
                    }
                }
                PopUtils.getmInstance().showArrayPopWindow(this, etDeclareTime, timeList, (parent, v1, position, id) -> {
                    etDeclareTime.setText(timeList.get(position));
                    run();
                    PopUtils.getmInstance().closePopupWindow();
                });
            }

        });
        etDeclareCome.setOnClickListener(v -> {

            // Only owner type "30" can change the source region. Once farmers exist it is locked,
            // since they belong to the current source.
            if (!spUtils.getString("ObjType", "").equals("30")) {
                return;
            }
            if (mFarmerDaoHelper.queryFarmerBeanList(declarationid) != null && mFarmerDaoHelper.queryFarmerBeanList(declarationid).size() > 0) {
                UIUtils.showToast("请先删除养殖场户，再重新选择");
                PopUtils.getmInstance().closePopupWindow();
                return;
            }

            // With no region chosen yet, the popup opens at the fallback province name and ID 40.
            // Otherwise it reopens at the saved province, city and district.
            PopUtils.getmInstance().showRegionPopWindow(this, etDeclareCome, false, false, province.equals("") ? "河北省" : province, city, district, "", provinceId == 0 ? 40 : provinceId, cityId, districtId, 0, (province1, city1, area, provinceCode, provinceId1, cityId1, areaId, pId) -> {

                etDeclareCome.setText(province1 + city1 + area);
                this.province = province1;
                this.city = city1;
                this.district = area;
                provinceId = provinceId1;
                cityId = cityId1;
                districtId = areaId;
                // Picking a new region clears the agency, because agencies depend on the region;
                // "canChoiceFarmer" is stored as true when no district was chosen.
                spUtils.putBoolean("canChoiceFarmer", districtId == 0);
                etDeclareTown.setText("");
                AgencyID = 0;
                run();
                PopUtils.getmInstance().closePopupWindow();

            });
        });
        etDeclareDwzl.setOnClickListener(v -> {
            if (!spUtils.getString("ObjType", "").equals("30")) {
                // For owner types other than "30", opening the animal picker deletes this
                // declaration's farmers and earmarks at once, even if the popup is then dismissed.
                mFarmerDaoHelper.deleteFarmerBeanList(declarationid);
                mEarmarkDaoHelper.deleteEarmarkBeanList(declarationid);
                farmerBeanList = new ArrayList<>();
                etDeclareFarmer.setText("");
            } else {
                if (farmerBeanList.size() > 0) {
                    UIUtils.showToast("请先删除养殖户信息");
                    return;
                }
            }
            // A first-column click gives an empty detailName and is rejected. A name starting with
            // "其他" opens a dialog for typed text, while the type IDs and unit still come from the
            // popup.
            PopUtils.getmInstance().showAnimalPopWindow(this, 1, etDeclareDwzl, true, "", "", "", 0, 0, 0, (firstName, detailName, otherName, firstID, detailID, otherID, unitType) -> {
                //防止点击的是第一列
                if (TextUtils.isEmpty(detailName)) {
                    UIUtils.showToast(getString(R.string.wrong_animal_tip));
                    return;
                }
                AnimalSecondType = detailID;
                AnimalThirdType = otherID;
                //点击的是其他
                if (detailName.startsWith("其他") || otherName.startsWith("其他")) {
                    //输入动物种类
                    showInputAnimalDialog();
                } else {
                    etDeclareDwzl.setText(!TextUtils.isEmpty(otherName) ? otherName : TextUtils.isEmpty(detailName) ? "" : detailName);

                    ivTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
                    lilaTagEliminate.setVisibility(AnimalSecondType == 101 ? View.VISIBLE : View.GONE);
                    cbEliminate.setChecked(false);
                }
                // The animal type filters the image slots, so setImageView runs again; the
                // animal's default unit replaces any earlier unit choice.
                setImageView();
                etDeclareDanwei.setText(Common.getEnumTypeName(unitType, 630));
                UnitType = unitType;
                etDeclareDwzl.setError(null);
                run();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        etDeclareDanwei.setOnClickListener(v -> {
            List<String> strings = new ArrayList<>();
            for (EnumTextArrayBean arrayBean : Common.getEnumTextArray(630)) {
                strings.add(arrayBean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, etDeclareDanwei, strings, (parent, v1, position, id) -> {
                etDeclareDanwei.setText(strings.get(position));
                // The chosen text is turned back into its value in enum group 630, so UnitType and
                // the shown unit stay paired.
                UnitType = Common.getEnumTypeValue(strings.get(position), 630);
                run();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        etDeclareYt.setOnClickListener(v -> {
            List<String> strings = new ArrayList<>();
            for (EnumTextArrayBean arrayBean : Common.getEnumTextArray(610)) {
                strings.add(arrayBean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, etDeclareYt, strings, (parent, v1, position, id) -> {
                etDeclareYt.setText(strings.get(position));
                EffectType = Common.getEnumTypeValue(strings.get(position), 610);
                // The purpose also filters image slots, so the list is rebuilt before the draft is
                // saved.
                setImageView();
                run();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        cbEliminate.setOnClickListener(view -> {
            // Earmark rules differ when this box is checked. If earmarks exist, the user must
            // confirm, and confirming deletes them and resets the amount to 0.
            if (mEarmarkDaoHelper.queryEarmarkBeanList(declarationid) != null && mEarmarkDaoHelper.queryEarmarkBeanList(declarationid).size() > 0) {
                new AlertDialog.Builder(AddDeclareActivity.this)
                        .setTitle("警告")
                        .setMessage("由于耳标的验证规则不一样，此操作会清除目前所有的耳标数据，请谨慎操作！")
                        .setNegativeButton("放弃操作", (dialog, which) -> {
                            // The click has already toggled the box, so cancelling toggles it
                            // back.
                            cbEliminate.setChecked(!cbEliminate.isChecked());
                        })
                        .setPositiveButton("继续修改", (dialog, which) -> {
                            mEarmarkDaoHelper.deleteEarmarkBeanList(declarationid);
                            etDeclareNumber.setText("0");
                            run();
                        })
                        .create().show();
            }
        });

        tvDeclareDddd.setOnClickListener(v -> {
            //目的地（省，市、区、详细地址）
            jumpToActivityForresult(DestinationChoiceActivity.class, REQUEST_CODE_DES);
        });
        etDeclareFarmer.setOnClickListener(v -> {

            // Farmer entry needs agency, animal and purpose first, because all three go to
            // FarmerListActivity; its result uses request code 121.
            if (TextUtils.isEmpty(etDeclareTown.getText().toString())) {
                UIUtils.showToast(getString(R.string.choice_town_tip));
            } else if (TextUtils.isEmpty(etDeclareDwzl.getText().toString())) {
                UIUtils.showToast(getString(R.string.choice_animal_tip));
            } else if (TextUtils.isEmpty(etDeclareYt.getText().toString())) {
                UIUtils.showToast("请先选择用途");
            } else {
                Intent intent = new Intent(this, FarmerListActivity.class);
                intent.putExtra("declarationid", declarationid);
                intent.putExtra("AnimalSecondType", AnimalSecondType);
                intent.putExtra("eliminate", cbEliminate.isChecked());
                intent.putExtra("AgencyID", AgencyID);
                intent.putExtra("EffectType", EffectType);
                intent.putExtra("townName", etDeclareTown.getText().toString());
                intent.putParcelableArrayListExtra("Jurisdiction", (ArrayList) Jurisdiction);
                jumpToActivityForresult(intent, 121);
            }

        });
        cbDeclare.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The commit button turns red only while the agreement box is checked, and the click
            // handler checks the same box.
            tvDeclareCommit.setBackgroundResource(isChecked ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
        });
        rl1BaseInfo.setOnClickListener(v -> {
            SignActivity.actionStartForResult(AddDeclareActivity.this, declarationid + "");
        });
        tvChongxinbianji1BaseInfo.setOnClickListener(v -> {
            SignActivity.actionStartForResult(AddDeclareActivity.this, declarationid + "");
        });
        tvClearBaseInfo.setOnClickListener(v -> {
            // Loading resource 0 clears the signature image only; the stored signature and other
            // views are left as they are.
            Glide.with(AddDeclareActivity.this).load(0).into(imgQianmingBaseInfo);
            //删除
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //动态添加图片列表
                Intent intent = new Intent(AddDeclareActivity.this, FarmerFileListActivity.class);
                intent.putExtra("title", imageConfigList.get(position).getTopTitle());
                itemPosition = position;
                // The adapter position picks the config. Only files of that config's ImageType are
                // passed on, with its title and MaxCount, and itemPosition is kept for the 1008
                // result.
                List<ImageJsonBean> imageJsonBeanList = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
                }.getType());
                List<ImageJsonBean> imageJsonList = new ArrayList<>();
                if (imageJsonBeanList != null && imageJsonBeanList.size() > 0) {
                    for (int i = 0; i < imageJsonBeanList.size(); i++) {
                        if (imageJsonBeanList.get(i).getImageType() == imageConfigList.get(position).getImageType()) {
                            imageJsonList.add(imageJsonBeanList.get(i));
                        }
                    }
                }
                intent.putParcelableArrayListExtra("fileList", (ArrayList) imageJsonList);
                intent.putExtra("ImageType", imageConfigList.get(position).getImageType());
                intent.putExtra("MaxCount", imageConfigList.get(position).getMaxCount());
                jumpToActivityForresult(intent, 1008);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        scrollDeclare.setOnScrollChanged((l, t, oldl, oldt) -> {
            // The back-to-top icon shows once the page has scrolled at all, t > 0.
            ivDeclareBackTop.setVisibility(t > 0 ? View.VISIBLE : View.GONE);
        });
        ivDeclareBackTop.setOnClickListener(v -> {
            scrollDeclare.scrollTo(0, 0);
        });

        tvDeclareCommit.setOnClickListener(v -> {
            if (cbDeclare.isChecked()) {
                addDeclare();
            }
        });
        etDeclareNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeclareNumber.setError(null);
                // Once a draft row exists, every change to the amount is saved. With no row, text
                // is saved only when it differs from bean's amount, and bean is null for a new
                // declaration, so nothing is saved.
                if (mDeclareDaoHelper.queryDeclareBean(declarationid) != null) {
                    run();
                } else if (s.toString().length() > 0) {
                    if (bean != null && !s.toString().equals(bean.getAmount() + "")) {
                        run();
                    }
                }

            }
        });
        etDeclarePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the amount watcher, compared against bean's average price.
                if (mDeclareDaoHelper.queryDeclareBean(declarationid) != null) {
                    run();
                } else if (s.toString().length() > 0) {
                    if (bean != null && !s.toString().equals(bean.getAveragePrice() + "")) {
                        run();
                    }
                }
            }
        });
    }

    /**
     * 增加调运单
     */
    public void addDeclare() {
        //防止快速点击
        if (UIUtils.isFastDoubleClick()) {
            // Checks run in a fixed order, and the first failure shows its message and returns. A
            // blank amount, or one starting with ".", fails before the parseInt below.
            return;
        } else if (TextUtils.isEmpty(etDeclareYt.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_yt_tip));
            etDeclareYt.requestFocus();
            etDeclareYt.requestFocusFromTouch();
            return;
        } else if (TextUtils.isEmpty(etDeclareHuozhu.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_hz_tip));
            scrollDeclare.scrollTo(0, 0);
            return;
        } else if (TextUtils.isEmpty(etDeclareCome.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_start_tip));
            scrollDeclare.scrollTo(etDeclareCome.getScrollX(), etDeclareCome.getScrollY());
            return;
        } else if (TextUtils.isEmpty(etDeclareTown.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_town_tip));
            etDeclareTown.setError(getString(R.string.choice_town_tip));
            etDeclareTown.requestFocusFromTouch();
            scrollDeclare.scrollTo(etDeclareTown.getScrollX(), etDeclareTown.getScrollY());
            return;
        } else if (TextUtils.isEmpty(etDeclareNumber.getText().toString()) || etDeclareNumber.getText().toString().startsWith(".")) {
            UIUtils.showToast(getString(R.string.number_tip));
            scrollDeclare.scrollTo(etDeclareNumber.getScrollX(), etDeclareNumber.getScrollY());
            etDeclareNumber.setError(getString(R.string.number_tip));
            etDeclareNumber.requestFocusFromTouch();
            return;
        } else if (Integer.parseInt(etDeclareNumber.getText().toString()) == 0) {
            // Text such as "0" or "00" parses to 0 and is rejected.
            UIUtils.showToast(getString(R.string.number_tip));
            scrollDeclare.scrollTo(etDeclareNumber.getScrollX(), etDeclareNumber.getScrollY());
            etDeclareNumber.setError(getString(R.string.number_tip));
            etDeclareNumber.requestFocusFromTouch();
            return;
        } else if (TextUtils.isEmpty(etDeclareDwzl.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_animal_tip));
            etDeclareDwzl.setError(getString(R.string.choice_animal_tip));
            etDeclareDwzl.requestFocusFromTouch();
            scrollDeclare.scrollTo(etDeclareDwzl.getScrollX(), etDeclareDwzl.getScrollY());
            return;
        } else if (TextUtils.isEmpty(etDeclareDanwei.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_dw_tip));
            scrollDeclare.scrollTo(etDeclareDanwei.getScrollX(), etDeclareDanwei.getScrollY());
            etDeclareDanwei.requestFocus();
            etDeclareDanwei.requestFocusFromTouch();
            return;
        } else if (TextUtils.isEmpty(tvDeclareDddd.getText().toString())) {
            UIUtils.showToast(getString(R.string.choice_des_tip));
            scrollDeclare.scrollTo(tvDeclareDddd.getScrollX(), tvDeclareDddd.getScrollY());
            tvDeclareDddd.setError(getString(R.string.choice_des_tip));
            tvDeclareDddd.requestFocus();
            tvDeclareDddd.requestFocusFromTouch();
            return;
        } else if (farmerBeanList != null && farmerBeanList.size() != 0) {
            // At least one farmer is required, and every farmer needs a signature value before
            // anything is uploaded.
            for (FarmerBean farmerBean : farmerBeanList) {
                if (TextUtils.isEmpty(farmerBean.getFarmerSign())) {
                    UIUtils.showToast(getString(R.string.choice_sign_tip));
                    return;
                }
            }
        } else {
            UIUtils.showToast(getString(R.string.choice_farm_tip));
            return;
        }
        // The draft is saved before uploading so the request is built from the current screen.
        // postSign starts the chain at farmer 0 and relies on farmerBeanList being non-empty.
        index = 0;
        ImageJsonList = new ArrayList<>();
        showProgressDialog(AddDeclareActivity.this, getString(R.string.uplod_tip));
        saveDB();
        index = 0;
        postSign();
    }

    private void upLoadIamge(String DeclarationAndFarmerGuid, String imagePath, int ImageUploadType, int ImageType, String uuid, int position) {
        Log.i(TAG, imagePath + "");
        // The key combines date, ImageUploadType (2 for the declaration, 1 for a farmer),
        // ImageType, user ID and a fresh UUID, so every upload gets a new name.
        String qiniuPath = "QCImage/" + RandomNumberActivity.date() + "/" + ImageUploadType + "/" + ImageType + "/" + spUtils.getInt("SSOUserID", 0) + "/" + uuid + ".jpg";
        UploadImageUtils.getInstance().upLoad(imagePath.trim(), qiniuPath, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    Log.i(TAG, url);
                    // The list entry now holds the URL. A later run sees a path that is not a file
                    // and has no "/storage", so it skips the entry instead of uploading it again.
                    ImageJsonList.get(position).setImagePath(url);
                    // A null guid marks a declaration image, and index is the image position. For
                    // a farmer, index is the farmer position, and the farmer row is saved after
                    // each image.
                    if (DeclarationAndFarmerGuid == null) {//为空－主表
                        index++;
                        uploadImageJson(index);
                    } else {
                        FarmerBean farmerBean = farmerBeanList.get(index);
                        farmerBean.setImageJson(new Gson().toJson(ImageJsonList));
                        mFarmerDaoHelper.addFarmerBean(farmerBean);
                        int i = position + 1;
                        // After a farmer's last image, for example position 2 of 3, the next
                        // farmer starts at image 0. Otherwise the next image of the same farmer
                        // follows.
                        if (ImageJsonList.size() == i) {
                            index++;
                            uploadFarmImage(0);
                        } else {
                            // The next image of the same farmer goes through uploadFarmImage,
                            // which does the file-exists check.
                            uploadFarmImage(i);
                        }
                    }
                } else {
                    UIUtils.showToast("图片上传失败");
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailed(String msg) {
                UIUtils.showToast("图片上传失败" + msg);
                dismissProgressDialog();
            }

        });


    }

    private void uploadFarmImage(int position) {
        LogUtils.i(TAG, ImageJson + "");
        // Reaching the farmer count ends the image stage, and upLoadAll sends the whole
        // declaration.
        if (index == farmerBeanList.size()) {
            upLoadAll();
        } else {
            // Each call parses the current farmer's JSON again, so URLs written by upLoadIamge are
            // already in it. A farmer with no images is skipped.
            ImageJsonList = new Gson().fromJson(farmerBeanList.get(index).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            Log.i(TAG, farmerBeanList.get(index).getImageJson() + "");
            if (ImageJsonList != null && ImageJsonList.size() > 0) {
                //ImageUploadType类型，（1－养殖场户、2－主表）
                if (position == ImageJsonList.size()) {
                    index++;
                    uploadFarmImage(0);
                } else {
                    // Existing files are uploaded. A missing path containing "/storage" stops the
                    // chain with a message. Any other missing path counts as uploaded, and the
                    // next image follows.
                    if (new File(ImageJsonList.get(position).getImagePath()).exists()) {
                        upLoadIamge(farmerBeanList.get(index).getDeclarationAndFarmerGuid(), ImageJsonList.get(position).getImagePath(), 1, ImageJsonList.get(position).getImageType(), UUID.randomUUID().toString(), position);
                    } else {
                        if (ImageJsonList.get(position).getImagePath().contains("/storage")) {
                            dismissProgressDialog();
                            UIUtils.showToast("本地图片不存在");
                        } else {
                            uploadFarmImage(position + 1);
                        }
                    }
                }
            } else {
                index++;
                uploadFarmImage(0);
            }
        }

    }

    private void uploadImageJson(int position) {
        // When the position reaches the list size, the URL list replaces ImageJson in declareBean
        // in memory, and the farmer images start from farmer 0.
        if (position == ImageJsonList.size()) {
            ImageJson = mGson.toJson(ImageJsonList);
            declareBean.setImageJson(ImageJson);
            index = 0;
            uploadFarmImage(0);//开始上传养殖户
        } else if (ImageJsonList.size() > 0) {
            // Same file rules as uploadFarmImage. Skipping a non-file path advances index, which
            // is also the position here.
            if (new File(ImageJsonList.get(position).getImagePath()).exists()) {
                upLoadIamge(null, ImageJsonList.get(position).getImagePath(), 2, ImageJsonList.get(position).getImageType(), UUID.randomUUID().toString(), position);
            } else {
                if (ImageJsonList.get(position).getImagePath().contains("/storage")) {
                    dismissProgressDialog();
                    UIUtils.showToast("本地图片不存在");
                } else {
                    index++;
                    uploadImageJson(index);
                }

            }
        } else {
            // An empty list moves straight to the farmers' images, starting with the first
            // farmer's list.
            index = 0;
            ImageJsonList = new Gson().fromJson(farmerBeanList.get(index).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            uploadFarmImage(0);
        }
    }

    /**
     * Uploads each farmer's signature that is a local file (an absolute path) and replaces it with
     * the returned URL. Signatures that are not paths count as already uploaded and are skipped. When
     * index reaches the farmer count, main images start, or farmer images if there are no main
     * images.
     */
    private void postSign() {
        if (index == farmerBeanList.size()) {
            Log.i(TAG, ImageJson + "");
            //开始上传图片
            index = 0;
            // Declaration images come from the ImageJson field, not from the saved row. With none,
            // the farmer images start at once.
            ImageJsonList = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            if (ImageJsonList != null && ImageJsonList.size() > 0) {
                uploadImageJson(index);
            } else {
                index = 0;
                ImageJsonList = new Gson().fromJson(farmerBeanList.get(index).getImageJson(), new TypeToken<List<ImageJsonBean>>() {
                }.getType());
                uploadFarmImage(0);
            }
            return;
        }
        List<String> pathList = new ArrayList<>();
        //防止重新编辑的时候
        if (index != -1) {
            if (TextUtils.isEmpty(farmerBeanList.get(index).getFarmerSign())) {
                UIUtils.showToast("图片上传失败：场户签名未找到");
                dismissProgressDialog();
                return;
            } else {
                // A value starting with "/" is a local path and must exist. Other values count as
                // already uploaded.
                if (farmerBeanList.get(index).getFarmerSign().startsWith("/") && !new File(farmerBeanList.get(index).getFarmerSign()).exists()) {
                    UIUtils.showToast("图片上传失败：场户签名未找到");
                    dismissProgressDialog();
                    return;
                }
            }
            if (!farmerBeanList.get(index).getFarmerSign().startsWith("/")) {
                index++;
                postSign();
                return;
            } else {
                pathList.add(farmerBeanList.get(index).getFarmerSign());
            }
        }
        //上传签名
        String hour = RandomNumberActivity.hour();//生成随机数
        String uuidRandomNumber = RandomNumberActivity.uuidRandomNumber();//生成随机数
        // Signatures go under date, "FarmSign" and user ID, with an hour value and random number
        // as the name.
        String qiniuPath = RandomNumberActivity.date() + "/FarmSign/" + spUtils.getInt("SSOUserID", 0) + "/" + hour + uuidRandomNumber + ".jpg";
        UploadImageUtils.getInstance().upLoad(pathList.get(0), qiniuPath, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    Log.i(TAG, url);
                    FarmerBean farmerBean = farmerBeanList.get(index);
                    // The URL is written back to the farmer row at once, so a later attempt finds
                    // a value that is no path and skips this signature.
                    farmerBean.setFarmerSign(url);
                    mFarmerDaoHelper.addFarmerBean(farmerBean);
                    index++;
                    postSign();
                } else {
                    UIUtils.showToast("图片上传失败");
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailed(String msg) {
                UIUtils.showToast("图片上传失败" + msg);
                dismissProgressDialog();
            }

        });
    }

    private void saveDB() {
        // The animal and unit choices are also stored as preferences; initData reads them as
        // defaults for the next new declaration.
        spUtils.putString("AnimalTypeName", etDeclareDwzl.getText().toString());
        spUtils.putString("UnitTypeName", etDeclareDanwei.getText().toString());
        spUtils.putInt("UnitType", UnitType);
        spUtils.putInt("AnimalSecondType", AnimalSecondType);
        spUtils.putInt("AnimalThirdType", AnimalThirdType);
        // A new bean is built on each call, and addDeclareBean writes it under the same
        // declarationid. Status goes back to 0 and TimeCreated to now on every save.
        declareBean = new DeclareBean();
        declareBean.setImageJson(ImageJson);
        declareBean.setDeclarationGuid(declarationid);
        declareBean.setOwnerID(OwnerID);
        declareBean.setDeclaraUserName(spUtils.getString("ObjName", ""));
        declareBean.setDeclaraUserTel(spUtils.getString("LoginName", ""));
        declareBean.setOwnerTel(etDeclarePhone.getText().toString());
        declareBean.setSourceProvinceRegionName(province);
        declareBean.setSourceCityRegionName(city);
        declareBean.setSourceCountyRegionName(district);
        declareBean.setAnimalSecondType(AnimalSecondType);
        declareBean.setIsEliminate(cbEliminate.isChecked() ? 1 : 0);
        declareBean.setAnimalThirdType(AnimalThirdType);

        // Blank amount or price is saved as 0. Any other text goes to parseInt or parseDouble as
        // it stands.
        declareBean.setAmount(TextUtils.isEmpty(etDeclareNumber.getText().toString()) ? 0 : Integer.parseInt(etDeclareNumber.getText().toString()));
        declareBean.setAmountUnitType(UnitType);
        declareBean.setOwnerCertificateType(OwnerCertificateType);
        declareBean.setIDCardNum(IDCardNum);
        declareBean.setLicenseNum(LicenseNum);
        declareBean.setAmountUnitName(etDeclareDanwei.getText().toString());
        declareBean.setSourceProvinceRegionID(provinceId);
        declareBean.setSourceCityRegionID(cityId);
        declareBean.setSourceCountyRegionID(districtId);
        declareBean.setAgencyID(AgencyID);
        declareBean.setAgencyName(etDeclareTown.getText().toString());
        declareBean.setEffectType(EffectType);
        declareBean.setEndObjectID(EndObjectID);
        //目的地
        declareBean.setEndProvinceRegionID(DestinationProvinceID);
        declareBean.setEndCityRegionID(DestinationCityID);
        declareBean.setEndCountyRegionID(DestinationCountyID);
        declareBean.setEndPlaceType(DestinationType);
        declareBean.setEndAddress(DestinationAddress);
        declareBean.setEndPlaceName(EndPlaceName);
        declareBean.setEndCountyRegionName(EndCountyRegionName);
        declareBean.setEndProvinceRegionName(EndProvinceRegionName);
        declareBean.setEndCityRegionName(EndCityRegionName);
        declareBean.setRemarks(etDeclareBz.getText().toString());
        //目的地
        declareBean.setFarmerCount(farmerBeanList.size());
        declareBean.setStatus(0);
        declareBean.setAnimalTypeName(etDeclareDwzl.getText().toString());
        declareBean.setOwnerName(etDeclareHuozhu.getText().toString());
        declareBean.setSourceAddress("");
        declareBean.setAveragePrice(TextUtils.isEmpty(etDeclarePrice.getText().toString()) ? 0 : Double.parseDouble(etDeclarePrice.getText().toString()));
        // The validity text maps back to its ID through the month list when the animal name ends
        // in 蜂, and through the day list otherwise.
        declareBean.setValidityPeriodType(etDeclareDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthID(etDeclareTime.getText().toString()) : Common.getTimeDayID(etDeclareTime.getText().toString()));
        declareBean.setUpdatedBy(spUtils.getInt("SSOUserID", 0));
        declareBean.setTimeCreated(TimeUtils.getTime());
        declareBean.setJurisdiction(new Gson().toJson(Jurisdiction));
        // The person type is 30 when the app package name equals "com.sl.animalquarantine", and 20
        // in any other build.
        declareBean.setDeclarationPersonType(UIUtils.getPackageName().equals("com.sl.animalquarantine") ? 30 : 20);

        mDeclareDaoHelper.addDeclareBean(declareBean);
    }

    private void upLoadAll() {

        //正式执行逻辑
        List<FarmerBean> farmerBeanList = mFarmerDaoHelper.queryFarmerBeanList(declarationid);
        // The farmer list is read again from the database, so it includes the signature and image
        // URLs written during upload; this local list hides the field.
        List<EarmarkBean> earmarkBeanList = mEarmarkDaoHelper.queryEarmarkBeanList(declarationid);
        //主体
        Gson gson = new Gson();
        // Each bean is written to JSON and read back as its request class, so only fields whose
        // names match carry over.
        final DeclarationAnimalRequest declarationAnimalRequest = gson.fromJson(gson.toJson(declareBean), DeclarationAnimalRequest.class);
        // txt is started afresh here, and the text is written to the log file below.
        txt = "主体信息：\n";
        txt += mGson.toJson(declarationAnimalRequest) + "\n";
        //具体的场户
        final List<FarmerBeanRequest> arrayFarmer = gson.fromJson(gson.toJson(farmerBeanList), new TypeToken<List<FarmerBeanRequest>>() {
        }.getType());
        txt += "场户信息：\n";
        txt += mGson.toJson(farmerBeanList) + "\n";
        //耳标
        final List<EarmarkBeanRequest> arrayEarmark = gson.fromJson(gson.toJson(earmarkBeanList), new TypeToken<List<EarmarkBeanRequest>>() {
        }.getType());
        txt += "耳标信息：\n";
        txt += mGson.toJson(arrayEarmark) + "\n";
        DeclarationRequest declarationRequest = new DeclarationRequest(declarationAnimalRequest, arrayFarmer, arrayEarmark);
        // The log file name is the date, a UUID and the owner's phone, so each submit writes a new
        // file.
        txt += "完整信息：" + getRequestPublic(declarationRequest) + "\n";
        //保存本地
        saveFile(new SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis()) + UUID.randomUUID().toString() + "_" + declareBean.getOwnerTel(), txt);

        // The request goes out only after the log file has been written. onLoadSuccess and
        // onLoadFail handle the reply.
        mPresenter.getDataFromNet(getRequestPublic(declarationRequest));
    }


    private void saveFile(String title, String text) {
        // The log goes into the "aq" folder under the app's private files directory, which is
        // created first if missing.
        String savePath = getFilesDir().getAbsolutePath() + File.separator + "aq" + File.separator;
        File dir_ = new File(savePath);
        if (!dir_.exists()) {//判断文件夹是否存在,如果不存在则创建文件夹
            dir_.mkdirs();
        }
        File file = new File(dir_, title + ".txt");
        OutputStream outputStream = null;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(text.getBytes());
        byte[] buffer = new byte[8000 * 1024];
        int len;
        try {
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream = new FileOutputStream(file);
                outputStream.write(buffer, 0, len);
                outputStream.close();
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The log is also uploaded under "applog/aq/" plus the date. A failure is only logged and
        // does not stop the submit.
        String key = "applog/aq/" + RandomNumberActivity.date() + "/" + file.getName();
        UploadImageUtils.getInstance().upLoadForLog(file.getAbsolutePath(), key, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void onFailed(String msg) {
                Log.i("qwe", msg);
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A destination sets both its display text and the End and Destination fields used by
        // saveDB.
        if (requestCode == REQUEST_CODE_DES && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean model = data.getParcelableExtra("bean");
            tvDeclareDddd.setText(model.getProvinceName() + model.getCityName() + model.getCountyName() + (TextUtils.isEmpty(model.getDestinationAddress()) ? "" : model.getDestinationAddress()));
            tvDeclareDddd.setError(null);
            tvDeclareCslx2.setText(Common.getEnumTypeName(model.getDestinationType(), 670));
            etDeclareCsmc2.setText(model.getDestinationName() + "");
            EndObjectID = model.getObjID();

            //目的地
            DestinationProvinceID = model.getDestinationProvinceID();
            DestinationCityID = model.getDestinationCityID();
            DestinationCountyID = model.getDestinationCountyID();
            DestinationType = model.getDestinationType();
            DestinationAddress = model.getDestinationAddress();
            EndPlaceName = model.getDestinationName();
            EndCountyRegionName = model.getCountyName();
            EndProvinceRegionName = model.getProvinceName();
            EndCityRegionName = model.getCityName();
            //屠宰场：用途屠宰
            if (DestinationType == 2) {
                // Destination type 2 sets purpose 1 and type 1 sets purpose 2; other types leave
                // the purpose as it was.
                EffectType = 1;
                etDeclareYt.setText(Common.getEnumTypeName(EffectType, 610));
            }
            //养殖场：用途饲养
            if (DestinationType == 1) {
                EffectType = 2;
                etDeclareYt.setText(Common.getEnumTypeName(EffectType, 610));
            }
            llDeclareTime.setVisibility(View.GONE);
            run();
        }
        if (requestCode == 121 && resultCode == 121) {
            //调运单关闭场户弹窗后
            farmerBeanList = mFarmerDaoHelper.queryFarmerBeanList(declarationid);
            // The amount becomes the sum of the farmers' amounts; farmers with 3 and 4 give "7".
            // With no farmers it falls back to bean's amount, then declareBean's, then 0.
            if (farmerBeanList.size() > 0) {
                etDeclareFarmer.setText(farmerBeanList.size() + "户");

                int count2 = 0;
                for (int i = 0; i < farmerBeanList.size(); i++) {
                    count2 += farmerBeanList.get(i).getAmount();
                }
                if (count2 > 0) {
                    etDeclareNumber.setText(String.valueOf(count2));
                } else {
                    etDeclareNumber.setText("0");
                }
            } else {
                etDeclareFarmer.setText("");
                if (bean != null && bean.getAmount() > 0) {
                    etDeclareNumber.setText(bean.getAmount() + "");
                } else if (declareBean != null && declareBean.getAmount() > 0) {
                    etDeclareNumber.setText(declareBean.getAmount() + "");
                } else {
                    etDeclareNumber.setText("0");
                }
            }
            run();
        }
        if (requestCode == 10 && resultCode == 10) {
            DestinationSearchResult.MyJsonModelBean.MyModelBean myModelBean = data.getParcelableExtra("bean");
            etDeclareHuozhu.setText(myModelBean.getObjName());
            etDeclarePhone.setText(myModelBean.getPhoneNum());
            OwnerID = myModelBean.getObjID();
            IDCardNum = myModelBean.getIDCardNum();
            LicenseNum = myModelBean.getLicenseNum();
            // Certificate type follows the same rule as in setDataToView: an empty ID card number
            // gives 1.
            OwnerCertificateType = TextUtils.isEmpty(IDCardNum) ? 1 : 0;
            run();
        }
        if (requestCode == 1111 && resultCode == 2222) {
            imgQianmingBaseInfo.setVisibility(View.VISIBLE);
            tvClearBaseInfo.setVisibility(View.VISIBLE);
            tvChongxinbianji1BaseInfo.setVisibility(View.VISIBLE);
            tvInfoBaseInfo.setVisibility(View.GONE);
            String sign = data.getStringExtra("sign");
            // Caching is turned off so a new signature at the same path shows its current content.
            Glide.with(AddDeclareActivity.this).load(sign).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgQianmingBaseInfo);
            run();
        }
        if (requestCode == 1008 && resultCode == 1008) {
            List<ImageJsonBean> imageJsonBeanList = data.getParcelableArrayListExtra("fileList");
            //保存
            List<ImageJsonBean> imageJsonBeanList2 = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
            }.getType());

            List<ImageJsonBean> imageJsonBeanList3 = new ArrayList<>();
            if (imageJsonBeanList2 == null) {
                imageJsonBeanList2 = new ArrayList<>();
            }
            // Entries of the slot's ImageType are removed, then the returned files are added. For
            // example stored types [1, 1, 2], with slot 1 returning one file, give [2, new].
            if (imageJsonBeanList2 != null && imageJsonBeanList2.size() > 0) {//把imageJsonBeanList2中所有删除对应类型的数据
                for (int i = 0; i < imageJsonBeanList2.size(); i++) {
                    if (imageJsonBeanList2.get(i).getImageType() == imageConfigList.get(itemPosition).getImageType()) {
                        imageJsonBeanList3.add(imageJsonBeanList2.get(i));
                    }
                }
                imageJsonBeanList2.removeAll(imageJsonBeanList3);
            }
            //哪个的数据返回的 替换哪个数据进去

            if (imageJsonBeanList != null && imageJsonBeanList.size() > 0) {
                imageJsonBeanList2.addAll(imageJsonBeanList);
            }
            ImageJson = new Gson().toJson(imageJsonBeanList2);
            adapter.setImageJson(ImageJson);
            adapter.notifyDataSetChanged();
            run();
        }
        // The success screen replies with 626, and this screen then opens the declaration records
        // and closes.
        if (requestCode == 626 && resultCode == 626) {
            jumpToActivity(DeclareRecordActivity.class);
            finish();
        }
    }

    private void GetRegulatoryObject() {
        showProgressDialog();
        // The request sends the "ObjID" and "ObjType" preferences, so it must run after the
        // owner's profile is stored. The reply comes back on the main thread.
        ApiRetrofit.getInstance().GetRegulatoryObject(getRequestPublic(new GetRegulatoryObjectRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", ""))))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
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
                GetRegulatoryObjectResult sendResult = mGson.fromJson(resultPublic.getEncryptionJson(), GetRegulatoryObjectResult.class);
                // Only a successful reply with a model replaces the ID card number, licence number
                // and certificate type.
                if (sendResult.isIsSuccess()) {
                    if (sendResult.getMyJsonModel().getMyModel() != null) {
                        IDCardNum = sendResult.getMyJsonModel().getMyModel().getIDCardNum();
                        LicenseNum = sendResult.getMyJsonModel().getMyModel().getLicenseNum();
                        OwnerCertificateType = TextUtils.isEmpty(IDCardNum) ? 1 : 0;
                    }
                } else {
                    UIUtils.showToast(sendResult.getMessage());
                }
            }
        });
    }

    @Override
    public void getRegion(ResultPublic resultPublic) {
        dismissProgressDialog();
        Gson gson = new Gson();
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        GgetAgencysResult sendResult = gson.fromJson(resultPublic.getEncryptionJson(), GgetAgencysResult.class);
        if (sendResult.isIsSuccess()) {
            if (sendResult.getMyJsonModel().getMyModel() != null) {
                // A reply without a model keeps the previous townList.
                townList = sendResult.getMyJsonModel().getMyModel();
            }
            if (townList.size() > 0) {
                List<String> strings = new ArrayList<>();

                for (GgetAgencysResult.MyJsonModelBean.MyModelBean sendAgent : townList) {
                    strings.add(sendAgent.getAgencyName());
                }
                if (strings.size() > 0) {
                    if (spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20")) {
                        // For owner types "10" and "20" a single agency is filled in with its
                        // jurisdiction. More than one opens a popup only after a town-field click.
                        if (strings.size() == 1) {
                            etDeclareTown.setText(strings.get(0));
                            AgencyID = townList.get(0).getAgencyID();
                            Jurisdiction = townList.get(0).getJurisdiction();
                        } else {
                            //显示两个或者两个以上数据多行
                            if (!isFirst) {
                                PopUtils.getmInstance().showArrayPopWindow(this, etDeclareTown, strings, (parent, v1, position, id) -> {
                                    etDeclareTown.setText(strings.get(position));
                                    AgencyID = townList.get(position).getAgencyID();
                                    Jurisdiction = townList.get(position).getJurisdiction();
                                    PopUtils.getmInstance().closePopupWindow();
                                    etDeclareTown.setError(null);
                                    run();
                                });
                            }
                        }
                    } else {
                        if (!isFirst) {

                            PopUtils.getmInstance().showArrayPopWindow(this, etDeclareTown, strings, (parent, v1, position, id) -> {

                                // When farmers exist, picking a different agency is refused;
                                // picking the same agency again is allowed.
                                if (mFarmerDaoHelper.queryFarmerBeanList(declarationid) != null && mFarmerDaoHelper.queryFarmerBeanList(declarationid).size() > 0) {
                                    if (AgencyID != townList.get(position).getAgencyID()) {
                                        UIUtils.showToast("请先删除养殖场户，再重新选择");
                                        return;
                                    }
                                }

                                etDeclareTown.setText(strings.get(position));
                                AgencyID = townList.get(position).getAgencyID();
                                Jurisdiction = townList.get(position).getJurisdiction();
                                PopUtils.getmInstance().closePopupWindow();
                                etDeclareTown.setError(null);
                                run();
                            });
                        } else {
                            // On the first load no popup opens. The agency whose name equals the
                            // shown town restores Jurisdiction, and no match leaves it unchanged.
                            for (GgetAgencysResult.MyJsonModelBean.MyModelBean myModelBean : townList) {
                                if (etDeclareTown.getText().toString().equals(myModelBean.getAgencyName())) {
                                    Jurisdiction = myModelBean.getJurisdiction();
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                UIUtils.showToast(getString(R.string.no_data));
            }
        } else {
            UIUtils.showToast(sendResult.getMessage());
        }
    }

    @Override
    public void getFarm(ResultPublic resultPublic) {
        dismissProgressDialog();
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        Gson gson = new Gson();
        GetListByAgentSSOUserIDResult sendResult = gson.fromJson(resultPublic.getEncryptionJson(), GetListByAgentSSOUserIDResult.class);
        if (!sendResult.isIsSuccess()) {
            UIUtils.showToast(sendResult.getMessage());
        }
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        dismissProgressDialog();
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        Gson gson = new Gson();
        AddDeclareResult serviceResult = gson.fromJson(resultPublic.getEncryptionJson(), AddDeclareResult.class);
        if (serviceResult.isIsSuccess()) {

            // After the server accepts the declaration, its main, earmark and farmer rows are
            // deleted, so onDestroy has nothing left to clean.
            mDeclareDaoHelper.deleteDeclareBean(declarationid);
            mEarmarkDaoHelper.deleteEarmarkBeanList(declarationid);
            mFarmerDaoHelper.deleteFarmerBeanList(declarationid);

            Intent intent = new Intent(this, DeclareSuccessActivity.class);
            intent.putExtra("content", serviceResult.getMessage());
            jumpToActivityForresult(intent, 626);
        } else {
            UIUtils.showToast(serviceResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String error) {
        UIUtils.showToast(error);
        dismissProgressDialog();
    }

    private void showInputAnimalDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The dialog fills the animal name only; the type IDs were already set from the popup
        // choice.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_et, null);
        EditText etDialog = (EditText) view.findViewById(R.id.et_dialog);
        TextView textView = (TextView) view.findViewById(R.id.tv_et_dialog);
        dialog.setView(view);
        KeyBoard(etDialog, true);
        textView.setText("提示");
        dialog.setPositiveButton("确定", (dialogInterface, i) -> etDeclareDwzl.setText(etDialog.getText().toString()));
        dialog.setNegativeButton("取消", (dialogInterface, i) -> {
            KeyBoard(etDialog, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etDialog.getWindowToken(), 0);
            dialogInterface.dismiss();
        });
        dialog.create().show();
    }


    /**
     * 打开或关闭软键盘
     */
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {
        // The keyboard change runs 300 ms later on the field's message queue.
        txtSearchKey.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager m = (InputMethodManager) txtSearchKey
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (status) {
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0); //强制隐藏键盘

                }
            }
        }, 300);
    }

    private void run() {
        // The save is posted through a Handler on the calling thread's looper, so saveDB runs
        // after the current event handling, including any setText calls made just before.
        new Handler().post(new Runnable() {
            public void run() {
                saveDB();
            }
        });
    }
}
