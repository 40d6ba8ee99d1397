/*
 * Screen for creating a livestock target record, or viewing and editing one passed in as the
 * "target" parcel extra. initData fills the form from that record, or from region ids saved in
 * preferences for a new record. It then asks the region presenter for the county's towns and
 * starts a location fix. The user picks a region, which loads that town's villages, an animal
 * type, photos from the camera or gallery, and an ID number read by OCR from an ID card photo.
 * Submitting checks the fields, builds a TargetBean and sends it through the presenter.
 * onLoadSuccess then uploads any local photos before closing the screen.
 */
package com.sl.animalquarantine.ui.target;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.base.PhotosViewActivity;
import com.sl.animalquarantine.base.PictureAdapter;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.RegionBean;
import com.sl.animalquarantine.bean.request.RegisterUploadPhotoRequest;
import com.sl.animalquarantine.bean.request.TargetBean;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.AddFarmerUploadImgResult;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.GetChildRegionResult;
import com.sl.animalquarantine.bean.result.GetRegionVillageResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.SearchTargetResult;
import com.sl.animalquarantine.contract.GetRegionContract;
import com.sl.animalquarantine.presenter.GetRegionPresenter;
import com.sl.animalquarantine.util.FileUtil;
import com.sl.animalquarantine.util.FileUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.MyLocation;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ActionSheet;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is the view for GetRegionPresenter. Town lists come back in getRegion and
 * submission results in onLoadSuccess or onLoadFail. It also handles the photo-source ActionSheet
 * choice in onOtherButtonClick.
 */
public class AddTargetActivity extends BaseActivity<GetRegionContract.GetRegionView, GetRegionPresenter> implements GetRegionContract.GetRegionView, ActionSheet.ActionSheetListener {

    @BindView(R.id.iv_add_target)
    ImageView ivAddTarget;
    @BindView(R.id.iv_new_target_town)
    ImageView ivNewTargetTown;
    @BindView(R.id.bt_new_target)
    Button btNewTarget;
    @BindView(R.id.et_new_target_town)
    TextView etNewTargetTown;
    @BindView(R.id.et_new_target_address)
    TextView etNewTargetAddress;
    @BindView(R.id.et_new_target_name)
    EditText etNewTargetName;
    @BindView(R.id.et_new_target_address_detail)
    EditText etNewTargetAddressDetail;
    @BindView(R.id.et_new_target_id)
    EditText etNewTargetId;
    @BindView(R.id.et_new_target_person)
    EditText etNewTargetPerson;
    @BindView(R.id.et_new_target_phone)
    EditText etNewTargetPhone;
    @BindView(R.id.et_new_target_animal)
    TextView etNewTargetAnimal;
    @BindView(R.id.et_new_target_cll)
    EditText etNewTargetCll;
    @BindView(R.id.et_new_target_type)
    TextView etNewTargetType;
    @BindView(R.id.et_new_target_point_x)
    TextView etNewTargetPointX;
    @BindView(R.id.et_new_target_point_y)
    TextView etNewTargetPointY;
    @BindView(R.id.ll_new_target_town)
    LinearLayout llNewTargetTown;
    @BindView(R.id.ll_new_target_towns)
    LinearLayout llNewTargetTowns;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_new_target_yzm)
    EditText etNewTargetYzm;
    @BindView(R.id.et_target_send_code)
    TextView etTargetSendCode;
    @BindView(R.id.ll_three_address_village)
    AutoLinearLayout llThreeAddressVillage;
    @BindView(R.id.ll_three_address_village2)
    AutoLinearLayout llThreeAddressVillage2;
    @BindView(R.id.tv_sfz_three_village)
    TextView tvSfzThreeVillage;
    @BindView(R.id.et_sfz_three_village)
    EditText etSfzThreeVillage;
    @BindView(R.id.iv_add_target_image)
    ImageView ivAddTargetImage;
    @BindView(R.id.rv_add_target)
    RecyclerView rvAddTarget;
    @BindView(R.id.rel_card_pic)
    LinearLayout relCardPic;
    @BindView(R.id.ll_dj_photo)
    LinearLayout llDjPhoto;
    /**
     * Empty for a new record until the region popup returns a town. It is passed back into that
     * popup so the current town shows as preselected.
     */
    private String TownName = "";
    /**
     * Both coordinates stay 0 for a new record until setLocation receives a fix. They are sent
     * as-is in the TargetBean.
     */
    private double lat; // 纬度
    private double lon; // 经度

    /**
     * Set from the edited record, the region popup callback, or a row picked in the town list. It
     * stays 0 for a new record until one of these runs.
     */
    private int TownRegionID;
    /**
     * Created in initData. It is cancelled in onDestroy, and in sendCode when the server rejects
     * the request.
     */
    private CountDownTimer timer;
    /**
     * Created just before the camera is launched in showCameraAction. onActivityResult with code
     * 101 adds its path to picList.
     */
    private File mTmpFile;


    @Override
    protected GetRegionPresenter createPresenter() {
        return new GetRegionPresenter(this);
    }

    /**
     * Animal id from the animal popup: the second-level id when a second-level name was chosen,
     * otherwise the first-level id.
     */
    private int animalType;
    private int registeredProvinceID;//省
    private int registeredCityID;//市
    private int registeredCountyID;//县
    private String registeredProvinceName;//省
    private String registeredCityName;//市
    private String registeredCountyName;//县
    /**
     * Null for a new record. When present, its review status decides whether the form can be
     * edited.
     */
    private SearchTargetResult.MyJsonModelBean.MyModelBean bean;//需要编辑的对象
    /**
     * Request code for the ID card camera. It must differ from 101 (camera photo) and 102
     * (gallery), which onActivityResult also dispatches on.
     */
    private int requestCode = 93;
    /**
     * Towns of the current county, replaced whole in getRegion. showTownPopWindow relies on its
     * indices matching the displayed names.
     */
    private List<RegionBean> list = new ArrayList<>();
    /**
     * Filled with the two type names in initData.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Replaced whole by GetRegionVillage. The village popup reads it by clicked position.
     */
    private List<String> villageList = new ArrayList<>();//三码合一某个乡镇的村庄列表

    /**
     * Stays 0 for a new record. It is the first TargetBean argument, so an edited record is sent
     * with its own id.
     */
    private int ObjID = 0;//修改这个请求的唯一标识（如果是养殖户列表功能过来的）


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_new_farmer;
    }

    /**
     * Created on the first initAdapter call and reused after that.
     */
    private PictureAdapter picAdapter;
    /**
     * Can mix entries from the record's LivePhotos string with local file paths. uploadPic sends
     * only the local ones.
     */
    private List<String> picList = new ArrayList<>();//选中的本地路径

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        typeList.add(Common.BreedingFactoryName);
        typeList.add(Common.FarmerName);
        toolbarTitle.setText(R.string.new_target);
        // Counts down 120 seconds in 1-second ticks. For example, a tick with 119500 ms left shows
        // "119秒", because integer division drops the remainder. The null checks keep ticks from
        // touching a view reference that is null.
        timer = new CountDownTimer(1000 * 120, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (etTargetSendCode != null) {
                    etTargetSendCode.setText(millisUntilFinished / 1000 + "秒");
                    etTargetSendCode.setEnabled(false);
                }

            }

            @Override
            public void onFinish() {
                if (etTargetSendCode != null) {
                    etTargetSendCode.setText("再次发送");
                    etTargetSendCode.setEnabled(true);
                }

            }
        };

        //图片列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddTarget.setLayoutManager(layoutManager);
        rvAddTarget.addItemDecoration(new DividerItemDecoration(0, 0, 10, 10));
        rvAddTarget.setItemAnimator(new DefaultItemAnimator());
        // The town row stays hidden; the town is picked through the region popup on the address
        // field instead.
        llNewTargetTown.setVisibility(View.GONE);
        bean = getIntent().getParcelableExtra("target");
        // Starts the location permission check, which may lead to a location fix that overwrites
        // lat and lon.
        requirePermission();
        // Dismissed by getRegion or onLoadFail once the town request below finishes.
        showProgressDialog(this);
        if (bean != null) {
            // setBeanCanEdit further down sets the phone field again, so it is editable exactly
            // when the review status is 0.
            etNewTargetPhone.setEnabled(false);
            toolbarTitle.setText("查看详情");
            ObjID = bean.getObjID();
            TownName = bean.getTownName();
            etNewTargetTown.setText(bean.getTownName());//地点

            etNewTargetName.setText(bean.getObjName());//名称
            etNewTargetPerson.setText(bean.getLinkMan());//联系人
            etNewTargetPhone.setText(bean.getPhoneNum());//联系方式
            etNewTargetId.setText(bean.getIDCardNum());//身份证
            registeredProvinceID = bean.getRegisteredProvinceID();
            registeredCityID = bean.getRegisteredCityID();
            registeredCountyID = bean.getRegisteredCountyID();
            TownRegionID = bean.getRegisteredTownID();
            registeredProvinceName = bean.getProvinceName();
            registeredCityName = bean.getCityName();
            registeredCountyName = bean.getCountyName();


            animalType = bean.getAnimalType();
            // An inventory of 0 or less shows as empty; submitting an empty field sends 0.
            etNewTargetCll.setText(bean.getActualInventory() > 0 ? bean.getActualInventory() + "" : "");//存栏量
            etNewTargetAnimal.setText("" + bean.getAnimalTypeName());//动物种类
            etNewTargetAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getCountyName() + bean.getTownName());//地区
            etNewTargetAddressDetail.setText(bean.getRegisteredAddress());//详细地址
            etNewTargetPointX.setText(String.valueOf(bean.getObjectX()));
            etNewTargetPointY.setText(String.valueOf(bean.getObjectY()));
            // The stored X goes to lat and Y to lon; a later location fix replaces both.
            lat = bean.getObjectX();
            lon = bean.getObjectY();
            // Loads the towns of the record's own county rather than the county saved in
            // preferences.
            mPresenter.getRegionFromNet(getRequestPublic(registeredCountyID));

            // LivePhotos is a comma-separated string. For example, "a.jpg,b.jpg" adds two entries
            // and shows the photo strip.
            if (!TextUtils.isEmpty(bean.getLivePhotos())) {
                picList.addAll(Arrays.asList(bean.getLivePhotos().split(",")));
                initAdapter();
            }
            // Only records with review status 0 stay editable. The same status check gates photo
            // adding and turns the submit button into a plain close.
            setBeanCanEdit(bean.getReviewStatus() == 0);

        } else {
            // A new record uses the region saved in preferences. A missing id defaults to 0, and a
            // missing name defaults to an empty string.
            mPresenter.getRegionFromNet(getRequestPublic(spUtils.getInt("CountyRegionID", 0)));
            registeredProvinceID = spUtils.getInt("ProvinceRegionID", 0);
            registeredCityID = spUtils.getInt("CityRegionID", 0);
            registeredCountyID = spUtils.getInt("CountyRegionID", 0);
            registeredProvinceName = spUtils.getString("ProvinceRegionName", "");
            registeredCityName = spUtils.getString("CityRegionName", "");
            registeredCountyName = spUtils.getString("CountyRegionName", "");
        }
    }

    //设置bean数据是否可编辑
    private void setBeanCanEdit(boolean can) {
        etNewTargetName.setEnabled(can);
        etNewTargetPerson.setEnabled(can);
        etNewTargetPhone.setEnabled(can);
        etNewTargetId.setEnabled(can);
        etNewTargetAnimal.setEnabled(can);
        etNewTargetCll.setEnabled(can);
        etNewTargetAddress.setEnabled(can);
        etNewTargetName.setEnabled(can);
        etNewTargetTown.setEnabled(can);
        etNewTargetAddressDetail.setEnabled(can);
        etNewTargetPointX.setEnabled(can);
        etNewTargetPointY.setEnabled(can);
        ivAddTarget.setEnabled(can);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        toolbarBack.setOnClickListener(view -> finish());
        //获取验证码
        etTargetSendCode.setOnClickListener(view1 -> {
            // When UIUtils.judgePhoneNums returns true, the phone field gets an error and no code
            // is requested.
            if (UIUtils.judgePhoneNums(etNewTargetPhone.getText().toString())) {
                etNewTargetPhone.setError("请输入正确的手机号");
                etNewTargetPhone.requestFocus();
                return;
            }
            // The countdown starts before the request is sent; sendCode stops it again if the
            // server reports failure.
            timer.start();
            sendCode();
        });

        etNewTargetTown.setOnClickListener(v -> showTownPopWindow());
        // The popup opens preset with the current region. Its callback accepts a choice only when
        // all four ids are positive. If the town id is 0, a toast appears and the popup stays
        // open.
        etNewTargetAddress.setOnClickListener(view -> {
            PopUtils.getmInstance().showRegionPopWindow(this, etNewTargetAddress, false, true, registeredProvinceName, registeredCityName, registeredCountyName,
                    TownName, registeredProvinceID, registeredCityID, registeredCountyID, TownRegionID, (provinceName, cityName, countyName, townName, provinceId, cityId, countyId, townRegionId) -> {
                        if (provinceId > 0 && cityId > 0 && countyId > 0 && townRegionId > 0) {
                            etNewTargetAddress.setText(provinceName + cityName + countyName + townName);
                            registeredProvinceID = provinceId;
                            registeredCityID = cityId;
                            registeredCountyID = countyId;
                            registeredProvinceName = provinceName;
                            registeredCityName = cityName;
                            registeredCountyName = countyName;
                            TownName = townName;
                            TownRegionID = townRegionId;
                            // The village list depends on the town, so it is reloaded for each
                            // newly accepted town.
                            GetRegionVillage(townRegionId);
                            etNewTargetAddress.setError(null);
                            PopUtils.getmInstance().closePopupWindow();
                        } else {
                            UIUtils.showToast("请选择乡镇");
                        }
                    });

        });
        etNewTargetAnimal.setOnClickListener(view -> PopUtils.getmInstance().showAnimalPopWindow(this, 1, etNewTargetAnimal, false, "", "", "", 0, 0, 0,
                (categoryName, firstName, secondName, categoryId, firstId, secondId, thirdId) -> {
                    if (TextUtils.isEmpty(firstName)) {
                        UIUtils.showToast("选择动物种类错误");
                        return;
                    }
                    // For example, first id 3 and second id 7 with a non-empty second name gives
                    // animalType 7; with no second name it gives 3.
                    animalType = !TextUtils.isEmpty(secondName) ? secondId : firstId;
                    etNewTargetAnimal.setText(!TextUtils.isEmpty(secondName) ? secondName : TextUtils.isEmpty(firstName) ? "" :
                            firstName);
                    PopUtils.getmInstance().closePopupWindow();
                }));
        // Photos can be added only for a new record or one still at review status 0.
        ivAddTargetImage.setOnClickListener(v -> {
            if (bean == null || bean.getReviewStatus() == 0)
                showCameraAction();
        });

        //新增
        btNewTarget.setOnClickListener(view -> {
            if (UIUtils.isFastDoubleClick())
                return;
            // A record that is no longer editable has nothing to submit, so the button just closes
            // the screen.
            if (bean != null && bean.getReviewStatus() != 0) {
                finish();
                return;
            }
            // Checks run in order, and the first empty field gets the error and focus. Later
            // fields are not checked until that one is filled.
            if (TextUtils.isEmpty(etNewTargetName.getText().toString())) {
                etNewTargetName.setError(UIUtils.getString(R.string.target_name_input));
                etNewTargetName.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(etNewTargetPerson.getText().toString())) {
                etNewTargetPerson.setError(UIUtils.getString(R.string.target_person_input));
                etNewTargetPerson.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etNewTargetPhone.getText().toString())) {
                etNewTargetPhone.setError(UIUtils.getString(R.string.target_phone_input));
                etNewTargetPhone.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(etNewTargetId.getText().toString())) {
                etNewTargetId.setError(UIUtils.getString(R.string.target_idcard_input));
                etNewTargetId.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etNewTargetAddress.getText().toString())) {
                etNewTargetAddress.setError(UIUtils.getString(R.string.target_address_input));
                etNewTargetAddress.requestFocus();
                return;
            }
            // This field is filled either by typing or by the village popup, which writes the same
            // text into it.
            if (TextUtils.isEmpty(etSfzThreeVillage.getText().toString())) {
                etSfzThreeVillage.setError("请输入行政村");
                etSfzThreeVillage.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etNewTargetAnimal.getText().toString())) {
                etNewTargetAnimal.setError(UIUtils.getString(R.string.target_animal_input));
                etNewTargetAnimal.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etNewTargetAddressDetail.getText().toString())) {
                etNewTargetAddressDetail.setError(UIUtils.getString(R.string.target_address_detail_input));
                etNewTargetAddressDetail.requestFocus();
                return;
            }
            // This local bean shadows the field bean. Empty inventory or code fields are sent as
            // 0. Otherwise the text goes through Integer.parseInt, so it must be a whole number
            // within int range. lat and lon keep the stored values, or 0 for a new record, if no
            // location fix has arrived.
            TargetBean bean = new TargetBean(ObjID, 20, etNewTargetName.getText().toString(), etNewTargetPerson.getText().toString(),
                    etNewTargetPhone.getText().toString(),
                    etNewTargetId.getText().toString(), registeredProvinceID, registeredCityID,
                    registeredCountyID, TownRegionID, etNewTargetAddressDetail.getText().toString(),
                    lat, lon, animalType, TextUtils.isEmpty(etNewTargetCll.getText().toString()) ? 0 : Integer.parseInt(etNewTargetCll.getText().toString()),
                    TextUtils.isEmpty(etNewTargetYzm.getText().toString()) ? 0
                            : Integer.parseInt(etNewTargetYzm.getText().toString()), etSfzThreeVillage.getText().toString()
            );

            // The dialog stays up until onLoadSuccess or onLoadFail. On success with photos, it
            // stays up until the upload finishes.
            showProgressDialog(this);
            mPresenter.getDataFromNet(getRequestPublic(bean));
        });

        //三码合一村选择
        tvSfzThreeVillage.setOnClickListener(view -> PopUtils.getmInstance()
                .showArrayPopWindow(this, tvSfzThreeVillage, villageList, (parent, view12, position, id) -> {
                    // Writing into both views lets the village check in the submit handler pass
                    // whichever layout is showing.
                    tvSfzThreeVillage.setText(villageList.get(position));
                    etSfzThreeVillage.setText(villageList.get(position));
                    PopUtils.getmInstance().closePopupWindow();
                }));
        ivAddTarget.setOnClickListener(v -> { //身份证拍摄
            // The output path comes from FileUtil.getSaveFile. onActivityResult rebuilds that same
            // path for request code 93 to find the captured image.
            Intent intent = new Intent(AddTargetActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    FileUtil.getSaveFile(this).getAbsolutePath());
            intent.putExtra("contentType",
                    "IDCardFront");
            startActivityForResult(intent, requestCode);
        });
    }

    //获取村庄
    private void GetRegionVillage(int TownRegionID) {
        showProgressDialog(this);
        ApiRetrofit.getInstance()
                .GetRegionVillage(getRequestPublic(TownRegionID)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        GetRegionVillageResult result =
                                new Gson().fromJson(rp.getEncryptionJson(), GetRegionVillageResult.class);
                        if (result.isIsSuccess()) {
                            villageList = result.getMyJsonModel().getMyModel();
                            if (villageList != null && villageList.size() > 0) {
                                llThreeAddressVillage.setVisibility(View.GONE);
                                llThreeAddressVillage2.setVisibility(View.VISIBLE);
                            } else {
                                llThreeAddressVillage.setVisibility(View.VISIBLE);
                                llThreeAddressVillage2.setVisibility(View.GONE);
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }


    //发送验证码
    private void sendCode() {
        // The request pairs the constant 2 with the phone number as typed.
        VerificationCodeRequest rq = new VerificationCodeRequest(2, etNewTargetPhone.getText().toString());
        ApiRetrofit.getInstance()
                .SendVerCode(getRequestPublic(rq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseBack back = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
                        if (back.getSuccess()) {
                            UIUtils.showToast("验证码发送成功");
                        } else {
                            // Cancelling stops the countdown, so onFinish does not run; the button
                            // is reset here by hand instead.
                            timer.cancel();
                            etTargetSendCode.setEnabled(true);
                            etTargetSendCode.setText("再次发送");
                            UIUtils.showToast(back.getMessage());
                        }
                    }
                });
    }

    /**
     * Dispatches on three request codes: the ID card capture (93) goes to OCR, the camera photo
     * (101) and gallery picks (102) go into picList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passed to recIDCard, which puts the card image path into it.
        ArrayList<String> photoList = new ArrayList<String>();
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            // The image is read from the same path passed to CameraActivity, not from the returned
            // intent.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {//身份证正面

                    recIDCard("front", filePath, photoList);
                }
            }
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // mTmpFile is set in showCameraAction just before the camera is launched, so it names
            // the photo just taken.
            if (mTmpFile != null) {//直接将路径添加到list中,直接刷新
                // 通知系统相册刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + mTmpFile.getAbsolutePath())));
                picList.add(mTmpFile.getAbsolutePath());
                initAdapter();
            }
        }
        if (requestCode == 102 && resultCode == RESULT_OK) {//返回图片路径
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            picList.addAll(images);
            initAdapter();
        }
    }

    /**
     * The first call creates the adapter over picList itself, so later changes to the list show
     * after notifyDataSetChanged. Later calls show or hide relCardPic by list size. Both listeners
     * are attached again on each call.
     */
    private void initAdapter() {
        if (picAdapter == null) {
            relCardPic.setVisibility(View.VISIBLE);
            picAdapter = new PictureAdapter(picList, AddTargetActivity.this);
            rvAddTarget.setAdapter(picAdapter);
        } else {
            if (picList.size() == 0) {
                relCardPic.setVisibility(View.GONE);
            } else {
                relCardPic.setVisibility(View.VISIBLE);
            }
            picAdapter.notifyDataSetChanged();
        }
        picAdapter.setOnItemDeleteListener((view, position) -> {
            // Removes from the shared picList, so the removed photo is neither shown nor uploaded.
            picList.remove(position);
            picAdapter.notifyDataSetChanged();
        });
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(AddTargetActivity.this, PhotosViewActivity.class);

                // picList.toString() gives "[a, b]", and the substring strips the brackets to pass
                // "a, b". An empty list passes "".
                intent.putExtra("pic", picList.toString()
                        .substring(1, picList.toString().length() - 1));
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    //识别身份证，并填入信息
    private void recIDCard(String idCardSide, String filePath, ArrayList<String> photoList) {
        File file = new File(filePath);
        if (idCardSide.equals("front")) {
            photoList.add(0, file.getAbsolutePath());

        } else {
            photoList.add(file.getAbsolutePath());
        }

        // 身份证识别
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            param.setIdCardSide(idCardSide);
            param.setDetectDirection(true);
            param.setImageQuality(20);
            OCR instance = OCR.getInstance(this);
            // If OCR.getInstance returns null, a toast is shown in place of recognition.
            if (instance != null) {

                instance.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        if (result != null) {

                            LogUtils.i(TAG, "result: " + result.toString());
                            if (idCardSide.equals("front")) {
                                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0 &&
                                        result.getName() != null && result.getName().toString()
                                        .length() > 0) {
                                    String targetID = result.getIdNumber().toString();
                                    etNewTargetId.setText(targetID);
                                } else {
                                    UIUtils.showToast("识别失败，请重新扫描");
                                }
                            }
                        } else {
                            UIUtils.showToast("识别失败，请重新扫描");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        LogUtils.i(TAG, "onError: " + error.getMessage());
                        UIUtils.showToast("识别失败，请重新扫描");
                    }

                });
            } else {
                Toast.makeText(this, "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    //权限申请
    private void requirePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(MyApplication.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat
                        .requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                // 定位
                MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                    @Override
                    public void gotLocation(Location location) {
                        setLocation(location);
                    }
                };
                new MyLocation().getLocation(this, locationResult);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Each granted entry starts its own location request, so granting both permissions
            // starts two. Each result passes through setLocation, and the later one wins.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat
                            .shouldShowRequestPermissionRationale(this, permissions[i])) {

                        UIUtils.showToast("权限未申请");
                    }
                } else {
                    //已获取权限
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                        @Override
                        public void gotLocation(Location location) {
                            setLocation(location);
                        }
                    };
                    new MyLocation().getLocation(this, locationResult);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //保存定位坐标
    private void setLocation(Location location) {
        // A null location leaves the earlier lat and lon unchanged.
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            new Geocoder(this);
        }
    }


    //城镇列表
    private void showTownPopWindow() {
        ListView townListView = new ListView(this);//展示的内容
        PopupWindow mPopWindow = new PopupWindow(townListView, etNewTargetTown.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);//绑定样式
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));//设置背景色
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopWindow.setFocusable(true); // 获取焦点
        backgroundAlpha(0.5f); // 背景半透明
        mPopWindow.setOnDismissListener(new poponDismissListener()); //恢复背景
        mPopWindow.showAsDropDown(etNewTargetTown, 0, 5);

        //填充数据
        List<String> townDataList = new ArrayList<>();//数据源
        for (RegionBean regionBean : list) {
            townDataList.add(regionBean.getRegionName());
        }
        mPopWindow.setOnDismissListener(new poponDismissListener());//恢复背景
        ArrayAdapter mTownAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, townDataList);//设置适配器
        townListView.setAdapter(mTownAdapter);
        //点击事件
        townListView.setOnItemClickListener((parent, view, position, id) -> {
            etNewTargetTown.setText(townDataList.get(position));
            TownRegionID = list.get(position).getRegionID();
            mPopWindow.dismiss();
        });
    }

    //恢复背景
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        actionSheet.dismiss();
    }

    /**
     * Index 0 opens the camera and index 1 opens the gallery picker.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0://拍摄
                showCameraAction();
                actionSheet.dismiss();
                break;
            case 1://相册
                Intent intent = new Intent(this, ImageSelectorActivity.class);
                // 最大图片选择数量
                intent.putExtra("max_select_count", 5 - picList.size());
                // 设置模式 (支持 单选/MultiSelectionMode 多选)
                intent.putExtra("is_single", false);
                this.startActivityForResult(intent, 102);
                actionSheet.dismiss();
                break;
        }
    }

    //设置窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window; 1f is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0~1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Replaces the town list for showTownPopWindow and dismisses the dialog shown before the
     * request.
     */
    @Override
    public void getRegion(ResultPublic rp) {//获取乡镇集合
        dismissProgressDialog();
        GetChildRegionResult result = mGson.fromJson(rp.getEncryptionJson(), GetChildRegionResult.class);
        if (result.isIsSuccess()) {
            list = result.getMyJsonModel().getMyModel();
        } else {
            UIUtils.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {//新增养殖场
        LogUtils.i(TAG, rp.getEncryptionJson());
        AddTargetResult result = mGson.fromJson(rp.getEncryptionJson(), AddTargetResult.class);
        // On success with photos, the dialog stays up and uploadPic closes the screen once the
        // upload succeeds. Without photos, the screen closes right away.
        if (result.isIsSuccess()) {
            if (picList.size() > 0) {
                uploadPic(result);
            } else {
                dismissProgressDialog();
                UIUtils.showToast(result.getMessage());
                finish();
            }
        } else {
            dismissProgressDialog();
            UIUtils.showToast(result.getMessage());
        }
    }

    //上传图片
    private void uploadPic(AddTargetResult result) {

        // Keeps only paths containing "/storage" or "/system", treating them as local files.
        // Entries loaded from the record's LivePhotos without these parts are not sent again. The
        // request carries the user id, object id and object type from the save response, plus the
        // number of files.
        List<String> lastList = new ArrayList<>();
        for (String path : picList) {
            // 根据图片路径判断是否为本地地址
            if (path.contains("/storage") || path.contains("/system")) {
                lastList.add(path);
            }
        }
        RegisterUploadPhotoRequest request =
                new RegisterUploadPhotoRequest(result.getMyJsonModel().getMyModel().getSSOUserID(),
                        result.getMyJsonModel().getMyModel().getObjID(), result.getMyJsonModel().getMyModel().getObjType(),
                        lastList.size());

        ApiRetrofit.getInstance().UploadObjFarmLivePhoto(getRequestPublic(request), lastList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublicNodes>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.showToast(e.getMessage());
                dismissProgressDialog();
            }

            @Override
            public void onNext(ResultPublicNodes res) {
                dismissProgressDialog();
                Log.i(TAG, res.getEncryptionJson());
                AddFarmerUploadImgResult result_up =
                        mGson.fromJson(res.getEncryptionJson(), AddFarmerUploadImgResult.class);
                // The screen closes only after a successful upload; a failure keeps the form open
                // with the server message.
                if (result_up.isIsSuccess()) {
                    UIUtils.showToast("操作成功");
                    finish();

                } else {
                    UIUtils.showToast(result_up.getMessage());
                }
            }
        });
    }

    /**
     * Shows the presenter's error and closes whichever progress dialog is open.
     */
    @Override
    public void onLoadFail(String error) {
        UIUtils.showToast(error);
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps its callbacks from running after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Without storage permission, it only requests it with code 103 and does not open the camera.
     * Below API 24, the camera gets a plain file Uri. From API 24 on, it inserts a MediaStore
     * entry for the file and passes a FileProvider content Uri. That Uri's authority string must
     * match the provider declared for the app.
     */
    private void showCameraAction() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
        } else {

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // 判断是否有可用的相机应用
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                mTmpFile = FileUtils.createFile(this);

                int file = android.os.Build.VERSION.SDK_INT;
                Log.e("currentapiVersion", "currentapiVersion====>" + file);


                if (file < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                    startActivityForResult(cameraIntent, 101);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this.getApplicationContext(),
                            "com.sl.animalquarantine.fileprovider", mTmpFile));
                    startActivityForResult(cameraIntent, 101);
                }

            } else {
                Toast.makeText(this, "没有相机", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
