/*
 * Keeps one shared camera manager for the zxing scanner screens, created lazily from the
 * application context. It adds torch on and off by rewriting the flash mode of the open camera.
 */
package com.sl.animalquarantine.zxing.camera;

import android.hardware.Camera;

import com.sl.animalquarantine.base.MyApplication;

/**
 * The camera of the zxing scanner screens, one for the app (get()): the sl scanners' camera, with the torch.
 */
public final class CameraManager extends com.sl.animalquarantine.zbar.camera.CameraManager {

    private static CameraManager cameraManager;

    private CameraManager() {
        super(MyApplication.getContext());
    }

    /**
     * The method is synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CameraManager get() {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }

    public void openFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void offFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        Camera camera = getCamera();
        // Does nothing when the camera is not open, so the torch calls only work between
        // openDriver and closeDriver.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
