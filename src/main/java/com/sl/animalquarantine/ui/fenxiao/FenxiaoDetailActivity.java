/*
 * Fills in and submits a distribution record that moves part of one quarantine certificate's stock
 * to a chosen owner and destination. initData reads the certificate keys and available amount from
 * the launching intent, and getQCDetail loads the certificate into the shared result field, which
 * setDataToView copies onto the form. Listeners, dialogs and child screens returned through
 * onActivityResult fill the owner, destination, vehicle, quantity and validity fields. On submit,
 * getDeclarationProductData merges these fields, the certificate and the logged-in unit's stored
 * profile into one ProductBean and caches it. postData then sends that bean, or the batch button
 * hands it to FenxiaoNumberActivity. Every path that builds the bean needs result to be loaded
 * first; if it is not, the path requests it again and stops, and the user has to tap again.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.ProductRequest;
import com.sl.animalquarantine.bean.request.QueryQCertificateRequest;
import com.sl.animalquarantine.bean.request.RequestAddDeclarationProduct;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.bean.result.ProductOwnersResult;
import com.sl.animalquarantine.bean.result.QueryQCertificateResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.UnitBean;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.destination.DestinationChoiceActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.ui.record.CarFindActivity;
import com.sl.animalquarantine.util.KeybordUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.PointInputFilter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分销填写详情页
 */

public class FenxiaoDetailActivity extends BaseActivity {

    @BindView(R.id.rb_fx_1)
    RadioButton rbFx1;
    @BindView(R.id.rb_fx_2)
    RadioButton rbFx2;
    @BindView(R.id.rg_fx)
    RadioGroup rgFx;
    @BindView(R.id.rb_fx_type_1)
    RadioButton rbFxType1;
    @BindView(R.id.rb_fx_type_2)
    RadioButton rbFxType2;
    @BindView(R.id.rg_fx_type)
    RadioGroup rgFxType;
    @BindView(R.id.ll_fx_jybzh)
    LinearLayout llFxJybzh;
    @BindView(R.id.tv_fx_dwzl)
    TextView tvFxDwzl;
    @BindView(R.id.tv_fx_cpzl)
    TextView tvFxCpzl;
    @BindView(R.id.tv_fx_danwei)
    TextView tvFxDanwei;
    @BindView(R.id.tv_fx_scdw)
    TextView tvFxScdw;
    @BindView(R.id.tv_fx_jybzh)
    EditText tvFxJybzh;
    @BindView(R.id.tv_fx_yzgjph)
    TextView tvFxYzgjph;
    @BindView(R.id.tv_fx_cyr)
    TextView tvFxCyr;
    @BindView(R.id.tv_fx_cyr_tel)
    TextView tvFxCyrTel;
    @BindView(R.id.tv_item_fx_mdd)
    TextView tvItemFxMdd;
    @BindView(R.id.ll_fx_car)
    LinearLayout llFxCar;
    @BindView(R.id.tv_fx_xd)
    TextView tvFxXd;
    @BindView(R.id.tv_ddr)
    TextView tvDdr;
    @BindView(R.id.tv_fx_czjg)
    TextView tvFxCzjg;
    @BindView(R.id.tv_fx_bz)
    EditText tvFxBz;
    @BindView(R.id.tv_fx_number)
    TextView tvFxNumber;
    @BindView(R.id.tv_item_fx_hz)
    TextView tvItemFxHz;
    @BindView(R.id.tv_item_fx_number)
    TextView tvItemFxNumber;
    @BindView(R.id.bt_fx)
    Button btFx;
    @BindView(R.id.tv_item_fx_phone)
    TextView tvItemFxPhone;
    @BindView(R.id.tv_fx_yzfs)
    TextView tvFxYzfs;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Parsed certificate response from getQCDetail. It stays null until the first successful
     * reply, and getProduct, postData and the batch button check it before reading it.
     */
    private QueryQCertificateResult result;

    /**
     * Certificate GUID and ID taken from the launching intent; the GUID is the query key for
     * getQCDetail.
     */
    private String QCGuid;
    private int QCID;

    //出证主体和注意事项
    private int currentCertificateType = 3;
    /**
     * Value from enum list 620. Only the value 1 keeps vehicle details and allows the car cache
     * update in postData.
     */
    private int TransportType;//运输方式

    //车辆管理
    private MyModelBean myModelBean;

    /**
     * 0 means no vehicle, -1 means one was typed into showAddCarDialog, and any other value is an
     * ID returned by the car picker.
     */
    private int VehicleID;//车辆ID
    //收货地
    private int EndProvinceRegionID;//省ID
    private int EndCityRegionID;//市ID
    private int EndCountyRegionID;//县ID
    private String EndProvinceRegionIDName;//省
    private String EndCityRegionIDName;//市
    private String EndCountyRegionIDName;//县
    private String EndAddress;//详细地址
    private int EndPlaceType;//终点类型
    private String EndPlaceName;//终点名称

    /**
     * 产品详情
     */
    private String ProductionUnitName;//产地名称
    private int ProductionUnitProvinceID;//产地省
    private int ProductionUnitCityID;//市
    private int ProductionUnitCountyID;//县
    private String ProductionUnitAddress;//产地详细地址
    private String ProductionAddress;//产证主体地址
    private String ProductTypeName;//产品品种名称
    /**
     * Sub-type picked in the product dialog, or 0 when the product's first type has no sub-types.
     */
    private int ProductSecondType = 0;//二级品种

    /**
     * Bean last built by getDeclarationProductData; it is replaced on every build and also cached
     * under "ProductBean".
     */
    private ProductBean declarationProduct;
    /**
     * 0 until an owner is picked or restored; both submit buttons refuse to proceed while it is 0.
     */
    private int OwnerID;//货主ID
    /**
     * Available stock from the intent; a distribution quantity larger than this is rejected.
     */
    private double amount;//可用库存数量
    /**
     * Start-point fields, rebuilt from the logged-in unit's stored profile each time the bean is
     * built.
     */
    private int BeginProvinceRegionID;//起始地省
    private int BeginCityRegionID;
    private int BeginCountyRegionID;
    private String BeginAddress;//起始地详细地址
    private int BeginPlaceType;//起始地类型
    private String BeginPlaceName;//起始地类型名称

    /**
     * Certificate type from the intent. It is sent in the query and decides which source ID the
     * bean stores; it is separate from currentCertificateType.
     */
    private int CertificateType;
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    @BindView(R.id.ll_line_declare)
    AutoLinearLayout llLineDeclare;
    @BindView(R.id.bt_fx_many)
    Button btFxMany;
    @BindView(R.id.tv_item_fx_number_2)
    EditText tvItemFxNumber2;
    @BindView(R.id.ll_number2)
    LinearLayout llNumber2;
    @BindView(R.id.et_declare_gua)
    EditText etDeclareGua;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fx_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("填写分销信息");
    }


    @Override
    public void initData() {
        super.initData();
        //运输方式
        try {
            TransportType = Common.getEnumTextArray(620).get(0).getValue();
            tvFxYzfs.setText(Common.getEnumTextArray(620).get(0).getText());
        } catch (Exception e) {
            TransportType = 0;
            tvFxYzfs.setText("");
        }
        //限制数量输入框的小数格式
        tvItemFxNumber.setFilters(new InputFilter[]{new PointInputFilter()});
        tvItemFxNumber2.setFilters(new InputFilter[]{new PointInputFilter()});

        //获取查询证书需要的数据
        QCGuid = getIntent().getStringExtra("QCGuid");
        QCID = getIntent().getIntExtra("QCID", 0);
        amount = getIntent().getDoubleExtra("amount", 0);//库存数量
        CertificateType = getIntent().getIntExtra("CertificateType", 0);
        getQCDetail();

    }

    /**
     * 查询检疫证明详情数据
     */
    private void getQCDetail() {
        showProgressDialog();
        ApiRetrofit.getInstance().QueryQCertificate(getRequestPublic(new QueryQCertificateRequest(CertificateType, QCGuid)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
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
                        // result is overwritten even when the reply reports failure, so the
                        // isIsSuccess checks elsewhere still block later steps.
                        result = new Gson().fromJson(rp.getEncryptionJson(), QueryQCertificateResult.class);
                        if (result.isIsSuccess()) {
                            setDataToView();
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies the loaded certificate onto the form and stores the production-unit values that the
     * bean needs later. It is called only after result reports success, so getMyJsonModel is read
     * without a check.
     */
    private void setDataToView() {
        QueryQCertificateResult.MyJsonModelBean.MyModelBean myModelBean = result.getMyJsonModel().getMyModel();
        /**
         * 设置界面信息
         */
        tvFxDwzl.setText(myModelBean.getAnimalSecondTypeName());//动物种类
        tvFxCpzl.setText(myModelBean.getProductFirstTypeName());//产品种类
        tvFxDanwei.setText(myModelBean.getAmountUnitTypeName());//单位种类
        // Product name rule: first type 1 or 4 uses the certificate's product name alone. Any
        // other type joins the animal text and the product text, so animal "A" with product "B"
        // gives "AB".
        if (myModelBean.getProductFirstType() == 1) {
            ProductTypeName = myModelBean.getProductFirstTypeName();
        } else {
            if (myModelBean.getProductFirstType() != 4) {
                ProductTypeName = StringUtils.getNotNULLStr(tvFxDwzl.getText().toString()) + StringUtils.getNotNULLStr(tvFxCpzl.getText().toString());

            } else {
                ProductTypeName = myModelBean.getProductFirstTypeName();
            }

        }

        // The origin line is the unit name, province, city, county, address and an optional
        // start-place type name joined with no separators.
        tvFxScdw.setText(myModelBean.getProductionUnitName()
                + myModelBean.getProductionUnitProvinceIDName()
                + myModelBean.getProductionUnitCityIDName()
                + myModelBean.getProductionUnitCountyIDName()
                + myModelBean.getProductionUnitAddress()
                + (TextUtils.isEmpty(myModelBean.getBeginPlaceTypeName()) ? "" : myModelBean.getBeginPlaceTypeName()));//生产地信息

        /**
         * 适配tvFxScdw的高度，不会出现文字显不全的问题
         */
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        tvFxScdw.setLayoutParams(params);

        tvFxJybzh.setText(myModelBean.getQuarantineFlagNum());//检疫标志号
        //其他不用变的数据先保存下来，省的到时候重新获取.

        ProductionAddress = myModelBean.getProductionAddress();
        ProductionUnitProvinceID = myModelBean.getProductionUnitProvinceID();
        ProductionUnitCityID = myModelBean.getProductionUnitCityID();
        ProductionUnitCountyID = myModelBean.getProductionUnitCountyID();
        ProductionUnitName = myModelBean.getProductionUnitName();
        ProductionUnitAddress = myModelBean.getProductionUnitAddress();
        // Checking a radio button also fires rgFxType's listener once it is registered, and that
        // listener sets currentCertificateType and switches the visible sections to match the
        // certificate.
        if (myModelBean.getCertificateType() == 3) {
            rbFxType1.setChecked(true);
        } else {
            rbFxType2.setChecked(true);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        /**
         * 右上角弹窗
         */
        toolbarRight.setOnClickListener(v -> showPopupWindow());

        /**
         * 库存数点击事件
         */
        tvFxNumber.setOnClickListener(v -> {
            // Opens the quantity screen with only the available amount. The batch button starts
            // the same screen with a built bean and a request code.
            Intent intent = new Intent(this, FenxiaoNumberActivity.class);
            intent.putExtra("amount", amount);
            jumpToActivity(intent);
        });

        /**
         * 货主/手机号
         */
        tvItemFxHz.setOnClickListener(v -> {
            // Request 101 pairs with result 102 in onActivityResult, which stores the owner name,
            // phone and ID.
            jumpToActivityForresult(HuoZhuListActivity.class, 101);
        });

        /**
         * 目的地
         */
        tvItemFxMdd.setOnClickListener(v -> {
            // Result 1001 for this request fills the End* fields in onActivityResult.
            Intent intent = new Intent(this, DestinationChoiceActivity.class);
            intent.putExtra("type", 2);
            jumpToActivityForresult(intent, REQUEST_CODE_DES);
        });

        /**
         * 产品种类
         */
        tvFxCpzl.setOnClickListener(v -> {
            // Both the product-type label and the quantity field open the product flow, which
            // loads sub-types before it shows a dialog.
            getProduct();
        });

        /**
         * 数量
         */
        tvItemFxNumber.setOnClickListener(v -> {
            getProduct();
        });

        /**
         * 产地单位
         */
        rgFx.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing the first option puts back the certificate's production unit. Choosing the
            // second puts in the logged-in unit's region and name from stored preferences.
            switch (checkedId) {
                case R.id.rb_fx_1:
                    // Restores the certificate's production data the same way setDataToView does.
                    // This requires result from getQCDetail, which is requested again if missing.
                    if (result == null || !result.isIsSuccess()) {
                        getQCDetail();
                        break;
                    }
                    QueryQCertificateResult.MyJsonModelBean.MyModelBean myModelBean = result.getMyJsonModel().getMyModel();

                    /**
                     * 使用证书中的产地信息
                     */
                    tvFxScdw.setText(myModelBean.getProductionUnitName()
                            + myModelBean.getProductionUnitProvinceIDName()
                            + myModelBean.getProductionUnitCityIDName()
                            + myModelBean.getProductionUnitCountyIDName()
                            + myModelBean.getProductionUnitAddress()
                            + (TextUtils.isEmpty(myModelBean.getBeginPlaceTypeName()) ? "" : myModelBean.getBeginPlaceTypeName()));
                    ProductionUnitProvinceID = myModelBean.getProductionUnitProvinceID();
                    ProductionUnitCityID = myModelBean.getProductionUnitCityID();
                    ProductionUnitCountyID = myModelBean.getProductionUnitCountyID();
                    ProductionUnitName = myModelBean.getProductionUnitName();
                    ProductionUnitAddress = myModelBean.getProductionUnitAddress();

                    /**
                     * 适配tvFxScdw的高度，不会出现文字显不全的问题
                     */
                    LinearLayout.LayoutParams pm1 = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
                    pm1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tvFxScdw.setLayoutParams(pm1);
                    ProductionAddress = myModelBean.getProductionAddress();

                    break;
                case R.id.rb_fx_2:

                    // The origin text here is province, city and county names plus the unit name,
                    // while ProductionAddress below keeps only the three region names.
                    tvFxScdw.setText(spUtils.getString("ProvinceRegionName", "") +
                            spUtils.getString("CityRegionName", "")
                            + spUtils.getString("CountyRegionName", "")
                            + spUtils.getString("ObjName", ""));

                    ProductionUnitProvinceID = spUtils.getInt("ProvinceRegionID", 0);
                    ProductionUnitCityID = spUtils.getInt("CityRegionID", 0);
                    ProductionUnitCountyID = spUtils.getInt("CountyRegionID", 0);
                    ProductionUnitName = spUtils.getString("ObjName", "");//单位名称
                    ProductionUnitAddress = spUtils.getString("RegisteredAddress", "");//产地详细地址
                    /**
                     * 适配tvFxScdw的高度，不会出现文字显不全的问题
                     */
                    LinearLayout.LayoutParams pm2 = (LinearLayout.LayoutParams) tvFxScdw.getLayoutParams();
                    pm2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tvFxScdw.setLayoutParams(pm2);
                    ProductionAddress = spUtils.getString("ProvinceRegionName", "") +
                            spUtils.getString("CityRegionName", "") +
                            spUtils.getString("CountyRegionName", "");

                    break;

            }

        });

        /**
         * 出证主体、注意事项
         */
        rgFxType.setOnCheckedChangeListener((group, checkedId) -> {
            // Mode 4 hides the vehicle section and fixes the arrival period to one day, which the
            // arrival listener then refuses to change. Mode 3 shows the vehicle section and hides
            // the flag-number row.
            switch (checkedId) {
                case R.id.rb_fx_type_1:

                    currentCertificateType = 3;
                    llFxJybzh.setVisibility(View.GONE);
                    llFxCar.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_fx_type_2:
                    currentCertificateType = 4;
                    llFxJybzh.setVisibility(View.VISIBLE);
                    llFxCar.setVisibility(View.GONE);
                    tvDdr.setText("壹天");
                    break;
            }
        });

        /**
         * 产地单位点击暂无操作
         */
        tvFxScdw.setOnClickListener(v -> {
        });

        /**
         * 运输方式EnumTextArrayBean
         */
        tvFxYzfs.setOnClickListener(v -> {
            // The options come from enum list 620 again, and the picked text is mapped back to its
            // value with getEnumTypeValue.
            List<String> options = new ArrayList<>();
            List<EnumTextArrayBean> beans = Common.getEnumTextArray(620);
            for (EnumTextArrayBean b : beans) {
                options.add(b.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvFxYzfs, options, (parent, view, position, id) -> {
                tvFxYzfs.setText(options.get(position));
                TransportType = Common.getEnumTypeValue(options.get(position), 620);
                // Any transport type other than 1 clears the plate, carrier and phone and resets
                // VehicleID to 0, so the bean never keeps a stale vehicle.
                if (TransportType != 1) {//运输方式不为1时清空车辆信息
                    tvFxYzgjph.setText("");
                    tvFxCyr.setText("");
                    tvFxCyrTel.setText("");
                    VehicleID = 0;
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        /**
         * 运载工具牌号（车辆）
         */
        tvFxYzgjph.setOnClickListener(v -> {

            //从车辆库中选择车辆
            Intent intent = new Intent(this, CarFindActivity.class);
            // Request code 1 pairs with result code 1 in onActivityResult, which stores the
            // returned vehicle.
            intent.putExtra("type", 2);
            intent.putExtra("TransportType", this.TransportType);
            startActivityForResult(intent, 1);

        });

        /**
         * 消毒
         */
        tvFxXd.setOnClickListener(v -> {
            List<String> options = new ArrayList<>();
            options.add("二氧化氯");
            options.add("消毒乐");
            options.add("农尔乐");
            options.add("百毒速杀");
            options.add("戊二醛");
            options.add("0.5%过氧乙酸");
            options.add("菌毒敌");
            options.add("苯扎溴铵");
            options.add("新奥力");
            options.add("聚维酮碘");
            options.add("次氯酸钠");
            options.add("其他");
            PopUtils.getmInstance().showArrayPopWindow(this, tvFxXd, options, (parent, view, position, id) -> {
                // The last option opens a free-text dialog instead of using its own label, so it
                // must stay last in the list.
                if (position == options.size() - 1) {
                    showXdDialog();
                } else {
                    tvFxXd.setText(options.get(position));
                }


                PopUtils.getmInstance().closePopupWindow();
            });
        });

        /**
         * 预计达到日
         */
        tvDdr.setOnClickListener(v -> {
            // In mode 4 the period is already fixed to one day, so the chooser does not open.
            if (currentCertificateType == 4) {
                return;
            }
            if (TextUtils.isEmpty(tvFxDwzl.getText().toString())) {
                UIUtils.showToast("请先选择的动物种类");
                return;
            }
            List<String> options = new ArrayList<>();
            // An animal name ending in the bee character offers one to six months; any other
            // animal offers one to seven days. getDeclarationProductData and setDataFormLocal use
            // the same suffix test to pick month or day IDs.
            if (tvFxDwzl.getText().toString().endsWith("蜂")) {
                options.clear();
                options.add("壹月");
                options.add("贰月");
                options.add("叁月");
                options.add("肆月");
                options.add("伍月");
                options.add("陆月");
            } else {
                options.clear();
                options.add("壹天");
                options.add("贰天");
                options.add("叁天");
                options.add("肆天");
                options.add("伍天");
                options.add("陆天");
                options.add("柒天");
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvDdr, options, (parent, view, position, id) -> {
                tvDdr.setText(options.get(position));
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        //是否声明
        cbDeclare.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The declaration checkbox only changes how the buttons look here; the click handlers
            // check it again themselves.
            btFx.setBackgroundResource(isChecked ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
            btFxMany.setBackgroundResource(isChecked ? R.drawable.shape_corner_red_full : R.drawable.shape_corner_gray_full);
        });

        //分销
        btFx.setOnClickListener(v -> {
            // Checks run in order, and the first failure shows a toast and stops: owner, quantity
            // not empty or zero, quantity within stock, head count a multiple of 0.5, vehicle in
            // mode 3, and arrival period.
            if (cbDeclare.isChecked()) {
                if (OwnerID == 0) {
                    UIUtils.showToast("请选择货主");
                    return;
                }
                //分销
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || Double.parseDouble(tvItemFxNumber.getText().toString()) == 0) {
                    UIUtils.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) > amount) {
                    UIUtils.showToast("可用数量不足");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                // The head count must be a multiple of 0.5: 2.5 % 0.5 is 0 and passes, while 2.3 %
                // 0.5 is about 0.3 and is rejected.
                if (!TextUtils.isEmpty(tvItemFxNumber2.getText().toString()) && Double.parseDouble(tvItemFxNumber2.getText().toString()) % 0.5 != 0) {
                    UIUtils.showToast("头只数小数位只允许0.5");
                    tvItemFxNumber2.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && currentCertificateType == 3) {
                    UIUtils.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvDdr.getText().toString())) {
                    UIUtils.showToast("请选择预计达到日");
                    tvDdr.requestFocus();
                    return;
                }
                //请求接口添加商品
                postData();
            }
        });

        //分销
        btFxMany.setOnClickListener(v -> {
            // Same checks as the single submit except the head-count step. It then builds and
            // caches the bean and opens the quantity screen with request 10; a result of 10 closes
            // this page.
            if (cbDeclare.isChecked()) {
                if (OwnerID == 0) {
                    UIUtils.showToast("请选择货主");
                    return;
                }
                //分销
                if (TextUtils.isEmpty(tvItemFxNumber.getText().toString()) || Double.parseDouble(tvItemFxNumber.getText().toString()) == 0) {
                    UIUtils.showToast("请填写数量");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (Double.parseDouble(tvItemFxNumber.getText().toString()) > amount) {
                    UIUtils.showToast("可用数量不足");
                    tvItemFxNumber.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvFxYzgjph.getText().toString()) && currentCertificateType == 3) {
                    UIUtils.showToast("请填写车辆信息");
                    tvFxYzgjph.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(tvDdr.getText().toString())) {
                    UIUtils.showToast("请选择预计达到日");
                    tvDdr.requestFocus();
                    return;
                }
                if (result == null || !result.isIsSuccess()) {
                    getQCDetail();
                    return;
                }
                //保存所有数据
                getDeclarationProductData();
                //进入分销数量页
                Intent intent = new Intent(this, FenxiaoNumberActivity.class);
                intent.putExtra("bean", declarationProduct);
                intent.putExtra("amount", amount);
                jumpToActivityForresult(intent, 10);
            }
        });

    }

    /**
     * 添加分销商品
     */
    private void postData() {
        if (result == null || !result.isIsSuccess()) {
            getQCDetail();
            return;
        }
        getDeclarationProductData();
        showProgressDialog();
        Gson gson = new Gson();
        ProductRequest request = gson.fromJson(gson.toJson(declarationProduct), ProductRequest.class);

        ApiRetrofit.getInstance().AddDeclarationProduct(getRequestPublic(new RequestAddDeclarationProduct(request, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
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
                            //添加车辆信息至缓存
                            if (FenxiaoDetailActivity.this.currentCertificateType == 3 && FenxiaoDetailActivity.this.TransportType == 1 && null != FenxiaoDetailActivity.this.myModelBean) {
                                List<MyModelBean> mDatas = spUtils.getDataList(spUtils.getString("LoginName", "") + "car_animal", MyModelBean.class);
                                List<MyModelBean> beans = new ArrayList<>();
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (!mDatas.get(i).getVehicleNumber().equals(FenxiaoDetailActivity.this.myModelBean.getVehicleNumber())) {
                                        beans.add(mDatas.get(i));
                                    }
                                }
                                beans.add(FenxiaoDetailActivity.this.myModelBean);
                                spUtils.setDataList(spUtils.getString("LoginName", "") + "car_animal", beans);
                            }
                            //再加一个弹窗，继续分销还是查看记录
                            new AlertDialog.Builder(FenxiaoDetailActivity.this)
                                    .setTitle("提示")//设置对话框标题
                                    .setMessage("操作成功，是否继续分销?")//设置显示的内容
                                    .setNegativeButton("否", (dialog, which) -> {//添加返回按钮

                                        finish();
                                        jumpToActivity(DistributionRecordActivity.class);


                                    })//响应事件
                                    .setPositiveButton("是", (dialog, which) -> {//添加确定按钮

                                    }).create().show();

                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });

    }

    /**
     * 保存分销商品数据至本地
     */
    private void getDeclarationProductData() {
        QueryQCertificateResult.MyJsonModelBean.MyModelBean myModelBean = result.getMyJsonModel().getMyModel();
        BeginProvinceRegionID = spUtils.getInt("ProvinceRegionID", 0);
        BeginCityRegionID = spUtils.getInt("CityRegionID", 0);
        BeginCountyRegionID = spUtils.getInt("CountyRegionID", 0);
        BeginAddress = spUtils.getString("RegisteredAddress", "");//产地详细地址
        // ObjType is stored as a string and parsed to an int here and again for setObjType below.
        BeginPlaceType = Integer.parseInt(spUtils.getString("ObjType", ""));//起始地类型

        // Only the stored types "50", "100" and "110" get a start-place name; every other value
        // leaves it empty.
        switch (spUtils.getString("ObjType", "")) {
            case "50"://冷库
                BeginPlaceName = "冷库";
                break;
            case "100"://交易市场
                BeginPlaceName = "交易市场";
                break;
            case "110"://商户
                BeginPlaceName = "商户";
                break;
            default:
                BeginPlaceName = "";
                break;
        }

        declarationProduct = new ProductBean();
        declarationProduct.setBatchGroupCode(TimeUtils.getTimeForProduct());//批次号
        declarationProduct.setDeclarationGuid(UUID.randomUUID().toString());//分销GUID
        declarationProduct.setSourceQCProductID(this.QCID);//检疫证明/进出场证明ID
        declarationProduct.setSourceQCType(myModelBean.getCertificateType());//来源证书类型
        declarationProduct.setOwnerID(this.OwnerID);//货主ID
        declarationProduct.setProductSecondType(this.ProductSecondType);//所选的二级产品品种
        declarationProduct.setObjName(spUtils.getString("ObjName", ""));//当前单位名称
        declarationProduct.setObjPrincipal(spUtils.getString("Principal", ""));//责任人
        declarationProduct.setOwnerName(tvItemFxHz.getText().toString());//货主姓名
        declarationProduct.setOwnerTel(tvItemFxPhone.getText().toString());//货主电话
        declarationProduct.setCertificateType(this.currentCertificateType);//出证主体
        declarationProduct.setProductionUnitProvinceID(this.ProductionUnitProvinceID);//手动选择产地省ID
        declarationProduct.setProductionUnitCountyID(this.ProductionUnitCountyID);//县ID
        declarationProduct.setProductionUnitCityID(this.ProductionUnitCityID);//城市ID
        declarationProduct.setProductionUnitName(this.ProductionUnitName);//生产单位名称
        declarationProduct.setProductionUnitAddress(this.ProductionUnitAddress);//产地详细地址
        declarationProduct.setProductionUnitPlaceType(myModelBean.getProductionUnitPlaceType());//档案本、产地类型
        declarationProduct.setProductionUnitRegionCode(myModelBean.getProductionUnitRegionCode());//产地代码
        // The certificate's production address is sent only in mode 3; mode 4 sends null.
        declarationProduct.setProductionAddress(this.currentCertificateType == 3 ? this.ProductionAddress : null);//证书的产地地址，仅出证主体为3时设置

        // This later call decides the stored source ID: CertificateType 3 uses the certificate's
        // QCEnterID, and any other value uses QCProductID, replacing the QCID set above.
        declarationProduct.setSourceQCProductID(this.CertificateType==3?myModelBean.getQCEnterID():myModelBean.getQCProductID());//出证ID
        declarationProduct.setSourceObjAddress(myModelBean.getObjAddress());//证书的出场单位地址
        declarationProduct.setObjID(spUtils.getInt("ObjID", 0));//出证人ID
        declarationProduct.setObjType(Integer.parseInt(spUtils.getString("ObjType", "")));//出证人类型
        declarationProduct.setObjName(spUtils.getString("ObjName", ""));//出证人名称
        declarationProduct.setObjTel(spUtils.getString("LoginName", ""));//出证人负责人电话
        declarationProduct.setObjProvinceRegionID(spUtils.getInt("ProvinceRegionID", 0));//出证人省
        declarationProduct.setObjCityRegionID(spUtils.getInt("CityRegionID", 0));//出证人城市
        declarationProduct.setObjCountyRegionID(spUtils.getInt("CountyRegionID", 0));//出证人县
        declarationProduct.setAnimalSecondType(myModelBean.getAnimalSecondType());//动物二级品种
        declarationProduct.setProductFirstType(myModelBean.getProductFirstType());//产品一级品种
        declarationProduct.setProductTypeName(ProductTypeName);//当前选择的产品名称
        declarationProduct.setAmount(Double.parseDouble(tvItemFxNumber.getText().toString()));//分销数量
        declarationProduct.setAmountUnitType(myModelBean.getAmountUnitType());//单位种类
        declarationProduct.setBeginProvinceRegionID(this.BeginProvinceRegionID);//起始地省
        declarationProduct.setBeginCityRegionID(this.BeginCityRegionID);//城市
        declarationProduct.setBeginCountyRegionID(this.BeginCountyRegionID);//县
        declarationProduct.setBeginAddress(this.BeginAddress);//详细地址
        //头只数
        declarationProduct.setEquivalent(TextUtils.isEmpty(tvItemFxNumber2.getText().toString()) ? 0 :
                StringUtils.formatDouble(Double.parseDouble(tvItemFxNumber2.getText().toString())));
        // (Math.random() * 9 + 1) * 100000 truncated to int always falls between 100000 and
        // 999999, so the time value is combined with a six-digit random part. For example, 0.5
        // gives 550000.
        declarationProduct.setDeclarationCode(TimeUtils.getTimeForProductCode() + (int) ((Math.random() * 9 + 1) * 100000));//时间拼随机数
        declarationProduct.setBeginPlaceName(BeginPlaceName);//起始地类型名称
        declarationProduct.setBeginPlaceType(BeginPlaceType);//起始地类型

        declarationProduct.setEndProvinceRegionID(this.EndProvinceRegionID);//分销省ID
        declarationProduct.setEndCityRegionID(this.EndCityRegionID);//分销市ID
        declarationProduct.setEndCountyRegionID(this.EndCountyRegionID);//分销 县ID
        declarationProduct.setObjAddress(spUtils.getString("RegisteredAddress", ""));
        declarationProduct.setEndAddress(this.EndAddress);//详细地址
        declarationProduct.setEndPlaceType(this.EndPlaceType);//终点类型
        declarationProduct.setEndPlaceName(this.EndPlaceName);//终点名称
        declarationProduct.setEndCountyRegionID(this.EndCountyRegionID);//目的地县
        declarationProduct.setEndCityRegionID(this.EndCityRegionID);//目的地市
        declarationProduct.setEndProvinceRegionID(this.EndProvinceRegionID);//目的地省
        declarationProduct.setEndCountyRegionIDName(this.EndCountyRegionIDName);//目的地县
        declarationProduct.setEndCityRegionIDName(this.EndCityRegionIDName);//目的地市
        declarationProduct.setEndProvinceRegionIDName(this.EndProvinceRegionIDName);//目的地省

        declarationProduct.setSourceQuarantineFlagNum(tvFxJybzh.getText().toString());//源检疫标志号
        declarationProduct.setCarrierName(tvFxCyr.getText().toString());//所填写的承运人
        declarationProduct.setCarrierTel(tvFxCyrTel.getText().toString());//所填写的承运人电话
        declarationProduct.setTransportType(this.TransportType);//运输方式
        declarationProduct.setVehicleID(this.VehicleID);//车辆ID
        declarationProduct.setLicensePlate(tvFxYzgjph.getText().toString());//车牌号
        declarationProduct.setIsSplit(1);//当前数据为拆分的二级数据
        declarationProduct.setObjPrincipal(spUtils.getString("Principal", ""));//当前登录的单位的法人
        // The remark text and the declaration-note text are joined with no separator.
        declarationProduct.setRemarks(tvFxBz.getText().toString() + etDeclareGua.getText().toString());//备注
        declarationProduct.setDisinfection(tvFxXd.getText().toString());//消毒方式
        // The arrival label is turned into a month ID for bees and a day ID otherwise, using the
        // same suffix test as the chooser.
        declarationProduct.setValidityPeriodType(tvFxDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthID(tvDdr.getText().toString()) : Common.getTimeDayID(tvDdr.getText().toString()));//有效期
        spUtils.setDataBean("ProductBean", declarationProduct);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each pick is applied only when both the request code and the result code match, so a
        // cancelled child screen changes nothing here.
        if (requestCode == 1 && resultCode == 1) {
            myModelBean = data.getParcelableExtra("bean");
            tvFxYzgjph.setText(myModelBean.getVehicleNumber());
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(myModelBean.getOwnerName());
            tvFxCyrTel.setText(myModelBean.getOwnerTel());
            VehicleID = myModelBean.getVehicleID();
        }
        //批量分销完成后关闭页面
        if (requestCode == 10 && resultCode == 10) {
            finish();
        }
        //货主
        if (requestCode == 101 && resultCode == 102) {
            ProductOwnersResult.MyJsonModelBean.MyModelBean bean = data.getParcelableExtra("bean");
            tvItemFxHz.setText(bean.getObjName());
            tvItemFxPhone.setText(bean.getPhoneNum());
            OwnerID = bean.getMyID();
        }
        //选择目的地
        if (requestCode == REQUEST_CODE_DES && resultCode == 1001) {
            DestinationListResult.MyJsonModelBean.MyModelBean bean = (DestinationListResult.MyJsonModelBean.MyModelBean) data.getParcelableExtra("bean");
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
        }
    }

    /**
     * Request code for the destination picker; its success result code is 1001.
     */
    public static final int REQUEST_CODE_DES = 1002;

    //添加车辆弹窗
    private void showAddCarDialog() {
        //手动输入车牌号、承运人和联系电话
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_car, null);
        final EditText etCarNumber = (EditText) view.findViewById(R.id.et_dialog_car_number);
        final EditText etCarName = (EditText) view.findViewById(R.id.et_dialog_car_name);
        final EditText etCarPhone = (EditText) view.findViewById(R.id.et_dialog_car_phone);
        // 设置布局
        builder.setView(view);
        //打开软件盘
        KeybordUtils.KeyBoard(etCarNumber, true);
        // 设置确定按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etCarNumber.getText().toString())) {
                etCarNumber.setError("请输入车牌号");
                etCarNumber.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etCarName.getText().toString())) {
                etCarName.setError("请输入承运人姓名");
                etCarName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etCarPhone.getText().toString())) {
                etCarPhone.setError("请输入联系电话");
                etCarPhone.requestFocus();
                return;
            }
            tvFxYzgjph.setText(etCarNumber.getText().toString());//运载工具牌号
            tvFxYzgjph.setError(null);
            tvFxCyr.setText(etCarName.getText().toString());//承运人
            tvFxCyrTel.setText(etCarPhone.getText().toString());//承运人电话
            VehicleID = -1;//手动添加的车辆
            KeybordUtils.KeyBoard(etCarNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCarName.getWindowToken(), 0);

        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(etCarNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCarName.getWindowToken(), 0);
            dialog.dismiss();
        });
        builder.create().show();
    }

    //添加消毒方式弹窗
    private void showXdDialog() {
        //手动输入消毒方式
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_xd, null);
        final EditText etCarNumber = (EditText) view.findViewById(R.id.et_dialog_xd);
        // 设置布局
        builder.setView(view);
        //打开软件盘
        KeybordUtils.KeyBoard(etCarNumber, true);
        // 设置确定按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etCarNumber.getText().toString())) {
                etCarNumber.setError("请输入消毒方式");
                etCarNumber.requestFocus();
                return;
            }

            tvFxXd.setText(etCarNumber.getText().toString());//消毒方式
            KeybordUtils.KeyBoard(etCarNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCarNumber.getWindowToken(), 0);

        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(etCarNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCarNumber.getWindowToken(), 0);
            dialog.dismiss();
        });
        builder.create().show();
    }


    /**
     * 选择分销产品及数量
     */
    private void showProductDialog(List<UnitTypeBean> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        final TextView etProductTotal = (TextView) view.findViewById(R.id.tv_dialog_product_total);
        final AutoLinearLayout llTotal = (AutoLinearLayout) view.findViewById(R.id.ll_total);
        // The total row appears only when there is more than one sub-type.
        if (list.size() > 1) {
            llTotal.setVisibility(View.VISIBLE);
        } else {
            llTotal.setVisibility(View.GONE);
        }
        final RecyclerView rvProduct = (RecyclerView) view.findViewById(R.id.rv_product);
        // 设置布局
        builder.setView(view);
        // Vertical scrolling is turned off, and the code reads each row through getChildAt(i), so
        // row i must be the view for list item i.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止自动滚动
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(mLayoutManager);
        rvProduct.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));
        ProductItemAdapter adapter = new ProductItemAdapter(list, FenxiaoDetailActivity.this, tvFxDwzl.getText().toString());
        rvProduct.setAdapter(adapter);

        adapter.setOnItemInputListener((text, position, isV) -> {
            Map<Integer, Double> map = adapter.getmMap();

            // Typing into a carcass or cut-meat row, when the adapter reports isV, clears every
            // other row and records that row's code and name as the chosen sub-type.
            if (isV && (list.get(position).getName().equals("胴体/白条") || list.get(position).getName().equals("分割肉"))) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        ((ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i))).etDialogProduct.getText().clear();
                        ProductSecondType = (list.get(position).getCode());
                        ProductTypeName = (list.get(position).getName());
                    }

                }

            }
            // The total is the sum of the adapter map's value for each sub-type code, shown after
            // formatDouble.
            double total = 0;
            for (int i = 0; i < list.size(); i++) {
                total += map.get(list.get(i).getCode());
            }
            etProductTotal.setText(String.valueOf(StringUtils.formatDouble(total)));
        });

        // 设置确定按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etProductTotal.getText().toString())) {
                UIUtils.showToast("请输入数量");
                etProductTotal.setError("请输入数量");
                etProductTotal.requestFocus();
                return;
            }
            tvItemFxNumber.setText(etProductTotal.getText().toString());
            Map<Integer, Double> map = adapter.getmMap();
            //根据map设置备注
            StringBuilder stringBuilder = new StringBuilder();
            // Remark example: rows X, Y, Z with values 0, 12.5 and 3 and unit U give "Y:12.5U
            // Z:3.0U". A space follows each positive row except the last row of the list.
            for (int i = 0; i < list.size(); i++) {
                double x = map.get(list.get(i).getCode());
                if (x > 0) {
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i));
                    stringBuilder.append(holder.tvDialogProduct.getText().toString());
                    stringBuilder.append(":");
                    stringBuilder.append(x);
                    stringBuilder.append(tvFxDanwei.getText().toString());
                    if (i != (list.size() - 1)) {
                        stringBuilder.append(" ");
                    }
                }
            }
            //设置肉品备注
            tvFxBz.setText(stringBuilder.toString());
            // The head-count field is shown only when the animal, product and remark texts match
            // these literals; otherwise it is hidden.
            if (tvFxDwzl.getText().toString().equals("猪") && tvFxCpzl.getText().toString().equals("肉产品") && tvFxBz.getText().toString().contains("白条")) {
                llNumber2.setVisibility(View.VISIBLE);//显示头只数
            } else {
                llNumber2.setVisibility(View.GONE);//隐藏头只数
            }
            // With a single sub-type, its row label replaces the product-type text on the form.
            if (list.size() == 1) {//如果只有一个产品可选择，可直接设置显示名称
                ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(0));
                tvFxCpzl.setText(holder.tvDialogProduct.getText().toString());
            }
            /**
             * 适配tvFxBz的高度，不会出现文字显不全的问题
             */
            LinearLayout.LayoutParams pm1 = (LinearLayout.LayoutParams) tvFxBz.getLayoutParams();
            pm1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tvFxBz.setLayoutParams(pm1);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etProductTotal.getWindowToken(), 0);

        });
        AlertDialog dialog = builder.create();

        dialog.show();

        //允许弹窗内输入框弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 产品数量
     */
    private void getProduct() {
        if (result == null || !result.isIsSuccess()) {
            getQCDetail();
            return;
        }
        showProgressDialog();
        ApiRetrofit.getInstance().GetCargoTypes(new Gson().toJson(new RequestPublic(
                "", new UserModelBean(), new TypeEnumModel(5))))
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
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        LogUtils.i("tag_kang", rp.getEncryptionJson());

                        UnitBean bean = new Gson().fromJson(rp.getEncryptionJson(), UnitBean.class);
                        if (bean.isIsSuccess()) {
                            List<UnitTypeBean> beanList = bean.getMyJsonModel().getMyModel().getProducts();
                            List<UnitTypeBean> productBeanList = new ArrayList<>();

                            for (int i = 0; i < beanList.size(); i++) {
                                if (beanList.get(i).getCode() == result.getMyJsonModel().getMyModel().getProductFirstType()) {
                                    productBeanList.addAll(beanList.get(i).getSubTypes());
                                    break;
                                }
                            }
                            if (productBeanList.size() > 0) {
                                showProductDialog(productBeanList);
                            } else {
                                ProductSecondType = 0;//没有二级品种时，默认为0
                                showNumberProductDialog();
                            }
                        } else {

                            UIUtils.showToast(bean.getMessage());
                        }
                    }
                });


    }

    /**
     * 手动输入数量
     */
    private void showNumberProductDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_number, null);
        final EditText etNumber = (EditText) view.findViewById(R.id.et_dialog_xd);
        // 设置布局
        builder.setView(view);
        //打开软件盘
        KeybordUtils.KeyBoard(etNumber, true);
        // 设置确定按钮
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(etNumber.getText().toString())) {
                etNumber.setError("请输入产品数量");
                etNumber.requestFocus();
                return;
            }

            tvItemFxNumber.setText(etNumber.getText().toString());//数量
            getDeclarationProductData();//完成所有数据的归集
            KeybordUtils.KeyBoard(etNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etNumber.getWindowToken(), 0);

        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            KeybordUtils.KeyBoard(etNumber, false);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etNumber.getWindowToken(), 0);
            dialog.dismiss();
        });
        builder.create().show();
    }


    /**
     * 右上角弹窗
     */
    private void showPopupWindow() {
        backgroundAlpha(FenxiaoDetailActivity.this, 0.5f);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_fx, null);
        int width = UIUtils.getDisplayWidth();
        int height = UIUtils.getDisplayHeight();
        LogUtils.i(TAG, (width + "-------" + height));
        final PopupWindow popupWindow = PopupWindowUtils.getPopupWindowAsDropDown(
                view,//弹窗布局
                600 * width / 1080,//宽
                200 * height / 2032, //高
                toolbarRight,//锚点，用于定位popupWindow的坐标
                0,//x轴偏移
                25 //y轴偏移
        );
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(() -> backgroundAlpha(FenxiaoDetailActivity.this, 1f));
        //用户点击填充使用上一次的记录
        TextView tvPopupAdd = view.findViewById(R.id.tv_popup_add);
        tvPopupAdd.setOnClickListener(v -> {
            //设置车辆信息，车牌号/承运人/承运人电话/运输方式
            setDataFormLocal();
            popupWindow.dismiss();
        });
    }

    /**
     * 从缓存读取上次分销记录并填充界面
     */
    private void setDataFormLocal() {
        //车辆信息，车牌号/承运人/承运人电话/运输方式
        ProductBean productBean = spUtils.getDataBean("ProductBean", ProductBean.class);
        if (productBean != null) {
            tvFxYzgjph.setText(productBean.getLicensePlate());//车牌号
            tvFxCyr.setText(productBean.getCarrierName());//承运人
            tvFxCyrTel.setText(productBean.getCarrierTel());//承运人电话
            VehicleID = productBean.getVehicleID();
            TransportType = productBean.getTransportType();
            // The stored transport value is turned back into its label from enum list 620.
            tvFxYzfs.setText(Common.getEnumTypeName(TransportType, 620));//运输方式
            //设置货主信息
            tvItemFxHz.setText(productBean.getOwnerName());
            tvItemFxPhone.setText(productBean.getOwnerTel());
            OwnerID = productBean.getOwnerID();
            //设置目的地
            tvItemFxMdd.setText(productBean.getEndProvinceRegionIDName() + productBean.getEndCityRegionIDName() + productBean.getEndCountyRegionIDName() + productBean.getEndPlaceName());
            EndProvinceRegionID = productBean.getEndProvinceRegionID();
            EndCityRegionID = productBean.getEndCityRegionID();
            EndCountyRegionID = productBean.getEndCountyRegionID();
            EndProvinceRegionIDName = productBean.getEndProvinceRegionIDName();
            EndCityRegionIDName = productBean.getEndCityRegionIDName();
            EndCountyRegionIDName = productBean.getEndCountyRegionIDName();
            EndAddress = productBean.getEndAddress();
            EndPlaceType = productBean.getEndPlaceType();
            EndPlaceName = productBean.getEndPlaceName();
            //设置消毒方法，预计到达日
            tvFxXd.setText(productBean.getDisinfection());//消毒方法
            // The stored period ID is turned back into a month label for bees and a day label
            // otherwise, mirroring getDeclarationProductData.
            tvDdr.setText(tvFxDwzl.getText().toString().endsWith("蜂") ? Common.getTimeMonthName(productBean.getValidityPeriodType()) : Common.getTimeDayName(productBean.getValidityPeriodType()));//预计到达日

        } else {
            UIUtils.showToast("暂无上次分销记录");
        }
    }


    /**
     * 蒙版
     */
    public void backgroundAlpha(Context context, float alpha) {
        Activity activity = ((Activity) context);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
