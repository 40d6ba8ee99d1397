/*
 * Runs a barcode-scanning screen: it opens camera 0 on a surface view, autofocuses, and passes
 * single preview frames to CodeUtils for decoding. The cycle is autoFocus, then onAutoFocus asking
 * for a one-shot frame, then onPreviewFrame calling AnalyzeArrayTracker. A failed decode restarts
 * preview and focus, so the loop repeats until a decode succeeds. On success it vibrates, switches
 * the torch off and stops the preview, then returns the text to the caller under result code 101
 * with extra "code" and finishes. The shared camera field is released in onPause and reopened by
 * onResume or surfaceCreated.
 */
package com.sl.animalquarantine.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.input.InputActivity;
import com.sl.animalquarantine.util.CodeUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.view.ViewfinderView;

import java.util.List;

public class SiMaActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Set in initData; surfaceCreated hands it to setPreviewDisplay, and onResume checks that its
     * surface is still valid before reusing it.
     */
    private SurfaceHolder sHolder;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.sf_fafang_)
    SurfaceView surfaceView;
    @BindView(R.id.vfv_fafang)
    ViewfinderView vfvFafang;
    @BindView(R.id.tv_tip_fafang)
    TextView tvTipFafang;
    @BindView(R.id.Manual_imgbtn)
    RadioButton ManualImgbtn;
    //定义摄像头
    private Camera camera;
    //定义预览状态
    private boolean isPreviewing = false;
    //定义各种长宽
    private int previewHeight;
    private int previewWidth;

    private boolean isLight = false;

    public static final int PERMISSIONS_CAMERA = 0;

    public static final int PERMISSIONS_WRITE_SDCARD = 1;

    /**
     * Each permission is checked on its own, and any that is missing gets a separate request with
     * its own request code.
     */
    public void getPermission() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_SDCARD);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // An empty grantResults array means the request was interrupted, so it is treated
                // the same as a denial and the screen closes.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            case PERMISSIONS_WRITE_SDCARD:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }

    private int failCounter = 0;


    //识别回调，识别失败时继续扫描
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeSuccess(String mBitmap, Bitmap bitmap) {
            // showResult only schedules finish(), so the camera calls after it still run on the
            // live camera; onPause then releases it.
            makeVibrator();
            if (isLight)
                isLightEnable(false);
            LogUtils.i("qwe", mBitmap);
            showResult(mBitmap);
            camera.cancelAutoFocus();
            camera.stopPreview();
            isPreviewing = false;
        }

        @Override
        public void onAnalyzeFailed() {
            // Restarting preview and focus leads back through autoFocusCallback to a fresh
            // one-shot frame, which keeps the scan loop going.
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);

        }
    };
    //设置自动聚焦
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {

            // A one-shot callback delivers exactly one frame to onPreviewFrame, so decoding
            // happens at most once per successful focus. A failed focus is retried immediately,
            // with no limit.
            if (success) {
                camera.setOneShotPreviewCallback(SiMaActivity.this);
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }
    };


    /**
     * @param data   Camera.PreviewCallback固定方法用于处理预览数据包括识别
     * @param camera 相机实体实例
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // The size is read from the camera's current parameters for every frame. Note that the
        // height is passed before the width to AnalyzeArrayTracker.
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;

        // 裁剪区域（当前未使用）
        int left = previewWidth / 4;
        int top = previewHeight / 4;
        int right = previewWidth / 2;
        int bottom = previewHeight / 2;

        CodeUtils.AnalyzeArrayTracker(data, previewHeight, previewWidth, analyzeCallback);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only one client can hold the camera, so any earlier instance is released first. If open
        // fails, the first call in the next block throws, and its catch returns without starting a
        // preview.
        try {
            if (camera != null) {
                camera.release();
            }
            camera = Camera.open(0);
        } catch (Exception e) {
            LogUtils.i("qwe", e.toString());
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(sHolder);

            // 选取宽在500~1300、高在400~1000之间的最大预览尺寸
            int width = 500;
            int height = 400;
            List<Camera.Size> mSupportedPreviewSizes = parameters.getSupportedPreviewSizes();
            if (mSupportedPreviewSizes.size() > 1) {
                for (int i = 0; i < mSupportedPreviewSizes.size(); i++) {
                    if (mSupportedPreviewSizes.get(i).width > width && mSupportedPreviewSizes.get(i).height > height && mSupportedPreviewSizes.get(i).width < 1300 && mSupportedPreviewSizes.get(i).height < 1000) {
                        width = mSupportedPreviewSizes.get(i).width;
                        height = mSupportedPreviewSizes.get(i).height;
                    }
                }
            }
            if (width != 0 && height != 0) {
                parameters.setPreviewSize(width, height);
                // NV21 is the byte layout of the data array that onPreviewFrame receives.
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            camera.setParameters(parameters);
            // This rotates only the on-screen preview for portrait; the frame bytes given to
            // onPreviewFrame keep the sensor's orientation.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            // Releasing and nulling the camera here makes onPause skip it and lets onResume try
            // again.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        camera.startPreview();


        // On first creation this starts the preview and the focus loop. If a preview was already
        // marked running, only a new focus cycle is started.
        if (!isPreviewing) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            isPreviewing = true;
        } else {
            camera.autoFocus(autoFocusCallback);
        }

        //设置是否在预览中标志位

        isPreviewing = true;
    }



    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != camera) {
            // The callback is cleared before stopping and releasing, so no frame reaches
            // onPreviewFrame after release. Nulling the field makes onResume reopen the camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        // There are three cases: a camera still held just restarts the scan loop; a valid surface
        // reruns surfaceCreated to open and configure a camera; otherwise a bare camera is opened,
        // which surfaceCreated later releases and reopens.
        super.onResume();
        if (camera != null) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else if (sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()) {
            surfaceCreated(sHolder);
        } else {
            camera = Camera.open(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //开关闪光灯
    public void isLightEnable(boolean isLight) {
        if (isLight) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            this.isLight = true;
        } else {

            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            this.isLight = false;

        }

    }

    @Override
    public void initData() {
        // Registering this activity as the holder callback makes surfaceCreated run once the
        // surface exists, and that is what first starts the camera.
        sHolder = surfaceView.getHolder();
        sHolder.addCallback(this);
        //常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Callers passing type 101 get no manual-entry button. Any other value, including a
        // missing extra (0), shows it.
        if (getIntent().getIntExtra("type", 0) == 101) {
            ManualImgbtn.setVisibility(View.GONE);
        } else {
            ManualImgbtn.setVisibility(View.VISIBLE);
        }

        toolbarBack.setOnClickListener(view -> finish());
        ManualImgbtn.setOnClickListener(view -> {
            Intent intent = new Intent(SiMaActivity.this, InputActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            // The incoming "type" value is passed on to InputActivity and is also used as the
            // request code.
            startActivityForResult(intent, getIntent().getIntExtra("type", 0));
        });
    }

    @Override
    public void initListener() {
        toolbarTitle.setText("扫描监管编码");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_earmarkfafang_box;
    }


    /**
     * Callers read the scanned text from the "code" extra of a result with code 101.
     */
    private void showResult(String code) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(101, intent);
        finish();
    }

    public void makeVibrator() {
        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //立即震动300毫秒，不重复
        long pattern[] = {0, 300};
        mVibrator.vibrate(pattern, -1);
    }

    //出证成功提示框
    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SiMaActivity.this);
        builder.setTitle("提示");
        builder.setMessage("出证成功!");
        // The dialog's only button closes the activity.
        builder.setNegativeButton("完成", (dialog, which) -> finish());
        builder.create().show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up required views in the window's decor view, so the layout must already
        // be inflated when this runs. A view that is missing makes the binding fail.
        ButterKnife.bind(this);
    }

}
