/*
 * Helpers for camera photos. They start SurfaceCameraActivity once storage permission is held,
 * then draw multi-line white text into the bottom-right corner of a mutable copy of a photo. The
 * copy is written as a JPEG under a random UUID name, and the media scanner can be told about it.
 * addTimeFlagBigForNoPage uses a brand-based fixed text size and a public folder.
 * addFlagNoCompress and addFlagCompress share stamp and save, which size the text to the photo and
 * write into app-specific storage. getLocationName supplies address text by reverse geocoding.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.drarivia.yz365_farmer.YZApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Opens the camera screen, stamps a text watermark onto a photo, saves it and registers it with
 * the media store. addFlagNoCompress / addFlagCompress are the stamps of the sl photo screens
 * (time, or position, address and time, in the bottom-right corner, saved under the app's external
 * pictures folder).
 */
public class ImageAddFlagUtils {

    /** Longest side of a compressed copy, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    public static void showCameraAction(Activity activity) {
        // Without the permission this only requests it, with request code 1, and does not open the
        // camera, so the caller must call again after it is granted.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);


        } else {
            Intent intent = new Intent(activity, SurfaceCameraActivity.class);
            // The camera screen's result reaches this activity's onActivityResult with request
            // code 4.
            activity.startActivityForResult(intent, 4);
        }
    }


    /**
     * 取得在公共(公有)磁盘下 文件的存储目录
     *
     * @param type Environment.类型
     * @return
     */
    public static String getPublickDiskFileDir(String type) {

        String fileDir = null;
        String state = Environment.getExternalStorageState();
        // A folder is resolved only when storage is mounted or the primary external storage is
        // built in; otherwise null is returned.
        if (Environment.MEDIA_MOUNTED.equals(state)
                || !Environment.isExternalStorageRemovable()) {
            fileDir = Environment.getExternalStoragePublicDirectory(type)
                    .getPath();
        }

        if (fileDir == null) {
            return null;
        }
        File fileDirExists = new File(fileDir);// 判断文件目录是否存在
        if (!fileDirExists.exists()) {
            // mkdirs also creates any missing parent folders.
            fileDirExists.mkdirs();
        }
        return fileDirExists.getAbsolutePath();
    }


    public static File addTimeFlagBigForNoPage(String imagePath,
                                               double latitude,
                                               double longitude,
                                               String locationName,
                                               String userName,
                                               String address) {
        String waterText = "";
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        // Decoded bitmaps may be immutable, so the photo is first drawn onto a new ARGB_8888
        // bitmap that the Canvas can write over.
        Bitmap bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bitmapConfig);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(bm, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        float textsize;
        // The brand check is an exact, case-sensitive match; it gives 18 px text for that brand
        // and 24 px for all others.
        if (Build.BRAND.equals("Huawei")) {
            textsize = 18;
        } else {
            textsize = 24;
        }
        textPaint.setTextSize(textsize);
        textPaint.setAntiAlias(true);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String text_time = formatter.format(new Date());
        // Coordinates are shown only when both are non-zero, each on its own line. The location
        // name and address are then broken into 9-character lines before the time.
        if (latitude != 0 && longitude != 0) {
            waterText = "上传人：" + userName + "\n" + latitude + "\n" + longitude + "\n" + formatAddress(locationName) + "\n" + formatAddress(address) + "\n" + text_time;
        } else {
            waterText = "上传人：" + userName + "\n" + formatAddress(address) + "\n" + text_time;

        }
        // This fixes the wrap width at 11 text sizes: 24 gives 264 px and 18 gives 198 px. The
        // StaticLayout breaks lines within this width.
        int num = (int) textsize * 11;
        StaticLayout staticLayout = new StaticLayout(waterText, textPaint, num, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // The translation puts the text block flush with the right and bottom edges. For a
        // 3000×4000 photo, a 264 px width and a 200 px layout height, drawing starts at (2736,
        // 3800).
        canvas.translate(bitmap.getWidth() - num, bitmap.getHeight() - staticLayout.getHeight());
        canvas.save();
        staticLayout.draw(canvas);
        canvas.restore();

        //存图
        String path = ImageAddFlagUtils.getPublickDiskFileDir("shuoteng") + File.separator + "imageLuban";

        File bookDir = new File(path);
        if (!bookDir.exists()) {
            bookDir.mkdir();
        }

        File file = new File(bookDir, UUID.randomUUID() + ".jpg");
        return saveBitmap(bitmap, file.getAbsolutePath());
    }

    private static File saveBitmap(Bitmap b, String strFileName) {
        try (FileOutputStream fos = new FileOutputStream(strFileName);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {

            // JPEG at quality 100 keeps the stamped photo at full quality.
            b.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned whether or not the write succeeded; an IOException is only printed.
        return new File(strFileName);
    }

    /**
     * 格式化整理一下地址
     * @param cutStr
     * @return
     */
    private static String formatAddress(String cutStr) {
        StringBuilder addreStr = new StringBuilder();
        if (!TextUtils.isEmpty(cutStr)) {
            for (int i = 0; i < cutStr.length(); i++) {
                // A newline goes before every ninth character, so "ABCDEFGHIJK" becomes
                // "ABCDEFGHI\nJK". Null or empty input gives "".
                if (i % 9 == 0 && i != 0) {
                    addreStr.append("\n");
                    addreStr.append(cutStr.charAt(i));
                } else {
                    addreStr.append(cutStr.charAt(i));
                }
            }
            return addreStr.toString();
        }
        return "" ;
    }


    /**
     * 通知系统更新媒体库
     *
     * @param path
     */
    public static void updateMediaStore(String path) {
        // On KitKat and later the file itself is scanned, and the resulting uri is then broadcast.
        // Older versions broadcast ACTION_MEDIA_MOUNTED for the file's parent folder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(YZApplication.getContext(), new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    YZApplication.getContext().sendBroadcast(intent);
                }
            });
        } else {
            String relationDir = new File(path).getParent();
            File file = new File(relationDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
            intent.setData(Uri.fromFile(file.getAbsoluteFile()));
            YZApplication.getContext().sendBroadcast(intent);
        }
    }




    public static String getLocationName(Context context, double lat, double lng) {
        String add = "";
        // Any zero or negative coordinate returns "" without geocoding.
        if (lat <= 0 || lng <= 0) {
            return add;
        }
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        try {
            // This is a synchronous lookup asking for at most one match; an IOException leaves the
            // list null, so "" is returned.
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            // The loop keeps the first address line of the last match; with one requested result,
            // that is the only match.
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                add = address.getAddressLine(0);//会获取到省市区

            }
        }
        return add;
    }

    /**
     * Stamps the current time onto a full-size copy of the photo.
     *
     * @return the path of the stamped copy, or the photo's own path if the copy can't be saved
     */
    public static String addFlagNoCompress(String imagePath) {
        // The photo is decoded at full resolution, so the stamped copy keeps the original size.
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        File saved = save(stamp(source, text), 100);
        // If saving fails, the caller gets the unstamped original path back.
        return saved == null ? imagePath : saved.getAbsolutePath();
    }

    /**
     * Scales the photo down to at most 1280 px on its longest side and stamps "经纬度" (the
     * "longitude,latitude" text), the address and the current time onto it.
     *
     * @return the stamped copy, or the photo itself if the copy can't be saved
     */
    public static File addFlagCompress(String imagePath, String location, String address) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        // The sample size doubles until the longest side fits. For 4000 px: 4000/1 and 4000/2
        // exceed 1280, but 4000/4 = 1000 does not, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(imagePath, options);
        StringBuilder text = new StringBuilder();
        text.append("经纬度：").append(location).append("\n");
        // The address line is left out entirely when the address is null or empty.
        if (!TextUtils.isEmpty(address)) {
            text.append("地址：").append(address).append("\n");
        }
        text.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Quality 80 makes the scaled copy smaller than the quality-100 full-size one.
        File saved = save(stamp(source, text.toString()), 80);
        return saved == null ? new File(imagePath) : saved;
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
        // A black shadow keeps the white text readable over light parts of the photo.
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // For a 1000×750 photo, the text size is 750/40 = 18.75, so the wrap width is min(1000,
        // 262) = 262 px.
        int width = Math.min(bitmap.getWidth(), (int) (textSize * 14));
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // The block is inset by half a text size from the right and bottom. With the 1000×750
        // example and 262 px width, x is 1000 − 262 − 9.375 ≈ 728.6.
        canvas.translate(bitmap.getWidth() - width - textSize / 2, bitmap.getHeight() - layout.getHeight() - textSize / 2);
        layout.draw(canvas);
        return bitmap;
    }

    private static File save(Bitmap bitmap, int quality) {
        // getExternalFilesDir can return null when external storage is unavailable; the app's
        // internal files folder is then used.
        File dir = YZApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = YZApplication.getContext().getFilesDir();
        }
        File folder = new File(dir, "flag");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, UUID.randomUUID() + ".jpg");
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            // A false result from compress returns null, so both callers fall back to the original
            // photo.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
