package com.sl.animalquarantine.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Creates the file the system camera writes a new photo into.
 */
public class OtherUtils {

    /**
     * A new "yyyyMMddHHmmss.jpg" file in the app's external pictures folder (falls back to the
     * internal files folder when no external storage is available).
     */
    public static File createFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
    }
}
