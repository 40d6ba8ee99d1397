/*
 * Keeps at most one progress dialog in a static field. Builds one-button alert dialogs through
 * showTipDialog, which shows nothing when the Activity is finishing. Callers pair
 * showProgressDialog with dismissProgressDialog; a second show closes the earlier dialog first.
 */
package com.drarivia.yz365_farmer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's dialogs: one shared progress dialog, and error / warning / notice / result dialogs
 * with one "确定" button.
 */
public class DialogUtils {

    /**
     * Shared by the whole app. It holds the context it was created with until it is dismissed.
     */
    private static ProgressDialog progressDialog = null;

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "加载中...");
    }

    public static void showProgressDialog(Context context, String msg) {
        // Closing any previous dialog first keeps a single one on screen, so one dismiss call is
        // always enough.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        progressDialog = null;
    }

    public static void showErrorDialog(Context context, String msg) {
        showTipDialog(context, "发生错误！", msg, null);
    }

    /**
     * The button closes the dialog and then calls onClickListener.
     */
    public static void showErrorDialog(Context context, String msg, final View.OnClickListener onClickListener) {
        final AlertDialog dialog = showTipDialog(context, "发生错误！", msg, null);
        // Null means the Activity was finishing and no dialog exists, so there is no button to
        // hook.
        if (dialog == null) {
            return;
        }
        // The button exists only after show(). Replacing its View listener removes the dialog's
        // automatic close, so the dialog is dismissed here before onClickListener runs, which must
        // be non-null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
            }
        });
    }

    public static void showWarningDialog(Context context, String msg) {
        showTipDialog(context, "警告！", msg, null);
    }

    public static void showNomalDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        // A listener passed to the builder runs after the dialog closes itself. A null listener
        // just closes it.
        showTipDialog(context, "提示", msg, onClickListener);
    }

    public static void showUploadResultDialog(Context context, boolean success, String msg) {
        showTipDialog(context, success ? "提交成功！" : "提交失败！", msg, null);
    }

    private static AlertDialog showTipDialog(Context context, String title, String msg,
                                             DialogInterface.OnClickListener onClickListener) {
        // context must be an Activity; any other context fails at this cast.
        Activity activity = (Activity) context;
        if (null == activity || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", onClickListener)
                .create();
        // A tap outside does not close the dialog, but the back key still does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
