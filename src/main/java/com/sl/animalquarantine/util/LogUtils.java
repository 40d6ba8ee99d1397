/*
 * Writes info-level Android log lines, with a default tag for the short form.
 */
package com.sl.animalquarantine.util;

import android.util.Log;

/**
 * Log wrapper.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i("LogUtils", msg);
    }
}
