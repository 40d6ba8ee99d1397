/*
 * A lazily created singleton builds one log record per addLog call. The record is built from saved
 * settings, the device address and the current time. It is posted asynchronously. The reply is
 * only closed, and a failure is only written to logcat.
 */
package com.drarivia.yz365_farmer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.bean.LogBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a user action on the server (POST api/Log/Add) with the stored user, farm, time and
 * client address.
 */
public class NetLog {

    /** 应用编码：本客户端的类型号（与UserModelBean.ClientType相同） */
    private static final int TYPE = 24;

    /**
     * Only the application context is kept, so the static instance does not hold on to the
     * Activity that created it.
     */
    @SuppressLint("StaticFieldLeak")
    private static NetLog instance;
    private Context context;

    private NetLog(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NetLog getInstance(Context context) {
        if (instance == null) {
            instance = new NetLog(context);
        }
        return instance;
    }

    public void addLog(String title) {
        // Uses local device time with second precision.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Missing settings are sent as empty strings, and the address is null when there is no
        // network.
        LogBean.Log log = new LogBean.Log(title, time, ShareUtils.readXML("username", context), TYPE,
                ShareUtils.readXML("farmName", context), IpGetUtil.getIPAddress(context));
        // The first field comes from the setting stored under the key "时间".
        LogBean bean = new LogBean(ShareUtils.readXML("时间", context), log);
        CallManager.getAPI().addLog(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    // Closing the body releases the connection without reading its content.
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are only logged; the record is not sent again.
                Log.i("NetLog", "addLog: " + t.toString());
            }
        });
    }
}
