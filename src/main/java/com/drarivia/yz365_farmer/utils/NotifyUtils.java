/*
 * A stateless singleton. CheckVersion returns quietly when notifications are allowed. Otherwise it
 * shows a dialog whose confirm button opens this app's settings page, with the intent chosen by
 * Android version.
 */
package com.drarivia.yz365_farmer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Checks that the app may post notifications (push messages need it) and otherwise offers to
 * open the app's notification settings.
 */
public class NotifyUtils {

    /**
     * Created on the first getImstance call and reused afterwards.
     */
    private static NotifyUtils instance;

    public static NotifyUtils getImstance() {
        if (instance == null) {
            instance = new NotifyUtils();
        }
        return instance;
    }

    public void CheckVersion(final Activity activity) {
        // Nothing is shown while notifications are allowed, so repeated calls prompt only while
        // they stay off.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("检测到您没有打开通知权限，将收不到消息推送，是否去打开？")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // Android 8.0 (API 26) and later have a per-app notification settings
                        // screen, selected by package name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        } else {
                            // Older versions open the app details page instead, addressed by a
                            // package: URI.
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        }
                        // The dialog closes by itself after this tap, and 取消 only closes it.
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
