/*
 * Shows the back camera in a SurfaceView, decodes one preview frame at a time looking for a
 * 15-character ear tag code, and checks that code with the server before opening the registration
 * form. Each decode attempt comes from a focus cycle: autoFocusCallback asks for a single frame,
 * onPreviewFrame hands it to CodeUtils, and analyzeCallback either stops the preview and calls
 * checkEarmark or starts another focus. The camera is opened in surfaceCreated, or in onResume
 * when the surface survived, and it is released in onPause. The callbacks share camera,
 * isPreviewing and isLight. If the server rejects the tag or the call fails, the preview starts
 * again.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.sl.animalquarantine.util.CodeUtils;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddByScanEarActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    @BindView(R.id.get_back_tv)
    TextView mReturn;
    @BindView(R.id.suchdeaths_tv)
    TextView mTitle;
    @BindView(R.id.sv_all_wear)
    SurfaceView sv;
    @BindView(R.id.btnScan_all_wear)
    ImageButton btnScan;
    @BindView(R.id.btnClose_all_wear)
    ImageButton btnClose;

    /**
     * Torch state set only by isLightEnable; the flash button toggles on it, and a successful scan
     * turns the torch off first.
     */
    private boolean isLight = false;
    private SurfaceHolder sHolder;
    private Camera camera;
    /**
     * True from surfaceCreated or a preview restart after a check, false once a tag is accepted; a
     * tap to refocus acts only while it is true.
     */
    private boolean isPreviewing = false;

    // 权限验证
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the camera is still open, the preview and the focus loop are restarted.
        if (camera != null) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else if (sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()) {
            // A surface that still exists gets no surfaceCreated call, so the camera is set up here.
            surfaceCreated(sHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The frame callback is cleared before stop and release so no frame reaches a released
        // camera; nulling it lets onResume or surfaceCreated reopen it.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scan_ear;
    }

    @Override
    public void initViews() {
        // Asks for every permission in PERMISSIONS_STORAGE when any of camera, storage or location
        // is missing.
        getPermission();
    }

    @Override
    public void initData() {
        // Registering the callback makes surfaceCreated open the camera once the SurfaceView has a
        // surface.
        sHolder = sv.getHolder();
        sHolder.addCallback(this);
        mTitle.setText("扫码登记");
    }

    @Override
    public void initListener() {
        setOnClick(mReturn);
        setOnClick(btnScan);
        setOnClick(btnClose);
        setOnClick(sv);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.btnClose_all_wear:
                // Turns the torch to the opposite of its current state.
                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
                break;
            case R.id.btnScan_all_wear:
                // Switches to manual tag entry and closes the scanner.
                Intent intent2 = new Intent(this, AddByInputEarActivity.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.get_back_tv:
                KeyboardUtil.closeKeyBoard(this);
                finish();
                break;
            case R.id.sv_all_wear:
                // While previewing, tapping the preview forces a fresh focus cycle, which in turn
                // requests one new frame.
                if (camera != null && isPreviewing) {
                    camera.cancelAutoFocus();
                    camera.autoFocus(autoFocusCallback);
                }
                break;
        }
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String mResult, Bitmap bitmap) {
            makeVibrator();
            // Only a 15-character result counts as a tag, and its first 7 characters are saved
            // under "shchseven"; "123456789012345" stores "1234567". Any other length restarts the
            // preview and focus for another try.
            if (mResult.length() == 15) {
                ShareUtils.saveXML("shchseven", mResult.substring(0, 7), AddByScanEarActivity.this);
                if (isLight) {
                    isLightEnable(false);
                }
                // Stopping the preview means no more frames are decoded while the server check
                // runs.
                camera.cancelAutoFocus();
                camera.stopPreview();
                isPreviewing = false;
                Log.i("TAG", "===success===" + mResult);
                checkEarmark(mResult);
            } else if (camera != null) {
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode starts a new focus cycle, which requests the next frame.
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frame size comes from the current parameters and is passed to the decoder as height,
        // then width.
        int height = camera.getParameters().getPreviewSize().height;
        int width = camera.getParameters().getPreviewSize().width;

        // The stored flag "photo_shidu" picks the decoder; when it is unset, the bitmap variant is
        // used.
        if (ShareUtils.getBoolean(this, "photo_shidu", true)) {
            CodeUtils.AnalyzeArrayBitmap(data, height, width, analyzeCallback);
        } else {
            CodeUtils.AnalyzeArray(data, height, width, analyzeCallback);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera id 0 is opened; if that fails, camera stays null, the next block throws, and
            // the method returns with camera null.
            camera = Camera.open(0);
        } catch (Exception e) {
            Log.e("TAG", "surfaceCreated Exception: ", e);
        }
        try {
            Camera.Parameters mCameraParameter = camera.getParameters();
            camera.setPreviewDisplay(sHolder);
            // Starts at 500x400, and any supported size larger in both sides than the current pick
            // and under 1300x1000 replaces it. With 640x480, 1280x720, 1920x1080 in that order,
            // 640x480 is taken, then 1280x720, and 1920x1080 is too large. The result depends on
            // list order, and the default stays unless the list has more than one entry.
            int PreviewFrameWidth = 500;
            int PreviewFrameHeight = 400;
            List<Camera.Size> sizes = mCameraParameter.getSupportedPreviewSizes();//获取所有支持的分辨率
            if (sizes.size() > 1) {
                for (int i = 0; i < sizes.size(); i++) {
                    if (sizes.get(i).width > PreviewFrameWidth && sizes.get(i).height > PreviewFrameHeight && sizes.get(i).width < 1300 && sizes.get(i).height < 1000) {
                        PreviewFrameWidth = sizes.get(i).width;
                        PreviewFrameHeight = sizes.get(i).height;
                    }
                }
            }
            if (PreviewFrameWidth != 0 && PreviewFrameHeight != 0) {
                mCameraParameter.setPreviewSize(PreviewFrameWidth, PreviewFrameHeight);
                mCameraParameter.setPreviewFormat(ImageFormat.NV21);
            }
            camera.setParameters(mCameraParameter);
            // Rotates only the on-screen preview for portrait; the frame bytes passed to the
            // decoder keep the sensor orientation.
            camera.setDisplayOrientation(90);

        } catch (Exception e) {
            // Any setup failure releases the camera and leaves it null, so the null checks
            // elsewhere skip it.
            if (null != camera) {
                camera.release();
            }
            camera = null;
            return;
        }

        camera.startPreview();
        // The first autofocus call here starts the focus, frame, decode loop.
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

    // 聚焦成功后取一帧识别，失败则重新聚焦
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // A one-shot callback delivers just the next frame to onPreviewFrame; a failed focus
            // is retried at once.
            if (success) {
                camera.setOneShotPreviewCallback(AddByScanEarActivity.this);
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }
    };

    public void getPermission() {
        // 获取相机、存储和定位权限
        if (ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }
    }

    /**
     * Reads the parameters, sets the flash mode to torch or off, and writes them back; isLight is
     * updated after the parameters are applied.
     */
    public void isLightEnable(boolean isOn) {
        if (isOn) {// 开闪光灯
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            isLight = true;
        } else {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            isLight = false;
        }
    }

    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Waits 0 ms, then vibrates for 300 ms; a repeat index of -1 plays the pattern once.
        long[] pattern = {0, 300};
        vibrator.vibrate(pattern, -1);
    }

    private void checkEarmark(final String mResult) {
        // The dialog stays up until the response or the failure arrives.
        DialogUtils.showProgressDialog(this, "耳标校验中...");
        // Sends the stored "farmid" and the scanned code; Retrofit's enqueue delivers these
        // callbacks on Android's main thread.
        CallManager.getAPIProduce().checkEarmark(ShareUtils.readXML("farmid", this), mResult).enqueue(new Callback<ProduceResultBean>() {
            @Override
            public void onResponse(Call<ProduceResultBean> call, Response<ProduceResultBean> response) {
                DialogUtils.dismissProgressDialog();
                // A missing body shows a message and keeps the scanner open; on success it opens
                // the registration form.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到耳标的校验结果");
                    if (camera != null) {
                        camera.startPreview();
                        isPreviewing = true;
                    }
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    Intent intent = new Intent(AddByScanEarActivity.this, AddNewEarInfoActivity.class);
                    // The form gets the full 15-character code and the flag "tagAdd" set to true.
                    intent.putExtra("shengChanTagCode", mResult);
                    intent.putExtra("tagAdd", true);
                    startActivity(intent);
                    finish();
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                    // The preview was stopped for the check: it runs again, and a tap on it scans
                    // the next tag.
                    if (camera != null) {
                        camera.startPreview();
                        isPreviewing = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // The throwable's text is shown, and the preview restarts so another tag can be
                // scanned.
                Toast.makeText(AddByScanEarActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                if (camera != null) {
                    camera.startPreview();
                    isPreviewing = true;
                }
            }
        });
    }
}
