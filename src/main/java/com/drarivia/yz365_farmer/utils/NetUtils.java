/*
 * Two static checks: whether an active network is connected, and the installed app's versionCode.
 */
package com.drarivia.yz365_farmer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarivia.yz365_farmer.YZApplication;

/**
 * Network state and app version.
 */
public class NetUtils {

    /** 是否有可用的网络连接 */
    public static boolean isNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network counts as offline.
        return info != null && info.isConnected();
    }

    /** 当前应用的versionCode */
    public static int getAppVersionCode() {
        // Uses the application's context, so callers need not pass one.
        Context context = YZApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }
}
