/*
 * Drives the login screen: it prefills saved credentials, checks runtime permissions, sends the
 * login request through LoginPresenter, and in onLoadSuccess turns the server's JSON reply into
 * SPUtils entries before opening MainActivity. The installed package name picks the title text,
 * the update URL and which result class the same JSON is parsed into, so one class serves several
 * app builds. When an account carries more than one identity, a grid dialog asks the user to
 * choose, and the "login" flag stays false until a choice is confirmed. Separately, initView may
 * start an AsyncTask version check whose outcome reaches UpdateActivity through a Handler, with
 * the fetched CUpdateInfo kept in a shared field.
 */
package com.sl.animalquarantine.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.jaeger.library.StatusBarUtil;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.bean.request.LoginRequest;
import com.sl.animalquarantine.bean.result.LoginFYResult;
import com.sl.animalquarantine.bean.result.LoginFarmResult;
import com.sl.animalquarantine.bean.result.LoginResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.register.RegisterActivity;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;
import com.sl.animalquarantine.util.CUpdateInfo;
import com.sl.animalquarantine.util.ConfigUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.util.VersionManager;
import com.sl.animalquarantine.util.VersionUpdateUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own BaseView, so LoginPresenter reports back through onLoadSuccess and onLoadFail.
 */
public class LoginActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {


    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.iv_login_clear_login)
    ImageView ivLoginClearLogin;
    @BindView(R.id.iv_login_clear_pwd)
    ImageView ivLoginClearPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login_version)
    TextView tvLoginVersion;
    @BindView(R.id.ll_login_pwd)
    AutoLinearLayout llLoginPwd;
    @BindView(R.id.ll_login_user)
    AutoLinearLayout llLoginUser;
    @BindView(R.id.frame_login)
    LinearLayout frameLogin;
    @BindView(R.id.cv_login)
    RelativeLayout cvLogin;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_login_title_2)
    TextView tvLoginTitle2;
    /**
     * Menu groups from the last successful login; saveSP filters this list, so it must be set
     * before saveSP is called.
     */
    private List<PlatMenuBean> Menus;
    /**
     * Identity-choice dialog; the OK and cancel lambdas read this field when clicked, which works
     * because it is assigned before the dialog is shown.
     */
    AlertDialog dialog;
    /**
     * Request code used for every permission request made here, both at startup and from the
     * permission prompt dialog.
     */
    private int requestCode = 1;
    private int resultCode = 1;
    /**
     * Index chosen in the identity dialog, copied from the adapter when OK is pressed.
     */
    private int choicePosition = 0;
    /**
     * Refreshed from ConfigUtils on every onResume.
     */
    boolean isUpDateCheck;
    /**
     * Written by the background task in CheckVersion and read on the main thread by onPostExecute
     * and the handler.
     */
    private CUpdateInfo info;

    /**
     * Passed as a whole to requestPermissions, so the user is asked for all five at once,
     * including READ_EXTERNAL_STORAGE, which the checks below do not test.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE

    };

    /**
     * Requests the whole PERMISSIONS_STORAGE set if any one of camera, external storage write,
     * phone state or fine location is not yet granted; if all four are granted it does nothing.
     */
    public void requestPermission() {
        // 检查权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat
                .checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat
                        .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // 没有获取权限，则申请权限
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE, requestCode);
        }
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    /**
     * Runs the permission request first, then switches the window to full screen with a
     * transparent or translucent status area.
     */
    @Override
    public void init() {
        super.init();
        requestPermission();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 21 the status bar color can be set directly, so it is made transparent; older
        // versions fall back to translucent status and navigation flags.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT < 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    /**
     * Reads the configuration flag again each time the screen returns to the foreground, so a
     * change made on another screen is picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isUpDateCheck = ConfigUtils.getInstance(this).getConfig();

    }


    @Override
    public void initView() {
        super.initView();
        // Builds whose version name contains "Beta" skip the update check entirely.
        if (!UIUtils.getVerName(LoginActivity.this).contains("Beta")) {
            CheckVersion();
        }

        StatusBarUtil.hideFakeStatusBarView(this);
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.transparent), 0);
        //处理一个工程多个程序的显示
        if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
            // The subtitle depends only on whether the package name equals the one string tested
            // here; every other package, including the third build named in onLoadSuccess, gets
            // the second text.
            tvLoginTitle2.setText("申报端软件—管理相对人版");
        } else {
            tvLoginTitle2.setText("申报端软件—贩运人版");
        }
    }

    /**
     * Prefills the fields from the LoginName and PASSWORD values that onLoadSuccess stores after a
     * successful login, and shows each clear icon only when its field is filled.
     */
    @Override
    public void initData() {
        super.initData();
        if (SPUtils.getInstance(this).getString("LoginName","").length() > 0){
            etLoginUsername.setText(SPUtils.getInstance(this).getString("LoginName",""));
            // Places the cursor after the last character of the restored name, so typing continues
            // at the end.
            etLoginUsername.setSelection(SPUtils.getInstance(this).getString("LoginName","").length());
            ivLoginClearLogin.setVisibility(View.VISIBLE);
        }
        if(SPUtils.getInstance(this).getString("PASSWORD","").length() > 0){
            etLoginPassword.setText(SPUtils.getInstance(this).getString("PASSWORD",""));
            ivLoginClearPwd.setVisibility(View.VISIBLE);
        }
        // Fills the version-name format string with the installed version.
        tvLoginVersion.setText(String.format(UIUtils.getString(R.string.now_version_code), UIUtils.getVerName(this)));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both watchers keep each clear icon visible only while its field holds at least one
        // character; clearing the text hides the icon again.
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivLoginClearLogin.setVisibility(etLoginUsername.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivLoginClearPwd.setVisibility(etLoginPassword.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing a field with setText("") also fires its watcher, which hides the icon.
        ivLoginClearLogin.setOnClickListener(s -> etLoginUsername.setText(""));
        ivLoginClearPwd.setOnClickListener(s -> etLoginPassword.setText(""));
        tvLogin.setOnClickListener(v -> {
            // Login goes ahead only when all four checked permissions are granted; otherwise a
            // dialog that cannot be dismissed by tapping outside asks for them again.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Every space is removed from the user name, not just the ends, so "ab c" is sent
                // as "abc"; the password keeps inner spaces and is only trimmed.
                String loginName = etLoginUsername.getText().toString().trim().replace(" ", "");
                String pwd = etLoginPassword.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    etLoginUsername.setError(UIUtils.getString(R.string.phone_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    etLoginPassword.setError(UIUtils.getString(R.string.password_not_empty));
                    return;
                }
                // The progress dialog is closed again in onLoadSuccess or onLoadFail, whichever
                // the presenter calls.
                showProgressDialog(this, UIUtils.getString(R.string.waiting_login));
                LoginRequest loginRequest = new LoginRequest(loginName, pwd);

                // The request is wrapped by getRequestPublic from the base class before the
                // presenter sends it.
                mPresenter.getDataFromNet(getRequestPublic(loginRequest));
            } else {
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
                normalDialog.setTitle("提示");
                normalDialog.setMessage("请先打开手机权限");
                normalDialog.setCancelable(false);
                normalDialog.setPositiveButton("确定",
                        (dialog, which) -> {
                            ActivityCompat.requestPermissions(this,
                                    PERMISSIONS_STORAGE, requestCode);
                        });
                normalDialog.show();
            }

        });
        tvLoginRegister.setOnClickListener(v -> {
            // For the package tested here, registration first goes through the two tip dialogs;
            // other packages open RegisterActivity directly.
            if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
                showTipOneDialog();
            } else {
                jumpToActivity(RegisterActivity.class);
            }
        });
        tvLoginForget.setOnClickListener(v -> {
            jumpToActivity(ChangePasswordActivity.class);
        });
    }

    /**
     * Answering "否" goes straight to RegisterActivity, while answering "是" only shows the second
     * tip and does not open registration.
     */
    private void showTipOneDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(R.string.login_tip1)
                .setNegativeButton("否", (dialogInterface, i) -> {
                    jumpToActivity(RegisterActivity.class);
                })
                .setPositiveButton("是", (dialogInterface, i) -> {
                    showTipTwoDialog();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * A single-button notice whose button just closes the dialog.
     */
    private void showTipTwoDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(R.string.login_tip2)
                .setPositiveButton("知道了", (dialogInterface, i) -> {
                })
                .create()
                .show();
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is missing, the telephony service is null or
     * no line number is reported.
     */
    @SuppressLint("HardwareIds")
    private String getPhoneNum() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = ActivityCompat.checkSelfPermission(
                MyApplication.getContext(),
                Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return "";
        } else {
            // Every "+86" in the number is removed, so a number reported with that country prefix
            // comes back without it.
            if (null != tm && !TextUtils.isEmpty(tm.getLine1Number())) {
                return tm.getLine1Number().replace("+86", "");
            } else {
                return "";
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clears the "login" flag so a failed attempt never leaves an earlier success recorded, and
     * closes the progress dialog.
     */
    @Override
    public void onLoadFail(String result) {
        LogUtils.i(TAG, result);
        UIUtils.showToast(result);
        spUtils.putBoolean("login", false);
        dismissProgressDialog();
    }

    /**
     * A success reply stores the account and chosen identity in SPUtils and opens MainActivity
     * with a cleared task, unless an identity dialog is shown first; an unsuccessful reply only
     * shows the server's message.
     */
    @Override
    public void onLoadSuccess(ResultPublic rp) {
        dismissProgressDialog();
        LogUtils.i(TAG, rp.getEncryptionJson());
        // The same JSON is parsed again below into LoginFYResult or LoginFarmResult, because the
        // profile part has a different shape in each build.
        LoginResult result = mGson.fromJson(rp.getEncryptionJson(), LoginResult.class);
        if (result.isIsSuccess()) {
            spUtils.putBoolean("login", true);
            // A success with no model still counts as logged in and opens MainActivity without
            // storing any profile data.
            if (result.getMyJsonModel() == null || result.getMyJsonModel().getMyModel() == null) {
                jumpToActivityAndClearTask(MainActivity.class);
                return;
            }
            // These keys are stored before the identity checks, so they stay saved even if the
            // account is then refused.
            spUtils.putString("LoginName", result.getMyJsonModel().getMyModel().getLoginName());
            spUtils.putString("UserName", result.getMyJsonModel().getMyModel().getUserName());
            spUtils.putInt("SSOUserID", result.getMyJsonModel().getMyModel().getSSOUserID());
            // Saves the password as typed, without trimming, so initData can prefill it next time.
            spUtils.putString("PASSWORD", etLoginPassword.getText().toString());

            // Must be set before any saveSP call, because saveSP picks the matching menu group
            // from this list.
            this.Menus = result.getMyJsonModel().getMyModel().getObjGroupMenus();
            // Package names without a case here skip the profile handling and go straight to
            // MainActivity below.
            switch (UIUtils.getPackageName()) {
                case "com.sl.animalquarantine":
                    //贩运人版
                    LoginFYResult loginfyResult = mGson.fromJson(rp.getEncryptionJson(), LoginFYResult.class);
                    // In this reply an account can have one object profile, a list of agent
                    // profiles, both, or neither.
                    List myProfileAgentList = loginfyResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileAgentList();
                    MySSOUserProfileModelBean myProfileObjModel = loginfyResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileObjModel();

                    // With neither profile the account is refused and "login" is reset, even
                    // though it was set to true above.
                    if (myProfileObjModel == null && (myProfileAgentList == null || myProfileAgentList.size() == 0)) {

                        spUtils.putBoolean("login", false);
                        UIUtils.showToast("无权访问或账号被禁用，请联系管理员");
                        return;
                    } else {
                        // Every identity in this build is stored with ObjType "30".
                        spUtils.putString("ObjType", "30");
                        // Object profile only: stored as a non-agent and saved through saveSP.
                        if (myProfileObjModel != null && (myProfileAgentList == null || myProfileAgentList.size() == 0)) {
                            spUtils.putInt("IsAgent", 0);
                            saveSP(myProfileObjModel);
                        }
                        // Agent list only; the first check guarantees the list is non-empty when
                        // the object profile is null, so size() cannot see a null list here.
                        if (myProfileObjModel == null && myProfileAgentList.size() > 0) {
                            spUtils.putInt("IsAgent", 1);
                            spUtils.setDataList("myProfileAgentModelList", myProfileAgentList);
                        }

                        // Both identities present: the user picks between the object profile's
                        // type name (index 0) and the agent entry (index 1).
                        if (myProfileObjModel != null && myProfileAgentList != null && myProfileAgentList.size() > 0) {
                            List<String> Models = new ArrayList<>();
                            Models.add(myProfileObjModel.getObjTypeName());
                            Models.add("代理人");
                            AlertDialog.Builder AlertDialog = new AlertDialog.Builder(this);
                            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
                            TextView tetCancel = (TextView) dialogView.findViewById(R.id.tv_dialog_cancel);
                            TextView tetOK = (TextView) dialogView.findViewById(R.id.tv_dialog_ok);
                            RecyclerView recycle = (RecyclerView) dialogView.findViewById(R.id.rv_dialog_login);
                            AlertDialog.setView(dialogView);
                            recycle.setLayoutManager(new GridLayoutManager(this, 2));
                            recycle.addItemDecoration(new DividerItemDecoration(30, 30, 30, 30));
                            LoginAdapter adapter = new LoginAdapter(Models, this);
                            recycle.setAdapter(adapter);
                            // Cancel only closes the dialog; "login" stays false and the user
                            // stays on this screen.
                            tetCancel.setOnClickListener(view -> dialog.dismiss());
                            tetOK.setOnClickListener(view -> {
                                choicePosition = adapter.getmSelectPosition();
                                dialog.dismiss();
                                // Index 0 saves the object profile, index 1 stores the agent list,
                                // and any other index only shows a toast after the dialog has
                                // already closed.
                                if (choicePosition == 0) {
                                    spUtils.putInt("IsAgent", 0);
                                    saveSP(myProfileObjModel);
                                    spUtils.putBoolean("login", true);
                                    jumpToActivityAndClearTask(MainActivity.class);
                                } else if (choicePosition == 1) {
                                    spUtils.putInt("IsAgent", 1);
                                    spUtils.setDataList("myProfileAgentModelList", myProfileAgentList);
                                    spUtils.putBoolean("login", true);
                                    jumpToActivityAndClearTask(MainActivity.class);
                                } else {
                                    UIUtils.showToast("请选择一个身份");
                                }
                            });
                            // Hides the keyboard after a 300 ms delay so it does not sit over the
                            // dialog.
                            KeyBoard(etLoginPassword, false);
                            // Assigned before show() so the button lambdas above find a dialog to
                            // dismiss.
                            dialog = AlertDialog.create();
                            // Stays false until a choice is confirmed, so leaving the dialog
                            // without choosing does not count as logged in.
                            spUtils.putBoolean("login", false);
                            dialog.show();
                            return;
                        }
                    }
                    // Reached after the single-identity branches and leads to the MainActivity
                    // jump below.
                    break;
                case "com.sl.animalquarantine_farmer":
                case "com.drarivia.yz365_farmer":
                    //养殖版
                    LoginFarmResult loginFarmResult = mGson.fromJson(rp.getEncryptionJson(), LoginFarmResult.class);
                    // In this build the profile part is a plain list, one entry per identity.
                    List<MySSOUserProfileModelBean> myProfileAgentFarmList = loginFarmResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel();
                    // An empty or missing list refuses the login exactly as in the other build.
                    if (myProfileAgentFarmList == null || myProfileAgentFarmList.size() == 0) {

                        spUtils.putBoolean("login", false);
                        UIUtils.showToast("无权访问或账号被禁用，请联系管理员");
                        return;
                    }
                    // With exactly one profile it is used directly, with its own ObjType, and no
                    // dialog is shown.
                    if (myProfileAgentFarmList.size() == 1) {
                        spUtils.putString("ObjType", myProfileAgentFarmList.get(0).getObjType() + "");
                        saveSP(myProfileAgentFarmList.get(0));
                        break;
                    }
                    // Reached only with two or more profiles, which are offered by their type
                    // names in list order.
                    if (myProfileAgentFarmList.size() != 1) {
                        List<String> Models = new ArrayList<>();
                        for (int i = 0; i < myProfileAgentFarmList.size(); i++) {
                            Models.add(myProfileAgentFarmList.get(i).getObjTypeName());
                        }
                        AlertDialog.Builder AlertDialog = new AlertDialog.Builder(this);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
                        TextView tetCancel = (TextView) dialogView.findViewById(R.id.tv_dialog_cancel);
                        TextView tetOK = (TextView) dialogView.findViewById(R.id.tv_dialog_ok);
                        RecyclerView recycle = (RecyclerView) dialogView.findViewById(R.id.rv_dialog_login);
                        AlertDialog.setView(dialogView);
                        recycle.setLayoutManager(new GridLayoutManager(this, 2));
                        recycle.addItemDecoration(new DividerItemDecoration(30, 30, 30, 30));
                        LoginAdapter adapter = new LoginAdapter(Models, this);
                        recycle.setAdapter(adapter);
                        tetCancel.setOnClickListener(view -> dialog.dismiss());
                        tetOK.setOnClickListener(view -> {
                            choicePosition = adapter.getmSelectPosition();
                            dialog.dismiss();

                            // A position of -1 means nothing is selected, so a toast is shown; any
                            // other position indexes the profile list directly, so it must lie
                            // within the list.
                            if (choicePosition != -1) {
                                spUtils.putString("ObjType", myProfileAgentFarmList.get(choicePosition).getObjType() + "");
                                spUtils.putString("ObjTypeName", myProfileAgentFarmList.get(choicePosition).getObjTypeName() + "");
                                saveSP(myProfileAgentFarmList.get(choicePosition));
                                spUtils.putBoolean("login", true);
                                jumpToActivityAndClearTask(MainActivity.class);
                            } else {
                                UIUtils.showToast("请选择一个身份");
                            }
                        });
                        KeyBoard(etLoginPassword, false);
                        dialog = AlertDialog.create();
                        spUtils.putBoolean("login", false);
                        dialog.show();
                        return;
                    }
                    break;
            }

            // Common exit for every path that does not return early, including package names with
            // no case in the switch.
            jumpToActivityAndClearTask(MainActivity.class);
        } else {
            // Shows the server's message and leaves the "login" flag as it was.
            UIUtils.showToast(result.getMessage());
        }
    }

    /**
     * Shows the soft keyboard for the given field when status is true, otherwise hides it.
     */
    public void KeyBoard(final EditText txtSearchKey, final boolean status) {

        // The 300 ms delay lets the window settle before the input method is asked to act.
        txtSearchKey.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) txtSearchKey.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (status) {
                    inputManager.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    inputManager.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }

        }, 300);

    }

    /**
     * Copies the chosen profile's fields into SPUtils and stores the menus of its object type
     * under "Menu".
     */
    private void saveSP(MySSOUserProfileModelBean mySSOUserProfileModelBean) {
        spUtils.putInt("ObjID", mySSOUserProfileModelBean.getObjID());
        spUtils.putString("ObjName", mySSOUserProfileModelBean.getObjName());
        spUtils.putString("ObjTypeName", mySSOUserProfileModelBean.getObjTypeName());
        spUtils.putString("ProvinceRegionName", mySSOUserProfileModelBean.getProvinceName());
        spUtils.putInt("ProvinceRegionID", mySSOUserProfileModelBean.getProvinceID());
        spUtils.putString("CityRegionName", mySSOUserProfileModelBean.getCityName());
        spUtils.putInt("CityRegionID", mySSOUserProfileModelBean.getCityID());
        spUtils.putString("CountyRegionName", mySSOUserProfileModelBean.getCountyName());
        spUtils.putString("CountyCode", mySSOUserProfileModelBean.getCountyCode());
        spUtils.putInt("CountyRegionID", mySSOUserProfileModelBean.getCountyID());
        spUtils.putString("RegisteredAddress", mySSOUserProfileModelBean.getRegisteredAddress());
        spUtils.putString("HomeAddress", mySSOUserProfileModelBean.getHomeAddress());
        spUtils.putString("TownName", mySSOUserProfileModelBean.getTownName());
        spUtils.putString("UnifiedCode", mySSOUserProfileModelBean.getUnifiedCode());
        spUtils.putInt("TownID", mySSOUserProfileModelBean.getTownID());
        spUtils.putInt("BindFarmObjID", mySSOUserProfileModelBean.getBindFarmObjID());
        spUtils.putInt("ReviewStatus", mySSOUserProfileModelBean.getReviewStatus());
        // Stream.single() needs exactly one menu group whose objType equals the profile's; none or
        // several make it throw.
        List objMenuBeanList = Stream.of(Menus).filter(value -> value.getObjType() == mySSOUserProfileModelBean.getObjType()).single().getObjMenus();
        spUtils.setDataList("Menu", objMenuBeanList);
    }


    /**
     * Message codes shared by CheckVersion and the handler below.
     */
    final int UPDATE_CLIENT = 1;
    final int GET_UNDATAINFO_ERROR = 2;
    final int DOWN_ERROR = 3;
    final int INSTALL = 4;

    /**
     * Runs on the main thread, where the UI can be touched, and reacts to the result of
     * CheckVersion.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    // 对话框通知用户升级程序
                    String version = info.GetVersion();
                    String url = info.GetUrl();
                    String description = info.GetDescription();
                    PackageManager manager = getPackageManager();
                    try {
                        PackageInfo nowInfo = manager.getPackageInfo(getPackageName(), 0);
                        // If the installed version is older than the minimum in the update info,
                        // the flag is set to "1" before being passed on.
                        if (VersionUpdateUtils.isOlderVersion(nowInfo.versionName, info.getMinVersion())) {
                            info.setFlag("1");
                        }

                    } catch (Exception e) {
                        // A failure here only skips the minimum-version check; the update screen
                        // still opens with the flag as received.
                        e.printStackTrace();
                    }

                    // Opens the update screen with the version, URL, description and flag from the
                    // fetched info.
                    UpdateActivity.launch(LoginActivity.this, version, url, description, info.getFlag());
                    break;
                // A failed fetch is handled silently and the login screen stays usable.
                case GET_UNDATAINFO_ERROR:
                    break;
                case DOWN_ERROR:
                    Toast.makeText(LoginActivity.this, "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    // 检查软件是否有更新版本
    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {
        // The fetch runs in doInBackground and the comparison in onPostExecute; neither does
        // anything when the versions match.
        new AsyncTask<String, Void, Object>() {
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // 获取当前软件版本

                try {
                    String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    // Any difference from the installed version name triggers an update, not only
                    // a higher one.
                    if (!info.GetVersion().equals(versionName)) {


                        // "GETERROR" is the marker doInBackground sets when the fetch threw.
                        if (info.GetVersion().equals("GETERROR")) {
                            Message msg = new Message();
                            msg.what = GET_UNDATAINFO_ERROR;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.what = UPDATE_CLIENT;
                            handler.sendMessage(msg);

                        }
                    }


                } catch (Exception e) {
                    // Any exception while comparing, such as info being null, is reported to the
                    // user as a failed download.
                    LogUtils.i("SL", "安装过程中的error" + e.toString());
                    Message msg = handler.obtainMessage();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);

                }
            }

            @Override
            protected Object doInBackground(String... strings) {
                try {
                    String url;
                    // The package name chooses which update-info path from AppConst is queried.
                    if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
                        url = AppConst.getInstance().getPathFarmer();
                    } else {
                        url = AppConst.getInstance().getPath();
                    }


                    LogUtils.i(TAG, url);
                    // The result is written to the shared info field, which onPostExecute reads
                    // afterwards.
                    info = VersionManager.getUpdateInfo(url);
                } catch (Exception e) {
                    // On any exception a fresh CUpdateInfo marked "GETERROR" replaces the result,
                    // so onPostExecute takes the silent error path.
                    info = new CUpdateInfo();
                    info.SetVersion("GETERROR");

                }
                return info;
            }
        }.execute();
    }
}
