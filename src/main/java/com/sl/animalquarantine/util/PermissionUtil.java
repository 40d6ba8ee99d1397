/*
 * Requests runtime permissions and reports the outcome through IPermissionListener. On Android 6.0
 * and later, RxPermissions prompts the user, and a combined grant is confirmed against AppOps
 * before permissionGranted is called. On older releases the listener is told at once that
 * permissions are granted. checkPermission is a separate one-shot check of a single permission.
 */
package com.sl.animalquarantine.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限申请工具类
 */
public class PermissionUtil {

    /**
     * 申请权限
     *
     * @param context           当前Activity
     * @param permissionListener 权限申请结果接口回调
     * @param hint              权限未授予的提示信息
     * @param permissions       一个或多个需申请的权限
     */
    public static void requestPermission(@NonNull Context context,
                                         @NonNull IPermissionListener permissionListener,
                                         @NonNull String hint,
                                         @NonNull String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException here.
            RxPermissions permission = new RxPermissions((Activity) context);
            // request emits one combined boolean that is true only if every permission was
            // granted, so the listener gets one callback per request.
            permission.request(permissions).subscribe(
                    granted -> {
                        if (granted) {
                            // A runtime grant can still be blocked by AppOps, so it is checked
                            // again. On that failure the hint is also shown, while a plain refusal
                            // shows nothing.
                            if (hasOpsPermission(context, permissions)) {
                                permissionListener.permissionGranted();
                            } else {
                                permissionListener.permissionDenied();
                                UIUtils.showToast(hint);
                            }
                        } else {
                            permissionListener.permissionDenied();
                        }
                    }
            );
        } else {
            permissionListener.permissionGranted();
        }
    }


    /**
     * 判断是否有指定权限
     */
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查某权限对应的操作是否是可用的
     *
     * @param context     当前Activity
     * @param permissions 需要检查的权限
     * @return 如果其中有一个权限对应的AppOps命令返回MODE_ALLOWED的话，就会返回true
     */
    private static boolean hasOpsPermission(@NonNull Context context, @NonNull String... permissions) {
        // Returns true as soon as any one permission's op is allowed, so with several permissions
        // a single allowed op is enough; an empty list gives false.
        for (String permission : permissions) {
            String ops = AppOpsManagerCompat.permissionToOp(permission);
            int opsMode = AppOpsManagerCompat.noteProxyOp(context, ops, context.getPackageName());
            if (opsMode == AppOpsManagerCompat.MODE_ALLOWED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 动态权限申请结果接口回调。
     */
    public interface IPermissionListener {

        /**
         * 所申请的权限已全部被授予
         */
        void permissionGranted();

        /**
         * 所申请的权限未全部被授予
         */
        void permissionDenied();

    }
}
