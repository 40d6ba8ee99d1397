package com.sl.animalquarantine.util;

import android.support.v4.app.NotificationManagerCompat;

import com.sl.animalquarantine.base.MyApplication;

/**
 * Reminds the user to allow notifications (push messages need them).
 */
public class NotifyUtils {

    private static NotifyUtils instance;

    public static NotifyUtils getImstance() {
        if (instance == null) {
            instance = new NotifyUtils();
        }
        return instance;
    }

    /** Shows a toast when the app may not post notifications. */
    public void CheckVersion() {
        if (!NotificationManagerCompat.from(MyApplication.getContext()).areNotificationsEnabled()) {
            UIUtils.showToast("通知权限未打开，将收不到消息推送");
        }
    }
}
