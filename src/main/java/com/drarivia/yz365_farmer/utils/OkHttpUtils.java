/*
 * get() and post() build an OkHttp request and pass it to enqueue(), which runs it on the shared
 * client's worker threads. success() and failure() repost each outcome to the main thread through
 * one Handler, so CallBack code may touch views directly.
 */
package com.drarivia.yz365_farmer.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP calls: get() appends the parameters to the query, post() sends them as a form. The
 * answer is handed to the CallBack on the main thread.
 */
public class OkHttpUtils {

    /**
     * One client serves every call. Connect, read and write each time out after 10 seconds, and a
     * timeout is reported through requestFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so the posted callbacks run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void get(String url, Map<String, String> params, CallBack callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url. This happens on the
        // caller's thread, before any request is made.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys and values are percent-encoded into the query string.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    public static void post(String url, Map<String, String> params, CallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty field, because FormBody does not accept null.
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    private static void enqueue(final Request request, final CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread, like onResponse below.
                failure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // The whole body is read into a string off the main thread. A non-2xx
                        // reply becomes an IOException such as "HTTP 404 Not Found".
                        success(response.body().string(), callBack);
                    } else {
                        failure(request, new IOException("HTTP " + response.code() + " " + response.message()), callBack);
                    }
                } catch (IOException e) {
                    failure(request, e, callBack);
                } finally {
                    // Closed in finally, so the connection is released on every path.
                    response.close();
                }
            }
        });
    }

    private static void success(final String result, final CallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from requestSuccess, such as a JSON parse error, are only
                    // printed. requestFailure is not called for them.
                    callBack.requestSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void failure(final Request request, final IOException e, final CallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike success(), this call has no try, so an exception from requestFailure is
                // not caught here.
                callBack.requestFailure(request, e);
            }
        });
    }

    public interface CallBack {
        /**
         * Declared to throw, so implementations can parse without their own try.
         */
        void requestSuccess(String result) throws Exception;

        void requestFailure(Request request, IOException e);
    }
}
