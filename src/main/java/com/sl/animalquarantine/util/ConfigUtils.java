/*
 * Builds the app's server addresses and paths from an encrypted JSON file on external storage and
 * saves the twelve results into SPUtils. Any key that is missing or empty falls back to a default
 * held by ApiRetrofit or AppConst. getConfig reads the file through readFileData, which decrypts
 * it with Des, and calls clearInstance on both default holders only after their values have been
 * read.
 */
package com.sl.animalquarantine.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {
    private Context context;
    public ConfigUtils(Context context) {
        this.context = context;
    }

    /**
     * Shared instance, created with the context from the first getInstance call; contexts passed
     * to later calls are ignored.
     */
    private static ConfigUtils mConfigUtils;

    public static ConfigUtils getInstance(Context context) {
        if (mConfigUtils == null) {
            // Double-checked creation; the lock is on the SPUtils class object, not on this class.
            synchronized (SPUtils.class) {
                if (mConfigUtils == null) {
                    mConfigUtils = new ConfigUtils(context);
                }
            }
        }
        return mConfigUtils;
    }

    public boolean getConfig() {
        // Without write-storage permission nothing is read or stored, and the caller gets false.
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        } else {
            File file = new File(Environment.getExternalStorageDirectory(), "config_aq.txt");
            String BASE_URL,BASE_URL2,BASE_URL_EARMARK,url2,url4,url5,url6,url_yqpc,DEFAULTURL_AQ,DEFAULTURL_AQ_WEB, path,path_farmer;
            // All twelve start empty, so a missing file or unparsable JSON sends every key to its
            // default below.
            BASE_URL = BASE_URL2 = BASE_URL_EARMARK = url2 = url4 = url5 = url6 = url_yqpc = DEFAULTURL_AQ = DEFAULTURL_AQ_WEB = path = path_farmer = "";
            if (file.exists()) {
                String data = readFileData(file);
                JSONObject jsonObject = null;
                try {
                    // A parse failure throws here, before any optString runs, so all keys stay
                    // empty. optString returns an empty string for an absent key instead of
                    // throwing.
                    jsonObject = new JSONObject(data);
                    BASE_URL2 = jsonObject.optString("BASE_URL2");
                    BASE_URL_EARMARK = jsonObject.optString("BASE_URL_EARMARK");
                    BASE_URL = jsonObject.optString("BASE_URL");
                    url2 = jsonObject.optString("url2");
                    url4 = jsonObject.optString("url4");
                    url5 = jsonObject.optString("url5");
                    url6 = jsonObject.optString("url6");
                    DEFAULTURL_AQ = jsonObject.optString("DEFAULTURL_AQ");
                    DEFAULTURL_AQ_WEB = jsonObject.optString("DEFAULTURL_AQ_WEB");
                    path=jsonObject.optString("path");
                    path_farmer=jsonObject.optString("path_farmer");
                    url_yqpc = jsonObject.optString("url_yqpc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ApiRetrofit mApiRetrofit = ApiRetrofit.getInstance();
            // Each value keeps the file's text unless it is null or empty. For example, a file
            // holding only url2 stores that url2, and the other seven fields in this group take
            // ApiRetrofit defaults.
            BASE_URL2 = (TextUtils.isEmpty(BASE_URL2) ? mApiRetrofit.BASE_URL2 : BASE_URL2);
            BASE_URL_EARMARK = TextUtils.isEmpty(BASE_URL_EARMARK) ? mApiRetrofit.BASE_URL_EARMARK : BASE_URL_EARMARK;
            BASE_URL = (TextUtils.isEmpty(BASE_URL) ? mApiRetrofit.BASE_URL : BASE_URL);
            url2 = (TextUtils.isEmpty(url2) ? mApiRetrofit.url2 : url2);
            url4 = (TextUtils.isEmpty(url4) ? mApiRetrofit.url4 : url4);
            url5 = (TextUtils.isEmpty(url5) ? mApiRetrofit.url5 : url5);
            url6 = (TextUtils.isEmpty(url6) ? mApiRetrofit.url6 : url6);
            url_yqpc = (TextUtils.isEmpty(url_yqpc) ? mApiRetrofit.url_yqpc : url_yqpc);

            AppConst mAppConst=AppConst.getInstance();
            DEFAULTURL_AQ=(TextUtils.isEmpty(DEFAULTURL_AQ)?mAppConst.DEFAULTURL_AQ:DEFAULTURL_AQ);
            // This key has no holder default, so a fixed address is used instead.
            DEFAULTURL_AQ_WEB=(TextUtils.isEmpty(DEFAULTURL_AQ_WEB)?"http://h5web.example/H5/":DEFAULTURL_AQ_WEB);
            path=(TextUtils.isEmpty(path)?mAppConst.path:path);
            path_farmer=(TextUtils.isEmpty(path_farmer)?mAppConst.path_farmer:path_farmer);
            SPUtils mSpUtils=SPUtils.getInstance(this.context);
            mSpUtils.putString("BASE_URL2",BASE_URL2);
            mSpUtils.putString("BASE_URL_EARMARK",BASE_URL_EARMARK);
            mSpUtils.putString("BASE_URL",BASE_URL);
            mSpUtils.putString("url2",url2);
            mSpUtils.putString("url4",url4);
            mSpUtils.putString("url5",url5);
            mSpUtils.putString("url6",url6);
            mSpUtils.putString("url_yqpc",url_yqpc);
            mSpUtils.putString("DEFAULTURL_AQ",DEFAULTURL_AQ);
            mSpUtils.putString("DEFAULTURL_AQ_WEB",DEFAULTURL_AQ_WEB);
            mSpUtils.putString("path",path);
            mSpUtils.putString("path_farmer",path_farmer);
            // Both holders are cleared only after every default has been taken from them above.
            // True is returned even when no file existed.
            mApiRetrofit.clearInstance();
            mAppConst.clearInstance();
            return true;
        }
    }

    /**
     * 读取文件里面的数据
     */
    private String readFileData(File file) {
        StringBuilder sb = new StringBuilder();
        // When external storage is not mounted, the read is skipped and an empty string is
        // decrypted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                int len = 0;
                byte[] buf = new byte[1024];
                //开始读取数据
                while ((len = inputStream.read(buf)) > 0) {
                    sb.append(new String(buf, 0, len));
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Des.decryptDES(sb.toString());
    }
}
