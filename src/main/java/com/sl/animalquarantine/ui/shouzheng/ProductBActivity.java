/*
 * Lets the user look up a product quarantine certificate by its number, review it in a form, and
 * sign for it on the server. Search results are kept in searchList, filtered to status 10, and
 * shown in a list. Tapping a row, or getting exactly one result, copies that ProductBBean into
 * bean, fills the form through setDataToView and locks it through viewStatChange. When the screen
 * is opened with a "productb" extra, that bean is shown directly instead. checkClassInfo copies
 * the edited form back into bean when editing is allowed, marks it as signed for, and sends it
 * through modify or receive. Both leave the screen once the server reports success.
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
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.request.GetCertificatePointsRequest;
import com.sl.animalquarantine.bean.request.ProductBQCRequest;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts three UI states in one layout. The first is the search bar with an empty-list notice. The
 * second is the result list under its title row. The third is the scrollable detail form
 * (svShowAll). Every path that opens a certificate hides the first two and shows the form, and
 * every failed search shows the empty notice again.
 */
public class ProductBActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_class_code)
    EditText etClassCode;
    @BindView(R.id.et_declare_agency)
    TextView etDeclareAgency;
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;
    @BindView(R.id.et_product_b_hz)
    EditText etProductHZ;
    @BindView(R.id.tv_animal_b_dwzl)
    TextView tvAnimalDWZL;

    @BindView(R.id.et_product_b_number)
    EditText etProductNumber;
    @BindView(R.id.et_product_a_number2)
    EditText etProductANumber2;
    @BindView(R.id.tv_product_b_unit)
    TextView tvProductUnit;
    @BindView(R.id.et_product_b_origin)
    EditText etProductOrigin;
    @BindView(R.id.et_product_b_proadd)
    EditText etProductiveAdd;
    @BindView(R.id.et_product_complete_address)
    EditText etProductCompleteAddress;
    @BindView(R.id.tv_address_b_productive)
    TextView tvAddresse;
    @BindView(R.id.tv_product_b_name)
    TextView tvProductName;
    @BindView(R.id.et_address_b_proadd)
    EditText etAddresseAdd;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.et_product_b_grant_type)
    EditText etProductGrantTypeCode;
    @BindView(R.id.et_product_b_remark)
    EditText etProductRemark;
    @BindView(R.id.bt_receive)
    Button btReceive;
    @BindView(R.id.tv_product_b_productive)
    TextView tvProductive;
    @BindView(R.id.tv_product_b_protype)
    TextView tvProductiveType;
    @BindView(R.id.tv_address_b_protype)
    TextView tvAddresseType;

    @BindView(R.id.tv_address_b_productive_detail)
    TextView tvAddressBProductiveDetail;

    @BindView(R.id.tv_product_b_productive_detail)
    TextView tvProductBProductiveDetail;

    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;

    @BindView(R.id.ll_agency)
    AutoLinearLayout llAgency;

    /**
     * Filled by the location callback in initView; both stay 0 until a fix arrives.
     */
    private double lat;

    private double lon;

    /**
     * Region of the production unit (the starting side), taken from the loaded bean or the region
     * picker on tvProductive. An empty province name or a zero province id makes the picker open
     * on its fixed default province.
     */
    private String provinceBegin = "", cityBegin = "", districtBegin = "";
    private int provinceIdBegin = 0, cityIdBegin = 0, districtIdBegin = 0;
    /**
     * Destination region, set the same way from the bean or the picker on tvAddresse, and written
     * to the bean's End* region fields on submit.
     */
    private String provinceEnd = "", cityEnd = "", districtEnd = "";
    private int provinceIdEnd = 0, cityIdEnd = 0, districtIdEnd = 0;
    /**
     * Comes from the bean, from the product picker's unit, or from the unit list. Unit lists use
     * the enum group 630 that Common maps between value and text.
     */
    private int UnitType; //所选单位类型

    /**
     * Both are set to the bean's second type on load. At submit, a zero second type falls back to
     * the first type.
     */
    private int AnimalOneType, AnimalSecondType;//  分类code

    private String AnimalOneName, AnimalSecondName;//  分类name
    /**
     * Product type code and name from the bean or the product picker. When the code is 4, the
     * product name text is submitted unchanged; for any other code, the name is built from the
     * species name and this name.
     */
    private int ProductFristType;
    private String ProductFirstTypeName;

    /**
     * Place-type values of the start and end, mapped from the text chosen in enum group 640.
     */
    private int BeginPlaceTypeID;
    private int EndPlaceTypeID;

    /**
     * Agency id chosen in getAgency's list or loaded from the bean; it is submitted with the bean.
     */
    private int ObjAgencyID;  //申报机构
    /**
     * Holds only results whose certificate status is 10, and is shared by the list adapter,
     * onItemClick and showSearchListData.
     */
    List<ProductBBean> searchList = new ArrayList<>();
    /**
     * The certificate being shown and submitted. checkClassInfo changes it in place, so it must be
     * non-null before the receive button is used.
     */
    private ProductBBean bean;
    /**
     * True only when the form is editable. When true, checkClassInfo validates the form and copies
     * it into bean before sending.
     */
    private boolean newProductBclass;


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field from the inflated layout; any use of those
        // views before this call sees null.
        ButterKnife.bind(this);

    }


    @Override
    protected int provideContentViewId () {
        return R.layout.activity_product_b;
    }

    @Override
    public void initView () {
        super.initView();
        //启动Location全局定位功能
        LocationUtil.requestLocation(this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse (double lat, double lon) {
                // The fix is stored and location updates are stopped right away, so only the first
                // reported position is kept; errors are ignored and lat/lon stay 0.
                ProductBActivity.this.lat = lat;
                ProductBActivity.this.lon = lon;
                LocationUtil.stopLocation();
            }

            @Override
            public void onErrorResponse (String msg, int status) {

            }
        });
        toolbarTitle.setText("检疫合格证明");
        // Seeds the date picker and the stored hour and minute with the current time; the hour and
        // minute are later used in the issue timestamp.
        Calendar c = Calendar.getInstance();
        yearStart = c.get(Calendar.YEAR);
        monthStart = c.get(Calendar.MONTH);
        dayStart = c.get(Calendar.DAY_OF_MONTH);
        hourStart = c.get(Calendar.HOUR_OF_DAY);
        mintedStart = c.get(Calendar.MINUTE);
        //      只有ObjType为20或30时显示申报机构
        llAgency.setVisibility(spUtils.getString("ObjType", "").equals("20") || spUtils.getString("ObjType", "").equals("30") ? View.VISIBLE : View.GONE);

        // A bean passed in the intent skips the search and opens its form directly, read-only by
        // default.
        bean = getIntent().getParcelableExtra("productb");
        if (bean != null) {
            newProductBclass = false;
            setDataToView();
            viewStatChange(newProductBclass);
            // The form becomes editable only when the screen was opened with type 1 and the
            // certificate has no declaration id (0). viewStatChange runs a second time so the
            // read-only state just set is undone.
            if (getIntent().getIntExtra("type", 0) == 1 && bean.getDeclarationID() == 0) {
                newProductBclass = true;
                viewStatChange(newProductBclass);
            }
            // Switches to the detail form and hides the record shortcut in the toolbar.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every shown field of bean into the views and into the member fields that
     * checkClassInfo reads back. It must run before viewStatChange and before any submit, or stale
     * ids from the previous certificate would be sent.
     */
    private void setDataToView () {
        //基本信息
        etClassCode.setText(StringUtils.getNotNULLStr(bean.getCertificatesFactoryNo()));
        etClassGfsy.setText(StringUtils.getNotNULLStr(bean.getVeterinaryName()));
        etProductHZ.setText(StringUtils.getNotNULLStr(bean.getCargoOwner()));
        tvAnimalDWZL.setText(StringUtils.getNotNULLStr(bean.getAnimalSecondTypeName()));
        //始发地信息
        tvProductBProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getBeginAddress()));
        //目的地信息
        tvAddressBProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getEndAddress()));

        //基本信息
        AnimalSecondType = AnimalOneType = bean.getAnimalSecondType();
        // The names are copied the same way as the ids. The first-level values mirror the
        // second-level ones, so the fallbacks in checkClassInfo give the same result either way.
        AnimalSecondName = AnimalOneName = bean.getAnimalSecondTypeName();
        tvProductName.setText(StringUtils.getNotNULLStr(bean.getProductTypeName()));

        ProductFristType = bean.getProductFirstType();
        ProductFirstTypeName = bean.getProductFirstTypeName();

        // An amount of 0 shows as "0" rather than "0.0"; any other double prints as Java formats
        // it, for example 12.5 shows as "12.5".
        etProductNumber.setText(bean.getAmount() == 0 ? "0" : String.valueOf(bean.getAmount()));

        tvProductUnit.setText(StringUtils.getNotNULLStr(bean.getAmountUnitTypeName()));
        UnitType = bean.getAmountUnitType();
        ObjAgencyID = bean.getObjAgencyID();
        //始发地信息
        etProductOrigin.setText(StringUtils.getNotNULLStr(bean.getProductionAddress()));
        // Region names and ids of the production unit; tvProductive shows the three names joined,
        // with a null name dropped by getNotNULLStr.
        provinceBegin = bean.getProductionUnitProvinceIDName();
        provinceIdBegin = bean.getProductionUnitProvinceID();
        cityBegin = bean.getProductionUnitCityIDName();
        cityIdBegin = bean.getProductionUnitCityID();
        districtBegin = bean.getProductionUnitCountyIDName();
        districtIdBegin = bean.getProductionUnitCountyID();
        tvProductive.setText(StringUtils.getNotNULLStr(provinceBegin) + StringUtils.getNotNULLStr(cityBegin) + StringUtils.getNotNULLStr(districtBegin));
        // 余量
        etProductANumber2.setText(bean.getRemainingAmount() + "");
        // The remaining amount line above concatenates the double with "", so 3 shows as "3.0".
        etProductiveAdd.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceName()));
        tvProductiveType.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceTypeName()));
        etProductCompleteAddress.setText(StringUtils.getNotNULLStr(bean.getBeginAddress()));
        BeginPlaceTypeID = bean.getBeginPlaceType();
        //目的地信息
        provinceEnd = bean.getEndProvinceRegionIDName();
        // Destination ids go to the End* fields so that an unchanged form submits the same region
        // again.
        provinceIdEnd = bean.getEndProvinceRegionID();
        cityEnd = bean.getEndCityRegionIDName();
        cityIdEnd = bean.getEndCityRegionID();
        districtEnd = bean.getEndCountyRegionIDName();
        districtIdEnd = bean.getEndCountyRegionID();
        tvAddresse.setText(StringUtils.getNotNULLStr(bean.getEndProvinceRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCityRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtils.getNotNULLStr(bean.getEndPlaceName()));
        tvAddresseType.setText(StringUtils.getNotNULLStr(bean.getEndPlaceTypeName()));
        EndPlaceTypeID = bean.getEndPlaceType();
        //防疫信息
        etProductGrantTypeCode.setText(StringUtils.getNotNULLStr(bean.getQuarantineFlagNum()));
        etProductRemark.setText(StringUtils.getNotNULLStr(bean.getRemark()));
        // The server date string is reformatted by TimeUtils.formatStringZheng for display;
        // checkClassInfo later reads this text back as the date part of DateOfIssue.
        tvCreateTime.setText(TimeUtils.formatStringZheng(bean.getDateOfIssue()));


    }

    /**
     * Builds a drop-down menu under the toolbar's right button, with "add" (which only shows a
     * toast) and "receive records", and dims the activity while it is open.
     */
    private void showPopupWindow () {
        backgroundAlpha(this, 0.5f);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        int width = UIUtils.getDisplayWidth();
        int height = UIUtils.getDisplayHeight();
        LogUtils.i(TAG, width + "-------" + height);
        // The size scales with the screen: a 720 × 1280 display gives 720*500/1080 = 333 px wide
        // and 1280*400/2032 = 251 px high, after integer division.
        final PopupWindow pw = PopupWindowUtils.getPopupWindowAsDropDown(view, width * 500 / 1080, height * 400 / 2032, toolbarRight, 0, 25);
        // Restores full opacity when the popup closes, including when it is closed by a tap
        // outside it.
        pw.setOnDismissListener(() -> backgroundAlpha(ProductBActivity.this, 1f));
        TextView add = view.findViewById(R.id.tv_popup_add);
        TextView record = view.findViewById(R.id.tv_popup_record);
        record.setText("收证记录");

        add.setOnClickListener(view1 -> {
            UIUtils.showToast("暂不允许新增收证");
            pw.dismiss();
        });
        record.setOnClickListener(view12 -> {
            Intent intent = new Intent(ProductBActivity.this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 4);
            jumpToActivity(intent);
            pw.dismiss();
        });

    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void backgroundAlpha (Context context, float bgAlpha) {
        // The context must be an Activity; alpha 0.5 dims the whole window behind the popup and 1
        // restores it.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void initListener () {
        // Wires every click handler. The selector handlers write the member fields that
        // checkClassInfo submits, so each picker's result reaches the server only through those
        // fields.
        super.initListener();
        //  返回
        toolbarBack.setOnClickListener(view -> finish());
        // Opens the record list with type 4, the same value that is stored as the certificate type
        // on submit.
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(ProductBActivity.this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 4);
            jumpToActivity(intent);
        });
//        申报机构
        etDeclareAgency.setOnClickListener(view -> getAgency());
        // Replaces this screen with the scanning screen; finish keeps the two from stacking.
        ivQRcode.setOnClickListener(view -> {
            jumpToActivity(ReceiveActivity.class);
            finish();
        });
//        搜索
        tvSearchCode.setOnClickListener(view -> {
            // A blank or whitespace-only code only shows a toast; no request is sent.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                UIUtils.showToast("请输入要查询的检疫证号！");
            } else {

                showProgressDialog("搜索中..");
                // Runs on the IO scheduler and delivers on the main thread, so the callbacks can
                // touch views directly.
                ApiRetrofit.getInstance().QueryZhengByCode(getRequestPublic(etSearchCode.getText().toString().trim()), "GetClientReceiveProductBCertificate")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultPublic>() {
                            @Override
                            public void onCompleted () {
                            }

                            @Override
                            public void onError (Throwable e) {
                                // A network or parse failure clears the old results and falls back
                                // to the empty-list state with the error text.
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
                            public void onNext (ResultPublic rp) {
                                dismissProgressDialog();

                                LogUtils.i(TAG, rp.getEncryptionJson());
                                // The decoded JSON payload is parsed into the shared BaseResult
                                // wrapper first, and isIsSuccess decides which branch runs.
                                BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                                if (result.isIsSuccess()) {
                                    searchList.clear();
                                    // getMyModel is serialized back to JSON and parsed again with
                                    // a TypeToken, so Gson builds typed ProductBBean objects from
                                    // whatever object the wrapper holds.
                                    List<ProductBBean> searchTems = mGson.fromJson(mGson.toJson(result.getMyJsonModel().getMyModel()), new TypeToken<LinkedList<ProductBBean>>() {
                                    }.getType());
                                    for (ProductBBean bean : searchTems) {
                                        // Only certificates with status 10 are listed. For
                                        // example, of three results with statuses 10, 30 and 10,
                                        // two are kept.
                                        if (bean.getCertificateStatus() == 10) {
                                            searchList.add(bean);
                                        }
                                    }
                                    // An empty list after filtering is shown the same way as a
                                    // failed search, with the "no matching data" toast.
                                    if (searchList != null && !searchList.isEmpty()) {

                                        showSearchListData();
                                    } else {
                                        alSearchAll.setVisibility(View.VISIBLE);
                                        tvNoList.setVisibility(View.VISIBLE);
                                        titleList.setVisibility(View.GONE);
                                        svShowAll.setVisibility(View.GONE);
                                        toolbarRight.setVisibility(View.VISIBLE);
                                        UIUtils.showToast("未搜索到符合条件的数据！");
                                    }

                                } else {
                                    // A server-side failure message gets the same empty state as a
                                    // network error.
                                    searchList.clear();
                                    alSearchAll.setVisibility(View.VISIBLE);
                                    tvNoList.setVisibility(View.VISIBLE);
                                    titleList.setVisibility(View.GONE);
                                    svShowAll.setVisibility(View.GONE);
                                    toolbarRight.setVisibility(View.VISIBLE);
                                    UIUtils.showToast(result.getMessage());
                                }


                            }
                        });
            }

        });

        // Opens the species picker at level 2. An empty second-level name is rejected, and the
        // stored names and types are left as they were.
        tvAnimalDWZL.setOnClickListener(view -> {
            PopUtils.getmInstance().showAnimalPopWindow(this, 2, tvAnimalDWZL, false, "", "", "", 0, 0, 0, (oneName, secondName, thirdName, fristType, secondType, thirdType, fourTyep) -> {
                if (TextUtils.isEmpty(secondName)) {
                    UIUtils.showToast("选择动物种类错误");
                } else {
                    AnimalOneName = oneName;
                    AnimalSecondName = secondName;
                    AnimalOneType = fristType;
                    AnimalSecondType = secondType;
                    // A second- or third-level name starting with "其他" opens a free-text dialog
                    // instead of showing the chosen name.
                    if (secondName.startsWith("其他") || thirdName.startsWith("其他")) {
                        showInputAnimalDialog();
                    } else {
                        // Shows the most specific name given: the third-level name if present, or
                        // else the second-level one.
                        tvAnimalDWZL.setText(!TextUtils.isEmpty(thirdName) ? thirdName : (!TextUtils.isEmpty(secondName) ? secondName : ""));
                    }

                    tvAnimalDWZL.setError(null);
                    PopUtils.getmInstance().closePopupWindow();
                }
            });
        });
        tvProductName.setOnClickListener(view -> {
            // The product picker needs a species first, because the quantity dialog later shows
            // the species name.
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.dwzl_input));
            } else {
                // Picking a product also resets the unit: the unit value becomes UnitType and its
                // text in enum group 630 becomes the unit label.
                PopUtils.getmInstance().showProductPopWindow(this, 2, tvProductName, "", "", 0, 0, (productName, productList, productCode, unit) -> {
                    tvProductName.setText(productName);
                    ProductFristType = productCode;
                    ProductFirstTypeName = productName;
                    UnitType = unit;
                    tvProductUnit.setText(Common.getEnumTypeName(unit, 630));
                    // A non-empty product list means the product has sub-items, so a per-item
                    // quantity dialog opens to fill in the amount and the remark.
                    if (productList != null && productList.size() > 0) {
                        showProductDialog(productList);
                    }
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        tvProductUnit.setOnClickListener(view -> {
            // The list text is built from enum group 630 each time it opens, so the tapped
            // position maps straight to a label.
            List<String> arrayp = new ArrayList<>();
            List<EnumTextArrayBean> enumTextArrays = Common.getEnumTextArray(630);
            for (EnumTextArrayBean bean : enumTextArrays) {
                arrayp.add(bean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvProductUnit, arrayp, (parent, view1, position, id) -> {
                tvProductUnit.setText(arrayp.get(position));
                // The chosen label is mapped back to its enum value; UnitType and the label stay
                // in step only through this lookup.
                UnitType = Common.getEnumTypeValue(arrayp.get(position), 630);
                PopUtils.getmInstance().closePopupWindow();

            });

        });





        tvProductive.setOnClickListener(view -> {
            // An empty province name or a zero id opens the picker on its fixed default province
            // with id 40.
            PopUtils.getmInstance().showRegionPopWindow(this, tvProductive, false, false, TextUtils.isEmpty(provinceBegin) ? "河北省" : provinceBegin, cityBegin, districtBegin, "", provinceIdBegin == 0 ? 40 : provinceIdBegin, cityIdBegin, districtIdBegin, 0, (province, city, district, code, provinceid, cityid, districtid, regionType) -> {
                ProductBActivity.this.tvProductive.setText(province + city + district);
                // The picked region text also overwrites the origin text field, which
                // checkClassInfo submits as ProductionAddress.
                etProductOrigin.setText(province + city + district);
                provinceBegin = province;
                cityBegin = city;
                districtBegin = district;
                provinceIdBegin = provinceid;
                cityIdBegin = cityid;
                districtIdBegin = districtid;
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvProductiveType.setOnClickListener(view -> {
            // The production unit's type can only be picked after its name is entered.
            if (TextUtils.isEmpty(etProductiveAdd.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_productive_input));
            } else {

                List<String> arrayp = new ArrayList<>();
                List<EnumTextArrayBean> enumTextArrays = Common.getEnumTextArray(640);
                for (EnumTextArrayBean bean : enumTextArrays) {
                    arrayp.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, tvProductiveType, arrayp, (parent, view1, position, id) -> {
                    tvProductiveType.setText(arrayp.get(position));
                    // The type text is mapped back to its value in enum group 640, and that value
                    // is sent as both the begin place type and the production unit's place type.
                    BeginPlaceTypeID = Common.getEnumTypeValue(arrayp.get(position), 640);
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        tvAddresse.setOnClickListener(view -> {
            // Same default-region rule as the production region, but the result only updates the
            // destination fields and label.
            PopUtils.getmInstance().showRegionPopWindow(this, tvAddresse, false, false, TextUtils.isEmpty(provinceEnd) ? "河北省" : provinceEnd, cityEnd, districtEnd, "", provinceIdEnd == 0 ? 40 : provinceIdEnd, cityIdEnd, districtIdEnd, 0, (province, city, district, code, provinceid, cityid, districtid, regionType) -> {
                ProductBActivity.this.tvAddresse.setText(province + city + district);
                provinceEnd = province;
                cityEnd = city;
                districtEnd = district;
                provinceIdEnd = provinceid;
                cityIdEnd = cityid;
                districtIdEnd = districtid;
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvAddresseType.setOnClickListener(view -> {
            // As with the production side, the destination name has to be filled before its type
            // can be chosen.
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_address_input));
            } else {

                List<String> arrayp = new ArrayList<>();
                List<EnumTextArrayBean> enumTextArrays = Common.getEnumTextArray(640);
                for (EnumTextArrayBean bean : enumTextArrays) {
                    arrayp.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, tvAddresseType, arrayp, (parent, view1, position, id) -> {
                    tvAddresseType.setText(arrayp.get(position));
                    EndPlaceTypeID = Common.getEnumTypeValue(arrayp.get(position), 640);
                    PopUtils.getmInstance().closePopupWindow();

                });
            }
        });
//    时间控件
        DatePickerDialog dialogstart = new DatePickerDialog(this, mdateListenerstart, yearStart, monthStart, dayStart);
        // Later dates are blocked by the picker's max date, so the issue date can be at most
        // today.
        dialogstart.getDatePicker().setMaxDate(new Date().getTime());

        tvCreateTime.setOnClickListener(view -> dialogstart.show());
//        备注
        etProductRemark.setOnClickListener(view -> {
            // The remark opens a full-text viewer only in read-only mode; in edit mode, taps go to
            // normal text editing.
            if (!newProductBclass) {
                Intent intent = new Intent(ProductBActivity.this, OnlyShowLongInfoActivity.class);
                intent.putExtra("titleName", getResources().getString(R.string.remark));
                intent.putExtra("showInfo", StringUtils.getNotNULLStr(etProductRemark.getText().toString().trim()));// 显示具体信息内容
                ProductBActivity.this.startActivity(intent);
            }
        });
        //收证
        btReceive.setOnClickListener(view -> checkClassInfo());
    }

    //    获取申报机构
    private void getAgency () {
        // Asks the server for the certificate points of the logged-in object and lists their
        // agency names; picking one sets ObjAgencyID and the label.
        showProgressDialog();

        // The county region is used when it is positive, and the city region otherwise. For
        // example, CountyRegionID 0 and CityRegionID 12 send 12.
        GetCertificatePointsRequest getCertificatePointsRequest = new GetCertificatePointsRequest(spUtils.getInt("ObjID", 0), spUtils.getInt("CountyRegionID", 0) > 0 ? spUtils.getInt("CountyRegionID", 0) : spUtils.getInt("CityRegionID", 0), 20, 1, 0);
        ApiRetrofit.getInstance().GetCertificatePoints(getRequestPublic(getCertificatePointsRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted () {
                    }

                    @Override
                    public void onError (Throwable e) {
                        UIUtils.showToast(e.getMessage());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext (ResultPublic rp) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        GgetAgencysResult result = gson.fromJson(rp.getEncryptionJson(), GgetAgencysResult.class);
                        // A failed result or a null model closes the progress dialog without
                        // showing any list or message.
                        if (result.isIsSuccess() && result.getMyJsonModel().getMyModel() != null) {
                            List<GgetAgencysResult.MyJsonModelBean.MyModelBean> agencyResult = result.getMyJsonModel().getMyModel();
                            List<String> productTypeList = new ArrayList<>();
                            for (GgetAgencysResult.MyJsonModelBean.MyModelBean type : agencyResult) {
                                productTypeList.add(type.getAgencyName());
                            }
                            PopUtils.getmInstance().showArrayPopWindow(ProductBActivity.this, etDeclareAgency, productTypeList, (parent, view1, position, id) -> {
                                etDeclareAgency.setText(productTypeList.get(position));
                                // Positions in the name list and in agencyResult match, because
                                // the names were added in the same order.
                                ObjAgencyID = agencyResult.get(position).getAgencyID();
                                PopUtils.getmInstance().closePopupWindow();
                                etDeclareAgency.setError(null);
                            });

                        }


                    }
                });
    }

    /**
     * Shows one quantity row for each sub-product and keeps a running total. On confirm, the total
     * becomes the amount and the per-item breakdown becomes the remark.
     */
    private void showProductDialog (List<UnitTypeBean> productBean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product, null);
        TextView tvTotal = view.findViewById(R.id.tv_dialog_product_total);
        AutoLinearLayout llTotal = view.findViewById(R.id.ll_total);
        // The total row only appears when there is more than one sub-product to add up.
        if (productBean.size() > 1) {
            llTotal.setVisibility(View.VISIBLE);
        } else {
            llTotal.setVisibility(View.GONE);
        }
        RecyclerView rvProduct = view.findViewById(R.id.rv_product);

        dialog.setView(view);
        // Vertical scrolling is disabled, so every row is laid out inside the dialog. The confirm
        // handler relies on this when it reads row views by index.
        rvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically () {
                return false;
            }
        });
        LinearLayoutManager manager = (LinearLayoutManager) rvProduct.getLayoutManager();
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rvProduct.addItemDecoration(new DividerItemDecoration(2, 0, 0, 0));

        ProductItemAdapter adapter = new ProductItemAdapter(productBean, ProductBActivity.this, tvAnimalDWZL.getText().toString());
        rvProduct.setAdapter(adapter);

        // Recomputes the sum over every item code on each input. For example, entries of 3 and 2.5
        // give a total of 5.5, which is then formatted by formatDouble.
        adapter.setOnItemInputListener((input, position, inputType) -> {
            Map<Integer, Double> productMap = adapter.getmMap();
            double sum = 0d;
            for (int i = 0; i < productBean.size(); i++) {
                sum += productMap.get(productBean.get(i).getCode());
            }
            tvTotal.setText(String.valueOf(StringUtils.formatDouble(sum)));

        });
        // An empty total blocks the confirm with an error on the total; otherwise the total is
        // copied into the amount field.
        dialog.setPositiveButton("确定", (di, which) -> {
            if (TextUtils.isEmpty(tvTotal.getText().toString())) {
                UIUtils.showToast("请输入数量");
                tvTotal.setError("请输入数量");
                tvTotal.requestFocus();
            } else {
                etProductNumber.setText(tvTotal.getText().toString());
                Map<Integer, Double> productMap = adapter.getmMap();
                StringBuilder productStr = new StringBuilder();
                for (int i = 0; i < productBean.size(); i++) {
                    // Items with a quantity of 0 are left out of the remark. Each included item
                    // appends "name:quantity" and the unit label, with a space before the next
                    // index, for example "A:3.0kg B:2.5kg".
                    double num = productMap.get(productBean.get(i).getCode());
                    if (num > 0) {
                        // The row view at child index i is taken as the view for item i, which
                        // matches only while all rows are laid out in order.
                        ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(i));
                        productStr.append(holder.tvDialogProduct.getText().toString()).append(":").append(num).append(tvProductUnit.getText().toString());
                        if (i != productBean.size() - 1) {
                            productStr.append(" ");
                        }
                    }
                }
                etProductRemark.setText(productStr.toString());
                // With a single sub-product, its row name replaces the product name shown.
                if (productBean.size() == 1) {
                    ProductItemAdapter.MyViewHolder holder = (ProductItemAdapter.MyViewHolder) rvProduct.getChildViewHolder(rvProduct.getChildAt(0));
                    tvProductName.setText(holder.tvDialogProduct.getText().toString());
                }

                // Hides the keyboard that the dialog forced open.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvTotal.getWindowToken(), 0);
            }

        });
        AlertDialog dlg = dialog.create();
        dlg.show();
        // The focusable flag is cleared and the keyboard is kept visible so that the quantity
        // inputs can be typed into straight away.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * Asks for a free-text species name when the user picked an "other" entry.
     */
    private void showInputAnimalDialog () {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_et, null);
        final EditText et = view.findViewById(R.id.et_dialog);
        TextView tvTitle = view.findViewById(R.id.tv_et_dialog);
        dialog.setView(view);
        // Opens the keyboard after the delay set in KeyBoard, by which time the dialog is showing.
        KeyBoard(et, true);
        tvTitle.setText("提示");

        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface di, int i) {

                // The typed name becomes both species names, and both type codes become 0. At
                // submit, the second type is 0, so it falls back to the first type, and 0 is sent.
                tvAnimalDWZL.setText(et.getText().toString());
                AnimalSecondName = AnimalOneName = et.getText().toString();
                AnimalSecondType = AnimalOneType = 0;

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface di, int i) {
                // Cancel leaves the previously picked species values in place and only closes the
                // dialog and the keyboard.
                KeyBoard(et, false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                di.dismiss();
            }
        });
        AlertDialog dlg = dialog.create();
        dlg.show();
    }

    /**
     * This shows or hides the keyboard 300 ms later, on the main thread. The delay
     * gives the dialog window time to attach before showSoftInput is called.
     */
    public void KeyBoard (final EditText txtSearchKey, final boolean status) {
        txtSearchKey.postDelayed(new Runnable() {
            public void run () {
                InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status)
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                else
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
            }

        }, 300);
    }


    /**
     * Hour and minute are set once in initView and never changed by the date picker, so
     * DateOfIssue carries the time the screen was opened.
     */
    private int hourStart;
    private int mintedStart;
    private int yearStart;
    private int monthStart;
    private int dayStart;

    /**
     * 选择开始时间
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (datePicker, year, month, dayOfMonth) -> displayStart(year, month, dayOfMonth);

    /**
     * Stores the picked date and shows it on tvCreateTime. The month from DatePickerDialog is
     * zero-based, so one is added before display.
     */
    public void displayStart (int year, int month, int day) {
        Calendar c = Calendar.getInstance();

        // Both dates are built as year-month-day strings in the same way so that
        // TimeUtils.dateDiff can compare today with the picked day.
        String nowtime = (new StringBuffer().append(c.get(Calendar.YEAR)).append("-").append(TimeUtils.getInt(c.get(Calendar.MONTH) + 1)).append("-").append(TimeUtils.getInt(c.get(Calendar.DAY_OF_MONTH)))).toString();
        String modifytime = (new StringBuffer().append(year).append("-").append(TimeUtils.getInt(month + 1)).append("-").append(TimeUtils.getInt(day))).toString();

        // A difference above 7 only shows the "ticket expired" toast; the picked date is still
        // stored and displayed.
        if (TimeUtils.dateDiff(nowtime, modifytime) > 7) {
            UIUtils.showToast("票证已过期");
        }
        yearStart = year;
        // After the first pick, monthStart holds the one-based month.
        monthStart = month + 1;
        dayStart = day;
        // checkClassInfo reads this text as the date part of DateOfIssue, so the year-month-day
        // layout must be kept.
        tvCreateTime.setText(new StringBuffer().append(year).append("-").append(TimeUtils.getInt(monthStart)).append("-").append(TimeUtils.getInt(day)));

    }

    /**
     * 显示检疫证列表
     */
    final void showSearchListData () {
        // Binds a fresh adapter over searchList each time, so the list shows the latest filtered
        // results.
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        mAdapter mAdapter = new mAdapter();
        lvList.setAdapter(mAdapter);
        lvList.setOnItemClickListener(this);
        // A single result skips the list and opens its form directly, in read-only mode, just as
        // onItemClick does.
        if (searchList.size() == 1) {
            bean = searchList.get(0);
            setDataToView();
            newProductBclass = false;
            viewStatChange(newProductBclass);
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * 数据显示适配器
     */
    class mAdapter extends BaseAdapter {
        /**
         * Created once per adapter from the activity, and used to inflate each reused row.
         */
        private LayoutInflater inflater;// 视图容器

        public mAdapter () {
            inflater = LayoutInflater.from(ProductBActivity.this);
        }

        @Override
        public int getCount () {
            // Returns 0 when the list is empty, so the ListView shows no rows.
            return searchList != null && !searchList.isEmpty() ? searchList.size() : 0;
        }

        @Override
        public Object getItem (int i) {
            // The position must be within searchList; null is only returned when the list is
            // empty.
            return searchList != null && !searchList.isEmpty() ? searchList.get(i) : null;
        }

        @Override
        public long getItemId (int i) {
            return i;
        }

        @Override
        public View getView (int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are inflated once and then reused through the holder kept in the view tag,
            // which saves the findViewById lookups on scroll.
            if (view == null) {
                view = inflater.inflate(R.layout.item_shouzheng, null);

                holder = new ViewHolder();

                holder.CargoOwner = view.findViewById(R.id.tv_item_huozhu_name);
                holder.ProductFirstTypeName = view.findViewById(R.id.tv_item_prodeuct_type);
                holder.CertificateStatusName = view.findViewById(R.id.tv_item_state);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.CargoOwner.setText(searchList.get(i).getCargoOwner());
            holder.ProductFirstTypeName.setText(searchList.get(i).getProductFirstTypeName());
            // Despite the field name, this column shows the amount, with 0 shown as "0".
            holder.CertificateStatusName.setText(searchList.get(i).getAmount() == 0 ? "0" : String.valueOf(searchList.get(i).getAmount()));
            return view;
        }

        /**
         * Caches the three text views of one row, for the cargo owner, the product type and the
         * amount.
         */
        class ViewHolder {
            TextView CargoOwner;
            TextView ProductFirstTypeName;
            TextView CertificateStatusName;
        }
    }

    private void viewStatChange (boolean caninput) {
        // Edit texts are locked through focus and click flags, so they keep their text but take no
        // input. The selector labels use setEnabled instead, which stops their click handlers from
        // firing while locked.
        etClassCode.setFocusable(caninput);
        etClassCode.setFocusableInTouchMode(caninput);
        etClassCode.setClickable(caninput);
        etProductHZ.setFocusable(caninput);
        etProductHZ.setFocusableInTouchMode(caninput);
        etProductHZ.setClickable(caninput);
        etClassGfsy.setFocusable(caninput);
        etClassGfsy.setFocusableInTouchMode(caninput);
        etClassGfsy.setClickable(caninput);

        etProductNumber.setFocusable(caninput);
        etProductNumber.setFocusableInTouchMode(caninput);
        etProductNumber.setClickable(caninput);
        etProductANumber2.setFocusable(caninput);
        etProductANumber2.setFocusableInTouchMode(caninput);
        etProductANumber2.setClickable(caninput);

        etProductOrigin.setFocusable(caninput);
        etProductOrigin.setFocusableInTouchMode(caninput);
        etProductOrigin.setClickable(caninput);
        etProductiveAdd.setFocusable(caninput);
        etProductiveAdd.setFocusableInTouchMode(caninput);
        etProductiveAdd.setClickable(caninput);
        etProductCompleteAddress.setFocusable(caninput);
        etProductCompleteAddress.setFocusableInTouchMode(caninput);
        etProductCompleteAddress.setClickable(caninput);

        etAddresseAdd.setFocusable(caninput);
        etAddresseAdd.setFocusableInTouchMode(caninput);
        etAddresseAdd.setClickable(caninput);

        etProductGrantTypeCode.setFocusable(caninput);
        etProductGrantTypeCode.setFocusableInTouchMode(caninput);
        etProductGrantTypeCode.setClickable(caninput);
        etProductRemark.setFocusable(caninput);
        etProductRemark.setFocusableInTouchMode(caninput);
        etProductRemark.setClickable(caninput);

        // Turning these labels off also blocks the species, product, unit, region, place-type and
        // date pickers.
        tvAnimalDWZL.setEnabled(caninput);
        tvProductName.setEnabled(caninput);
        tvProductUnit.setEnabled(caninput);
        tvProductive.setEnabled(caninput);
        tvProductiveType.setEnabled(caninput);
        tvAddresse.setEnabled(caninput);
        tvAddresseType.setEnabled(caninput);
        tvCreateTime.setEnabled(caninput);
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        // Loads the tapped certificate into the form, locks it, and switches to the detail view.
        bean = searchList.get(position);
        setDataToView();
        newProductBclass = false;
        viewStatChange(newProductBclass);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }


    private void checkClassInfo () {
        // A second tap that comes too fast is ignored, so a double tap cannot send the same
        // certificate twice.
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        // Only editable forms are checked and copied. A read-only certificate is sent with the
        // values it was loaded with.
        if (newProductBclass) {

            // Fields are checked in screen order, and the first empty one stops the submit with
            // its own toast. The certificate number must also parse as a long, and the amount and
            // remaining amount as doubles.
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())) {
                UIUtils.showToast("检疫合格证号不能为空！");
                return;
            } else if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())) {
                UIUtils.showToast("官方兽医不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductHZ.getText().toString().trim())) {
                UIUtils.showToast("货主不能为空！");
                return;
            }
            //基本信息填充
            else if (TextUtils.isEmpty(tvProductName.getText().toString().trim())) {
                UIUtils.showToast("产品名称不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductNumber.getText().toString().trim())) {
                UIUtils.showToast("数量不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductANumber2.getText().toString().trim())) {
                UIUtils.showToast("剩余数量不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvProductUnit.getText().toString().trim())) {
                UIUtils.showToast("单位不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvProductive.getText().toString().trim())) {
                UIUtils.showToast("生产单位地址不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductiveAdd.getText().toString().trim())) {
                UIUtils.showToast("生产单位名称不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvProductiveType.getText().toString().trim())) {
                UIUtils.showToast("生产单位类型不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductCompleteAddress.getText().toString().trim())) {
                UIUtils.showToast("生产单位详细地址不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())) {
                UIUtils.showToast("目的地地址不能为空！");
                return;
            } else if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())) {
                UIUtils.showToast("目的地名称不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvAddresseType.getText().toString().trim())) {
                UIUtils.showToast("目的地类型不能为空！");
                return;
            } else if (TextUtils.isEmpty(etProductGrantTypeCode.getText().toString().trim())) {
                UIUtils.showToast("检疫标志号不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                UIUtils.showToast("签发时间不能为空！");
                return;
            } else if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString().trim())) {
                UIUtils.showToast("动物种类不能为空！");
                return;
            } else {
                //基本信息
                this.bean.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0 : Long.valueOf(etClassCode.getText().toString().trim()));
                this.bean.setCargoOwner(StringUtils.getNotNULLStr(etProductHZ.getText().toString().trim()));
                // When the second-level species type is 0, the first-level type is sent instead;
                // the name follows the same fallback when it is empty.
                this.bean.setAnimalSecondType(AnimalSecondType == 0 ? AnimalOneType : AnimalSecondType);

                this.bean.setVeterinaryName(StringUtils.getNotNULLStr(etClassGfsy.getText().toString().trim()));
                this.bean.setAnimalSecondTypeName(TextUtils.isEmpty(AnimalSecondName) ? AnimalOneName : AnimalSecondName);

                this.bean.setProductFirstTypeName(ProductFirstTypeName);
                this.bean.setProductFirstType(ProductFristType);
                // For any product code other than 4, the product name is rebuilt as the species
                // name followed by the product type name. With code 4, the text shown in
                // tvProductName is sent.
                if (ProductFristType != 4) {
                    this.bean.setProductTypeName(StringUtils.getNotNULLStr(this.bean.getAnimalSecondTypeName()) + StringUtils.getNotNULLStr(this.bean.getProductFirstTypeName()));
                } else {
                    this.bean.setProductTypeName(tvProductName.getText().toString());
                }
                // The amount comes from the text field, which the quantity dialog may have filled
                // with its total.
                this.bean.setAmount(TextUtils.isEmpty(etProductNumber.getText().toString().trim()) ? 0 : Double.valueOf(etProductNumber.getText().toString().trim()));
                this.bean.setAmountUnitType(UnitType);
                this.bean.setAmountUnitTypeName(StringUtils.getNotNULLStr(tvProductUnit.getText().toString().trim()));

                //始发地信息
                this.bean.setProductionAddress(TextUtils.isEmpty(etProductOrigin.getText().toString().trim()) ? (cityBegin + districtBegin) : etProductOrigin.getText().toString().trim());
                // The begin region is always the logged-in user's region from preferences, while
                // the picked region goes into the production unit fields below.
                this.bean.setBeginProvinceRegionID(spUtils.getInt("ProvinceRegionID", 0));
                this.bean.setBeginProvinceRegionIDName(spUtils.getString("ProvinceRegionName", ""));
                this.bean.setBeginCityRegionID(spUtils.getInt("CityRegionID", 0));
                this.bean.setBeginCityRegionIDName(spUtils.getString("CityRegionName", ""));
                this.bean.setBeginCountyRegionID(spUtils.getInt("CountyRegionID", 0));
                this.bean.setBeginCountyRegionIDName(spUtils.getString("CountyRegionName", ""));

                // 余量
                this.bean.setRemainingAmount(Double.parseDouble(etProductANumber2.getText().toString()));
                // The remaining amount line above parses the raw text without trimming.
                this.bean.setProductionUnitProvinceID(provinceIdBegin);
                this.bean.setProductionUnitCityID(cityIdBegin);
                this.bean.setProductionUnitCountyID(districtIdBegin);

                this.bean.setBeginPlaceName(StringUtils.getNotNULLStr(etProductiveAdd.getText().toString().trim()));
                // The same name, type and detailed address are written to both the begin place
                // fields and the production unit fields.
                this.bean.setProductionUnitName(StringUtils.getNotNULLStr(etProductiveAdd.getText().toString().trim()));

                this.bean.setBeginPlaceTypeName(StringUtils.getNotNULLStr(tvProductiveType.getText().toString().trim()));
                this.bean.setBeginPlaceType(BeginPlaceTypeID);
                this.bean.setProductionUnitPlaceType(BeginPlaceTypeID);
                this.bean.setBeginAddress(StringUtils.getNotNULLStr(etProductCompleteAddress.getText().toString().trim()));
                this.bean.setProductionUnitAddress(StringUtils.getNotNULLStr(etProductCompleteAddress.getText().toString().trim()));
                //目的地
                this.bean.setEndProvinceRegionID(provinceIdEnd);
                // The destination region names and ids come from the member fields, which hold the
                // loaded values until the region picker changes them.
                this.bean.setEndProvinceRegionIDName(provinceEnd);
                this.bean.setEndCityRegionID(cityIdEnd);
                this.bean.setObjAgencyID(ObjAgencyID);
                this.bean.setEndCityRegionIDName(cityEnd);
                this.bean.setEndCountyRegionID(districtIdEnd);
                this.bean.setEndCountyRegionIDName(districtEnd);

                this.bean.setEndPlaceName(StringUtils.getNotNULLStr(etAddresseAdd.getText().toString().trim()));
                this.bean.setEndPlaceType(EndPlaceTypeID);
                this.bean.setEndPlaceTypeName(StringUtils.getNotNULLStr(tvAddresseType.getText().toString().trim()));
                //检疫信息
                this.bean.setQuarantineFlagNum(StringUtils.getNotNULLStr(etProductGrantTypeCode.getText().toString().trim()));
                this.bean.setRemark(etProductRemark.getText().toString());
                // The timestamp is the date label, then "T", then the stored hour and minute, then
                // ":00".
                this.bean.setDateOfIssue((tvCreateTime.getText().toString().trim() + "T" + TimeUtils.getInt(hourStart) + ":" + TimeUtils.getInt(mintedStart) + ":00"));


            }


        }
        // Every submitted certificate is set to type 4 and status 30, with the matching status
        // name, before it is sent.
        this.bean.setCertificateType(4);
        this.bean.setCertificateStatus(30);
        this.bean.setCertificateStatusName("已签收");
        // An existing record, with a positive QCProductID, opened with type 1 goes to modify;
        // every other case goes to receive.
        if (this.bean.getQCProductID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            modify();
        } else {

            receive();
        }
    }

    /**
     * Sends the whole bean to the modify endpoint. On success the screen finishes; on failure the
     * server message or error text is shown and the form stays open.
     */
    private void modify () {
        showProgressDialog("收证中..");
        new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0);
        // The request body is built from bean alone.
        ApiRetrofit.getInstance().ModifyQCProductB(getRequestPublic(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted () {
                    }

                    @Override
                    public void onError (Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());

                    }

                    @Override
                    public void onNext (ResultPublic rp) {
                        dismissProgressDialog();

                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        // Success leaves the screen; a server-side failure keeps the form so that
                        // the user can resubmit.
                        if (result.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(result.getMessage());

                        }


                    }
                });
    }

    /**
     * Signs for the certificate by sending the bean together with a receive model that names the
     * current user and object.
     */
    private void receive () {
        showProgressDialog("收证中..");
        // The receive model uses the certificate's guid and its type, which checkClassInfo just
        // set. The ObjType preference must hold an integer string, or Integer.parseInt throws.
        QCReceiveModel QCReceiveModel = new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0);
        // ProductBQCRequest wraps the receive model and the bean into the single request that
        // QueryShouZheng sends.
        ApiRetrofit.getInstance().QueryShouZheng(getRequestPublic(new ProductBQCRequest(QCReceiveModel, bean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted () {
                    }

                    @Override
                    public void onError (Throwable e) {
                        dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());

                    }

                    @Override
                    public void onNext (ResultPublic rp) {
                        dismissProgressDialog();

                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseResult result = mGson.fromJson(rp.getEncryptionJson(), BaseResult.class);
                        // On success the screen closes at once; on failure the server message is
                        // shown and the form stays open.
                        if (result.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(result.getMessage());

                        }


                    }
                });
    }

    @Override
    protected BasePresenter createPresenter () {
        // No presenter is used; every network call is made directly from this activity.
        return null;
    }
}
