/*
 * Checks for a plugin version description off the main thread and reports the outcome to an
 * OnLoadPluginListener. checkVersion stores the context and listener in the single shared
 * instance, fetches a PluginBean from VersionManager in an AsyncTask, and calls notLoadPlugin when
 * no bean is obtained. On message 0 the handler shows the plugin description in a dialog whose
 * button starts DownloadService with a DownloadReceiver, which calls onLoadPlugin with the
 * downloaded file's path. The handler and the task both read the info, context and listener fields
 * left by the latest checkVersion call.
 */
package com.drarivia.yz365_farmer.plugin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.PluginBean;
import com.drarivia.yz365_farmer.utils.VersionManager;

public class PluginUtils {
    @SuppressLint("StaticFieldLeak")
    private static PluginUtils mInstance;
    private PluginBean info;
    private OnLoadPluginListener onLoadPluginListener;
    private Context context;

    /**
     * Creates the shared instance lazily, taking the class lock only while no instance exists yet.
     */
    public static PluginUtils getInstance() {
        if (mInstance==null){
            synchronized (PluginUtils.class){
                if (mInstance==null){
                    mInstance=new PluginUtils();
                }
            }
        }
        return mInstance;
    }



    @SuppressLint("StaticFieldLeak")
    public void checkVersion(Context context, String path, final OnLoadPluginListener onLoadPluginListener) {
        this.context=context;
        this.onLoadPluginListener = onLoadPluginListener;
        AsyncTask<String, Void, Object> asyncTask = new AsyncTask<String, Void, Object>() {
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                try {
                    Log.i("tag",new Gson().toJson(info));
                } catch (Exception e) {
                    // ignore
                }
                // A null result means the lookup threw or returned nothing; a non-null bean leaves
                // the listener uncalled here.
                if (o == null && onLoadPluginListener != null) {
                    onLoadPluginListener.notLoadPlugin();
                }
            }

            @Override
            protected Object doInBackground(String... strings) {
                try {
                    // Runs on a background thread and writes the shared info field that the
                    // handler's dialog later reads; path comes from the enclosing method's
                    // parameter.
                    info = VersionManager.getArPluginBean(path);
                } catch (Exception e) {
                    Log.e("tag", "getArPluginBean failed", e);
                    info = null;
                }
                return info;
            }
        };
        asyncTask.execute(new String[0]);
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only case handled, and it needs info to be set, since the dialog
            // reads its description, URL, name, activity and uninstall values.
            if (msg.what == 0) {
                // 提示有新版本插件，点击后开始下载
                new AlertDialog.Builder(context).setTitle("提示").setMessage(info.getDescription())
                        .setPositiveButton("点击下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(context, DownloadService.class);
                                intent.putExtra("url", info.getUrl());
                                // The receiver gets a Handler on the thread running this click, so
                                // its progress dialog is updated there, and it carries the
                                // listener to call once the download completes.
                                intent.putExtra("receiver", new DownloadReceiver(context, new Handler(), info.getName(), info.getActivity(), info.getUninstall(), onLoadPluginListener));
                                context.startService(intent);
                            }
                        }).show();
            }
        }
    };


    //定义回调接口
    public interface OnLoadPluginListener {
        void notLoadPlugin();
        void onLoadPlugin(String pluginFileName,String activityName,String uninstallUrl);
    }
}
