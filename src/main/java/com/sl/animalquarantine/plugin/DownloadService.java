/*
 * Downloads one URL per queued intent on the IntentService worker thread. It writes the bytes into
 * the app files directory under the URL's last path segment. Progress goes to the ResultReceiver
 * passed in the "receiver" extra as UPDATE_PROGRESS bundles with the keys "progress", "max" and
 * "fileName". A final bundle is sent after the stream ends.
 */
package com.sl.animalquarantine.plugin;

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
     * DownloadReceiver compares the result code against this same constant.
     */
    public static final int UPDATE_PROGRESS = 8344;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        Log.i("qwe", url);
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.connect();
            // HttpURLConnection returns -1 when the server sends no content length; the int is
            // widened to long here.
            long max = connection.getContentLength();
            input = connection.getInputStream();
            // Takes the text after the last slash, so ".../plugin.apk" becomes "plugin.apk". A
            // query string would stay part of the name.
            String[] split = url.split("/");
            File file = new File(getFilesDir().getAbsolutePath(), split[split.length - 1]);

            // FileOutputStream truncates any existing file with that name.
            output = new FileOutputStream(file.getAbsolutePath());
            byte data[] = new byte[2048];
            long total = 0;
            int count = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                output.write(data, 0, count);
                // Skipping the chunk that reaches the expected length leaves the message after the
                // loop as the one that reports completion.
                if (total == max) {
                    continue;
                }
                Bundle re = new Bundle();
                re.putLong("progress", total);
                re.putLong("max", max);
                re.putString("fileName", file.getName());
                receiver.send(UPDATE_PROGRESS, re);
            }
            output.flush();
            output.close();
            input.close();
            // Without a content length (max -1) the size is known only now.
            if (total == max || max < 0) {
                // Sending max equal to total lets the receiver compute exactly 100 percent.
                Bundle re = new Bundle();
                re.putLong("progress", total);
                re.putLong("max", total);
                re.putString("fileName", file.getName());
                receiver.send(UPDATE_PROGRESS, re);
            }
        } catch (IOException e) {
            Log.i("qwe", e.toString());
            e.printStackTrace();
        } finally {
            // Releases whatever was opened before a failure; streams already closed above are
            // closed again here.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
