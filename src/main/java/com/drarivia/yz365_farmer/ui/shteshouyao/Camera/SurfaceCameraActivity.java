/*
 * Runs a live preview of camera 0 on a SurfaceView and saves a tapped shot as a timestamped JPEG,
 * returning its absolute path. The camera is opened in onResume, or after the permission is
 * granted, and released in onPause. The surface callbacks flip surfaceReady. The preview starts
 * from whichever of openCamera and surfaceCreated finds the other half ready, so the order of
 * those two events does not matter.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.sl.animalquarantine.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera screen ImageAddFlagUtils.showCameraAction opens for request 4: a preview of the first
 * camera on a SurfaceView (after the camera permission); 拍照 saves the shot as a JPEG file and hands its path back under "path"
 * with RESULT_OK.
 */
public class SurfaceCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private SurfaceView sv;
    private SurfaceHolder sHolder;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; openCamera starts the preview only while
     * it is true.
     */
    private boolean surfaceReady;

    @Override
    public int getLayoutId() {
        return R.layout.activity_surface_camera;
    }

    @Override
    public void initViews() {
        sv = (SurfaceView) findView(R.id.sv_camera);
        sHolder = sv.getHolder();
        sHolder.addCallback(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setOnClick(findView(R.id.bt_take_picture));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, whatever the request code; an empty or denied
        // result closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, "无法打开相机！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openCamera() {
        // Skips opening when a camera is already held, so a repeated call only retries the
        // preview.
        if (camera == null) {
            try {
                // Camera 0 is the first camera the device reports.
                camera = Camera.open(0);
                // setDisplayOrientation turns only the on-screen preview; setRotation below asks
                // the camera to rotate captured JPEGs by 90 degrees as well, for a portrait
                // screen.
                camera.setDisplayOrientation(90);
                Camera.Parameters parameters = camera.getParameters();
                parameters.setRotation(90);
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                Log.e("TAG", "open camera: ", e);
                Toast.makeText(this, "无法打开相机！", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera while the screen is hidden, and nulling it lets the next
        // onResume open it again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            // Needs both a held camera and a created surface; both callers check the other
            // condition before calling.
            camera.setPreviewDisplay(sHolder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e("TAG", "startPreview: ", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void processOnclick(View v) {
        // isFastDoubleClick drops quick repeat taps, so a second takePicture is not started while
        // the first is still pending.
        if (v.getId() == R.id.bt_take_picture && camera != null && !UIUtils.isFastDoubleClick()) {
            camera.takePicture(null, null, (data, c) -> {
                // The file goes to the app's external pictures folder, or to the internal files
                // folder when that is unavailable; its name is the current time in milliseconds.
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir == null ? getFilesDir() : dir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    // On a write failure the screen stays open with no result set, so the user can
                    // try again.
                    Toast.makeText(this, "照片保存失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
                finish();
            });
        }
    }
}
