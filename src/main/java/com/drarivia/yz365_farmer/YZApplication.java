/*
 * Sets up process-wide state at app start. It stores static references to itself and its context,
 * records the screen size, asks the server for its date when online to derive and save a daily
 * number, and initialises the map, location, push and OCR libraries. The date step runs after the
 * context field is set. The two static activity lists let screens register themselves so that one
 * later call can finish them all: one list for the general flow and one for login.
 */
package com.drarivia.yz365_farmer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.NetUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.base.MyApplication;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class YZApplication extends MyApplication {


    /**
     * Both fields are set in onCreate and stay null before it runs, so getContext and setResult
     * depend on onCreate having run.
     */
    public static YZApplication application;
    private static Context context;

    /**
     * Filled once at startup by cameraAbout and not refreshed on configuration change, so they
     * keep the launch orientation.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before GetServerDate, whose network check reads context and whose callback
        // saves through application.
        application = this;
        context = this.getApplicationContext();
        //摄像机配置
        cameraAbout();

        //获取服务器时间
        GetServerDate();
        SDKInitializer.setAgreePrivacy(this, true);
        // 在使用 SDK 各组件之前初始化 context 信息
        try {
            // A failed map initialisation is only printed, and startup goes on.
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }

        //设置百度地图使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        LocationClient.setAgreePrivacy(true);
        //极光推送
        JPushInterface.setDebugMode(true);


        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {

                String token = result.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {

            }
        }, getApplicationContext());//OCR认证

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 获取服务器时间
     */
    public static void GetServerDate() {

        // 判断网络是否连接
        if (NetUtils.isNet(context)) {

            Map<String, String> map = new HashMap<>();

            String url = Url.getBaseUrl() + "api/GetServerDate";

            OkHttpUtils.get(url, map, new OkHttpUtils.CallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    Gson gson = new Gson();
                    ResultPublic resultPublic = gson.fromJson(result, ResultPublic.class);

                    // The data field is cast to String; any other JSON type throws
                    // ClassCastException inside requestSuccess.
                    String date = (String) resultPublic.getData();

                    setResult(date);

                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    setResult(null);
                }
            });

        }
    }


    private static List<Activity> activityList = new ArrayList<Activity>();

    private static void setResult(String date) {

        Log.i("qwe", date+"========");

        int todayDate;
        Date today;

        // A null, empty or unparsable date falls back to the device clock, so a number is always
        // saved.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (date != null && date.length() > 0) {
            try {
                today = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                today = new Date(System.currentTimeMillis());
            }
        } else {
            today = new Date(System.currentTimeMillis());
        }
        // The year is multiplied by the 1-based month and then divided by the day, left to right
        // with integer division: a product of 6072 over day 15 gives 404.8, kept as 404; the day
        // is at least 1, so there is no division by zero.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        // 根据日期计算验证码
        todayDate = calendar.get(Calendar.YEAR)
                * (calendar.get(Calendar.MONTH) + 1)
                / calendar.get(Calendar.DAY_OF_MONTH);

        Log.i("SL", "验证码: " + todayDate);


        // Saved as text under the key 时间 through ShareUtils, so any reader must use the same key.
        ShareUtils.saveXML("时间", todayDate + "", application);

    }

    /**
     * 用于过登陆后关闭所有页面
     *
     * @param activity
     */
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 用于判断退出登陆时移除之前的过度页面
     */
    public static void finishActivity() {
        // Every registered activity is finished first, then the list is emptied so a later call
        // does not finish them again.
        for (Activity activity : activityList) {
            activity.finish();
        }
        if (activityList.size() != 0) {
            activityList.clear();
        }
    }


    /**
     * 用于过登陆界面的关闭
     */
    private static List<Activity> activityListForLogin = new ArrayList<Activity>();

    /**
     * 用于过登陆后关闭所有页面
     *
     * @param activity
     */
    public static void addActivityForLogin(Activity activity) {
        // Kept apart from activityList so the login flow can be closed without touching the other
        // registered screens.
        activityListForLogin.add(activity);
    }

    /**
     * 用于判断退出登陆时移除之前的过度页面
     */
    public static void finishActivityForLogin() {
        for (Activity activity : activityListForLogin) {
            activity.finish();
        }
        if (activityListForLogin.size() != 0) {
            activityListForLogin.clear();
        }
    }

    public static Context getContext() {
        return context;
    }


    private void cameraAbout() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }
}
