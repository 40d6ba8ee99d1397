/*
 * Shows a registered party's profile, lets the user edit it, and sends the changes back to the
 * server. initData reads objType and ssoId from the intent and asks for the record; setDataToView
 * fills the widgets from either farmsModel or traffickBrokersModel, depending on whether objType
 * is 30. Tapping the toolbar's right button unlocks the fields, and tapping it again runs
 * postData. postData validates the fields and copies them into the models, then uploadPhoto and
 * upLoadFile upload any newly captured photos one after another before upload submits.
 * CertificateType, the path_* fields and the shared animal list are the state that ties these
 * steps together.
 */
package com.sl.animalquarantine.ui.person;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.GetRegionResult;
import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.bean.request.RequestObjectInfoRequest;
import com.sl.animalquarantine.bean.request.RequestUpdateObjectInfo;
import com.sl.animalquarantine.bean.result.GetObjInfoResult;
import com.sl.animalquarantine.bean.result.GetRegionVillageResult;
import com.sl.animalquarantine.bean.result.RegisterResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.PersonPresenter;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.qiniu.UploadImageUtils;
import com.sl.animalquarantine.ui.register.AnimalChoiceAdapter;
import com.sl.animalquarantine.ui.register.ViewHolderSFZ;
import com.sl.animalquarantine.ui.register.ViewHolderYYZZ;
import com.sl.animalquarantine.util.FileUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.RecognizeService;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements BaseView so presenter results arrive in onLoadSuccess and onLoadFail. The detail,
 * village and update requests in this class call ApiRetrofit directly and handle their results in
 * their own Subscribers.
 */
public class PersonActivity extends BaseActivity<BaseView, PersonPresenter> implements BaseView {

    /**
     * Filled in initData with two labels. Index 0 pairs with the ID-card layout and index 1 with
     * the licence layout, and the same index is stored in CertificateType.
     */
    private List<String> cardList = new ArrayList<>();

    //拍照请求码
    private int requestCode1 = 93;
    /**
     * The three request codes must stay distinct, because onActivityResult uses them to decide
     * which photo slot, preview and recognition step a camera result belongs to.
     */
    private int requestCode2 = 94;
    private int requestCode3 = 95;
    /**
     * Each file is created just before CameraActivity is launched and read back in
     * onActivityResult. It stays null until that side has been photographed at least once.
     */
    private File file_front = null;    //身份证正面拍照文件
    private File file_back = null;    //身份证背面拍照文件
    private File file_yyzz = null;    //营业执照照片文件
    /**
     * 0 selects the ID-card layout and fields, and 1 selects the licence layout. It is set from
     * the loaded record in setDataToView or from the card-type popup position, and both postData
     * and uploadPhoto branch on it.
     */
    public int CertificateType; //证件类型
    /**
     * These hold either the stored path that came with the record or the local capture path set in
     * onActivityResult. uploadPhoto tells the two apart by checking for "/storage".
     */
    public String path_font = "";  //证件正面照片路径
    public String path_back = "";  //证件背面照片路径
    public String path_yyzz = "";  //证件营业执照照片路径

    /**
     * These receive the URL returned by a successful image upload, and upLoadFile copies each one
     * into the model that objType selects before the record is submitted.
     */
    String IDCardHead; //身份证头像照片
    String IDCardEmblem; //身份证徽章照片
    String LicensePhoto; //营业执照照片

    /**
     * Both holders are built once in initData, and only their root views are swapped in and out of
     * relRegisterTwo. Text typed into one layout therefore survives switching to the other card
     * type and back.
     */
    public ViewHolderSFZ viewHolderSFZ;
    public ViewHolderYYZZ viewHolderYYZZ;
    private View viewSFZ, viewYYZZ;
    /*手机登记界面*/
    @BindView(R.id.rel_register_two)
    AutoRelativeLayout relRegisterTwo;    //填写个人信息界面
    @BindView(R.id.tv_register_two_card_type)
    TextView tvRegisterTwoCardType;    //证件类型类型

    /*经营人手机登记界面*/
    @BindView(R.id.ll_three_cll)
    AutoLinearLayout llThreeCll;   //经营车辆布局
    @BindView(R.id.tv_register_cll_tip)
    TextView tvRegisterCllTip;    //经营车辆提示
    @BindView(R.id.et_register_three_shjg)
    TextView etRegisterThreeShjg;  //审核结果
    @BindView(R.id.ll_register_shjg)
    AutoLinearLayout llRegisterShjg;   //审核结果布局

    /*经营户变量*/
    private int yearStart, monthStart, dayStart;//当前选择的开始日期
    private int yearEnd, monthEnd, dayEnd;//当前选择的结束日期
    /**
     * The single animal category id used when objType is not 30. A value of 0 means nothing has
     * been chosen, and postData rejects it.
     */
    private int animalType;
    private int objType;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_sfz_three)
    EditText etSfzThree;  //存栏量
    @BindView(R.id.ll_three_animal_fy)
    AutoLinearLayout llThreeAnimalFy;   //经营固定场所经营动物大类布局
    @BindView(R.id.ll_three_cll_animal)
    AutoLinearLayout llThreeCllAnimal;   //经营车辆-经营动物大类布局
    @BindView(R.id.et_sfz_three_animal)
    TextView etSfzThreeAnimal;  //经营动物大类
    @BindView(R.id.rv_three_animal)
    RecyclerView mRecyclerView;  //经营动物大类列表
    @BindView(R.id.tv_add_animal)
    TextView tvAddAnimal;   //添加动物大类
    @BindView(R.id.et_sfz_three_village)
    EditText etSfzThreeVillage;  //行政村
    @BindView(R.id.tv_sfz_three_village)
    TextView tvSfzThreeVillage;  //注册地村选择
    @BindView(R.id.et_register_three_zcdz)
    TextView etRegisterThreeZcdz;  //经营镇-注册地址
    @BindView(R.id.ll_three_address)
    AutoLinearLayout llThreeAddress;  //经营镇-注册地址布局
    @BindView(R.id.et_sfz_three_address)
    EditText etSfzThreeAddress;  //详细地址
    @BindView(R.id.ll_three_address_village)
    AutoLinearLayout llThreeAddressVillage;  //编辑框选择村
    @BindView(R.id.ll_three_address_village2)
    AutoLinearLayout llThreeAddressVillage2;  //选择框选择村

    /**
     * These listeners forward the picked date to displayStart or displayEnd, which also store it
     * so the next dialog opens on the last choice.
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (view, year, month, day) -> {
        displayStart(year, month, day);
    };

    private DatePickerDialog.OnDateSetListener mdateListenerend = (view, year, month, day) -> {
        displayEnd(year, month, day);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. Nothing may touch those fields before this call, or they
        // will still be null.
        ButterKnife.bind(this);
    }

    @Override
    protected PersonPresenter createPresenter() {
        // Creates the presenter that delivers results through the BaseView callbacks below.
        return new PersonPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        // The layout whose ids the @BindView fields refer to.
        return R.layout.activity_person;
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(UIUtils.getString(R.string.main_person));
        toolbarRight.setText("编辑");
        // objType falls back to 20. setDataToView and postData branch on 30.
        objType = getIntent().getIntExtra("typeObj", 20);
        //初始化证件选择布局
        viewSFZ = LayoutInflater.from(this).inflate(R.layout.layout_sfz, null);
        // Both layouts are inflated with no parent and attached by hand later, so exactly one of
        // them can sit in relRegisterTwo at a time.
        viewHolderSFZ = new ViewHolderSFZ(viewSFZ);
        viewYYZZ = LayoutInflater.from(this).inflate(R.layout.layout_yyzz, null);
        viewHolderYYZZ = new ViewHolderYYZZ(viewYYZZ);
        // The ID-card layout is shown at first; setDataToView may replace it with the licence
        // layout once the record arrives.
        relRegisterTwo.addView(viewSFZ);
        //日期选择初始化
        Calendar ca = Calendar.getInstance();
        yearStart = ca.get(Calendar.YEAR);
        monthStart = ca.get(Calendar.MONTH) + 1;
        dayStart = ca.get(Calendar.DAY_OF_MONTH);
        yearEnd = ca.get(Calendar.YEAR);
        monthEnd = ca.get(Calendar.MONTH) + 1;
        dayEnd = ca.get(Calendar.DAY_OF_MONTH);
        //证件选择初始化
        cardList.add(getResources().getString(R.string.card_sfz));
        cardList.add(getResources().getString(R.string.card_yyzz));
        // A two-column grid with vertical scrolling turned off. The list does not scroll on its
        // own; the code later sets its height to WRAP_CONTENT so it grows with its items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PersonActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                0, 0, 10, 10));
        // The adapter shares the activity's list object. Every add to or remove from list must be
        // followed by a notify call on the adapter, or the grid falls out of sync.
        adapter = new AnimalChoiceAdapter(list, PersonActivity.this);
        mRecyclerView.setAdapter(adapter);//绑定adapter
        // The screen opens read-only, and the right toolbar button unlocks it.
        setEditTextEnable(false);
        // ssoId falls back to 0 when the intent does not carry it. The same extra is read again in
        // upload, so both requests use the same id.
        getDetail(objType, getIntent().getIntExtra("ssoId", 0));
    }


    /**
     * Locks or unlocks every input on the screen, including fields in the certificate layout that
     * is not currently attached. Date fields, photo views and pickers are toggled with setEnabled.
     * Text fields are instead made focusable, focusable in touch mode and clickable, so with false
     * they stay enabled but cannot take focus or input.
     */
    private void setEditTextEnable(boolean enable) {
        tvRegisterTwoCardType.setEnabled(enable);

        // The null checks allow this method to be called before the holders are built; in initData
        // they already exist.
        if (viewHolderSFZ != null) {
            viewHolderSFZ.ivSfzFont.setEnabled(enable);
            viewHolderSFZ.ivSfzBack.setEnabled(enable);
            viewHolderSFZ.etSfzCardTimeStart.setEnabled(enable);
            viewHolderSFZ.etSfzCardTimeEnd.setEnabled(enable);
            viewHolderSFZ.etSfzCardName.setFocusable(enable);
            viewHolderSFZ.etSfzCardName.setFocusableInTouchMode(enable);
            viewHolderSFZ.etSfzCardName.setClickable(enable);
            viewHolderSFZ.etSfzCardNumber.setFocusable(enable);
            viewHolderSFZ.etSfzCardNumber.setFocusableInTouchMode(enable);
            viewHolderSFZ.etSfzCardNumber.setClickable(enable);
            viewHolderSFZ.etSfzCardAddress.setFocusable(enable);
            viewHolderSFZ.etSfzCardAddress.setFocusableInTouchMode(enable);
            viewHolderSFZ.etSfzCardAddress.setClickable(enable);
            viewHolderSFZ.etSfzCardQfjg.setFocusable(enable);
            viewHolderSFZ.etSfzCardQfjg.setFocusableInTouchMode(enable);
            viewHolderSFZ.etSfzCardQfjg.setClickable(enable);
        }

        if (viewHolderYYZZ != null) {
            viewHolderYYZZ.ivYyzz.setEnabled(enable);
            viewHolderYYZZ.etYyzzCardName.setFocusable(enable);
            viewHolderYYZZ.etYyzzCardName.setFocusableInTouchMode(enable);
            viewHolderYYZZ.etYyzzCardName.setClickable(enable);
            viewHolderYYZZ.etYyzzCardNumber.setFocusable(enable);
            viewHolderYYZZ.etYyzzCardNumber.setFocusableInTouchMode(enable);
            viewHolderYYZZ.etYyzzCardNumber.setClickable(enable);
            viewHolderYYZZ.etYyzzCardFzr.setFocusable(enable);
            viewHolderYYZZ.etYyzzCardFzr.setFocusableInTouchMode(enable);
            viewHolderYYZZ.etYyzzCardFzr.setClickable(enable);
            viewHolderYYZZ.etYyzzCardPhone.setFocusable(enable);
            viewHolderYYZZ.etYyzzCardPhone.setFocusableInTouchMode(enable);
            viewHolderYYZZ.etYyzzCardPhone.setClickable(enable);
            viewHolderYYZZ.etYyzzCardAddress.setFocusable(enable);
            viewHolderYYZZ.etYyzzCardAddress.setFocusableInTouchMode(enable);
            viewHolderYYZZ.etYyzzCardAddress.setClickable(enable);
        }

        etSfzThree.setFocusable(enable);
        etSfzThree.setFocusableInTouchMode(enable);
        etSfzThree.setClickable(enable);
        etSfzThreeVillage.setFocusable(enable);
        etSfzThreeVillage.setFocusableInTouchMode(enable);
        etSfzThreeVillage.setClickable(enable);
        etSfzThreeAddress.setFocusable(enable);
        etSfzThreeAddress.setFocusableInTouchMode(enable);
        etSfzThreeAddress.setClickable(enable);
        // Passes false whatever the argument is, so the registration-area text is never editable
        // from this screen.
        etRegisterThreeZcdz.setEnabled(false);
        etSfzThreeAnimal.setEnabled(enable);
        tvAddAnimal.setEnabled(enable);
        // The adapter is told the same mode so its items react to taps only while editing; the
        // delete listener is wired to it in initListener.
        if (adapter != null) {
            adapter.setEdit(enable);
        }


    }


    /**
     * Fetches the record for the given object type and ssoId on an IO thread and handles the reply
     * on the main thread. The progress dialog shown here is dismissed in both onError and onNext.
     */
    private void getDetail(int type, int ssoId) {
        showProgressDialog();
        ApiRetrofit.getInstance().GetObjInfo(getRequestPublic(new RequestObjectInfoRequest(type, ssoId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast("获取个人信息失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        Log.i(TAG, rp.getEncryptionJson());
                        dismissProgressDialog();
                        // The reply's getEncryptionJson text is parsed with the mGson instance
                        // from the base class into GetObjInfoResult.
                        GetObjInfoResult result = mGson.fromJson(rp.getEncryptionJson(), GetObjInfoResult.class);
                        if (result.isIsSuccess()) {
                            // Both models are stored even though setDataToView reads only the one
                            // that objType selects. postData later writes into each model that is
                            // not null.
                            farmsModel = result.getMyJsonModel().getMyModel().getFarmer();
                            traffickBrokersModel = result.getMyJsonModel().getMyModel().getTraffickBroker();
                            setDataToView();
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }

                    }
                });
    }


    private ObjFarmsModel farmsModel;
    private ObjTraffickBrokersModel traffickBrokersModel;

    /**
     * Copies the loaded model into the widgets. objType 30 reads traffickBrokersModel and shows
     * the animal grid, without the inventory and detail-address rows. Any other objType reads
     * farmsModel and shows the single animal picker with those rows. In both cases a non-empty
     * IDCardNum picks the ID-card layout, and an empty one picks the licence layout.
     */
    private void setDataToView() {
        if (objType == 30) {
            llThreeCll.setVisibility(View.GONE);
            tvRegisterCllTip.setVisibility(View.GONE);
            llThreeAnimalFy.setVisibility(View.VISIBLE);
            llThreeCllAnimal.setVisibility(View.GONE);
            llThreeAddress.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and "" the same way, so a record with no ID number
            // falls through to the licence layout.
            if (!TextUtils.isEmpty(traffickBrokersModel.getIDCardNum())) {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(viewSFZ);
                tvRegisterTwoCardType.setText(cardList.get(0));
                CertificateType = 0;
                viewHolderSFZ.etSfzCardName.setText(traffickBrokersModel.getObjName());
                viewHolderSFZ.etSfzCardNumber.setText(traffickBrokersModel.getIDCardNum());
                viewHolderSFZ.etSfzCardAddress.setText(traffickBrokersModel.getHomeAddress());
                viewHolderSFZ.etSfzCardQfjg.setText(traffickBrokersModel.getIssuingAuthority());
                // The stored dates are cut at the first "T", so a value shaped like
                // "<date>T<time>" keeps only the part before the T.
                viewHolderSFZ.etSfzCardTimeStart.setText(traffickBrokersModel.getEffectiveStartDate().split("T")[0]);
                viewHolderSFZ.etSfzCardTimeEnd.setText(traffickBrokersModel.getEffectiveEndDate().split("T")[0]);
                path_font = traffickBrokersModel.getIDCardHead();
                path_back = traffickBrokersModel.getIDCardEmblem();
                // A path that already starts with "http" is loaded as it is; anything else gets
                // the AppConst base URL prepended. Both Glide caches are turned off, so the image
                // is fetched again on every load.
                Glide.with(PersonActivity.this).load(path_font.startsWith("http") ? path_font : AppConst.getInstance().getDEFAULTURL_AQ() + path_font)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderSFZ.ivSfzFont);
                Glide.with(PersonActivity.this).load(path_back.startsWith("http") ? path_back : AppConst.getInstance().getDEFAULTURL_AQ() + path_back)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderSFZ.ivSfzBack);

            } else {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(viewYYZZ);
                tvRegisterTwoCardType.setText(cardList.get(1));
                CertificateType = 1;
                viewHolderYYZZ.etYyzzCardName.setText(traffickBrokersModel.getObjName());
                viewHolderYYZZ.etYyzzCardNumber.setText(traffickBrokersModel.getLicenseNum());
                viewHolderYYZZ.etYyzzCardPhone.setText(traffickBrokersModel.getPrincipalTel());
                viewHolderYYZZ.etYyzzCardFzr.setText(traffickBrokersModel.getPrincipal());
                viewHolderYYZZ.etYyzzCardAddress.setText(traffickBrokersModel.getHomeAddress());
                path_yyzz = traffickBrokersModel.getLicensePhoto();
                Glide.with(PersonActivity.this).load(path_yyzz.startsWith("http") ? path_yyzz : AppConst.getInstance().getDEFAULTURL_AQ() + path_yyzz)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderYYZZ.ivYyzz);

            }

            // These region ids and names become the saved registration area. postData checks
            // districtId when objType is 30 and townId otherwise, and writes the ids back into the
            // model.
            provinceId = traffickBrokersModel.getRegisteredProvinceID();
            cityId = traffickBrokersModel.getRegisteredCityID();
            districtId = traffickBrokersModel.getRegisteredCountyID();
            province = traffickBrokersModel.getProvinceName();
            city = traffickBrokersModel.getCityName();
            district = traffickBrokersModel.getCountyName();
            town = traffickBrokersModel.getTownName();
            townId = traffickBrokersModel.getRegisteredTownID();
            // Asks for the village list under townId, which decides whether the village is typed
            // in or picked from a list.
            GetRegionVillage(townId);
            // This branch shows province, city and district without the town; the other branch
            // appends the town as well.
            etRegisterThreeZcdz.setText(province + city + district);
            etSfzThreeVillage.setText(traffickBrokersModel.getRegisteredVillage());
            // AnimalType and AnimalTypeName are parallel comma lists, matched by position. For
            // example, ids "2,5" with names "A,B" add CommonBean("A",2) and CommonBean("B",5). An
            // empty value or "0" leaves the grid empty.
            if (!TextUtils.isEmpty(traffickBrokersModel.getAnimalType()) && !traffickBrokersModel.getAnimalType().equals("0")) {
                List<String> IdList = Arrays.asList(traffickBrokersModel.getAnimalType().split(","));
                List<String> NameList = Arrays.asList(traffickBrokersModel.getAnimalTypeName().split(","));
                for (int i = 0; i < IdList.size(); i++) {
                    list.add(new CommonBean(NameList.get(i), Integer.parseInt(IdList.get(i))));
                }
                adapter.notifyDataSetChanged();
                // The cast requires the RecyclerView's parent to be a LinearLayout. With scrolling
                // disabled, the grid needs WRAP_CONTENT height to show every row.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 控件的高强制设置为WRAP_CONTENT
                mRecyclerView.setLayoutParams(linearParams);
            }
        } else {
            // Every objType other than 30 takes this branch and shows the layout that reads
            // farmsModel.
            llThreeCll.setVisibility(View.VISIBLE);
            tvRegisterCllTip.setVisibility(View.VISIBLE);
            llThreeAnimalFy.setVisibility(View.GONE);
            llThreeCllAnimal.setVisibility(View.VISIBLE);
            llThreeAddress.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(farmsModel.getIDCardNum())) {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(viewSFZ);
                tvRegisterTwoCardType.setText(cardList.get(0));
                CertificateType = 0;
                viewHolderSFZ.etSfzCardName.setText(farmsModel.getObjName());
                viewHolderSFZ.etSfzCardNumber.setText(farmsModel.getIDCardNum());
                viewHolderSFZ.etSfzCardAddress.setText(farmsModel.getHomeAddress());
                viewHolderSFZ.etSfzCardQfjg.setText(farmsModel.getIssuingAuthority());
                viewHolderSFZ.etSfzCardTimeStart.setText(farmsModel.getEffectiveStartDate().split("T")[0]);
                viewHolderSFZ.etSfzCardTimeEnd.setText(farmsModel.getEffectiveEndDate().split("T")[0]);
                path_font = farmsModel.getIDCardHead();
                path_back = farmsModel.getIDCardEmblem();
                Glide.with(PersonActivity.this).load(path_font.startsWith("http") ? path_font : AppConst.getInstance().getDEFAULTURL_AQ() + path_font)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderSFZ.ivSfzFont);
                Glide.with(PersonActivity.this).load(path_back.startsWith("http") ? path_back : AppConst.getInstance().getDEFAULTURL_AQ() + path_back)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderSFZ.ivSfzBack);

            } else {
                relRegisterTwo.removeAllViews();
                relRegisterTwo.addView(viewYYZZ);
                tvRegisterTwoCardType.setText(cardList.get(1));
                CertificateType = 1;
                viewHolderYYZZ.etYyzzCardName.setText(farmsModel.getObjName());
                viewHolderYYZZ.etYyzzCardNumber.setText(farmsModel.getLicenseNum());
                viewHolderYYZZ.etYyzzCardPhone.setText(farmsModel.getPrincipalTel());
                viewHolderYYZZ.etYyzzCardFzr.setText(farmsModel.getPrincipal());
                viewHolderYYZZ.etYyzzCardAddress.setText(farmsModel.getHomeAddress());
                path_yyzz = farmsModel.getLicensePhoto();
                Glide.with(PersonActivity.this).load(path_yyzz.startsWith("http") ? path_yyzz : AppConst.getInstance().getDEFAULTURL_AQ() + path_yyzz)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(viewHolderYYZZ.ivYyzz);
            }
            provinceId = farmsModel.getRegisteredProvinceID();
            cityId = farmsModel.getRegisteredCityID();
            districtId = farmsModel.getRegisteredCountyID();
            province = farmsModel.getProvinceName();
            city = farmsModel.getCityName();
            district = farmsModel.getCountyName();
            town = farmsModel.getTownName();
            townId = farmsModel.getRegisteredTownID();
            GetRegionVillage(townId);
            // The single animal id comes from the model, so an unchanged record passes the
            // animalType check in postData.
            animalType = farmsModel.getAnimalType();
            etRegisterThreeZcdz.setText(province + city + district + town);
            etSfzThreeAddress.setText(farmsModel.getRegisteredAddress());
            // Appending "" turns the numeric inventory into text; postData parses it back with
            // Integer.parseInt.
            etSfzThree.setText(farmsModel.getActualInventory() + "");
            etSfzThreeAnimal.setText(farmsModel.getAnimalTypeName());
            etSfzThreeVillage.setText(farmsModel.getRegisteredVillage());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> {
            finish();
        });

        toolbarRight.setOnClickListener(v -> {
            // The button's own label acts as the mode flag. "编辑" switches to edit mode and
            // relabels the button "保存", and any later tap calls postData. If validation or the
            // upload fails, the screen stays in edit mode, so the user can fix the input and tap
            // again.
            if (toolbarRight.getText().toString().equals("编辑")) {
                setEditTextEnable(true);
                toolbarRight.setText("保存");
            } else {
                postData();
            }

        });

        tvSfzThreeVillage.setOnClickListener(v -> {
            // Offers the villages loaded by GetRegionVillage. The choice is written into both the
            // selector text and etSfzThreeVillage, and postData reads etSfzThreeVillage.
            PopUtils.getmInstance().showArrayPopWindow(PersonActivity.this, tvSfzThreeVillage, villageList, (parent, view, position, id) -> {
                tvSfzThreeVillage.setText(villageList.get(position));
                etSfzThreeVillage.setText(villageList.get(position));
                PopUtils.getmInstance().closePopupWindow();
            });
        });


        //证件类型选择
        tvRegisterTwoCardType.setOnClickListener(v -> {
            // Swaps the attached certificate layout to match the popup position. CertificateType
            // is set to that position, which changes which fields postData validates and copies.
            PopUtils.getmInstance().showArrayPopWindow(PersonActivity.this, tvRegisterTwoCardType, cardList, (parent, view, position, id) -> {
                relRegisterTwo.removeAllViews();
                CertificateType = position;
                tvRegisterTwoCardType.setText(cardList.get(position));
                if (position == 0) {
                    relRegisterTwo.addView(viewSFZ);
                } else {
                    relRegisterTwo.addView(viewYYZZ);
                }
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        //选择身份证正面
        viewHolderSFZ.ivSfzFont.setOnClickListener(v -> {
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            // The file name is fixed for each side, so a new capture replaces the previous file at
            // the same path.
            file_front = FileUtils.createFileNew(UIUtils.getContext(), "IdCard", "IdCard1" + ".jpg");
            intent.putExtra("outputFilePath", file_front.getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            // The contentType extra is checked again in onActivityResult before the preview and
            // ID-card recognition run.
            startActivityForResult(intent, requestCode1);
        });

        //选择身份证反面
        viewHolderSFZ.ivSfzBack.setOnClickListener(v -> {
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            file_back = FileUtils.createFileNew(UIUtils.getContext(), "IdCard", "IdCard2" + ".jpg");
            intent.putExtra("outputFilePath", file_back.getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, requestCode2);
        });

        //选择日期  身份证有效期开始日期
        viewHolderSFZ.etSfzCardTimeStart.setOnClickListener(v -> new DatePickerDialog(PersonActivity.this, mdateListenerstart, yearStart, monthStart - 1, dayStart).show());

        //选择日期  身份证有效期结束日期
        viewHolderSFZ.etSfzCardTimeEnd.setOnClickListener(v -> new DatePickerDialog(PersonActivity.this, mdateListenerend, yearEnd, monthEnd - 1, dayEnd).show());

        // The licence photo uses contentType "general" and requestCode3. onActivityResult matches
        // that type before running licence recognition.
        viewHolderYYZZ.ivYyzz.setOnClickListener(v -> {
            //营业执照拍照
            Intent intent = new Intent(PersonActivity.this, CameraActivity.class);
            file_yyzz = FileUtils.createFileNew(UIUtils.getContext(), "IdCard", "IdCard3" + ".jpg");
            intent.putExtra("outputFilePath", file_yyzz.getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, requestCode3);
        });

        //经营固定场所动物大类选择
        etSfzThreeAnimal.setOnClickListener(view -> {
            // The lambda's String parameter named animalType hides the int field, so
            // this.animalType is needed to store the chosen id.
            PopUtils.getmInstance().showAnimalPopWindow(PersonActivity.this, 1, etSfzThreeAnimal, false, "", "", "", 0, 0, 0, (pop, animalType, kind, animal, animalTypeId, kindId, animalId) -> {
                etSfzThreeAnimal.setText(animalType);
                this.animalType = animalTypeId;
                PopUtils.getmInstance().closePopupWindow();
            });
        });

        //添加经营车辆动物大类选择
        tvAddAnimal.setOnClickListener(v -> {
            PopUtils.getmInstance().showAnimalPopWindow(PersonActivity.this, 1, llThreeAnimalFy, false, "", "", "", 0, 0, 0, (pop, animalType, kind, animal, animalTypeId, kindId, animalId) -> {
                // An id of 0 is refused and the popup is left open so the user can choose again.
                if (animalTypeId == 0) {
                    UIUtils.showToast("请选择二级动物");
                    return;
                }
                // Entries are unique by id. Picking an id that is already in the list closes the
                // popup without adding a duplicate.
                for (CommonBean bean : list) {
                    if (bean.getId() == animalTypeId) {
                        UIUtils.showToast("已添加该动物");
                        PopUtils.getmInstance().closePopupWindow();
                        return;
                    }
                }
                CommonBean bean = new CommonBean(animalType, animalTypeId);
                list.add(bean);
                // The grid's height is reset to WRAP_CONTENT after each addition, because
                // scrolling is disabled and new rows would otherwise not be visible.
                adapter.notifyDataSetChanged();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 控件的高强制设置为WRAP_CONTENT
                mRecyclerView.setLayoutParams(linearParams);
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        //adapter中TextView的点击监听
        adapter.setOnItemDeleteListener((view, position) -> {
            // Removes the entry first, then notifies. notifyItemRangeChanged rebinds the rows
            // after the removed one, so their stored positions point at the right entries when the
            // next delete is tapped.
            list.remove(position);
            adapter.notifyItemRemoved(position);//刷新被删除的地方
            adapter.notifyItemRangeChanged(position, list.size() - position);

        });

    }


    /**
     * Validates the form in a fixed order and stops at the first problem, showing a toast or an
     * error on that field. It then copies the form into every non-null model and starts the photo
     * upload chain. Nothing is sent unless every check passes.
     */
    private void postData() {
        // With CertificateType 0, both ID-card photos and every ID-card text field are required;
        // otherwise the licence photo and the licence fields are required.
        if (CertificateType == 0) {
            if (TextUtils.isEmpty(path_font)) {
                UIUtils.showToast(getString(R.string.input_sfz_font));
                return;
            }
            if (TextUtils.isEmpty(path_back)) {
                UIUtils.showToast(getString(R.string.input_sfz_back));
                return;
            }

            if (TextUtils.isEmpty(viewHolderSFZ.etSfzCardName.getText().toString())) {
                viewHolderSFZ.etSfzCardName.requestFocus();
                viewHolderSFZ.etSfzCardName.setError(getString(R.string.input_sfz_name));
                return;
            }

            if (TextUtils.isEmpty(viewHolderSFZ.etSfzCardNumber.getText().toString())) {
                viewHolderSFZ.etSfzCardNumber.requestFocus();
                viewHolderSFZ.etSfzCardNumber.setError(getString(R.string.input_sfz_number));
                return;
            }

            if (TextUtils.isEmpty(viewHolderSFZ.etSfzCardAddress.getText().toString())) {
                viewHolderSFZ.etSfzCardAddress.requestFocus();
                viewHolderSFZ.etSfzCardAddress.setError(getString(R.string.input_sfz_address));

                return;
            }

            if (TextUtils.isEmpty(viewHolderSFZ.etSfzCardQfjg.getText().toString())) {
                viewHolderSFZ.etSfzCardQfjg.requestFocus();
                viewHolderSFZ.etSfzCardQfjg.setError(getString(R.string.input_sfz_qfjg));

                return;
            }

            // The two validity dates share a single toast, so an empty start or end date gives the
            // same message.
            if (TextUtils.isEmpty(viewHolderSFZ.etSfzCardTimeStart.getText().toString()) || TextUtils.isEmpty(viewHolderSFZ.etSfzCardTimeEnd.getText().toString())) {
                UIUtils.showToast(getString(R.string.input_sfz_time));
                return;
            }

        } else {
            if (TextUtils.isEmpty(path_yyzz)) {
                UIUtils.showToast(getString(R.string.input_yyzz));
                return;
            }

            if (TextUtils.isEmpty(viewHolderYYZZ.etYyzzCardName.getText().toString())) {
                viewHolderYYZZ.etYyzzCardName.requestFocus();
                viewHolderYYZZ.etYyzzCardName.setError(getString(R.string.input_yyzz_name));
                return;
            }

            if (TextUtils.isEmpty(viewHolderYYZZ.etYyzzCardNumber.getText().toString())) {
                viewHolderYYZZ.etYyzzCardNumber.requestFocus();
                viewHolderYYZZ.etYyzzCardNumber.setError(getString(R.string.input_yyzz_number));
                return;
            }


            if (TextUtils.isEmpty(viewHolderYYZZ.etYyzzCardFzr.getText().toString())) {
                viewHolderYYZZ.etYyzzCardFzr.requestFocus();
                viewHolderYYZZ.etYyzzCardFzr.setError(getString(R.string.input_yyzz_fzr));

                return;
            }

            if (TextUtils.isEmpty(viewHolderYYZZ.etYyzzCardPhone.getText().toString())) {
                viewHolderYYZZ.etYyzzCardPhone.requestFocus();
                viewHolderYYZZ.etYyzzCardPhone.setError(getString(R.string.input_yyzz_phone));

                return;
            }

            if (TextUtils.isEmpty(viewHolderYYZZ.etYyzzCardAddress.getText().toString())) {
                viewHolderYYZZ.etYyzzCardAddress.requestFocus();
                viewHolderYYZZ.etYyzzCardAddress.setError(getString(R.string.input_yyzz_address));
                return;
            }

        }
        List<Integer> list1 = new ArrayList<>();
        String animalId = "";
        int count = list.size();
        if (count > 0) {
            for (CommonBean bean : list) {
                list1.add(bean.getId());
            }
            // Turns the list's ids into a comma list without spaces. For example, ids 3 and 7 give
            // "[3, 7]" from toString and "3,7" after the replacements. An empty list leaves
            // animalId as "".
            animalId = list1.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        // Every objType but 30 (the farm layout, as in setDataToView) needs a town, a single animal
        // type, an inventory count and a detail address. 30 needs a county and at least one entry
        // in the animal list instead.
        if (objType != 30) {
            if (townId == 0) {
                UIUtils.showToast("请选择注册地址");
                return;
            }
            if (animalType == 0) {
                UIUtils.showToast("请选择动物种类");
                return;
            }
            if (TextUtils.isEmpty(etSfzThree.getText().toString())) {
                UIUtils.showToast("请输入存栏量");
                return;
            }
            if (TextUtils.isEmpty(etSfzThreeAddress.getText().toString())) {
                UIUtils.showToast("请输入详细地址");
                return;
            }


        } else {
            if (districtId == 0) {
                UIUtils.showToast("请选择注册地址");
                return;
            }

            if (TextUtils.isEmpty(animalId)) {
                UIUtils.showToast("请选择动物种类");
                return;
            }

        }
        // Required in both branches. Its text comes from typing or from the village popup,
        // depending on which village row GetRegionVillage made visible.
        if (TextUtils.isEmpty(etSfzThreeVillage.getText().toString())) {
            UIUtils.showToast("请填写行政村");
            return;
        }

        // Only the fields of the current certificate type are overwritten, so the other type's
        // values stay as they were loaded.
        if (traffickBrokersModel != null) {
            if (CertificateType == 0) {
                traffickBrokersModel.setObjName(viewHolderSFZ.etSfzCardName.getText().toString());
                traffickBrokersModel.setIDCardNum(viewHolderSFZ.etSfzCardNumber.getText().toString());
                traffickBrokersModel.setHomeAddress(viewHolderSFZ.etSfzCardAddress.getText().toString());
                traffickBrokersModel.setIssuingAuthority(viewHolderSFZ.etSfzCardQfjg.getText().toString());
                traffickBrokersModel.setEffectiveStartDate(viewHolderSFZ.etSfzCardTimeStart.getText().toString());
                traffickBrokersModel.setEffectiveEndDate(viewHolderSFZ.etSfzCardTimeEnd.getText().toString());
            } else {
                traffickBrokersModel.setObjName(viewHolderYYZZ.etYyzzCardName.getText().toString());
                traffickBrokersModel.setLicenseNum(viewHolderYYZZ.etYyzzCardNumber.getText().toString());
                traffickBrokersModel.setPrincipalTel(viewHolderYYZZ.etYyzzCardPhone.getText().toString());
                traffickBrokersModel.setPrincipal(viewHolderYYZZ.etYyzzCardFzr.getText().toString());
                traffickBrokersModel.setHomeAddress(viewHolderYYZZ.etYyzzCardAddress.getText().toString());
            }
            // The broker model stores the comma list in animalType, while the farm model below
            // stores the single int id.
            traffickBrokersModel.setAnimalType(animalId);
            traffickBrokersModel.setRegisteredProvinceID(provinceId);
            traffickBrokersModel.setRegisteredCityID(cityId);
            traffickBrokersModel.setRegisteredCountyID(districtId);
            traffickBrokersModel.setRegisteredVillage(etSfzThreeVillage.getText().toString());
        }
        if (farmsModel != null) {
            if (CertificateType == 0) {
                farmsModel.setObjName(viewHolderSFZ.etSfzCardName.getText().toString());
                farmsModel.setIDCardNum(viewHolderSFZ.etSfzCardNumber.getText().toString());
                farmsModel.setHomeAddress(viewHolderSFZ.etSfzCardAddress.getText().toString());
                farmsModel.setIssuingAuthority(viewHolderSFZ.etSfzCardQfjg.getText().toString());
                farmsModel.setEffectiveStartDate(viewHolderSFZ.etSfzCardTimeStart.getText().toString());
                farmsModel.setEffectiveEndDate(viewHolderSFZ.etSfzCardTimeEnd.getText().toString());
            } else {
                farmsModel.setObjName(viewHolderYYZZ.etYyzzCardName.getText().toString());
                farmsModel.setLicenseNum(viewHolderYYZZ.etYyzzCardNumber.getText().toString());
                farmsModel.setPrincipalTel(viewHolderYYZZ.etYyzzCardPhone.getText().toString());
                farmsModel.setPrincipal(viewHolderYYZZ.etYyzzCardFzr.getText().toString());
                farmsModel.setHomeAddress(viewHolderYYZZ.etYyzzCardAddress.getText().toString());
            }
            farmsModel.setAnimalType(animalType);
            farmsModel.setRegisteredProvinceID(provinceId);
            farmsModel.setRegisteredCityID(cityId);
            farmsModel.setRegisteredCountyID(districtId);
            farmsModel.setRegisteredTownID(townId);
            farmsModel.setRegisteredVillage(etSfzThreeVillage.getText().toString());
            // Parses the inventory text; the objType check above guarantees it is non-empty only
            // when objType is not 30.
            farmsModel.setActualInventory(Integer.parseInt(etSfzThree.getText().toString()));
            farmsModel.setRegisteredAddress(etSfzThreeAddress.getText().toString());
        }
        // This dialog stays up through the whole upload chain. It is dismissed by an upload
        // failure or by the reply to upload.
        showProgressDialog("数据上传中..");
        uploadPhoto();

    }

    /**
     * Loads the villages under the given town id into villageList. A non-empty list shows the
     * picker row and hides the free-text row; an empty or null list does the reverse. A failed
     * reply only shows its message and leaves villageList and both rows as they were.
     */
    private void GetRegionVillage(int id) {
        showProgressDialog(this);
        ApiRetrofit.getInstance().GetRegionVillage(getRequestPublic(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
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
                        // A new Gson is built here instead of using mGson; either one parses the
                        // same JSON.
                        GetRegionVillageResult result = new Gson().fromJson(rp.getEncryptionJson(), GetRegionVillageResult.class);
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


    /**
     * Starts the upload chain for the current certificate type. A path containing "/storage" is
     * treated as a local capture that must be uploaded; any other path is kept as it is. For
     * example, a new front photo with the stored back photo runs upLoadFile(front, 0), whose
     * success then calls upload directly.
     */
    private void uploadPhoto() {

        if (CertificateType == 0) {
            // If the front photo is not a local file, the chain goes straight to the back photo,
            // or straight to upload when neither is local.
            if (path_font.contains("/storage")) {
                upLoadFile(path_font, 0);
            } else {
                if (path_back.contains("/storage")) {
                    upLoadFile(path_back, 1);
                } else {
                    upload();
                }
            }
        }
        if (CertificateType == 1) {
            if (path_yyzz.contains("/storage")) {
                upLoadFile(path_yyzz, 2);
            } else {
                upload();
            }
        }
    }


    /**
     * Uploads one local image. On success it stores the returned URL in the model chosen by
     * objType and moves to the next step: type 0 goes on to the back photo, and types 1 and 2 go
     * to upload. Any failure, or an empty URL, ends the chain with a toast and closes the dialog.
     */
    void upLoadFile(String path, int type) {

        //上传图片
        String randomHour = RandomNumberActivity.hour();
        String randomNumber = RandomNumberActivity.uuidRandomNumber();
        String time = RandomNumberActivity.date();
        // The upload key is the first RandomNumberActivity value, then "/ObjImage/", then the
        // loginName intent extra, then the other two random values joined, then ".jpg".
        String key = time + "/ObjImage/" + getIntent().getStringExtra("loginName") + "/" + randomHour + randomNumber + ".jpg";
        UploadImageUtils.getInstance().upLoad(path.trim(), key, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String qiniuUrl) {
                if (!TextUtils.isEmpty(qiniuUrl)) {
                    Log.i(TAG, qiniuUrl);
                    // Type 0 is the ID-card front. Because it can be followed by a local back
                    // photo, the back path is checked again here before submitting.
                    if (type == 0) {
                        IDCardHead = qiniuUrl;
                        if (objType == 30) {
                            traffickBrokersModel.setIDCardHead(IDCardHead);
                        } else {
                            farmsModel.setIDCardHead(IDCardHead);

                        }

                        if (path_back.contains("/storage")) {
                            upLoadFile(path_back, 1);
                        } else {
                            upload();
                        }

                    } else if (type == 1) {
                        IDCardEmblem = qiniuUrl;
                        if (objType == 30) {
                            traffickBrokersModel.setIDCardEmblem(IDCardEmblem);
                        } else {
                            farmsModel.setIDCardEmblem(IDCardEmblem);

                        }
                        upload();

                    } else {
                        // Any type other than 0 or 1 is treated as the licence photo; uploadPhoto
                        // passes 2.
                        LicensePhoto = qiniuUrl;
                        if (objType == 30) {
                            traffickBrokersModel.setLicensePhoto(LicensePhoto);
                        } else {
                            farmsModel.setLicensePhoto(LicensePhoto);

                        }
                        upload();

                    }

                } else {
                    // A success with an empty URL is handled like a failure; the record is not
                    // submitted.
                    UIUtils.showToast("图片上传失败");
                    dismissProgressDialog();
                }


            }

            @Override
            public void onFailed(String messages) {
                UIUtils.showToast("图片上传失败" + messages);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Sends objType, the ssoId extra and both models in a single update request. Only a successful
     * result closes the screen. An error keeps the screen and its edits so the user can try again.
     */
    void upload() {

        RequestUpdateObjectInfo requestUpdateObjectInfo = new RequestUpdateObjectInfo(objType, getIntent().getIntExtra("ssoId", 0), farmsModel, traffickBrokersModel);

        ApiRetrofit.getInstance().UpdateObjInfo(getRequestPublic(requestUpdateObjectInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast("提交个人信息失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        Log.i(TAG, rp.getEncryptionJson());
                        RegisterResult regResult = mGson.fromJson(rp.getEncryptionJson(), RegisterResult.class);
                        // The progress dialog from postData is dismissed on both the success and
                        // the failure path.
                        if (regResult.isIsSuccess()) {
                            dismissProgressDialog();
                            UIUtils.showToast("修改成功");
                            finish();
                        } else {
                            dismissProgressDialog();
                            UIUtils.showToast(regResult.getMessage());
                        }

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCode1 && resultCode == RESULT_OK) {
            //获取类型
            String type = data.getStringExtra("contentType");

            if (file_front != null) {
                // Setting the path to the local file makes uploadPhoto upload this photo on the
                // next save.
                path_font = file_front.getAbsolutePath();
                //通知媒体库扫描新拍的图片
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_font)));
            }
            // The preview and recognition run only when CameraActivity returns the matching
            // contentType.
            if (!TextUtils.isEmpty(type)) {
                if ("IDCardFront".equals(type)) {
                    Glide.with(PersonActivity.this).load(path_font)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderSFZ.ivSfzFont);
                    recIDCard("front", path_font);

                }
            }

        } else if (requestCode == requestCode2 && resultCode == RESULT_OK) {
            //身份证反面拍照
            if (file_back != null) {
                path_back = file_back.getAbsolutePath();
                //通知媒体库扫描新拍的图片
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_back)));
            }
            String type = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(type)) {
                if ("IDCardBack".equals(type)) {
                    Glide.with(PersonActivity.this).load(path_back)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderSFZ.ivSfzBack);
                    recIDCard("back", path_back);

                }

            }
        } else if (requestCode == requestCode3 && resultCode == RESULT_OK) {
            //营业执照拍照选择
            if (file_yyzz != null) {
                path_yyzz = file_yyzz.getAbsolutePath();
                //通知媒体库扫描新拍的图片
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_yyzz)));
            }
            String number = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(number)) {
                // file_yyzz must be non-null here, because recognition reads its absolute path.
                if ("general".equals(number) && file_yyzz != null) {
                    Glide.with(PersonActivity.this).load(path_yyzz)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(viewHolderYYZZ.ivYyzz);
                    // Fills only the licence name and number fields; the other licence fields are
                    // left as they are.
                    RecognizeService.recBusinessLicense(PersonActivity.this, file_yyzz.getAbsolutePath(), new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.i(TAG, result);
                            try {
                                YYZZBean bean = new Gson().fromJson(result, YYZZBean.class);
                                // A recognized value of "无" is shown as an empty field. A parse
                                // error or a missing field in the result is caught below and shown
                                // as a toast.
                                viewHolderYYZZ.etYyzzCardName.setText(bean.getWords_result().get单位名称().getWords().equals("无") ? "" : bean.getWords_result().get单位名称().getWords());
                                viewHolderYYZZ.etYyzzCardNumber.setText(bean.getWords_result().get证件编号().getWords().equals("无") ? "" : bean.getWords_result().get证件编号().getWords());
                            } catch (Exception e) {
                                UIUtils.showToast("统一社会信用代码识别失败");
                            }


                        }


                    });
                }
            }

        }

    }


    /**
     * 身份证识别
     *
     * @param idCardSide 身份证正反面 front / back
     * @param filePath   身份证照片路径
     */
    private void recIDCard(final String idCardSide, String filePath) {
        // The dialog is dismissed on every exit path below: a missing file, a result, an error, or
        // an unavailable OCR instance.
        showProgressDialog(PersonActivity.this, "身份证识别中..");
        File file = new File(filePath);
        // If the capture file does not exist, recognition is skipped and the fields keep their
        // current text.
        if (!file.exists()) {
            dismissProgressDialog();
            return;
        }
        IDCardParams param = new IDCardParams();
        // Direction detection is turned on and an image quality of 20 is passed to the SDK along
        // with the file.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // A null instance means recognition is unavailable; the user gets a long toast and the
        // fields stay as they were.
        OCR instance = OCR.getInstance(PersonActivity.this);
        if (instance != null) {
            instance.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    dismissProgressDialog();
                    if (result != null) {
                        LogUtils.i(TAG, "result: " + result.toString());
                        // The front side fills the ID number, name and address. The back side
                        // fills the validity dates, formatted by TimeUtils.formatDate, and the
                        // issuing authority. Any value the result leaves empty does not overwrite
                        // the field.
                        if (idCardSide.equals("front")) {
                            if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                                String vertify = result.getIdNumber().toString();
                                viewHolderSFZ.etSfzCardNumber.setText(vertify);
                            }

                            if (result.getName() != null && result.getName().toString().length() > 0) {
                                viewHolderSFZ.etSfzCardName.setText(result.getName().toString());
                            }

                            if (result.getAddress() != null && result.getAddress().toString().length() > 0) {
                                viewHolderSFZ.etSfzCardAddress.setText(result.getAddress().toString());
                            }

                        } else {

                            if (result.getSignDate() != null && result.getSignDate().toString().length() > 0) {
                                viewHolderSFZ.etSfzCardTimeStart.setText(TimeUtils.formatDate(result.getSignDate().toString()));
                            }
                            if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0) {
                                viewHolderSFZ.etSfzCardTimeEnd.setText(TimeUtils.formatDate(result.getExpiryDate().toString()));
                            }
                            if (result.getIssueAuthority() != null && result.getIssueAuthority().toString().length() > 0) {
                                viewHolderSFZ.etSfzCardQfjg.setText(result.getIssueAuthority().toString());
                            }

                        }

                    } else {
                        UIUtils.showToast("识别失败，请重新扫描");
                    }

                }

                @Override
                public void onError(OCRError error) {
                    dismissProgressDialog();
                    LogUtils.i(TAG, "onError: " + error.getMessage());
                    UIUtils.showToast("识别失败，请重新扫描");
                }
            });
        } else {
            dismissProgressDialog();
            Toast.makeText(PersonActivity.this, "身份证识别失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 获取年月日
     *
     * @param year  年
     * @param month 月(从0开始)
     * @param day   日
     */
    public void displayStart(int year, int month, int day) {
        yearStart = year;
        monthStart = month + 1;
        dayStart = day;
        // Shows the date as year.month.day with no zero padding, using the 1-based month. For
        // example, a picked month index of 4 is stored and shown as 5.
        viewHolderSFZ.etSfzCardTimeStart.setText(new StringBuffer().append(year).append(".").append(month + 1).append(".").append(day));
    }

    /**
     * Same as displayStart, but for the end date of the validity period.
     */
    public void displayEnd(int year, int month, int day) {
        yearEnd = year;
        monthEnd = month + 1;
        dayEnd = day;
        viewHolderSFZ.etSfzCardTimeEnd.setText(new StringBuffer().append(year).append(".").append(month + 1).append(".").append(day));
    }


    /**
     * The animal entries behind the grid, shared with the adapter. It is filled from the record
     * when objType is 30 or by tvAddAnimal, and emptied by the delete listener. postData joins its
     * ids into a comma list.
     */
    private List<CommonBean> list = new ArrayList<>();
    private AnimalChoiceAdapter adapter;
    /**
     * These start with fixed values and are overwritten from the record in setDataToView. The ids
     * are checked in postData and written back into the model.
     */
    private int provinceId = 40, cityId, districtId, townId; //注册地址ID
    private String province = "河北省", city = "", district = "", town = ""; //注册地址  省  市  县  镇
    private List<GetRegionResult.MyJsonModelBean.MyModelBean> shjgList = new ArrayList<>();
    /**
     * Filled by GetRegionVillage and read by the village popup; it starts empty, so the popup has
     * nothing to offer until a reply arrives.
     */
    private List<String> villageList = new ArrayList<>();

    @Override
    public void onLoadSuccess(ResultPublic result) {
        dismissProgressDialog();
        LogUtils.i(TAG, result.getEncryptionJson());

    }

    @Override
    public void onLoadFail(String showMsg) {
        dismissProgressDialog();
        UIUtils.showToast(showMsg);
    }
}
