/*
 * Static helpers that mostly go through the application context from MyApplication. All callers
 * share two pieces of state: the single tracked progress dialog and the time of the last accepted
 * click used by isFastDoubleClick. Each show replaces the dialog and dismiss clears it. None of
 * this state is synchronized, and dialogs must be shown from the main thread anyway.
 */
package com.sl.animalquarantine.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.sl.animalquarantine.base.MyApplication;

/**
 * Static UI helpers: context, resources, toasts, progress dialog, screen size, app version,
 * device id, soft keyboard and input checks.
 */
public class UIUtils {

    private static ProgressDialog progressDialog;
    /**
     * Milliseconds of the last click let through; 0 until the first one.
     */
    private static long lastClickTime;

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static int getDisplayWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Toasts are shown on the main thread.
     */
    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted to the main looper, since Toast needs a
            // looper thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "加载中...");
    }

    public static void showProgressDialog(Context context, String message) {
        // Closes any earlier dialog first, so it is not left on screen with no reference to
        // dismiss it.
        dismissProgressDialog();
        // Needs a context that can show a window, such as an activity; the application context
        // fails when showing.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Touches outside are ignored, but the back key can still cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so repeated calls do nothing.
        progressDialog = null;
    }

    /**
     * 版本号
     */
    public static String getAppVersionCode() {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Empty text instead of an exception when the package is not found.
            return "";
        }
    }

    /**
     * 版本名
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Device id: ANDROID_ID on API 29 and above, the telephony device id below (empty without the
     * phone-state permission).
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId() {
        String deviceId = null;
        if (Build.VERSION.SDK_INT > 28) {
            deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getDeviceId();
            }
        }
        // Never null: a missing id or permission gives empty text.
        return deviceId == null ? "" : deviceId;
    }

    /**
     * 防止按钮连续点击：两次点击间隔小于800毫秒时返回true
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: last accepted click at 1000, then a click at 1500 gives 500. That returns true
        // without updating lastClickTime, so a fast burst is measured from its first click. A
        // click at 1900 gives 900, is accepted and stored. A difference of 0 or less is accepted.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断手机号码：不是11位时返回true
     */
    public static boolean judgePhoneNums(String phoneNums) {
        // Only counts characters: any 11-character text passes, and null throws.
        return phoneNums.length() != 11;
    }

    /**
     * 打开或关闭软键盘
     */
    public static void KeyBoard(final EditText editText, final boolean show) {
        // Runs 300 ms later through the view's message queue.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            if (show) {
                // Focus first: showSoftInput acts on the view that has input focus.
                editText.requestFocus();
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }, 300);
    }
}
