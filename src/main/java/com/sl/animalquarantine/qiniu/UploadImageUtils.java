package com.sl.animalquarantine.qiniu;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sl.animalquarantine.base.AppConst;

import org.json.JSONObject;

/**
 * Uploads files to Qiniu through one shared UploadManager: photos into the AppConst.pagename
 * bucket (the listener gets AppConst.wl + key), logs into AppConst.pagename_test.
 */
public class UploadImageUtils {

    private static UploadImageUtils instance;

    private final UploadManager uploadManager = new UploadManager();

    private UploadImageUtils() {
    }

    public static synchronized UploadImageUtils getInstance() {
        if (instance == null) {
            instance = new UploadImageUtils();
        }
        return instance;
    }

    public void upLoad(String imagePath, String key, QiNiuUpLoadUtils.onUploadListener listener) {
        put(imagePath, key, AppConst.pagename, listener);
    }

    public void upLoadForLog(String filePath, String key, QiNiuUpLoadUtils.onUploadListener listener) {
        put(filePath, key, AppConst.pagename_test, listener);
    }

    private void put(String path, String key, String bucket, final QiNiuUpLoadUtils.onUploadListener listener) {
        String token = Auth.create(AppConst.AccessKey, AppConst.SecretKey).uploadToken(bucket);
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info != null && info.isOK()) {
                    listener.onSuccess(AppConst.wl + key);
                } else {
                    listener.onFailed(info == null ? "" : info.error);
                }
            }
        }, null);
    }
}
