/*
 * createQRBitmap turns zxing's BitMatrix into a black-and-white ARGB bitmap. createQRImage adds an
 * optional centred logo through addLogo and saves the image as JPEG. Any failure is reported as
 * false instead of an exception.
 */
package com.drarivia.yz365_farmer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes QR code images with zxing.
 */
public class QRCodeUtil {

    /**
     * Encodes content as a widthPix x heightPix QR code, puts logoBm (may be null) in the middle,
     * and writes it to filePath as JPEG. Returns whether the file was written.
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        try {
            // Null or empty content writes no file.
            if (content == null || "".equals(content)) {
                return false;
            }
            Bitmap bitmap = createQRBitmap(content, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            FileOutputStream out = new FileOutputStream(filePath);
            // Saved as JPEG at quality 100. The result is false if compress cannot encode.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return written;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Encodes content as a black-on-white widthPix x heightPix QR code bitmap.
     */
    public static Bitmap createQRBitmap(String content, int widthPix, int heightPix) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 allows Chinese text. Level H is the highest error correction, which lets the code
        // still scan with a logo over its centre.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Leaves a quiet border 2 modules wide.
        hints.put(EncodeHintType.MARGIN, 2);
        // zxing scales the matrix to the requested pixel size.
        BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                // Pixels are stored row by row. With widthPix 300, point (5, 2) is at index
                // 2*300+5 = 605.
                pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        return bitmap;
    }

    /** 在二维码中间添加Logo图案，Logo宽为二维码的1/5 */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Any zero size returns the code unchanged and avoids dividing by zero below.
        if (srcWidth == 0 || srcHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The logo's width becomes a fifth of the code's. A code 500 wide with a logo 200 wide
        // gives 500/5/200 = 0.5, so the logo is drawn 100 wide. Height uses the same factor, which
        // keeps the logo's proportions.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre keeps the centre point fixed. A logo drawn centred in unscaled
        // coordinates therefore stays centred at its reduced size.
        canvas.scale(scaleFactor, scaleFactor, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
