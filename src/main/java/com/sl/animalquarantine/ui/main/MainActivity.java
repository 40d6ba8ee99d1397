/*
 * Main screen shown after login. It first fills a three-column menu grid from the menu list cached
 * in preferences. It then logs in again in the background and starts separate requests for enums,
 * image configuration, the regulatory object and the password check. The login result overwrites
 * the stored profile and rebuilds the grid through saveSP. For some object types a second login
 * call then adds extra menu entries. Shared state is the spUtils preference store and the one
 * menuList instance that the adapter displays. Local broadcasts toggle the message banner, open a
 * notification screen or close the activity.
 */
package com.sl.animalquarantine.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.bean.request.GetRegulatoryObjectRequest;
import com.sl.animalquarantine.bean.request.LoginRequest;
import com.sl.animalquarantine.bean.request.ServerEnumsRequest;
import com.sl.animalquarantine.bean.result.EnumsResult;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.bean.result.GetImageConfigResult;
import com.sl.animalquarantine.bean.result.GetRegulatoryObjectResult;
import com.sl.animalquarantine.bean.result.LoginFYResult;
import com.sl.animalquarantine.bean.result.LoginFarmResult;
import com.sl.animalquarantine.bean.result.LoginResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ShouldChangePwdResult;
import com.sl.animalquarantine.bean.result.UserLoginNoPwdResult;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine.ui.assign.AssignUserListActivity;
import com.sl.animalquarantine.ui.declare.DeclareRecordLocalActivity;
import com.sl.animalquarantine.ui.ear.ReadEarMarkActivity;
import com.sl.animalquarantine.ui.fenpei.BindBreedActivity;
import com.sl.animalquarantine.ui.fenxiao.FenXiaoActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.drarivia.yz365_farmer.ui.message.MessageActivity;
import com.sl.animalquarantine.ui.message.MessageNotifyActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.product.ProductListLocalActivity;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine.ui.shouzheng.ShouZhengMainActivity;
import com.sl.animalquarantine.ui.transfer.TransferMenuActivity;
import com.sl.animalquarantine.ui.wuhaihua.WhhReportActivity;
import com.sl.animalquarantine.util.CUpdateInfo;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.NotifyUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.util.VersionUpdateUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own BaseView, so the LoginPresenter built in createPresenter hands the
 * background login result straight back to onLoadSuccess or onLoadFail on this instance.
 */
public class MainActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {
    /**
     * All five permissions are requested together. requestPermission only tests four of them, so
     * READ_EXTERNAL_STORAGE is asked for whenever any of those four is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.iv_main_message)
    ImageView ivMainMessage;
    @BindView(R.id.iv_main_message_tip)
    TextView ivMainMessageTip;
    @BindView(R.id.iv_main_setting)
    ImageView ivMainSetting;
    @BindView(R.id.tv_main_notify)
    TextView tvMainNotify;
    @BindView(R.id.iv_main_notify)
    ImageView ivMainNotify;
    @BindView(R.id.ll_main)
    RelativeLayout relMain;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_main_name)
    TextView tvMainName;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;
    @BindView(R.id.tv_main_address)
    TextView tvMainAddress;
    @BindView(R.id.tv_main_tel)
    TextView tvMainTel;
    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    @BindView(R.id.rv_main)
    RecyclerView mRecyclerView;

    /**
     * Built in initData around the same list object as menuList. Each change to that list must be
     * followed by notifyDataSetChanged for the grid to redraw.
     */
    private MainAdapter adapter;
    private CUpdateInfo info;
    /**
     * Starts as the cached "Menu" list. saveSP replaces its contents from the login response and
     * UserLoginNoPwd appends to it. onItemClick reads the title at the clicked position.
     */
    private List<PlatMenuBean.ObjMenusBean> menuList;
    /**
     * Menu groups from the latest successful login response. saveSP picks the group whose object
     * type matches the saved profile.
     */
    private List<PlatMenuBean> Menus;

    AlertDialog dialog;
    final int UPDATE_CLIENT = 1;
    final int GET_UNDATAINFO_ERROR = 2;
    final int DOWN_ERROR = 3;
    final int INSTALL = 4;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Does nothing when camera, storage write, phone state and fine location are all granted.
     * Otherwise it asks for the whole PERMISSIONS_STORAGE set with request code 1.
     */
    public void requestPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    1
            );
        }
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on first creation.
        NotifyUtils.getImstance().CheckVersion();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initJpush. The receiver is a single field, so the
        // instance unregistered here is the one that was registered.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // These return values are discarded. The calls are made only so each helper's getInstance
        // runs before the screen starts its data work.
        DeclareDaoHelper.getInstance();
        FarmerDaoHelper.getInstance();
        EarmarkDaoHelper.getInstance();
        initRecyclerView();
        StatusBarUtils.setStatusBarMode(this, true, R.color.white);
        // Underlines the telephone text, which opens the web view screen when tapped (see
        // initListener).
        tvMainTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMainTel.getPaint().setAntiAlias(true);
        // The badge reads the stored unread count, with 0 when the key is absent. A count of 0
        // hides it; a count of 3 shows "3".
        ivMainMessageTip.setVisibility(spUtils.getInt("un_read_count", 0) > 0 ? View.VISIBLE : View.GONE);
        ivMainMessageTip.setText(String.valueOf(spUtils.getInt("un_read_count", 0)));
        // The stored ObjType string is parsed to an int and passed with 290 to
        // Common.getEnumTypeName. getServerEnums sets this label again after it stores a newer
        // enum list.
        tvMainType.setText(Common.getEnumTypeName(Integer.parseInt(spUtils.getString("ObjType", "")), 290));
        tvMainAddress.setText(spUtils.getString("CountyRegionName", ""));
        tvMainName.setText(spUtils.getString("ObjName", ""));
        requestPermission();
        // Only the exact farmer package name gets main_title_2. Every other package, including the
        // second farmer package that onLoadSuccess treats the same way, gets main_title_1.
        if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
            ivMain.setImageResource(R.mipmap.main_title_2);
        } else {
            ivMain.setImageResource(R.mipmap.main_title_1);
        }
        // Registers mBroadcastReceiver. onDestroy relies on this having run so it can unregister
        // it.
        initJpush();
        setPassWordTip();

    }

    /**
     * The tag set is built from stored login values. Unset region IDs become the string "0", and
     * because it is a HashSet, several unset IDs collapse into one "0" entry. For example, a town
     * ID and a county ID that are both 0 give a single "0".
     */
    private void initJpush() {
        Set<String> tags = new HashSet();
        tags.add(spUtils.getString("LoginName", ""));
        tags.add(spUtils.getInt("ProvinceRegionID", 0) + "");
        tags.add(spUtils.getInt("CityRegionID", 0) + "");
        tags.add(spUtils.getInt("CountyRegionID", 0) + "");
        tags.add(spUtils.getInt("TownID", 0) + "");
        // ObjType "40" gives "userType_3". Any other value, including an empty string, gives
        // "userType_2". UserLoginNoPwd uses the same 3/2 mapping.
        tags.add(spUtils.getString("ObjType", "").equals("40") ? "userType_" + 3 : "userType_" + 2);

        IntentFilter filter = new IntentFilter();
        filter.addAction("NotifyMain1");
        filter.addAction("NotifyMain2");
        filter.addAction("NotifyMain3");
        filter.addAction("NotifyMain4");
        filter.addAction("NotifyMain5");
        filter.addAction("NotifyMain6");
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // deliver these actions to it. Older versions use the plain two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

    }

    /**
     * Handles the six local actions. 1 shows the message banner, 2 and 5 hide it, 3 changes
     * nothing, 4 opens the notification detail screen and 6 closes this activity. After any action
     * the unread badge is reloaded from preferences, so it shows whatever count was stored before
     * the broadcast arrived.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action returns here, before the badge refresh at the end.
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "NotifyMain1":
                    relMain.setVisibility(View.VISIBLE);
                    break;
                case "NotifyMain2":
                    relMain.setVisibility(View.GONE);
                    break;
                case "NotifyMain3":
                    break;
                case "NotifyMain4":
                    Intent notifyIntent = new Intent(MainActivity.this, MessageNotifyActivity.class);
                    // Passes the sender's "bean" extra on unchanged. If the sender put none, the
                    // detail screen receives null under that key.
                    notifyIntent.putExtra("bean", intent.getSerializableExtra("bean"));
                    context.startActivity(notifyIntent);
                    break;
                case "NotifyMain5":
                    relMain.setVisibility(View.GONE);
                    break;
                case "NotifyMain6":
                    // The badge refresh below still runs after finish, because the views stay
                    // valid until the activity is actually destroyed.
                    finish();
                    break;
                default:
                    break;
            }
            ivMainMessageTip.setVisibility(spUtils.getInt("un_read_count", 0) > 0 ? View.VISIBLE : View.GONE);
            ivMainMessageTip.setText(String.valueOf(spUtils.getInt("un_read_count", 0)));
        }
    };

    private void initRecyclerView() {
        // Fixed three columns. The decoration adds the spacing values given between grid cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 30, 10, 10));
    }

    @Override
    public void initData() {
        super.initData();
        VersionUpdateUtils.getInstance().checkVersion(false);
        // Several requests started below each dismiss this dialog in their own onNext or onError.
        // The first one to finish closes it, even while others are still running.
        showProgressDialog();

        // This is the menu that saveSP cached during the previous login. The grid shows it until
        // the background login below answers and saveSP replaces it.
        menuList = spUtils.getDataList("Menu", PlatMenuBean.ObjMenusBean.class);
        checkNotifySetting();
        getServerEnums();
        // Only these seven ObjType strings trigger the regulatory-object request. Any other value,
        // including an empty one, skips it.
        if (spUtils.getString("ObjType", "").equals("40") || spUtils.getString("ObjType", "").equals("50") || spUtils.getString("ObjType", "").equals("51") || spUtils.getString("ObjType", "").equals("100") || spUtils.getString("ObjType", "").equals("110") || spUtils.getString("ObjType", "").equals("120") || spUtils.getString("ObjType", "").equals("121")) {
            getRegulatoryObject();
        }
        // The adapter gets the menuList object itself, not a copy. That is why the later clear,
        // addAll and add calls show up after notifyDataSetChanged.
        adapter = new MainAdapter(menuList, this);
        mRecyclerView.setAdapter(adapter);
        GetDeclarationImageConfg();
        // Logs in again with the stored name and password. The presenter reports the outcome to
        // onLoadSuccess or onLoadFail.
        LoginRequest loginRequest = new LoginRequest(spUtils.getString("LoginName", ""), spUtils.getString("PASSWORD", ""));
        mPresenter.getDataFromNet(getRequestPublic(loginRequest));

    }

    private void checkNotifySetting() {
        // The prompt appears only when notifications are off for this app. The negative button
        // just closes it.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您还没有开启通知权限，点击去开启")
                    .setNegativeButton("关闭", (dialog1, which) -> {

                    })
                    .setPositiveButton("去设置", (dialog12, which) -> initNotifyListener())
                    .create();
            dialog.show();
        }
    }

    /**
     * Tries the per-app notification settings screen first. Its extras use both the newer and the
     * older key names for package and uid. If startActivity throws, for example when no screen
     * handles that action, it falls back to the app's general details settings.
     */
    private void initNotifyListener() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        }
    }

    /**
     * Runs on every initData. On success the config list is stored under "ImageConfig"; on failure
     * the server message is shown as a toast.
     */
    private void GetDeclarationImageConfg() {
        ApiRetrofit.getInstance().GetDeclarationImageConfg(getRequestPublic(null))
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
                    public void onNext(ResultPublic t) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "GetDeclarationImageConfg==" + t.getEncryptionJson());
                        GetImageConfigResult result = mGson.fromJson(t.getEncryptionJson(), GetImageConfigResult.class);
                        if (result.isIsSuccess()) {
                            spUtils.setDataList("ImageConfig", result.getMyJsonModel().getMyModel());
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Holds the most recent no-password login response, written from inside the callback below.
     */
    UserLoginNoPwdResult result;

    /**
     * Only ObjType "40", "10" and "20" make the call, passing user type 3 for "40" and 2
     * otherwise. On status 0 with an account present, type 2 appends two titled entries and type 3
     * appends one. saveSP calls this after resetting menuList, so these entries always come after
     * the server menu.
     */
    private void UserLoginNoPwd() {
        if (spUtils.getString("ObjType", "").equals("40") || spUtils.getString("ObjType", "").equals("10") || spUtils.getString("ObjType", "").equals("20")) {
            ApiRetrofit.getInstance().getAPIYQPC().userLoginNoPwd(spUtils.getString("LoginName", ""), spUtils.getString("ObjType", "").equals("40") ? 3 : 2).enqueue(new Callback<UserLoginNoPwdResult>() {
                @Override
                public void onResponse(Call<UserLoginNoPwdResult> call, Response<UserLoginNoPwdResult> response) {
                    if (response.body() != null) {
                        result = response.body();
                        Log.i("qwe", new Gson().toJson(result));
                        if (result.getStatus() == 0) {
                            // A missing data block or account ends the callback without touching
                            // the menu.
                            if (result.getData() == null || result.getData().getUserAccount() == null) {
                                return;
                            }
                            if (result.getData().getUserAccount().getUserType() == 2) {
                                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                                objMenusBean.setTitle("防疫档案");
                                PlatMenuBean.ObjMenusBean objMenusBean2 = new PlatMenuBean.ObjMenusBean();
                                objMenusBean2.setTitle("疫病排查登记");
                                menuList.add(objMenusBean);
                                menuList.add(objMenusBean2);
                            } else if (result.getData().getUserAccount().getUserType() == 3) {
                                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                                objMenusBean.setTitle("疫病排查登记");
                                menuList.add(objMenusBean);
                            }
                            // Runs for any status-0 response that has an account, even when the
                            // user type is neither 2 nor 3 and nothing was added.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A response without a body gets this network toast. Failed calls reach
                        // onFailure, which shows nothing.
                        UIUtils.showToast("请检查网络");
                    }
                }

                @Override
                public void onFailure(Call<UserLoginNoPwdResult> call, Throwable t) {

                }
            });
        }
    }

    private void getRegulatoryObject() {
        // Uses the stored ObjID, or 0 if it is absent, together with the parsed ObjType. Both were
        // written by an earlier saveSP.
        GetRegulatoryObjectRequest getRegulatoryObjectRequest = new GetRegulatoryObjectRequest(spUtils.getInt("ObjID", 0), Integer.parseInt(spUtils.getString("ObjType", "")));
        ApiRetrofit.getInstance().GetRegulatoryObject(getRequestPublic(getRegulatoryObjectRequest))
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
                    public void onNext(ResultPublic t) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "GetRegulatoryObject==" + t.getEncryptionJson());
                        GetRegulatoryObjectResult result = mGson.fromJson(t.getEncryptionJson(), GetRegulatoryObjectResult.class);
                        if (result.isIsSuccess()) {
                            // Principal is overwritten only when a model comes back. A success
                            // with no model keeps the previously stored value.
                            if (result.getMyJsonModel().getMyModel() != null) {
                                spUtils.putString("Principal", result.getMyJsonModel().getMyModel().getPrincipal());
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }

                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the banner hides it before opening the message list, so it stays hidden on
        // return until a broadcast shows it again.
        relMain.setOnClickListener(v -> {
            relMain.setVisibility(View.GONE);
            jumpToActivity(MessageActivity.class);
        });
        ivMainMessage.setOnClickListener(v -> jumpToActivity(MessageActivity.class));
        ivMainSetting.setOnClickListener(v -> jumpToActivity(SettingActivity.class));
        tvMainTel.setOnClickListener(v -> {
            jumpToActivity(MyWebViewActivity.class);
        });
        // adapter is created in initData, so initData must already have run when this listener is
        // attached.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing is by title text. Server menu titles must match these literals exactly;
                // anything else, including entries appended by UserLoginNoPwd, falls into default
                // and does nothing.
                switch (menuList.get(position).getTitle()) {
                    case "出证申请":
                        jumpToActivity(ProductListLocalActivity.class);
                        break;
                    case "特殊产品申请":
                        // Both product titles open the same screen. The extra argument 1 marks the
                        // special-product case, and the car list gets 3.
                        jumpToActivity(ProductListLocalActivity.class, 1);
                        break;
                    case "车辆登记":
                        jumpToActivity(CarListActivity.class, 3);
                        break;
                    case "耳标查询":
                        jumpToActivity(ReadEarMarkActivity.class);
                        break;
                    case "收证":
                        jumpToActivity(ShouZhengMainActivity.class);
                        break;
                    case "检疫申报":
                        jumpToActivity(DeclareRecordLocalActivity.class);
                        break;
                    case "无害化申报":
                        jumpToActivity(WhhReportActivity.class);
                        break;
                    case "分销申请":
                        jumpToActivity(FenXiaoActivity.class);
                        break;
                    case "放养户管理":
                        jumpToActivity(AssignUserListActivity.class);
                        break;
                    case "保险转移":
                        jumpToActivity(TransferMenuActivity.class);
                        break;
                    case "种猪场管理":
                        jumpToActivity(BindBreedActivity.class);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * 接口调用
     * 获取是否需要修改密码
     **/
    private void setPassWordTip() {
        // If the server answers true, a dialog offers to open the password change screen; the
        // negative button just closes it. A null parse result returns quietly, and an unsuccessful
        // result shows its message.
        ApiRetrofit.getInstance().IsShouldModifyPassword(getRequestPublic(null))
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
                    public void onNext(ResultPublic t) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "IsShouldModifyPassword==" + t.getEncryptionJson());
                        ShouldChangePwdResult result = mGson.fromJson(t.getEncryptionJson(), ShouldChangePwdResult.class);
                        if (result == null) {
                            return;
                        }
                        if (result.isIsSuccess()) {
                            if (result.getMyJsonModel().isMyModel()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage("您的密码较简单，具有存在安全隐患，请及时修改密码");
                                // Back presses and outside taps cannot close the dialog, so the
                                // user has to choose one of the two buttons.
                                builder.setCancelable(false);
                                builder.setPositiveButton("去修改", (dialog, which) -> jumpToActivity(ChangePasswordActivity.class));
                                builder.setNegativeButton("取消", (dialog, which) -> {
                                });

                                builder.show();
                            }
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });
    }

    private void getServerEnums() {
        // Sends the stored enum version, or 0 when none has been stored yet, so the response can
        // be compared with what is cached.
        ServerEnumsRequest request = new ServerEnumsRequest(spUtils.getInt("EnumsVersion", 0), null);
        ApiRetrofit.getInstance().GetServerEnums(getRequestPublic(request))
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
                    public void onNext(ResultPublic t) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "GetServerEnums===" + t.getEncryptionJson());
                        EnumsResult enumsResult = mGson.fromJson(t.getEncryptionJson(), EnumsResult.class);
                        if (enumsResult == null) {
                            return;
                        }
                        if (enumsResult.isIsSuccess() && enumsResult.getMyJsonModel() != null && enumsResult.getMyJsonModel().getMyModel() != null) {
                            // The cache is replaced only when the versions differ. With stored 5
                            // and returned 6, the version, the enum array and the type label are
                            // all updated; with 5 and 5, nothing changes.
                            if (enumsResult.getMyJsonModel().getMyModel().getVersion() != spUtils.getInt("EnumsVersion", 0)) {
                                spUtils.putInt("EnumsVersion", enumsResult.getMyJsonModel().getMyModel().getVersion());
                                spUtils.setDataList("Enums", enumsResult.getMyJsonModel().getMyModel().getServerEnumArray());
                                // The type label is rebuilt here because getEnumTypeName depends
                                // on the enum list just stored.
                                tvMainType.setText(Common.getEnumTypeName(Integer.parseInt(spUtils.getString("ObjType", "")), 290));
                            }
                        } else {
                            UIUtils.showToast(enumsResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Looks up the farm by the stored UnifiedCode that saveSP wrote. FARMID is saved only when the
     * response has no error flag and a non-empty ID. Every path, success or failure, dismisses the
     * progress dialog it opened.
     */
    private void getFarmID() {
        showProgressDialog();
        Call<GetFarmInfoByUnifiedCodeBean> call = ApiRetrofit.getInstance().getAPI2().GetFarmInfoByUnifiedCode(spUtils.getString("UnifiedCode", ""));
        LogUtils.i(TAG, spUtils.getString("UnifiedCode", ""));
        call.enqueue(new Callback<GetFarmInfoByUnifiedCodeBean>() {
            @Override
            public void onResponse(Call<GetFarmInfoByUnifiedCodeBean> call, Response<GetFarmInfoByUnifiedCodeBean> response) {
                dismissProgressDialog();
                GetFarmInfoByUnifiedCodeBean bean = response.body();
                if (bean != null) {
                    LogUtils.i(TAG, "onResponse:" + new Gson().toJson(bean));
                    if (!bean.isIsError() && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getID())) {
                        spUtils.putString("FARMID", bean.getData().getID());
                    } else {
                        UIUtils.showToast(bean.getMessage());
                    }
                } else {
                    UIUtils.showToast("获取场户信息失败");
                }
            }

            @Override
            public void onFailure(Call<GetFarmInfoByUnifiedCodeBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("获取场户信息失败");
            }
        });
    }

    /**
     * 连续两次回退退出app
     */
    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // firstPressedTime starts at 0, so the first press is always far more than 2000 ms from it
        // and only shows the toast. A second press 1500 ms later gives 1500 < 2000 and exits.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            MyApplication.exit();
            super.onBackPressed();
        } else {
            Toast toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // The timestamp is updated only on the toast path, so each press outside the window
            // starts a new two-second window.
            firstPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        dismissProgressDialog();
        Gson gson = new Gson();
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        // On success, login is marked true and the name fields are saved. Menus is set before the
        // package switch because saveSP reads it. The same JSON is then parsed again into a class
        // specific to the installed package.
        LoginResult result = gson.fromJson(resultPublic.getEncryptionJson(), LoginResult.class);
        if (result.isIsSuccess()) {
            spUtils.putBoolean("login", true);
            if (result.getMyJsonModel() != null && result.getMyJsonModel().getMyModel() != null) {
                spUtils.putString("LoginName", result.getMyJsonModel().getMyModel().getLoginName());
                spUtils.putString("UserName", result.getMyJsonModel().getMyModel().getUserName());
                spUtils.putInt("SSOUserID", result.getMyJsonModel().getMyModel().getSSOUserID());

                Menus = result.getMyJsonModel().getMyModel().getObjGroupMenus();
                // 不同包名的APP使用不同的登录结果结构
                switch (UIUtils.getPackageName()) {
                    case "com.sl.animalquarantine_farmer":
                    case "com.drarivia.yz365_farmer":
                        List<MySSOUserProfileModelBean> mySSOUserProfileModel = mGson.fromJson(resultPublic.getEncryptionJson(), LoginFarmResult.class).getMyJsonModel().getMyModel().getMySSOUserProfileModel();
                        // An empty or missing profile list marks login false and returns. The grid
                        // keeps the cached menu.
                        if (mySSOUserProfileModel == null || mySSOUserProfileModel.size() == 0) {
                            spUtils.putBoolean("login", false);
                            UIUtils.showToast("无权访问或账号被禁用，请联系管理员");
                            return;
                        }
                        // With a single profile, its ObjType becomes the stored one. With several,
                        // the previously stored ObjType chooses among them. If none match, nothing
                        // is saved; if several match, saveSP runs once for each and the last one
                        // wins.
                        if (mySSOUserProfileModel.size() == 1) {
                            spUtils.putString("ObjType", mySSOUserProfileModel.get(0).getObjType() + "");
                            saveSP(mySSOUserProfileModel.get(0));
                        } else {
                            for (int i = 0; i < mySSOUserProfileModel.size(); i++) {
                                MySSOUserProfileModelBean obj = mySSOUserProfileModel.get(i);
                                if (String.valueOf(obj.getObjType()).equals(spUtils.getString("ObjType", ""))) {
                                    saveSP(obj);
                                }
                            }
                        }
                        break;
                    case "com.sl.animalquarantine":
                        LoginFYResult loginFYResult = mGson.fromJson(resultPublic.getEncryptionJson(), LoginFYResult.class);
                        List<MyProfileAgentModelListBean> myProfileAgentModelList = loginFYResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileAgentList();
                        MySSOUserProfileModelBean mySSOUserProfileModelBean = loginFYResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileObjModel();
                        if (mySSOUserProfileModelBean == null && (myProfileAgentModelList == null || myProfileAgentModelList.size() == 0)) {
                            spUtils.putBoolean("login", false);
                            UIUtils.showToast("无权访问或账号被禁用，请联系管理员");
                            return;
                        }
                        // This package always stores ObjType "30". The profile object and the
                        // agent list are then checked as four cases: neither present (rejected
                        // above), only the profile, only agents, or both.
                        spUtils.putString("ObjType", "30");
                        if (mySSOUserProfileModelBean != null&&(myProfileAgentModelList == null || myProfileAgentModelList.size() == 0)) {
                            spUtils.putInt("IsAgent", 0);
                            saveSP(mySSOUserProfileModelBean);
                        }
                        // In the agent-only case the list is stored but saveSP is not called, so
                        // menuList is not rebuilt from Menus.
                        if (mySSOUserProfileModelBean == null && (myProfileAgentModelList != null && myProfileAgentModelList.size() > 0)) {
                            spUtils.putInt("IsAgent", 1);
                            spUtils.setDataList("myProfileAgentModelList", myProfileAgentModelList);
                        }
                        if (mySSOUserProfileModelBean != null&&(myProfileAgentModelList != null && myProfileAgentModelList.size() > 0)){
                            // When both are present, the IsAgent value stored earlier decides: 0
                            // saves the profile and 1 stores the agent list. Any other stored
                            // value does neither.
                            if (spUtils.getInt("IsAgent", 0) == 0) {
                                spUtils.putInt("IsAgent", 0);
                                saveSP(mySSOUserProfileModelBean);
                            }else if (spUtils.getInt("IsAgent", 0) == 1){
                                spUtils.putInt("IsAgent", 1);
                                spUtils.setDataList("myProfileAgentModelList", myProfileAgentModelList);
                            }
                        }
                        break;
                }


            }
        } else {
            // An unsuccessful login clears the flag and sends the user to the login screen with
            // the task cleared, then shows the server message.
            spUtils.putBoolean("login", false);
            jumpToActivityAndClearTask(LoginActivity.class);
            UIUtils.showToast(result.getMessage());
        }
    }

    /**
     * Copies the profile into the preference keys read elsewhere: ObjID by getRegulatoryObject,
     * the region and town IDs by initJpush, UnifiedCode by getFarmID, and ObjName and
     * CountyRegionName by initView. It then swaps in the matching menu group.
     */
    private void saveSP(MySSOUserProfileModelBean bean) {
        spUtils.putInt("ObjID", bean.getObjID());
        spUtils.putString("ObjName", bean.getObjName());
        spUtils.putString("ObjTypeName", bean.getObjTypeName());
        spUtils.putString("ProvinceRegionName", bean.getProvinceName());
        spUtils.putInt("ProvinceRegionID", bean.getProvinceID());
        spUtils.putString("CityRegionName", bean.getCityName());
        spUtils.putInt("CityRegionID", bean.getCityID());
        spUtils.putString("CountyRegionName", bean.getCountyName());
        spUtils.putString("CountyCode", bean.getCountyCode());
        spUtils.putInt("CountyRegionID", bean.getCountyID());
        spUtils.putString("RegisteredAddress", bean.getRegisteredAddress());
        spUtils.putString("HomeAddress", bean.getHomeAddress());
        spUtils.putString("TownName", bean.getTownName());
        spUtils.putString("UnifiedCode", bean.getUnifiedCode());
        spUtils.putInt("TownID", bean.getTownID());
        spUtils.putInt("BindFarmObjID", bean.getBindFarmObjID());
        spUtils.putInt("ReviewStatus", bean.getReviewStatus());
        // The single() call in Lightweight-Stream-API needs exactly one group with this ObjType.
        // It throws when there is none or more than one.
        List<PlatMenuBean.ObjMenusBean> list_item = Stream.of(Menus).filter(value -> value.getObjType() == bean.getObjType()).single().getObjMenus();
        spUtils.setDataList("Menu", list_item);
        // The list is cleared and refilled in place rather than replaced, so the adapter, which
        // holds the same object, sees the new items. UserLoginNoPwd then appends its extras after
        // them.
        menuList.clear();
        menuList.addAll(list_item);
        adapter.notifyDataSetChanged();
        UserLoginNoPwd();

    }

    @Override
    public void onLoadFail(String error) {
        // Only reports the error. The stored login flag, profile and cached menu are left as they
        // were.
        UIUtils.showToast(error);
        dismissProgressDialog();
    }

}
