package com.sl.animalquarantine.zbar.decode;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sl.animalquarantine.zbar.camera.CameraManager;

/**
 * The scan loop of the sl scanners, on the main looper: starts the camera's preview, takes one preview frame
 * at a time, turns it to portrait, decodes the scanner's crop area with zxing and hands the text to
 * {@link Scanner#checkResult(String)}. A frame without a code asks for the next one; after a result no more
 * frames are taken (the screen builds a new handler to scan again).
 */
public class MainHandler extends Handler implements Camera.PreviewCallback {

    /** A screen that scans: where its scan frame lies in the portrait preview, and what it does with a code. */
    public interface Scanner {
        Rect initCrop();

        void checkResult(String result);
    }

    private final Scanner scanner;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean scanning;

    public MainHandler(Scanner scanner, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.scanner = scanner;
        this.cameraManager = cameraManager;
        cameraManager.getCamera().startPreview();
        scanning = true;
        requestFrame();
    }

    /** Ends the loop and stops the preview; the camera stays open until the CameraManager closes it. */
    public void quitSynchronously() {
        scanning = false;
        Camera camera = cameraManager.getCamera();
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning) {
            return;
        }
        String result = decode(data);
        if (result == null) {
            requestFrame();
        } else {
            scanning = false;
            scanner.checkResult(result);
        }
    }

    private void requestFrame() {
        Camera camera = cameraManager.getCamera();
        if (scanning && camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /** The text of the code inside the crop area of a landscape NV21 frame, or null when there is none. */
    private String decode(byte[] data) {
        Point size = cameraManager.getCameraResolution();
        // The display is turned 90°, so the frame is turned the same way before the crop (in portrait
        // coordinates) is applied.
        int width = size.y;
        int height = size.x;
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < size.y; y++) {
            for (int x = 0; x < size.x; x++) {
                rotated[x * width + width - 1 - y] = data[x + y * size.x];
            }
        }
        Rect crop = scanner.initCrop();
        if (crop == null || crop.isEmpty() || crop.left < 0 || crop.top < 0 || crop.right > width || crop.bottom > height) {
            crop = new Rect(0, 0, width, height);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, width, height,
                crop.left, crop.top, crop.width(), crop.height(), false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
