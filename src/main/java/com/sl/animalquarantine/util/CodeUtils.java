/*
 * Passes a raw camera frame to a native decoder and reports the decoded text, or a failure,
 * through a callback. Each analysis method writes its outcome into the shared static Result and
 * bitmap fields before calling back, so those fields hold only the latest call's outcome.
 */
package com.sl.animalquarantine.util;

import android.graphics.Bitmap;
import android.util.Log;

import sl.bar.Decode;

public class CodeUtils {

    /**
     * Set to null by the two paths that build no image, and to a preview-frame image only by
     * AnalyzeArrayBitmap.
     */
    public static Bitmap bitmap;
    public static String Result;

    /**
     * 解析二维码图片
     *
     * @param input_Byte 原始数据
     * @param width     图片宽度
     * @param height    图片高度
     */

    public static void AnalyzeArray(byte[] input_Byte, int width, int height, AnalyzeCallback analyzeCallback) {
        try {
            // The decoder takes height before width; all three methods pass the same four trailing
            // constants.
            String faultCode = Decode.GetYUVNumber(input_Byte, height, width, 400, 240, 480, 480);
            // An empty string from the decoder means no code was found, and Result then holds a
            // fixed not-found message instead of the empty text.
            if (faultCode.isEmpty()) {
                Result = "未找到耳标!";
                analyzeCallback.onAnalyzeFailed();
            }else {
                Result = faultCode;
                bitmap=null;
                analyzeCallback.onAnalyzeSuccess(Result, bitmap);
            }
        } catch (Exception e) {
            Log.d("jni", "error:" + e.getMessage());
            analyzeCallback.onAnalyzeFailed();
        }
    }

    public static void AnalyzeArrayBitmap(byte[] input_Byte, int width, int height, AnalyzeCallback analyzeCallback) {
        try {
            String faultCode = Decode.GetYUVNumber(input_Byte, height, width, 400, 240, 480, 480);
            if (faultCode.isEmpty()) {
                Result = "未找到耳标!";
                analyzeCallback.onAnalyzeFailed();
            }else {
                Result = faultCode;
                // The image is built only after a successful decode, so failed frames cost no
                // conversion.
                bitmap = ImageUtil.runInPreviewFrame(input_Byte, width, height);
                analyzeCallback.onAnalyzeSuccess(Result, bitmap);
            }
        } catch (Exception e) {
            Log.d("jni", "error:" + e.getMessage());
            analyzeCallback.onAnalyzeFailed();
        }
    }
    public static void AnalyzeArrayTracker(byte[] input_Byte, int width, int height, AnalyzeCallback analyzeCallback) {
        // No exception is caught here, unlike the two methods above, so a decoder error reaches
        // the caller before either callback runs.
        String faultCode = sl.tracker.Decode.GetTrackerCode(input_Byte, height, width, 400, 240, 480, 480);
        if (faultCode.isEmpty()) {
            Result = "未找到耳标!";
            analyzeCallback.onAnalyzeFailed();
        }else {
            Result = faultCode;
            bitmap=null;
            analyzeCallback.onAnalyzeSuccess(Result, bitmap);
        }
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(String result, Bitmap bitmap);

        void onAnalyzeFailed();
    }
}
