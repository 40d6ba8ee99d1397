/*
 * Shows one product quarantine certificate and submits it as received or modified. The certificate
 * comes either from the "producta" intent extra or from a search by certificate code. initView or
 * a search result puts a ProductABean into bean. setDataToView copies it into the widgets and into
 * the mirror fields for names, ids and types, and viewStatChange locks or unlocks editing. The
 * pickers in initListener update both the label and these mirror fields. checkClassInfo copies the
 * form back into bean only in edit mode, then stamps the received status and calls modify or
 * receive.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductAQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.GgetAgencysResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.fenxiao.ProductItemAdapter;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签收->A叠合格证
 */

public class ProductAActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The trimmed text of this field is the only input to the certificate search request; an empty
     * or blank value is rejected with a toast before any call is made.
     */
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemRecordEar;
    @BindView(R.id.tv_item_record_name)
    TextView tvItemRecordName;
    @BindView(R.id.tv_item_record_time)
    TextView tvItemRecordTime;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * On submit in edit mode the trimmed text is parsed with Long.valueOf, so it must hold digits
     * only.
     */
    @BindView(R.id.et_class_code)
    EditText etClassCode;
    @BindView(R.id.tv_product_a_productive)
    TextView tvProductive;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_address_a_productive_detail)
    TextView tvAddressAProductiveDetail;
    @BindView(R.id.et_product_a_proadd)
    EditText etProductiveAdd;
    @BindView(R.id.tv_product_a_productive_detail)
    TextView tvProductAProductiveDetail;
    @BindView(R.id.tv_product_a_protype)
    TextView tvProductiveType;
    @BindView(R.id.et_product_complete_address)
    EditText etProductCompleteAddress;
    @BindView(R.id.tv_address_a_productive)
    TextView tvAddresse;
    @BindView(R.id.et_address_a_proadd)
    EditText etAddresseAdd;
    @BindView(R.id.tv_address_a_protype)
    TextView tvAddresseType;
    @BindView(R.id.et_product_a_cyr_name)
    EditText etProductCYRName;
    @BindView(R.id.et_product_a_cyr_phone)
    EditText etProductCYRPhone;
    @BindView(R.id.tv_product_a_vtfs)
    TextView tvProductVTFS;
    @BindView(R.id.et_product_a_yzgjph)
    EditText etProductYZGJPH;
    @BindView(R.id.et_product_a_yzgj)
    EditText etProductYZGJ;
    @BindView(R.id.et_product_a_reach)
    EditText etProductReach;
    @BindView(R.id.et_product_a_remark)
    EditText etProductRemark;
    @BindView(R.id.bt_receive)
    Button btReceive;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    /**
     * Remaining amount. On submit its untrimmed text goes through Double.parseDouble, so it must
     * be numeric.
     */
    @BindView(R.id.et_product_a_number2)
    EditText etProductANumber2;
    @BindView(R.id.et_product_a_number)
    EditText etProductNumber;
    @BindView(R.id.tv_animal_a_dwzl)
    TextView tvAnimalDWZL;
    @BindView(R.id.tv_product_a_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_a_unit)
    TextView tvProductUnit;
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;
    @BindView(R.id.et_product_a_hz)
    EditText etProductHZ;
    @BindView(R.id.ed_product_a_hz_phone)
    EditText etProductHZPhone;

    /****************启运地****************/
    private String provinceBegin = "";
    /**
     * Region of the production unit, as names plus ids. setDataToView loads it from the bean and
     * the region picker replaces it. While the province name is empty and its id is 0, the picker
     * opens on a fixed default province name with id 40.
     */
    private String cityBegin = "";
    private String districtBegin = "";
    /**
     * An id of 0 means no province is chosen yet; the region picker then gets 40 in its place.
     */
    private int provinceIdBegin = 0;
    private int cityIdBegin = 0;
    private int districtIdBegin = 0;

    /****************启运地****************/
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;
    /****************目的地****************/
    private String provinceEnd = "";
    /**
     * Destination region. It follows the same rules as the production-unit region above, including
     * the default province and id 40 when nothing is set.
     */
    private String cityEnd = "";
    private String districtEnd = "";
    private int provinceIdEnd = 0;
    private int cityIdEnd = 0;
    private int districtIdEnd = 0;
    /**
     * The agency id. It is loaded from the bean or set by the index-matched pick in getAgency, and
     * it is written back into the bean on submit in edit mode.
     */
    private int ObjAgencyID = 0;
    /****************目的地****************/
    List<ProductABean> searchList = new ArrayList<>();
    /**
     * setDataToView loads the first-level and second-level animal fields with the same second-type
     * values. The animal picker sets them separately, and the free-text dialog sets both names to
     * the typed text and both types to 0.
     */
    private String AnimalOneName;
    private String AnimalSecondName;
    private int AnimalOneType;
    private int AnimalSecondType;
    private String ProductFirstTypeName;
    /**
     * A value of 4 makes submit send the displayed product name unchanged; any other value
     * rebuilds the name.
     */
    private int ProductFristType;
    /**
     * The unit enum value sent on submit. The product picker sets it from its second id, and the
     * unit picker sets it from the enum 630 lookup.
     */
    private int UnitType;
    private int BeginPlaceTypeID;
    private int EndPlaceTypeID;
    private int TransportType;
    /**
     * initView seeds these fields from the clock with a 0-based month. Hour and minute are never
     * changed later and become the time part of the date of issue.
     */
    private int yearStart, monthStart, dayStart, hourStart, mintedStart;
    /**
     * Filled by the first successful location fix in initView; both stay 0.0 until then.
     */
    private double lon = 0.0, lat = 0.0;
    /**
     * The certificate on screen. It comes from the intent, a single search hit or a list tap, and
     * submit changes it in place before sending it.
     */
    private ProductABean bean;
    /**
     * True only for an intent with type 1 and a bean whose declaration id is 0. It unlocks the
     * form, and checkClassInfo then checks the fields and copies the form back into the bean.
     */
    private boolean newProductAclass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the content view from provideContentViewId.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_product_a;
    }

    @Override
    public void initView() {
        super.initView();
        // Asks for one location. Errors are ignored. On success the coordinates are stored and
        // updates stop, so only the first fix is kept.
        LocationUtil.requestLocation(this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onErrorResponse(String message, int anInt) {

            }

            @Override
            public void onSuccessResponse(double latitude, double longitude) {
                lat = latitude;
                lon = longitude;
                LocationUtil.stopLocation();
            }
        });
        toolbarTitle.setText("检疫合格证明");
        // The current date seeds the issue-date picker, and the current hour and minute become the
        // time part of the date of issue sent on submit. Calendar.MONTH is 0-based, which matches
        // DatePickerDialog.
        Calendar ca = Calendar.getInstance();
        yearStart = ca.get(Calendar.YEAR);
        monthStart = ca.get(Calendar.MONTH);
        dayStart = ca.get(Calendar.DAY_OF_MONTH);
        hourStart = ca.get(Calendar.HOUR_OF_DAY);
        mintedStart = ca.get(Calendar.MINUTE);
        // The agency row is shown only when the stored ObjType string is exactly "20" or "30"; any
        // other value, including a missing one read as "", hides it.
        llAgency.setVisibility(spUtils.getString("ObjType", "").equals("20") || spUtils.getString("ObjType", "").equals("30") ? View.VISIBLE : View.GONE);
        // With no "producta" extra the bean stays null and the screen remains in search mode until
        // a search result fills it.
        bean = getIntent().getParcelableExtra("producta");
        if (bean != null) {
            newProductAclass = false;
            setDataToView();
            viewStatChange(newProductAclass);
            // Edit mode needs both conditions. For example, type 1 with declaration id 0 unlocks
            // the form, while type 1 with declaration id 5, or type 0, leaves it read-only.
            if (getIntent().getIntExtra("type", 0) == 1 && bean.getDeclarationID() == 0) {
                newProductAclass = true;
                viewStatChange(newProductAclass);
            }
            // Switches from the search layout to the detail form and hides the records button,
            // which only makes sense in search mode.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);

        }

    }

    /**
     * Copies every bean field into its widget and into the mirror fields that the pickers and
     * submit use. StringUtils.getNotNULLStr turns null texts into shown values, so a missing field
     * never puts null into a view.
     */
    private void setDataToView() {
        etClassCode.setText(StringUtils.getNotNULLStr(bean.getCertificatesFactoryNo()));
        etProductHZ.setText(StringUtils.getNotNULLStr(bean.getCargoOwner()));
        tvProductAProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getBeginAddress()));
        tvAddressAProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getEndAddress()));
        etProductHZPhone.setText(StringUtils.getNotNULLStr(bean.getOwnerTel()));
        tvAnimalDWZL.setText(StringUtils.getNotNULLStr(bean.getAnimalSecondTypeName()));
        // Both animal levels get the second type, so the fallback in checkClassInfo (use the first
        // type when the second is 0) resolves to the same value.
        AnimalSecondType = AnimalOneType = bean.getAnimalSecondType();
        etClassGfsy.setText(StringUtils.getNotNULLStr(bean.getVeterinaryName()));
        AnimalSecondName = AnimalOneName = bean.getAnimalSecondTypeName();
        tvProductName.setText(StringUtils.getNotNULLStr(bean.getProductTypeName()));
        ProductFristType = bean.getProductFirstType();
        ProductFirstTypeName = bean.getProductFirstTypeName();
        // Amount is a double, so a value of 12 is shown as "12.0" and 0 is shown as "0".
        etProductNumber.setText(bean.getAmount() == 0 ? "0" : String.valueOf(bean.getAmount()));
        tvProductUnit.setText(StringUtils.getNotNULLStr(bean.getAmountUnitTypeName()));
        UnitType = bean.getAmountUnitType();
        ObjAgencyID = bean.getObjAgencyID();
        provinceBegin = bean.getProductionUnitProvinceIDName();
        provinceIdBegin = bean.getProductionUnitProvinceID();
        cityBegin = bean.getProductionUnitCityIDName();
        cityIdBegin = bean.getProductionUnitCityID();
        districtBegin = bean.getProductionUnitCountyIDName();
        districtIdBegin = bean.getProductionUnitCountyID();
        tvProductive.setText(StringUtils.getNotNULLStr(bean.getProductionUnitReginFullName()));
        etProductiveAdd.setText(StringUtils.getNotNULLStr(bean.getProductionUnitName()));
        tvProductiveType.setText(StringUtils.getNotNULLStr(bean.getProductionUnitPlaceName()));
        etProductCompleteAddress.setText(StringUtils.getNotNULLStr(bean.getProductionUnitAddress()));
        BeginPlaceTypeID = bean.getBeginPlaceType();

        provinceEnd = bean.getEndProvinceRegionIDName();
        provinceIdEnd = bean.getEndProvinceRegionID();
        cityEnd = bean.getEndCityRegionIDName();
        cityIdEnd = bean.getEndCityRegionID();
        // Concatenating with "" turns the double into text; for example, 3.5 is shown as "3.5".
        etProductANumber2.setText(bean.getRemainingAmount() + "");
        districtEnd = bean.getEndCountyRegionIDName();
        districtIdEnd = bean.getEndCountyRegionID();
        // The destination label joins province, city and county names with no separator, and each
        // null part becomes blank.
        tvAddresse.setText(StringUtils.getNotNULLStr(bean.getEndProvinceRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCityRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtils.getNotNULLStr(bean.getEndPlaceName()));
        tvAddresseType.setText(StringUtils.getNotNULLStr(bean.getEndPlaceTypeName()));
        EndPlaceTypeID = bean.getEndPlaceType();
        etProductCYRName.setText(StringUtils.getNotNULLStr(bean.getCarrierName()));
        etProductCYRPhone.setText(StringUtils.getNotNULLStr(bean.getCarrierTel()));
        tvProductVTFS.setText(StringUtils.getNotNULLStr(bean.getTransportTypeName()));
        TransportType = bean.getTransportType();
        etProductYZGJPH.setText(StringUtils.getNotNULLStr(bean.getLicensePlate()));
        etProductYZGJ.setText(StringUtils.getNotNULLStr(bean.getDisinfection()));
        // For a nonzero value this shows its decimal text; for 0 it shows "0".
        etProductReach.setText(bean.getValidityPeriodType() != 0 ? String.valueOf(bean.getValidityPeriodType()) : "0");
        etProductRemark.setText(StringUtils.getNotNULLStr(bean.getRemark()));
        tvCreateTime.setText(TimeUtils.formatStringZheng(bean.getDateOfIssue()));
    }

    /**
     * Dims the window to half opacity and drops a menu below toolbarRight. The menu is sized in
     * proportion to a 1080x2032 reference screen: on a 720x1280 display it gets 500*720/1080 = 333
     * by 400*1280/2032 = 251 pixels, because integer division truncates.
     */
    private void showPopupWindow() {
        // 设置背景颜色变暗
        backgroundAlpha(this, 0.5f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        int wid = UIUtils.getDisplayWidth();
        int high = UIUtils.getDisplayHeight();
        LogUtils.i(TAG, wid + "-------" + high);
        final PopupWindow popupWindow = PopupWindowUtils.getPopupWindowAsDropDown(contentView, 500 * wid / 1080, 400 * high / 2032, toolbarRight, 0, 25);
        // 设置监听
        popupWindow.setOnDismissListener(() -> backgroundAlpha(this, 1.0f));

        TextView tvAdd = (TextView) contentView.findViewById(R.id.tv_popup_add);
        TextView tvRecord = (TextView) contentView.findViewById(R.id.tv_popup_record);
        tvRecord.setText("收证记录");
        // The add item only shows a toast and closes the menu; no new entry is created here.
        tvAdd.setOnClickListener(v -> {
            UIUtils.showToast("暂不允许新增收证");
            popupWindow.dismiss();
        });
        // The record item opens the record list with type 3, the same value the toolbar button
        // passes.
        tvRecord.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 3);
            jumpToActivity(intent);
            popupWindow.dismiss();
        });
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param alpha 0.0-1.0
     */
    public void backgroundAlpha(Context context, float alpha) {
        // The context must be an Activity, because the cast is needed to reach its window
        // attributes.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back button only finishes this screen.
        toolbarBack.setOnClickListener(view -> finish());
        // Opens the record list with type 3 without finishing this screen.
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(ProductAActivity.this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 3);
            jumpToActivity(intent);
        });
        etDeclareAgency.setOnClickListener(view -> getAgency());
        // Opens the receive screen and finishes this one, so back does not return here.
        ivQRcode.setOnClickListener(view -> {
            jumpToActivity(ReceiveActivity.class);
            finish();
        });
        tvSearchCode.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                UIUtils.showToast("请输入要查询的检疫证号！");
            } else {
                showProgressDialog("搜索中..");
                // The trimmed code and a fixed server method name go to the query call. The
                // response is delivered on the main thread, so the callbacks can change views.
                ApiRetrofit.getInstance().QueryZhengByCode(getRequestPublic(etSearchCode.getText().toString().trim()), "GetClientReceiveProductAEnterCertificate")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultPublic>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a network or parse error the list is emptied and the
                                // empty-state search layout is shown again with the error text.
                                dismissProgressDialog();
                                searchList.clear();
                                alSearchAll.setVisibility(View.VISIBLE);
                                tvNoList.setVisibility(View.VISIBLE);
                                titleList.setVisibility(View.GONE);
                                svShowAll.setVisibility(View.GONE);
                                toolbarRight.setVisibility(View.VISIBLE);
                                UIUtils.showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(ResultPublic rp) {
                                dismissProgressDialog();
                                LogUtils.i(TAG, rp.getEncryptionJson());
                                // The response JSON is decoded into BaseResult. The model is then
                                // serialized back to JSON and parsed as a LinkedList of
                                // ProductABean through a TypeToken, which gives a typed list from
                                // the untyped model.
                                BaseResult baseResult = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                                if (baseResult.isIsSuccess()) {
                                    searchList.clear();
                                    List<ProductABean> bList = mGson.fromJson(mGson.toJson(baseResult.getMyJsonModel().getMyModel()), new TypeToken<LinkedList<ProductABean>>() {
                                    }.getType());
                                    // Keeps only status 10. For example, results with statuses 10,
                                    // 30 and 10 leave two entries. The loop variable shadows the
                                    // bean field, so the field is not changed here.
                                    for (ProductABean bean : bList) {
                                        if (bean.getCertificateStatus() == 10)
                                            searchList.add(bean);
                                    }
                                    // The list is never null at this point; an empty list after
                                    // filtering shows the "no matching data" state.
                                    if (searchList == null || searchList.isEmpty()) {
                                        alSearchAll.setVisibility(View.VISIBLE);
                                        tvNoList.setVisibility(View.VISIBLE);
                                        titleList.setVisibility(View.GONE);
                                        svShowAll.setVisibility(View.GONE);
                                        toolbarRight.setVisibility(View.VISIBLE);
                                        UIUtils.showToast("未搜索到符合条件的数据！");
                                    } else {
                                        showSearchListData();
                                    }
                                } else {
                                    // The server reported failure, so the empty state is shown
                                    // with the server's own message.
                                    searchList.clear();
                                    alSearchAll.setVisibility(View.VISIBLE);
                                    tvNoList.setVisibility(View.VISIBLE);
                                    titleList.setVisibility(View.GONE);
                                    svShowAll.setVisibility(View.GONE);
                                    toolbarRight.setVisibility(View.VISIBLE);
                                    UIUtils.showToast(baseResult.getMessage());
                                }
                            }
                        });
            }
        });
        /*******************动物********************/
        tvAnimalDWZL.setOnClickListener(view -> PopUtils.getmInstance().showAnimalPopWindow(ProductAActivity.this, 2, tvAnimalDWZL, false, "", "", "", 0, 0, 0, (provinceName, cityName, districtName, provinceId, cityId, districtId, regionCode) -> {
            // The animal picker reports through a region-style callback. The province name and id
            // are the first animal level, and the city name and id are the second. A selection
            // counts only when the second-level name is non-empty. A second- or third-level name
            // starting with "其他" opens the free-text dialog instead of setting the label.
            if (!TextUtils.isEmpty(cityName)) {
                AnimalOneName = provinceName;
                AnimalSecondName = cityName;
                AnimalOneType = provinceId;
                AnimalSecondType = cityId;
                if (cityName.startsWith("其他") || districtName.startsWith("其他")) {
                    showInputAnimalDialog();
                } else {
                    // The label shows the third-level name when there is one, otherwise the
                    // second-level name.
                    tvAnimalDWZL.setText(TextUtils.isEmpty(districtName) ? (TextUtils.isEmpty(cityName) ? "" : cityName) : districtName);
                }
                tvAnimalDWZL.setError(null);
                PopUtils.getmInstance().closePopupWindow();
            } else {
                UIUtils.showToast("选择动物种类错误");
            }
        }));
        /*******************产品品种********************/
        tvProductName.setOnClickListener(view -> {
            // A product can only be chosen once an animal type is shown.
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.dwzl_input));
            } else {
                // The product callback's first name and id become the product first type, and its
                // second id becomes the unit type, shown through the enum 630 lookup. When the
                // product brings sub-items, the quantity dialog opens to fill amount and remark.
                PopUtils.getmInstance().showProductPopWindow(ProductAActivity.this, 2, tvProductName, "", "", 0, 0, (provinceName, data, provinceId, cityId) -> {
                    tvProductName.setText(provinceName);
                    ProductFirstTypeName = provinceName;
                    ProductFristType = provinceId;
                    UnitType = cityId;
                    tvProductUnit.setText(Common.getEnumTypeName(cityId, 630));
                    if (data != null && data.size() > 0) {
                        showProductDialog(data);
                    }
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        /*******************单位********************/
        tvProductUnit.setOnClickListener(view -> {
            // The unit picker lists the texts of enum 630. The chosen text is mapped back to its
            // value with getEnumTypeValue on the same enum.
            List<String> aList = new ArrayList<>();
            List<EnumTextArrayBean> enumList = Common.getEnumTextArray(630);
            for (EnumTextArrayBean bean : enumList) {
                aList.add(bean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(ProductAActivity.this, tvProductUnit, aList, (popupWindow, view1, position, id) -> {
                tvProductUnit.setText(aList.get(position));
                UnitType = Common.getEnumTypeValue(aList.get(position), 630);
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        /*******************启运地********************/
        tvProductive.setOnClickListener(view -> {
            // Seeds the picker with the current production-unit region, or with the default
            // province name and id 40 when nothing is chosen yet. The result rewrites the label
            // and all six mirror fields together.
            PopUtils.getmInstance().showRegionPopWindow(this, tvProductive, false, false, TextUtils.isEmpty(provinceBegin) ? "河北省" : provinceBegin, cityBegin, districtBegin, "", provinceIdBegin == 0 ? 40 : provinceIdBegin, cityIdBegin, districtIdBegin, 0, (provinceName, cityName, districtName, streetName, provinceId, cityId, districtId, regionCode) -> {
                tvProductive.setText(provinceName + cityName + districtName);
                provinceBegin = provinceName;
                cityBegin = cityName;
                districtBegin = districtName;
                provinceIdBegin = provinceId;
                cityIdBegin = cityId;
                districtIdBegin = districtId;
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        //产地类型
        tvProductiveType.setOnClickListener(view -> {
            // The place type can only be picked after the production unit name is entered. It uses
            // enum 640, the same list as the destination place type.
            if (TextUtils.isEmpty(etProductiveAdd.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_productive_input));
            } else {
                List<String> aList = new ArrayList<>();
                List<EnumTextArrayBean> enumList = Common.getEnumTextArray(640);
                for (EnumTextArrayBean bean : enumList) {
                    aList.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(ProductAActivity.this, tvProductiveType, aList, (popupWindow, view1, position, id) -> {
                    tvProductiveType.setText(aList.get(position));
                    BeginPlaceTypeID = Common.getEnumTypeValue(aList.get(position), 640);
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        //目的地
        tvAddresse.setOnClickListener(view -> {
            // The same flow as the production-unit region, but for the destination. Here an empty
            // province is detected with equals("").
            PopUtils.getmInstance().showRegionPopWindow(this, tvAddresse, false, false, provinceEnd.equals("") ? "河北省" : provinceEnd, cityEnd, districtEnd, "", provinceIdEnd == 0 ? 40 : provinceIdEnd, cityIdEnd, districtIdEnd, 0, (provinceName, cityName, districtName, streetName, provinceId, cityId, districtId, regionCode) -> {
                tvAddresse.setText(provinceName + cityName + districtName);
                provinceEnd = provinceName;
                cityEnd = cityName;
                districtEnd = districtName;
                provinceIdEnd = provinceId;
                cityIdEnd = cityId;
                districtIdEnd = districtId;
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        //目的地类型
        tvAddresseType.setOnClickListener(view -> {
            // The destination type requires the destination name first. Its value comes from enum
            // 640.
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_address_input));
            } else {
                List<String> aList = new ArrayList<>();
                List<EnumTextArrayBean> enumList = Common.getEnumTextArray(640);
                for (EnumTextArrayBean bean : enumList) {
                    aList.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(ProductAActivity.this, tvAddresseType, aList, (popupWindow, view1, position, id) -> {
                    tvAddresseType.setText(aList.get(position));
                    EndPlaceTypeID = Common.getEnumTypeValue(aList.get(position), 640);
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        //运输方式
        tvProductVTFS.setOnClickListener(view -> {
            // The transport type requires the carrier name first. Its value comes from enum 620.
            if (TextUtils.isEmpty(etProductCYRName.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_cyr_input));
            } else {
                List<String> aList = new ArrayList<>();
                List<EnumTextArrayBean> enumList = Common.getEnumTextArray(620);
                for (EnumTextArrayBean bean : enumList) {
                    aList.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(ProductAActivity.this, tvProductVTFS, aList, (popupWindow, view1, position, id) -> {
                    tvProductVTFS.setText(aList.get(position));
                    TransportType = Common.getEnumTypeValue(aList.get(position), 620);
                    PopUtils.getmInstance().closePopupWindow();
                });

            }
        });
        // The date picker is built once with the date taken in initView. Its maximum is the
        // current moment, so future dates cannot be picked.
        DatePickerDialog pickerDialog = new DatePickerDialog(this, mdateListenerstart, yearStart, monthStart, dayStart);
        pickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        tvCreateTime.setOnClickListener(view -> pickerDialog.show());
        // In read-only mode, tapping the remark opens a screen that shows the full text. In edit
        // mode the tap does nothing extra.
        etProductRemark.setOnClickListener(view -> {
            if (!newProductAclass) {
                Intent intent = new Intent(this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.remark));
                intent.putExtra("showInfo", StringUtils.getNotNULLStr(etProductRemark.getText().toString().trim()));
                startActivity(intent);
            }
        });
        btReceive.setOnClickListener(view -> {
            checkClassInfo();
        });
    }


    /**
     * Free-text entry for an "other" animal. OK writes the typed text into the label and both
     * animal names and sets both animal types to 0, so submit sends type 0 with the typed name.
     * The keyboard is raised 300 ms after the dialog is built.
     */
    private void showInputAnimalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_et, null);
        final EditText et = (EditText) view.findViewById(R.id.et_dialog);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_et_dialog);
        builder.setView(view);
        KeyBoard(et, true);
        tv_title.setText("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvAnimalDWZL.setText(et.getText().toString());
                AnimalSecondName = AnimalOneName = et.getText().toString();
                AnimalSecondType = AnimalOneType = 0;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel hides the keyboard both through the delayed helper and at once, then
                // closes the dialog without changing any animal field.
                KeyBoard(et, false);
                InputMethodManager iim = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                iim.hideSoftInputFromWindow(et.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Loads the agency list for the picker. The request carries the stored ObjID and the county
     * region id when it is above 0, otherwise the city region id; for example, county 0 and city
     * 12 send 12. When the server reports failure or returns a null list, nothing is shown.
     */
    private void getAgency() {
        showProgressDialog();
        ApiRetrofit.getInstance()
                .GetCertificatePoints(getRequestPublic(new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), spUtils.getInt("CountyRegionID", 0) > 0 ? spUtils.getInt("CountyRegionID", 0) : spUtils.getInt("CityRegionID", 0), 20, 1, 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        LogUtils.i(TAG, resultPublic.getEncryptionJson());
                        GgetAgencysResult baseResult = gson.fromJson(resultPublic.getEncryptionJson(), GgetAgencysResult.class);
                        if (baseResult.isIsSuccess()) {
                            if (baseResult.getMyJsonModel().getMyModel() != null) {
                                List<GgetAgencysResult.MyJsonModelBean.MyModelBean> myModel = baseResult.getMyJsonModel().getMyModel();
                                final List<String> list = new ArrayList<>();
                                for (GgetAgencysResult.MyJsonModelBean.MyModelBean bean : myModel) {
                                    list.add(bean.getAgencyName());
                                }
                                // The popup lists agency names in server order, so the picked
                                // position indexes myModel directly to find the matching AgencyID.
                                PopUtils.getmInstance().showArrayPopWindow(ProductAActivity.this, etDeclareAgency, list, (popupWindow, view, position, id) -> {
                                    etDeclareAgency.setText(list.get(position));
                                    ObjAgencyID = myModel.get(position).getAgencyID();
                                    PopUtils.getmInstance().closePopupWindow();
                                    etDeclareAgency.setError(null);
                                });
                            }
                        }
                    }
                });
    }


    /**
     * 填写产品种类数量
     */
    private void showProductDialog(List<UnitTypeBean> data) {
        // Builds one input row per UnitTypeBean. The total row is shown only when there is more
        // than one row. Vertical scrolling is turned off so every row is laid out as a child,
        // because the OK handler reads each row's holder with getChildAt(i).
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        TextView tvTotal = (TextView) view.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout ll = (AutoLinearLayout) view.findViewById(R.id.ll_total);
        ll.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_product);
        builder.setView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration(DividerItemDecoration.BOTH_SET, 0, 0, 0));
        final ProductItemAdapter adapter = new ProductItemAdapter(data, this, tvAnimalDWZL.getText().toString());
        rv.setAdapter(adapter);
        // Each input recomputes the total from the adapter's map, keyed by each row's code. For
        // example, rows holding 2.5 and 3 show 5.5 after StringUtils.formatDouble.
        adapter.setOnItemInputListener((list, position, sign) -> {
            Map<Integer, Double> mMap = adapter.getmMap();
            double total = 0;
            for (int i = 0; i < data.size(); i++) {
                total += mMap.get(data.get(i).getCode());
            }
            tvTotal.setText(String.valueOf(StringUtils.formatDouble(total)));
        });
        // OK only accepts a non-empty total. The total becomes the amount, and the remark is
        // rebuilt from rows with a positive quantity.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(tvTotal.getText().toString())) {
                UIUtils.showToast("请输入数量");
                tvTotal.setError("请输入数量");
                tvTotal.requestFocus();
            } else {
                etProductNumber.setText(tvTotal.getText().toString());
                Map<Integer, Double> mMap = adapter.getmMap();
                StringBuilder remarkBuilder = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    double total = mMap.get(data.get(i).getCode());
                    if (total > 0) {
                        ProductItemAdapter.MyViewHolder childViewHolder = (ProductItemAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
                        // Each positive row adds "label:quantity+unit", with a space before the
                        // next row. For example, rows A=2 and C=1.5 with unit "kg" give "A:2.0kg
                        // C:1.5kg", since append(double) prints "2.0".
                        remarkBuilder.append(childViewHolder.tvDialogProduct.getText().toString()).append(":").append(total).append(tvProductUnit.getText().toString());
                        if (i != data.size() - 1) {
                            remarkBuilder.append(" ");
                        }
                    }
                }
                etProductRemark.setText(remarkBuilder.toString());
                // With a single row, that row's label also replaces the product name.
                if (data.size() == 1) {
                    ProductItemAdapter.MyViewHolder childViewHolder = (ProductItemAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(0));
                    tvProductName.setText(childViewHolder.tvDialogProduct.getText().toString());
                }
                InputMethodManager iim = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                iim.hideSoftInputFromWindow(tvTotal.getWindowToken(), 0);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM after show lets the row inputs in the custom view bring
        // up the soft keyboard. SOFT_INPUT_STATE_ALWAYS_VISIBLE opens it as soon as the dialog
        // appears.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 设置键盘
     *
     * @param txtSearchKey
     * @param status
     */
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {
        // Waits 300 ms on a Timer thread before showing (true) or hiding (false) the keyboard for
        // the field. Cancelling the timer after its single run ends that timer's thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) txtSearchKey
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status)
                    inputManager.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                else
                    inputManager.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * 设置签发日期
     *
     * @param year
     * @param month
     * @param day
     */
    public void displayStart(int year, int month, int day) {
        // Builds today's date and the picked date as year-month-day text, adding 1 to both 0-based
        // months before comparing them. The expiry toast is only a warning; the picked date is
        // still stored and shown.
        Calendar ca = Calendar.getInstance();
        int yearNow = ca.get(Calendar.YEAR);
        int monthNow = ca.get(Calendar.MONTH) + 1;
        int dayNow = ca.get(Calendar.DAY_OF_MONTH);
        String dateNow = new StringBuffer().append(yearNow).append("-").append(TimeUtils.getInt(monthNow)).append("-").append(TimeUtils.getInt(dayNow)).toString();
        String pickDate = new StringBuffer().append(year).append("-").append(TimeUtils.getInt(month + 1)).append("-").append(TimeUtils.getInt(day)).toString();
        //当前日期与所选日期相差大于7天，提示过期
        if (TimeUtils.dateDiff(dateNow, pickDate) > 7) {
            UIUtils.showToast("票证已过期");
        }
        this.yearStart = year;
        // After this, monthStart holds a 1-based month, unlike the 0-based value from initView.
        // The picker was already built from the earlier value, so only the label uses this one.
        this.monthStart = month + 1;
        this.dayStart = day;
        String dateStart = new StringBuffer().append(year).append("-").append(TimeUtils.getInt(monthStart)).append("-").append(TimeUtils.getInt(dayStart)).toString();
        tvCreateTime.setText(dateStart);

    }

    /**
     * Field initializers run when the object is constructed, so this listener already exists when
     * initListener passes it to the DatePickerDialog.
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (view, year, monthOfYear, dayOfMonth) -> {
        ProductAActivity.this.displayStart(year, monthOfYear, dayOfMonth);
    };

    /**
     * 显示搜索列表数据
     */
    final void showSearchListData() {
        // Binds a new adapter over searchList each time. With exactly one match the detail form
        // opens at once, read-only; with several, the user taps a row and onItemClick does the
        // same.
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        mAdapter mAdapter = new mAdapter();
        lvList.setAdapter(mAdapter);
        lvList.setOnItemClickListener(this);
        if (searchList.size() == 1) {
            bean = searchList.get(0);
            setDataToView();
            newProductAclass = false;
            viewStatChange(newProductAclass);
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * EditTexts lose focusability and clickability, so their text stays visible but cannot be
     * edited. Picker TextViews are disabled, so their click listeners do not fire. The agency
     * selector is not in this list, so its state does not change here.
     */
    private void viewStatChange(boolean clickable) {
        etClassCode.setFocusable(clickable);
        etClassCode.setFocusableInTouchMode(clickable);
        etClassCode.setClickable(clickable);
        etProductHZ.setFocusable(clickable);
        etProductHZ.setFocusableInTouchMode(clickable);
        etProductHZ.setClickable(clickable);
        etClassGfsy.setFocusable(clickable);
        etClassGfsy.setFocusableInTouchMode(clickable);
        etClassGfsy.setClickable(clickable);
        etProductHZPhone.setFocusable(clickable);
        etProductHZPhone.setFocusableInTouchMode(clickable);
        etProductHZPhone.setClickable(clickable);
        etProductNumber.setFocusable(clickable);
        etProductNumber.setFocusableInTouchMode(clickable);
        etProductNumber.setClickable(clickable);
        etProductANumber2.setFocusable(clickable);
        etProductANumber2.setFocusableInTouchMode(clickable);
        etProductANumber2.setClickable(clickable);
        etProductiveAdd.setFocusable(clickable);
        etProductiveAdd.setFocusableInTouchMode(clickable);
        etProductiveAdd.setClickable(clickable);
        etProductCompleteAddress.setFocusable(clickable);
        etProductCompleteAddress.setFocusableInTouchMode(clickable);
        etProductCompleteAddress.setClickable(clickable);
        etAddresseAdd.setFocusable(clickable);
        etAddresseAdd.setFocusableInTouchMode(clickable);
        etAddresseAdd.setClickable(clickable);
        etProductCYRName.setFocusable(clickable);
        etProductCYRName.setFocusableInTouchMode(clickable);
        etProductCYRName.setClickable(clickable);
        etProductCYRPhone.setFocusable(clickable);
        etProductCYRPhone.setFocusableInTouchMode(clickable);
        etProductCYRPhone.setClickable(clickable);
        etProductYZGJPH.setFocusable(clickable);
        etProductYZGJPH.setFocusableInTouchMode(clickable);
        etProductYZGJPH.setClickable(clickable);
        etProductYZGJ.setFocusable(clickable);
        etProductYZGJ.setFocusableInTouchMode(clickable);
        etProductYZGJ.setClickable(clickable);
        etProductReach.setFocusable(clickable);
        etProductReach.setFocusableInTouchMode(clickable);
        etProductReach.setClickable(clickable);
        etProductRemark.setFocusable(clickable);
        etProductRemark.setFocusableInTouchMode(clickable);
        etProductRemark.setClickable(clickable);
        tvAnimalDWZL.setEnabled(clickable);
        tvProductName.setEnabled(clickable);
        tvProductUnit.setEnabled(clickable);
        tvProductive.setEnabled(clickable);
        tvProductiveType.setEnabled(clickable);
        tvAddresse.setEnabled(clickable);
        tvAddresseType.setEnabled(clickable);
        tvProductVTFS.setEnabled(clickable);
        tvCreateTime.setEnabled(clickable);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter reads the same searchList in order, so the tapped row index is the list
        // index. A bean chosen this way always opens read-only.
        bean = searchList.get(i);
        setDataToView();
        newProductAclass = false;
        viewStatChange(newProductAclass);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    /**
     * A fast double tap is ignored. In edit mode each required field is checked in order, and the
     * first empty one, or a phone shorter than 8 characters (for example "1234567"), stops the
     * submit with a toast. Read-only mode skips all checks and sends the bean as loaded.
     */
    private void checkClassInfo() {
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        if (newProductAclass) {
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())) {
                UIUtils.showToast("检疫合格证号不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())) {
                UIUtils.showToast("官方兽医不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductHZ.getText().toString().trim())) {
                UIUtils.showToast("货主不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductHZPhone.getText().toString().trim())) {
                UIUtils.showToast("货主联系电话不能为空！");
                return;
            }

            if (etProductHZPhone.getText().toString().trim().length() < 8) {
                UIUtils.showToast("货主电话最少为8个字符！");
                return;
            }

            if (TextUtils.isEmpty(tvProductName.getText().toString().trim())) {
                UIUtils.showToast("产品名称不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductNumber.getText().toString().trim())) {
                UIUtils.showToast("数量不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductANumber2.getText().toString().trim())) {
                UIUtils.showToast("剩余数量不能为空！");
                return;
            }

            if (TextUtils.isEmpty(tvProductUnit.getText().toString().trim())) {
                UIUtils.showToast("单位不能为空！");
                return;
            }

            if (TextUtils.isEmpty(tvProductive.getText().toString().trim())) {
                UIUtils.showToast("生产单位地址不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductiveAdd.getText().toString().trim())) {
                UIUtils.showToast("生产单位名称不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductCompleteAddress.getText().toString().trim())) {
                UIUtils.showToast("生产单位详细地址不能为空！");
                return;
            }

            if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())) {
                UIUtils.showToast("目的地地址不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())) {
                UIUtils.showToast("目的地名称不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductCYRName.getText().toString().trim())) {
                UIUtils.showToast("承运人不能为空！");
                return;
            }


            if (TextUtils.isEmpty(etProductCYRPhone.getText().toString().trim())) {
                UIUtils.showToast("承运人联系电话不能为空！");
                return;
            }

            if (etProductCYRPhone.getText().toString().trim().length() < 8) {
                UIUtils.showToast("承运人电话最少为8个字符！");
                return;
            }

            if (TextUtils.isEmpty(tvProductVTFS.getText().toString().trim())) {
                UIUtils.showToast("运输方式不能为空！");
                return;
            }


            if (TextUtils.isEmpty(etProductYZGJPH.getText().toString().trim())) {
                UIUtils.showToast("运输工具牌号不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductYZGJ.getText().toString().trim())) {
                UIUtils.showToast("消毒方式不能为空！");
                return;
            }

            if (TextUtils.isEmpty(etProductReach.getText().toString().trim())) {
                UIUtils.showToast("最长送达时间不能为空！");
                return;
            }

            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                UIUtils.showToast("签发时间不能为空！");
                return;
            }
            // Long.valueOf throws on non-digit text; the empty branch cannot be reached because of
            // the check above.
            bean.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0 : Long.valueOf(etClassCode.getText().toString().trim()));
            bean.setCargoOwner(StringUtils.getNotNULLStr(etProductHZ.getText().toString().trim()));
            bean.setOwnerTel(StringUtils.getNotNULLStr(etProductHZPhone.getText().toString().trim()));
            // Falls back to the first animal level when the second is 0. After the free-text
            // dialog both are 0, so 0 is sent.
            bean.setAnimalSecondType(AnimalSecondType == 0 ? AnimalOneType : AnimalSecondType);
            bean.setAnimalSecondTypeName(TextUtils.isEmpty(AnimalSecondName) ? AnimalOneName : AnimalSecondName);
            bean.setProductFirstTypeName(ProductFirstTypeName);
            bean.setProductFirstType(ProductFristType);
            bean.setVeterinaryName(StringUtils.getNotNULLStr(etClassGfsy.getText().toString().trim()));
            // For every product first type except 4, the product name is rebuilt as the animal
            // name followed by the product first type name, and the displayed name is ignored. For
            // type 4 the displayed text is sent as is. ProductFirstTypeName is loaded from the
            // bean and replaced by a pick in the product picker on this screen.
            if (ProductFristType != 4) {
                bean.setProductTypeName(StringUtils.getNotNULLStr(bean.getAnimalSecondTypeName()) + StringUtils.getNotNULLStr(bean.getProductFirstTypeName()));
            } else {
                bean.setProductTypeName(tvProductName.getText().toString());
            }
            // Double.valueOf throws on non-numeric amount text, for example "12kg".
            bean.setAmount(TextUtils.isEmpty(etProductNumber.getText().toString().trim()) ? 0 : Double.valueOf(etProductNumber.getText().toString().trim()));
            bean.setAmountUnitType(UnitType);
            bean.setAmountUnitTypeName(StringUtils.getNotNULLStr(tvProductUnit.getText().toString().trim()));
            // The begin region comes from the stored user preferences, not from the
            // production-unit region picked on this screen.
            bean.setBeginProvinceRegionID(spUtils.getInt("ProvinceRegionID", 0));
            bean.setBeginProvinceRegionIDName(spUtils.getString("ProvinceRegionName", ""));
            bean.setBeginCityRegionID(spUtils.getInt("CityRegionID", 0));
            bean.setBeginCityRegionIDName(spUtils.getString("CityRegionName", ""));
            bean.setBeginCountyRegionID(spUtils.getInt("CountyRegionID", 0));
            bean.setBeginCountyRegionIDName(spUtils.getString("CountyRegionName", ""));

            bean.setProductionUnitProvinceID(provinceIdBegin);
            bean.setProductionUnitCityID(cityIdBegin);
            bean.setProductionUnitCountyID(districtIdBegin);
            bean.setProductionUnitPlaceName(StringUtils.getNotNULLStr(tvProductiveType.getText().toString().trim()));
            bean.setProductionUnitReginFullName(StringUtils.getNotNULLStr(tvProductive.getText().toString().trim()));
            // The production unit name, place type and detailed address are each written to two
            // bean fields, the begin-place and production-unit variants.
            bean.setBeginPlaceName(StringUtils.getNotNULLStr(etProductiveAdd.getText().toString().trim()));
            bean.setProductionUnitName(StringUtils.getNotNULLStr(etProductiveAdd.getText().toString().trim()));
            bean.setBeginPlaceTypeName(StringUtils.getNotNULLStr(tvProductiveType.getText().toString().trim()));
            bean.setObjAgencyID(ObjAgencyID);
            bean.setBeginPlaceType(BeginPlaceTypeID);
            bean.setProductionUnitPlaceType(BeginPlaceTypeID);
            bean.setBeginPlaceTownName(StringUtils.getNotNULLStr(etProductCompleteAddress.getText().toString().trim()));
            bean.setProductionUnitAddress(StringUtils.getNotNULLStr(etProductCompleteAddress.getText().toString().trim()));
            bean.setEndProvinceRegionID(provinceIdEnd);
            bean.setEndProvinceRegionIDName(provinceEnd);
            bean.setRemainingAmount(Double.parseDouble(etProductANumber2.getText().toString()));
            bean.setEndCityRegionID(cityIdEnd);
            bean.setEndCityRegionIDName(cityEnd);
            bean.setEndCountyRegionID(districtIdEnd);
            bean.setEndCountyRegionIDName(districtEnd);
            bean.setEndPlaceName(StringUtils.getNotNULLStr(etAddresseAdd.getText().toString().trim()));
            bean.setEndPlaceType(EndPlaceTypeID);
            bean.setEndPlaceTypeName(StringUtils.getNotNULLStr(tvAddresseType.getText().toString().trim()));
            bean.setCarrierName(StringUtils.getNotNULLStr(etProductCYRName.getText().toString().trim()));
            bean.setCarrierTel(StringUtils.getNotNULLStr(etProductCYRPhone.getText().toString().trim()));
            bean.setTransportTypeName(StringUtils.getNotNULLStr(tvProductVTFS.getText().toString().trim()));
            bean.setTransportType(TransportType);
            bean.setRemark(StringUtils.getNotNULLStr(etProductRemark.getText().toString()));
            bean.setLicensePlate(StringUtils.getNotNULLStr(etProductYZGJPH.getText().toString().trim()));
            bean.setDisinfection(StringUtils.getNotNULLStr(etProductYZGJ.getText().toString().trim()));
            // Integer.valueOf accepts whole numbers only, so "1.5" throws.
            bean.setValidityPeriodType(TextUtils.isEmpty(etProductReach.getText().toString().trim()) ? 0 : Integer.valueOf(etProductReach.getText().toString().trim()));
            // The date of issue joins the picked date label, "T", and the hour and minute from
            // when the screen opened (each passed through TimeUtils.getInt), with seconds fixed at
            // ":00".
            bean.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T" + TimeUtils.getInt(hourStart) + ":" + TimeUtils.getInt(mintedStart) + ":00");
        }
        // These three are set in both modes, so a read-only submit also marks the certificate as
        // received with type 3.
        bean.setCertificateType(3);
        bean.setCertificateStatus(30);
        bean.setCertificateStatusName("已签收");
        // An existing entry (QCEnterID above 0) opened with intent type 1 is modified; every other
        // case goes through receive.
        if (bean.getQCEnterID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            modify();
        } else {
            receive();
        }
    }

    /**
     * 修改合格证
     */
    private void modify() {
        // The request body is the whole bean. Success shows a toast and closes the screen; a
        // server failure shows its message and keeps the form, so the user can submit again.
        showProgressDialog("收证中..");
        QCReceiveModel model = new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0);
        ApiRetrofit.getInstance().ModifyQCProductAEnter(getRequestPublic(bean))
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
                        LogUtils.i(TAG, rp.getEncryptionJson());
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

    /**
     * 签收合格证
     */
    private void receive() {
        showProgressDialog("收证中..");
        // Wraps the receive model (certificate GUID, type, stored user id, object id and object
        // type) together with the bean. The stored ObjType must be an integer string, otherwise
        // Integer.parseInt throws before the request is made.
        QCReceiveModel model = new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0);
        ApiRetrofit.getInstance()
                .QueryShouZheng(getRequestPublic(new ProductAQCRequest(model, bean)))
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
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult baseResult = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        // Success closes the screen; any other result only shows the server
                        // message.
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
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * List adapter that reads searchList live, so it must be set again, or notified, after the
     * list changes. An empty list gives zero rows.
     */
    class mAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(ProductAActivity.this);

        public mAdapter() {
        }

        @Override
        public int getCount() {
            if (searchList != null && !searchList.isEmpty()) {
                return searchList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (searchList != null && !searchList.isEmpty()) {
                return searchList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the row view and its cached holder when one is passed in, so findViewById
            // runs only for new rows.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shouzheng, null);
                viewHolder = new ViewHolder();
                viewHolder.CargoOwner = (TextView) convertView.findViewById(R.id.tv_item_huozhu_name);
                viewHolder.ProductFirstTypeName = (TextView) convertView.findViewById(R.id.tv_item_prodeuct_type);
                viewHolder.CertificateStatusName = (TextView) convertView.findViewById(R.id.tv_item_state);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.CargoOwner.setText(searchList.get(position).getCargoOwner());
            viewHolder.ProductFirstTypeName.setText(searchList.get(position).getProductFirstTypeName());
            // The view bound to CertificateStatusName shows the amount, with 0 shown as "0".
            viewHolder.CertificateStatusName.setText(searchList.get(position).getAmount() == 0 ? "0" : String.valueOf(searchList.get(position).getAmount()));
            return convertView;
        }

        class ViewHolder {
            TextView CargoOwner;
            TextView ProductFirstTypeName;
            TextView CertificateStatusName;
        }
    }


}
