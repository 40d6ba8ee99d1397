/*
 * Shows the feature-introduction screen and sends the user on to HomeActivity. While its views are
 * set up, it checks for external-storage write, phone-state and camera permissions and asks for
 * any that are missing. initData and initListener use the views found in initViews, so initViews
 * must run before them. The start button opens HomeActivity and closes this screen.
 */
package com.drarivia.yz365_farmer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.ui.qianming.HomeActivity;
import com.drarivia.yz365_farmer.zxing.CaptureActivity;

/**
 * 功能介绍第一个界面
 */
public class IntroduceActivity extends BaseActivity {

    /**
     * 申请权限的请求码
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The whole array is requested at once, so the system dialog asks for all four permissions
     * even when only one checked permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };
    private String phone="10000000000";
    private TextView mTitle, mReturn;
    private Button mBegin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    public void initViews() {
        // The permission request runs before the views are looked up.
        // ActivityCompat.requestPermissions does not block, so the screen keeps building while the
        // dialog is shown.
        verifyStoragePermissions(this);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mBegin = (Button) findView(R.id.btn_begin_introduce);
    }

    @Override
    public void initData() {
        // This screen offers no back control in its title bar.
        mReturn.setVisibility(View.GONE);
        mTitle.setText("功能介绍");
    }

    @Override
    public void initListener() {
        setOnClick(mBegin);
    }

    @Override
    public void processOnclick(View v) {
        if (v.getId() == R.id.btn_begin_introduce) {
           startActivity(new Intent(this,HomeActivity.class));
           // Finishing here means pressing back from HomeActivity does not return to the
           // introduction.
           finish();

        }
    }

    /**
     * Checks three permissions one by one. If any of them is not granted, it requests the full
     * PERMISSIONS_STORAGE set under REQUEST_EXTERNAL_STORAGE. It is static and takes any Activity.
     * Any exception is printed and swallowed, so a failure leaves the permissions unrequested
     * without stopping the caller.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写、读取手机状态和相机的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            int read_phone_state = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.READ_PHONE_STATE");
            int camera = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA);
            // Example: camera and storage are granted but phone state is denied. One operand is
            // true, so a single request for all four entries is made.
            if (permission != PackageManager.PERMISSION_GRANTED ||
                    read_phone_state != PackageManager.PERMISSION_GRANTED ||
                    camera != PackageManager.PERMISSION_GRANTED) {
                // 缺少权限时去申请，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 提示扫码注册
     */
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("请扫码注册");
        AlertDialog dialog = builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(IntroduceActivity.this, CaptureActivity.class));
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
