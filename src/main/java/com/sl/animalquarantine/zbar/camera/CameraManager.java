package com.sl.animalquarantine.zbar.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the sl scanners: opens it onto the preview surface in portrait, with an NV21 preview
 * size the decoder can read, and closes it again. One instance per opened screen.
 */
public class CameraManager {

    /** Frames above this many pixels cost too much to decode on every preview. */
    private static final int MAX_PREVIEW_PIXELS = 1280 * 960;

    private Camera camera;
    private Point cameraResolution;

    /** The context is the screen's application; the camera needs nothing from it. */
    public CameraManager(Context context) {
    }

    /**
     * Opens the camera (once) and shows its preview on the holder's surface; the preview itself is started
     * by whoever decodes it. Throws IOException when there is no back camera or the surface can't take it.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = bestPreviewSize(parameters);
        parameters.setPreviewSize(size.width, size.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
        cameraResolution = new Point(size.width, size.height);
    }

    /** Stops the preview and frees the camera for other apps. */
    public synchronized void closeDriver() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    /** The preview frame size in the camera's own (landscape) orientation: x is the width. */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    private static Camera.Size bestPreviewSize(Camera.Parameters parameters) {
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            int bestPixels = 0;
            for (Camera.Size size : sizes) {
                int pixels = size.width * size.height;
                if (pixels > bestPixels && pixels <= MAX_PREVIEW_PIXELS) {
                    best = size;
                    bestPixels = pixels;
                }
            }
        }
        return best;
    }
}
