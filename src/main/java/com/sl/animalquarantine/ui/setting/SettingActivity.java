/*
 * Shows the settings screen: rows are shown or hidden by the stored user type and agent flag. Taps
 * open other screens, clear the stored per-user car list, log out, or start a version check
 * through VersionUpdateUtils. A second update path lives in the class itself: CheckVersion loads a
 * CUpdateInfo into info on a background task and posts a message code to handler, which opens
 * UpdateActivity or reports errors. downLoadApk shows a progress dialog and runs getFileFromServer
 * on a worker thread, which saves the APK, compares its signing with the installed app and posts
 * INSTALL so the handler calls installApk and closes the dialog. info and dialog are shared
 * between these steps, so info must be loaded before downLoadApk, showUpdataDialog or the
 * UPDATE_CLIENT branch runs.
 */
package com.sl.animalquarantine.ui.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.AddFarmerListActivity;
import com.sl.animalquarantine.ui.agent.AgentListActivity;
import com.sl.animalquarantine.ui.destination.DestinationListActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MyWebViewActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.person.PersonActivity;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.ui.target.AddTargetActivity;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;
import com.sl.animalquarantine.util.CUpdateInfo;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.util.VersionManager;
import com.sl.animalquarantine.util.VersionUpdateUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rel_setting_person)
    AutoRelativeLayout relSettingPerson;
    @BindView(R.id.rel_setting_agent)
    AutoRelativeLayout relSettingAgent;
    @BindView(R.id.rel_setting_car)
    AutoRelativeLayout relSettingCar;
    @BindView(R.id.rel_setting_destination)
    AutoRelativeLayout relSettingDestination;
    @BindView(R.id.rel_setting_clear)
    AutoRelativeLayout relSettingClear;
    @BindView(R.id.rel_setting_out)
    AutoRelativeLayout relSettingOut;
    @BindView(R.id.rel_setting_update)
    AutoRelativeLayout relSettingUpdate;
    @BindView(R.id.rel_setting_password)
    AutoRelativeLayout relSettingPassword;
    @BindView(R.id.tv_person_clear)
    TextView tvPersonClear;
    @BindView(R.id.tv_person_version)
    TextView tvPersonVersion;
    @BindView(R.id.rel_setting_addfarmer)
    AutoRelativeLayout relSettingAddfarmer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rel_setting_farmer)
    AutoRelativeLayout relSettingFarmer;
    @BindView(R.id.rel_setting_contact)
    AutoRelativeLayout relSettingContact;
    @BindView(R.id.rel_setting_position)
    AutoRelativeLayout relSettingPosition;
    @BindView(R.id.rel_setting_code)
    AutoRelativeLayout relSettingCode;
    @BindView(R.id.rel_setting_limit)
    AutoRelativeLayout relSettingLimit;

    /**
     * Message codes read by handler's switch; CheckVersion, downLoadApk and getFileFromServer post
     * them from background work so the UI changes happen on the main thread.
     */
    final int UPDATE_CLIENT = 1;
    final int GET_UNDATAINFO_ERROR = 2;
    final int DOWN_ERROR = 3;
    final int INSTALL = 4;

    @Override
    protected BasePresenter createPresenter() {
        // This screen needs no presenter, so BaseActivity receives null.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    /**
     * Update data filled by CheckVersion's background task and read later by the handler,
     * downLoadApk and showUpdataDialog; those paths assume it is already set.
     */
    private CUpdateInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        //人员登记
        if (spUtils.getString("ObjType", "").equals("30") || spUtils.getString("ObjType", "").equals("20")) {
            relSettingPerson.setVisibility(View.VISIBLE);
        } else {
            relSettingPerson.setVisibility(View.GONE);
        }
        //代理人
        if (spUtils.getString("ObjType", "").equals("30") && spUtils.getInt("IsAgent", 0) != 1) {
            relSettingAgent.setVisibility(View.VISIBLE);
            relSettingAddfarmer.setVisibility(View.VISIBLE);
            relSettingFarmer.setVisibility(View.VISIBLE);
            relSettingPosition.setVisibility(View.GONE);
        } else {
            relSettingPosition.setVisibility(View.VISIBLE);
        }
        //车辆
        relSettingCar.setVisibility(View.GONE);
        relSettingDestination.setVisibility(View.VISIBLE);
        toolbarTitle.setText("设置");
        // The version label formats the now_version_code string with the installed version name.
        tvPersonVersion.setText(String.format(UIUtils.getString(R.string.now_version_code), UIUtils.getVerName(this)));
    }

    @Override
    public void initListener() {
        super.initListener();
        relSettingPerson.setOnClickListener(view -> {
            // ReviewStatus 1 opens the profile directly. Any other value first shows a tip dialog:
            // the unreviewed text for 0, which is also the default when unset, and the rejected
            // text for any other value.
            if (spUtils.getInt("ReviewStatus", 0) != 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_person_tip, null);
                ImageView ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
                TextView tvTipPersion = (TextView) inflate.findViewById(R.id.tv_tip_person);
                TextView tvPersonTip = (TextView) inflate.findViewById(R.id.tv_person_tip);
                if (spUtils.getInt("ReviewStatus", 0) == 0) {
                    tvPersonTip.setText("您的档案信息官方兽医未审核，请联系当地官方兽医进行审核，方便您进行出栏申报");
                } else {
                    tvPersonTip.setText("您的档案信息官方兽医已驳回，请联系当地官方兽医进行审核，方便您进行出栏申报");
                }
                builder.setView(inflate);
                AlertDialog create = builder.create();
                create.show();
                // The close icon only dismisses; tapping the tip text opens the profile and then
                // dismisses.
                ivClose.setOnClickListener(view1 -> create.dismiss());
                tvTipPersion.setOnClickListener(view1 -> {
                    jumpToActivity(person());
                    create.dismiss();
                });
            } else {
                jumpToActivity(person());
            }

        });
        relSettingAgent.setOnClickListener(view -> jumpToActivity(AgentListActivity.class));
        relSettingPassword.setOnClickListener(view -> jumpToActivity(ChangePasswordActivity.class));
        relSettingDestination.setOnClickListener(v -> jumpToActivity(DestinationListActivity.class));
        relSettingAddfarmer.setOnClickListener(v -> jumpToActivity(AddTargetActivity.class));
        relSettingCar.setOnClickListener(v -> jumpToActivity(CarListActivity.class, 1));
        relSettingFarmer.setOnClickListener(v -> jumpToActivity(AddFarmerListActivity.class));
        relSettingPosition.setOnClickListener(v -> jumpToActivity(FarmerPositionActivity.class));
        relSettingContact.setOnClickListener(v -> jumpToActivity(MyWebViewActivity.class));
        relSettingCode.setOnClickListener(v -> jumpToActivity(FarmerCodeActivity.class));
        relSettingLimit.setOnClickListener(v -> jumpToActivity(LimitActivity.class));
        relSettingClear.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
            builder.setTitle("提示")
                    .setMessage("清除缓存后不可恢复，确定要清除缓存？")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the list stored under LoginName + "car_animal" is replaced by
                            // an empty list, e.g. the key "abccar_animal" for the login "abc";
                            // other stored data stays.
                            spUtils.setDataList(spUtils.getString("LoginName", "") + "car_animal", new ArrayList<>());
                            UIUtils.showToast("清除成功");
                        }
                    })
                    .create().show();
        });
        relSettingOut.setOnClickListener(v -> {

            // Login name, password and both server paths are read before removeAll wipes storage
            // and then written back. The next login screen keeps them while every other stored
            // value is cleared.
            String loginName = spUtils.getString("LoginName", "");
            String psw = spUtils.getString("PASSWORD", "");
            String TokenPath = spUtils.getString("path", "");
            String TokenPathFarmer = spUtils.getString("path_farmer", "");
            spUtils.putBoolean("login", false);
            spUtils.removeAll();
            spUtils.putString("path", TokenPath);
            spUtils.putString("path_farmer", TokenPathFarmer);
            spUtils.putString("LoginName", loginName);
            spUtils.putString("PASSWORD", psw);

            // Broadcasts the NotifyMain6 action before leaving, then opens LoginActivity through
            // jumpToActivityAndClearTask.
            Intent intent = new Intent();
            intent.setAction("NotifyMain6");
            sendBroadcast(intent);

            jumpToActivityAndClearTask(LoginActivity.class);
        });
        //版本更新
        relSettingUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // versionBeta is emptied before each manual check, and true is passed to
                // checkVersion.
                spUtils.putString("versionBeta", "");
                VersionUpdateUtils.getInstance().checkVersion(true);
            }
        });
    }

    /** The profile screen of the logged-in user's object, as PersonActivity reads it. */
    private Intent person() {
        // ObjType is parsed as an int, 20 when unset; a stored non-numeric value makes parseInt
        // throw NumberFormatException. The SSO user id defaults to 0 and the login name to an
        // empty string.
        return new Intent(this, PersonActivity.class).putExtra("typeObj", Integer.parseInt(spUtils.getString("ObjType", "20")))
                .putExtra("ssoId", spUtils.getInt("SSOUserID", 0)).putExtra("loginName", spUtils.getString("LoginName", ""));
    }

    @SuppressLint("StaticFieldLeak")
    public void CheckVersion() {
        AsyncTask<String, Void, Object> mTask = new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... strings) {
                try {
                    String Path = "";
                    // The farmer build (package name com.sl.animalquarantine_farmer) reads update
                    // info from the farmer path; any other package uses the general path.
                    if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
                        Path = AppConst.getInstance().getPathFarmer();
                    } else {
                        Path = AppConst.getInstance().getPath();
                    }
                    LogUtils.i("qwe", Path);
                    info = VersionManager.getUpdateInfo(Path);
                } catch (Exception e) {
                    info.SetVersion("GETERROR");
                }
                return info;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                try {
                    PackageManager pm = getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                    String verName = pi.versionName;
                    // The installed version name is compared first. An equal server version shows
                    // the up-to-date toast, GETERROR posts GET_UNDATAINFO_ERROR, and any other
                    // string, newer or not, posts UPDATE_CLIENT.
                    if (info.GetVersion().equals(verName)) {
                        Toast.makeText(SettingActivity.this, "您已经是最新版本", Toast.LENGTH_SHORT).show();
                    } else if (info.GetVersion().equals("GETERROR")) {
                        Message msg = new Message();
                        msg.what = GET_UNDATAINFO_ERROR;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = UPDATE_CLIENT;
                        handler.sendMessage(msg);
                    }
                } catch (Exception err) {
                    LogUtils.i("SL", "安装过程中的error" + err.toString());
                    Message msg = handler.obtainMessage();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                }
            }
        };
        mTask.execute();
    }

    TextView tv;

    /**
     * 下载apk
     */
    protected void downLoadApk() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_pb, null);
        ProgressBar pb = (ProgressBar) inflate.findViewById(R.id.progressBarHorizontal);
        tv = (TextView) inflate.findViewById(R.id.tv_pb);
        // Stored in the dialog field so the INSTALL branch of handler can close it after the
        // download.
        dialog = build.create();
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Layout parameters are changed after show(): 30 px side padding on the decor view, full
        // width and wrapped height.
        window.getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setContentView(inflate);

        // The download runs off the main thread. getFileFromServer posts INSTALL or DOWN_ERROR
        // itself, and any exception it throws is turned into DOWN_ERROR here after the dialog is
        // dismissed.
        new Thread() {
            @Override
            public void run() {
                try {
                    getFileFromServer(info.GetVersion(), info.GetUrl(), pb);
                    sleep(3000);
                } catch (Exception e) {
                    dialog.dismiss();
                    //下载apk失败
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();

    }
    AlertDialog dialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    //对话框通知用户升级程序
                    String version = info.GetVersion();
                    String url = info.GetUrl();
                    String des = info.GetDescription();
                    PackageManager pm = getPackageManager();
                    try {
                        PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                        String nowVersion = pi.versionName;
                        // Versions are compared part by part: "1.2.3" is below a minimum of
                        // "1.3.0", so the flag is set to "1".
                        if (VersionUpdateUtils.isOlderVersion(nowVersion, info.getMinVersion())) {
                            info.setFlag("1");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The flag passed on is "1" when the installed version is below the minimum,
                    // otherwise whatever the update info already carries.
                    UpdateActivity.launch(SettingActivity.this, version, url, des, info.getFlag());
                    break;
                case DOWN_ERROR:
                    //下载apk失败
                    Toast.makeText(SettingActivity.this, "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
                // A failure to load the update info only ends the flow, with no message to the
                // user.
                case GET_UNDATAINFO_ERROR:
                    //获取更新信息失败
                    break;
                case INSTALL:
                    // msg.obj carries the APK file that getFileFromServer has saved and checked.
                    File file = (File) msg.obj;
                    installApk(file);
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * 下载apk文件
     */
    public File getFileFromServer(String version, String path, ProgressBar pb) throws Exception {

        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Nothing is downloaded unless external storage is mounted; otherwise the method
            // returns null without posting a message.
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                URL url = new URL(path);
                // Only a 5000 ms connect timeout is set before the size is read and the stream
                // opened.
                conn = (HttpURLConnection) url.openConnection();
                
                //获取到文件的大小
                conn.setConnectTimeout(5 * 1000);
                // The Content-Length header sets the progress maximum; it is -1 when the server
                // does not send one, and then no progress is shown.
                int max = conn.getContentLength();
                if (max > 0) {
                    pb.setMax(max);
                }
                is = conn.getInputStream();

                // The APK is named aq + version + .apk in the external storage root. The canonical
                // path check rejects a version whose path parts, such as ../, would place the file
                // outside that root, and then returns null.
                String savePath = Environment.getExternalStorageDirectory() + "/";
                File file11 = new File(savePath, "aq" + version + ".apk");
                File saveDir = new File(savePath);
                if (!file11.getCanonicalPath().startsWith(saveDir.getCanonicalPath() + File.separator)) {
                    is.close();
                    return null;
                }
                // An existing file of the same name is deleted and recreated so the new download
                // starts from an empty file.
                if (file11.exists()){
                    file11.delete();
                    file11.createNewFile();
                }

                fos = new FileOutputStream(file11);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Copies in 1024-byte chunks with a running total; when the size is unknown the
                // copy goes on but no progress is reported.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer,0,len);
                    total += len;
                    if (max <= 0) {
                        continue;
                    }
                    // Progress is a whole percentage: 512000 of 1024000 bytes gives (int)(0.5 *
                    // 100) = 50, sent as "50%" with message code 0.
                    pb.setProgress(total);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = (int) (((float) total / max * 100)) + "%";
                    handler.sendMessage(msg);
                }
                fos.close();
                bis.close();
                is.close();
                // After all streams are closed, the saved APK must carry the same signatures as
                // the installed app; otherwise it is deleted, DOWN_ERROR is posted and null is
                // returned instead of INSTALL.
                if (!hasSameSignatureAsApp(file11)) {
                    file11.delete();
                    Message errMsg = new Message();
                    errMsg.what = DOWN_ERROR;
                    handler.sendMessage(errMsg);
                    return null;
                }
                Message msg = new Message();
                msg.what = INSTALL;
                msg.obj = file11;
                handler.sendMessage(msg);
                return file11;
            }catch (Exception e){
                closeQuietly(fos);
                closeQuietly(bis);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
                throw e;
            }
        }else
            return null;
    }

    /**
     * Closes c when it is not null and swallows any IOException from close.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads signatures from the downloaded archive and from the installed package. Missing archive
     * info, empty archive signatures, missing installed signatures or any exception count as no
     * match. Arrays.equals then needs the same count and equal signatures in the same order.
     */
    private boolean hasSameSignatureAsApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 版本更新对话框
     */
    protected void showUpdataDialog() {
        // The dialog shows the update description; confirming starts downLoadApk and cancelling
        // does nothing. The local dialog shadows the field, so the field set by downLoadApk is not
        // touched here.
        AlertDialog.Builder builer = new AlertDialog.Builder(this);
        builer.setTitle("版本升级");
        builer.setMessage(info.GetDescription());
        builer.setPositiveButton("确定", (dialog, which) -> downLoadApk());
        builer.setNegativeButton("取消", (dialog, which) -> {

        });
        AlertDialog dialog = builer.create();
        dialog.show();
    }

    /**
     * 安装apk
     */
    protected void installApk(File file){
        Intent intent = new Intent("android.intent.action.VIEW");
        // From Android N on, the APK is shared through a FileProvider content URI with read
        // permission granted. Older versions pass a file URI directly and start the installer in a
        // new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(this, "com.sl.animalquarantine.fileprovider", file);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        }else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //执行动作
            intent.setType("application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //执行的数据类型
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
