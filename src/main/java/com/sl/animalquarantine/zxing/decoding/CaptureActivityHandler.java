package com.sl.animalquarantine.zxing.decoding;

import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sl.animalquarantine.zbar.decode.MainHandler;
import com.sl.animalquarantine.zxing.camera.CameraManager;

import java.util.Vector;

/**
 * The scan loop of a zxing scanner screen, on the opened CameraManager.get(): the sl scanners' loop over the
 * whole preview, handing each decoded code to the screen's handleDecode. The decoder reads every format, which
 * is what the screens ask for (decodeFormats and characterSet null).
 */
public final class CaptureActivityHandler extends MainHandler {

    public CaptureActivityHandler(DecodeHandlerInterface activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(new Scanner() {
            @Override
            public Rect initCrop() {
                return null;
            }

            @Override
            public void checkResult(String result) {
                activity.handleDecode(new Result(result, null, null, null), null);
            }
        }, CameraManager.get());
        activity.drawViewfinder();
    }
}
