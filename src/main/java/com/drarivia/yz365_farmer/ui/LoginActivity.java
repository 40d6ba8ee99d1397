/*
 * Runs the login screen and, on every resume, an app update check. On setup it skips straight to
 * MainActivity when a username is already stored, requests missing permissions, and turns the
 * server date into a number saved in preferences. login() sends the typed credentials with the
 * device's IP and ID, saves the returned farm profile to preferences, starts a beta-group lookup
 * that sets isBetaUser, and opens MainActivity. CheckVersion fetches update info on a worker
 * thread, picks release or beta in onPostExecute, and posts a message code to handler, which opens
 * UpdateActivity or shows an error. mUpdateInfo is the state these update steps share, and a rapid
 * tap sequence on the version label switches the stored server and restarts the app.
 */
package com.drarivia.yz365_farmer.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.IsBetaUserBean;
import com.drarivia.yz365_farmer.bean.LoginBean;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;
import com.drarivia.yz365_farmer.utils.CUpdateInfo;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.IpGetUtil;
import com.drarivia.yz365_farmer.utils.NetLog;
import com.drarivia.yz365_farmer.utils.NetUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.utils.VersionManager;
import com.sl.animalquarantine.util.VersionUpdateUtils;
import com.sl.animalquarantine.ui.register.RegisterActivity;
import com.sl.animalquarantine.util.UIUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private EditText mUser, mPassword;
    private Button mLogin , mJoin;
    /**
     * Only initIsBetaUser writes this, and only when it gets a non-error response; CheckVersion
     * and handler read it. It is false until such a response arrives, and a failed request keeps
     * the last value.
     */
    private Boolean isBetaUser = false;
    //sd卡读写、拍照、获取手机号、location权限
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION"};
    // 更新用到的变量
    static final int UPDATE_CLIENT = 1;
    /**
     * Message codes that onPostExecute posts to handler: UPDATE_CLIENT opens UpdateActivity,
     * GET_UPDATEINFO_ERROR means the server version came back as "GETERROR", and DOWN_ERROR means
     * the update decision threw.
     */
    static final int GET_UPDATEINFO_ERROR = 2;
    static final int DOWN_ERROR = 3;
    /**
     * Written on the AsyncTask worker thread in doInBackground, then read on the main thread by
     * onPostExecute and handler. The handler's UPDATE_CLIENT branch can raise its flag to "1".
     */
    private CUpdateInfo mUpdateInfo;
    /**
     * url and description hold the values last passed to UpdateActivity; only handler writes them.
     */
    private String url;
    private String description;
    /**
     * Counts taps on the version label that each came within MIN_CLICK_INTERVAL of the previous
     * tap. mLastClickTime holds that previous tap's SystemClock.uptimeMillis value.
     */
    private int mSecretNumber = 0;
    private long mLastClickTime;
    /**
     * Milliseconds allowed between two taps for the second one to count.
     */
    private static final long MIN_CLICK_INTERVAL = 600;
    @BindView(R.id.tv_forgot_paw)
    TextView tvForgotPaw;
    @BindView(R.id.tv_personal_login_appversoncode)
    TextView tvPersonalLoginAppversoncode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView text views that initData and initListener use.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the update check repeats each time the screen returns to the
        // foreground, for example after UpdateActivity closes.
        CheckVersion();
    }

    @Override
    public void initViews() {

        // A stored username means an earlier login succeeded, so MainActivity opens at once.
        // finish() does not return from this method, so the permission check and view lookups
        // below still run.
        if (!TextUtils.isEmpty(ShareUtils.readXML("username", this))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        // 0 is PackageManager.PERMISSION_GRANTED. If any of the five permissions is missing, the
        // whole PERMISSIONS_STORAGE array is requested with request code 1.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0
                || ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0
                || ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0)
        {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }
        YZApplication.addActivity(this);
        mUser = (EditText) findView(R.id.login_userName);
        mPassword = (EditText) findView(R.id.login_password);
        mLogin = (Button) findView(R.id.Login_btn);
        mJoin = (Button) findView(R.id.join_btn);
        // Its result only affects the "时间" preference that setResult writes.
        GetServerDate();
    }

    /**
     * Asks the API whether the given county is in the beta group; login() passes the county ID it
     * receives. The response arrives asynchronously, so nothing waits on isBetaUser being set.
     */
    private void initIsBetaUser(long countyId) {
        CallManager.getAPI()
                .GetIsBetaUser(countyId)
                .enqueue(new Callback<IsBetaUserBean>() {
                    @Override
                    public void onResponse(Call<IsBetaUserBean> call, Response<IsBetaUserBean> response) {
                        // A null body shows an error dialog. A body that reports isIsError leaves
                        // isBetaUser unchanged and shows nothing.
                        if (response.body() != null) {
                            IsBetaUserBean isBetaUserBean = response.body();
                            if (!isBetaUserBean.isIsError()) {
                                if (isBetaUserBean.getData().isIsBetaUser()) {
                                    isBetaUser = true;
                                } else {
                                    isBetaUser = false;
                                }
                            }
                        } else {
                            DialogUtils.showErrorDialog(LoginActivity.this, "Beta版本判断异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<IsBetaUserBean> call, Throwable t) {
                        DialogUtils.showErrorDialog(LoginActivity.this, "Beta版本判断异常");
                    }
                });
    }

    //获取服务器时间
    public void GetServerDate() {
        // With no network no request is made, so the "时间" preference keeps its earlier value.
        if (NetUtils.isNet(this)) {
            OkHttpUtils.get(Url.getBaseUrl() + "api/GetServerDate", new HashMap<String, String>(), new OkHttpUtils.CallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    Gson gson = new Gson();
                    // The data field must be a "yyyy/MM/dd" string, the same pattern as the local
                    // fallback, because setResult parses with that pattern.
                    ResultPublic resultPublic = gson.fromJson(result, ResultPublic.class);
                    setResult((String) resultPublic.getData());
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // 请求失败时按本地日期计算
                    setResult(new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
                }
            });
        }
    }

    /**
     * Reduces a "yyyy/MM/dd" date to year times month, divided by day, and stores the result under
     * the "时间" key.
     */
    private void setResult(final String result) {
        Log.i("qwe", result + "========");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date parse = null;
        try {
            parse = sdf.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // This is integer division, so it truncates: a year-times-month product of 1000 with day 7
        // gives 142, not 142.86.
        int ret = (year * month) / day;
        Log.i("SL", "验证码: " + ret);

        // Stored as a decimal string.
        ShareUtils.saveXML("时间", ret + "", this);
    }

    @Override
    public void initData() {
        //登陆页面自动填充之前登陆的信息
        mUser.setText(ShareUtils.readXML("phone", this));

        // The user field is filled from "phone", the number the last successful login returned,
        // not from the saved "username". The password field gets what login() saved.
        mPassword.setText(ShareUtils.readXML("password", this));

        //获取版本号
        PackageInfo packageInfo = null;
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The installed package's versionName is the number shown on the label below.
        String versionNmae = packageInfo.versionName;
        // The label is set only when the base URL matches one of three known servers, and two of
        // them add a test or demo suffix. Any other base URL leaves the layout's own text.
        if (Url.getBaseUrl().equals("http://pda.example/")) {
            tvPersonalLoginAppversoncode.setText("当前软件版本号：" + versionNmae);
        }
        else if (Url.getBaseUrl().equals("http://192.168.200.202:7002/")) {
            tvPersonalLoginAppversoncode.setText("当前软件版本号：" + versionNmae + "(测试版本)");
        }
        else if(Url.getBaseUrl().equals("http://203.0.113.10:7002/")){
            tvPersonalLoginAppversoncode.setText("当前软件版本号：" + versionNmae + "(演示版本)");
        }

        // Each tap on the label feeds the hidden server-switch counter.
        tvPersonalLoginAppversoncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDisplaySettingButton();
            }
        });
    }

    /**
     * Tracks rapid taps; a tap more than 600 ms after the last one resets the count to 0 without
     * counting. Nine taps in a row, each under 600 ms apart, bring the count to 8. That clears
     * preferences, saves the other server as BASE_URL, relaunches the app and closes this screen.
     */
    public void onDisplaySettingButton() {
        long l = SystemClock.uptimeMillis();
        long l2 = l - mLastClickTime;
        mLastClickTime = l;
        if (l2 < MIN_CLICK_INTERVAL) {
            mSecretNumber++;
            // From the fourth counted tap on, a toast shows how many taps remain: a count of 5
            // shows 3.
            if (mSecretNumber > 3) {
                showToast("切换版本剩余次数：" + (8 - mSecretNumber));
            }
            if (8 == mSecretNumber) {
                try {
                    // Preferences are cleared before BASE_URL is written, so the new server value
                    // survives the clear.
                    ShareUtils.Clear(this);
                    // Toggles between two servers: if the current base URL is the first one, the
                    // second is saved; any other value saves the first.
                    if (Url.getBaseUrl().equals("http://203.0.113.20:9002/")) {
                        ShareUtils.saveXML("BASE_URL","http://pda.example/",this);
                    } else {
                        ShareUtils.saveXML("BASE_URL","http://203.0.113.20:9002/",this);
                    }
                    // Restarts from the launcher intent with CLEAR_TOP and asks YZApplication to
                    // close the login-related activities, so the app starts over under the new
                    // BASE_URL.
                    Intent i = getPackageManager()
                            .getLaunchIntentForPackage(getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    YZApplication.finishActivityForLogin();
                }catch (Exception e){
                    // The exception is only logged; finish() below still runs.
                    Log.i("qwe",e.toString());
                }
                finish();
            }
        } else {
            // A slow tap resets the count, so the sequence starts again with the next quick tap.
            mSecretNumber = 0;
        }
    }

    /**
     * Shows a centered short toast, limited to 300 ms by showMyToast.
     */
    public void showToast(String text) {
        final Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        showMyToast(toast, 300);
    }

    //每秒重复显示 toast，time 毫秒后取消
    public void showMyToast(final Toast toast, final int time) {
        // The first timer shows the toast at once and again every 1000 ms. The second timer
        // cancels both the toast and the first timer after time ms, so with 300 the toast is shown
        // once and cancelled 300 ms later.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 1000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        },time);
    }

    @Override
    public void initListener() {
        setOnClick(tvForgotPaw);//忘记密码
        setOnClick(mLogin);
        setOnClick(mJoin);
    }

    @Override
    public void processOnclick(View v) {
        // Routes taps by view id: login, register and forgotten password.
        switch (v.getId()) {
            case R.id.Login_btn:
                login();
                break;
            case R.id.join_btn: {//注册
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            break;
            case R.id.tv_forgot_paw:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        final String verify = mUser.getText().toString();
        final String passw = mPassword.getText().toString();

        // Both fields must be non-empty; text made only of spaces still passes.
        if (!verify.equals("") && !passw.equals("")) {

            // The third argument is the IP address, a comma, then the device ID. If getDeviceId_2
            // returns null, string concatenation adds the text "null" after the comma.
            Call<LoginBean> loginCall = CallManager.getAPI()
                    .Login(verify, passw, IpGetUtil.getIPAddress(this) + "," + getDeviceId_2());
            // Both callbacks dismiss this dialog before doing anything else.
            DialogUtils.showProgressDialog(this);
            loginCall.enqueue(new Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        LoginBean loginBean = response.body();
                        Log.i("qwe", new Gson().toJson(loginBean) + "");
                        if (!loginBean.isIsError()) {

                            // The beta lookup is not awaited; the preference writes and the move
                            // to MainActivity happen straight away.
                            initIsBetaUser(loginBean.getData().getCountyID());

                            // The username saved here is what initViews checks to skip login next
                            // time; the password is stored exactly as typed.
                            ShareUtils.saveXML("username", verify, LoginActivity.this);
                            ShareUtils.saveXML("password", passw, LoginActivity.this);

                            ShareUtils.saveXML("farmid", loginBean.getData().getFarmid(),
                                    LoginActivity.this);
                            ShareUtils.saveXML("noid", loginBean.getData().getNoid(),
                                    LoginActivity.this);
                            ShareUtils.saveXML("farmName", loginBean.getData().getFarmName(), LoginActivity.this);
                            ShareUtils.saveXML("linkMan", loginBean.getData().getLinkMan(), LoginActivity.this);
                            ShareUtils.saveXML("phone", loginBean.getData().getPhone(), LoginActivity.this);
                            ShareUtils.saveXML("unifiedCode", loginBean.getData().getUnifiedCode(), LoginActivity.this);
                            ShareUtils.saveXML("address", loginBean.getData().getAddress(), LoginActivity.this);
                            ShareUtils.saveXML("farmsignregid", loginBean.getData().getFarmsignregid(), LoginActivity.this);
                            // Numeric region IDs are stored as strings by appending "".
                            ShareUtils.saveXML("townID",loginBean.getData().getTownID()+"",LoginActivity.this);
                            ShareUtils.saveXML("countyID",loginBean.getData().getCountyID()+"",LoginActivity.this);
                            ShareUtils.saveXML("cityID",loginBean.getData().getCityID()+"",LoginActivity.this);
                            ShareUtils.saveXML("provinceID",loginBean.getData().getProvinceID()+"",LoginActivity.this);
                            NetLog.getInstance(LoginActivity.this).addLog("养殖365场户版登录");
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            // A server-reported error shows its message and saves nothing.
                            UIUtils.showToast(loginBean.getMessage());

                        }
                    } else {
                        UIUtils.showToast("未知的错误");
                    }
                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    // Reached on transport failures such as no connection or a timeout.
                    Toast.makeText(LoginActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "用户名密码不能为空", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 获取手机串号
     */
    private String getDeviceId_2() {
        // Returns null when READ_PHONE_STATE is not granted, "" when the TelephonyManager call
        // throws (after a toast), and otherwise whatever getDeviceId returns.
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService
                    (Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission
                    .READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            Toast.makeText(this, "请打开手机权限", Toast.LENGTH_SHORT).show();
        }
        return deviceId;
    }

    //软件版本更新
    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {
        // doInBackground fetches the update info off the main thread. onPostExecute then decides
        // on the main thread and only posts message codes, leaving UI actions to handler.
        new AsyncTask<String, Void, Object>() {
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                try {
                    String packName = LoginActivity.this.getPackageName();
                    PackageInfo info = LoginActivity.this.getPackageManager().getPackageInfo(packName, 0);
                    String clientVersion = info.versionName;
                    // cancelUpAppCode is overwritten with the server version before any check. So
                    // the later "cancelled" tests compare that version with itself, and in
                    // practice depend only on cancelUpApp being "1" and the version being
                    // non-empty.
                    ShareUtils.saveXML("cancelUpAppCode", mUpdateInfo.GetVersion(), LoginActivity.this);
                    // A null flag only shows a toast; no update message is sent.
                    if (mUpdateInfo.getFlag() == null) {
                        Toast.makeText(LoginActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    } else if (mUpdateInfo.getFlag().equals("1")) {
                        String serverVersion = mUpdateInfo.GetVersion();
                        if (serverVersion.equals(clientVersion)) {
                            Log.i("SL", "版本相同");
                        } else if (serverVersion.equals("GETERROR")) {
                            Message msg = new Message();
                            msg.what = GET_UPDATEINFO_ERROR;
                            handler.sendMessage(msg);
                        } else {
                            // 发送更新消息
                            Message msg = new Message();
                            msg.what = UPDATE_CLIENT;
                            handler.sendMessage(msg);
                        }
                    } else if (mUpdateInfo.getFlag().equals("0")) {


                        // With flag "0" and no beta version, only the release version counts, and
                        // a cancelled version is not offered again.
                        if (TextUtils.isEmpty(mUpdateInfo.GetVersionbeat())) {
                            String serverVersion = mUpdateInfo.GetVersion();
                            if (!serverVersion.equals(clientVersion)) {
                                if (serverVersion.equals("GETERROR")) {
                                    Message msg = new Message();
                                    msg.what = GET_UPDATEINFO_ERROR;
                                    handler.sendMessage(msg);
                                } else {
                                    if (ShareUtils.readXML("cancelUpApp", LoginActivity.this).equals("1") && !TextUtils.isEmpty(ShareUtils.readXML("cancelUpAppCode", LoginActivity.this)) && mUpdateInfo.GetVersion().equals(ShareUtils.readXML("cancelUpAppCode", LoginActivity.this))) {
                                        // 用户已取消此版本的更新，不再提示
                                    } else {
                                        // 发送更新消息
                                        Message msg = new Message();
                                        msg.what = UPDATE_CLIENT;
                                        handler.sendMessage(msg);
                                    }
                                }
                            }
                        } else {
                            // compare returns whichever of release and beta is newer, and returns
                            // release on a tie.
                            String serverVersion = compare(mUpdateInfo.GetVersion(),mUpdateInfo.GetVersionbeat());
                            if (serverVersion.equals(clientVersion)) {
                                Log.i("SL", "版本相同");
                            } else if (serverVersion.equals("GETERROR")) {
                                Message msg = new Message();
                                msg.what = GET_UPDATEINFO_ERROR;
                                handler.sendMessage(msg);
                            } else {
                                // A local record of the last beta version and account suppresses
                                // the prompt when both match the chosen version and the saved
                                // phone.
                                SharedPreferences shared = getSharedPreferences("spisbetafarmer",MODE_PRIVATE);
                                String version = shared.getString("sp_betaversionfarmer","");
                                String account = shared.getString("sp_loginidfarmer","");

                                if (version.equals(serverVersion) && account.equals(ShareUtils.readXML("phone",LoginActivity.this))) {
                                    Log.i("asd","本地存了beta版本，只提示一次");
                                } else {
                                    // A beta version is offered only to beta users. Everyone else
                                    // falls back to the release version, following the same rules
                                    // as the no-beta path.
                                    if (serverVersion.toUpperCase().contains("BETA")) {
                                        if (isBetaUser) {
                                            // 发送更新消息
                                            Message msg = new Message();
                                            msg.what = UPDATE_CLIENT;
                                            handler.sendMessage(msg);
                                        } else {
                                            String releaseVersion = mUpdateInfo.GetVersion();
                                            if (!releaseVersion.equals(clientVersion)) {
                                                if (releaseVersion.equals("GETERROR")) {
                                                    Message msg = new Message();
                                                    msg.what = GET_UPDATEINFO_ERROR;
                                                    handler.sendMessage(msg);
                                                } else if (ShareUtils.readXML("cancelUpApp", LoginActivity.this).equals("1") && !TextUtils.isEmpty(ShareUtils.readXML("cancelUpAppCode", LoginActivity.this)) && mUpdateInfo.GetVersion().equals(ShareUtils.readXML("cancelUpAppCode", LoginActivity.this))) {
                                                    // 用户已取消此版本的更新，不再提示
                                                } else {
                                                    // 发送更新消息
                                                    Message msg = new Message();
                                                    msg.what = UPDATE_CLIENT;
                                                    handler.sendMessage(msg);
                                                }
                                            }
                                        }
                                    } else {
                                        // 发送更新消息
                                        Message msg = new Message();
                                        // The release version is newer than the beta, so the
                                        // prompt is sent without the cancellation check.
                                        msg.what = UPDATE_CLIENT;
                                        handler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while deciding, for example compare failing to parse a
                    // version, ends up as the DOWN_ERROR toast.
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }
            }

            @Override
            protected Object doInBackground(String... strings) {

                try {
                    // On failure, a placeholder with version "GETERROR" is used, which the flag
                    // "1" and "0" branches turn into GET_UPDATEINFO_ERROR.
                    mUpdateInfo = VersionManager.getUpdateInfo(Url.CHECK_URL);
                } catch (Exception e) {
                    mUpdateInfo = new CUpdateInfo();
                    mUpdateInfo.SetVersion("GETERROR");
                }
                return mUpdateInfo;
            }
        }.execute();
    }

    /**
     * Expects both strings as number.number.number, with the beta string followed by text starting
     * with B in either case; otherwise parseInt or substring throws. Example: release "1.2.3" and
     * beta "1.2.4beta" gives 3 < 4, so "1.2.4beta" is returned. Release "1.3.0" and beta
     * "1.2.9Beta" gives 3 > 2, so "1.3.0" is returned.
     */
    String compare(String rvs, String beat) {
        String beatVersionStr = beat.toUpperCase();
        Log.i("asd", "compare: "+beatVersionStr);
        // Cuts at the first B after upper-casing, so "1.2.4beta" becomes "1.2.4". The original
        // beat string, not this trimmed one, is what gets returned.
        beatVersionStr = beatVersionStr.substring(0, beatVersionStr.indexOf("B"));
        int ra = Integer.parseInt(rvs.substring(0, rvs.indexOf(".")));
        int ba = Integer.parseInt(beatVersionStr.substring(0, beatVersionStr.indexOf(".")));
        int rb = Integer.parseInt(rvs.substring(rvs.indexOf(".") + 1, rvs.indexOf(".", rvs.indexOf(".") + 1)));
        int bb = Integer.parseInt(beatVersionStr.substring(beatVersionStr.indexOf(".") + 1, beatVersionStr.indexOf(".", beatVersionStr.indexOf(".") + 1)));
        int rc = Integer.parseInt(rvs.substring(rvs.indexOf(".", rvs.indexOf(".") + 1) + 1, rvs.length()));
        int bc = Integer.parseInt(beatVersionStr.substring(beatVersionStr.indexOf(".", beatVersionStr.indexOf(".") + 1) + 1, beatVersionStr.length()));
        // Parts are compared in order: major, then minor, then patch; the first difference
        // decides.
        if (ra > ba) {
            return rvs;
        } else if (ra == ba) {
            if (rb > bb) {
                return rvs;
            } else if (rb == bb) {
                if (rc > bc) {
                    return rvs;
                } else if (rc == bc) {
                    return rvs;
                } else {
                    return beat;
                }
            } else {
                return beat;
            }
        } else {
            return beat;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    // Flag "1" always launches with the release version, URL and description.
                    if (mUpdateInfo.getFlag().equals("1")) {
                        String flag = mUpdateInfo.getFlag();
                        String serverVersion = mUpdateInfo.GetVersion();
                        url = mUpdateInfo.GetUrl();
                        description = mUpdateInfo.GetDescription();
                        Log.i("url", "handleMessage: " + url);
                        UpdateActivity.launch(LoginActivity.this, serverVersion, url,
                                description, flag);
                    } else if (mUpdateInfo.getFlag().equals("0")) {
                        //加个判空
                        if (mUpdateInfo.GetVersionbeat().length() > 0) {
                            String flag = mUpdateInfo.getFlag();
                            // Compare runs again here. The beta download is used only if the newer
                            // version is a beta and the user is in the beta group; otherwise the
                            // release info is launched.
                            String serverVersion = compare(mUpdateInfo.GetVersion(),mUpdateInfo.GetVersionbeat());
                            if (serverVersion.toUpperCase().contains("BETA") && isBetaUser) {
                                url = mUpdateInfo.GetUrlbeat();
                                description = mUpdateInfo.GetDescriptionbeta();
                                Log.i("betaurl", "handleMessage: " + url);
                                UpdateActivity.launch(LoginActivity.this, serverVersion, url,
                                        description, flag);
                            } else {
                                url = mUpdateInfo.GetUrl();
                                description = mUpdateInfo.GetDescription();
                                Log.i("url", "handleMessage: " + url);
                                UpdateActivity.launch(LoginActivity.this, mUpdateInfo.GetVersion(), url,
                                        description, flag);
                            }
                        } else {
                            String serverVersion = mUpdateInfo.GetVersion();
                            url = mUpdateInfo.GetUrl();
                            description = mUpdateInfo.GetDescription();
                            PackageManager packageManager = LoginActivity.this.getPackageManager();
                            PackageInfo packInfo = null;
                            try {
                                // If the installed version is older than the minimum version, the
                                // flag is raised to "1" before launching.
                                packInfo = packageManager.getPackageInfo(getPackageName(), 0);
                                // 低于最低版本时改为强制更新
                                if (VersionUpdateUtils.isOlderVersion(packInfo.versionName, mUpdateInfo.getMinVersion())) {
                                    mUpdateInfo.setFlag("1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("url", "handleMessage: " + url);
                            // Passes the flag as it now stands, which may have just been raised to
                            // "1".
                            UpdateActivity.launch(LoginActivity.this, serverVersion, url,
                                    description, mUpdateInfo.getFlag());
                        }
                    } else {
                        // A null flag shows a toast; any flag value other than "1" or "0" does
                        // nothing.
                        if (mUpdateInfo.getFlag() == null)
                            Toast.makeText(LoginActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 0:
                    Intent grndIntent = new Intent();
                    grndIntent.setAction("com.drarivia.yz365_farmer.receiver.TimeBroadcastReceiver");
                    sendBroadcast(grndIntent);
                    break;
                case GET_UPDATEINFO_ERROR:
                    // Uses the application context for this toast and the DOWN_ERROR one.
                    Toast.makeText(YZApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_ERROR:
                    Toast.makeText(YZApplication.getContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
