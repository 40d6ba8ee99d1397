/*
 * Looks up animal quarantine certificates by number, shows one, and submits it as received. A
 * certificate comes either from the Parcelable intent extra "animalb", which is shown at once, or
 * from a server search. Search results are filtered into searchList, listed by the inner adapter,
 * and opened by a tap or automatically when only one matches. setDataToView copies the bean into
 * the bound views and into the id and region fields, viewStatChange locks or unlocks those views,
 * and checkClassInfo reads them back into the same bean before modify or receive posts it. The
 * search bar, empty notice, list header, detail scroll view and records button change visibility
 * together whenever the screen switches between search mode and detail mode.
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
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.request.AnimalBQCRequest;
import com.sl.animalquarantine.bean.request.QCReceiveModel;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.PopupWindowUtils;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动物B证扫描收证界面
 */
public class AnimalBActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_QRcode)
    ImageView ivQRcode;
    @BindView(R.id.et_search_code)
    ClearEditText etSearchCode;
    @BindView(R.id.tv_search_code)
    TextView tvSearchCode;
    @BindView(R.id.al_search_all)
    AutoLinearLayout alSearchAll;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.title_list)
    LinearLayout titleList;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    @BindView(R.id.bt_receive)
    Button btReceive;

    //查询到的数据
    List<AnimalBBean> searchList = new ArrayList<>();
    /**
     * Certificate currently shown. It is set from the intent extra in initView or from searchList
     * on selection. checkClassInfo writes the form back into this same object before it is sent,
     * so it must be non-null by the time the receive button is handled.
     */
    private AnimalBBean bean;
    //定义标识：true表示新增数据（可编辑），false表示编辑修改或者是显示
    private boolean newAnimalBclass;

    //以下为动物B类数据定义
    @BindView(R.id.tv_item_record_ear)
    TextView tvItemAnimalName;
    @BindView(R.id.et_class_code)
    TextView etClassCode;//检疫合格证号
    @BindView(R.id.et_class_gfsy)
    TextView etClassGfsy;//官方兽医
    @BindView(R.id.et_animal_b_hz)
    TextView etAnimaltHZ;//货主
    @BindView(R.id.ed_animal_b_hz_phone)
    TextView etAnimalHZPhone;//货主电话
    @BindView(R.id.tv_animal_b_dwzl)
    TextView tvAnimalDWZL;//动物种类
    @BindView(R.id.et_animal_b_number)
    TextView etAnimalNumber;//动物数量
    @BindView(R.id.tv_animal_b_unit)
    TextView tvAnimalUnit;//单位
    @BindView(R.id.tv_animal_b_used)
    TextView tvAnimalUsed;//用途
    @BindView(R.id.tv_animal_b_productive)
    TextView tvAnimalive;//启运地点地址
    @BindView(R.id.et_animal_b_proadd)
    TextView etAnimaliveAdd;//启运单位名称
    @BindView(R.id.tv_animal_b_protype)
    TextView tvAnimaliveType;//启运地点类型
    @BindView(R.id.tv_animal_b_productive_detail)
    TextView tvAnimalBProductiveDetail;//启运详细地址
    @BindView(R.id.tv_address_b_productive)
    TextView tvAddresse;//到达地点
    @BindView(R.id.et_address_b_proadd)
    TextView etAddresseAdd;//到达点名称
    @BindView(R.id.tv_address_b_protype)
    TextView tvAddresseType;//到达地点类型
    @BindView(R.id.tv_address_b_productive_detail)
    TextView tvAddressBProductiveDetail;//到达详细地址
    @BindView(R.id.tv_animal_b_car)
    TextView tvCar;//车牌号
    @BindView(R.id.et_animal_a_er_code)
    TextView etAnimalErCode;//耳标号
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;//签发时间
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;//到达时间

    //以下是需要保存的数据
    private int AnimalSecondType;//动物二级品类编号
    private String AnimalSecondName;//动物二级品类品名
    private int AnimalOneType;//动物一级品类编号
    private String AnimalOneName;//动物一级品类品名
    private int UnitType;//单位编号
    private int EffectType;//畜禽用途编号
    /**
     * Region names and ids for the start and end addresses. They default to "" and 0, are loaded
     * from the bean in setDataToView, and are copied back unchanged in checkClassInfo. Nothing on
     * this screen edits them in between.
     */
    private String provinceBegin = "";      //发货地址
    private String cityBegin = "";
    private String districtBegin = "";
    private String townRegionBegin = "";
    private int provinceIdBegin = 0;
    private int cityIdBegin = 0;
    private int districtIdBegin = 0;
    private int townRegionIdBegin = 0;
    private int BeginPlaceTypeID;//启运类型ID
    private String provinceEnd = "";    //到达地址
    private String cityEnd = "";
    private String districtEnd = "";
    private int provinceIdEnd = 0;
    private int cityIdEnd = 0;
    private int districtIdEnd = 0;
    private int EndPlaceTypeID;//终点地址类型ID

    /**
     * Written by the location callback in initView. Because the error callback does nothing, they
     * keep their default 0.0 when no fix arrives.
     */
    private double lat;
    private double lon;

    /**
     * Hands a date chosen in a DatePickerDialog to displayStart. The picker's month argument is
     * 0-based.
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (picker, year, month, dayOfMonth) -> displayStart(year, month, dayOfMonth);
    /**
     * Seeded from the current clock in initView. hourStart and mintedStart later supply the time
     * part of the issue date built in checkClassInfo, and yearStart, monthStart and dayStart are
     * overwritten by displayStart.
     */
    private int yearStart;
    private int monthStart;
    private int dayStart;
    private int hourStart;
    private int mintedStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves every BindView field from the activity's current content view, so
        // those fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_animal_b;
    }

    @Override
    public void initView() {
        super.initView();
        // On the first successful fix the coordinates are stored and location updates are stopped,
        // so only that first fix is kept.
        LocationUtil.requestLocation(this, LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse(double lat, double lon) {
                AnimalBActivity.this.lat = lat;
                AnimalBActivity.this.lon = lon;
                LocationUtil.stopLocation();
            }

            @Override
            public void onErrorResponse(String errMsg, int errCode) {
            }
        });
        toolbarTitle.setText("检疫合格证明");
        tvItemAnimalName.setText("动物种类");
        //获取当前时间
        Calendar ca = Calendar.getInstance();    //加载日历
        yearStart = ca.get(Calendar.YEAR);    //年
        // Calendar.MONTH is 0-based, which is why one is added when the arrival time is printed
        // below.
        monthStart = ca.get(Calendar.MONTH);    //月
        dayStart = ca.get(Calendar.DAY_OF_MONTH); //日
        hourStart = ca.get(Calendar.HOUR_OF_DAY); //小时
        mintedStart = ca.get(Calendar.MINUTE); //分钟
        // No zero padding is applied here: 9 hours and 5 minutes print as "9:5". Both receive and
        // modify later append ":00" to this text as seconds.
        tvArrivedTime.setText(yearStart + "-" + (monthStart + 1) + "-" + dayStart + " " + hourStart + ":" + mintedStart);
        //如果是收证查看已收证的或者是收证进来的，直接把数据显示
        bean = getIntent().getParcelableExtra("animalb");
        if (bean != null) {
            //默认不可编辑
            newAnimalBclass = false;
            setDataToView();
            viewStatChange(newAnimalBclass);
            //如果是收证请求的bean，则单独处理：当bean.getDeclarationID()==0时表示是新增的请求信息，可以进行编辑、其它的默认不可编辑
            if (getIntent().getIntExtra("type", 0) == 1 && bean.getDeclarationID() == 0) {//收证
                newAnimalBclass = true;
                viewStatChange(newAnimalBclass);
            }
            // Detail mode: the search bar, empty notice and list header are hidden, the form's
            // scroll view is shown, and the records button is hidden.
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    private void setDataToView() {
        // Shown text goes through StringUtils.getNotNULLStr. The region name fields further down
        // are stored straight from the bean without it, and only their displayed concatenation is
        // wrapped.
        etClassCode.setText(StringUtils.getNotNULLStr(bean.getCertificatesFactoryNo()));
        etClassGfsy.setText(StringUtils.getNotNULLStr(bean.getVeterinaryName()));
        etAnimaltHZ.setText(StringUtils.getNotNULLStr(bean.getCargoOwner()));
        etAnimalHZPhone.setText(StringUtils.getNotNULLStr(bean.getOwnerTel()));
        // Shows the third-level type name when present and falls back to the second-level name.
        // Only the second-level id and name are kept for saving.
        tvAnimalDWZL.setText(StringUtils.getNotNULLStr(TextUtils.isEmpty(bean.getAnimalThirdTypeName()) ? bean.getAnimalSecondTypeName() : bean.getAnimalThirdTypeName()));
        AnimalSecondType = bean.getAnimalSecondType();
        AnimalSecondName = bean.getAnimalSecondTypeName();
        // The first-level fields mirror the second-level ones. As a result, the fallbacks in
        // checkClassInfo produce the same values unless showInputAnimalDialog has zeroed both ids.
        AnimalOneType = AnimalSecondType;
        AnimalOneName = AnimalSecondName;
        // Removes a trailing ".0" from the double amount: 12.0 becomes "12", 12.5 stays "12.5",
        // and 0 is shown as "0".
        etAnimalNumber.setText(bean.getAmount() == 0 ? "0" : String.valueOf(bean.getAmount()).replaceAll("\\.0$", ""));
        tvAnimalUnit.setText(StringUtils.getNotNULLStr(bean.getAmountUnitTypeName()));
        tvAddressBProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getEndAddress()));
        tvAnimalBProductiveDetail.setText(StringUtils.getNotNULLStr(bean.getBeginAddress()));
        UnitType = bean.getAmountUnitType();
        tvAnimalUsed.setText(StringUtils.getNotNULLStr(bean.getEffectTypeName()));
        EffectType = bean.getEffectType();
        provinceBegin = bean.getBeginProvinceRegionIDName();
        provinceIdBegin = bean.getBeginProvinceRegionID();
        cityBegin = bean.getBeginCityRegionIDName();
        cityIdBegin = bean.getBeginCityRegionID();
        districtBegin = bean.getBeginCountyRegionIDName();
        districtIdBegin = bean.getBeginCountyRegionID();
        townRegionBegin = bean.getBeginTownRegionIDName();
        townRegionIdBegin = bean.getBeginTownRegionID();
        // Province, city and county names are joined with no separator, so "A", "B" and "C"
        // display as "ABC". The town name is stored in townRegionBegin but is not part of this
        // text.
        tvAnimalive.setText(StringUtils.getNotNULLStr(bean.getBeginProvinceRegionIDName()) + StringUtils.getNotNULLStr(bean.getBeginCityRegionIDName()) + StringUtils.getNotNULLStr(bean.getBeginCountyRegionIDName()));
        etAnimaliveAdd.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceName()));
        tvAnimaliveType.setText(StringUtils.getNotNULLStr(bean.getBeginPlaceTypeName()));
        BeginPlaceTypeID = bean.getBeginPlaceType();
        provinceEnd = bean.getEndProvinceRegionIDName();
        provinceIdEnd = bean.getEndProvinceRegionID();
        cityEnd = bean.getEndCityRegionIDName();
        cityIdEnd = bean.getEndCityRegionID();
        districtEnd = bean.getEndCountyRegionIDName();
        districtIdEnd = bean.getEndCountyRegionID();
        tvAddresse.setText(StringUtils.getNotNULLStr(bean.getEndProvinceRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCityRegionIDName()) + StringUtils.getNotNULLStr(bean.getEndCountyRegionIDName()));
        etAddresseAdd.setText(StringUtils.getNotNULLStr(bean.getEndPlaceName()));
        tvAddresseType.setText(StringUtils.getNotNULLStr(bean.getEndPlaceTypeName()));
        tvCar.setText(StringUtils.getNotNULLStr(bean.getLicensePlate()));
        EndPlaceTypeID = bean.getEndPlaceType();
        etAnimalErCode.setText(StringUtils.getNotNULLStr(bean.getEarLabel()));
        // When the form is editable, checkClassInfo reads this text back as the date part of
        // DateOfIssue and appends "T" and the time to it.
        tvCreateTime.setText(TimeUtils.formatStringZheng(bean.getDateOfIssue()));
    }

    /**
     * 弹出收证记录和新增收证的界面
     */
    private void showPopupWindow() {
        // Dims the whole window to half opacity while the popup is open. The dismiss listener
        // below restores full opacity.
        backgroundAlpha(this, 0.5f);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_menu, null);
        int width = UIUtils.getDisplayWidth();//屏幕的宽
        int height = UIUtils.getDisplayHeight();//屏幕的高
        LogUtils.i(TAG, width + "-------" + height);
        // The popup size scales with the screen, with multiplication done before integer division
        // to keep precision. A 1080x2032 display gives exactly 500x400. A 720-wide display gives
        // 720*500/1080 = 333 after truncation.
        final PopupWindow popupWindowAsDropDown = PopupWindowUtils.getPopupWindowAsDropDown(contentView, width * 500 / 1080, height * 400 / 2032, toolbarRight, 0, 25);
        popupWindowAsDropDown.setOnDismissListener(() -> backgroundAlpha(this, 1f));
        TextView popupAdd = (TextView) contentView.findViewById(R.id.tv_popup_add);
        TextView popupRecord = (TextView) contentView.findViewById(R.id.tv_popup_record);
        popupRecord.setText("收证记录");
        // The add entry only shows a toast and closes the popup; it opens nothing.
        popupAdd.setOnClickListener(v -> {
            UIUtils.showToast("暂不允许新增收证");
            popupWindowAsDropDown.dismiss();
        });
        // Opens the records screen with type 2, the same target the toolbar's right button uses in
        // initListener.
        popupRecord.setOnClickListener(v -> {
            Intent it = new Intent(this, ShouZhengRecordActivity.class);
            it.putExtra("type", 2);
            jumpToActivity(it);
            popupWindowAsDropDown.dismiss();
        });
    }

    /**
     * 设置窗口背景透明度
     *
     * @param context
     * @param alpha
     */
    public void backgroundAlpha(Context context, float alpha) {
        // The context must be an Activity, or this cast throws ClassCastException. The alpha value
        // applies to the whole window, where 1f is fully opaque.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(view -> finish());
        toolbarRight.setOnClickListener(view -> {
            Intent it = new Intent(this, ShouZhengRecordActivity.class);
            it.putExtra("type", 2);
            jumpToActivity(it);
        });
        // Finishing after the jump removes this screen, so going back from ReceiveActivity does
        // not return here.
        ivQRcode.setOnClickListener(view -> {
            jumpToActivity(ReceiveActivity.class);
            finish();
        });
        tvSearchCode.setOnClickListener(view -> {
            // The input is trimmed first, so input made only of spaces counts as empty and no
            // request is sent.
            if (TextUtils.isEmpty(etSearchCode.getText().toString().trim())) {
                UIUtils.showToast("请输入要查询的检疫证号！");
            } else {
                showProgressDialog("搜索中..");
                // The request runs on the io scheduler and its callbacks are delivered on the main
                // thread, so the handlers below can change views directly. The trimmed number and
                // the method name string are both passed to the service.
                ApiRetrofit.getInstance().QueryZhengByCode(getRequestPublic(etSearchCode.getText().toString().trim()), "GetClientReceiveAnimalBCertificate")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse failure the list is cleared and the screen returns
                        // to search mode with the empty notice and the error text.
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
                    public void onNext(ResultPublic result) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, result.getEncryptionJson());
                        // The payload arrives as a JSON string in EncryptionJson and is parsed
                        // into BaseResult, whose IsSuccess flag chooses the branch.
                        BaseResult baseResult = mGson.fromJson(result.getEncryptionJson(), BaseResult.class);
                        if (baseResult.isIsSuccess()) {
                            searchList.clear();
                            // MyModel is serialized back to JSON and parsed again through a
                            // TypeToken to get typed AnimalBBean objects.
                            List<AnimalBBean> listBean = mGson.fromJson(mGson.toJson(baseResult.getMyJsonModel().getMyModel()), new TypeToken<LinkedList<AnimalBBean>>() {
                            }.getType());
                            for (AnimalBBean bean : listBean) {
                                // Only certificates with status 10 are kept, and all others are
                                // dropped without notice. If every result is dropped, the
                                // not-found branch below runs even though the server succeeded.
                                if (bean.getCertificateStatus() == 10) {
                                    searchList.add(bean);
                                }
                            }
                            // One or more matches go to showSearchListData. Zero matches reset to
                            // search mode and show a not-found toast.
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
                            // A server-reported failure gets the same search-mode reset, with the
                            // server's own message as the toast.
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
        etAnimalErCode.setOnClickListener(view -> {
            // In read-only mode, tapping the ear-tag field opens its full text on a separate
            // screen. In edit mode this listener does nothing.
            if (!newAnimalBclass) {
                Intent datailIt = new Intent(this, OnlyShowLongInfoActivity.class);
                datailIt.putExtra("titleName", getResources().getString(R.string.erbiaohaocode));
                datailIt.putExtra("showInfo", StringUtils.getNotNULLStr(etAnimalErCode.getText().toString().trim()));
                startActivity(datailIt);
            }
        });
        // All validation and submission go through checkClassInfo.
        btReceive.setOnClickListener(view -> checkClassInfo());
    }

    private void showInputAnimalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_et, null);
        TextView etDialog = (TextView) view.findViewById(R.id.et_dialog);
        TextView tvEtDialog = (TextView) view.findViewById(R.id.tv_et_dialog);
        builder.setView(view);
        // The keyboard request is posted with a 300 ms delay, so it runs after
        // builder.create().show() below has displayed the dialog.
        KeyBoard(etDialog, true);
        tvEtDialog.setText("提示");
        // 确定：将输入的内容作为动物种类
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The typed text becomes both the first- and second-level name, and both ids are
                // set to 0. checkClassInfo then sends id 0 together with the typed name.
                tvAnimalDWZL.setText(etDialog.getText().toString());
                AnimalOneName = etDialog.getText().toString();
                AnimalSecondName = etDialog.getText().toString();
                AnimalOneType = 0;
                AnimalSecondType = 0;
            }
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            // The keyboard is hidden twice: once after KeyBoard's delay and once immediately on
            // the next line.
            KeyBoard(etDialog, false);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etDialog.getWindowToken(), 0);
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    /**
     * Shows or hides the soft keyboard after a 300 ms delay on the main thread. The delay gives the
     * dialog view time to attach before the input method is asked.
     */
    public void KeyBoard(final TextView txtSearchKey, final boolean status) {
        txtSearchKey.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status) {
                    inputManager.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    inputManager.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }
        }, 300);
    }

    public void displayStart(int year, int month, int day) {
        // Today's date and the chosen date are built in the same year-month-day form, so
        // TimeUtils.dateDiff compares values built the same way.
        Calendar ca = Calendar.getInstance();
        String Birthday = new StringBuffer().append(ca.get(Calendar.YEAR)).append("-")
                .append(TimeUtils.getInt(ca.get(Calendar.MONTH) + 1)).append("-").append(TimeUtils.getInt(ca.get(Calendar.DAY_OF_MONTH))).toString();
        String select = new StringBuffer().append(year).append("-").append(TimeUtils.getInt(month + 1)).append("-").append(TimeUtils.getInt(day)).toString();
        // A gap over 7 days, as measured by TimeUtils.dateDiff, only shows a toast. The chosen
        // date is still stored and displayed.
        if (TimeUtils.dateDiff(Birthday, select) > 7) {
            UIUtils.showToast("票证已过期");
        }
        yearStart = year;
        // After this call monthStart holds the 1-based month. initView stored the 0-based Calendar
        // value in it.
        monthStart = month + 1;
        dayStart = day;
        // Only the date is shown here. The time part of the issue date comes from hourStart and
        // mintedStart, which this method does not change.
        tvCreateTime.setText(new StringBuffer().append(year).append("-").append(TimeUtils.getInt(month + 1)).append("-").append(TimeUtils.getInt(day)));
    }

    /**
     * 显示查询到的数据
     */
    final void showSearchListData() {
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.VISIBLE);
        // A new adapter is created on every search and reads searchList directly, so it always
        // reflects the list filled in onNext.
        mAdapter adapter = new mAdapter();
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
        // A single match skips the list and opens the detail form read-only, with the same steps
        // onItemClick performs.
        if (searchList.size() == 1) {//当只查询到一条数据的时候就默认查看显示
            bean = searchList.get(0);
            setDataToView();
            newAnimalBclass = false;
            viewStatChange(newAnimalBclass);
            alSearchAll.setVisibility(View.GONE);
            tvNoList.setVisibility(View.GONE);
            titleList.setVisibility(View.GONE);
            svShowAll.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * 根据状态是否可用，来改变编辑框的状态
     *
     * @param isEidt
     */
    private void viewStatChange(boolean isEidt) {
        // Free-text fields are locked through focusable, focusable-in-touch-mode and clickable.
        // The selector-style TextViews further down use setEnabled instead. tvCar and
        // tvArrivedTime are not touched by this method.
        etClassCode.setFocusable(isEidt);
        etClassCode.setFocusableInTouchMode(isEidt);
        etClassCode.setClickable(isEidt);
        etAnimaltHZ.setFocusable(isEidt);
        etAnimaltHZ.setFocusableInTouchMode(isEidt);
        etAnimaltHZ.setClickable(isEidt);
        etAnimalHZPhone.setFocusable(isEidt);
        etAnimalHZPhone.setFocusableInTouchMode(isEidt);
        etAnimalHZPhone.setClickable(isEidt);
        etAnimalNumber.setFocusable(isEidt);
        etAnimalNumber.setFocusableInTouchMode(isEidt);
        etAnimalNumber.setClickable(isEidt);
        etAnimaliveAdd.setFocusable(isEidt);
        etAnimaliveAdd.setFocusableInTouchMode(isEidt);
        etAnimaliveAdd.setClickable(isEidt);
        etAddresseAdd.setFocusable(isEidt);
        etAddresseAdd.setFocusableInTouchMode(isEidt);
        etAddresseAdd.setClickable(isEidt);
        etAnimalErCode.setFocusable(isEidt);
        etAnimalErCode.setFocusableInTouchMode(isEidt);
        etAnimalErCode.setClickable(isEidt);
        etClassGfsy.setFocusable(isEidt);
        etClassGfsy.setFocusableInTouchMode(isEidt);
        etClassGfsy.setClickable(isEidt);
        tvAnimalDWZL.setEnabled(isEidt);
        tvAnimalUnit.setEnabled(isEidt);
        tvAnimalUsed.setEnabled(isEidt);
        tvAnimalive.setEnabled(isEidt);
        tvAnimaliveType.setEnabled(isEidt);
        tvAddresse.setEnabled(isEidt);
        tvAddresseType.setEnabled(isEidt);
        tvCreateTime.setEnabled(isEidt);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes searchList directly, because the adapter returns items in the same
        // order.
        bean = searchList.get(i);
        setDataToView();
        newAnimalBclass = false;
        viewStatChange(newAnimalBclass);
        alSearchAll.setVisibility(View.GONE);
        tvNoList.setVisibility(View.GONE);
        titleList.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.GONE);
    }

    private void checkClassInfo() {
        // Repeated fast taps return early, so one tap cannot trigger two submissions.
        if (UIUtils.isFastDoubleClick()) {
            return;
        }
        // Validation and copy-back run only in edit mode. A read-only bean is submitted as loaded,
        // with only the three certificate fields set after this block changed.
        if (newAnimalBclass) {
            // Checks run in form order and stop at the first failure, so only one toast naming one
            // field appears per tap.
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
            } else if (etAnimalHZPhone.getText().toString().trim().length() < 8) {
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
            if (TextUtils.isEmpty(tvAnimalUsed.getText().toString().trim())) {
                UIUtils.showToast("用途不能为空！");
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

            if (TextUtils.isEmpty(tvCreateTime.getText().toString().trim())) {
                UIUtils.showToast("签发时间不能为空！");
                return;
            }

            bean.setCertificatesFactoryNo(TextUtils.isEmpty(etClassCode.getText().toString().trim()) ? 0 : Long.parseLong(etClassCode.getText().toString().trim()));
            bean.setVeterinaryName(StringUtils.getNotNULLStr(etClassGfsy.getText().toString().trim()));
            bean.setCargoOwner(StringUtils.getNotNULLStr(etAnimaltHZ.getText().toString().trim()));
            bean.setOwnerTel(StringUtils.getNotNULLStr(etAnimalHZPhone.getText().toString().trim()));
            // Falls back to the first-level id when the second-level id is 0. Since setDataToView
            // makes the two equal, this only matters if the dialog zeroed both, in which case 0 is
            // sent.
            bean.setAnimalSecondType(AnimalSecondType == 0 ? AnimalOneType : AnimalSecondType);
            bean.setAnimalSecondTypeName(TextUtils.isEmpty(AnimalSecondName) ? AnimalOneName : AnimalSecondName);
            bean.setAnimalTypeName(bean.getAnimalSecondTypeName());
            // The trimmed count is parsed as a double, so "12" is stored as 12.0. Validation above
            // already rejected empty text.
            bean.setAmount(TextUtils.isEmpty(etAnimalNumber.getText().toString().trim()) ? 0 : Double.parseDouble(etAnimalNumber.getText().toString().trim()));
            bean.setAmountUnitType(UnitType);
            bean.setAmountUnitTypeName(StringUtils.getNotNULLStr(tvAnimalUnit.getText().toString().trim()));
            bean.setEffectTypeName(StringUtils.getNotNULLStr(tvAnimalUsed.getText().toString().trim()));
            bean.setEffectType(EffectType);
            bean.setBeginProvinceRegionID(provinceIdBegin);
            bean.setBeginProvinceRegionIDName(provinceBegin);
            bean.setBeginCityRegionID(cityIdBegin);
            bean.setBeginCityRegionIDName(cityBegin);
            bean.setBeginCountyRegionID(districtIdBegin);
            bean.setBeginCountyRegionIDName(districtBegin);
            // The arrival time is copied exactly as displayed, without the ":00" seconds that
            // receive and modify add.
            bean.setTimeArrived(tvArrivedTime.getText().toString());
            bean.setBeginTownRegionID(townRegionIdBegin);
            bean.setBeginTownRegionIDName(townRegionBegin);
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
            bean.setEarLabel(StringUtils.getNotNULLStr(etAnimalErCode.getText().toString().trim()));
            // Builds "<date>T<hour>:<minute>:00" from the displayed date plus hourStart and
            // mintedStart, each passed through TimeUtils.getInt.
            bean.setDateOfIssue(tvCreateTime.getText().toString().trim() + "T" + TimeUtils.getInt(hourStart) + ":" + TimeUtils.getInt(mintedStart) + ":00");
        }
        // These three fields are set in both modes and overwrite whatever the search or intent
        // supplied. Status 30 is paired with the name set two lines below.
        bean.setCertificateType(2);
        bean.setCertificateStatus(30);
        bean.setCertificateStatusName("已签收");
        // modify runs only when the bean already has a QCAnimalID above 0 and the screen was
        // opened with type 1. Every other case goes to receive.
        if (bean.getQCAnimalID() > 0 && getIntent().getIntExtra("type", 0) == 1) {
            modify();
        } else {
            receive();
        }
    }

    /**
     * 修改已有的动物B证（QCAnimalID大于0且为收证进入时）
     */
    private void modify() {
        showProgressDialog("收证中..");
        QCReceiveModel qcReceiveModel = new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0, tvArrivedTime.getText().toString() + ":00");
        // The edited bean itself is posted to ModifyQCAnimalB, and the result is handled the same
        // way as in receive.
        ApiRetrofit.getInstance().ModifyQCAnimalB(getRequestPublic(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                UIUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResultPublic result) {
                dismissProgressDialog();
                LogUtils.i(TAG, result.getEncryptionJson());
                BaseResult baseResult = mGson.fromJson(result.getEncryptionJson(), BaseResult.class);
                // Success shows a toast and finishes the screen. A failure keeps the form open
                // with the server message, so the user can tap receive again.
                if (baseResult.isIsSuccess()) {
                    UIUtils.showToast("操作成功");
                    finish();
                } else {
                    UIUtils.showToast(baseResult.getMessage());
                }
            }
        });
    }

    private void receive() {
        showProgressDialog("收证中..");
        // Combines stored login values, where ObjType is stored as a string and parsed to an int,
        // with the arrival text plus ":00" as seconds.
        QCReceiveModel qcReceiveModel = new QCReceiveModel(bean.getQCGuid(), bean.getCertificateType(), spUtils.getInt("SSOUserID", 0), spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")), 0, tvArrivedTime.getText().toString() + ":00");
        // The receive model and the bean are sent together in one AnimalBQCRequest.
        ApiRetrofit.getInstance().QueryShouZheng(getRequestPublic(new AnimalBQCRequest(qcReceiveModel, bean))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                UIUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResultPublic result) {
                dismissProgressDialog();
                LogUtils.i(TAG, result.getEncryptionJson());
                BaseResult baseResult = mGson.fromJson(result.getEncryptionJson(), BaseResult.class);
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
        // No presenter is used; every request is made directly from this activity.
        return null;
    }

    /**
     * Lists searchList with one row per certificate, showing owner, second-level type and amount.
     */
    class mAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public mAdapter() {
            inflater = LayoutInflater.from(AnimalBActivity.this);
        }

        @Override
        public int getCount() {
            // An empty list gives zero rows, so the ListView shows nothing.
            if (searchList != null && !searchList.isEmpty()) {
                return searchList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            if (searchList != null && !searchList.isEmpty()) {
                return searchList.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row view is inflated only when none is recycled. Its three TextView lookups are
            // cached in a ViewHolder stored as the view's tag.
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
            // Shows "未知" when the second-level type name is empty or null.
            holder.ProductFirstTypeName.setText(TextUtils.isEmpty(searchList.get(i).getAnimalSecondTypeName()) ? "未知" : searchList.get(i).getAnimalSecondTypeName());
            // Shows the amount in the view held as CertificateStatusName. Unlike the detail form,
            // no trailing ".0" is removed, so 12.0 appears as "12.0".
            holder.CertificateStatusName.setText(searchList.get(i).getAmount() == 0 ? "0" : String.valueOf(searchList.get(i).getAmount()));
            return view;
        }

        class ViewHolder {
            TextView CargoOwner;
            TextView ProductFirstTypeName;
            TextView CertificateStatusName;
        }
    }
}
