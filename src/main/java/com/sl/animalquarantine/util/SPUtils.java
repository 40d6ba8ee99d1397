/*
 * One shared instance wraps a private preferences file opened through the application context.
 * Plain values go straight to it, while maps, lists and beans pass through one Gson instance as
 * JSON text under their key. Every write uses apply, so the next read sees it at once and it
 * reaches disk in the background.
 */
package com.sl.animalquarantine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences wrapper. Lists, maps and beans are stored as Gson JSON strings.
 */
public class SPUtils {

    private static final String FILE_NAME = "animalquarantine";

    private static SPUtils mInstance;
    private SharedPreferences sp;
    private Gson gson = new Gson();

    private SPUtils(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SPUtils.class) {
                // Only the first caller's context is used; later contexts are ignored.
                if (mInstance == null) {
                    mInstance = new SPUtils(context);
                }
            }
        }
        return mInstance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 读取以JSON保存的Map，没有时返回空Map
     */
    public Map<String, String> getMap(String key) {
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            // A fresh map each time, so callers may fill it.
            return new HashMap<>();
        }
        return gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * 保存List
     */
    public <T> void setDataList(String key, List<T> dataList) {
        // A null list is stored as the text "null", which getDataList then reads back as null, not
        // as an empty list.
        sp.edit().putString(key, gson.toJson(dataList)).apply();
    }

    /**
     * 读取List，没有时返回空List
     */
    public <T> List<T> getDataList(String key, Class<T> cls) {
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The parameterized type makes Gson build elements of cls; without it they would come back
        // as generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public void setDataBean(String key, Object bean) {
        sp.edit().putString(key, gson.toJson(bean)).apply();
    }

    /**
     * 读取对象，没有时返回null
     */
    public <T> T getDataBean(String key, Class<T> cls) {
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Text that is not valid JSON for cls makes Gson throw JsonSyntaxException.
        return gson.fromJson(json, cls);
    }

    /**
     * 清空所有数据
     */
    public void removeAll() {
        // Clears every key in this file, whoever wrote it.
        sp.edit().clear().apply();
    }
}
