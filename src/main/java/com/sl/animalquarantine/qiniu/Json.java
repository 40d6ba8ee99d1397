/*
 * Static Gson helpers that turn objects or Qiniu StringMap parameters into JSON text, and JSON
 * text back into typed objects or a StringMap.
 */
package com.sl.animalquarantine.qiniu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.utils.StringMap;

import java.lang.reflect.Type;
import java.util.Map;

public final class Json {
    private Json() {
    }

    public static String encode(StringMap params) {
        Gson gson = new Gson();
        return  gson.toJson(params.map());
    }
    public static String encode(Object object) {
        // serializeNulls writes null fields as JSON null instead of leaving them out, which the
        // StringMap overload does not do.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return  gson.toJson(object);
    }
    public static <T> T decode(String json, Class<T> classOfT) {

        Gson gson = new Gson();
        return gson.fromJson(json,classOfT);

    }

    public static StringMap decode(String json) {
        // A TypeToken keeps the generic Map<String, Object> type that erasure would lose; Gson
        // turns untyped JSON numbers into Double values.
        Type type=new TypeToken<Map<String, Object>>(){}.getType();
        Map<String,Object> params = new Gson().fromJson(json,type);
        return new StringMap(params);
    }
}
