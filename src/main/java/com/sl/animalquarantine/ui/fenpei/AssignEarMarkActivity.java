/*
 * Scans the traceability code on an ear-tag box label with the rear camera, then opens the ear-tag
 * choice screen with that code and the extras this screen was started with. Camera permission is
 * requested first, and the camera is opened and configured when the preview surface is created, or
 * again on resume if the surface already exists. Each scan cycle runs in a fixed order: autofocus,
 * then one preview frame, then decoding by CodeUtils. A failed focus or a failed decode starts the
 * cycle again. A successful decode stops the preview and leaves this screen, and the user can
 * instead type a code by hand or switch to a different mode screen.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.ui.assign.ChoiceEarMarkActivity;
import com.sl.animalquarantine.ui.assign.ChoiceModeActivity;
import com.sl.animalquarantine.ui.assign.ManualActivity2;
import com.sl.animalquarantine.util.CodeUtils;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine.view.ViewfinderView;

import java.util.List;

/**
 * 用于耳标分配（扫描盒标签溯源码）
 */

public class AssignEarMarkActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Overlay view drawn over the camera preview; this file only looks it up.
     */
    private ViewfinderView mViewfinderView;
    private SurfaceView mSurfaceView;
    private TextView mTip;
    private RadioButton mManual;
    /**
     * The open camera, or null before surfaceCreated and after onPause releases it; every camera
     * call in this file uses this one instance.
     */
    private android.hardware.Camera camera;
    private boolean isPreviewing = false;
    /**
     * Tracks whether the torch is on, so the light button can toggle it and a successful scan can
     * turn it off.
     */
    private boolean isLight = false;
    private int failCounter = 0;

    /**
     * Preview size read from the camera parameters on each analysed frame.
     */
    private int previewHeight;
    private int previewWidth;

    /**
     * Passed on as "ischanged" when switching mode; it starts at 0 and changes only in the tab
     * listener.
     */
    private int type;
    private RadioGroup mTab;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    private TextView mTitle;
    @BindView(R.id.ll_bottom_ok)
    LinearLayout llBottomOk;
    @BindView(R.id.bt_bottom_ok)
    Button btBottomOk;
    @BindView(R.id.bt_bottom_light)
    Button btBottomLight;
    @BindView(R.id.bt_bottom_input)
    Button btBottomInput;
    @BindView(R.id.bt_bottom_change)
    Button btBottomChange;

    /**
     * Both counts come from the starting intent and are passed on unchanged to the ear-tag choice
     * screen.
     */
    private int ContractQty;//合同分数
    private int Drowqty;//筛选数量

    private SurfaceHolder sHolder;
    /**
     * Request codes used by getPermission and matched in onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_CAMERA = 0;
    public static final int PERMISSIONS_WRITE_SDCARD = 1;

    /**
     * Asks for at most one permission per call, in the order camera, write storage, read storage,
     * and returns after the first request it makes. The rest of the chain continues from
     * onRequestPermissionsResult.
     */
    public void getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_SDCARD);
            return;
        }

        // Code 2 has no case in onRequestPermissionsResult, so the result of this request is
        // ignored.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If camera or write storage is denied, or the result array is empty (an interrupted
        // request), the screen shows a toast and closes. If it is granted, getPermission runs
        // again to ask for the next missing permission.
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;

            case PERMISSIONS_WRITE_SDCARD:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;
        }
    }

    /**
     * Receives the decode result for each frame passed to CodeUtils.AnalyzeArray.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String result, Bitmap bitmap) {
            makeVibrator();
            if (isLight) {
                isLightEnable(false);
            }
            Log.i("qwe", result);
            camera.cancelAutoFocus();
            camera.stopPreview();
            isPreviewing = false;
            showResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };

    /**
     * Both "earmark" and "PackCode" carry the same decoded text. The frid default is 0 and the
     * other IDs are copied from the starting intent. finish() removes the scanner from the back
     * stack.
     */
    private void showResult(String result) {
        Intent intent = new Intent(this, ChoiceEarMarkActivity.class);
        intent.putExtra("frid", getIntent().getIntExtra("frid",0));
        intent.putExtra("type", 3);
        intent.putExtra("Drowqty", Drowqty);
        intent.putExtra("ContractQty", ContractQty);
        intent.putExtra("BigFarmid", getIntent().getStringExtra("BigFarmid"));
        intent.putExtra("thirdFarmId", getIntent().getStringExtra("thirdFarmId"));
        intent.putExtra("earmark", result);
        intent.putExtra("PackCode", result);
        intent.putExtra("BindBreedFarmId", getIntent().getStringExtra("BindBreedFarmId"));
        intent.putExtra("PolicyId", getIntent().getStringExtra("PolicyId"));
        startActivity(intent);
        finish();
    }


    /**
     * A successful focus asks for exactly one preview frame, which goes to onPreviewFrame. A
     * failed focus cancels and retries right away, so this callback loops until focus succeeds or
     * the camera is released.
     */
    private android.hardware.Camera.AutoFocusCallback autoFocusCallback = new android.hardware.Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, android.hardware.Camera camera) {
            if (success) {
                camera.setOneShotPreviewCallback(AssignEarMarkActivity.this);
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }
    };

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;
        CodeUtils.AnalyzeArray(data, previewHeight, previewWidth, analyzeCallback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(0);    //后摄像头
        } catch (Exception e) {
            Log.i("qwe", e.toString());
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(sHolder);
            // 从 500x400 起，选取更大但低于 1300x1000 的预览尺寸
            int width = 500;
            int height = 400;
            // Keeps a size only if it is larger in both dimensions than the current best and
            // smaller than 1300x1000, so the result depends on the list order. For example, with
            // sizes 640x480, 1280x720 and 1920x1080, 640x480 replaces 500x400, then 1280x720
            // replaces 640x480, and 1920x1080 is too large. The result is 1280x720. If the list
            // has only one entry, 500x400 is requested as it stands.
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes.size() > 1) {
                for (int i = 0; i < sizes.size(); ++i) {
                    if (sizes.get(i).width > width && sizes.get(i).height > height
                            && sizes.get(i).width < 1300 && sizes.get(i).height < 1000) {
                        width = sizes.get(i).width;
                        height = sizes.get(i).height;
                    }
                }
            }
            if (width != 0 && height != 0) {
                parameters.setPreviewSize(width, height);
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        camera.startPreview();
        if (!isPreviewing) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            isPreviewing = true;
        } else {
            camera.autoFocus(autoFocusCallback);
        }
        isPreviewing = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        // If the camera is still held, resume the preview and the focus loop. If it was released,
        // reopen it only when permission is granted and the surface is valid.
        super.onResume();
        if (null != camera) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()) {
            // The surface already exists, so no surfaceCreated follows; open and set up the camera here.
            surfaceCreated(sHolder);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Reads the current parameters, sets the flash mode to torch or off, writes the parameters
     * back, and records the new state in isLight. It needs an open camera.
     */
    public void isLightEnable(boolean isEable) {
        if (isEable) {
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开启
            camera.setParameters(parameter);
            isLight = true;
        } else {
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            camera.setParameters(parameter);
            isLight = false;
        }
    }

    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Pattern {0, 300}: no initial delay, then 300 ms of vibration. A repeat index of -1 plays
        // it once.
        long[] pattern = {0, 300};
        vibrator.vibrate(pattern, -1);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_allotment_earmark_box;
    }


    @Override
    public void initViews() {
        getPermission();
        mTitle = (TextView) findView(R.id.toolbar_title);
        mTab = (RadioGroup) findView(R.id.rg_type_allotment);
        mTab.setVisibility(View.GONE);
        mSurfaceView = (SurfaceView) findView(R.id.sf_allotment);
        mViewfinderView = (ViewfinderView) findView(R.id.vfv_allotment);
        mTip = (TextView) findView(R.id.tv_tip_allotment);
        mManual = (RadioButton) findView(R.id.rb_manual_allotment);
        ContractQty = getIntent().getIntExtra("ContractQty", 0);
        Drowqty = getIntent().getIntExtra("Drowqty", 0);
        toolbarBack.setOnClickListener(v -> finish());
        mTip.setText("扫描盒标签溯源码");
        mTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_tab_allotment:
                        type = 1;
                        mTip.setText("扫描盒标签溯源码");
                        break;
                    case R.id.rb_tb_allotment:
                        type = 0;
                        mTip.setText("扫描耳标");
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        // Registering this activity as the surface callback is what triggers surfaceCreated and so
        // opens the camera.
        sHolder = mSurfaceView.getHolder();
        sHolder.addCallback(this);
        mTitle.setText("耳标分配");
        llBottomOk.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        setOnClick(btBottomInput);
        setOnClick(btBottomLight);
        setOnClick(btBottomChange);
    }


    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.bt_bottom_input:
                Intent intent1 = new Intent(AssignEarMarkActivity.this, ManualActivity2.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.bt_bottom_light:
                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
                break;
            case R.id.bt_bottom_change:
                Intent intent = new Intent(this,ChoiceModeActivity.class);
                if (getIntent().getIntExtra("type",0) == 6) {
                    intent.putExtra("type",6);
                    intent.putExtra("id",getIntent().getStringExtra("id"));
                } else {
                    intent.putExtra("type",1);
                    intent.putExtra("AccountID",getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", 0));
                    intent.putExtra("fenpei", getIntent().getIntExtra("fenpei", 0));
                }
                intent.putExtra("ischanged", type);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    String earMark = data.getStringExtra("earMark");
                    Intent intent = new Intent(this, ChoiceEarMarkActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("BindBreedFarmId", getIntent().getStringExtra("BindBreedFarmId"));
                    intent.putExtra("PolicyId", getIntent().getStringExtra("PolicyId"));
                    intent.putExtra("PackCode", earMark);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields such as the bottom buttons and toolbarBack to views in this
        // activity's layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
