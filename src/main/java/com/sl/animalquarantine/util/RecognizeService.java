/*
 * Each recognizer builds the same request from a file path and hands the OCR SDK one adapter. That
 * adapter funnels both success and failure into the single onResult string callback. The calls
 * return at once, and the answer arrives later through the listener.
 */
package com.sl.animalquarantine.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Sends a photo to the OCR service: business licence, licence plate or vehicle licence. The
 * listener gets the service's JSON answer, or the error message when recognition fails.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recBusinessLicense(Context ctx, String filePath, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeBusinessLicense(params(filePath), handOn(listener));
    }

    public static void recLicensePlate(Context ctx, String filePath, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeLicensePlate(params(filePath), handOn(listener));
    }

    public static void recVehicleLicense(Context ctx, String filePath, final ServiceListener listener) {
        OCR.getInstance(ctx).recognizeVehicleLicense(params(filePath), handOn(listener));
    }

    private static OcrRequestParams params(String filePath) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(filePath));
        return params;
    }

    private static OnResultListener<OcrResponseResult> handOn(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The raw JSON text is passed on unparsed; callers pick out the fields themselves.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Failure uses the same callback, so a caller can tell it from a result only by
                // the text, for example by its not parsing as the expected JSON.
                listener.onResult(error.getMessage());
            }
        };
    }
}
