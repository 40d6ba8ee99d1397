/*
 * Implements the settings screen: logout, links to other screens, a farm-profile lookup, an update
 * check, and a hidden server switch that fires after rapid taps on the version label. initViews
 * looks up the rows and starts an asynchronous query that sets isBetaUser, initData labels the
 * version text by base URL, and initListener sends every row's click to processOnclick. The update
 * check fetches CUpdateInfo on an AsyncTask, decides in onPostExecute which message code to post,
 * and the handler reads mUpdateInfo again to choose the version, download URL and description
 * passed to UpdateActivity. compare picks between the release and beta version strings in both
 * stages.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.GetFarmProfileBean;
import com.drarivia.yz365_farmer.bean.IsBetaUserBean;
import com.drarivia.yz365_farmer.greendao.AbleSowDaoHelper;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.message.MessageActivity;
import com.drarivia.yz365_farmer.utils.CUpdateInfo;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.utils.VersionManager;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.ui.person.PersonActivity;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.util.VersionUpdateUtils;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {

    private RelativeLayout mout_LoginBtn;
    private RelativeLayout mshineline_rl, USER;
    private RelativeLayout mopinion_rl;
    private RelativeLayout change, mcontact_us;
    private RelativeLayout mcheck_updates;
    private TextView mTitle, mReturn;
    private TextView mtv_personal_set_appversoncode;
    /**
     * Bound by ButterKnife.bind in onCreate, unlike the other rows, which initViews looks up by
     * id.
     */
    @BindView(R.id.message)
    RelativeLayout message;

    /**
     * Uptime of the previous tap on the version label. It starts at 0, so the first tap's interval
     * is the whole uptime since boot and never counts as quick.
     */
    private long mLastClickTime;
    /**
     * Taps less than this many milliseconds apart count toward the hidden server switch.
     */
    private static final long MIN_CLICK_INTERVAL = 600;
    /**
     * Number of consecutive quick taps. Any slow tap resets it to 0.
     */
    private int mSecretNumber = 0;
    /**
     * Used only by showProgressDialog and dismissProgressDialog. getLoginData uses DialogUtils
     * instead.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Written on the background thread by doInBackground, then read on the main thread by
     * onPostExecute and by the handler.
     */
    CUpdateInfo mUpdateInfo;
    /**
     * Message codes that onPostExecute posts to the handler, which turns each one into a dialog or
     * a toast.
     */
    static final int UPDATE_CLIENT = 1;
    static final int GET_UPDATEINFO_ERROR = 2;
    /**
     * Posted when onPostExecute throws for any reason, not only on a failed download.
     */
    final int DOWN_ERROR = 6;
    static final int NONEW = 4;
    /**
     * Download URL and description last chosen by the handler for UpdateActivity.
     */
    private String url;
    private String description;
    /**
     * Stays false until the initIsBetaUser response arrives, so an update check run before that
     * treats the user as non-beta.
     */
    private Boolean isBetaUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        // Starts the beta-user query first. Its result lands asynchronously in isBetaUser.
        initIsBetaUser();
        // Registers this screen so that YZApplication.finishActivityForLogin also acts on it
        // during logout or the server switch.
        YZApplication.addActivityForLogin(this);
        mout_LoginBtn = (RelativeLayout) findViewById(R.id.out_LoginBtn);
        USER = (RelativeLayout) findViewById(R.id.user);
        mopinion_rl = (RelativeLayout) findViewById(R.id.opinion_rl);
        mcheck_updates = (RelativeLayout) findViewById(R.id.check_updates);

        mshineline_rl = (RelativeLayout) findViewById(R.id.shineline_tv);
        mcontact_us = (RelativeLayout) findViewById(R.id.contact_us);
        change = (RelativeLayout) findViewById(R.id.change);
        mtv_personal_set_appversoncode = (TextView) findViewById(R.id.tv_personal_set_appversoncode);
        mProgressDialog = new ProgressDialog(this);
        // Back presses and outside touches cannot dismiss this dialog, so only
        // dismissProgressDialog closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
    }

    @Override
    public void initData() {
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pi.versionName;
        // The suffix depends on which known base URL is configured: the release address gets no
        // suffix, and the other two get test and demo labels. Any other base URL leaves the label
        // text as the layout sets it.
        if (Url.getBaseUrl().equals("http://pda.service.example/")) {
            mtv_personal_set_appversoncode.setText("当前软件版本号：" + version);
        } else if (Url.getBaseUrl().equals("http://192.168.200.202:7002/")) {
            mtv_personal_set_appversoncode.setText("当前软件版本号：" + version + "(测试版本)");
        } else if (Url.getBaseUrl().equals("http://203.0.113.10:7002/")) {
            mtv_personal_set_appversoncode.setText("当前软件版本号：" + version + "(演示版本)");
        }
        mTitle.setText("设置");
    }

    @Override
    public void initListener() {
        setOnClick(mout_LoginBtn);
        setOnClick(mopinion_rl);
        setOnClick(mcheck_updates);
        setOnClick(USER);
        setOnClick(mshineline_rl);
        setOnClick(mcontact_us);
        setOnClick(mReturn);
        // The version label is clickable only so that onDisplaySettingButton can count taps for
        // the hidden server switch.
        setOnClick(mtv_personal_set_appversoncode);
        setOnClick(change);
        setOnClick(message);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.out_LoginBtn:
                // Logout stops push delivery, wipes the local sow database under both the stored
                // ID and the stored username, clears the session preferences, and then returns to
                // login.
                JPushInterface.stopPush(this);
                Log.i("qwe", ShareUtils.readXML("ID", this) + "---" + ShareUtils.readXML("username", this));
                // Two separate helpers are opened, one keyed by ID and one by username. Each is
                // emptied and closed before the next step.
                AbleSowDaoHelper helper = AbleSowDaoHelper.getInstance(this, ShareUtils.readXML("ID", this));
                helper.deleteAll();
                helper.closeHelper();
                AbleSowDaoHelper helpers = AbleSowDaoHelper.getInstance(this, ShareUtils.readXML("username", this));
                helpers.deleteAll();
                Log.i("qwe", helpers.getTotalCount() + "=========");
                helpers.closeHelper();
                // Phone and password are read before the clearing steps and written back after
                // SPUtils.removeAll, so the login screen keeps them.
                String phone = ShareUtils.readXML("phone", this);
                String password = ShareUtils.readXML("password", this);
                ShareUtils.ClearXML("username", this);
                ShareUtils.ClearXML("ID", this);
                ShareUtils.ClearXML("earmark", this);
                ShareUtils.ClearXML("cishu", this);
                ShareUtils.ClearXML("earmarks", this);
                ShareUtils.ClearXML("earmark", this);
                SPUtils.getInstance(this).removeAll();
                ShareUtils.saveXML("phone", phone, this);
                ShareUtils.saveXML("password", password, this);
                // Login starts before finishActivityForLogin runs, and that call covers this
                // screen too because initViews registered it.
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                YZApplication.finishActivityForLogin();
                break;
            case R.id.opinion_rl:
                startActivity(new Intent(SettingActivity.this, OpinionActivity.class));
                break;
            case R.id.check_updates:
                CheckVersion();
                break;
            case R.id.shineline_tv:
                startActivity(new Intent(SettingActivity.this, MyCompanyActivity.class));
                break;
            case R.id.contact_us:
                startActivity(new Intent(SettingActivity.this, ContactActivity.class));
                break;
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.tv_personal_set_appversoncode:
                onDisplaySettingButton();
                break;
            case R.id.change:
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity2.class));
                break;
            case R.id.user:
                // The user row fetches the farm profile before deciding whether to open
                // PersonActivity.
                getLoginData();
                break;
            case R.id.message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            default:
                break;
        }
    }

    private void getLoginData() {
        // Sends a RequestPublic carrying the stored unifiedCode as Gson JSON. The request runs on
        // the io scheduler and the result arrives on the main thread.
        DialogUtils.showProgressDialog(this);
        RequestPublic bean = new RequestPublic("", new UserModelBean(), ShareUtils.readXML("unifiedCode", this));
        ApiRetrofit.getInstance().GetFarmProfile(new Gson().toJson(bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.showToast("请检查网络");
                // The progress dialog is dismissed here and in every branch of onNext. onCompleted
                // does nothing.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onNext(ResultPublic resultPublic) {
                // The useful payload is a JSON string inside ResultPublic, so it is parsed a
                // second time into GetFarmProfileBean.
                GetFarmProfileBean entity = new Gson().fromJson(resultPublic.getEncryptionJson(), GetFarmProfileBean.class);
                if (entity.isIsSuccess()) {
                    DialogUtils.dismissProgressDialog();
                    // A missing model, or a model without ObjName, gets the same "not registered"
                    // toast as a failed response.
                    if (entity.getMyJsonModel().getMyModel() != null && entity.getMyJsonModel().getMyModel().getObjName() != null) {
                        final GetFarmProfileBean.MyJsonModelBean.MyModelBean info = entity.getMyJsonModel().getMyModel();
                        Intent intent = new Intent(SettingActivity.this, PersonActivity.class);
                        // PersonActivity receives the object type, the SSO user id and the stored
                        // username as extras.
                        intent.putExtra("typeObj", info.getObjType());
                        intent.putExtra("ssoId", info.getSSOUserID());
                        intent.putExtra("loginName", ShareUtils.readXML("username", SettingActivity.this));
                        // Status 1 opens PersonActivity at once. Status 0 shows the dialog with
                        // "not reviewed" wording, and any other value shows "rejected" wording, so
                        // status 2 reads as rejected.
                        if (info.getReviewStatus() != 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                            View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_person_tip, null);
                            ImageView iv_close = view.findViewById(R.id.iv_close);
                            TextView tv_tip = view.findViewById(R.id.tv_tip_person);
                            TextView tv_tip_content = view.findViewById(R.id.tv_person_tip);
                            tv_tip_content.setText("您的档案信息官方兽医" + (info.getReviewStatus() == 0 ? "未审核" : "已驳回") + "，请联系当地官方兽医进行审核，方便您进行后续操作！");
                            builder.setView(view);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            // The close icon only dismisses the dialog. The tip text still opens
                            // PersonActivity, so an unreviewed user can proceed.
                            iv_close.setOnClickListener(v -> dialog.dismiss());
                            tv_tip.setOnClickListener(v -> {
                                startActivity(intent);
                                dialog.dismiss();
                            });
                        } else {
                            startActivity(intent);
                        }
                    } else {
                        DialogUtils.dismissProgressDialog();
                        UIUtils.showToast("您暂未在兽医平台注册。请退出当前登录，使用首页的注册功能登记注册，且联系官方兽医审核。");
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    UIUtils.showToast("您暂未在兽医平台注册。请退出当前登录，使用首页的注册功能登记注册，且联系官方兽医审核。");
                }
            }
        });
    }

    public void onDisplaySettingButton() {
        // Nine taps in a row, each under 600 ms apart, trigger the switch. The first tap resets
        // the count to 0, and the next eight raise it to 8.
        long currentTimestamp = SystemClock.uptimeMillis();
        long elapsedTime = currentTimestamp - mLastClickTime; // 点击事件间隔
        // The timestamp is updated before the test, so each interval is measured from the tap just
        // before it.
        mLastClickTime = currentTimestamp;
        if (elapsedTime < MIN_CLICK_INTERVAL) { // 判断点击事件间隔是否小于最小时间间隔
            this.mSecretNumber++;
            // From the fourth quick tap on, a toast shows the taps left, counting 4, 3, 2, 1, 0.
            if (this.mSecretNumber > 3) {
                showToast("切换版本剩余次数：" + (8 - this.mSecretNumber));
            }
            if (8 == this.mSecretNumber) { // 连续快速点击8次后切换服务器地址并重启
                try {
                    ShareUtils.Clear(this);
                    // Toggles between two addresses. If the alternate server is in use it goes
                    // back to the release address, and any other base URL, including the test or
                    // demo ones, moves to the alternate.
                    if (Url.getBaseUrl().equals("http://203.0.113.20:9002/")) {
                        ShareUtils.saveXML("BASE_URL", "http://pda.service.example/", this);
                    } else {
                        ShareUtils.saveXML("BASE_URL", "http://203.0.113.20:9002/", this);
                    }

                    // Relaunches through the launcher intent with CLEAR_TOP, then finishes the
                    // registered activities so the new BASE_URL is read on the next start.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    YZApplication.finishActivityForLogin();
                } catch (Exception e) {
                    Log.i("qwe", e.toString());
                }
                // Runs even when the restart threw, because the catch only logs the exception.
                finish();
            }
        } else {
            this.mSecretNumber = 0;
        }
    }

    /**
     * 显示自定义Toast提示(来自String)
     */
    public void showToast(final String text) {
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Passes 300 ms, so the toast is cancelled after about 300 ms instead of lasting the full
        // LENGTH_SHORT.
        showMyToast(toast, 300);
    }

    /**
     * The first timer shows the toast at 0 ms and then every 1000 ms. The second timer cancels
     * both the toast and the first timer after cnt ms. With cnt 300, the repeating task fires only
     * once.
     */
    public void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                toast.show();
            }
        }, 0, 1000);
        Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }

    public void showProgressDialog() {
        // Both checks keep repeated calls from showing the dialog twice or dismissing a dialog
        // that is not showing.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setMessage("正在登录....");
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 是否为BetaUser
     */
    private void initIsBetaUser() {
        // The stored countyID is parsed with Long.valueOf, so it must hold a decimal number or the
        // call throws before any request is sent.
        String countyid = ShareUtils.readXML("countyID", this);
        CallManager.getAPI().GetIsBetaUser(Long.valueOf(countyid)).enqueue(new retrofit2.Callback<IsBetaUserBean>() {
            @Override
            public void onResponse(Call<IsBetaUserBean> call, Response<IsBetaUserBean> response) {
                // isBetaUser changes only when a body arrives with IsError false. An error flag
                // leaves the previous value in place.
                if (response.body() != null) {
                    IsBetaUserBean betaUser = response.body();
                    if (!betaUser.isIsError()) {
                        if (betaUser.getData().isIsBetaUser()) {
                            isBetaUser = true;
                        } else {
                            isBetaUser = false;
                        }
                    }
                } else {
                    // A missing body and a network failure both show the same error dialog and
                    // leave isBetaUser unchanged.
                    DialogUtils.showErrorDialog(SettingActivity.this, "Beta版本判断异常");
                }
            }

            @Override
            public void onFailure(Call<IsBetaUserBean> call, Throwable t) {
                DialogUtils.showErrorDialog(SettingActivity.this, "Beta版本判断异常");
            }
        });
    }

    /**
     * The anonymous AsyncTask holds a reference to this activity, which the lint suppression
     * covers.
     */
    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {

        AsyncTask<String, Void, Object> loadingTask = new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... params) {
                try {
                    // Any exception during the fetch is replaced by a CUpdateInfo whose version is
                    // GETERROR, which the later branches treat as a fetch failure.
                    mUpdateInfo = VersionManager.getUpdateInfo(Url.CHECK_URL);
                } catch (Exception e) {
                    mUpdateInfo = new CUpdateInfo();
                    mUpdateInfo.SetVersion("GETERROR");
                }
                return mUpdateInfo;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                try {
                    String version;
                    PackageManager packageManager = getPackageManager();
                    String versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;// 当前版本号
                    // The fetched version is saved before any branching, even when it is GETERROR.
                    ShareUtils.saveXML("cancelUpAppCode", mUpdateInfo.GetVersion(), SettingActivity.this);
                    if (mUpdateInfo.getFlag() != null) {
                        // Flag 1 compares the release version directly with the installed one.
                        // Flag 0 also takes the beta version into account.
                        if (mUpdateInfo.getFlag().equals("1")) {
                            String updateVersion = mUpdateInfo.GetVersion();//更新版本
                            // This is string equality, not ordering: any differing version, higher
                            // or lower, counts as an update.
                            if (updateVersion.equals(versionName)) {//版本一致
                                Toast.makeText(SettingActivity.this, "最新版本，无需更新", Toast.LENGTH_SHORT).show();
                            } else {
                                if (updateVersion.equals("GETERROR")) {//获取更新信息失败
                                    Message msg = new Message();
                                    msg.what = GET_UPDATEINFO_ERROR;
                                    handler.sendMessage(msg);
                                } else {//有新版本
                                    Message msg = new Message();
                                    msg.what = UPDATE_CLIENT;
                                    handler.sendMessage(msg);
                                }
                            }
                        } else if (mUpdateInfo.getFlag().equals("0")) {
                            // With no beta version, flag 0 follows the same steps as flag 1.
                            if (TextUtils.isEmpty(mUpdateInfo.GetVersionbeat())) {//测试版本号为空
                                String updateVersion = mUpdateInfo.GetVersion();//更新版本
                                if (updateVersion.equals(versionName)) {//版本一致
                                    Toast.makeText(SettingActivity.this, "最新版本，无需更新", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (updateVersion.equals("GETERROR")) {//获取更新信息失败
                                        Message msg = new Message();
                                        msg.what = GET_UPDATEINFO_ERROR;
                                        handler.sendMessage(msg);
                                    } else {//有新版本
                                        Message msg = new Message();
                                        msg.what = UPDATE_CLIENT;
                                        handler.sendMessage(msg);
                                    }
                                }
                            } else {//有测试版本号时
                                // 1 先对比正式版本与测试版本，取版本号高的
                                version = compare(mUpdateInfo.GetVersion(), mUpdateInfo.GetVersionbeat());
                                // compare returns whichever of the release and beta strings is
                                // higher. For example, release 1.2.3 and beta 1.2.4Beta1 give
                                // 1.2.4Beta1.
                                if (version.equals(versionName)) {//版本一致
                                    Toast.makeText(SettingActivity.this, "最新版本，无需更新", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (version.equals("GETERROR")) {//获取更新信息失败
                                        Message msg = new Message();
                                        msg.what = GET_UPDATEINFO_ERROR;
                                        handler.sendMessage(msg);
                                    } else {
                                        // 2 再判断是否测试版本
                                        // 2.1 如果是，判断该用户是否有权限安装
                                        if (version.toUpperCase().contains("BETA")) {
                                            // 2.1.1 如果有权限安装，提示更新
                                            if (isBetaUser) {
                                                // Only a beta user is offered a beta build. The
                                                // handler then picks the beta URL and description.
                                                Message msg = new Message();
                                                msg.what = UPDATE_CLIENT;
                                                handler.sendMessage(msg);
                                            } else {
                                                // 2.1.2 如果没有权限安装，按正式版本判断
                                                String updateVersion = mUpdateInfo.GetVersion();//更新版本
                                                // A non-beta user is judged against the release
                                                // version alone, as on the flag 1 path.
                                                if (updateVersion.equals(versionName)) {//版本一致
                                                    Toast.makeText(SettingActivity.this, "最新版本，无需更新", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (updateVersion.equals("GETERROR")) {//获取更新信息失败
                                                        Message msg = new Message();
                                                        msg.what = GET_UPDATEINFO_ERROR;
                                                        handler.sendMessage(msg);
                                                    } else {//有新版本
                                                        Message msg = new Message();
                                                        msg.what = UPDATE_CLIENT;
                                                        handler.sendMessage(msg);
                                                    }
                                                }
                                            }
                                        } else {//正式版本较高，提示更新
                                            // compare returned the release version because it is
                                            // equal to or higher than the beta, and it differs
                                            // from the installed one.
                                            Message msg = new Message();
                                            msg.what = UPDATE_CLIENT;
                                            handler.sendMessage(msg);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(SettingActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    // Any exception here, such as one thrown by compare on malformed version
                    // strings, reaches the user as the download-failure toast.
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }

            }
        };
        // Runs with no arguments. doInBackground ignores its params and reads Url.CHECK_URL
        // itself.
        loadingTask.execute();

    }

    /**
     * Created on the main thread without an explicit Looper, so it handles the messages that
     * onPostExecute posts on a later pass of the main loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:

                    // The message carries only a code. The handler re-derives the version and URLs
                    // from mUpdateInfo, so that object must stay unchanged between posting and
                    // handling.
                    if (mUpdateInfo.getFlag().equals("1")) {
                        // 对话框通知用户升级程序
                        String version = mUpdateInfo.GetVersion();
                        url = mUpdateInfo.GetUrl();
                        description = mUpdateInfo.GetDescription();
                        Log.i("url", "handleMessage: " + url);
                        UpdateActivity.launch(SettingActivity.this, version, url, description, mUpdateInfo.getFlag());
                    } else if (mUpdateInfo.getFlag().equals("0")) {
                        if (mUpdateInfo.GetVersionbeat().length() > 0) {
                            // 先拿到版本 进行判断是否测试版本还是真实版本
                            String versionName = compare(mUpdateInfo.GetVersion(), mUpdateInfo.GetVersionbeat());
                            // The beta download is offered only when both conditions hold: the
                            // user is a beta user and compare picked a BETA string. In every other
                            // case the release URL, description and version are used.
                            if (isBetaUser && versionName.toUpperCase().contains("BETA")) {//betauser
                                //如果betauser登录
                                // 拿到测试版本的下载地址和升级描述
                                url = mUpdateInfo.GetUrlbeat();
                                description = mUpdateInfo.GetDescriptionbeta();
                                Log.i("betaurl", "handleMessage: " + url);
                                UpdateActivity.launch(SettingActivity.this, versionName, url, description, mUpdateInfo.getFlag());
                            } else {
                                //如果非betauser登录
                                // 拿到正式版的下载地址和升级描述
                                url = mUpdateInfo.GetUrl();
                                description = mUpdateInfo.GetDescription();
                                Log.i("url", "handleMessage: " + url);
                                // Passes the release version even though compare may have returned
                                // the beta string.
                                UpdateActivity.launch(SettingActivity.this,
                                        mUpdateInfo.GetVersion(), url, description, mUpdateInfo.getFlag());
                            }
                        } else {
                            // 没有测试版本号时，按正式版本处理
                            String version = mUpdateInfo.GetVersion();
                            url = mUpdateInfo.GetUrl();
                            description = mUpdateInfo.GetDescription();
                            PackageManager packageManager = getPackageManager();
                            try {
                                String versionname = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                                // When VersionUpdateUtils reports the installed version as older
                                // than getMinVersion, the flag on mUpdateInfo is rewritten to 1.
                                // That flag then goes to UpdateActivity, so the update is forced.
                                // This check runs only on the flag 0, no-beta path.
                                if (VersionUpdateUtils.isOlderVersion(versionname, mUpdateInfo.getMinVersion())) {
                                    //当前软件版本 < 最低兼容版本 强制升级
                                    mUpdateInfo.setFlag("1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("url", "handleMessage: " + url);
                            UpdateActivity.launch(SettingActivity.this, version, url, description, mUpdateInfo.getFlag());
                        }
                    } else if (mUpdateInfo.getFlag() == null) {
                        Toast.makeText(SettingActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case GET_UPDATEINFO_ERROR:
                    // Error toasts use the application context instead of this activity.
                    Toast.makeText(YZApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_ERROR:
                    Toast.makeText(YZApplication.getContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
                case NONEW:
                    Toast.makeText(YZApplication.getContext(), "暂无新版本可更新", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 比较正式版本与测试版本，返回较高的版本号（相同时返回正式版本）
     */
    String compare(String appversion, String betaappversion) {
        // Only the beta string is upper-cased. The return value is always one of the two original
        // strings unchanged.
        String betaappversions = betaappversion.toUpperCase();
        Log.i("asd", "compare: " + betaappversions);
        // Everything before the first B is the beta's base version, so 2.1.3Beta2 gives 2.1.3.
        // With no B, indexOf returns -1 and substring throws.
        int indexBStart = betaappversions.indexOf("B");//测试版本的B标志符号的起始位置
        String betaappversionlast = betaappversions.substring(0, indexBStart);//拿到测试版本号的真实版本号
        //如1.0.0B1，拿到1.0.0

        int appversion1 = Integer.parseInt((appversion.substring(0, appversion.indexOf("."))));//正式版本第一位版本号
        int betaappversion1 = Integer.parseInt(betaappversionlast.substring(0, betaappversionlast.indexOf(".")));//测试版本第一位版本号

        int appversion2 = Integer.parseInt((appversion.substring(appversion.indexOf(".") + 1, appversion.indexOf(".", appversion.indexOf(".") + 1))));//正式版本第二位版本号
        int betaappversion2 = Integer.parseInt((betaappversionlast.substring(betaappversionlast.indexOf(".") + 1, betaappversionlast.indexOf(".", betaappversionlast.indexOf(".") + 1))));//测试版本第二位版本号

        // The third part runs from after the second dot to the end of the string.
        int appversion3 = Integer.parseInt(appversion.substring(appversion.indexOf(".", appversion.indexOf(".") + 1) + 1, appversion.length()));//正式版本第三位版本号
        int betaappversion3 = Integer.parseInt((betaappversionlast.substring(betaappversionlast.indexOf(".", betaappversionlast.indexOf(".") + 1) + 1, betaappversionlast.length())));//测试版本第三位版本号
        // Parts are compared from the most significant down, and the first difference decides. For
        // example, 2.1.0 against 2.1.3Beta2 ties on 2 and 1, then 0 < 3 returns the beta.
        if (appversion1 > betaappversion1) {
            return appversion;
        } else if (appversion1 == betaappversion1) {
            if (appversion2 > betaappversion2) {
                return appversion;
            } else if (appversion2 == betaappversion2) {
                if (appversion3 > betaappversion3) {
                    return appversion;
                } else if (appversion3 == betaappversion3) {
                    // On a full tie the release version is returned, so an equal beta is never
                    // preferred.
                    return appversion;
                } else {
                    return betaappversion;
                }
            } else {
                return betaappversion;
            }
        } else {
            return betaappversion;
        }
    }
}
