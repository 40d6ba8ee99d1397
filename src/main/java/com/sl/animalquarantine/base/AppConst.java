/*
 * Keeps server addresses and upload settings in two places, both read from SPUtils with built-in
 * defaults. Static fields are set when the class loads, and instance fields are set in the private
 * constructor. Building the singleton also rewrites the static fields, so after clearInstance()
 * they follow the stored values as of the next getInstance(). getRequestPublic builds the same
 * envelope as BaseActivity's method of that name, but statically.
 */
package com.sl.animalquarantine.base;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.util.SPUtils;

/**
 * App constants. Addresses and upload keys are read from SPUtils (written by ConfigUtils) with
 * the defaults below; clearInstance() makes the next getInstance() read them again.
 */
public class AppConst {

    //七牛 外链域名 / 空间名
    public static String wl = SPUtils.getInstance(MyApplication.getContext()).getString("wl", "http://img.example/");
    public static String pagename = "animalquarantine";
    public static String wl_yz365 = SPUtils.getInstance(MyApplication.getContext()).getString("wl_yz365", "http://img-yz365.example/");
    public static String pagename_yz365 = "yz365";
    public static String pagename_test = "test";
    public static String AccessKey = SPUtils.getInstance(MyApplication.getContext()).getString("AccessKey", "");
    public static String SecretKey = SPUtils.getInstance(MyApplication.getContext()).getString("SecretKey", "");

    public String DEFAULTURL_AQ = "http://aq.example/";
    public String DEFAULTURL_AQ_WEB = "http://h5web.example/H5/";
    //版本更新信息地址
    public String path = "http://update.example/animalquarantine/update.xml";
    public String path_farmer = "http://update.example/animalquarantine_farmer/update.xml";

    private static AppConst mInstance;

    private AppConst() {
        SPUtils spUtils = SPUtils.getInstance(MyApplication.getContext());
        // When a key is absent, each instance field keeps the value from its own field
        // initialiser, so these four defaults are written only once.
        DEFAULTURL_AQ = spUtils.getString("DEFAULTURL_AQ", DEFAULTURL_AQ);
        DEFAULTURL_AQ_WEB = spUtils.getString("DEFAULTURL_AQ_WEB", DEFAULTURL_AQ_WEB);
        path = spUtils.getString("path", path);
        path_farmer = spUtils.getString("path_farmer", path_farmer);
        // The static fields are read again here, so a new instance picks up values written after
        // the class was loaded.
        wl = spUtils.getString("wl", "http://img.example/");
        wl_yz365 = spUtils.getString("wl_yz365", "http://img-yz365.example/");
        AccessKey = spUtils.getString("AccessKey", "");
        SecretKey = spUtils.getString("SecretKey", "");
    }

    public static AppConst getInstance() {
        // The lock is taken only while no instance exists, and the second check stops two threads
        // from each creating one.
        if (mInstance == null) {
            synchronized (AppConst.class) {
                if (mInstance == null) {
                    mInstance = new AppConst();
                }
            }
        }
        return mInstance;
    }

    public void clearInstance() {
        mInstance = null;
    }

    public String getDEFAULTURL_AQ() {
        return DEFAULTURL_AQ;
    }

    public String getDEFAULTURL_AQ_WEB() {
        return DEFAULTURL_AQ_WEB;
    }

    public String getPath() {
        return path;
    }

    public String getPathFarmer() {
        return path_farmer;
    }

    public static String getRequestPublic(Object object) {
        // Wraps the payload in a RequestPublic with an empty first argument and a new
        // UserModelBean, and returns it as JSON.
        return new Gson().toJson(new RequestPublic("", new UserModelBean(), object));
    }
}
