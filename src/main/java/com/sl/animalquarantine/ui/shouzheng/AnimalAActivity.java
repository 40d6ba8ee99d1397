/*
 * Shows one animal quarantine certificate (检疫合格证明) so it can be received. The record either
 * arrives as the "animala" intent extra or is found by searching for a certificate number on the
 * server. Search hits with status 10 go into searchList and are shown in the ListView through
 * mAdapter. A single hit, or a tapped row, becomes bean; setDataToView renders it and
 * viewStatChange locks or unlocks the form according to newAnimalAclass. The receive button runs
 * checkClassInfo, which in editable mode validates every field and writes it back into bean, then
 * stamps bean as received and sends it through modify or receive. Region ids and names, enum codes
 * chosen in pop-up lists, and date and time parts sit in fields between the pickers and that
 * submission.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.request.AnimalAQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine.view.pickerview.TimePickerDialog;
import com.sl.animalquarantine.view.pickerview.data.Type;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnItemClickListener so that showSearchListData can register the activity itself as
 * the row handler for lvList; onItemClick then opens the tapped search result.
 */
public class AnimalAActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemAnimalName;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_animal_a_dwzl)
    TextView tvAnimalDWZL;
    @BindView(R.id.et_animal_a_number)
    EditText etAnimalNumber;
    @BindView(R.id.tv_animal_a_unit)
    TextView tvAnimalUnit;
    @BindView(R.id.et_animal_a_hz)
    EditText etAnimaltHZ;
    @BindView(R.id.ed_animal_a_hz_phone)
    EditText etAnimalHZPhone;

    @BindView(R.id.et_class_code)
    EditText etClassCode;
    @BindView(R.id.et_class_gfsy)
    EditText etClassGfsy;
    @BindView(R.id.tv_animal_a_productive_detail)
    TextView tvAnimalAProductiveDetail;

    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.bt_receive)
    Button btReceive;

    /**
     * Holds only the status-10 records from the latest search; mAdapter, showSearchListData and
     * onItemClick all read it by index, and every failed or empty search clears it so the list
     * never shows stale rows.
     */
    List<AnimalABean> searchList = new ArrayList<>();
    /**
     * Origin region chosen in the picker or loaded from bean; while the ids are 0 and the names
     * empty, the picker opens at its fallback province, and checkClassInfo sends these values as
     * they stand.
     */
    private int provinceIdBegin = 0;
    private int cityIdBegin = 0;
    private int districtIdBegin = 0;
    private String provinceBegin = "";
    private String cityBegin = "";
    private String districtBegin = "";
    /**
     * Destination region, handled the same way as the origin fields above, but written by the
     * tvAddresse picker and sent as the End* region fields.
     */
    private int provinceIdEnd = 0;
    private int cityIdEnd = 0;
    private int districtIdEnd = 0;
    private String provinceEnd = "";
    private String cityEnd = "";
    private String districtEnd = "";
    /**
     * Current date and time captured in initView; hourStart and mintedStart later form the time
     * part of DateOfIssue, and the date parts seed the issue-date picker when it is built.
     */
    private int yearStart;
    private int monthStart;
    private int dayStart;
    private int hourStart;
    private int mintedStart;
    /**
     * Written by the first successful location fix in initView, after which location updates are
     * stopped.
     */
    private double lat;
    private double lon;

    /**
     * The certificate being shown; set from the intent or from a search hit, rendered by
     * setDataToView and mutated in place by checkClassInfo before it is sent.
     */
    private AnimalABean bean;
    private int yearStart2;
    private int monthStart2;
    private int dayStart2;
    private int hourStart2;
    private int mintedStart2;

    @Override
    protected int provideContentViewId() {
        // Layout that holds the search bar, the result list and the detail form, which the
        // visibility switches in this class toggle between.
        return R.layout.activity_animal_a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field, including those declared further down, to views of the
        // content layout; views are read only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Starts a location request, records the current time, and, when a record was passed in,
        // fills the form and switches straight to the detail view.
        super.initView();
        // AUTO mode location; the success callback stops location after the first fix so that
        // coordinates are stored once, and errors are ignored, leaving lat and lon at 0.
        LocationUtil.requestLocation(AnimalAActivity.this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse(double latitude, double longitude) {
                lat = latitude;
                lon = longitude;
                LocationUtil.stopLocation();
            }

            @Override
            public void onErrorResponse(String city, int errorCode) {
            }
        });
        // Calendar.MONTH is zero-based, so the text below adds 1; for example, MONTH 2 is shown as
        // 3. Hour and minute are not padded, so minute 7 appears as "7".
        Calendar ca = Calendar.getInstance();
        yearStart = ca.get(ca.YEAR);
        monthStart = ca.get(ca.MONTH);
        dayStart = ca.get(ca.DAY_OF_MONTH);
        hourStart = ca.get(ca.HOUR_OF_DAY);
        mintedStart = ca.get(ca.MINUTE);

        toolbarTitle.setText("检疫合格证明");
        tvItemAnimalName.setText("动物种类");


        // Arrival time text; the arrival picker parses it back with TimeUtils.timeToLong to set
        // its limits, and receive sends it with ":00" appended.
        tvArrivedTime.setText(yearStart+"-"+(monthStart+1)+"-"+dayStart+" " + hourStart + ":" + mintedStart);
        // A record passed by the caller skips the search step; with no such extra, bean stays null
        // and the screen waits for a search.
        bean = getIntent().getParcelableExtra("animala");
        if (bean != null) {
            // Passed records open read-only; only when the intent "type" is 1 and the record has
            // DeclarationID 0 is the form unlocked, and the second viewStatChange call then
            // overrides the first.
            newAnimalAclass = false;
            setDataToView();
            viewStatChange(newAnimalAclass);
            if(getIntent().getIntExtra("type",0)==1){
                if(bean.getDeclarationID()==0){
                    newAnimalAclass = true;
                    viewStatChange(newAnimalAclass);
                }
            }
            // Hides the search bar, empty hint and list header, and shows the detail form; the
            // toolbar action is hidden while a record is open.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every bean field into the form and also mirrors its codes into the picker-backed
     * fields, so an unchanged form resubmits the same ids and enum values that were loaded.
     */
    private void setDataToView() {
        etClassCode.setText(StringUtils.getNotNULLStr(bean.getCertificatesFactoryNo()));
        etClassGfsy.setText(StringUtils.getNotNULLStr(bean.getVeterinaryName()));
        etAnimaltHZ.setText(StringUtils.getNotNULLStr(bean.getCargoOwner()));
        etAnimalHZPhone.setText(StringUtils.getNotNULLStr(bean.getOwnerTel()));
        tvAnimalAProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getBeginAddress()));
        tvAddressAProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getEndAddress()));
        // Shows the third-level animal type name when there is one, and otherwise the second-level
        // name.
        tvAnimalDWZL.setText(StringUtils.getNotNULLStr(TextUtils.isEmpty(bean.getAnimalThirdTypeName())? bean.getAnimalSecondTypeName() : bean.getAnimalThirdTypeName()));
        // Both levels take the second-level code and name, so the fallback in checkClassInfo
        // (second level, or first level when it is 0 or empty) yields the loaded values.
        AnimalOneType=AnimalSecondType=bean.getAnimalSecondType();
        AnimalOneName=AnimalSecondName=bean.getAnimalSecondTypeName();
        // Amount is a double; String.valueOf(12.0) gives "12.0" and the regex strips the trailing
        // ".0" to show "12", while 12.5 stays "12.5".
        etAnimalNumber.setText(bean.getAmount()==0? "0" : String.valueOf(bean.getAmount()).replaceAll("\\.0$",""));
        tvAnimalUnit.setText(StringUtils.getNotNULLStr(bean.getAmountUnitTypeName()));
        UnitType = bean.getAmountUnitType();
        // Keeping the region ids and names lets the pickers reopen at the stored region and lets
        // checkClassInfo send them unchanged if the user does not pick again.
        provinceBegin = bean.getBeginProvinceRegionIDName();
        provinceIdBegin = bean.getBeginProvinceRegionID();
        cityBegin = bean.getBeginCityRegionIDName();
        cityIdBegin = bean.getBeginCityRegionID();
        districtBegin = bean.getBeginCountyRegionIDName();
        districtIdBegin = bean.getBeginCountyRegionID();
        tvAnimalive.setText(StringUtils.getNotNULLStr(bean.getBeginProvinceRegionIDName())
                + StringUtils.getNotNULLStr(bean.getBeginCityRegionIDName())
                + StringUtils.getNotNULLStr(bean.getBeginCountyRegionIDName()));
        etAnimaliveAdd.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceName()));
        tvAnimaliveType.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceTypeName()));
        BeginPlaceTypeID=bean.getBeginPlaceType();
        provinceEnd = bean.getEndProvinceRegionIDName();
        provinceIdEnd = bean.getEndProvinceRegionID();
        cityEnd = bean.getEndCityRegionIDName();
        cityIdEnd = bean.getEndCityRegionID();
        districtEnd = bean.getEndCountyRegionIDName();
        districtIdEnd = bean.getEndCountyRegionID();
        tvAddresse.setText(StringUtils.getNotNULLStr(bean.getEndProvinceRegionIDName())
                + StringUtils.getNotNULLStr(bean.getEndCityRegionIDName())
                + StringUtils.getNotNULLStr(bean.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtils.getNotNULLStr(bean.getEndPlaceName()));
        tvAddresseType.setText(StringUtils.getNotNULLStr(bean.getEndPlaceTypeName()));
        EndPlaceTypeID=bean.getEndPlaceType();
        tvAnimalUsed.setText(StringUtils.getNotNULLStr(bean.getEffectTypeName()));
        EffectType = bean.getEffectType();
        etAnimalCYRName.setText(StringUtils.getNotNULLStr(bean.getCarrierName()));
        etAnimalCYRPhone.setText(StringUtils.getNotNULLStr(bean.getCarrierTel()));
        tvAnimalVTFS.setText(StringUtils.getNotNULLStr(bean.getTransportTypeName()));
        TransportType = bean.getTransportType();
        etAnimalYZGJPH.setText(StringUtils.getNotNULLStr(bean.getLicensePlate()));
        etAnimalYZGJ.setText(StringUtils.getNotNULLStr(bean.getDisinfection()));
        etAnimalErCode.setText(StringUtils.getNotNULLStr(bean.getEarLabel()));
        etAnimalRemark.setText(StringUtils.getNotNULLStr(bean.getRemark()));
        // Maximum transport time, shown as plain decimal text; checkClassInfo parses it back with
        // Integer.valueOf.
        etAnimalReach.setText(bean.getValidityPeriodType()==0? "0" : String.valueOf(bean.getValidityPeriodType()));
        // Issue date as formatted by TimeUtils.formatStringZheng; the date picker overwrites this
        // text when the user picks a new date.
        tvCreateTime.setText(TimeUtils.formatStringZheng(bean.getDateOfIssue()));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back closes the screen without saving.
        toolbarBack.setOnClickListener(v -> {
            finish();
        });
        // Opens the receipt record list with "type" 1.
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 1);
            jumpToActivity(intent);
        });

        // Switches to ReceiveActivity and finishes this screen, so back does not return here.
        ivQRcode.setOnClickListener(v -> {
            jumpToActivity(ReceiveActivity.class);
            finish();
        });

        // Searches by certificate number; an empty trimmed input only shows a toast and sends no
        // request.
        tvSearchCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                UIUtils.showToast("请输入要查询的检疫证号！");
                return;
            }
            showProgressDialog("搜索中..");
            // Server method name passed as a string; the request runs on the IO scheduler and
            // results are observed on the main thread, so the callbacks below can update views
            // directly.
            ApiRetrofit.getInstance().QueryZhengByCode(getRequestPublic(etSearchCode.getText().toString().trim()),
                    "GetClientReceiveAnimalAEnterCertificate").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultPublic>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or parse error, returns to the empty-search state and
                            // shows the exception message; the progress dialog is dismissed first
                            // so that it never stays open.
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
                        public void onNext(ResultPublic listBaseResultPublic) {
                            dismissProgressDialog();
                            LogUtils.i(TAG, listBaseResultPublic.getEncryptionJson());
                            // The payload is a JSON string inside ResultPublic; it is parsed to
                            // BaseResult first, and its success flag decides which branch runs.
                            BaseResult result = mGson.fromJson(listBaseResultPublic.getEncryptionJson(), BaseResult.class);
                            if (result.isIsSuccess()) {
                                searchList.clear();
                                // MyModel comes back as generic Gson data, so it is serialised
                                // again and parsed into a typed LinkedList<AnimalABean>.
                                List<AnimalABean> list = mGson.fromJson(mGson.toJson(result.getMyJsonModel().getMyModel()), new TypeToken<LinkedList<AnimalABean>>() {
                                }.getType());
                                for (AnimalABean aListBaseJson : list) {
                                    // Only records with certificate status 10 are offered for
                                    // receiving; all others are dropped from the results.
                                    if (aListBaseJson.getCertificateStatus() == 10) {
                                        searchList.add(aListBaseJson);
                                    }
                                }
                                // When no record passes the filter, shows the empty state with a
                                // toast ("no matching data found") and returns before the list is
                                // built.
                                if (searchList == null || searchList.isEmpty()) {
                                    alSearchAll.setVisibility(View.VISIBLE);
                                    tvNoList.setVisibility(View.VISIBLE);
                                    titleList.setVisibility(View.GONE);
                                    svShowAll.setVisibility(View.GONE);
                                    toolbarRight.setVisibility(View.VISIBLE);
                                    UIUtils.showToast("未搜索到符合条件的数据！");
                                    return;
                                }
                                // Builds the list; with exactly one hit it opens that record
                                // directly.
                                showSearchListData();
                            } else {
                                // The server reported failure; the empty state is shown with the
                                // server's message.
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

        });

        // Animal type picker; the callback delivers names and codes for up to three levels, plus a
        // unit type code that drives the unit field.
        tvAnimalDWZL.setOnClickListener(v -> {//动物种类
            PopUtils.getmInstance().showAnimalPopWindow(this, 1, tvAnimalDWZL, false, "", "", "",
                    0, 0, 0,
                    (oneName, twoName, threeName, oneCode, twoCode, threeCode,type) -> {
                        // Without a second-level name, the choice is rejected with a toast and the
                        // pop-up is left open, because the method returns before closePopupWindow.
                        if(TextUtils.isEmpty(twoName)){
                            UIUtils.showToast("选择动物种类错误");
                            return;
                        }
                        AnimalOneName=oneName;
                        AnimalSecondName=twoName;
                        AnimalOneType=oneCode;
                        AnimalSecondType=twoCode;
                        // A second- or third-level name starting with "其他" ("other") opens a
                        // free-text dialog instead of using the picked name; that dialog then
                        // overwrites both names and sets both codes to 0.
                        if(twoName.startsWith("其他")||threeName.startsWith("其他")){
                            showInputAnimalDialog();
                        }else{
                            tvAnimalDWZL.setText(TextUtils.isEmpty(threeName)? (TextUtils.isEmpty(twoName)? "": twoName) : threeName);
                        }
                        // The unit follows the animal type: its display name is looked up in enum
                        // group 630 and its code is kept in UnitType.
                        tvAnimalUnit.setText(Common.getEnumTypeName(type,630));
                        UnitType=type;
                        tvAnimalDWZL.setError(null);
                        PopUtils.getmInstance().closePopupWindow();
                    });
        });
        // Unit picker built from the texts of enum group 630; the chosen text is mapped back to
        // its code with getEnumTypeValue, so both lookups must use the same group.
        tvAnimalUnit.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            for(EnumTextArrayBean bean : Common.getEnumTextArray(630)){
                list.add(bean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this,tvAnimalUnit,list,((parent, view, position, id) -> {
                tvAnimalUnit.setText(list.get(position));
                UnitType=Common.getEnumTypeValue(list.get(position),630);
                PopUtils.getmInstance().closePopupWindow();
            }));
        });
        tvAnimalive.setOnClickListener(v -> {
            // Opens at the stored origin; when none is set, falls back to the name "河北省" together
            // with id 40.
            PopUtils.getmInstance().showRegionPopWindow(this, tvAnimalive, false, false,
                    provinceBegin.equals("") ? "河北省" : provinceBegin, cityBegin, districtBegin, "",
                    provinceIdBegin==0?40:provinceIdBegin, cityIdBegin, districtIdBegin, 0,
                    (provinceName, cityName, districtName, code, provinceId, cityId, districtId, unused) -> {
                        // Display text is the three names joined with no separator; the ids and
                        // names are kept separately for submission.
                        tvAnimalive.setText(provinceName + cityName + districtName);
                        provinceBegin = provinceName;
                        cityBegin = cityName;
                        districtBegin = districtName;
                        provinceIdBegin = provinceId;
                        cityIdBegin = cityId;
                        districtIdBegin = districtId;
                        PopUtils.getmInstance().closePopupWindow();
                    });
        });
        // The origin place type can be picked only after the origin place name is filled in; the
        // list comes from enum group 640, which the destination type also uses.
        tvAnimaliveType.setOnClickListener(v -> {
            if(TextUtils.isEmpty(etAnimaliveAdd.getText().toString())){
                UIUtils.showToast(getResources().getString(R.string.animal_qyjd_name_input));
            }else{
                List<String> list = new ArrayList<>();
                for(EnumTextArrayBean bean : Common.getEnumTextArray(640)){
                    list.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this,tvAnimaliveType,list,((parent, view, position, id) -> {
                    tvAnimaliveType.setText(list.get(position));
                    BeginPlaceTypeID=Common.getEnumTypeValue(list.get(position),640);
                    PopUtils.getmInstance().closePopupWindow();
                }));
            }

        });
        // Destination region picker; same fallback and storage pattern as the origin picker, but
        // writing the End fields.
        tvAddresse.setOnClickListener(v -> {
            PopUtils.getmInstance().showRegionPopWindow(this, tvAddresse, false, false,
                    provinceEnd.equals("") ? "河北省" : provinceEnd, cityEnd, districtEnd, "",
                    provinceIdEnd==0?40:provinceIdEnd, cityIdEnd, districtIdEnd, 0,
                    (provinceName, cityName, districtName, code, provinceId, cityId, districtId, unused) -> {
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
        // The destination place type requires the destination name first; the chosen text is
        // mapped to EndPlaceTypeID through enum group 640.
        tvAddresseType.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.animal_address_name_input));
            } else {
                List<String> list = new ArrayList<>();
                for (EnumTextArrayBean bean : Common.getEnumTextArray(640)) {
                    list.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this, tvAddresseType, list, (adapterView, view, i, l) -> {
                    tvAddresseType.setText(list.get(i));
                    EndPlaceTypeID=Common.getEnumTypeValue(list.get(i),640);
                    PopUtils.getmInstance().closePopupWindow();
                });
            }
        });
        // Use picker over enum group 610; the text is shown and its code goes to EffectType.
        tvAnimalUsed.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            for(EnumTextArrayBean bean : Common.getEnumTextArray(610)){
                list.add(bean.getText());
            }
            PopUtils.getmInstance().showArrayPopWindow(this,tvAnimalUsed,list,(adapterView, view, i, l) -> {
                tvAnimalUsed.setText(list.get(i));
                EffectType=Common.getEnumTypeValue(list.get(i),610);
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        // The transport mode can be picked only once a carrier name is entered; the options come
        // from enum group 620 and the code goes to TransportType.
        tvAnimalVTFS.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etAnimalCYRName.getText().toString())) {
                UIUtils.showToast(getResources().getString(R.string.et_cyr_input));
            } else {
                List<String> list = new ArrayList<>();
                for(EnumTextArrayBean bean : Common.getEnumTextArray(620)){
                    list.add(bean.getText());
                }
                PopUtils.getmInstance().showArrayPopWindow(this,tvAnimalVTFS,list,(adapterView, view, i, l) -> {
                    tvAnimalVTFS.setText(list.get(i));
                    TransportType=Common.getEnumTypeValue(list.get(i),620);
                    PopUtils.getmInstance().closePopupWindow();
                });
            }

        });

        // Built once, with whatever yearStart, monthStart and dayStart hold when listeners are set
        // up; the max date is the current time, so future issue dates cannot be picked.
        DatePickerDialog dialogStart = new DatePickerDialog(this, mdateListenerstart,
                yearStart, monthStart, dayStart);
        dialogStart.getDatePicker().setMaxDate(new Date().getTime());
        tvCreateTime.setOnClickListener(v -> {// 签发时间
            dialogStart.show();
        });


        // Both the maximum and the starting time come from the current arrival text, so each pick
        // can only keep or move back the shown time, never forward past it.
        tvArrivedTime.setOnClickListener(v -> {// 抵达时间
            new TimePickerDialog.Builder()
                    .setCallBack((dialog, millseconds) -> {
                        // The picked milliseconds are formatted back to text with longToStamp,
                        // which is the same text the next picker opening parses with timeToLong.
                        tvArrivedTime.setText(TimeUtils.longToStamp(millseconds));
                    })
                    .setCancelStringId("取消")
                    .setSureStringId("确定")
                    .setTitleStringId("请选择时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setHourText("时")
                    .setMinuteText("分")
                    .setCyclic(false)
                    .setMaxMillseconds(TimeUtils.timeToLong(tvArrivedTime.getText().toString()))
                    .setCurrentMillseconds(TimeUtils.timeToLong(tvArrivedTime.getText().toString()))
                    .setThemeColor(getResources().getColor(R.color.colorAccent))
                    .setType(Type.ALL)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                    .setWheelItemTextSize(12)
                    .build()
                    .show(getSupportFragmentManager(), "all");
        });

        // In read-only mode, tapping the ear tag field opens the full text on a separate screen;
        // in editable mode, the tap does nothing extra.
        etAnimalErCode.setOnClickListener(v -> {
            if(!newAnimalAclass){
                Intent intentLicense = new Intent(this, OnlyShowLongInfoActivity.class);
                intentLicense.putExtra("titleName",getResources().getString(R.string.erbiaohaocode));
                intentLicense.putExtra("showInfo",StringUtils.getNotNULLStr(etAnimalErCode.getText().toString().trim()));
                startActivity(intentLicense);
            }

        });

        // Same long-text viewer for the remark, again only in read-only mode.
        etAnimalRemark.setOnClickListener(v -> {
            if(!newAnimalAclass){
                Intent intentLicense = new Intent(this, OnlyShowLongInfoActivity.class);
                intentLicense.putExtra("titleName",getResources().getString(R.string.remark));
                intentLicense.putExtra("showInfo",StringUtils.getNotNULLStr(etAnimalRemark.getText().toString().trim()));
                startActivity(intentLicense);
            }

        });

        // Validation, write-back and the choice between modify and receive all happen in
        // checkClassInfo.
        btReceive.setOnClickListener(v -> {
            checkClassInfo();
        });
    }

    /**
     * Drop-down menu anchored under the toolbar action; it dims the window to half opacity while
     * shown and restores full opacity when dismissed.
     */
    private void showPopupWindow() {
        // 设置背景颜色变暗
        backgroundAlpha(this,0.5f);
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null, false);

        LogUtils.i(TAG,UIUtils.getDisplayWidth()  + "-------" + UIUtils.getDisplayHeight());
        // Size is scaled from reference values of 500 by 400 on a 1080 by 2032 display; on a
        // 720-pixel-wide display, the width becomes 500 × 720 / 1080 = 333.
        PopupWindow popupWindow = PopupWindowUtils.getPopupWindowAsDropDown(contentView,
                500 * UIUtils.getDisplayWidth() / 1080,
                400 * UIUtils.getDisplayHeight() / 2032,
                toolbarRight, 0, 25);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(this,1f));
        TextView tv_item_add = (TextView) contentView.findViewById(R.id.tv_popup_add);
        TextView tv_item_record = (TextView) contentView.findViewById(R.id.tv_popup_record);
        tv_item_record.setText("收证记录");

        // The add item only shows a toast ("adding a receipt is not allowed yet") and closes the
        // menu.
        tv_item_add.setOnClickListener(v->{
            UIUtils.showToast("暂不允许新增收证");
            popupWindow.dismiss();
        });
        // The record item opens the same record list as the toolbar action, with "type" 1.
        tv_item_record.setOnClickListener(v->{
            Intent intent = new Intent(this, ShouZhengRecordActivity.class);
            intent.putExtra("type", 1);
            jumpToActivity(intent);
            popupWindow.dismiss();
        });
    }

    /**
     * The context must be an Activity, since it is cast; alpha is applied to the whole window and
     * ranges from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(Context context,float bgAlpha)
    {
        Activity activity = (Activity)context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Gates validation and write-back in checkClassInfo and the long-text taps in initListener;
     * every path that opens a record sets it to false, and only initView can set it to true.
     */
    private  boolean newAnimalAclass;  //true 新增   false 查看
    /**
     * Codes and names kept between the pickers and submission; setDataToView loads them from bean,
     * and the picker callbacks and the free-text dialog overwrite them.
     */
    private String AnimalOneName;
    private String AnimalSecondName;
    private int AnimalOneType;
    private int AnimalSecondType;
    private int UnitType;
    private int BeginPlaceTypeID;
    private int EndPlaceTypeID;
    private int EffectType;
    private int TransportType;

    @BindView(R.id.et_animal_a_yzgjph)
    EditText etAnimalYZGJPH;
    @BindView(R.id.et_animal_a_reach)
    EditText etAnimalReach;
    @BindView(R.id.et_animal_a_yzgj)
    EditText etAnimalYZGJ;
    @BindView(R.id.et_animal_a_cyr_name)
    EditText etAnimalCYRName;
    @BindView(R.id.tv_animal_a_vtfs)
    TextView tvAnimalVTFS;
    @BindView(R.id.et_address_a_proadd)
    EditText etAddresseAdd;
    @BindView(R.id.tv_address_a_protype)
    TextView tvAddresseType;
    @BindView(R.id.tv_address_a_productive)
    TextView tvAddresse;
    @BindView(R.id.tv_animal_a_used)
    TextView tvAnimalUsed;
    @BindView(R.id.et_animal_a_cyr_phone)
    EditText etAnimalCYRPhone;
    @BindView(R.id.et_animal_a_proadd)
    EditText etAnimaliveAdd;
    @BindView(R.id.tv_animal_a_protype)
    TextView tvAnimaliveType;
    @BindView(R.id.tv_animal_a_productive)
    TextView tvAnimalive;
    @BindView(R.id.et_animal_a_er_code)
    EditText etAnimalErCode;
    @BindView(R.id.et_animal_a_remark)
    EditText etAnimalRemark;


    /**
     * Free-text animal type entry for "other" choices; the keyboard is requested 300 ms after the
     * view is built, which gives the dialog time to be shown.
     */
    private void showInputAnimalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View tempview = LayoutInflater.from(this).inflate(R.layout.dialog_et, null);
        EditText et = (EditText) tempview.findViewById(R.id.et_dialog);
        TextView tv = (TextView) tempview.findViewById(R.id.tv_et_dialog);

        builder.setView(tempview);
        KeyBoard(et, true);

        tv.setText("提示");
        //确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed text becomes the displayed type and both level names, and both codes
                // become 0, so checkClassInfo sends type 0 with this name.
                tvAnimalDWZL.setText(et.getText().toString());
                AnimalOneName = AnimalSecondName=et.getText().toString();
                AnimalOneType = AnimalSecondType=0;
            }
        });

        //取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Hides the keyboard twice: once after the same 300 ms delay, and once immediately
                // through the activity's input service.
                KeyBoard(et, false);
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter; all requests are made directly through ApiRetrofit.
        return null;
    }

    /**
     * 延时300毫秒弹出或隐藏输入法
     *
     * @param txtSearchKey
     * @param status
     */
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {
        // The task is posted to the field and runs on the main thread.
        txtSearchKey.postDelayed(new Runnable() {
            public void run() {
                // The input service comes from the field's own context, and the field's window
                // token is used when hiding, so the call targets the window that holds the field.
                InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status) {
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }
        }, 300);
    }

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    /**
     * Forwards the date picked in dialogStart to displayStart, passing the zero-based month
     * unchanged.
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (view, year, monthOfYear, dayOfMonth) -> displayStart(year, monthOfYear, dayOfMonth);

    @BindView(R.id.tv_address_a_productive_detail)
    TextView tvAddressAProductiveDetail;

    /**
     * 显示日期
     *
     * @param year
     * @param month
     * @param day
     */
    public void displayStart(int year, int month, int day) {
        // Builds today and the picked date as year-month-day strings, adding 1 to each zero-based
        // month before formatting.
        Calendar canlendar = Calendar.getInstance();
        String nowDate = canlendar.get(Calendar.YEAR) + "-" + TimeUtils.getInt((canlendar.get(Calendar.MONTH) + 1)) + "-" + TimeUtils.getInt(canlendar.get(Calendar.DAY_OF_MONTH));
        String selectDate = year + "-" + TimeUtils.getInt((month + 1)) + "-" + TimeUtils.getInt(day);
        // When TimeUtils.dateDiff of today and the picked date exceeds 7, a "票证已过期" ("certificate
        // expired") toast is shown, but the date is still accepted below.
        if (TimeUtils.dateDiff(nowDate, selectDate) > 7){
            UIUtils.showToast("票证已过期");
        }
        this.yearStart = year;
        // The month is stored here one-based, while initView stores Calendar's zero-based month in
        // the same field.
        monthStart = month + 1;
        dayStart = day;
        // This text is the date part of DateOfIssue; checkClassInfo appends "T", the hour and
        // minute captured in initView, and ":00".
        tvCreateTime.setText(new StringBuffer()
                .append(year).append("-")
                .append(TimeUtils.getInt((month + 1))).append("-")
                .append(TimeUtils.getInt(day)));

    }

    /**
     * Reads searchList directly on every call, so it shows whatever the latest search left there;
     * a null or empty list yields 0 rows and a null item.
     */
    class mAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(AnimalAActivity.this);

        @Override
        public int getCount() {
            if (searchList == null || searchList.isEmpty()) {
                return 0;
            }
            return searchList.size();
        }

        @Override
        public Object getItem(int i) {
            if (searchList == null || searchList.isEmpty()) {
                return null;
            }
            return searchList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a row only when no view is recycled, and stores the holder in the view's
            // tag so reused rows skip the findViewById lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.item_shouzheng, null);
                holder = new ViewHolder();
                holder.CargoOwner = (TextView) view.findViewById(R.id.tv_item_huozhu_name);
                holder.ProductFirstTypeName = (TextView) view.findViewById(R.id.tv_item_prodeuct_type);
                holder.CertificateStatusName = (TextView) view.findViewById(R.id.tv_item_state);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.CargoOwner.setText(searchList.get(i).getCargoOwner());
            // A blank second-level type name shows as "未知" ("unknown").
            holder.ProductFirstTypeName.setText(TextUtils.isEmpty(searchList.get(i).getAnimalSecondTypeName()) ? "未知" : searchList.get(i).getAnimalSecondTypeName());
            // The view named CertificateStatusName shows the amount; a zero amount shows "0", and
            // other amounts use String.valueOf, so 12.0 shows as "12.0" here.
            holder.CertificateStatusName.setText(searchList.get(i).getAmount() == 0 ? "0" : String.valueOf(searchList.get(i).getAmount()));
            return view;
        }

        class ViewHolder {
            TextView CargoOwner;
            TextView ProductFirstTypeName;
            TextView CertificateStatusName;
        }
    }

    /**
     * Attaches a fresh adapter and the row handler on each search; exactly one result opens
     * read-only right away, while two or more stay in the list for the user to choose from.
     */
    final void showSearchListData() {
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        mAdapter adapter = new mAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
        if (searchList.size() == 1) {
            bean = searchList.get(0);
            setDataToView();
            newAnimalAclass = false;
            viewStatChange(newAnimalAclass);
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Copies the tapped result into bean and opens it read-only, with the same view switch as
        // the single-result case.
        bean= searchList.get(i);
        setDataToView();
        newAnimalAclass = false;
        viewStatChange(newAnimalAclass);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    /**
     * True makes every EditText focusable, focusable in touch mode and clickable, and enables
     * every picker TextView; false locks them all, so a read-only form can be viewed but not
     * edited.
     */
    private void viewStatChange(boolean newbool ) {
        etClassCode.setFocusable(newbool);
        etClassCode.setFocusableInTouchMode(newbool);
        etClassCode.setClickable(newbool);

        etClassGfsy.setFocusable(newbool);
        etClassGfsy.setFocusableInTouchMode(newbool);
        etClassGfsy.setClickable(newbool);

        etAnimaltHZ.setFocusable(newbool);
        etAnimaltHZ.setFocusableInTouchMode(newbool);
        etAnimaltHZ.setClickable(newbool);

        etAnimalHZPhone.setFocusable(newbool);
        etAnimalHZPhone.setFocusableInTouchMode(newbool);
        etAnimalHZPhone.setClickable(newbool);

        etAnimalNumber.setFocusable(newbool);
        etAnimalNumber.setFocusableInTouchMode(newbool);
        etAnimalNumber.setClickable(newbool);

        etAnimaliveAdd.setFocusable(newbool);
        etAnimaliveAdd.setFocusableInTouchMode(newbool);
        etAnimaliveAdd.setClickable(newbool);

        etAddresseAdd.setFocusable(newbool);
        etAddresseAdd.setFocusableInTouchMode(newbool);
        etAddresseAdd.setClickable(newbool);

        etAnimalCYRName.setFocusable(newbool);
        etAnimalCYRName.setFocusableInTouchMode(newbool);
        etAnimalCYRName.setClickable(newbool);

        etAnimalCYRPhone.setFocusable(newbool);
        etAnimalCYRPhone.setFocusableInTouchMode(newbool);
        etAnimalCYRPhone.setClickable(newbool);

        etAnimalYZGJPH.setFocusable(newbool);
        etAnimalYZGJPH.setFocusableInTouchMode(newbool);
        etAnimalYZGJPH.setClickable(newbool);

        etAnimalYZGJ.setFocusable(newbool);
        etAnimalYZGJ.setFocusableInTouchMode(newbool);
        etAnimalYZGJ.setClickable(newbool);

        etAnimalErCode.setFocusable(newbool);
        etAnimalErCode.setFocusableInTouchMode(newbool);
        etAnimalErCode.setClickable(newbool);

        etAnimalRemark.setFocusable(newbool);
        etAnimalRemark.setFocusableInTouchMode(newbool);
        etAnimalRemark.setClickable(newbool);

        etAnimalReach.setFocusable(newbool);
        etAnimalReach.setFocusableInTouchMode(newbool);
        etAnimalReach.setClickable(newbool);

        tvAnimalDWZL.setEnabled(newbool);
        tvAnimalUnit.setEnabled(newbool);
        tvAnimalUsed.setEnabled(newbool);
        tvAnimalive.setEnabled(newbool);
        tvAnimaliveType.setEnabled(newbool);
        tvAddresse.setEnabled(newbool);
        tvAddresseType.setEnabled(newbool);
        tvAnimalUsed.setEnabled(newbool);
        tvAnimalVTFS.setEnabled(newbool);
        tvCreateTime.setEnabled(newbool);
    }

    private void checkClassInfo() {
        // Repeated fast taps are ignored, so one press cannot send two requests.
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        // Validation and write-back run only in editable mode; a read-only record is sent with its
        // loaded values plus the status stamp below.
        if (newAnimalAclass) {
            // Fields are checked in form order, and only the first empty or short field is
            // reported before returning.
            if (TextUtils.isEmpty(etClassCode.getText().toString().trim())) {
                UIUtils.showToast("检疫合格证号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etClassGfsy.getText().toString().trim())) {
                UIUtils.showToast("官方兽医不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaltHZ.getText().toString().trim())) {
                UIUtils.showToast("货主不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalHZPhone.getText().toString().trim())) {
                UIUtils.showToast("货主电话不能为空！");
                return;
            }else if(etAnimalHZPhone.getText().toString().trim().length()<8){
                UIUtils.showToast("货主电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalDWZL.getText().toString().trim())) {
                UIUtils.showToast("动物种类不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalNumber.getText().toString().trim())) {
                UIUtils.showToast("数量不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUnit.getText().toString().trim())) {
                UIUtils.showToast("单位不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalive.getText().toString().trim())) {
                UIUtils.showToast("启运点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimaliveAdd.getText().toString().trim())) {
                UIUtils.showToast("启运单位名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimaliveType.getText().toString().trim())) {
                UIUtils.showToast("启运单位类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresse.getText().toString().trim())) {
                UIUtils.showToast("到达点地址不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAddresseAdd.getText().toString().trim())) {
                UIUtils.showToast("到达点名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAddresseType.getText().toString().trim())) {
                UIUtils.showToast("到达点类型不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalUsed.getText().toString().trim())) {
                UIUtils.showToast("用途不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalCYRName.getText().toString().trim())) {
                UIUtils.showToast("承运人不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalCYRPhone.getText().toString().trim())) {
                UIUtils.showToast("承运人电话不能为空！");
                return;
            }else if(etAnimalCYRPhone.getText().toString().trim().length()<8){
                UIUtils.showToast("承运人电话最少为8个字符！");
                return;
            }
            if (TextUtils.isEmpty(tvAnimalVTFS.getText().toString().trim())) {
                UIUtils.showToast("运载方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalYZGJPH.getText().toString().trim())) {
                UIUtils.showToast("运载工具牌号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalYZGJ.getText().toString().trim())) {
                UIUtils.showToast("消毒方式不能为空！");
                return;
            }
            if (TextUtils.isEmpty(etAnimalReach.getText().toString().trim())) {
                UIUtils.showToast("最长运输时间不能为空！");
                return;
            }
            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                UIUtils.showToast("签发时间不能为空！");
                return;
            }

            // The certificate number must contain only digits, because it is parsed with
            // Long.valueOf; the empty case cannot reach this line, since it was rejected above.
            bean.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim())? 0: Long.valueOf(etClassCode.getText().toString().trim()));
            bean.setCargoOwner(StringUtils.getNotNULLStr(etAnimaltHZ.getText().toString().trim()));
            bean.setVeterinaryName(StringUtils.getNotNULLStr(etClassGfsy.getText().toString().trim()));
            bean.setOwnerTel(StringUtils.getNotNULLStr(etAnimalHZPhone.getText().toString().trim()));
            // A second-level code of 0 falls back to the first-level code; after the free-text
            // dialog both are 0, so 0 is sent.
            bean.setAnimalSecondType(AnimalSecondType==0?AnimalOneType:AnimalSecondType);
            bean.setAnimalSecondTypeName(TextUtils.isEmpty(AnimalSecondName)?AnimalOneName:AnimalSecondName);
            bean.setAnimalTypeName(bean.getAnimalSecondTypeName());
            // The amount is parsed as a double, so entries such as "12" or "12.5" are accepted.
            bean.setAmount(TextUtils.isEmpty(etAnimalNumber.getText().toString().trim())?0:Double.valueOf(etAnimalNumber.getText().toString().trim()));
            bean.setAmountUnitType(UnitType);

            bean.setAmountUnitTypeName(StringUtils.getNotNULLStr(tvAnimalUnit.getText().toString().trim()));
            bean.setBeginProvinceRegionID(provinceIdBegin);
            bean.setBeginProvinceRegionIDName(provinceBegin);
            bean.setBeginCityRegionID(cityIdBegin);
            bean.setBeginCityRegionIDName(cityBegin);
            bean.setBeginCountyRegionID(districtIdBegin);
            // The arrival time is copied exactly as displayed, without the ":00" that receive adds
            // to its own model.
            bean.setTimeArrived(tvArrivedTime.getText().toString());
            bean.setBeginCountyRegionIDName(districtBegin);
            bean.setBeginPlaceName(StringUtils.getNotNULLStr(etAnimaliveAdd.getText().toString().trim()));
            bean.setBeginPlaceTypeName(StringUtils.getNotNULLStr(tvAnimaliveType.getText().toString().trim()));
            bean.setBeginPlaceType(BeginPlaceTypeID);
            bean.setEndProvinceRegionID(provinceIdEnd);
            bean.setEndProvinceRegionIDName(provinceEnd);
            bean.setEndCityRegionID(cityIdEnd);
            bean.setEndCityRegionIDName(cityEnd);
            bean.setEndCountyRegionID(districtIdEnd);
            bean.setEndCountyRegionIDName(districtEnd);
            bean.setEndPlaceName(StringUtils.getNotNULLStr(etAddresseAdd.getText().toString().trim()));
            bean.setEndPlaceType(EndPlaceTypeID);
            bean.setEndPlaceTypeName(StringUtils.getNotNULLStr(tvAddresseType.getText().toString().trim()));
            bean.setEffectTypeName(StringUtils.getNotNULLStr(tvAnimalUsed.getText().toString().trim()));
            bean.setEffectType(EffectType);
            bean.setEarLabel(StringUtils.getNotNULLStr(etAnimalErCode.getText().toString().trim()));
            bean.setCarrierName(StringUtils.getNotNULLStr(etAnimalCYRName.getText().toString().trim()));
            bean.setCarrierTel(StringUtils.getNotNULLStr(etAnimalCYRPhone.getText().toString().trim()));
            bean.setTransportTypeName(StringUtils.getNotNULLStr(tvAnimalVTFS.getText().toString().trim()));
            bean.setTransportType(TransportType);
            bean.setLicensePlate(StringUtils.getNotNULLStr(etAnimalYZGJPH.getText().toString().trim()));
            bean.setDisinfection(StringUtils.getNotNULLStr(etAnimalYZGJ.getText().toString().trim()));
            bean.setEarLabel(StringUtils.getNotNULLStr(etAnimalErCode.getText().toString().trim()));
            bean.setRemark(StringUtils.getNotNULLStr(etAnimalRemark.getText().toString().trim()));
            // The maximum transport time must be an integer string for Integer.valueOf.
            bean.setValidityPeriodType(TextUtils.isEmpty(etAnimalReach.getText().toString().trim())?0:Integer.valueOf(etAnimalReach.getText().toString().trim()));
            // The date text plus "T" plus the hour and minute captured when the screen opened plus
            // ":00"; with hour 9 and minute 7, the time part is built from getInt(9), getInt(7)
            // and ":00".
            bean.setDateOfIssue(tvCreateTime.getText().toString().trim()+"T"+TimeUtils.getInt(hourStart)+":"+TimeUtils.getInt(mintedStart)+":00");
        }

        // These stamps are applied in both modes: certificate type 1, status 30 and the name "已签收"
        // ("received").
        bean.setCertificateType(1);
        bean.setCertificateStatus(30);
        bean.setCertificateStatusName("已签收");

        // Modify is used only for an existing receipt (QCEnterID above 0) opened with intent
        // "type" 1; every other case creates a new receipt through receive.
        if (bean.getQCEnterID()>0&&getIntent().getIntExtra("type",0)==1) {//是否本条收证业务
            modify();
        } else {//非本条收证业务
            receive();
        }
    }

    /**
     * Sends the updated bean to ModifyQCAnimalAEnter; on success, it shows "操作成功" ("operation
     * succeeded") and closes the screen, and on failure it shows the message and stays.
     */
    private void modify() {
        showProgressDialog("收证中..");
        QCReceiveModel model = new QCReceiveModel(bean.getQCGuid()
                , bean.getCertificateType()
                , spUtils.getInt("SSOUserID", 0)
                , spUtils.getInt("ObjID", 0)
                , Integer.parseInt(spUtils.getString("ObjType", ""))
                , 0
                , tvArrivedTime.getText().toString());

        ApiRetrofit.getInstance().ModifyQCAnimalAEnter(getRequestPublic(bean))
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
                    public void onNext(ResultPublic listBaseResultPublic) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, listBaseResultPublic.getEncryptionJson());
                        BaseResult result = mGson.fromJson(listBaseResultPublic.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    private void receive() {
        showProgressDialog("收证中..");
        // The receipt model carries the record's QCGuid, its certificate type, and the user and
        // object ids and object type from stored preferences; ObjType is parsed with
        // Integer.parseInt.
        QCReceiveModel model = new QCReceiveModel(bean.getQCGuid()
                , bean.getCertificateType()
                , spUtils.getInt("SSOUserID", 0)
                , spUtils.getInt("ObjID", 0)
                , Integer.parseInt(spUtils.getString("ObjType", ""))
                , 0
                , tvArrivedTime.getText().toString()+":00");

        // The model and the full bean travel together in one AnimalAQCRequest; success closes the
        // screen, and a failure leaves the form open with the server's message.
        ApiRetrofit.getInstance().QueryShouZheng(getRequestPublic(new AnimalAQCRequest(model,bean)))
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
                    public void onNext(ResultPublic listBaseResultPublic) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, listBaseResultPublic.getEncryptionJson());
                        BaseResult result = mGson.fromJson(listBaseResultPublic.getEncryptionJson(), BaseResult.class);
                        if (result.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }
}
