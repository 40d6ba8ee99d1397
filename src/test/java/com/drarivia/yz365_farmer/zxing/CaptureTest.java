/*
 * Checks that a QR code seen by the scanner opens that farm's detail. The registration form's scan
 * button starts CaptureActivity with type 2. The test fires the surface callbacks so the scanner
 * opens its camera, then feeds the camera an autofocus result and one preview frame built by
 * frame().
 */
package com.drarivia.yz365_farmer.zxing;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.Constants;
import com.drarivia.yz365_farmer.ui.register.RegisterActivity;
import com.drarivia.yz365_farmer.ui.setting.FarmerDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The scanner reached from the registration form's 扫码: a farm's QR code opens that farm's detail. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    /** A camera preview frame (NV21) of width x height showing a QR code of the text. */
    private static byte[] frame(String text, int width, int height) throws WriterException {
        // The QR is encoded as a height by height square; the buffer is width*height luminance
        // bytes plus width*height/2 chroma bytes, so 640 by 480 gives 460800.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour; the luminance part is overwritten
        // below.
        Arrays.fill(frame, (byte) 128);
        // left centres the square horizontally, for example (640 - 480) / 2 = 80.
        int left = (width - height) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x >= left && x < left + height && qr.get(x - left, y);
                // Dark modules get luminance 0; every other pixel, including the margins beside
                // the square, gets 255.
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void aFarmsCodeOpensThatFarmsDetail() throws WriterException {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        form.findViewById(R.id.tv_reg_right).performClick();
        Intent scan = nextStarted();
        // type 2 is checked as the form sends it in the scan intent.
        assertEquals(2, scan.getIntExtra("type", 0));
        CaptureActivity scanner = start(scan);

        SurfaceView preview = scanner.findViewById(R.id.sv_capture);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric never creates the surface itself, so calling surfaceCreated on each
        // registered callback is what lets the scanner open its camera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = scanner.camera;
        // The frame must match the camera's preview size for the scanner to read it as an image of
        // that size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The autofocus callback is fired before the preview frame is delivered.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(frame("1001", size.width, size.height));

        Intent detail = nextStarted();
        assertEquals(FarmerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The decoded text 1001 is passed on as the FARMID extra.
        assertEquals("1001", detail.getStringExtra(Constants.FARMID));
    }
}
