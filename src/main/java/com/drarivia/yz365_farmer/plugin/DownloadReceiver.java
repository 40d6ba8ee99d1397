/*
 * Shows a download progress dialog as soon as it is constructed and updates it from results sent
 * by DownloadService. Each UPDATE_PROGRESS result carries bytes received, total size and file
 * name, which become a percentage for the bar and megabyte text for the label. When the percentage
 * reaches 100 it closes the dialog and passes the downloaded file's path, with the stored activity
 * and uninstall values, to the plugin listener.
 */
package com.drarivia.yz365_farmer.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.widget.NumberProgressBar;

import java.io.File;

public class DownloadReceiver extends ResultReceiver {
    private final Context context;
    private final PluginUtils.OnLoadPluginListener onLoadPluginListener;

    private AlertDialog progressDialog;
    String name,activity,uninstall;
    public DownloadReceiver(Context context, Handler handler, String name, String activity, String uninstall, PluginUtils.OnLoadPluginListener onLoadPluginListener) {
        super(handler);
        this.context = context;
        this.name=name;
        this.activity=activity;
        this.uninstall=uninstall;
        this.onLoadPluginListener = onLoadPluginListener;
        setProgressDialog();
    }

    NumberProgressBar pb;
    TextView tv;

    private void setProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        pb = (NumberProgressBar) dialogView.findViewById(R.id.dialog_progress);
        pb.setMax(100);
        tv = (TextView) dialogView.findViewById(R.id.tv_dialog_down);
        builder.setView(dialogView);
        progressDialog = builder.create();
        progressDialog.show();
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (resultCode == DownloadService.UPDATE_PROGRESS) {
            final long progress = resultData.getLong("progress");
            final long max = resultData.getLong("max");
            // Integer percentage, e.g. 3,145,728 of 6,291,456 bytes gives 50; a max of zero or
            // less means the length is unknown, so the bar stays at 0 until the service sends a
            // final result with max equal to total.
            int progressi = max > 0 ? (int) (progress * 100 / max) : 0;
            pb.setProgress(progressi);
            // Sizes are shown in mebibytes with two decimals, e.g. 3,145,728 of 6,291,456 bytes
            // reads "3.00M/6.00M"; without a known max only the received amount is shown.
            tv.setText(max > 0 ? String.format("%.2fM" + "/%.2fM", ((float) progress / 1024 / 1024),((float) max / 1024 / 1024))
                    : String.format("%.2fM", ((float) progress / 1024 / 1024)));
            // progress*100/max truncates to 100 only once progress has reached max; the file is
            // then located in the app's files directory under the name the service wrote it to.
            if (progressi == 100) {
                File file = new File(context.getFilesDir().getAbsolutePath(), resultData.getString("fileName"));
                progressDialog.dismiss();
                onLoadPluginListener.onLoadPlugin(file.getAbsolutePath(), activity, uninstall);
            }
        }
    }


}
