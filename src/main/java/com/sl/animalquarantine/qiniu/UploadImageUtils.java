package com.sl.animalquarantine.qiniu;

/**
 * A handle over QiNiuUpLoadUtils for the callers that hold an instance: photos into the AppConst.pagename
 * bucket (the listener gets AppConst.wl + key), logs into AppConst.pagename_test.
 */
public class UploadImageUtils {

    private static UploadImageUtils instance;

    private UploadImageUtils() {
    }

    public static synchronized UploadImageUtils getInstance() {
        if (instance == null) {
            instance = new UploadImageUtils();
        }
        return instance;
    }

    public void upLoad(String imagePath, String key, QiNiuUpLoadUtils.onUploadListener listener) {
        QiNiuUpLoadUtils.upLoad(imagePath, key, listener);
    }

    public void upLoadForLog(String filePath, String key, QiNiuUpLoadUtils.onUploadListener listener) {
        QiNiuUpLoadUtils.upLoadForLog(filePath, key, listener);
    }
}
