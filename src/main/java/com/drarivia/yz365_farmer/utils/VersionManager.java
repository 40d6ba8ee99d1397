/*
 * Fetches a text document over HTTP and maps it with Gson onto either CUpdateInfo or PluginBean.
 * Both public methods go through download(), which reads the whole response body into memory as
 * UTF-8. Connection failures, HTTP error statuses and JSON errors all reach the caller as
 * exceptions, and an empty body makes Gson return null.
 */
package com.drarivia.yz365_farmer.utils;

import com.sl.animalquarantine.bean.PluginBean;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an info file (JSON, see CUpdateInfo and sl PluginBean for the keys) and parses it.
 * Runs the request on the calling thread.
 */
public class VersionManager {

    public static CUpdateInfo getUpdateInfo(String path) throws Exception {
        return new Gson().fromJson(download(path), CUpdateInfo.class);
    }

    public static PluginBean getArPluginBean(String path) throws Exception {
        return new Gson().fromJson(download(path), PluginBean.class);
    }

    /**
     * Connecting and each read are limited to 5 seconds. The stream is copied in 1 KB chunks until
     * read returns -1. The finally block disconnects whether or not reading fails.
     */
    private static String download(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
