/*
 * Builds and submits one animal-product quarantine declaration, either ordinary or special (Intent
 * extra "type" equal to 1). Pickers, pop-ups, dialogs and child activities write their choices
 * into private fields and widgets. After most edits, getDeclarationProductData rebuilds a
 * ProductBean from those fields, the widgets and spUtils preferences, and stores it under
 * DeclarationGuid as a draft. A draft passed in as "bean" reopens the form for editing. Submit
 * validates the form, uploads local images in ImageJson one at a time, then postData sends the
 * rebuilt bean and deletes the draft on success. initListener relies on the adapter that initView
 * creates.
 */
package com.sl.animalquarantine.ui.product;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.declare.DeclareFileAdapter;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.fenxiao.ProductItemAdapter;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.ui.record.CarFindActivity;
import com.sl.animalquarantine.util.KeybordUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyLinearLayoutManager;
import com.sl.animalquarantine.view.PointInputFilter;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form state lives in two places: the bound widgets hold what the user sees, and the private
 * fields hold the ids and enum values behind them. getDeclarationProductData reads both, so a
 * change made to a widget without also updating its field is only half saved.
 */
public class ProductDeclareActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rg_fx_type)
    RadioGroup rgFxType;
    @BindView(R.id.rb_fx_type_1)
    RadioButton rbFxType1;
    @BindView(R.id.rb_fx_type_2)
    RadioButton rbFxType2;
    @BindView(R.id.tv_fx_bz)
    EditText tvFxBz;
    @BindView(R.id.et_declare_gua)
    EditText etDeclareGua;
    @BindView(R.id.ll_yzfs)
    LinearLayout llYzfs;
    @BindView(R.id.tv_fx_yzgjph)
    TextView tvFxYzgjph;
    @BindView(R.id.tv_fx_cyr)
    TextView tvFxCyr;
    @BindView(R.id.tv_fx_xd)
    TextView tvFxXd;
    @BindView(R.id.tv_ddr)
    TextView tvDdr;
    @BindView(R.id.tv_fx_yzfs)
    TextView tvFxYzfs;
    @BindView(R.id.tv_fx_cyr_tel)
    TextView tvFxCyrTel;
    /**
     * 3 goes with the first radio button (car and transport rows shown) and 4 with the second
     * (quarantine flag number row shown, validity fixed). The default of 3 matches the first
     * button's initial state.
     */
    private int currentCertificateType = 3;
    /**
     * 1 marks a special product. It picks image business type 5 instead of 3, a different title,
     * and editable amount and production-unit fields. It also changes the pop-up modes and how
     * ProductTypeName is built.
     */
    private int IsSpecial;
    private int AnimalSecondType = 0;//动物种类
    private int ProductFirstType = 0;
    private int ProductSecondType = 0;
    /**
     * Replaced in initView by the first entry of enum 620. Only the value 1 keeps the vehicle
     * fields when transport changes, and only 1 lets postData cache the chosen car.
     */
    private int TransportType = 1;
    /**
     * 0 means no vehicle. Manual entry in showAddCarDialog sets -1. CarFindActivity results supply
     * a real id.
     */
    private int VehicleID = 0;
    /**
     * Stays 0 until an owner is chosen, and submit refuses to proceed while it is 0.
     */
    private int OwnerID;
    /**
     * Copied from the picked car's review status, or from the draft when editing.
     */
    private int VehicleStatus;
    @BindView(R.id.tv_cp_hz)
    TextView tvCpHz;
    @BindView(R.id.tv_item_fx_phone)
    TextView tvItemFxPhone;
    @BindView(R.id.tv_fx_cpzl)
    TextView tvFxCpzl;
    @BindView(R.id.tv_fx_scdw)
    EditText tvFxScdw;
    @BindView(R.id.tv_fx_scdwaddress)
    TextView tvFxScdwaddress;
    @BindView(R.id.tv_fx_dwzl)
    TextView tvFxDwzl;
    /**
     * Seeded from spUtils region keys in initView. They are then overwritten by the region pop-up,
     * by choosing an agent principal, or by the draft in edit mode.
     */
    private int ProductionUnitProvinceID;
    private int ProductionUnitCityID;
    private int ProductionUnitCountyID;
    private String ProductionUnitProvinceIDName;
    private String ProductionUnitCityIDName;
    private String ProductionUnitCountyIDName;
    @BindView(R.id.tv_item_fx_number)
    EditText tvItemFxNumber;
    @BindView(R.id.tv_fx_danwei)
    TextView tvFxDanwei;
    @BindView(R.id.tv_item_fx_number_2)
    EditText tvItemFxNumber2;
    /**
     * Enum value from category 630. When an ordinary-product draft is reopened, any value other
     * than 7 or 4 is replaced by 4.
     */
    private int UnitType;
    /**
     * The destination fields stay 0 or empty until DestinationChoiceActivity returns a result or a
     * draft is loaded.
     */
    private int EndProvinceRegionID = 0;
    private int EndCityRegionID = 0;
    private int EndCountyRegionID = 0;
    private String EndProvinceRegionIDName = "";
    private String EndCityRegionIDName = "";
    private String EndCountyRegionIDName = "";
    private String EndAddress;
    private int EndPlaceType = 0;
    private String EndPlaceName;
    @BindView(R.id.tv_item_fx_mdd)
    TextView tvItemFxMdd;
    private String ProductFirstTypeName;
    @BindView(R.id.ll_number2)
    LinearLayout llNumber2;
    @BindView(R.id.ll_fx_jybzh)
    LinearLayout llFxJybzh;
    @BindView(R.id.tv_fx_jybzh)
    EditText tvFxJybzh;
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    /**
     * Principals the logged-in agent may declare for, read from spUtils. A single entry is
     * auto-selected in initView; several are offered by the owner pop-up.
     */
    private List<MyProfileAgentModelListBean> agentList = new ArrayList<>();
    /**
     * Non-null with a DeclarationGuid only in edit mode; that case triggers setDataToView.
     */
    private ProductBean localDataBean;
    /**
     * 出证机构id
     */
    private int ObjAgencyID;
    /**
     * Key of the draft in mProductDaoHelper. A fresh random UUID is made for each new form and
     * replaced by the draft's own key when editing. The draft is deleted under this key after a
     * successful post.
     */
    private String DeclarationGuid;
    /**
     * 图片信息
     */
    @BindView(R.id.rv_declare_file)
    RecyclerView rvDeclareFile;
    /**
     * Image rows for the current animal and owner type. setImageView clears and refills this same
     * list object, which was handed to the adapter's constructor.
     */
    private List<ImageConfig> imageConfigList = new ArrayList<>();
    private DeclareFileAdapter adapter;
    /**
     * JSON array of ImageJsonBean for every image type together. It is null until a draft or the
     * file screen supplies one, and it is re-serialized after each image merge or upload run.
     */
    private String ImageJson;
    /**
     * Row of imageConfigList last opened. onActivityResult for request 1008 uses it to know which
     * ImageType the returned files replace.
     */
    private int itemPosition;
    @BindView(R.id.ll_line_declare)
    AutoLinearLayout llLineDeclare;
    /**
     * 分销按钮
     */
    @BindView(R.id.bt_fx)
    Button btFx;
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;
    @BindView(R.id.ll_fx_car)
    LinearLayout llFxCar;
    /**
     * Either empty or "头只数:" followed by the head-count text. It is appended to the remark after
     * the part before "头只数".
     */
    private String touZhiBZ = "";

    /**
     * Rebuilds imageConfigList from the cached "ImageConfig" list, keeping only configs that pass
     * all three checks. First, not deleted. Second, business type 5 for special and 3 otherwise.
     * Third, an animal list that is empty, equal to "0", or holding AnimalSecondType, together
     * with a feeder list that is empty or holds ObjType. Lists are split on runs of non-digits, so
     * "2,5" with AnimalSecondType 5 gives ["2","5"] and matches.
     */
    private void setImageView() {
        imageConfigList.clear();
        List<ImageConfig> imageConfigs = spUtils.getDataList("ImageConfig", ImageConfig.class);
        if (imageConfigs != null && imageConfigs.size() > 0) {
            for (int i = 0; i < imageConfigs.size(); i++) {
                if (imageConfigs.get(i).getIsDeleted() == 0 && imageConfigs.get(i).getBusinessType() == (IsSpecial == 1 ? 5 : 3)
                        && (TextUtils.isEmpty(imageConfigs.get(i).getAnimalSecondType()) || Arrays.asList(imageConfigs.get(i).getAnimalSecondType().split("\\D+")).contains(AnimalSecondType + "") || imageConfigs.get(i).getAnimalSecondType().equals("0")) &&
                        (TextUtils.isEmpty(imageConfigs.get(i).getObjTypeFeederArray()) || Arrays.asList(imageConfigs.get(i).getObjTypeFeederArray().split("\\D+")).contains(spUtils.getString("ObjType", "")))) {
                    imageConfigList.add(imageConfigs.get(i));
                }
            }
        }
        // The image list is hidden entirely when no config applies, so an animal or owner type
        // without image rules shows no upload rows.
        if (imageConfigList != null && imageConfigList.size() > 0) {
            rvDeclareFile.setVisibility(View.VISIBLE);
            // The adapter gets the current ImageJson before refreshing, so rows reflect images
            // already attached.
            adapter.setImageJson(ImageJson);
            adapter.notifyDataSetChanged();
        } else {
            rvDeclareFile.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; network calls are made directly through ApiRetrofit in getAgency
        // and postData.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_product;
    }

    /**
     * Request code for DestinationChoiceActivity; onActivityResult accepts it only with result
     * code 1001.
     */
    public static final int REQUEST_CODE_DES = 1002;

    @Override
    public void initView() {
        super.initView();
        IsSpecial = getIntent().getIntExtra("type", 0);
        // This layout manager refuses vertical scrolling, so the image list does not scroll on its
        // own.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeclareFile.setLayoutManager(layoutManager);
        rvDeclareFile.addItemDecoration(new DividerItemDecoration(
                0, 0,
                0,
                0));
        // The adapter must exist before setImageView, which calls adapter.setImageJson. ImageJson
        // is still null at this point.
        adapter = new DeclareFileAdapter(imageConfigList, this, ImageJson);
        rvDeclareFile.setAdapter(adapter);
        // AnimalSecondType is still 0 here, so only configs whose animal list is empty, "0" or
        // contains "0" appear until an animal is chosen.
        setImageView();

        // The agency row is shown only when ObjType is "10", "20" or "30".
        llAgency.setVisibility(spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20") || spUtils.getString("ObjType", "").equals("30") ? View.VISIBLE : View.GONE);
        tvItemFxNumber.setEnabled(IsSpecial == 1);//特殊产品才能编辑
        tvFxScdw.setEnabled(IsSpecial == 1);//特殊产品才能编辑
        tvFxScdwaddress.setEnabled(IsSpecial == 1);//特殊产品才能编辑
        toolbarTitle.setText(IsSpecial == 1 ? "新增特殊产品申请" : "新增出证申请");
        llNumber2.setVisibility(IsSpecial == 1 ? View.GONE : View.VISIBLE);
        llFxJybzh.setVisibility(IsSpecial == 1 ? View.GONE : View.VISIBLE);
        localDataBean = getIntent().getParcelableExtra("bean");
        // A new GUID is generated even in edit mode; setDataToView replaces it with the draft's
        // own.
        DeclarationGuid = UUID.randomUUID().toString();
        // For an agent with exactly one principal, that principal is selected and its profile is
        // written over the ObjID, ObjName, region, address and review keys in spUtils. Every later
        // read of those keys, including in getDeclarationProductData, then sees the principal's
        // data.
        if (spUtils.getInt("IsAgent", 0) == 1) {
            agentList = spUtils.getDataList("myProfileAgentModelList", MyProfileAgentModelListBean.class);
            if (agentList != null && agentList.size() == 1) {
                tvCpHz.setText(agentList.get(0).getParentObj().getObjName());
                tvItemFxPhone.setText(agentList.get(0).getParentObj().getPhoneNum());
                OwnerID = agentList.get(0).getParentObj().getObjID();
                MySSOUserProfileModelBean modelBean = agentList.get(0).getParentObj();
                spUtils.putInt("ObjID", modelBean.getObjID());
                spUtils.putString("ObjName", modelBean.getObjName());
                spUtils.putString("ProvinceRegionName", modelBean.getProvinceName());
                spUtils.putInt("ProvinceRegionID", modelBean.getProvinceID());
                spUtils.putString("CityRegionName", modelBean.getCityName());
                spUtils.putInt("CityRegionID", modelBean.getCityID());
                spUtils.putString("CountyRegionName", modelBean.getCountyName());
                spUtils.putInt("CountyRegionID", modelBean.getCountyID());
                spUtils.putString("CountyCode", modelBean.getCountyCode());
                spUtils.putString("RegisteredAddress", modelBean.getRegisteredAddress());
                spUtils.putString("HomeAddress", modelBean.getHomeAddress());
                spUtils.putString("TownName", modelBean.getTownName());
                spUtils.putString("UnifiedCode", modelBean.getUnifiedCode());
                spUtils.putInt("TownID", modelBean.getTownID());
                spUtils.putInt("ReviewStatus", modelBean.getReviewStatus());
            }
        }
        // Read after the possible profile overwrite above, so the production unit defaults to the
        // auto-selected principal when there is one.
        ProductionUnitProvinceID = spUtils.getInt("ProvinceRegionID", 0);
        ProductionUnitCityID = spUtils.getInt("CityRegionID", 0);
        ProductionUnitCountyID = spUtils.getInt("CountyRegionID", 0);
        ProductionUnitProvinceIDName = spUtils.getString("ProvinceRegionName", "");
        ProductionUnitCityIDName = spUtils.getString("CityRegionName", "");
        ProductionUnitCountyIDName = spUtils.getString("CountyRegionName", "");
        tvFxScdw.setText(spUtils.getString("ObjName", "") + "");
        tvFxScdwaddress.setText(spUtils.getString("ProvinceRegionName", "") + spUtils.getString("CityRegionName", "") +
                spUtils.getString("CountyRegionName", ""));
        // The default transport is the first entry of enum 620. Any exception, such as an empty
        // enum list, falls back to 0 with an empty label.
        try {
            TransportType = Common.getEnumTextArray(620).get(0).getValue();
            tvFxYzfs.setText(Common.getEnumTextArray(620).get(0).getText());
        } catch (Exception e) {
            TransportType = 0;
            tvFxYzfs.setText("");
        }
        if (localDataBean != null && localDataBean.getDeclarationGuid() != null) {
            toolbarTitle.setText(IsSpecial == 1 ? "编辑特殊产品申报" : "编辑产品申报");
            setDataToView();
        }
    }

    /**
     * Copies every stored value from localDataBean into fields and widgets. It then refreshes
     * image rows for the restored animal type and saves the draft again under the same GUID.
     */
    private void setDataToView() {
        currentCertificateType = localDataBean.getCertificateType();
        DeclarationGuid = localDataBean.getDeclarationGuid();
        ImageJson = localDataBean.getImageJson();
        adapter.setImageJson(ImageJson);
        adapter.notifyDataSetChanged();
        // Type 3 checks the first radio. Any other value checks the second and hides the car row.
        if (currentCertificateType == 3) {
            rbFxType1.setChecked(true);
        } else {
            rbFxType2.setChecked(true);
            llFxCar.setVisibility(View.GONE);
        }
        tvCpHz.setText(localDataBean.getOwnerName());
        OwnerID = localDataBean.getOwnerID();
        VehicleStatus = localDataBean.getVehicleStatus();
        tvItemFxPhone.setText(localDataBean.getOwnerTel());
        tvFxJybzh.setText(localDataBean.getSourceQuarantineFlagNum());
        tvFxDwzl.setText(localDataBean.getAnimalSecondTypeName());
        ProductFirstType = localDataBean.getProductFirstType();
        ProductSecondType = localDataBean.getProductSecondType();
        ProductFirstTypeName = localDataBean.getProductFirstTypeName();
        // From here on the draft's IsSpecial is used, in place of the value read from the Intent
        // in initView.
        IsSpecial = localDataBean.getIsSpecial();
        // getDeclarationProductData stores ProductTypeName as animal name plus product text,
        // except for ordinary first type 4. For special products the animal name is therefore
        // stripped back out. For example, stored "牛X" with animal "牛" displays "X".
        if (IsSpecial == 0) {
            if (ProductFirstType == 4) {
                tvFxCpzl.setText(localDataBean.getProductTypeName());
            } else {
                tvFxCpzl.setText(localDataBean.getProductFirstTypeName());
            }
            tvFxScdw.setText(StringUtils.getNotNULLStr(localDataBean.getProductionUnitName()));
            tvFxScdwaddress.setText(StringUtils.getNotNULLStr(localDataBean.getProductionUnitProvinceIDName()) + StringUtils.getNotNULLStr(localDataBean.getProductionUnitCityIDName()) + StringUtils.getNotNULLStr(localDataBean.getProductionUnitCountyIDName()));
        } else {
            tvFxScdw.setText(StringUtils.getNotNULLStr(localDataBean.getProductionUnitName()));
            tvFxScdwaddress.setText(StringUtils.getNotNULLStr(localDataBean.getProductionUnitProvinceIDName()) + StringUtils.getNotNULLStr(localDataBean.getProductionUnitCityIDName()) + StringUtils.getNotNULLStr(localDataBean.getProductionUnitCountyIDName()));
            tvFxCpzl.setText(localDataBean.getProductTypeName().replace(localDataBean.getAnimalSecondTypeName(), ""));
        }
        ProductionUnitProvinceID = localDataBean.getProductionUnitProvinceID();
        ProductionUnitCityID = localDataBean.getProductionUnitCityID();
        ProductionUnitCountyID = localDataBean.getProductionUnitCountyID();
        ProductionUnitProvinceIDName = localDataBean.getProductionUnitProvinceIDName();
        ProductionUnitCityIDName = localDataBean.getProductionUnitCityIDName();
        ProductionUnitCountyIDName = localDataBean.getProductionUnitCountyIDName();
        ObjAgencyID = localDataBean.getObjAgencyID();
        etDeclareAgency.setText(localDataBean.getObjAgencyIDName());
        AnimalSecondType = localDataBean.getAnimalSecondType();
        IsSpecial = localDataBean.getIsSpecial();
        // An amount of 0 or less leaves the field empty, so the submit check asks for a quantity
        // again.
        tvItemFxNumber.setText(localDataBean.getAmount() > 0 ? StringUtils.double2String(localDataBean.getAmount()) + "" : "");
        tvFxDanwei.setText(Common.getEnumTypeName(localDataBean.getAmountUnitType(), 630));
        UnitType = localDataBean.getAmountUnitType();
        // Ordinary products only accept units 7 and 4; anything else is shown as "公斤" and stored
        // as 4.
        if (IsSpecial != 1) {
            if (UnitType != 7 && UnitType != 4) {
                tvFxDanwei.setText("公斤");
                UnitType = 4;
            }
        }
        tvItemFxNumber2.setText(localDataBean.getEquivalent() > 0 ? StringUtils.double2String(localDataBean.getEquivalent()) + "" : "");
        // Animals whose name ends in "蜂" use month-based validity names, and all others day-based
        // ones. getDeclarationProductData uses the same rule to map the text back to an id.
        tvDdr.setText(tvFxDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthName(localDataBean.getValidityPeriodType())
                : Common.getTimeDayName(localDataBean.getValidityPeriodType()));

        tvItemFxMdd.setText(StringUtils.getNotNULLStr(localDataBean.getEndProvinceRegionIDName()) +
                StringUtils.getNotNULLStr(localDataBean.getEndCityRegionIDName()) +
                StringUtils.getNotNULLStr(localDataBean.getEndCountyRegionIDName()) +
                StringUtils.getNotNULLStr(localDataBean.getEndPlaceName()));
        EndProvinceRegionID = localDataBean.getEndProvinceRegionID();
        EndCityRegionID = localDataBean.getEndCityRegionID();
        EndCountyRegionID = localDataBean.getEndCountyRegionID();
        EndProvinceRegionIDName = localDataBean.getEndProvinceRegionIDName();
        EndCityRegionIDName = localDataBean.getEndCityRegionIDName();
        EndCountyRegionIDName = localDataBean.getEndCountyRegionIDName();
        EndAddress = localDataBean.getEndAddress();
        EndPlaceType = localDataBean.getEndPlaceType();
        EndPlaceName = localDataBean.getEndPlaceName();
        tvFxBz.setText(StringUtils.getNotNULLStr(localDataBean.getRemarks()));
        tvFxXd.setText(localDataBean.getDisinfection());
        tvFxYzgjph.setText(localDataBean.getLicensePlate());
        tvFxCyr.setText(localDataBean.getCarrierName());
        tvFxCyrTel.setText(localDataBean.getCarrierTel());
        VehicleID = localDataBean.getVehicleID();
        tvFxYzfs.setText(Common.getEnumTypeName(localDataBean.getTransportType(), 620));
        TransportType = localDataBean.getTransportType();
        //头只数显示
        if (tvFxDwzl.getText().toString().equals("猪") && tvFxCpzl.getText().toString().equals("肉产品") && tvFxBz.getText().toString().contains("白条")) {
            llNumber2.setVisibility(View.VISIBLE);
        } else {
            llNumber2.setVisibility(View.GONE);
        }
        // Image rows depend on AnimalSecondType, which has only just been restored, so the list is
        // rebuilt here.
        setImageView();
        getDeclarationProductData();
    }


    /**
     * Both number fields get PointInputFilter. The submit checks still reject a leading "." before
     * calling Double.parseDouble.
     */
    @Override
    public void initData() {
        super.initData();
        tvItemFxNumber.setFilters(new InputFilter[]{new PointInputFilter()});
        tvItemFxNumber2.setFilters(new InputFilter[]{new PointInputFilter()});
    }


    @Override
    public void initListener() {
        super.initListener();

        // Agents pick from their principals in a pop-up. The choice rewrites the same spUtils
        // profile keys and production-unit fields as the auto-selection in initView. Other users
        // open HuoZhuListActivity with request 101, handled on result 102.
        tvCpHz.setOnClickListener(view -> {
            if (spUtils.getInt("IsAgent", 0) == 1) {
                List<String> list = new ArrayList<>();
                for (MyProfileAgentModelListBean bean : agentList) {
                    list.add(bean.getParentObj().getObjName());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, tvCpHz, list, (parent1, view1, position, id) -> {
                    tvCpHz.setText(agentList.get(position).getParentObj().getObjName());
                    tvItemFxPhone.setText(agentList.get(position).getParentObj().getPhoneNum());
                    OwnerID = agentList.get(position).getParentObj().getObjID();
                    MySSOUserProfileModelBean modelBean = agentList.get(position).getParentObj();
                    spUtils.putInt("ObjID", modelBean.getObjID());
                    spUtils.putString("ObjName", modelBean.getObjName());
                    spUtils.putString("ProvinceRegionName", modelBean.getProvinceName());
                    spUtils.putInt("ProvinceRegionID", modelBean.getProvinceID());
                    spUtils.putString("CityRegionName", modelBean.getCityName());
                    spUtils.putInt("CityRegionID", modelBean.getCityID());
                    spUtils.putString("CountyRegionName", modelBean.getCountyName());
                    spUtils.putInt("CountyRegionID", modelBean.getCountyID());
                    spUtils.putString("CountyCode", modelBean.getCountyCode());
                    spUtils.putString("RegisteredAddress", modelBean.getRegisteredAddress());
                    spUtils.putString("HomeAddress", modelBean.getHomeAddress());
                    spUtils.putString("TownName", modelBean.getTownName());
                    spUtils.putString("UnifiedCode", modelBean.getUnifiedCode());
                    spUtils.putInt("TownID", modelBean.getTownID());
                    spUtils.putInt("ReviewStatus", modelBean.getReviewStatus());
                    ProductionUnitProvinceID = spUtils.getInt("ProvinceRegionID", 0);
                    ProductionUnitCityID = spUtils.getInt("CityRegionID", 0);
                    ProductionUnitCountyID = spUtils.getInt("CountyRegionID", 0);
                    ProductionUnitProvinceIDName = spUtils.getString("ProvinceRegionName", "");
                    ProductionUnitCityIDName = spUtils.getString("CityRegionName", "");
                    ProductionUnitCountyIDName = spUtils.getString("CountyRegionName", "");
                    tvFxScdw.setText(spUtils.getString("ObjName", "") + "");
                    tvFxScdwaddress.setText(spUtils.getString("ProvinceRegionName", "") + spUtils.getString("CityRegionName", "") +
                            spUtils.getString("CountyRegionName", ""));
                    PopUtils.getmInstance().closePopupWindow();
                });
            } else {
                jumpToActivityForresult(HuoZhuListActivity.class, 101);
            }

        });
        //选择动物种类。其余选项重新加载
        tvFxDwzl.setOnClickListener(view ->
                PopUtils.getmInstance().showAnimalPopWindow(this, IsSpecial == 1 ? 3 : 2, tvFxDwzl, false, "", "", "", 0, 0, 0, (code, name, codeSub, index, animalSecondType, indexSub, liuyuSecondTypeId) -> {
                    tvFxDwzl.setText(name);
                    AnimalSecondType = animalSecondType;
                    //头只数显示
                    if (tvFxDwzl.getText().toString().equals("猪") && tvFxCpzl.getText().toString().equals("肉产品") && tvFxBz.getText().toString().contains("白条")) {
                        llNumber2.setVisibility(View.VISIBLE);
                    } else {
                        llNumber2.setVisibility(View.GONE);
                        // Hiding the head-count row also drops its remark suffix, through the
                        // rewrite below.
                        touZhiBZ = "";
                    }
                    setImageView();
                    // Drops any old head-count suffix from the remark and appends the current one.
                    // Once touZhiBZ has been cleared above, only the text before "头只数" remains,
                    // without trailing spaces.
                    tvFxBz.setText(TextUtils.isEmpty(tvFxBz.getText().toString()) ? (touZhiBZ) : (tvFxBz.getText().toString().split("头只数")[0].trim() + (TextUtils.isEmpty(touZhiBZ) ? "" : " " + touZhiBZ)));
                    getDeclarationProductData();
                    PopUtils.getmInstance().closePopupWindow();
                }));
        // Only the province, city and county parts of the chosen region are kept; the fourth name
        // and id are ignored. This pick does not save the draft.
        tvFxScdwaddress.setOnClickListener(view -> {
            PopUtils.getmInstance().showRegionPopWindow(this, tvFxScdwaddress, false, false,
                    ProductionUnitProvinceIDName, ProductionUnitCityIDName, ProductionUnitCountyIDName,
                    "", ProductionUnitProvinceID, ProductionUnitCityID, ProductionUnitCountyID, 0, (s, s1, s2, s3, id, id1, id2, id3) -> {
                        tvFxScdwaddress.setText(s + s1 + s2);
                        ProductionUnitProvinceIDName = s;
                        ProductionUnitCityIDName = s1;
                        ProductionUnitCountyIDName = s2;
                        ProductionUnitProvinceID = id;
                        ProductionUnitCityID = id1;
                        ProductionUnitCountyID = id2;
                        PopUtils.getmInstance().closePopupWindow();
                    });
        });

        etDeclareAgency.setOnClickListener(view -> {
            getAgency();
        });

        // Type 2 is passed to the destination list; the result arrives in onActivityResult under
        // REQUEST_CODE_DES.
        tvItemFxMdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, DestinationChoiceActivity.class);
            intent.putExtra("type", 2);
            jumpToActivityForresult(intent, REQUEST_CODE_DES);
        });

        // Product type depends on the animal, so an unset AnimalSecondType of 0 blocks the pop-up.
        tvFxCpzl.setOnClickListener(view -> {//产品种类
            if (AnimalSecondType == 0) {
                UIUtils.showToast("请先选择动物类型");
                return;
            }
            if (IsSpecial == 1) {
                // For special products the label shows the sub-name s when present, else the
                // first-type name. The remark is set to s and the unit comes from the pick.
                // Choosing "其他" opens showTSProductDialog for free text, which then overwrites
                // both the label and the remark.
                PopUtils.getmInstance().showSpecialProductPopWindow(this, 3, tvFxCpzl, "", "", 0, 0, (name, s, productFirstType, productSecondType, unitType) -> {
                    tvFxCpzl.setText(TextUtils.isEmpty(s) ? (name) : (s));
                    ProductFirstTypeName = name;
                    ProductFirstType = productFirstType;
                    ProductSecondType = productSecondType;
                    tvFxBz.setText(s);
                    UnitType = unitType;
                    tvFxDanwei.setText(Common.getEnumTypeName(unitType, 630));
                    if (!TextUtils.isEmpty(s) && s.equals("其他")) {
                        showTSProductDialog();
                    }
                    getDeclarationProductData();
                    PopUtils.getmInstance().closePopupWindow();
                });
            } else {
                // For ordinary products the amount is cleared and the unit reset from the pick.
                // Sub-types then go to showProductDialog to split the amount. Without sub-types,
                // the remark and ProductSecondType are reset and the amount is asked for directly.
                PopUtils.getmInstance().showProductPopWindow(this, 2, tvFxCpzl, "", "", 0, 0, (name, list2, productFirstType, unitType) -> {
                    tvFxCpzl.setText(name);
                    tvItemFxNumber.setText("");
                    ProductFirstType = productFirstType;
                    ProductFirstTypeName = name;
                    UnitType = unitType;
                    tvFxDanwei.setText(Common.getEnumTypeName(unitType, 630));
                    // "肉类产品" with no sub-types gets a single "其他" entry, so the split dialog still
                    // opens for it.
                    if (ProductFirstTypeName.equals("肉类产品") && (list2 == null || list2.size() == 0)) {
                        UnitTypeBean unitTypeBean = new UnitTypeBean();//如果是肉类并且集合为空那么就自己赋值
                        unitTypeBean.setName("其他");
                        list2 = new ArrayList<>();
                        list2.add(unitTypeBean);
                    }
                    if (list2 != null && list2.size() > 0) {
                        showProductDialog(list2);
                    } else {
                        tvFxBz.setText("");
                        ProductSecondType = 0;
                        showNumberProductDialog();
                    }
                    //头只数显示
                    if (tvFxDwzl.getText().toString().equals("猪") && tvFxCpzl.getText().toString().equals("肉产品") && tvFxBz.getText().toString().contains("白条")) {
                        llNumber2.setVisibility(View.VISIBLE);
                    } else {
                        llNumber2.setVisibility(View.GONE);
                    }
                    getDeclarationProductData();
                    PopUtils.getmInstance().closePopupWindow();
                });
            }

        });

        //头只数变化时更新备注
        tvItemFxNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    touZhiBZ = "";
                } else {
                    touZhiBZ = "头只数:" + editable.toString();
                }
                tvFxBz.setText(TextUtils.isEmpty(tvFxBz.getText().toString()) ? (touZhiBZ) : (tvFxBz.getText().toString().split("头只数")[0].trim() + (TextUtils.isEmpty(touZhiBZ) ? "" : " " + touZhiBZ)));
            }
        });
        // Units can be changed only for special products; ordinary products take theirs from the
        // product pick.
        tvFxDanwei.setOnClickListener(view -> {//只有特殊产品能修改单位
            if (IsSpecial == 1) {
                List<String> list = new ArrayList<>();
                for (EnumTextArrayBean bean : Common.getEnumTextArray(630)) {
                    list.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, tvFxDanwei, list, (parent12, view12, position, id) -> {
                    tvFxDanwei.setText(list.get(position));
                    UnitType = Common.getEnumTypeValue(list.get(position), 630);
                    getDeclarationProductData();
                    PopUtils.getmInstance().closePopupWindow();
                });
            }

        });

        // Type 3 shows the car and transport rows and hides the flag number. Type 4 does the
        // reverse and fixes validity at "壹天". The validity picker ignores clicks while type 4 is
        // selected.
        rgFxType.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
                case R.id.rb_fx_type_1:
                    currentCertificateType = 3;
                    llFxJybzh.setVisibility(View.GONE);
                    llFxCar.setVisibility(View.VISIBLE);
                    llYzfs.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_fx_type_2:
                    currentCertificateType = 4;
                    llFxJybzh.setVisibility(View.VISIBLE);
                    llFxCar.setVisibility(View.GONE);
                    llYzfs.setVisibility(View.GONE);
                    tvDdr.setText("壹天");
                    break;
            }
        });

        // Opens FarmerFileListActivity for one image row. It passes only the ImageJson entries of
        // that row's ImageType, along with the type and MaxCount. The full list for that type
        // comes back under request 1008.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ProductDeclareActivity.this, FarmerFileListActivity.class);
                intent.putExtra("title", imageConfigList.get(position).getTopTitle());
                itemPosition = position;
                List<ImageJsonBean> list = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
                }.getType());
                List<ImageJsonBean> list2 = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getImageType() == imageConfigList.get(position).getImageType()) {
                            list2.add(list.get(i));
                        }
                    }
                }
                intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) list2);
                intent.putExtra("ImageType", imageConfigList.get(position).getImageType());
                intent.putExtra("MaxCount", imageConfigList.get(position).getMaxCount());
                jumpToActivityForresult(intent, 1008);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Any transport other than 1 clears plate, carrier, phone and VehicleID. A car chosen
        // earlier is therefore not kept after switching.
        tvFxYzfs.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            for (EnumTextArrayBean bean : Common.getEnumTextArray(620)) {
                list.add(bean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvFxYzfs, list, (parent1, view1, position, id) -> {
                tvFxYzfs.setText(list.get(position));
                TransportType = Common.getEnumTypeValue(list.get(position), 620);
                if (TransportType != 1) {
                    tvFxYzgjph.setText("");
                    tvFxCyr.setText("");
                    tvFxCyrTel.setText("");
                    VehicleID = 0;
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        // The car picker is started with request code 1 and answers with result code 1.
        tvFxYzgjph.setOnClickListener(view -> {
            Intent intent = new Intent(this, CarFindActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("TransportType", TransportType);
            startActivityForResult(intent, 1);
        });

        // The disinfection choice list ends in "其他". Its position is found as the last index, so
        // entries added before it keep that behaviour, and it opens showXdDialog for free text.
        tvFxXd.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add("二氧化氯");
            list.add("消毒乐");
            list.add("农尔乐");
            list.add("百毒速杀");
            list.add("戊二醛");
            list.add("0.5%过氧乙酸");
            list.add("菌毒敌");
            list.add("苯扎溴铵");
            list.add("新奥力");
            list.add("聚维酮碘");
            list.add("次氯酸钠");
            list.add("其他");
            PopUtils.getmInstance().showArrayPopWindow(this, tvFxXd, list, (parent1, view1, position, id) -> {
                if (position == list.size() - 1) {
                    showXdDialog();
                } else {
                    tvFxXd.setText(list.get(position));
                    getDeclarationProductData();
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        // Validity can be changed only for type 3 and only after an animal is chosen. Month names
        // are offered for animals ending in "蜂", and day names otherwise.
        tvDdr.setOnClickListener(view -> {
            if (currentCertificateType == 4) {
                return;
            }
            if (TextUtils.isEmpty(tvFxDwzl.getText().toString())) {
                UIUtils.showToast("请先选择的动物种类");
                return;
            }

            List<String> list = new ArrayList<>();
            if (tvFxDwzl.getText().toString().endsWith("蜂")) {
                list.clear();
                list.add("壹月");
                list.add("贰月");
                list.add("叁月");
                list.add("肆月");
                list.add("伍月");
                list.add("陆月");
            } else {
                list.clear();
                list.add("壹天");
                list.add("贰天");
                list.add("叁天");
                list.add("肆天");
                list.add("伍天");
                list.add("陆天");
                list.add("柒天");
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvDdr, list, (parent1, view1, position, id) -> {
                tvDdr.setText(list.get(position));
                getDeclarationProductData();
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        // The checkbox only recolors the button; the submit handler checks isChecked itself and
        // does nothing while it is unchecked.
        cbDeclare.setOnCheckedChangeListener((compoundButton, b) -> {
            btFx.setBackgroundResource(b ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
        });

        // Saves the draft on amount edits once a draft exists under DeclarationGuid. Before that,
        // it saves only in edit mode, when the text differs from the stored amount's default
        // string form, such as "100.0".
        tvItemFxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvItemFxNumber.setError(null);
                if (mProductDaoHelper.queryProductBean(DeclarationGuid) != null) {
                    getDeclarationProductData();
                } else {
                    if (editable.toString().length() > 0 && localDataBean != null) {
                        if (!editable.toString().equals(localDataBean.getAmount() + "")) {
                            getDeclarationProductData();
                        }
                    }
                }
            }
        });
        // Same draft-saving rule as the amount watcher, compared against the stored equivalent.
        tvItemFxNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvItemFxNumber2.setError(null);
                if (mProductDaoHelper.queryProductBean(DeclarationGuid) != null) {
                    getDeclarationProductData();
                } else {
                    if (s.toString().length() > 0 && localDataBean != null) {
                        if (!s.toString().equals(localDataBean.getEquivalent() + "")) {
                            getDeclarationProductData();
                        }
                    }
                }
            }
        });

        // Checks run in this order: owner, amount, head-count format, disinfection (ordinary
        // only), then vehicle (type 3 only). Each failure shows a toast and stops. If all pass,
        // ImageJson is parsed into ImageJsonList and a progress dialog opens. The upload chain
        // ends in postData, or postData runs directly when there are no images.
        btFx.setOnClickListener(view -> {
            if (cbDeclare.isChecked()) {
                if (UIUtils.isFastDoubleClick())
                    return;
                //这里提交申报
                if (OwnerID == 0) {
                    UIUtils.showToast("请选择货主");
                    return;
                }
                // Short-circuit evaluation keeps Double.parseDouble from seeing an empty or
                // leading-dot text. A value that parses to 0, such as "0.0", is rejected.
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || tvItemFxNumber.getText().toString().startsWith(".") || (Double.parseDouble(tvItemFxNumber.getText().toString()) == 0)) {
                    UIUtils.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (!TextUtils.isEmpty(tvItemFxNumber2.getText().toString())) {
                    if (tvItemFxNumber2.getText().toString().startsWith(".")) {
                        UIUtils.showToast("头只数格式不正确");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }

                    //头数小数点判断
                    double value = Double.parseDouble(tvItemFxNumber2.getText().toString());
                    // Head counts must be multiples of 0.5. For example 2.5 % 0.5 is 0 and passes,
                    // while 2.3 % 0.5 is about 0.3 and is rejected.
                    double balance = value % 0.5;

                    if (balance != 0) {
                        UIUtils.showToast("头只数小数位只允许0.5");
                        tvItemFxNumber2.requestFocus();
                        return;
                    }
                }
                if (IsSpecial != 1) {
                    if (TextUtils.isEmpty(tvFxXd.getText().toString())) {
                        UIUtils.showToast("请填写消毒方式");
                        tvFxXd.requestFocus();
                        return;
                    }
                }
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && currentCertificateType == 3) {
                    UIUtils.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }

                ImageJsonList = (List<ImageJsonBean>) new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
                }.getType());
                showProgressDialog(this, getString(R.string.uplod_tip));
                if (ImageJsonList != null && ImageJsonList.size() > 0) {
                    uploadImageJson(0);
                } else {
                    postData();
                }
            }
        });
    }

    /**
     * Working copy for one upload run. Uploaded entries get their remote path in place, and the
     * whole list is written back to ImageJson only when every entry has been handled.
     */
    private List<ImageJsonBean> ImageJsonList = new ArrayList<>();

    /**
     * 将本地图片依次上传到七牛并替换为远程地址，全部完成后提交
     *
     * @param position
     */
    private void uploadImageJson(int position) {
        if (position == ImageJsonList.size()) {
            ImageJson = mGson.toJson(ImageJsonList);
            getDeclarationProductData();
            postData();
            return;
        }
        // A path that neither exists as a file nor contains "/storage" is treated as already
        // remote and left unchanged.
        if (new File(ImageJsonList.get(position).getImagePath()).exists()) {
            upLoadIamge(ImageJsonList.get(position).getImagePath(), IsSpecial == 1 ? 5 : 3, ImageJsonList.get(position).getImageType(), UUID.randomUUID().toString() + "", position);
        } else if (ImageJsonList.get(position).getImagePath().contains("/storage")) {
            dismissProgressDialog();
            UIUtils.showToast("本地图片不存在");
        } else {
            uploadImageJson(position + 1);// 当本地图片为null,get图片路径为七牛url，下一张
        }
    }

    /**
     * 上传一张图片到七牛，成功后替换为远程地址并继续上传下一张
     *
     * @param imgPath
     * @param bussnessType
     * @param imageType
     * @param img
     * @param postion
     */
    private void upLoadIamge(String imgPath, int bussnessType, int imageType, String img, int postion) {
        Log.i(TAG, imgPath);
        String imgGuid = "QCImage/" + RandomNumberActivity.date() + "/" + bussnessType + "/" + imageType + "/" +
                spUtils.getInt("SSOUserID", 0) + "/" + img;
        QiNiuUpLoadUtils.upLoad(imgPath.trim(), imgGuid, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String remotePath) {
                if (!TextUtils.isEmpty(remotePath)) {
                    Log.i(TAG, remotePath);
                    //这里替换远程imagejson 本地路径
                    ImageJsonList.get(postion).setImagePath(remotePath);
                    uploadImageJson(postion + 1);
                } else {
                    UIUtils.showToast("图片上传失败");
                    ProductDeclareActivity.this.dismissProgressDialog();
                }
            }

            @Override
            public void onFailed(String ret) {
                UIUtils.showToast("图片上传失败" + ret);
                ProductDeclareActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * 获取动物防疫机构
     */
    private void getAgency() {

        showProgressDialog();

        Observable<ResultPublic> observable = ApiRetrofit.getInstance().GetCertificatePoints(getRequestPublic(
                new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), ProductionUnitCountyID, Integer.parseInt(spUtils.getString("ObjType", "")), 1, 0)));

        Subscriber<ResultPublic> subscriber = new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.showToast(e.getMessage());
                dismissProgressDialog();
            }

            @Override
            public void onNext(ResultPublic rp) {
                dismissProgressDialog();
                Gson gson = new Gson();
                LogUtils.i(TAG, rp.getEncryptionJson());
                // The reply body is JSON carried in getEncryptionJson. Nothing is shown when the
                // call fails or returns no model list.
                GgetAgencysResult result = gson.fromJson(rp.getEncryptionJson(), GgetAgencysResult.class);
                if (result.isIsSuccess() && result.getMyJsonModel().getMyModel() != null) {
                    List<GgetAgencysResult.MyJsonModelBean.MyModelBean> myModel = result.getMyJsonModel().getMyModel();
                    List<String> list = new ArrayList<>();
                    for (GgetAgencysResult.MyJsonModelBean.MyModelBean myModelBean : myModel) {
                        list.add(myModelBean.getAgencyName());
                    }
                    PopUtils.getmInstance().showArrayPopWindow(ProductDeclareActivity.this, etDeclareAgency, list, (parent1, view1, position, id) -> {
                        etDeclareAgency.setText(list.get(position));
                        ObjAgencyID = myModel.get(position).getAgencyID();
                        PopUtils.getmInstance().closePopupWindow();
                        etDeclareAgency.setError(null);
                        getDeclarationProductData();
                    });
                }
            }
        };
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // may touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Rebuilds the bean so the post matches the current form. It copies the bean into a
     * ProductRequest through a Gson round-trip, so fields carry over by matching JSON names. Only
     * a successful result deletes the draft and closes the screen; a failure shows the message and
     * keeps the draft.
     */
    private void postData() {
        getDeclarationProductData();
        Gson gson = new Gson();
        ProductRequest productRequest = gson.fromJson(gson.toJson(declarationProduct), ProductRequest.class);
        Observable<ResultPublic> observable = ApiRetrofit.getInstance().AddDeclarationProduct(getRequestPublic(
                new RequestAddDeclarationProduct(productRequest, null)));
        Subscriber<ResultPublic> subscriber = new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, e.getMessage());
                UIUtils.showToast(e.getMessage());
                dismissProgressDialog();
            }

            @Override
            public void onNext(ResultPublic rp) {
                dismissProgressDialog();
                LogUtils.i(TAG, rp.getEncryptionJson());
                BaseResult result = new Gson().fromJson(rp.getEncryptionJson(), BaseResult.class);
                if (result.isIsSuccess()) {
                    UIUtils.showToast("操作成功");
                    // After a successful post for type 3, transport 1 and a car picked from
                    // CarFindActivity, the car cache under LoginName + "car_animal" is rewritten.
                    // Entries with the same plate are dropped and the picked car is appended at
                    // the end.
                    if (currentCertificateType == 3 && TransportType == 1 && myModelBean != null) {
                        List<MyModelBean> myModelList = spUtils.getDataList(spUtils.getString("LoginName", "") + "car_animal", MyModelBean.class);
                        List<MyModelBean> modelListRemove = new ArrayList<>();
                        for (int i = 0; i < myModelList.size(); i++) {
                            if (!myModelList.get(i).getVehicleNumber().equals(myModelBean.getVehicleNumber())) {
                                modelListRemove.add(myModelList.get(i));
                            }
                        }
                        modelListRemove.add(myModelBean);
                        spUtils.setDataList(spUtils.getString("LoginName", "") + "car_animal", modelListRemove);
                    }
                    mProductDaoHelper.deleteProductBean(DeclarationGuid);
                    finish();
                } else {
                    UIUtils.showToast(result.getMessage());
                }
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Last snapshot built by getDeclarationProductData; postData serializes this object.
     */
    private ProductBean declarationProduct;

    /**
     * Creates a new ProductBean on every call from fields, widget texts and spUtils, and hands it
     * to mProductDaoHelper under DeclarationGuid. BatchGroupCode, DeclarationCode and TimeCreated
     * are regenerated on each call.
     */
    private void getDeclarationProductData() {
        declarationProduct = new ProductBean();
        declarationProduct.setDeclarationGuid(DeclarationGuid);
        declarationProduct.setBatchGroupCode(TimeUtils.getTimeForProduct());
        declarationProduct.setOwnerID(OwnerID);
        declarationProduct.setIsSpecial(IsSpecial);
        declarationProduct.setImageJson(ImageJson);
        declarationProduct.setOwnerName(tvCpHz.getText().toString());
        declarationProduct.setOwnerTel(tvItemFxPhone.getText().toString());
        declarationProduct.setCertificateType(currentCertificateType);
        // Production address comes from the spUtils region names, not from the production-unit
        // fields that the region pop-up edits.
        declarationProduct.setProductionAddress(spUtils.getString("ProvinceRegionName", "")
                + spUtils.getString("CityRegionName", "") +
                spUtils.getString("CountyRegionName", ""));

        declarationProduct.setObjID(spUtils.getInt("ObjID", 0));
        declarationProduct.setVehicleStatus(VehicleStatus);
        declarationProduct.setObjType(Integer.parseInt(spUtils.getString("ObjType", "")));
        declarationProduct.setObjName(spUtils.getString("ObjName", ""));
        declarationProduct.setObjTel(spUtils.getString("LoginName", ""));
        declarationProduct.setObjProvinceRegionID(spUtils.getInt("ProvinceRegionID", 0));
        declarationProduct.setObjCityRegionID(spUtils.getInt("CityRegionID", 0));
        declarationProduct.setObjCountyRegionID(spUtils.getInt("CountyRegionID", 0));
        declarationProduct.setObjPrincipal(spUtils.getString("Principal", ""));

        declarationProduct.setAnimalSecondType(AnimalSecondType);
        declarationProduct.setAnimalSecondTypeName(tvFxDwzl.getText().toString());
        declarationProduct.setStatus(0);

        declarationProduct.setObjAgencyID(ObjAgencyID);
        declarationProduct.setObjAgencyIDName(etDeclareAgency.getText().toString());

        declarationProduct.setProductFirstType(ProductFirstType);
        declarationProduct.setProductSecondType(ProductSecondType);
        declarationProduct.setProductFirstTypeName(ProductFirstTypeName);
        // Ordinary products with first type 4 store the product text alone. Every other case
        // stores animal plus product, so "猪" and "肉产品" give "猪肉产品". setDataToView relies on this
        // shape when it strips the animal name back out.
        if (IsSpecial == 0) {
            if (ProductFirstType != 4) {
                declarationProduct.setProductTypeName(StringUtils.getNotNULLStr(tvFxDwzl.getText().toString()) + StringUtils.getNotNULLStr(tvFxCpzl.getText().toString()));// 动物种类+产品种类
            } else {
                declarationProduct.setProductTypeName(tvFxCpzl.getText().toString());// 产品种类即产品名称
            }
        } else {
            declarationProduct.setProductTypeName(StringUtils.getNotNULLStr(tvFxDwzl.getText().toString()) + StringUtils.getNotNULLStr(tvFxCpzl.getText().toString()));// 特殊产品：动物种类+产品种类
        }

        // An empty amount is stored as 0 so a draft can be saved before a quantity is entered.
        declarationProduct.setAmount(Double.parseDouble(TextUtils.isEmpty(tvItemFxNumber.getText().toString()) ? "0" : tvItemFxNumber.getText().toString()));
        declarationProduct.setAmountUnitType(UnitType);
        declarationProduct.setBeginProvinceRegionID(spUtils.getInt("ProvinceRegionID", 0));
        declarationProduct.setBeginCityRegionID(spUtils.getInt("CityRegionID", 0));
        declarationProduct.setBeginCountyRegionID(spUtils.getInt("CountyRegionID", 0));
        declarationProduct.setProductionUnitProvinceID(ProductionUnitProvinceID);
        declarationProduct.setProductionUnitCityID(ProductionUnitCityID);
        declarationProduct.setProductionUnitCountyID(ProductionUnitCountyID);
        declarationProduct.setProductionUnitProvinceIDName(ProductionUnitProvinceIDName);
        declarationProduct.setProductionUnitCityIDName(ProductionUnitCityIDName);
        declarationProduct.setProductionUnitCountyIDName(ProductionUnitCountyIDName);
        declarationProduct.setEquivalent(TextUtils.isEmpty(tvItemFxNumber2.getText().toString()) ? 0 : (StringUtils.formatDouble(Double.parseDouble(tvItemFxNumber2.getText().toString()))));
        // 时间+6位随机数
        declarationProduct.setDeclarationCode(TimeUtils.getTimeForProductCode() + (int) (((Math.random() * 9 + 1) * 100000)));
        declarationProduct.setBeginAddress(spUtils.getString("RegisteredAddress", ""));
        // Special products leave the production-unit address empty; ordinary ones use the
        // registered address.
        declarationProduct.setProductionUnitAddress(IsSpecial == 1 ? "" : spUtils.getString("RegisteredAddress", ""));
        declarationProduct.setBeginPlaceName(spUtils.getString("ObjName", ""));
        declarationProduct.setProductionUnitName(tvFxScdw.getText().toString());
        declarationProduct.setEndProvinceRegionID(EndProvinceRegionID);
        declarationProduct.setEndCityRegionID(EndCityRegionID);
        declarationProduct.setEndCountyRegionID(EndCountyRegionID);
        // The owner address falls back to province, city and county names when no registered
        // address is stored.
        declarationProduct.setObjAddress(TextUtils.isEmpty(spUtils.getString("RegisteredAddress", "")) ? (spUtils.getString("ProvinceRegionName", "")
                + spUtils.getString("CityRegionName", "") +
                spUtils.getString("CountyRegionName", "")) : (spUtils.getString("RegisteredAddress", "")));

        declarationProduct.setEndAddress(EndAddress);
        declarationProduct.setEndProvinceRegionIDName(EndProvinceRegionIDName);
        declarationProduct.setEndCityRegionIDName(EndCityRegionIDName);
        declarationProduct.setEndCountyRegionIDName(EndCountyRegionIDName);
        declarationProduct.setEndPlaceType(EndPlaceType);
        declarationProduct.setEndPlaceName(EndPlaceName);
        declarationProduct.setSourceQuarantineFlagNum(tvFxJybzh.getText().toString());

        declarationProduct.setCarrierName(tvFxCyr.getText().toString());
        declarationProduct.setCarrierTel(tvFxCyrTel.getText().toString());

        declarationProduct.setTransportType(TransportType);
        declarationProduct.setVehicleID(VehicleID);
        declarationProduct.setUpdatedBy(spUtils.getInt("SSOUserID", 0));
        declarationProduct.setTimeCreated(TimeUtils.getTime());
        declarationProduct.setLicensePlate(tvFxYzgjph.getText().toString());
        // The remark is the remark field followed directly by etDeclareGua's text, with no
        // separator.
        declarationProduct.setRemarks(tvFxBz.getText().toString() + etDeclareGua.getText().toString());
        declarationProduct.setDisinfection(tvFxXd.getText().toString());
        // Converts the validity text back to an id, using the same "蜂" rule as the display.
        declarationProduct.setValidityPeriodType(tvFxDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthID(tvDdr.getText().toString())
                : Common.getTimeDayID(tvDdr.getText().toString()));
        mProductDaoHelper.addProductBean(declarationProduct);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // Kept so that postData can update the cached car list after a successful post.
            myModelBean = data.getParcelableExtra("bean");
            tvFxYzgjph.setText(myModelBean.getVehicleNumber());
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(myModelBean.getOwnerName());
            tvFxCyrTel.setText(myModelBean.getOwnerTel());
            VehicleID = myModelBean.getVehicleID();
            VehicleStatus = myModelBean.getReviewStatus();
            getDeclarationProductData();
        }
        if (requestCode == 101 && resultCode == 102) {
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvCpHz.setText(bean.getObjName());
            tvItemFxPhone.setText(bean.getPhoneNum());
            // The owner id comes from getMyID on the returned owner bean.
            OwnerID = bean.getMyID();
            getDeclarationProductData();
        }
        if (requestCode == REQUEST_CODE_DES && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvItemFxMdd.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getDestinationName());
            EndProvinceRegionID = bean.getDestinationProvinceID();
            EndCityRegionID = bean.getDestinationCityID();
            EndCountyRegionID = bean.getDestinationCountyID();
            EndProvinceRegionIDName = bean.getProvinceName();
            EndCityRegionIDName = bean.getCityName();
            EndCountyRegionIDName = bean.getCountyName();
            EndAddress = bean.getDestinationAddress();
            EndPlaceType = bean.getDestinationType();
            EndPlaceName = bean.getDestinationName();
            getDeclarationProductData();
        }
        // The returned files replace every entry of the opened row's ImageType, and other types
        // are untouched. For example, two type-1 images plus one type-2 image, with three type-1
        // files returned, become one type-2 and three type-1. An empty return removes that type
        // entirely.
        if (requestCode == 1008 && resultCode == 1008) {
            List<ImageJsonBean> listAdd = data.getParcelableArrayListExtra("fileList");
            List<ImageJsonBean> list = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            List<ImageJsonBean> listRemove = new ArrayList<>();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getImageType() == imageConfigList.get(itemPosition).getImageType()) {
                        listRemove.add(list.get(i));
                    }
                }
                list.removeAll(listRemove);
            }
            if (listAdd != null && listAdd.size() > 0) {
                list.addAll(listAdd);
            }
            ImageJson = new Gson().toJson(list);
            adapter.setImageJson(ImageJson);
            adapter.notifyDataSetChanged();
            getDeclarationProductData();
        }
    }

    private MyModelBean myModelBean;

    /**
     * Manual car entry: fills plate, carrier and phone, sets VehicleID to -1 and saves the draft.
     * An empty input shows an error and leaves the form unchanged; buttons set through the builder
     * close the dialog after the click.
     */
    private void showAddCarDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_add_car, null);
        EditText carNumber = (EditText) dialogView.findViewById(R.id.et_dialog_car_number);
        EditText carName = (EditText) dialogView.findViewById(R.id.et_dialog_car_name);
        EditText carTel = (EditText) dialogView.findViewById(R.id.et_dialog_car_phone);
        builder.setView(dialogView);
        KeybordUtils.KeyBoard(carNumber, true);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(carNumber.getText().toString())) {
                carNumber.setError("请输入车牌号");
                carNumber.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(carName.getText().toString())) {
                carName.setError("请输入承运人姓名");
                carName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(carTel.getText().toString())) {
                carTel.setError("请输入联系电话");
                carTel.requestFocus();
                return;
            }
            tvFxYzgjph.setText(carNumber.getText().toString());
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(carName.getText().toString());
            tvFxCyrTel.setText(carTel.getText().toString());
            VehicleID = -1;
            getDeclarationProductData();

            KeybordUtils.KeyBoard(carNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(carName.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(carNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(carName.getWindowToken(), 0);
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Free-text disinfection entry, used when the last list option is chosen. The text goes to the
     * disinfection field and the draft is saved.
     */
    private void showXdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_add_xd, null);
        EditText carNumber = (EditText) dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        KeybordUtils.KeyBoard(carNumber, true);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(carNumber.getText().toString())) {
                carNumber.setError("请输入消毒方式");
                carNumber.requestFocus();
                return;
            }
            tvFxXd.setText(carNumber.getText().toString());
            getDeclarationProductData();
            KeybordUtils.KeyBoard(carNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(carNumber.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(carNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(carNumber.getWindowToken(), 0);
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Free-text special product name. It is written to both the product label and the remark, so
     * ProductTypeName becomes animal name plus this text.
     */
    private void showTSProductDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_ts_product, null);
        EditText etProduct = (EditText) dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        KeybordUtils.KeyBoard(etProduct, true);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etProduct.getText().toString())) {
                etProduct.setError("请输入产品种类");
                etProduct.requestFocus();
                return;
            }
            tvFxCpzl.setText(etProduct.getText().toString());
            tvFxBz.setText(etProduct.getText().toString());
            getDeclarationProductData();
            KeybordUtils.KeyBoard(etProduct, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etProduct.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(etProduct, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etProduct.getWindowToken(), 0);
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * Direct amount entry for ordinary products without sub-types. Setting the amount field also
     * fires its watcher, besides the explicit draft save here.
     */
    private void showNumberProductDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_number, null);
        EditText etNumber = (EditText) dialogView.findViewById(R.id.et_dialog_xd);
        builder.setView(dialogView);
        KeybordUtils.KeyBoard(etNumber, true);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etNumber.getText().toString())) {
                etNumber.setError("请输入产品数量");
                etNumber.requestFocus();
                return;
            }
            tvItemFxNumber.setText(etNumber.getText().toString());
            getDeclarationProductData();
            KeybordUtils.KeyBoard(etNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etNumber.getWindowToken(), 0);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(etNumber, false);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etNumber.getWindowToken(), 0);
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * Lets the user split an ordinary product's amount across sub-types. Amounts live in the
     * adapter's map keyed by sub-type code. Rows are reached by child index i, paired with list
     * item i.
     */
    private void showProductDialog(List<UnitTypeBean> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_product, null);
        TextView tvTotal = (TextView) dialogView.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = (AutoLinearLayout) dialogView.findViewById(R.id.ll_total);
        // The running total row appears only when there is more than one sub-type.
        llTotal.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        RecyclerView rvProduct = (RecyclerView) dialogView.findViewById(R.id.rv_product);
        builder.setView(dialogView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.addItemDecoration(new DividerItemDecoration(
                2,
                0,
                0,
                0));
        ProductItemAdapter adapter = new ProductItemAdapter(list, this, tvFxDwzl.getText().toString());
        rvProduct.setAdapter(adapter);
        adapter.setOnItemInputListener((addBack, position, isChecked) -> {
            Map<Integer, Double> mMap = adapter.getmMap();
            //选中胴体/白条或分割肉时，清空其他产品的输入
            if (isChecked && (list.get(position).getName().equals("胴体/白条") || (list.get(position).getName().equals("分割肉")))) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        ((ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i))).etDialogProduct.getText().clear();
                    }
                }
                ProductSecondType = list.get(position).getCode();
            }
            // Sums the map over all sub-types; for example, entries of 60 and 40 show a total of
            // 100.
            double total = 0;
            for (int i = 0; i < list.size(); i++) {
                total += mMap.get(list.get(i).getCode());
            }
            tvTotal.setText(StringUtils.formatDouble(total) + "");
        });

        builder.setPositiveButton("确定", null);

        AlertDialog dialog = builder.create();

        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The listener is attached after show(), so returning early keeps the dialog open until
        // the input passes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            // The total text is only set once an amount has been entered, so an untouched dialog
            // cannot be confirmed.
            if (TextUtils.isEmpty(tvTotal.getText().toString())) {
                UIUtils.showToast("请输入数量");
                tvTotal.setError("请输入数量");
                tvTotal.requestFocus();
                return;
            }
            // For first type 4, a row name containing "胴体" or "白条" blocks confirmation.
            if (ProductFirstType == 4) {//肉类产品的名称不能包含“胴体”、“白条”
                for (int i = 0; i < list.size(); i++) {
                    ProductItemAdapter.MyViewHolder viewHolder = ((ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i)));
                    if (viewHolder.tvDialogProduct.getText().toString().contains("胴体") || viewHolder.tvDialogProduct.getText().toString().contains("白条")) {
                        UIUtils.showToast("肉类产品输入的产品名称不能包含“胴体”、“白条”");
                        return;
                    }
                }
            }
            // The total becomes the amount. The remark lists each non-zero row as name:amount plus
            // unit, separated by spaces, such as "A:60.0公斤 B:40.0公斤".
            tvItemFxNumber.setText(tvTotal.getText().toString());
            Map<Integer, Double> bbMap = adapter.getmMap();
            StringBuilder declare = new StringBuilder();
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                if (bbMap.get(list.get(i).getCode()) > 0) {
                    count++;
                    declare.append(((ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i))).tvDialogProduct.getText().toString());
                    declare.append(":");
                    declare.append(bbMap.get(list.get(i).getCode()));
                    declare.append(tvFxDanwei.getText().toString());
                    if (i != list.size() - 1) {
                        declare.append(" ");
                    }
                }
            }
            // Clearing the head count fires its watcher, which resets touZhiBZ and rewrites the
            // remark. The next line then replaces that remark with the new list.
            tvItemFxNumber2.setText("");
            tvFxBz.setText(declare.toString());
            //头只数显示
            if (tvFxDwzl.getText().toString().equals("猪") && tvFxCpzl.getText().toString().equals("肉产品") && tvFxBz.getText().toString().contains("白条")) {
                llNumber2.setVisibility(View.VISIBLE);
            } else {
                llNumber2.setVisibility(View.GONE);
            }
            // With a single sub-type, the label takes that row's current name text.
            if (list.size() == 1) {
                ProductItemAdapter.MyViewHolder viewHolder = ((ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(0)));
                tvFxCpzl.setText(viewHolder.tvDialogProduct.getText().toString());
            }
            // When exactly one row has an amount, the label becomes that item's list name and
            // ProductSecondType its code. This overrides the single-row label set just above.
            if (count == 1) {
                for (int i = 0; i < list.size(); i++) {
                    if (bbMap.get(list.get(i).getCode()) > 0) {
                        tvFxCpzl.setText(list.get(i).getName());
                        ProductSecondType = list.get(i).getCode();
                        break;
                    }
                }
            }
            getDeclarationProductData();
            // The remark field is switched to wrap-content height so a multi-item list shows in
            // full.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvFxBz.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvFxBz.setLayoutParams(layoutParams);
            ((InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvTotal.getWindowToken(), 0);
            dialog.dismiss();
        });
    }

}
