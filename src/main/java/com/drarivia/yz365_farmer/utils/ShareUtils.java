/*
 * Every method opens the same private "config" preferences and writes with commit(), so a saved
 * value is on disk when the call returns.
 */
package com.drarivia.yz365_farmer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The farmer app's settings, kept in one SharedPreferences file. A missing string reads as "".
 */
public class ShareUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveXML(String key, String value, Context context) {
        // commit() blocks the calling thread until the write ends, and its result is ignored.
        getSp(context).edit().putString(key, value).commit();
    }

    public static String readXML(String key, Context context) {
        // Returns "" both for a missing key and for a saved empty string, so callers cannot tell
        // them apart.
        return getSp(context).getString(key, "");
    }

    public static void ClearXML(String key, Context context) {
        getSp(context).edit().remove(key).commit();
    }

    public static void Clear(Context context) {
        // Removes every key in the file, not just one.
        getSp(context).edit().clear().commit();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue is returned only when the key is absent.
        return getSp(context).getBoolean(key, defValue);
    }
}
