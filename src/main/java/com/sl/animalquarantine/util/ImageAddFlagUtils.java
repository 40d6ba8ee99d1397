package com.sl.animalquarantine.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.sl.animalquarantine.base.MyApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Stamps a text watermark (time, and optionally position and address) in the bottom-right corner
 * of a photo and saves the result as a new JPEG in the app's external pictures folder.
 */
public class ImageAddFlagUtils {

    /** Longest side of a compressed copy, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    /**
     * Stamps the current time onto a full-size copy of the photo.
     *
     * @return the path of the stamped copy
     */
    public static String addFlagNoCompress(String imagePath) {
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return save(stamp(source, text), 100).getAbsolutePath();
    }

    /**
     * Scales the photo down to at most 1280 px on its longest side and stamps "经纬度" (the
     * "longitude,latitude" text), the address and the current time onto it.
     *
     * @return the stamped copy
     */
    public static File addFlagCompress(String imagePath, String location, String address) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(imagePath, options);
        StringBuilder text = new StringBuilder();
        text.append("经纬度：").append(location).append("\n");
        if (!TextUtils.isEmpty(address)) {
            text.append("地址：").append(address).append("\n");
        }
        text.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return save(stamp(source, text.toString()), 80);
    }

    private static Bitmap stamp(Bitmap source, String text) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, 0, 0, null);
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // Text height follows the photo size: 1/40 of the shorter side.
        float textSize = Math.max(12, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 40f);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        int width = Math.min(bitmap.getWidth(), (int) (textSize * 14));
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        canvas.translate(bitmap.getWidth() - width - textSize / 2, bitmap.getHeight() - layout.getHeight() - textSize / 2);
        layout.draw(canvas);
        return bitmap;
    }

    private static File save(Bitmap bitmap, int quality) {
        File dir = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = MyApplication.getContext().getFilesDir();
        }
        File folder = new File(dir, "flag");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, UUID.randomUUID() + ".jpg");
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
