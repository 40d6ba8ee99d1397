/*
 * Static Gson helpers that turn Qiniu StringMap values and arbitrary objects into JSON text, and
 * parse JSON back into a typed object or a StringMap.
 */
package com.drarivia.yz365_farmer.qiniu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.utils.StringMap;

import java.lang.reflect.Type;
import java.util.Map;

public final class Json {
    private Json() {
    }

    /**
     * JSON 编码函数
     *
     * @param stringMap StringMap
     * @return String
     */
    public static String encode(StringMap stringMap) {
        Gson gson = new Gson();
        return gson.toJson(stringMap.map());
    }

    /**
     * Unlike encode(StringMap), this Gson writes null fields as explicit JSON nulls instead of
     * leaving them out.
     */
    public static String encode(Object object) {
        GsonBuilder builder = new GsonBuilder().serializeNulls();
        Gson gson = builder.create();//定制

        return gson.toJson(object);
    }

    /**
     * JSON 解码函数
     *
     * @param jsonString String
     * @param classOfT      Class<T>
     * @return T
     */
    public static <T> T decode(String jsonString, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, classOfT);
    }

    /**
     * JSON 解码函数
     *
     * @param jsonString string
     * @return StringMap
     */
    public static StringMap decode(String jsonString) {
        // The anonymous TypeToken subclass keeps the Map<String, Object> type at runtime; Gson
        // then parses JSON numbers as Double and nested objects as maps.
        Type stringMapType = new TypeToken<Map<String, Object>>() {
        }.getType();
        Gson gson = new Gson();
        Map<String, Object> map = gson.fromJson(jsonString, stringMapType);
        return new StringMap(map);
    }
}
