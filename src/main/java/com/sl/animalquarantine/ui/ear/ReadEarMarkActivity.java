/*
 * Scans an ear tag with the back camera and opens its details. Once the SurfaceView's surface
 * exists, surfaceCreated opens the camera, picks a preview size, starts the preview and requests
 * autofocus. Each successful focus asks for one preview frame, which onPreviewFrame hands to
 * CodeUtils.AnalyzeArray. The analyze callback launches InquireEarMarkActivity for a 15-character
 * result and otherwise focuses again, so focusing and decoding loop until a match. onPause
 * releases the camera and onResume restarts or reopens it; the screen also offers back, a torch
 * toggle and manual entry in InputCodeActivity.
 */
package com.sl.animalquarantine.ui.ear;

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
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.CodeUtils;

import java.util.List;

public class ReadEarMarkActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {


    /**
     * Request codes for the permission dialog. The read-storage request uses the literal 2, which
     * onRequestPermissionsResult lets fall through to default.
     */
    public static final int PERMISSIONS_CAMERA = 0;
    public static final int PERMISSIONS_WRITE_SDCARD = 1;
    /**
     * Records whether surfaceCreated has already started the preview.
     */
    private boolean isPreviewing = false;
    /**
     * Mirrors the torch state for the toggle button. isLightEnable keeps it in step and resets it
     * to false on any error.
     */
    private boolean isLight = false;
    private Camera camera;
    private SurfaceHolder sHolder;
    /**
     * Refreshed from the camera parameters on every analysed frame.
     */
    private int previewWidth;
    private int previewHeight;
    private int type;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.sv_readEarMark)
    SurfaceView sv;
    @BindView(R.id.btnClose_readEarMark)
    ImageButton btnCloseReadEarMark;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.tv_readEarMark)
    TextView tvReadEarMark;
    @BindView(R.id.flash_readEarMark)
    ImageView flashReadEarMark;
    @BindView(R.id.btnScan_readEarMark)
    ImageButton btnScanReadEarMark;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_readearmark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        getPermission();
    }

    @Override
    public void initData() {
        sHolder = sv.getHolder();
        sHolder.addCallback(this);
        toolbarTitle.setText("耳标查询");
    }

    @Override
    public void initListener() {
        // The button flips the torch according to isLight rather than reading the camera, so the
        // flag must match the flash mode.
        btnCloseReadEarMark.setOnClickListener(v -> {
            if (isLight) {
                isLightEnable(false);
            } else {
                isLightEnable(true);
            }
        });
        toolbarBack.setOnClickListener(v -> {
            finish();
        });

        btnScanReadEarMark.setOnClickListener(v->{
            startActivity(new Intent(this , InputCodeActivity.class));
        });

    }

    /**
     * Asks for one permission at a time and returns right after each request.
     * onRequestPermissionsResult calls back in on a grant, so the chain runs camera, then write
     * storage, then read storage.
     */
    public void getPermission() {
        //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_SDCARD);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                // An empty result array is treated as a denial, which closes the screen.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission Denied
                    Toast.makeText(this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;
            case PERMISSIONS_WRITE_SDCARD:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission Denied
                    Toast.makeText(this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * On success it asks for a single preview frame rather than a continuous stream, so exactly
     * one frame is decoded per successful focus. On failure it cancels and focuses again, retrying
     * until focus succeeds.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera1) {
            if (success) {
                camera1.setOneShotPreviewCallback(ReadEarMarkActivity.this);
            } else {
                camera1.cancelAutoFocus();
                camera1.autoFocus(autoFocusCallback);
            }
        }
    };

    String message = "";
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeSuccess(final String result, Bitmap bitmap) {
            // The phone vibrates for every decoded result, including results of the wrong length.
            makeVibrator();
            // Only a 15-character result counts as an ear tag. Anything else restarts the preview
            // and focus, so scanning goes on.
            if (result.length() == 15) {
                Log.i("qwe", "onAnalyzeSuccess: result:" + result);
                // The torch is switched off so it does not stay lit after leaving the scanner.
                if(isLight){
                    isLightEnable(false);
                }
                camera.cancelAutoFocus();
                camera.stopPreview();
                // With the preview stopped and the flag false, scanning stays halted until
                // onResume brings the camera back.
                isPreviewing = false;
                Log.i("qwe", "===success===" + result);
                //要做的动作
                Intent intent = new Intent(ReadEarMarkActivity.this, InquireEarMarkActivity.class);
                intent.putExtra("earMark", result);
                startActivity(intent);
            } else {
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode leads to a new focus and, through autoFocusCallback, another single
            // frame.
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);

        }
    };

    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Pattern {0, 300} starts at once and vibrates for 300 ms; repeat index -1 plays it only
        // once.
        vibrator.vibrate(new long[]{0, 300}, -1);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size is read back from the camera on each frame and passed to AnalyzeArray as height
        // first, then width.
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;
        CodeUtils.AnalyzeArray(data, previewHeight, previewWidth, analyzeCallback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // 顺序：打开/释放 --> 参数 --> 显示 --> 预览
            // 可以根据CameraId打开指定摄像头，默认打开的是cameraback
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Exception e) {
        }
        // If open threw, camera is null and getParameters throws here. The catch below then
        // releases any camera it holds and returns, leaving the screen without a preview.
        try {
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(sHolder);
            int bestWidth = 500;// 最优宽
            int bestHeight = 400;// 最优高
            // A size is kept only when it beats the current best in both dimensions and stays
            // under 1300 by 1000, so the pick grows in list order. Example: sizes 640x480,
            // 1280x720, 1920x1080, 800x600 give 640x480, then 1280x720. 1920x1080 is over the
            // bound and 800x600 is not larger than 1280x720, so 1280x720 wins. With a single
            // listed size, or none that qualifies, 500x400 is kept.
            List<Camera.Size> supportedPreviewSizes =parameters.getSupportedPreviewSizes();//轮询算出最优宽高
            if(supportedPreviewSizes.size() > 1){
                for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                    if (supportedPreviewSizes.get(i).width > bestWidth
                            && supportedPreviewSizes.get(i).height > bestHeight
                            && supportedPreviewSizes.get(i).width < 1300
                            && supportedPreviewSizes.get(i).height < 1000) {
                        bestWidth = supportedPreviewSizes.get(i).width;
                        bestHeight = supportedPreviewSizes.get(i).height;
                    }
                }
            }
            if(bestWidth !=0 && bestHeight != 0){
                // NV21 is the byte layout of the data passed to onPreviewFrame.
                parameters.setPreviewSize(bestWidth, bestHeight);
                // 设置预览图像的格式
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            camera.setParameters(parameters);
            // Rotates the on-screen preview 90 degrees for portrait. The frame bytes delivered to
            // onPreviewFrame are not rotated by this call.
            camera.setDisplayOrientation(90);
        } catch (Exception ex) {
            if (null != camera) {
                camera.release();
                camera = null;
            }
            return;
        }
        camera.startPreview();
        // Both branches request autofocus, which starts the focus-and-decode loop, and the flag
        // ends true either way.
        if(!isPreviewing){
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            isPreviewing = true;
        }else {
            camera.autoFocus(autoFocusCallback);
        }
        isPreviewing = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    /**
     * Left empty; the camera is released in onPause, not when the surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The preview callback is cleared before release so no frame reaches onPreviewFrame
            // from a released camera. camera is then nulled so onResume knows to reopen it.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (camera != null) {
            // A camera still held is restarted and refocused, which resumes the decode loop.
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else if (sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()) {
            // The camera is null after onPause, so it is reopened here on the surface that is still present.
            surfaceCreated(sHolder);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Switches the flash between torch and off through the camera parameters. A null camera or a
     * rejected mode ends in the catch with isLight false.
     */
    public void isLightEnable(boolean enable) {
        try {
            if (enable) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                isLight = true;
            } else {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                isLight = false;
            }
        } catch (Exception e) {
            isLight = false;
        }
    }
}
