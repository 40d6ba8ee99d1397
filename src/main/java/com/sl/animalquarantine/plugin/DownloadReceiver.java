/*
 * Shows a download dialog and feeds it the progress messages that DownloadService sends through
 * this ResultReceiver. Each UPDATE_PROGRESS bundle updates a percent bar and a size label. When
 * the percent reaches 100, the receiver closes the dialog and passes the downloaded file's
 * absolute path to the listener. It also passes along the activity and uninstall strings it was
 * built with.
 */
package com.sl.animalquarantine.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.NumberProgressBar;

import java.io.File;

public class DownloadReceiver extends ResultReceiver {

    /**
     * Used both to build the dialog and to locate the app files directory where the service wrote
     * the file.
     */
    private final Context context;
    private AlertDialog progressDialog;
    NumberProgressBar pb;
    TextView tv;


    String name;
    String activity;
    String uninstall;

    private final PluginUtils.OnLoadPluginListener onLoadPluginListener;

    /**
     * Shows the download progress dialog right away; results are delivered on the given handler.
     */
    public DownloadReceiver(Context context, Handler handler, String name, String activity, String uninstall,PluginUtils.OnLoadPluginListener
            onLoadPluginListener) {
        super(handler);

        this.context = context;
        this.name = name;
        this.activity = activity;
        this.uninstall = uninstall;
        this.onLoadPluginListener = onLoadPluginListener;

        // The dialog appears as soon as the receiver is built, before the service has sent
        // anything, so the constructor must run where this context can show a dialog.
        setProgressDialog();
    }

    private void setProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        pb = (NumberProgressBar) view.findViewById(R.id.dialog_progress);
        // Progress is always set as a percent, so the bar's range is fixed at 100.
        pb.setMax(100);
        tv = (TextView) view.findViewById(R.id.tv_dialog_down);

        builder.setView(view);
        progressDialog = builder.create();
        progressDialog.show();

    }


    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Any other result code is ignored.
        if (resultCode == DownloadService.UPDATE_PROGRESS) {
            long progress = resultData.getLong("progress");
            long max = resultData.getLong("max");
            // Multiplying by 100L before dividing keeps the long math from truncating to 0. For
            // example, 1048576 of 4194304 bytes gives 25. An unknown length (max -1) gives 0.
            int percent = max > 0 ? (int) (100L * progress / max) : 0;
            pb.setProgress(percent);
            // Shows megabytes with two decimals, e.g. 1048576 of 4194304 gives "1.00M/4.00M".
            // Without a known size, only the downloaded amount is shown.
            tv.setText(max > 0 ? String.format("%.2fM/%.2fM",
                    progress / 1024f / 1024f,
                    max / 1024f / 1024f)
                    : String.format("%.2fM", progress / 1024f / 1024f));
            // The service sends its final message with max equal to progress, which makes this
            // exactly 100 and triggers the hand-off.
            if (percent == 100) {
                String apk_name = resultData.getString("fileName");
                File file = new File(context.getFilesDir().getAbsolutePath(), apk_name);
                progressDialog.dismiss();
                // The listener's first argument receives the file path, not the name field.
                onLoadPluginListener.onLoadPlugin(file.getAbsolutePath(), activity, uninstall);
            }
        }

    }
}
