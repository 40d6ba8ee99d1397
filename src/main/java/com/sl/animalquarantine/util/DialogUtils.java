/*
 * Shows a warning-styled custom dialog inflated from dialog_tip on an Activity and closes it
 * later. Only the overload that takes a click listener stores its dialog in the static field, so
 * dismissDialog can close that dialog. The single-argument overload's dialog closes itself from
 * its own button.
 */
package com.sl.animalquarantine.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.R;

public class DialogUtils {
    /**
     * Holds at most the last dialog shown by the listener overload; set back to null when
     * dismissDialog closes it.
     */
    private static Dialog dialog = null;

    /**
     * isDestroyed was added in API 17, and the annotation silences lint's API-level check for it.
     */
    @SuppressLint("NewApi")
    public static void dismissDialog(Context context) {
        if (context != null) {
            // The context must be an Activity, since any other Context fails this cast.
            Activity activity = (Activity) context;
            if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }
    }

    public static void showWarningDialog(final Context context, String msg, final View.OnClickListener onClickListener) {
        Activity activity = (Activity) context;
        if (null == activity || activity.isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_dialog_tip_bottom);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_tip_top);
        ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_dialog_tip);
        TextView tvSumm = (TextView) view.findViewById(R.id.bt_dialog_tip);
        tvMsg.setText(msg);
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivStatus.setImageResource(R.drawable.warning);
        tvTitle.setText("发生错误！");
        dialog = builder.create();
        // The button runs only the caller's listener and does not dismiss, so the caller must
        // close the dialog, for example through dismissDialog.
        tvSumm.setOnClickListener(onClickListener);
        // Outside touches do not cancel the dialog, but the back key still can because
        // setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        // The custom view is set after show because an AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        dialog.show();
        //加载布局文件
        dialog.setContentView(view);
    }

    public static void showWarningDialog(final Context context, String msg) {
        Activity activity = (Activity) context;
        if (null == activity || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_dialog_tip_bottom);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_tip_top);
        ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_dialog_tip);
        TextView tvSumm = (TextView) view.findViewById(R.id.bt_dialog_tip);
        tvMsg.setText(msg);
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivStatus.setImageResource(R.drawable.warning);
        tvTitle.setText("警告！");
        // This local shadows the static field, so dismissDialog never sees this dialog; its button
        // dismisses it directly.
        final AlertDialog dialog = builder.create();
        tvSumm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //加载布局文件
        dialog.setContentView(view);
    }
}
