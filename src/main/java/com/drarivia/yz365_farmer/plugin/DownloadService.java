/*
 * Downloads the file named by the intent's url extra into the app's private files directory on the
 * IntentService worker thread, reporting to the ResultReceiver passed as the receiver extra. The
 * file is named after the last path segment of the URL. After each chunk read it sends an
 * UPDATE_PROGRESS bundle with the bytes so far, the reported content length and the file name; an
 * I/O failure is logged and no further results are sent.
 */
package com.drarivia.yz365_farmer.plugin;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    /**
     * Result code that DownloadReceiver checks before reading progress values from the bundle.
     */
    public static final int UPDATE_PROGRESS = 8344;
    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String urlToDownload = intent.getStringExtra("url");
        Log.i("tag", urlToDownload);
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra("receiver");

        try {
            URL url = new URL(urlToDownload);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
            connection.connect();
            // getContentLength gives -1 when the server sends no length; that case gets an extra
            // result after the loop.
            long fileLenth = connection.getContentLength();
            InputStream input = connection.getInputStream();
            try {

            // Keeps the text after the last slash, e.g. a path ending in /plugins/ar.apk saves the
            // file as ar.apk.
            String fileName = urlToDownload.split("/")[urlToDownload.split("/").length - 1];
            File file = new File(getFilesDir().getAbsolutePath(), fileName);
            OutputStream output = new FileOutputStream(file.getAbsolutePath());
            try {

            byte data[] = new byte[2048];
            long total = 0;
            int count;
            //下载文件
            while ((count = input.read(data)) != -1) {
                total += count;
                Bundle resultData = new Bundle();
                resultData.putLong("progress", total);
                resultData.putLong("max", fileLenth);
                resultData.putString("fileName", file.getName());
                receiver.send(UPDATE_PROGRESS, resultData);
                output.write(data, 0, count);
            }

            output.flush();
            // Without a content length (-1) the size is known only now.
            if (fileLenth < 0) {
                Bundle resultData = new Bundle();
                resultData.putLong("progress", total);
                resultData.putLong("max", total);
                resultData.putString("fileName", file.getName());
                receiver.send(UPDATE_PROGRESS, resultData);
            }
            } finally {
            output.close();
            }
            } finally {
            input.close();
            }
            } finally {
            connection.disconnect();
            }
            stopSelf();
        } catch (IOException e) {
            Log.i("tag", e.toString());
            e.printStackTrace();
        }
    }
}
