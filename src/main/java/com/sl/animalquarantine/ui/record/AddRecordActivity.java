/*
 * Lets a user create or edit one vehicle registration record. It fills the form from a passed
 * MyModelBean or from stored defaults, and can also fill fields from camera OCR and barcode or
 * code-scan screens. If intent extra "type" is 1, initData copies the bean into the views through
 * setDataToView; otherwise it fills agency and region from spUtils. On submit, the listener in
 * initListener checks the fields in a fixed order and then, depending on TransportType, either
 * posts an AddVehicleRequest through editVehicle or addVehicle, or returns a small bean to the
 * caller. Camera results come back through onActivityResult: ID cards go to recIDCard, while plate
 * and vehicle-licence recognition store raw JSON in the shared results field and post message 0 or
 * 1 to handlerCar, which fills the views on the main thread. EventBus PhotoEvents replace the five
 * picture-path lists.
 */
package com.sl.animalquarantine.ui.record;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.CarNumberBean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.XszBean;
import com.sl.animalquarantine.bean.request.AddVehicleRequest;
import com.sl.animalquarantine.bean.request.BaseBean;
import com.sl.animalquarantine.bean.request.MyApiUserModelBean;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.event.PhotoEvent;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.declare.AddDeclareActivity;
import com.sl.animalquarantine.ui.scan.SiMaActivity;
import com.sl.animalquarantine.util.FileUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.RecognizeService;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.zbar.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form state is kept in fields shared by the listeners, the OCR callbacks and the two request
 * builders: region names and ids, integer type codes, and five picture-path lists.
 */
public class AddRecordActivity extends BaseActivity {


    @BindView(R.id.rl_toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_new_target_agencename)
    EditText etNewTargetAgencename;
    @BindView(R.id.et_new_target_car_dwzl)
    TextView etNewTargetCarDwzl;
    @BindView(R.id.et_new_target_car_number)
    EditText etNewTargetCarNumber;
    @BindView(R.id.iv_add_scan_cph)
    ImageView ivAddScanCph;
    @BindView(R.id.et_new_target_name)
    EditText etNewTargetName;
    @BindView(R.id.et_new_target_phone)
    EditText etNewTargetPhone;

    @BindView(R.id.et_new_target_city)
    TextView etNewTargetCity;
    @BindView(R.id.et_new_target_car_pp)
    EditText etNewTargetCarPp;
    @BindView(R.id.et_new_target_car_type)
    EditText etNewTargetCarType;
    @BindView(R.id.et_new_target_car_color)
    EditText etNewTargetCarColor;
    @BindView(R.id.et_new_target_zdzz)
    EditText etNewTargetZdzz;
    @BindView(R.id.et_new_target_car_card_type)
    TextView etNewTargetCardType;
    @BindView(R.id.et_new_target_car_card_number)
    EditText etNewTargetCardNumber;
    @BindView(R.id.iv_add_scan)
    ImageView ivAddScan;
    @BindView(R.id.et_new_target_jyxk)
    EditText etNewTargetJyxk;
    @BindView(R.id.et_new_target_car_jdcxs)
    EditText etNewTargetCarJdcxs;
    @BindView(R.id.iv_add_scan_xsz)
    ImageView ivAddScanXsz;
    @BindView(R.id.et_new_target_clyy)
    EditText etNewTargetClyy;
    @BindView(R.id.bt_new_target)
    Button btNewTarget;

    // 条形码
    @BindView(R.id.et_new_target_sbm)
    EditText etNewTargetSbm;
    // 司马
    @BindView(R.id.et_new_target_sima)
    EditText etNewTargetSima;
    /**
     * Request code for the ID-card front photo; onActivityResult compares it as this.requestCode
     * because its parameter has the same name.
     */
    private int requestCode = 93;
    /**
     * Request code for the plate photo; its result goes to license-plate recognition and then to
     * handlerCar message 0.
     */
    private int requestCodeCph = 94;
    /**
     * Request code for the vehicle licence photo; its result goes to vehicle-licence recognition
     * and then to handlerCar message 1.
     */
    private int requestCodeXsz = 95;
    /**
     * Region names and ids come from the bean in edit mode and from spUtils in new mode. The
     * region popup overwrites them only when a district id above 0 is chosen. The three ids are
     * sent in the request.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private int provinceId = 0;
    private int cityId = 0;
    private int districtId = 0;
    /**
     * Region list field; no method shown here reads or writes it.
     */
    private List<RegionBean> list1 = new ArrayList<>();
    /**
     * 0 means a new vehicle. It is loaded from the bean in edit mode, and any non-zero value sends
     * submit to editVehicle even when intent "type" is not 1.
     */
    private int VehicleID = 0;
    /**
     * When false, the submit button only closes the screen; setDataToView passes it to
     * setEditEnable.
     */
    private boolean isEdit = true;
    /**
     * Holds intent extra "type"; the other checks in this class read that extra from the intent
     * again instead of this field.
     */
    private int type;
    /**
     * 1 shows the barcode and code rows (first radio button); 2 hides them. With 2, both request
     * builders send "-1" for the code and null for the barcode.
     */
    private int checked = 1;
    @BindView(R.id.rb_add_record1)
    RadioButton rbAddRecord1;
    @BindView(R.id.rb_add_record2)
    RadioButton rbAddRecord2;
    @BindView(R.id.rg_add_record)
    RadioGroup rgAddRecord;

    @BindView(R.id.ll_sbm)
    AutoLinearLayout llSbm;
    @BindView(R.id.ll_sima)
    AutoLinearLayout llSima;

    @BindView(R.id.iv_divider_sbm)
    ImageView ivDividerSbm;
    @BindView(R.id.iv_divider_sima)
    ImageView ivDividerSima;
    @BindView(R.id.iv_add_sima)
    ImageView ivAddSima;

    /**
     * Intent extra, default 0. Values 0 and 1 submit to the server, and 1 also requires a plate of
     * at least 7 characters. Any other value hands the typed data back to the caller without a
     * network call.
     */
    private int TransportType;
    /**
     * 0 or 1 from the pig radio group or the bean. 0 hides recordPosition and makes both requests
     * send "-1" and null for the device code and barcode.
     */
    private int IsPig = 0;

    @BindView(R.id.ll_add_record_pig)
    AutoLinearLayout llAddRecordPig;
    @BindView(R.id.rg_add_record_pig)
    RadioGroup rgAddRecordPig;
    @BindView(R.id.rb_add_record_pig)
    RadioButton rbAddRecordPig;
    @BindView(R.id.rb_add_record_other)
    RadioButton rbAddRecordOther;
    @BindView(R.id.iv_add_scan_sbm)
    ImageView ivAddScanSbm;
    @BindView(R.id.ll_add_record_rg)
    AutoLinearLayout llAddRecordRg;

    @BindView(R.id.record_position)
    LinearLayout recordPosition;
    @BindView(R.id.et_vehicle_color)
    TextView etVehicleColor;
    @BindView(R.id.et_vehiclecode)
    EditText etVehiclecode;
    @BindView(R.id.ll_v_code)
    AutoLinearLayout llVCode;
    /**
     * Path of the latest camera output for plate or licence photos. It is set before recognition
     * starts, and handlerCar reads it to save a JPEG copy.
     */
    String filePath;
    /**
     * Photo path lists numbered 1 to 5 to match PhotoEvent types. Edit mode seeds them from the
     * bean's comma strings. ID OCR appends to this one, and handlerCar writes plate photos to
     * picList5 and licence photos to picList3.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    private List<String> picList3 = new ArrayList<>();
    private List<String> picList4 = new ArrayList<>();
    private List<String> picList5 = new ArrayList<>();
    /**
     * Starts as an empty bean; in edit mode initData replaces it with the "bean" parcelable extra.
     */
    private MyModelBean bean = new MyModelBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until ButterKnife binds them against the content view
        // here.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int provideContentViewId() {
        // Layout whose ids match the @BindView fields above.
        return R.layout.activity_record_add;
    }

    @Override
    public void initView() {
        super.initView();
        // Registers this activity so PhotoEvents reach onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PhotoEvent p) {
        // Types 1–5 each replace one list reference, and other types are ignored. Because the list
        // is swapped rather than merged, paths seeded from the bean or added by OCR before the
        // event are dropped.
        int type = p.getType();
        switch (type) {
            case 1:
                picList = p.getPhoto();
                break;
            case 2:
                picList2 = p.getPhoto();
                break;
            case 3:
                picList3 = p.getPhoto();
                break;
            case 4:
                picList4 = p.getPhoto();
                break;
            case 5:
                picList5 = p.getPhoto();
                break;
        }
    }

    /**
     * Toggles focusability of the text inputs and the enabled state of the picker TextViews
     * together. In the editable branch the plate number field is made non-focusable and its scan
     * icon hidden, so a plate loaded from the bean cannot be retyped here, while the two pickers
     * get a down-arrow hint.
     */
    private void setEditEnable(boolean isEdit) {
        etNewTargetName.setFocusable(isEdit);
        etNewTargetName.setFocusableInTouchMode(isEdit);
        etNewTargetPhone.setFocusable(isEdit);
        etNewTargetPhone.setFocusableInTouchMode(isEdit);
        etNewTargetCarType.setFocusable(isEdit);
        etNewTargetCarType.setFocusableInTouchMode(isEdit);
        etNewTargetCarColor.setFocusable(isEdit);
        etNewTargetCarColor.setFocusableInTouchMode(isEdit);
        etNewTargetCarPp.setFocusable(isEdit);
        etNewTargetCarPp.setFocusableInTouchMode(isEdit);
        etNewTargetZdzz.setFocusable(isEdit);
        etNewTargetZdzz.setFocusableInTouchMode(isEdit);
        etNewTargetCardNumber.setFocusable(isEdit);
        etNewTargetCardNumber.setFocusableInTouchMode(isEdit);
        etNewTargetJyxk.setFocusable(isEdit);
        etNewTargetJyxk.setFocusableInTouchMode(isEdit);
        etNewTargetCarJdcxs.setFocusable(isEdit);
        etNewTargetCarJdcxs.setFocusableInTouchMode(isEdit);
        etNewTargetClyy.setFocusable(isEdit);
        etNewTargetClyy.setFocusableInTouchMode(isEdit);
        etNewTargetCity.setEnabled(isEdit);
        etNewTargetCardType.setEnabled(isEdit);

        etVehicleColor.setEnabled(isEdit);
        if (isEdit) {
            etNewTargetCarNumber.setFocusable(false);
            etNewTargetCarNumber.setFocusableInTouchMode(false);
            ivAddScanCph.setVisibility(View.GONE);
            ivAddScan.setImageResource(R.mipmap.scan_black);
            ivAddScanCph.setImageResource(R.mipmap.scan_black);
            // 证件类型 可下拉
            Drawable drawable = getResources().getDrawable(R.mipmap.down_black);
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            etNewTargetCardType.setCompoundDrawables(null, null, drawable, null);
            Drawable drawable2 = getResources().getDrawable(R.mipmap.down_black);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            etVehicleColor.setCompoundDrawables(null, null, drawable2, null);
        } else {
            // Resource id 0 clears both scan icons, and the pickers lose their arrow.
            ivAddScan.setImageResource(0);
            ivAddScanCph.setImageResource(0);
            etNewTargetCardType.setCompoundDrawables(null, null, null, null);
            etVehicleColor.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Copies every bean field into the views. The whole body is inside one try with an empty
     * catch, so an exception at any step silently leaves the remaining fields unfilled.
     */
    private void setDataToView() {
        try {
            setEditEnable(isEdit);
            VehicleID = bean.getVehicleID();
            etNewTargetAgencename.setText(bean.getFilingAgencyName());
            etNewTargetCarNumber.setText(bean.getVehicleNumber());
            etNewTargetName.setText(bean.getOwnerName());
            etNewTargetPhone.setText(bean.getOwnerTel());

            // The three ids are assigned again below, together with their names, to the same bean
            // values.
            provinceId = bean.getProvinceRegionID();
            cityId = bean.getCityRegionID();
            districtId = bean.getCountyRegionID();

            AnimalType = bean.getAnimalType();
            // Maps stored codes to labels: 1, 2 and 3 get their animal names and 99 gets the
            // "other" label. Any other code keeps AnimalType but leaves the label as the layout
            // set it.
            switch (AnimalType) {
                case 1:
                    etNewTargetCarDwzl.setText("牛");
                    break;
                case 2:
                    etNewTargetCarDwzl.setText("羊");
                    break;
                case 3:
                    etNewTargetCarDwzl.setText("禽");
                    break;
                case 99:
                    etNewTargetCarDwzl.setText("其他");
                    break;
            }
            province = bean.getProvinceRegionName();
            provinceId = bean.getProvinceRegionID();
            city = bean.getCityRegionName();
            cityId = bean.getCityRegionID();
            district = bean.getCountyRegionName();
            districtId = bean.getCountyRegionID();
            etNewTargetCity.setText(province + city + district);
            etVehiclecode.setText(bean.getVehicleCode());
            etNewTargetCarType.setText(bean.getVehicleModel());
            etNewTargetCarColor.setText(bean.getVehicleColor());
            etNewTargetCarPp.setText(bean.getVehicleBrand());
            etNewTargetZdzz.setText(bean.getMaxCarrying());
            // The plate-type code is kept for submit and shown through Common's name lookup for
            // enum group 690. Submit rejects 0.
            tagVehicleNumberColor = bean.getVehicleNumberColor();
            etVehicleColor.setText(Common.getEnumTypeName(tagVehicleNumberColor, 690));

            IdentificationType = bean.getCredentialType();
            // Credential type 1 shows the ID-card label; any other value shows the credit-code
            // label, while IdentificationType keeps the raw value.
            if (bean.getCredentialType() == 1) {
                etNewTargetCardType.setText("身份证");
            } else {
                etNewTargetCardType.setText("统一社会信用代码");
            }
            // The device rows are shown only when DeviceNo is non-null and DeviceCode parses to a
            // long above 0. For example, "0" or "-1" hides them and sets checked = 2. A
            // non-numeric DeviceCode throws inside parseLong, and the outer catch then skips IsPig
            // and all the pictures.
            if (bean.getDeviceNo() != null && !TextUtils.isEmpty(bean.getDeviceCode()) && Long.parseLong(bean.getDeviceCode()) > 0) {
                etNewTargetSbm.setText(bean.getDeviceNo());
                etNewTargetSima.setText(bean.getDeviceCode());
                checked = 1;
                rbAddRecord1.setChecked(true);
                llSbm.setVisibility(View.VISIBLE);
                ivDividerSbm.setVisibility(View.VISIBLE);
                llSima.setVisibility(View.VISIBLE);
                ivDividerSima.setVisibility(View.VISIBLE);
            } else {
                llSbm.setVisibility(View.GONE);
                ivDividerSbm.setVisibility(View.GONE);
                llSima.setVisibility(View.GONE);
                ivDividerSima.setVisibility(View.GONE);
                rbAddRecord2.setChecked(true);
                checked = 2;
            }

            // 0 hides recordPosition and checks the "other" button; 1 shows it and checks the pig
            // button. Any other value leaves recordPosition hidden from initData with neither
            // button checked.
            IsPig = bean.getIsPig();
            if (bean.getIsPig() == 0) {
                recordPosition.setVisibility(View.GONE);
                rbAddRecordOther.setChecked(true);
            } else if (bean.getIsPig() == 1) {
                recordPosition.setVisibility(View.VISIBLE);
                rbAddRecordPig.setChecked(true);
            }

            etNewTargetCardNumber.setText(bean.getIDNumber());
            etNewTargetJyxk.setText(bean.getTransportationOperateNo());
            etNewTargetCarJdcxs.setText(bean.getVehicleDrivingNO());
            etNewTargetClyy.setText(bean.getVehicleOperateNo());
            if (bean.getNoIDPicture() != null && bean.getNoIDPicture().length() > 0) {
                // Picture strings are expected to end with one separator, so the last character is
                // cut before splitting. For example, "a.jpg,b.jpg," becomes "a.jpg,b.jpg" and then
                // [a.jpg, b.jpg], appended to the existing list.
                picList.addAll(Arrays.asList(bean.getNoIDPicture().substring(0, bean.getNoIDPicture().length() - 1).split(",")));
            }
            if (bean.getTransportationOperatePicture() != null && bean.getTransportationOperatePicture().length() > 0) {
                picList2.addAll(Arrays.asList(bean.getTransportationOperatePicture().substring(0, bean.getTransportationOperatePicture().length() - 1).split(",")));
            }
            if (bean.getVehicleDrivingPicture() != null && bean.getVehicleDrivingPicture().length() > 0) {
                picList3.addAll(Arrays.asList(bean.getVehicleDrivingPicture().substring(0, bean.getVehicleDrivingPicture().length() - 1).split(",")));
            }
            if (bean.getVehicleOperatePicture() != null && bean.getVehicleOperatePicture().length() > 0) {
                picList4.addAll(Arrays.asList(bean.getVehicleOperatePicture().substring(0, bean.getVehicleOperatePicture().length() - 1).split(",")));
            }
            if (bean.getVehiclePicture() != null && bean.getVehiclePicture().length() > 0) {
                picList5.addAll(Arrays.asList(bean.getVehiclePicture().substring(0, bean.getVehiclePicture().length() - 1).split(",")));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Maximum load accepts decimal numbers such as 12.5.
        etNewTargetZdzz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Intent "type" 1 means edit an existing bean; anything else, including a missing extra,
        // means a new record.
        type = getIntent().getIntExtra("type", 0);
        TransportType = getIntent().getIntExtra("TransportType", 0);
        // Hidden by default; setDataToView shows it again only for an IsPig value of 1.
        recordPosition.setVisibility(View.GONE);
        if (getIntent().getIntExtra("type", 0) == 1) {
            toolbarTitle.setText("编辑车辆登记");
            // A missing extra leaves bean null. setDataToView then fails at its first bean access
            // inside its try, and the form stays empty.
            bean = getIntent().getParcelableExtra("bean");
            setDataToView();
        } else {
            // The "other" label matches the AnimalType default of 99. Agency and region come from
            // values stored in spUtils, with empty names and id 0 when absent.
            etNewTargetCarDwzl.setText("其他");
            toolbarTitle.setText("新增车辆登记");
            etNewTargetAgencename.setText(spUtils.getString("AgencyName", ""));
            Calendar calendar = Calendar.getInstance();
            province = spUtils.getString("ProvinceRegionName", "");
            provinceId = spUtils.getInt("ProvinceRegionID", 0);
            city = spUtils.getString("CityRegionName", "");
            cityId = spUtils.getInt("CityRegionID", 0);
            district = spUtils.getString("CountyRegionName", "");
            districtId = spUtils.getInt("CountyRegionID", 0);
            etNewTargetCity.setText(province + city + district);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back, card-type and plate-type taps; the last two open popups built below.
        toolbarBack.setOnClickListener(v -> finish());
        etNewTargetCardType.setOnClickListener(v -> showCardTypePopWindow());
        etVehicleColor.setOnClickListener(v -> showVehicleColorPopWindow());

        // Opens the OCR camera in ID-card-front mode with request 93. onActivityResult later reads
        // the file through the same FileUtil.getSaveFile call, so both must resolve to the same
        // path.
        ivAddScan.setOnClickListener(v -> {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(AddRecordActivity.this).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, requestCode);
        });
        // Plate photo in general camera mode, request 94; the result is recognised as a licence
        // plate.
        ivAddScanCph.setOnClickListener(v -> {
            Intent intent = new Intent(AddRecordActivity.this, CameraActivity.class);
            // 设置对应的输出文件路径来启动相机
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, requestCodeCph);
        });
        // Vehicle licence photo in general mode, request 95; the result is recognised as a vehicle
        // licence.
        ivAddScanXsz.setOnClickListener(v -> {
            Intent intent = new Intent(AddRecordActivity.this, CameraActivity.class);
            // 设置对应的输出文件路径来启动相机
            intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, requestCodeXsz);
        });
        etNewTargetCity.setOnClickListener(v -> {

            // The callback parameters share names with the fields, hence the this. assignments. A
            // pick is accepted only when districtId > 0. Otherwise a toast asks for a location and
            // the popup stays open.
            PopUtils.getmInstance().showRegionPopWindow(this, etNewTargetCity, false, false, province, city, district, "", provinceId, cityId, districtId, 0, (province, city, district, name, provinceId, cityId, districtId, villageId) -> {
                if (districtId > 0) {
                    etNewTargetCity.setText(province + city + district);
                    this.province = province;
                    this.city = city;
                    this.district = district;
                    this.provinceId = provinceId;
                    this.cityId = cityId;
                    this.districtId = districtId;
                    PopUtils.getmInstance().closePopupWindow();
                } else {
                    UIUtils.showToast("请选择所在地");
                }
            });
        });
        // The list order must match the switch below: position 0→1, 1→2, 2→3 and 3→99. For
        // example, tapping the third item stores AnimalType 3.
        etNewTargetCarDwzl.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("牛");
            list.add("羊");
            list.add("禽");
            list.add("其他");
            PopUtils.getmInstance().showArrayPopWindow(this, etNewTargetCarDwzl, list, (parent, view, position, id) -> {
                etNewTargetCarDwzl.setText(list.get(position));
                switch (position) {
                    case 0:
                        AnimalType = 1;
                        break;
                    case 1:
                        AnimalType = 2;
                        break;
                    case 2:
                        AnimalType = 3;
                        break;
                    case 3:
                        AnimalType = 99;
                        break;
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        btNewTarget.setOnClickListener(v -> {
            // Read-only mode: the button just closes the screen without validation.
            if (!isEdit) {
                finish();
                return;
            }
            // isSingle also records this tap's time, so each tap within 2000 ms of the previous
            // one is rejected, even if that previous tap was itself rejected.
            if (isSingle()) {
                Toast.makeText(AddRecordActivity.this, "请勿重复提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TransportType == 1) {

                // Only TransportType 1 requires a plate. The raw text must have at least 7
                // characters, counting spaces, which the request builders remove later; a
                // 6-character entry fails.
                if (TextUtils.isEmpty(etNewTargetCarNumber.getText().toString()) || etNewTargetCarNumber.getText().toString().length() < 7) {
                    etNewTargetCarNumber.setError("车牌号格式不正确");
                    etNewTargetCarNumber.requestFocus();
                    return;
                }
            }
            LogUtils.i("asdfg", "initListener: " + etNewTargetCarNumber.getText().toString().length());
            if (TextUtils.isEmpty(etNewTargetName.getText().toString())) {
                etNewTargetName.setError("请填写车主名称");
                etNewTargetName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etNewTargetPhone.getText().toString())) {
                etNewTargetPhone.setError("请填写车主手机号");
                etNewTargetPhone.requestFocus();
                return;
            }

            // The plate type needs both a label and a non-zero code. In new mode the code stays 0
            // until the plate-type picker sets it, so submit stops here.
            if (TextUtils.isEmpty(etVehicleColor.getText().toString())) {
                UIUtils.showToast("请选择车牌类型");
                return;
            }
            if (tagVehicleNumberColor == 0) {
                UIUtils.showToast("车牌类型不能选择未知！");
                return;
            }

            // The check uses the card-type label text; IdentificationType is set only by the
            // picker or by ID OCR.
            if (TextUtils.isEmpty(etNewTargetCardType.getText().toString())) {
                UIUtils.showToast("请选择证件类型");
                return;
            }
            if (TextUtils.isEmpty(etNewTargetCardNumber.getText().toString())) {
                etNewTargetCardNumber.setError("请填写证件号");
                etNewTargetCardNumber.requestFocus();
                return;
            }
            // Server path: edit when the screen was opened for editing or a VehicleID is known,
            // otherwise add.
            if (TransportType == 1 || TransportType == 0) {
                if (getIntent().getIntExtra("type", 0) == 1 || VehicleID != 0) {
                    editVehicle();
                } else {
                    addVehicle();
                }
            } else {
                // Local path for other transport types: only owner, phone, plate, plate type and
                // VehicleID are copied. Result code 1 with the bean is set only when extra "type1"
                // equals AddDeclareActivity.DECLARE_TYPE, and the screen closes either way.
                resultBean = new MyModelBean();
                resultBean.setOwnerName(etNewTargetName.getText().toString());
                resultBean.setOwnerTel(etNewTargetPhone.getText().toString());
                resultBean.setVehicleNumber(etNewTargetCarNumber.getText().toString());
                resultBean.setVehicleNumberColor(tagVehicleNumberColor);
                resultBean.setVehicleID(VehicleID);
                if (getIntent().getIntExtra("type1", 0) == AddDeclareActivity.DECLARE_TYPE && resultBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", resultBean);
                    setResult(1, intent);
                }
                finish();
            }

        });

        // Both scan icons first show a tip dialog whose text starts the scanner.
        ivAddScanSbm.setOnClickListener(v -> {
            showTipSbmDialog();
        });

        ivAddSima.setOnClickListener(v -> {
            showTipSimaDialog();
        });


        // Keeps checked in step with the visible rows: the first button gives 1 and shows them,
        // any other gives 2 and hides them.
        rgAddRecord.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_add_record1) {
                checked = 1;
                llSbm.setVisibility(View.VISIBLE);
                ivDividerSbm.setVisibility(View.VISIBLE);
                llSima.setVisibility(View.VISIBLE);
                ivDividerSima.setVisibility(View.VISIBLE);
            } else {
                checked = 2;
                llSbm.setVisibility(View.GONE);
                ivDividerSbm.setVisibility(View.GONE);
                llSima.setVisibility(View.GONE);
                ivDividerSima.setVisibility(View.GONE);
            }
        });

        // Keeps IsPig in step with recordPosition's visibility.
        rgAddRecordPig.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_add_record_pig) {
                IsPig = 1;
                recordPosition.setVisibility(View.VISIBLE);
            } else {
                IsPig = 0;
                recordPosition.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示司马弹窗提示
     */
    private void showTipSimaDialog() {

        // Inflates the code tip. Tapping its text opens SiMaActivity with type 101 for request
        // 101, and onActivityResult accepts the "code" extra only when the result code is also
        // 101.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddRecordActivity.this);
        View view = LayoutInflater.from(AddRecordActivity.this).inflate(R.layout.dialog_tip_sima, null);
        TextView tv_tip_sima = view.findViewById(R.id.tv_tip_sima);
        builder.setView(view);

        // The lambda reads the dialog field at tap time, which is after the field is assigned
        // below and the dialog is shown.
        tv_tip_sima.setOnClickListener(v -> {
            Intent intent = new Intent(AddRecordActivity.this, SiMaActivity.class);
            intent.putExtra("type", 101);
            startActivityForResult(intent, 101);
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示条形码扫描弹窗提示
     */
    private void showTipSbmDialog() {

        // Barcode tip: its text opens CaptureActivity for request 100, whose "extra_string" result
        // fills the barcode field.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddRecordActivity.this);
        View view = LayoutInflater.from(AddRecordActivity.this).inflate(R.layout.dialog_tip_sbm, null);
        TextView tv_tip_sima = view.findViewById(R.id.tv_tip_sima);
        builder.setView(view);

        tv_tip_sima.setOnClickListener(v -> {
            Intent intent = new Intent(AddRecordActivity.this, CaptureActivity.class);
            startActivityForResult(intent, 100);
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.show();
    }

    private long lastTime;

    /**
     * Returns true when this call comes within DEFAULT_TIME (2000 ms) of the previous one. The
     * first call compares against 0 and returns false. For example, calls at 10000 and 11500 ms
     * differ by 1500, so the second returns true.
     */
    public boolean isSingle() {
        long currentTime = System.currentTimeMillis();
        boolean result = false;
        //两次点击间隔不超过2s时视为重复点击
        if ((currentTime - lastTime) <= DEFAULT_TIME) {
            result = true;
        }
        lastTime = currentTime;
        return result;
    }

    /**
     * Shared by both tip dialogs; each show replaces the reference.
     */
    AlertDialog dialog = null;
    private final int DEFAULT_TIME = 2000;

    //编辑车辆 接口
    private void editVehicle() {
        // The progress dialog is dismissed in onNext and onError, so it stays up until the request
        // ends.
        showProgressDialog("数据上传中...");
        // Positional request: user id, VehicleID, vehicle code, plate with spaces removed, owner
        // and credential data, licence numbers, agency, region ids, model, colour and brand. Then
        // come the device code and barcode ("-1" and null when IsPig is 0, the rows are hidden or
        // the field is empty). The two strings before IsPig are empty then user id here, the
        // reverse of addVehicle.
        AddVehicleRequest userBean = new AddVehicleRequest(
                spUtils.getInt("SSOUserID", 0),
                VehicleID, etVehiclecode.getText().toString(),
                etNewTargetCarNumber.getText().toString().replace(" ", ""),
                etNewTargetName.getText().toString(),
                etNewTargetPhone.getText().toString(),
                IdentificationType, etNewTargetCardNumber.getText().toString(),
                etNewTargetJyxk.getText().toString(),
                etNewTargetCarJdcxs.getText().toString(),
                etNewTargetClyy.getText().toString(),
                "0",
                etNewTargetAgencename.getText().toString(),
                provinceId, cityId, districtId,
                etNewTargetCarType.getText().toString(),
                etNewTargetCarColor.getText().toString(),
                etNewTargetCarPp.getText().toString(),
                (IsPig == 0 || checked == 2 || TextUtils.isEmpty(etNewTargetSima.getText().toString())) ? "-1" : etNewTargetSima.getText().toString(),
                (IsPig == 0 || checked == 2 || TextUtils.isEmpty(etNewTargetSbm.getText().toString())) ? null : etNewTargetSbm.getText().toString(),
                "",
                spUtils.getInt("SSOUserID", 0) + "",
                IsPig, AnimalType, tagVehicleNumberColor
        );
        // User context for the call: login and object names from SPUtils, plus device id and app
        // version code.
        MyApiUserModelBean apiUserModelBean = new MyApiUserModelBean(
                SPUtils.getInstance(MyApplication.getContext()).getString("LoginName", ""),
                SPUtils.getInstance(MyApplication.getContext()).getString("ObjName", ""),
                UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        // Wraps user context and payload, and sends the whole thing as one Gson JSON string.
        BaseBean bean = new BaseBean("", apiUserModelBean, userBean);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // views can be touched in onNext and onError.
        ApiRetrofit.getInstance().EditVehicle(mGson.toJson(bean))
                .subscribeOn(Schedulers.io())                                   //新开线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())                  //请求完成后在主线程更新UI
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure upstream lands here: the error is
                        // logged, the dialog closed and a network toast shown, and the form is
                        // kept.
                        LogUtils.i(TAG, e.toString());
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        LogUtils.i(TAG, result.toString());
                        dismissProgressDialog();
                        // Only the server's success flag decides the outcome. Success closes the
                        // screen without setting a result; failure shows the server message and
                        // keeps the form for retry.
                        ScanResult mProgress = mGson.fromJson(result, ScanResult.class);
                        if (mProgress.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            finish();
                        } else {
                            UIUtils.showToast(mProgress.getMessage());
                        }
                    }
                });


    }

    /**
     * Bean handed back to callers. It is built by the local submit path or after a successful add,
     * and also returned when request 1 comes back with result 1.
     */
    private MyModelBean resultBean = null;

    //新增车辆 接口
    private void addVehicle() {
        // New-vehicle request: id 0 and an empty vehicle code; otherwise built the same way as
        // editVehicle.
        showProgressDialog("数据上传中...");
        AddVehicleRequest userBean = new AddVehicleRequest(
                spUtils.getInt("SSOUserID", 0),
                0, "",
                etNewTargetCarNumber.getText().toString().replace(" ", ""),
                etNewTargetName.getText().toString(),
                etNewTargetPhone.getText().toString(),
                IdentificationType, etNewTargetCardNumber.getText().toString(),
                etNewTargetJyxk.getText().toString(),
                etNewTargetCarJdcxs.getText().toString(),
                etNewTargetClyy.getText().toString(),
                "0",
                etNewTargetAgencename.getText().toString(),
                provinceId, cityId, districtId,
                etNewTargetCarType.getText().toString(),
                etNewTargetCarColor.getText().toString(),
                etNewTargetCarPp.getText().toString(),
                (IsPig == 0 || checked == 2 || TextUtils.isEmpty(etNewTargetSima.getText().toString())) ? "-1" : etNewTargetSima.getText().toString(),
                (IsPig == 0 || checked == 2 || TextUtils.isEmpty(etNewTargetSbm.getText().toString())) ? null : etNewTargetSbm.getText().toString(),
                spUtils.getInt("SSOUserID", 0) + "",
                "",
                IsPig, AnimalType, tagVehicleNumberColor
        );
        // Same user context as editVehicle, read through the activity context instead of the
        // application context.
        MyApiUserModelBean apiUserModelBean = new MyApiUserModelBean(
                SPUtils.getInstance(AddRecordActivity.this).getString("LoginName", ""),
                SPUtils.getInstance(AddRecordActivity.this).getString("ObjName", ""),
                UIUtils.getDeviceId(), UIUtils.getAppVersionCode());
        BaseBean bean = new BaseBean("", apiUserModelBean, userBean);
        ApiRetrofit.getInstance().AgentAddVehicle(mGson.toJson(bean))
                .subscribeOn(Schedulers.io())                                   //新开线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())                  //请求完成后在主线程更新UI
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, e.toString());
                        dismissProgressDialog();
                        UIUtils.showToast("请检查网络");
                    }

                    @Override
                    public void onNext(String result) {
                        LogUtils.i(TAG, result.toString());
                        dismissProgressDialog();
                        ScanResult mProgress = mGson.fromJson(result, ScanResult.class);
                        if (mProgress.isIsSuccess()) {
                            UIUtils.showToast("操作成功");
                            // The returned bean carries VehicleID, which is still 0 here because
                            // addVehicle is reached only when VehicleID is 0 and "type" is not 1.
                            resultBean = new MyModelBean();
                            resultBean.setOwnerName(etNewTargetName.getText().toString());
                            resultBean.setOwnerTel(etNewTargetPhone.getText().toString());
                            resultBean.setVehicleNumber(etNewTargetCarNumber.getText().toString());
                            resultBean.setVehicleNumberColor(tagVehicleNumberColor);
                            resultBean.setVehicleID(VehicleID);
                            if (getIntent().getIntExtra("type1", 0) == AddDeclareActivity.DECLARE_TYPE && resultBean != null) {
                                Intent intent = new Intent();
                                intent.putExtra("bean", resultBean);
                                setResult(1, intent);
                            }
                            finish();
                        } else {
                            UIUtils.showToast(mProgress.getMessage());
                        }
                    }
                });


    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The local list shadows the field. recIDCard puts the raw camera path into this throwaway
        // list, while the saved copy goes into the field.
        ArrayList<String> picList = new ArrayList<>();//图片list
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode) {
            if (resultCode == RESULT_OK) {
                // The ID path runs only for RESULT_OK with contentType "IDCardFront", reading the
                // file from the same save path the camera wrote to.
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath, picList);
                }
            }
        }
        if (this.requestCodeCph == requestCode) {
            if (resultCode == RESULT_OK) {
                // filePath is stored for handlerCar. The recognition callback keeps the raw JSON
                // in results and posts message 0, so parsing and view updates happen on the
                // handler's thread.
                filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                RecognizeService.recLicensePlate(AddRecordActivity.this, FileUtil.getSaveFile(
                        getApplicationContext()).getAbsolutePath(), result -> {
                    LogUtils.i(TAG, result);
                    results = result;
                    handlerCar.sendEmptyMessage(0);
                });
            }
        }
        if (this.requestCodeXsz == requestCode) {
            if (resultCode == RESULT_OK) {
                // Same pattern for the vehicle licence, posting message 1.
                filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                RecognizeService.recVehicleLicense(AddRecordActivity.this, FileUtil.getSaveFile(
                        getApplicationContext()).getAbsolutePath(), result -> {
                    LogUtils.i(TAG, result);
                    results = result;
                    handlerCar.sendEmptyMessage(1);
                });
            }
        }
        // Barcode result: if the extras or the key are absent, the exception is caught and logged
        // and the field stays unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //处理扫描结果（在界面上显示）
            try {
                etNewTargetSbm.setText(data.getExtras().getString("extra_string"));
            } catch (Exception e) {
                LogUtils.i(TAG, e.toString());
            }
        }
        // SiMaActivity must answer with result code 101 for its "code" to be used.
        if (requestCode == 101 && resultCode == 101) {
            etNewTargetSima.setText(data.getStringExtra("code"));
        }
        // Request 1 answered with result 1 forwards the current resultBean to this screen's own
        // caller and closes it.
        if (requestCode == 1 && resultCode == 1) {
            Intent intent = new Intent();
            intent.putExtra("bean", resultBean);
            setResult(1, intent);
            finish();
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            etNewTargetCity.setText(district);
        }
    };
    /**
     * Raw recognition JSON, written by the recognition callbacks just before they post to
     * handlerCar, which reads it.
     */
    String results;


    @SuppressLint("HandlerLeak")
    private Handler handlerCar = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {

                        // Any failure, such as null JSON or a missing words_result or number, goes
                        // to the catch and shows a retry toast.
                        CarNumberBean carNumberBean = mGson.fromJson(results, CarNumberBean.class);
                        etNewTargetCarNumber.setText(carNumberBean.getWords_result().getNumber());
                        etNewTargetCarNumber.requestFocus();

                        // Saves a JPEG copy named from the current millis. New mode clears
                        // picList5 first, so only the latest plate photo stays; edit mode appends.
                        // If saving fails, saveFile's empty string is still added.
                        String file = saveFile(filePath, System.currentTimeMillis() + ".jpg");
                        if (getIntent().getIntExtra("type", 0) == 1) {

                        } else {
                            picList5.clear();
                        }
                        picList5.add(file);
                    } catch (Exception e) {
                        UIUtils.showToast("车牌号识别失败，请重试或者手动输入");
                    }
                    break;
                case 1:
                    try {
                        // Reads the field named 车辆识别代号 from the licence JSON into the
                        // driving-licence number input, then saves the photo into picList3 with
                        // the same new-versus-edit rule as the plate.
                        etNewTargetCarJdcxs.requestFocus();
                        XszBean xszBean = mGson.fromJson(results, XszBean.class);
                        etNewTargetCarJdcxs.setText(xszBean.getWords_result().get车辆识别代号().getWords());
                        String file = saveFile(filePath, System.currentTimeMillis() + ".jpg");
                        if (getIntent().getIntExtra("type", 0) == 1) {

                        } else {
                            picList3.clear();
                        }
                        picList3.add(file);
                    } catch (Exception e) {
                        UIUtils.showToast("行驶证识别失败，请重试或者手动输入");
                    }
                    break;
            }
        }
    };

    /**
     * Returns the bitmap's memory size in bytes. Before API 12 it is computed as bytes per row
     * times rows; for example, a 100×100 ARGB_8888 bitmap has 400-byte rows, so 400 × 100 = 40000.
     */
    public long getBitmapsize(Bitmap bitmap) {
        // getByteCount 自 API 12 起可用
        if (Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 保存方法
     */
    public static String saveFile(String filePath, String name) {
        // Decodes the image at filePath and writes it again as a JPEG at quality 100 into an
        // animalquarantine folder under external storage, returning the new absolute path.
        // decodeFile returns null for an unreadable file, and that NPE, like any other exception,
        // makes the method return "".
        try {
            File dirs = new File(Environment.getExternalStorageDirectory() + "/animalquarantine/");

            File filew = new File(Environment.getExternalStorageDirectory() + "/animalquarantine/", name);

            // The folder is created on first use, before the file inside it is opened.
            if (!dirs.exists()) {
                dirs.mkdirs();
            }

            if (!filew.exists()) {
                filew.createNewFile();
            }

            FileOutputStream fos = null;
            fos = new FileOutputStream(filew);
            BitmapFactory.decodeFile(filePath).compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            String filePath1 = filew.getAbsolutePath();
            return filePath1;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解析身份证
     */
    private void recIDCard(final String idCardSide, String filePath, ArrayList<String> picList) {
        // The raw path goes into the given list, at index 0 for the front side. Recognition runs
        // only if the file exists; otherwise the method does nothing further.
        File file = new File(filePath);
        if (idCardSide.equals("front")) {
            picList.add(0, file.getAbsolutePath());
        } else {
            picList.add(file.getAbsolutePath());
        }

        if (file.exists()) {
            // Quality 20 compresses the upload strongly, and direction detection lets rotated
            // photos be read.
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量0-100
            param.setImageQuality(20);
            // With no OCR instance, a long failure toast is shown and nothing is filled.
            OCR ocr = OCR.getInstance(AddRecordActivity.this);
            if (ocr != null) {
                ocr.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        if (result != null) {
                            LogUtils.i(TAG, "result: " + result.toString());
                            if (idCardSide.equals("front")) {
                                // The front side needs both an ID number and a name. Only the
                                // number is written to the form, together with the ID-card label
                                // and IdentificationType 1.
                                if (result.getIdNumber() == null || result.getIdNumber().toString().length() <= 0 || result.getName() == null || result.getName().toString().length() <= 0) {
                                    UIUtils.showToast("识别失败，请重新扫描");
                                    return;
                                }
                                String s = result.getIdNumber().toString();
                                etNewTargetCardNumber.setText(s);
                                etNewTargetCardType.setText("身份证");
                                IdentificationType = 1;

                                // Saves a copy into the field list. New mode keeps only this
                                // latest copy, while edit mode appends after the bean's paths.
                                String file = saveFile(filePath, System.currentTimeMillis() + ".jpg");
                                if (getIntent().getIntExtra("type", 0) == 1) {

                                } else {
                                    AddRecordActivity.this.picList.clear();
                                }
                                AddRecordActivity.this.picList.add(file);
                            }
                        } else {
                            UIUtils.showToast("识别失败，请重新扫描");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        // Errors are logged and a failure toast is shown.
                        LogUtils.i(TAG, "onError: " + error.getMessage());
                        UIUtils.showToast("识别失败，请重新扫描");
                    }
                });
            } else {
                Toast.makeText(AddRecordActivity.this, "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts at 0 in new mode, and only the card-type picker (position + 1) and ID OCR change it.
     * Submit validates the label, not this value.
     */
    private int IdentificationType;//证件类型 1 身份证 2 统一社会信用代码

    /**
     * The default matches the "other" label that initData shows for a new record.
     */
    private int AnimalType = 99;//动物类型 1 牛 2 羊 3 禽 99其他

    /**
     * Dropdown as wide as the field. It dims the window to 0.5 until poponDismissListener restores
     * it. Picking resets the card number and sets IdentificationType to position + 1; for example,
     * position 1 gives 2 and hides the ID scan icon.
     */
    private void showCardTypePopWindow() {
        ListView contentView = new ListView(this);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                etNewTargetCardType.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Opaque white background under the list.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new AddRecordActivity.poponDismissListener());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(etNewTargetCardType, 0, 5);
        List<String> dataList = new ArrayList<>();
        dataList.add("身份证");
        dataList.add("统一社会信用代码");
        popupWindow.setOnDismissListener(new AddRecordActivity.poponDismissListener());
        // The adapter is set after showing; ListView fills its rows once the adapter arrives.
        contentView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dataList));
        contentView.setOnItemClickListener((parent, view, position, id) -> {
            etNewTargetCardType.setText(dataList.get(position));
            if (position == 1) {
                ivAddScan.setVisibility(View.GONE);
            } else
                ivAddScan.setVisibility(View.VISIBLE);
            etNewTargetCardNumber.setText("");
            IdentificationType = position + 1;//身份证 统一社会信用代码
            popupWindow.dismiss();
        });
    }

    /**
     * Lists the texts from Common's enum group 690, then maps the picked text back to its code
     * with getEnumTypeValue. If two entries share a text, the lookup decides which code is stored.
     */
    private void showVehicleColorPopWindow() {
        ListView contentView = new ListView(this);
        int width = etVehicleColor.getWidth();
        final PopupWindow popupWindow = new PopupWindow(contentView,
                width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new AddRecordActivity.poponDismissListener());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(etVehicleColor, 0, 5);
        List<String> dataList = new ArrayList<>();
        // The list order follows the enum array, so positions are not codes and the text lookup is
        // needed.
        for (EnumTextArrayBean vehicleColor : Common.getEnumTextArray(690)) {
            dataList.add(vehicleColor.getText());
        }
        popupWindow.setOnDismissListener(new AddRecordActivity.poponDismissListener());
        contentView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dataList));
        contentView.setOnItemClickListener((parent, view, position, id) -> {
            etVehicleColor.setText(dataList.get(position));
            tagVehicleNumberColor = Common.getEnumTypeValue(dataList.get(position), 690);
            popupWindow.dismiss();
        });
    }

    /**
     * Filled from the bean or the picker, sent as the last request argument, and rejected at
     * submit while 0.
     */
    private int tagVehicleNumberColor;//车牌类型 0 未知


    /**
     * Sets the whole window's alpha from 0 (transparent) to 1 (opaque); the popups use 0.5 to dim
     * the form behind them.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Restores full window opacity whichever way a popup is closed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * No presenter is used; this activity makes its network calls directly through ApiRetrofit.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
