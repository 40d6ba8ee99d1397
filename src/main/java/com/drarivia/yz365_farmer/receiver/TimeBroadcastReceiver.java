package com.drarivia.yz365_farmer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarivia.yz365_farmer.YZApplication;

/**
 * Receives MainActivity's once-a-minute broadcast and refreshes the date code stored under "时间"
 * (sent as Code with the API requests), so it follows the server date while the app stays open.
 */
public class TimeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        YZApplication.GetServerDate();
    }
}
