package com.drarivia.yz365_farmer.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Constants;
import com.drarivia.yz365_farmer.ui.setting.FarmerDetailActivity;
import com.sl.animalquarantine.util.CodeUtils;

import java.util.List;

/**
 * QR code scanner. It holds the camera while the screen is shown and its preview surface exists,
 * and passes one focused preview frame at a time to CodeUtils, as activity/ReadEarMarkActivity
 * does. The decoded text goes to onDecoded: here a farm's QR code (its farm id, drawn by
 * ui/setting/FarmerDetailActivity) opens that farm's detail. Subclasses override onDecoded to use
 * the text otherwise.
 */
public class CaptureActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    protected Camera camera;
    private SurfaceHolder holder;
    private boolean hasSurface;
    private int w, h;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.suchdeaths_tv)).setText("扫一扫");
        holder = ((SurfaceView) findView(R.id.sv_capture)).getHolder();
        holder.addCallback(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setOnClick(findView(R.id.get_back_tv));
    }

    @Override
    public void processOnclick(View v) {
        if (v.getId() == R.id.get_back_tv) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(0);
            Camera.Parameters parameters = camera.getParameters();
            // The largest listed size below 1300x1000 that beats 500x400, else 500x400.
            int wid = 500, hig = 400;
            List<Camera.Size> list = parameters.getSupportedPreviewSizes();
            for (Camera.Size size : list) {
                if (size.width > wid && size.height > hig && size.width < 1300 && size.height < 1000) {
                    wid = size.width;
                    hig = size.height;
                }
            }
            parameters.setPreviewSize(wid, hig);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            closeCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A focused camera hands one preview frame to onPreviewFrame; a failed focus is retried. */
    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                camera.setOneShotPreviewCallback(CaptureActivity.this);
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(this);
            }
        }
    };

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        h = camera.getParameters().getPreviewSize().height;
        w = camera.getParameters().getPreviewSize().width;
        CodeUtils.AnalyzeArray(data, h, w, new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(String result, Bitmap bitmap) {
                onDecoded(result);
            }

            @Override
            public void onAnalyzeFailed() {
                // An undecodable frame restarts focusing, which yields the next frame.
                if (CaptureActivity.this.camera != null) {
                    CaptureActivity.this.camera.cancelAutoFocus();
                    CaptureActivity.this.camera.autoFocus(autoFocusCallback);
                }
            }
        });
    }

    /** What a decoded code does: a farm id opens that farm's detail, where its members join it. */
    protected void onDecoded(String text) {
        Intent intent = new Intent(this, FarmerDetailActivity.class);
        intent.putExtra(Constants.FARMID, text);
        startActivity(intent);
        finish();
    }
}
