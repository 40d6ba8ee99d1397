package com.drarivia.yz365_farmer.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File housekeeping.
 */
public class FileUtil {

    /**
     * Deletes the installer packages that UpdateActivity downloaded earlier
     * ("hbyzbxfarmer&lt;version&gt;.apk" in the storage root); they are not needed once the app runs.
     */
    public static void test3(Context context) {
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith("hbyzbxfarmer") && file.getName().endsWith(".apk")) {
                file.delete();
            }
        }
    }
}
