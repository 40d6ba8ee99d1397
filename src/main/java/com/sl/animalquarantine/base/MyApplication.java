package com.sl.animalquarantine.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context for static access and ends the app.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 退出应用
     */
    public static void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
