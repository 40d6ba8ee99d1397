/*
 * Checks whether a newer app build is available and opens the update screen when one is.
 * checkVersion first asks the server whether the user is a beta tester and keeps any beta version
 * it returns. CheckVersion then fetches update info off the main thread into the shared info
 * field, and in onPostExecute compares it with the installed versionName. A decision to update is
 * posted as a Message to handler, which reads the same info, betaVersion and context fields to
 * pick the stable download or the matching beta download and launch UpdateActivity. checkVersion
 * must run before the other paths because it is what sets context.
 */
package com.sl.animalquarantine.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.result.IsBetaUserResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Kept as one shared instance so the fields below carry state from the beta-user request, through
 * the background fetch, to the handler.
 */
public class VersionUpdateUtils {
    private static VersionUpdateUtils mInstance;
    /**
     * Set on each checkVersion call. When it is false the "already latest" toast is suppressed, so
     * a silent check only reacts when an update exists.
     */
    private boolean haveTip;
    /**
     * Application context taken in checkVersion and later used for package lookups and for
     * launching UpdateActivity.
     */
    private Context context;
    /**
     * Message codes that handler switches on; each post from CheckVersion carries exactly one of
     * them.
     */
    final int UPDATE_CLIENT = 1;
    final int GET_UPDATEINFO_ERROR = 2;
    final int DOWN_ERROR = 3;
    /**
     * Beta version from the server's beta-user reply; when it is empty or null, only the stable
     * branches are taken. It is assigned only when the reply carries a model, so otherwise it
     * keeps whatever it held before.
     */
    private String betaVersion;
    /**
     * Written by the background fetch, then read by onPostExecute and handler; the handler may
     * raise its flag to "1" before launching.
     */
    CUpdateInfo info;

    /**
     * Lazily creates the instance; the second null check inside the lock stops two racing threads
     * from each building one.
     */
    public static VersionUpdateUtils getInstance() {
        if (mInstance == null) {
            synchronized (VersionUpdateUtils.class) {
                if (mInstance == null) {
                    mInstance = new VersionUpdateUtils();
                }
            }
        }
        return mInstance;
    }

    public void checkVersion(boolean haveTip) {
        context = MyApplication.getContext();
        this.haveTip = haveTip;
        //添加beta用户方法
        //请求数据 判断是否是内测用户
        ApiRetrofit.getInstance().IsBetaUser(AppConst.getRequestPublic(null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultPublic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed beta lookup still goes on to the normal version check, with betaVersion
                // left unchanged.
                UIUtils.showToast(e.getMessage());
                CheckVersion();
            }

            @Override
            public void onNext(ResultPublic resultPublic) {
                LogUtils.i("tag_kang","version:"+ resultPublic.getEncryptionJson());
                // The reply's payload is a JSON string decoded with Gson; each branch below ends
                // in CheckVersion whether the reply succeeded, failed or had no model.
                IsBetaUserResult result = new Gson().fromJson(resultPublic.getEncryptionJson(), IsBetaUserResult.class);
                if (result != null) {
                    if (result.isIsSuccess()) {
                        if (result.getMyJsonModel() != null) {
                            betaVersion = result.getMyJsonModel().isMyModel().getBetaVersion();
                            CheckVersion();
                        } else {
                            CheckVersion();
                        }
                    } else {
                        CheckVersion();
                    }
                } else {
                    CheckVersion();
                }
            }
        });
    }

    /**
     * Acts on the decisions posted by CheckVersion; for UPDATE_CLIENT it repeats the flag and beta
     * checks against the same info to choose what to download.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        // Kept across messages, so each launch overwrites them with the version, URL and text it
        // is about to pass on.
        private String url = "";
        private String description = "";
        private String version = "";

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CLIENT:
                    // Beta handling applies only when flag is not "1" and a beta version is known;
                    // otherwise the stable download below is used.
                    if (!info.getFlag().equals("1") && !TextUtils.isEmpty(betaVersion)) {
                        if (info.getFlag().equals("0")) {
                            // compare returns betaVersion only when its numeric part is strictly
                            // newer than the stable version, e.g. 2.1.1 against 4.0.1Beta2 gives
                            // 4.0.1Beta2, so a result containing BETA selects the beta list.
                            String c = compare(info.GetVersion(), betaVersion);
                            if (info.getBetas() != null && info.getBetas().size() > 0 && c.toUpperCase().contains("BETA")) {
                                for (CUpdateInfo.Betas b : info.getBetas()) {
                                    // Only the entry whose versionbeta exactly matches the user's
                                    // beta version is launched; the break ends the loop after that
                                    // first match, and when nothing matches nothing is launched.
                                    if (b.getVersionbeta().equals(betaVersion)) {
                                        version = betaVersion;
                                        url = b.getUrlbeta();
                                        description = b.getDescriptionbeta();
                                        PackageManager pm = context.getPackageManager();
                                        try {
                                            String packageVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                                            // If the installed versionName is below the server's
                                            // minimum version, flag is forced to "1" before
                                            // launching; if the package lookup fails the flag
                                            // stays as it was.
                                            if (isOlderVersion(packageVersion, info.getMinVersion())) {
                                                info.setFlag("1");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        UpdateActivity.launch(context, version, url, description, info.getFlag());
                                        break;
                                    }
                                }
                            } else {
                                // With an empty beta list, or a beta that is not newer, the stable
                                // version, URL and description are used.
                                version = info.GetVersion();
                                url = info.GetUrl();
                                description = info.GetDescription();
                                PackageManager pm = context.getPackageManager();
                                try {
                                    String packageVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                                    // Same minimum-version rule as in the beta path.
                                    if (isOlderVersion(packageVersion, info.getMinVersion())) {
                                        info.setFlag("1");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                UpdateActivity.launch(context, version, url, description, info.getFlag());
                            }
                        } else if (info.getFlag().equals("-1")) {

                        }
                    } else {
                        // Reached when flag is "1" or no beta version is known.
                        version = info.GetVersion();
                        url = info.GetUrl();
                        description = info.GetDescription();
                        Log.i("url", "handleMessage: " + url);
                        PackageManager pm = context.getPackageManager();
                        try {
                            String packageVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                            if (isOlderVersion(packageVersion, info.getMinVersion())) {
                                info.setFlag("1");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UpdateActivity.launch(context, version, url, description, info.getFlag());
                    }
                    break;
                // Posted when the fetched version is the GETERROR marker.
                case GET_UPDATEINFO_ERROR:
                    Toast.makeText(MyApplication.getContext(), "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                // Posted for any exception raised while onPostExecute compares versions.
                case DOWN_ERROR:
                    Toast.makeText(MyApplication.getContext(), "下载新版本失败。", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Fetches update info on a background thread, then in onPostExecute decides whether to post
     * UPDATE_CLIENT, post GET_UPDATEINFO_ERROR, or only show an optional toast.
     */
    @SuppressLint("StaticFieldLeak")
    private void CheckVersion() {
        new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... params) {
                try {
                    String url = "";
                    // The farmer package reads its update info from a separate path; any other
                    // package name uses the default path.
                    if (UIUtils.getPackageName().equals("com.sl.animalquarantine_farmer")) {
                        url = AppConst.getInstance().getPathFarmer();
                    } else {
                        url = AppConst.getInstance().getPath();
                    }
                    LogUtils.i("tag_kang", url);
                    info = VersionManager.getUpdateInfo(url);
                    LogUtils.i("tag_kang", new Gson().toJson(info));
                } catch (Exception ex) {
                    // On a fetch failure, info becomes a fresh object whose version is the
                    // GETERROR marker, which the branches below recognise.
                    info = new CUpdateInfo();
                    info.SetVersion("GETERROR");
                }
                return info;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                try {
                    PackageManager pm = MyApplication.getContext().getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    String version = packageInfo.versionName;
                    // With a null flag nothing is decided, and no message or toast follows.
                    if (info.getFlag() != null) {
                        if (!info.getFlag().equals("1") && !TextUtils.isEmpty(betaVersion)) {
                            if (info.getFlag().equals("0")) {
                                //判断betaVersion和info.GetVersion()的版本号 如果betaVersion较新，取betaversion
                                String c = compare(info.GetVersion(), betaVersion);
                                if (info.getBetas() != null && info.getBetas().size() > 0 && c.toUpperCase().contains("BETA")) {
                                    // Treated as current when the installed name equals the chosen
                                    // beta, or when both carry Beta and the installed number after
                                    // Beta is larger, e.g. installed 4.0.1Beta3 against 4.0.1Beta2
                                    // gives 3 > 2. The split on Beta is case-sensitive.
                                    if (c.equals(version) || (version.contains("Beta") &&
                                            Integer.parseInt(version.split("Beta")[1]) > Integer.parseInt(c.split("Beta")[1]))) {
                                        Log.i("SL", "版本相同");
                                        if (haveTip) {
                                            Toast.makeText(MyApplication.getContext(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (c.equals("GETERROR")) {
                                        Message message = new Message();
                                        message.what = GET_UPDATEINFO_ERROR;
                                        handler.sendMessage(message);
                                    } else {
                                        // A beta equal to the one stored under versionBeta in
                                        // SPUtils is not offered again, so once that key is
                                        // written each beta is prompted only once.
                                        if (SPUtils.getInstance(context).getString("versionBeta", "").equals(c)) {
                                            Log.i("asd", "本地存了beta版本，只提示一次");
                                        } else {
                                            Message message = new Message();
                                            message.what = UPDATE_CLIENT;
                                            handler.sendMessage(message);
                                        }
                                    }
                                } else {
                                    // The stable comparison is plain string equality, so any
                                    // differing name, older or newer, posts UPDATE_CLIENT.
                                    String NewVersion = info.GetVersion();
                                    if (NewVersion.equals(version)) {
                                        Log.i("SL", "版本相同");
                                        if (haveTip) {
                                            Toast.makeText(MyApplication.getContext(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (NewVersion.equals("GETERROR")) {
                                        Message message = new Message();
                                        message.what = GET_UPDATEINFO_ERROR;
                                        handler.sendMessage(message);
                                    } else {
                                        Message message = new Message();
                                        message.what = UPDATE_CLIENT;
                                        handler.sendMessage(message);
                                    }
                                }
                            } else if (info.getFlag().equals("-1")) {

                            }
                        } else {
                            // Same stable check, used when flag is "1" or no beta version is
                            // known.
                            String NewVersion = info.GetVersion();
                            if (NewVersion.equals(version)) {
                                Log.i("SL", "版本相同");
                                if (haveTip) {
                                    Toast.makeText(MyApplication.getContext(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                }
                            } else if (NewVersion.equals("GETERROR")) {
                                Message message = new Message();
                                message.what = GET_UPDATEINFO_ERROR;
                                handler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = UPDATE_CLIENT;
                                handler.sendMessage(message);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // A parse error, a missing package or a null field here surfaces as
                    // DOWN_ERROR.
                    Message message = new Message();
                    message.what = DOWN_ERROR;
                    handler.sendMessage(message);
                }
            }
        }.execute();
    }

    /**
     * Compares dotted numeric versions part by part and returns true only when current is strictly
     * lower than min; equal versions give false.
     */
    public static boolean isOlderVersion(String current, String min) {
        // Everything from the first character that is neither a digit nor a dot is dropped, so
        // 3.2.0Beta1 becomes 3.2.0 before splitting.
        String[] a = current.replaceAll("[^0-9.].*$", "").split("\\.");
        String[] b = min.replaceAll("[^0-9.].*$", "").split("\\.");
        // Missing or empty parts count as 0, e.g. current 2.1 against min 2.1.3 compares 0 with 3
        // at the third part and returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                // The first part that differs decides the result; later parts are not read.
                return x < y;
            }
        }
        return false;
    }

    /**
     * Returns whichever of version1 and version2 is newer by major, minor and patch number, with
     * version1 winning ties; version2 comes back in its original case, suffix included.
     */
    private String compare(String version1, String version2) {
        String newversion = version2.toUpperCase();
        Log.i("asd", "compare: " + newversion);
        // Only the part of version2 before its first B, after upper-casing, is compared, so
        // 4.0.1Beta2 is read as 4.0.1. Both values need three dot-separated numeric parts, or
        // parseInt or substring throws.
        String npm = newversion.substring(0, newversion.indexOf("B"));
        //版本号2.1.1,betaversion版本号为4.0.1 所以取betaversion
        //取主版本号进行比较
        int v1 = Integer.parseInt(version1.substring(0, version1.indexOf(".")));
        //beta版本号同样只取主版本号
        int v2 = Integer.parseInt(npm.substring(0, npm.indexOf(".")));
        //取出次版本号进行比较
        int v1f = Integer.parseInt(version1.substring(version1.indexOf(".") + 1, version1.indexOf(".", version1.indexOf(".") + 1)));
        int v2f = Integer.parseInt(npm.substring(npm.indexOf(".") + 1, npm.indexOf(".", npm.indexOf(".") + 1)));
        //取出修订号进行比较
        int v1s = Integer.parseInt(version1.substring(version1.indexOf(".", version1.indexOf(".") + 1) + 1, version1.length()));
        int v2s = Integer.parseInt(npm.substring(npm.indexOf(".", npm.indexOf(".") + 1) + 1, npm.length()));
        // Each level is checked only when the ones above it are equal; a tie on all three parts
        // returns version1, so an equal beta is not treated as newer.
        if (v1 > v2) {
            return version1;
        } else if (v1 == v2) {
            if (v1f > v2f) {
                return version1;
            } else if (v1f == v2f) {
                if (v1s > v2s) {
                    return version1;
                } else if (v1s == v2s) {
                    //特殊情况 没有新版本的时候servicelocal和version相同
                    return version1;
                } else {
                    return version2;
                }
            } else {
                return version2;
            }
        } else {
            return version2;
        }
    }
}
