package com.sl.animalquarantine.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Files for camera output in the app's external pictures folder (a path the FileProvider's
 * external-path covers).
 */
public class FileUtils {

    /** A new, time-named "IMG_yyyyMMdd_HHmmss.jpg" file for a camera photo. */
    public static File createFile(Context context) {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        return new File(getDir(context, null), name);
    }

    /**
     * The file {@code name} in the folder {@code dir}; the same name gives the same file, so a new
     * capture replaces the old one.
     */
    public static File createFileNew(Context context, String dir, String name) {
        return new File(getDir(context, dir), name);
    }

    private static File getDir(Context context, String dir) {
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = dir == null ? root : new File(root, dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
