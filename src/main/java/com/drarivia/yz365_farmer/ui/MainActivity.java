/*
 * Drives the farmer home screen: on creation it requests runtime permissions, greets the stored
 * user, registers JPush with region tags and logs in again with saved credentials, then copies the
 * returned farm profile into ShareUtils for later screens and for the bind check. The login reply
 * also starts a beta-user lookup that sets isBetaUser and shows or hides one panel. A one-minute
 * Timer posts message 0 to the handler, which sends the broadcast the receiver registered in
 * onCreate listens for; onDestroy undoes both. Each onResume runs CheckVersion on an AsyncTask,
 * whose onPostExecute posts UPDATE_CLIENT or an error code to the handler, and the handler opens
 * UpdateActivity. Button clicks open feature screens, most of them only after isShowBind confirms
 * a bound farm.
 */
package com.drarivia.yz365_farmer.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.Jpush.JpushUtil;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.activity.WebViewActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.GetFarmProfileBean;
import com.drarivia.yz365_farmer.bean.IsBetaUserBean;
import com.drarivia.yz365_farmer.bean.LoginBean;
import com.drarivia.yz365_farmer.receiver.TimeBroadcastReceiver;
import com.drarivia.yz365_farmer.ui.baodan.BaoDanActivity;
import com.drarivia.yz365_farmer.ui.bind.BindTipActivity;
import com.drarivia.yz365_farmer.ui.chengbao.AbleSowListActivity;
import com.drarivia.yz365_farmer.ui.chengbao.CowActivity;
import com.drarivia.yz365_farmer.ui.news.NewsListActivity;
import com.drarivia.yz365_farmer.ui.setting.SettingActivity;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.DeathInfoListActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.InjectionInfoListActivity;
import com.sl.animalquarantine.ui.wuhaihua.WuHaiHuaShenBaoActivity;
import com.drarivia.yz365_farmer.utils.CUpdateInfo;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.FileUtil;
import com.drarivia.yz365_farmer.utils.IpGetUtil;
import com.drarivia.yz365_farmer.utils.NotifyUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.utils.VersionManager;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.GetImageConfigResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.ui.declare.DeclareRecordLocalActivity;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.util.VersionUpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Main-thread activity whose views are injected by ButterKnife in onCreate; the bound TextView and
 * LinearLayout fields are null until that bind call runs.
 */
public class MainActivity extends AppCompatActivity {
    @BindView(R.id.tv_main_tel)
    TextView contact;
    @BindView(R.id.person_name)
    TextView personName;

    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press is always
     * more than 2000 ms after it, so it shows the toast instead of exiting.
     */
    private long firstTime = 0;
    @BindView(R.id.tv_farm_name)
    TextView tvFarmName;
    @BindView(R.id.tv_address)
    TextView tvAddress;


    /**
     * Requested together under request code 1 whenever any one of the five checked permissions is
     * missing; getDeviceId_2 reuses the same request code.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CAMERA",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    /**
     * Handler message codes for the update flow. Message 0 is the timer tick and is kept apart
     * from these three values.
     */
    static final int UPDATE_CLIENT = 1;
    //获取更新信息错误
    static final int GET_UPDATEINFO_ERROR = 2;
    //下载新版本错误
    static final int DOWN_ERROR = 3;
    /**
     * Written by CheckVersion's background thread and read afterwards on the main thread in
     * onPostExecute and in the handler. A fetch failure still leaves a non-null instance.
     */
    private CUpdateInfo mUpdateInfo;
    /**
     * url and description are overwritten each time an UPDATE_CLIENT message is handled, with the
     * release or the beta values depending on the branch taken.
     */
    private String url;
    private String description;
    private IntentFilter filter;
    private TimeBroadcastReceiver broadcastReceiver;
    private Timer timer;
    /**
     * Stays null until the beta lookup answers. Every reader uses Boolean.TRUE.equals, so a
     * pending or failed lookup counts as not beta.
     */
    private Boolean isBetaUser;
    @BindView(R.id.lila_shouyao)
    LinearLayout lilaShouyao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        YZApplication.addActivityForLogin(this);
        // If any one of the five permissions is missing, the whole PERMISSIONS_STORAGE set is
        // requested. The rest of onCreate continues without waiting for the answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
            // 没有权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }
        // Fills the welcome format string with the username saved at sign-in.
        personName.setText(String.format(UIUtils.getString(R.string.main_top_welcome),
                ShareUtils.readXML("username", this)));
        contact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        FileUtil.test3(this);
        // initm runs JPushInterface.init before resumePush and the alias/tag call below, so JPush
        // is set up before either is used.
        initm();
        YZApplication.GetServerDate();
        JPushInterface.resumePush(this);
        // The tags come from IDs stored by the previous login. login() below is asynchronous and
        // overwrites them only after this call has run. The HashSet merges equal IDs into one tag.
        Set<String> tag = new HashSet<>();
        tag.add(ShareUtils.readXML("provinceID", this));
        tag.add(ShareUtils.readXML("cityID", this));
        tag.add(ShareUtils.readXML("countyID", this));
        tag.add(ShareUtils.readXML("townID", this));
        JpushUtil.setAliasAndTag(this, ShareUtils.readXML("username", this), tag);
        // Asynchronous. The progress dialog, stored profile fields, farm labels and beta lookup
        // are all handled in its callback.
        login();

        // The filter action is the same string the handler's message 0 broadcasts. On API 33 and
        // later the receiver is registered as not exported, which still lets this app's own
        // sendBroadcast reach it.
        broadcastReceiver = new TimeBroadcastReceiver();
        filter = new IntentFilter();
        filter.addAction("com.drarivia.yz365_farmer.receiver.TimeBroadcastReceiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }
        // TimerTask runs on the Timer's own thread. Posting to handler moves the broadcast onto
        // the main thread, because the handler field was created while the activity was
        // constructed on that thread.
        timer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 fires the first tick at once. The period is 1 × 60 × 1000 = 60000 ms, so
        // the broadcast repeats once a minute until onDestroy cancels the timer.
        timer.schedule(task, 0, 1 * 60 * 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*************** 获取版本更新  start ***************/
        NotifyUtils.getImstance().CheckVersion(this);
        // Runs on every resume, including the return from UpdateActivity or any other screen, so
        // the version check and its prompt can repeat.
        CheckVersion();
        /************** 获取版本更新  end ****************/
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver and the Timer from onCreate. Without it the receiver and
        // the timer thread outlive the activity.
        unregisterReceiver(broadcastReceiver);
        timer.cancel();
    }

    /**
     * Asks the server whether the county is in the beta group. On a normal reply it sets
     * isBetaUser and shows or hides lilaShouyao. When the reply's error flag is set, nothing
     * changes. A null body or a network failure shows the same error dialog.
     */
    private void initIsBetaUser(long countyID) {
        Call<IsBetaUserBean> call = CallManager.getAPI().GetIsBetaUser(countyID);
        call.enqueue(new retrofit2.Callback<IsBetaUserBean>() {
            @Override
            public void onResponse(Call<IsBetaUserBean> call, Response<IsBetaUserBean> response) {

                if (response.body() != null) {
                    IsBetaUserBean bean = response.body();
                    if (!bean.isIsError()) {
                        if (bean.getData().isIsBetaUser()) {
                            isBetaUser = true;
                            lilaShouyao.setVisibility(View.VISIBLE);
                        } else {
                            isBetaUser = false;
                            lilaShouyao.setVisibility(View.GONE);
                        }
                    }
                } else {
                    DialogUtils.showErrorDialog(MainActivity.this, "Beta版本判断异常");
                }

            }

            @Override
            public void onFailure(Call<IsBetaUserBean> call, Throwable t) {
                DialogUtils.showErrorDialog(MainActivity.this, "Beta版本判断异常");
            }
        });
    }

    /**
     * 处理定时广播与版本更新消息
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Runs on the main thread. Case 0 comes from the timer; the other cases come from
        // CheckVersion.onPostExecute.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /** 消息0：发送定时广播  */
                case 0:
                    // Implicit broadcast that carries only the action string TimeBroadcastReceiver
                    // was registered for in onCreate.
                    Intent broadcastIntent = new Intent();
                    broadcastIntent.setAction("com.drarivia.yz365_farmer.receiver.TimeBroadcastReceiver");
                    sendBroadcast(broadcastIntent);
                    break;
                /** 消息1：有新版本  */
                case UPDATE_CLIENT:
                    // With flag "1", the server release version, URL and description go straight
                    // to UpdateActivity together with the flag.
                    if (mUpdateInfo.getFlag().equals("1")) {
                        //更新新版本号
                        String version = mUpdateInfo.GetVersion();
                        //获取URL
                        url = mUpdateInfo.GetUrl();
                        //获取描述信息
                        description = mUpdateInfo.GetDescription();
                        Log.i("url", "handleMessage: " + url);
                        //跳转到app更新界面
                        UpdateActivity.launch(MainActivity.this, version, url, description, mUpdateInfo.getFlag());
                    } else if (mUpdateInfo.getFlag().equals("0")) {
                        // Flag "0" with a beta version: compare picks the higher of release and
                        // beta. A beta user gets the beta URL only when the winner contains "BETA"
                        // in any case; everyone else gets the release.
                        if (mUpdateInfo.GetVersionbeat().length() > 0) {
                            String needcontrast = compare(mUpdateInfo.GetVersion(), mUpdateInfo.GetVersionbeat());
                            // Example: release "2.1.3", beta "2.1.4beta". compare returns
                            // "2.1.4beta", its upper-case form contains BETA, so a beta user is
                            // sent to the beta build under the name "2.1.4beta".
                            if (Boolean.TRUE.equals(isBetaUser) && (needcontrast.toUpperCase()).contains("BETA")) {
                                url = mUpdateInfo.GetUrlbeat();
                                //获取描述信息
                                description = mUpdateInfo.GetDescriptionbeta();
                                Log.i("betaurl", "handleMessage: " + url);
                                //跳转到app更新界面
                                UpdateActivity.launch(MainActivity.this, needcontrast, url, description, mUpdateInfo.getFlag());
                            } else {
                                url = mUpdateInfo.GetUrl();
                                //获取描述信息
                                description = mUpdateInfo.GetDescription();
                                Log.i("url", "handleMessage: " + url);
                                //跳转到app更新界面
                                UpdateActivity.launch(MainActivity.this, mUpdateInfo.GetVersion(), url, description, mUpdateInfo.getFlag());
                            }

                        } else {
                            //更新新版本号
                            String version = mUpdateInfo.GetVersion();
                            //获取URL
                            url = mUpdateInfo.GetUrl();
                            //获取描述信息
                            description = mUpdateInfo.GetDescription();
                            // Flag "0" without a beta version: the installed versionName is read
                            // here so that the minimum-version check below can turn the flag into
                            // "1" before launching.
                            PackageManager manager;
                            PackageInfo info = null;
                            manager = getPackageManager();
                            try {
                                info = manager.getPackageInfo(getPackageName(), 0);
                                // The version names are compared part by part. If the installed
                                // version is below the server minimum, the flag is raised to "1"
                                // and the update becomes forced. Any parse failure is caught, and
                                // the flag is left as the server sent it.
                                if (VersionUpdateUtils.isOlderVersion(info.versionName, mUpdateInfo.getMinVersion())) {
                                    //需要强制更新
                                    mUpdateInfo.setFlag("1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("url", "handleMessage: " + url);
                            //跳转到app更新界面
                            UpdateActivity.launch(MainActivity.this, version, url, description, mUpdateInfo.getFlag());
                        }
                    } else if (mUpdateInfo.getFlag() == null) {
                        Toast.makeText(MainActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    }
                    break;
                /** 消息2：获取更新信息错误  */
                case GET_UPDATEINFO_ERROR:
                    // The application context is used for the toast, so it does not depend on this
                    // activity's window.
                    Toast.makeText(YZApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                /** 消息3：下载新版本错误  */
                case DOWN_ERROR:
                    Toast.makeText(YZApplication.getContext(), "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 判断是否绑定养殖场
     *
     * @return
     */
    public boolean isShowBind() {
        // Treats any non-empty saved "farmid" as a bound farm. Otherwise it opens BindTipActivity
        // itself and returns false, so callers only need to skip their own action. The farmid is
        // written by the successful login callback.
        if (ShareUtils.readXML("farmid", this) != null && ShareUtils.readXML("farmid", this).length() > 0) {
            return true;
        } else {
            Intent intent = new Intent(this, BindTipActivity.class);
            startActivity(intent);
            return false;
        }


    }

    /**
     * 根据文件路径获取文件
     *
     * @param filePath
     * @return
     */
    public static List<File> getFileList(String filePath) {
        // Walks the directory tree recursively and keeps files whose names end in "txt". The check
        // has no dot, so a file named "notestxt" also matches. A missing path, a plain file or an
        // unreadable folder makes listFiles return null, which yields an empty list for that
        // level.
        List<File> ret = new ArrayList<File>();
        File[] files = new File(filePath).listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                if (files[i].isDirectory()) {

                    ret.addAll(getFileList(files[i].getAbsolutePath()));
                } else if (fileName.endsWith("txt")) { //判断后缀名是否是"txt"
                    ret.add(files[i]);
                }
            }
        }
        return ret;
    }


    private void login() {
        // The third argument joins the IP address and device id with a comma. When getDeviceId_2
        // returns null, string concatenation sends the text "null" after the comma.
        Call<LoginBean> call = CallManager.getAPI().Login(ShareUtils.readXML("username", this),
                ShareUtils.readXML("password", this), IpGetUtil.getIPAddress(this) + "," + getDeviceId_2());
        // Shown before the call is enqueued and dismissed first thing in both callbacks.
        DialogUtils.showProgressDialog(this);
        call.enqueue(new retrofit2.Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                DialogUtils.dismissProgressDialog();
                // A null body, which Retrofit gives for non-2xx replies, only shows a toast; the
                // user stays on this screen.
                if (response.body() == null) {
                    UIUtils.showToast("请检查网络");
                    return;
                }
                LoginBean bean = response.body();
                Log.i("qwe", new Gson().toJson(bean));
                // The server rejected the stored credentials. Clearing "username" before finish
                // sends the user back through LoginActivity with no saved name.
                if (bean.isIsError()) {
                    UIUtils.showToast(bean.getMessage());
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    ShareUtils.ClearXML("username", MainActivity.this);
                    finish();

                } else {
                    // The beta lookup is started before the profile is saved. Numeric region IDs
                    // are stored as strings through + "" because the next onCreate reads them back
                    // as JPush tags.
                    initIsBetaUser(bean.getData().getCountyID());
                    ShareUtils.saveXML("farmid", bean.getData().getFarmid(), MainActivity.this);
                    ShareUtils.saveXML("noid", bean.getData().getNoid(), MainActivity.this);
                    ShareUtils.saveXML("farmName", bean.getData().getFarmName(), MainActivity.this);
                    ShareUtils.saveXML("linkMan", bean.getData().getLinkMan(), MainActivity.this);
                    ShareUtils.saveXML("phone", bean.getData().getPhone(), MainActivity.this);
                    ShareUtils.saveXML("address", bean.getData().getAddress(),MainActivity.this);
                    ShareUtils.saveXML("unifiedCode",bean.getData().getUnifiedCode(),MainActivity.this);
                    ShareUtils.saveXML("farmsignregid",bean.getData().getFarmsignregid(),MainActivity.this);
                    ShareUtils.saveXML("townID",bean.getData().getTownID()+"",MainActivity.this);
                    ShareUtils.saveXML("countyID",bean.getData().getCountyID()+"",MainActivity.this);
                    ShareUtils.saveXML("cityID",bean.getData().getCityID()+"",MainActivity.this);
                    ShareUtils.saveXML("provinceID",bean.getData().getProvinceID()+"",MainActivity.this);
                    // Falls back to fixed text when the address or farm name is null or empty.
                    // Otherwise the two leading spaces indent the value after its label.
                    if (TextUtils.isEmpty(bean.getData().getAddress())) {
                        tvAddress.setText("未获取到该养殖场户的地址信息");
                    } else {
                        tvAddress.setText("  " + bean.getData().getAddress());
                    }
                    if (TextUtils.isEmpty(bean.getData().getFarmName())) {
                        tvFarmName.setText("未获取到该养殖场户的名称信息");
                    } else {
                        tvFarmName.setText("  " + bean.getData().getFarmName());
                    }


                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                ShareUtils.ClearXML("username", MainActivity.this);
                finish();
                Toast.makeText(MainActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 出栏申报：获取养殖场户信息
     */
    private void getLoginData() {
        // First of two chained calls for the 出栏 button. The progress dialog opened here stays up
        // through GetDeclarationImageConfg on success. It is closed in onError or in either "not
        // registered" branch.
        DialogUtils.showProgressDialog(this);
        // The request carries an empty string, a fresh UserModelBean and the unifiedCode saved by
        // login. Work runs on the io scheduler and results are observed on the main thread, so the
        // UI calls below are allowed.
        ApiRetrofit.getInstance()
                .GetFarmProfile(new Gson().toJson(new RequestPublic("", new UserModelBean(),
                        ShareUtils.readXML("unifiedCode", this))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast("请检查网络");
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        Log.i("tag_kang", rp.getEncryptionJson());
                        // The useful reply is a JSON string inside ResultPublic, which Gson parses
                        // into GetFarmProfileBean.
                        GetFarmProfileBean profileBean = new Gson().fromJson(rp.getEncryptionJson(), GetFarmProfileBean.class);

                        if (profileBean.isIsSuccess()) {
                            // Both the model and its ObjName must be non-null. A success flag with
                            // either one missing gets the same "not registered" message as a
                            // failed reply.
                            if (profileBean.getMyJsonModel().getMyModel() != null && profileBean.getMyJsonModel().getMyModel().getObjName() != null) {
                                GetFarmProfileBean.MyJsonModelBean.MyModelBean bean1 = profileBean.getMyJsonModel().getMyModel();

                                // Copies the username and every profile field into SPUtils.
                                // Integers go in with putInt; ObjType becomes a string through +
                                // "".
                                SPUtils.getInstance(MainActivity.this).putString("LoginName", ShareUtils.readXML("username", MainActivity.this));
                                SPUtils.getInstance(MainActivity.this).putInt("SSOUserID", bean1.getSSOUserID());
                                SPUtils.getInstance(MainActivity.this).putString("ObjType", bean1.getObjType() + "");
                                SPUtils.getInstance(MainActivity.this).putInt("ObjID", bean1.getObjID());
                                SPUtils.getInstance(MainActivity.this).putString("ObjName", bean1.getObjName());
                                SPUtils.getInstance(MainActivity.this).putString("ObjTypeName", bean1.getObjTypeName());
                                SPUtils.getInstance(MainActivity.this).putString("ProvinceRegionName", bean1.getProvinceName());
                                SPUtils.getInstance(MainActivity.this).putInt("ProvinceRegionID", bean1.getProvinceID());
                                SPUtils.getInstance(MainActivity.this).putString("CityRegionName", bean1.getCityName());
                                SPUtils.getInstance(MainActivity.this).putInt("CityRegionID", bean1.getCityID());
                                SPUtils.getInstance(MainActivity.this).putString("CountyRegionName", bean1.getCountyName());
                                SPUtils.getInstance(MainActivity.this).putString("CountyCode", bean1.getCountyCode());
                                SPUtils.getInstance(MainActivity.this).putInt("CountyRegionID", bean1.getCountyID());
                                SPUtils.getInstance(MainActivity.this).putString("RegisteredAddress", bean1.getRegisteredAddress());
                                SPUtils.getInstance(MainActivity.this).putString("HomeAddress", bean1.getHomeAddress());
                                SPUtils.getInstance(MainActivity.this).putString("TownName", bean1.getTownName());
                                SPUtils.getInstance(MainActivity.this).putString("UnifiedCode", bean1.getUnifiedCode());
                                SPUtils.getInstance(MainActivity.this).putInt("TownID", bean1.getTownID());
                                SPUtils.getInstance(MainActivity.this).putInt("ReviewStatus", bean1.getReviewStatus());
                                // Runs only after the profile has been stored, so the declaration
                                // screen it finally opens finds those SPUtils values.
                                GetDeclarationImageConfg();

                            } else {
                                DialogUtils.dismissProgressDialog();
                                UIUtils.showToast("获取用户信息错误：您没有在兽医平台注册，不能进行检疫申报。请退出当前登录，使用首页的注册功能登记，联系官方兽医审核。");
                            }
                        } else {
                            DialogUtils.dismissProgressDialog();
                            UIUtils.showToast("获取用户信息错误：您没有在兽医平台注册，不能进行检疫申报。请退出当前登录，使用首页的注册功能登记，联系官方兽医审核。");
                        }
                    }
                });
    }

    /**
     * 获取申报的图片配置信息
     */
    private void GetDeclarationImageConfg() {

        // Second step of the 出栏 flow. The request's third argument is null here, unlike the
        // unifiedCode sent for the profile.
        ApiRetrofit.getInstance()
                .GetDeclarationImageConfg(new Gson().toJson(new RequestPublic("", new UserModelBean(), null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        // The dialog carried over from getLoginData is closed before parsing, so
                        // it closes on both success and failure.
                        DialogUtils.dismissProgressDialog();
                        LogUtils.i("tag_kang", rp.getEncryptionJson());
                        GetImageConfigResult result = new Gson().fromJson(rp.getEncryptionJson(), GetImageConfigResult.class);
                        if (result.isIsSuccess()) {
                            // The image configuration list is stored under "ImageConfig" before
                            // DeclareRecordLocalActivity starts, so the list is in place when that
                            // screen opens.
                            SPUtils.getInstance(MainActivity.this).setDataList("ImageConfig", result.getMyJsonModel().getMyModel());
                            startActivity(new Intent(MainActivity.this, DeclareRecordLocalActivity.class));
                        } else {
                            UIUtils.showToast(result.getMessage());
                        }
                    }
                });


    }


    /**
     * Returns the telephony device id, or null after asking for READ_PHONE_STATE again when it is
     * not yet granted. The request is not awaited; the null goes straight into the login call.
     */
    private String getDeviceId_2() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return null;
        }
        String deviceId = tm.getDeviceId();
        return deviceId;
    }


    /**
     * ButterKnife routes clicks on all listed view ids to this one method, which switches on the
     * view id.
     */
    @OnClick({R.id.tv_main_tel, R.id.iv_setting,
            R.id.iv_zixun, R.id.rel_main_cow, R.id.rel_main_baodan,
            R.id.rel_main_wuhaihua, R.id.rel_main_chulan,
            R.id.rel_qin_baodan, R.id.rel_qin_dengji, R.id.rel_main_shch
    })
    public void onclick(View view) {
        switch (view.getId()) {
            // 设置
            case R.id.iv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            // 资讯
            case R.id.iv_zixun:
                startActivity(new Intent(this, NewsListActivity.class));
                break;
            // 承保
            case R.id.rel_main_cow:
                // Needs a bound farm. The saved "isfirst" flag, false by default, picks the
                // screen: true opens CowActivity, false opens AbleSowListActivity with type 1.
                if (isShowBind()) {
                    boolean value = ShareUtils.getBoolean(this, "isfirst", false);
                    if (value) {
                        Intent intent = new Intent(this, CowActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, AbleSowListActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
                break;
            // 保单
            case R.id.rel_main_baodan:
                if (isShowBind()) {
                    startActivity(new Intent(this, BaoDanActivity.class));
                }
                break;
            // 无害化
            case R.id.rel_main_wuhaihua:
                if (isShowBind()) {
                    // The 无害化 screens read the farm id from SPUtils "FARMID".
                    SPUtils.getInstance(this).putString("FARMID", ShareUtils.readXML("farmid", this));
                    startActivity(new Intent(this, WuHaiHuaShenBaoActivity.class));
                }
                break;
            // 出栏
            case R.id.rel_main_chulan:
                // Not gated by isShowBind. Access depends on the server profile lookup in
                // getLoginData.
                getLoginData();
                break;
            // These remaining entries open their screens directly, with no bound-farm check.
            case R.id.tv_main_tel:
                startActivity(new Intent(this, WebViewActivity.class));
                break;
            case R.id.rel_qin_baodan:
                startActivity(new Intent(this, InjectionInfoListActivity.class));
                break;
            case R.id.rel_qin_dengji:
                startActivity(new Intent(this, DeathInfoListActivity.class));
                break;
            // 生产
            case R.id.rel_main_shch:
                startActivity(new Intent(this, com.drarivia.yz365_farmer.ui.shengchan.ProduceEarListActivity.class));
                break;

            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses less than 2000 ms apart end the process with System.exit(0). Example:
        // press at 10000 then 11500 gives 1500 < 2000, so it exits; 10000 then 12500 shows the
        // toast again and records 12500. Returning true keeps the default back action from
        // finishing the activity.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(MainActivity.this,
                        "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检测版本号
     */
    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {
        // The network fetch runs in doInBackground. Any exception is replaced by a CUpdateInfo
        // whose version is the "GETERROR" marker, and the decision logic runs in onPostExecute on
        // the main thread.
        new AsyncTask<String, Void, Object>() {

            @Override
            protected Object doInBackground(String... params) {
                try {
                    mUpdateInfo = VersionManager.getUpdateInfo(Url.CHECK_URL);
                } catch (Exception e) {
                    mUpdateInfo = new CUpdateInfo();
                    mUpdateInfo.SetVersion("GETERROR");
                }
                return mUpdateInfo;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                try {
                    String oldVerName = "";
                    PackageManager manager;
                    PackageInfo info = null;
                    manager = getPackageManager();
                    info = manager.getPackageInfo(getPackageName(), 0);
                    oldVerName = info.versionName;
                    // The server version is saved under "cancelUpAppCode" on every check, before
                    // the cancel-record comparisons below read that key.
                    ShareUtils.saveXML("cancelUpAppCode", mUpdateInfo.GetVersion(), MainActivity.this);
                    if (mUpdateInfo.getFlag() != null) {
                        // Flag "1" ignores any earlier cancel. The names are compared by string
                        // equality, so any difference from the installed versionName, other than
                        // the error marker, posts UPDATE_CLIENT.
                        if (mUpdateInfo.getFlag().equals("1")) {
                            String newVerName = mUpdateInfo.GetVersion();
                            if (newVerName.equals(oldVerName)) {
                                /*版本相同*/
                                Log.i("SL", "版本相同");
                            } else if (newVerName.equals("GETERROR")) {
                                /*获取版本失败*/
                                Message msg = new Message();
                                msg.what = GET_UPDATEINFO_ERROR;
                                handler.sendMessage(msg);
                            } else {
                                /*版本不同,有新版本*/
                                Message msg = new Message();
                                msg.what = UPDATE_CLIENT;
                                handler.sendMessage(msg);
                            }
                        } else if (mUpdateInfo.getFlag().equals("0")) {
                            // Flag "0" with no beta version: no message when the names match. The
                            // error marker posts GET_UPDATEINFO_ERROR. No prompt when
                            // "cancelUpApp" is "1" and the saved code equals the server version.
                            // Anything else prompts.
                            if (TextUtils.isEmpty(mUpdateInfo.GetVersionbeat())) {//之前的版本
                                String newVerName = mUpdateInfo.GetVersion();
                                if (newVerName.equals(oldVerName)) {
                                    /*版本相同*/
                                } else if (newVerName.equals("GETERROR")) {
                                    /*获取版本失败*/
                                    Message msg = new Message();
                                    msg.what = GET_UPDATEINFO_ERROR;
                                    handler.sendMessage(msg);
                                } else if (ShareUtils.readXML("cancelUpApp", MainActivity.this).equals("1") && !TextUtils.isEmpty(ShareUtils.readXML("cancelUpAppCode", MainActivity.this)) && mUpdateInfo.GetVersion().equals(ShareUtils.readXML("cancelUpAppCode", MainActivity.this))) {//曾取消更新并且曾取消的版本和现在要更新的版本一致，则不再弹出更新对话框
                                } else {
                                    /*版本不同,有新版本*/
                                    Message msg = new Message();
                                    msg.what = UPDATE_CLIENT;
                                    handler.sendMessage(msg);
                                }
                            } else {//beta版本
                                // The beta path compares the higher of release and beta, as chosen
                                // by compare, against the installed name. The "GETERROR" check
                                // here only matches when compare returns that marker.
                                String allversion = compare(mUpdateInfo.GetVersion(), mUpdateInfo.GetVersionbeat());
                                if (allversion.equals(oldVerName)) {
                                    /*版本相同*/
                                    Log.i("SL", "版本相同");
                                } else if (allversion.equals("GETERROR")) {
                                    /*获取版本失败*/
                                    Message msg = new Message();
                                    msg.what = GET_UPDATEINFO_ERROR;
                                    handler.sendMessage(msg);
                                } else {
                                    /*版本不同,有新版本*/
                                    SharedPreferences spisbetafarmer = getSharedPreferences("spisbetafarmer", MODE_PRIVATE);
                                    String sp_betaversionfarmer = spisbetafarmer.getString("sp_betaversionfarmer", "");
                                    String sp_loginidfarmer = spisbetafarmer.getString("sp_loginidfarmer", "");
                                    if (sp_betaversionfarmer.equals(allversion) && sp_loginidfarmer.equals(ShareUtils.readXML("phone", MainActivity.this))) {
                                        Log.i("asd", "本地存了beta版本，只提示一次");
                                    } else if ((allversion.toUpperCase()).contains("BETA")) {
                                        if (Boolean.TRUE.equals(isBetaUser)) {
                                            Message msg = new Message();
                                            msg.what = UPDATE_CLIENT;
                                            handler.sendMessage(msg);
                                        } else {//非beta用户直接比较正式版本是否需要更新
                                            String newVerName = mUpdateInfo.GetVersion();
                                            if (newVerName.equals(oldVerName)) {
                                                /*版本相同*/
                                            } else if (newVerName.equals("GETERROR")) {
                                                /*获取版本失败*/
                                                Message msg = new Message();
                                                msg.what = GET_UPDATEINFO_ERROR;
                                                handler.sendMessage(msg);
                                            } else if (ShareUtils.readXML("cancelUpApp", MainActivity.this).equals("1") && !TextUtils.isEmpty(ShareUtils.readXML("cancelUpAppCode", MainActivity.this)) && mUpdateInfo.GetVersion().equals(ShareUtils.readXML("cancelUpAppCode", MainActivity.this))) {//曾取消更新并且曾取消的版本和现在要更新的版本一致，则不再弹出更新对话框
                                            } else {
                                                Message msg = new Message();
                                                msg.what = UPDATE_CLIENT;
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    } else {
                                        Message msg = new Message();
                                        msg.what = UPDATE_CLIENT;
                                        handler.sendMessage(msg);
                                    }

                                }
                            }


                        }
                    } else {
                        Toast.makeText(MainActivity.this, "flag以前不是空的，现在是空的", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    /*版本获取失败*/
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }
            }
        }.execute();
    }

    //******************Jpush*******************//
    private void initm() {
        // The application context keeps JPush from holding a reference to this activity.
        JPushInterface.init(getApplicationContext());
    }
    /**
     * 两个不同版本号的字符串比较
     */
    String compare(String oldVer, String newVer) {
        String aa = newVer.toUpperCase();
        Log.i("asd", "compare: " + aa);
        // Cuts the beta string at its first B. "2.1.4BETA" becomes "2.1.4", which is split on the
        // dots below.
        String nnewver = aa.substring(0, aa.indexOf("B"));
        int oldV1 = Integer.parseInt(oldVer.substring(0, oldVer.indexOf(".")));
        int oldV2 = Integer.parseInt(nnewver.substring(0, nnewver.indexOf(".")));
        int oldV3 = Integer.parseInt(oldVer.substring(oldVer.indexOf(".") + 1, oldVer.indexOf(".", oldVer.indexOf(".") + 1)));
        int oldV4 = Integer.parseInt(nnewver.substring(nnewver.indexOf(".") + 1, nnewver.indexOf(".", nnewver.indexOf(".") + 1)));
        int oldV5 = Integer.parseInt(oldVer.substring(oldVer.indexOf(".", oldVer.indexOf(".") + 1) + 1, oldVer.length()));
        int oldV6 = Integer.parseInt(nnewver.substring(nnewver.indexOf(".", nnewver.indexOf(".") + 1) + 1, nnewver.length()));
        // Example: oldVer "2.1.3" against "2.1.4beta". The majors 2 and 2 tie, the minors 1 and 1
        // tie, and 3 < 4, so newVer comes back in its original case as "2.1.4beta".
        if (oldV1 > oldV2) {
            return oldVer;
        } else if (oldV1 == oldV2) {
            if (oldV3 > oldV4) {
                return oldVer;
            } else if (oldV3 == oldV4) {
                if (oldV5 > oldV6) {
                    return oldVer;
                } else if (oldV5 == oldV6) {
                    return oldVer;
                } else {
                    return newVer;
                }
            } else {
                return newVer;
            }
        } else {
            return newVer;
        }
    }
}
