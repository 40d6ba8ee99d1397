/*
 * Fetches an XML plugin descriptor from a URL in the background and parses it into a PluginBean.
 * If the fetch works, it posts to a Handler that shows a dialog with the description. The dialog's
 * download button starts DownloadService with a DownloadReceiver, which later calls onLoadPlugin
 * with the file path. A failed fetch or parse calls notLoadPlugin instead. checkVersion stores
 * context, info and the listener in the singleton, and the handler reads them later. A second call
 * before the dialog is used replaces all three.
 */
package com.sl.animalquarantine.plugin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import com.sl.animalquarantine.bean.PluginBean;
import com.sl.animalquarantine.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

public class PluginUtils {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static PluginUtils mInstance;
    private Context context;
    private PluginBean info;
    private OnLoadPluginListener onLoadPluginListener;

    public static PluginUtils getInstance() {
        if (mInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (PluginUtils.class) {
                if (mInstance == null) {
                    mInstance = new PluginUtils();
                }
            }
        }
        return mInstance;
    }

    @SuppressLint("StaticFieldLeak")
    public void checkVersion(final Context context, String path, final OnLoadPluginListener onLoadPluginListener) {
        this.context = context;
        this.onLoadPluginListener = onLoadPluginListener;
        new AsyncTask<String, Void, Object>() {
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Null means getArPluginBean threw, whether from the network or from parsing. The
                // listener is optional.
                if (o == null) {
                    if (onLoadPluginListener != null) {
                        onLoadPluginListener.notLoadPlugin();
                    }
                    return;
                }
                try {
                    // Message 0 tells the handler to show the download dialog; any exception from
                    // sending is swallowed.
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {

                }

            }

            @Override
            protected Object doInBackground(String... params) {
                try {
                    LogUtils.i("kang", path);
                    // Runs on a background thread; the info field it writes is read later by the
                    // handler's dialog.
                    info = PluginUtils.getArPluginBean(path);
                } catch (Exception e) {
                    info = null;
                }
                return info;
            }
        }.execute();


    }


    /**
     * Blocking network call, so it must run off the main thread. Tags missing from the XML leave
     * their fields unset in the returned bean.
     */
    public static PluginBean getArPluginBean(String path) throws Exception {
        PluginBean info = new PluginBean();
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set, at 5 seconds; reads have no timeout set here.
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            inputStream = conn.getInputStream();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "utf-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Tags match by name at any depth. If a tag appears twice, the later value
                // overwrites the earlier one. For example, <version>2</version> calls
                // setVersion("2").
                if (eventType == XmlPullParser.START_TAG) {
                    if ("description".equals(parser.getName())) {
                        // nextText requires the element to hold only text; child elements make it
                        // throw, which fails the whole fetch.
                        String description = parser.nextText();
                        info.setDescription(description);
                    } else if ("ids".equals(parser.getName())) {
                        String ids = parser.nextText();
                        info.setIds(ids);
                    } else if ("title".equals(parser.getName())) {
                        String title = parser.nextText();
                        info.setTitle(title);
                    } else if ("version".equals(parser.getName())) {
                        String version = parser.nextText();
                        info.setVersion(version);
                    } else if ("url".equals(parser.getName())) {
                        String url1 = parser.nextText();
                        info.setUrl(url1);
                    } else if ("name".equals(parser.getName())) {
                        String name = parser.nextText();
                        info.setName(name);
                    } else if ("activity".equals(parser.getName())) {
                        String activity = parser.nextText();
                        info.setActivity(activity);
                    } else if ("uninstall".equals(parser.getName())) {
                        String uninstall = parser.nextText();
                        info.setUninstall(uninstall);
                    }
                }

                // After nextText the parser sits on the END_TAG, so next() moves on without
                // skipping a start tag.
                eventType = parser.next();
            }


        } catch (Exception e) {
            // Rethrown so checkVersion turns any failure into a null result.
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return info;
    }

    /**
     * onLoadPlugin receives the downloaded file's path plus the activity and uninstall strings
     * from the descriptor. notLoadPlugin is called when the descriptor can't be fetched or parsed.
     */
    public interface OnLoadPluginListener {
        void onLoadPlugin(String name, String activity, String uninstall);

        void notLoadPlugin();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Reads the context and info stored by the latest checkVersion call.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(info.getDescription())
                        .setPositiveButton("点击下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, DownloadService.class);
                                intent.putExtra("url", info.getUrl());
                                // The new Handler is made on the click's thread, so the receiver's
                                // progress callbacks run there. Building the receiver shows its
                                // progress dialog immediately.
                                intent.putExtra("receiver", new DownloadReceiver(context, new Handler(), info.getName(), info.getActivity(), info
                                        .getUninstall(), onLoadPluginListener));
                                context.startService(intent);
                            }
                        })
                        .show();
            }
        }
    };

}
