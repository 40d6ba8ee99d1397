/*
 * Runs a live camera scanner for ear tags. When the surface exists, surfaceCreated opens camera 0,
 * sizes the preview and starts autofocus. Each successful focus sends exactly one preview frame to
 * onPreviewFrame, which passes it to CodeUtils for decoding. A failed decode, or a result whose
 * length is not 15, loops back to focusing. A 15-character result saves its first seven characters
 * as "seven", stops the preview and opens ChulanAdminChiocEarActivity with the code and type 2.
 * The camera, torch and preview flags are fields shared by these callbacks, and onPause releases
 * the camera that onResume reopens.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.Manifest;
import android.app.Service;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.sl.animalquarantine.util.CodeUtils;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.List;

public class ChulanAllWearActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    @BindView(R.id.get_back_tv)
    TextView mReturn;
    @BindView(R.id.btnClose_all_wear)
    ImageButton btnClose;
    @BindView(R.id.btnScan_all_wear)
    ImageButton btnScan;
    @BindView(R.id.sv_all_wear)
    SurfaceView sv;
    @BindView(R.id.suchdeaths_tv)
    TextView mTitle;
    private SurfaceHolder sHolder;
    private Camera camera;
    /**
     * isLight follows the torch state set by isLightEnable. isPreviewing records whether
     * startPreview is active, so the callbacks know when a restart is needed.
     */
    private boolean isLight = false;
    private boolean isPreviewing = false;

    /**
     * All four are requested together when camera, write-storage or fine-location permission is
     * missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_wear;
    }

    @Override
    public void initViews() {
        // Only asks for permissions; the camera setup below does not wait for the user's answer.
        getPermission();
    }

    @Override
    public void initData() {
        // Registering this activity as the holder callback makes surfaceCreated run once the
        // surface exists.
        sHolder = sv.getHolder();
        sHolder.addCallback(this);
        mTitle.setText("识读耳标");
    }

    @Override
    public void initListener() {
        setOnClick(mReturn);//返回按钮
        setOnClick(btnScan);//扫码
        setOnClick(btnClose);//开关灯
        setOnClick(sv);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {

            // The torch button switches the flash between torch and off, based on isLight.
            case R.id.btnClose_all_wear:

                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
                break;
            case R.id.btnScan_all_wear:
                // The scan button switches to ChulanAllWearInputActivity and closes this activity.
                startActivity(new Intent(ChulanAllWearActivity.this, ChulanAllWearInputActivity.class));
                finish();
                break;
            case R.id.get_back_tv:
                KeyboardUtil.closeKeyBoard(this);
                finish();
                break;
            case R.id.sv_all_wear:
                // While previewing, tapping the preview restarts focus; a successful focus decodes
                // exactly one frame.
                if (camera != null && isPreviewing) {
                    camera.cancelAutoFocus();
                    camera.autoFocus(autoFocusCallback);
                }
                break;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // The decoders receive height before width. The photo_shidu flag, true by default, chooses
        // the bitmap variant. Both variants report to analyzeCallback.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int h = size.height;
        int w = size.width;
        if (ShareUtils.getBoolean(this, "photo_shidu", true)) {
            CodeUtils.AnalyzeArrayBitmap(data, h, w, analyzeCallback);
        } else {
            CodeUtils.AnalyzeArray(data, h, w, analyzeCallback);

        }


    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String result, Bitmap bitmap) {
            // Vibrates on every decoded result, including ones the length check then rejects.
            makeVibrator();

            // Only 15-character results are accepted. Characters 0–6 are stored as "seven", and
            // the whole code is passed as the parameter.
            if (result.length() == 15) {
                ShareUtils.saveXML("seven", result.substring(0, 7), ChulanAllWearActivity.this);

                // Turns the torch off and stops the preview while the camera is still open, before
                // the next screen starts.
                if (isLight) {
                    isLightEnable(false);
                }
                camera.cancelAutoFocus();
                camera.stopPreview();
                isPreviewing = false;

                Log.i("TAG", "===success===" + result);
                Intent mIntent = new Intent(ChulanAllWearActivity.this, ChulanAdminChiocEarActivity.class);
                mIntent.putExtra("parameter", result);
                mIntent.putExtra("type", 2);
                startActivity(mIntent);

            } else {
                // For a result of the wrong length, the preview restarts if stopped and focus
                // starts again, which leads to another one-shot frame.
                if (camera != null) {
                    if (!isPreviewing) {
                        camera.startPreview();
                    }
                    camera.cancelAutoFocus();
                    camera.autoFocus(autoFocusCallback);
                }
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode retries: focusing again leads to one more frame.
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };
    /**
     * On success, setOneShotPreviewCallback sends only the next frame, so one decode happens per
     * focus. On failure, focus is cancelled and retried with no limit.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                camera.setOneShotPreviewCallback(ChulanAllWearActivity.this);
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            // If opening fails, camera stays null and the getParameters call below throws. The
            // catch then returns with camera still null.
            camera = Camera.open(0);
        } catch (Exception e) {
            Log.e("TAG", "surfaceCreated Exception: ", e);
        }
        try {
            // Starts at 500x400 and walks the supported sizes in order, taking any size larger in
            // both dimensions than the current choice and under 1300x1000. For example, 640x480,
            // 1280x720, 1920x1080 picks 640x480, then 1280x720, and rejects 1920x1080. With one or
            // no supported size, 500x400 is kept.
            int width = 500;
            int height = 400;
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(sHolder);//sv为surfaceview
            //设置照片的显示效果，适当清晰一些，不然后面扫码时候有可能失败

            List<Camera.Size> list = parameters.getSupportedPreviewSizes();
            if (list.size() > 1) {
                for (int i = 0; i < list.size(); i++) {
                    if ((list.get(i).width > width) && (list.get(i).height > height)) {
                        if ((list.get(i).width < 1300) && (list.get(i).height < 1000)) {
                            width = list.get(i).width;
                            height = list.get(i).height;
                        }
                    }
                }
            }

            if (!(width == 0 || height == 0)) {
                // NV21 is the layout of the byte array that onPreviewFrame passes to the decoders.
                parameters.setPreviewSize(width, height);//分辨率
                parameters.setPreviewFormat(ImageFormat.NV21);//图片格式
            }
            camera.setParameters(parameters);

            //顺时针旋转
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            // Any setup failure releases the camera and sets it to null, so later null checks skip
            // it.
            if (null != camera) {
                camera.release();
            }
            camera = null;
            return;
        }

        // Starts the preview and the first focus. isPreviewing is true from here on.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    public void getPermission() {
        //Android6.0适配
        int permission_camera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission_gp = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission_camera != PackageManager.PERMISSION_GRANTED || permission != PackageManager.PERMISSION_GRANTED || permission_gp != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }
    }

    /**
     * Sets flash mode to torch or off and records the result in isLight. This needs an open
     * camera.
     */
    public void isLightEnable(boolean isOn) {
        if (isOn) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开启
            camera.setParameters(parameters);
            isLight = true;
        } else {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            camera.setParameters(parameters);
            isLight = false;
        }
    }


    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        long[] pattern = {0, 300};   //使手机震动：先等待0毫秒后震动300毫秒
        vibrator.vibrate(pattern, -1);    //-1表示只震动一次，如果是0则表示不停的震动
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clears the frame callback, stops the preview and releases the camera so other apps can
        // use it. camera is null afterwards.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        // There are three paths. An open camera restarts its preview and focus. A released camera
        // with a valid surface runs surfaceCreated again. Otherwise camera 0 is only opened, with
        // no preview.
        super.onResume();
        if (camera != null) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        } else if (sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()) {
            // Reopens camera 0 after onPause released it and restarts the preview on the live surface.
            surfaceCreated(sHolder);
        } else {
            try {
                camera = Camera.open(0);
            } catch (Exception e) {
                Log.e("TAG", "onResume Exception: ", e);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For this one request and result code pair, the result is passed to this activity's
        // caller unchanged and the activity finishes.
        if (requestCode == 0x52 && resultCode == 0x51) {
            setResult(resultCode, data);
            finish();
        }
    }


}
