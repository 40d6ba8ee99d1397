/*
 * Opens the connection with 5-second connect and read timeouts, reads the whole body into memory,
 * decodes it as UTF-8 and lets Gson map it. Network, HTTP and parse errors all reach the caller as
 * exceptions.
 */
package com.sl.animalquarantine.util;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update file (JSON, see CUpdateInfo) and parses it. Runs the request on the
 * calling thread.
 */
public class VersionManager {

    public static CUpdateInfo getUpdateInfo(String path) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            // An error status such as 404 makes this throw.
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            return new Gson().fromJson(out.toString("UTF-8"), CUpdateInfo.class);
        } finally {
            // Runs on failure too.
            conn.disconnect();
        }
    }
}
