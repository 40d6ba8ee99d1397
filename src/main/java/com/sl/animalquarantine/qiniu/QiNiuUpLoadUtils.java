/*
 * Uploads local files to Qiniu storage and reports either a public URL or an error string through
 * onUploadListener. Each upload builds a fresh UploadManager and signs an upload token for one
 * bucket from AppConst's key pair. It then calls put and, on completion, adds a path prefix in
 * front of the stored key. The three upload methods differ only in bucket and prefix. upLoadForLog
 * does its setup on a new thread.
 */
package com.sl.animalquarantine.qiniu;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sl.animalquarantine.base.AppConst;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.util.SPUtils;

import org.json.JSONObject;

public class QiNiuUpLoadUtils {

    /**
     * onSuccess receives the full URL, made from the path prefix followed by the key; onFailed
     * receives the SDK's error text.
     */
    public interface onUploadListener{
        void onSuccess(String url);
        void onFailed(String error);
    }

   /**
    * The URL prefix used for results of upLoad and upLoadForLog.
    */
   private static String pathHead= AppConst.wl;

    private static String page=AppConst.pagename;


    /**
     * The URL prefix used only for upLoadYZ365 results.
     */
    private static String pathHead_yz365= AppConst.wl_yz365;

    private static String page_yz365=AppConst.pagename_yz365;


    /** The upload host comes from the setting "UPLOAD_HOST" (host[:port], plain http); empty: Qiniu's own hosts. */
    private static UploadManager uploadManager() {
        // The setting is read on every call, so a change takes effect from the next upload.
        String host = SPUtils.getInstance(MyApplication.getContext()).getString("UPLOAD_HOST", "");
        // A FixedZone with one host sends all uploads to that single endpoint.
        return host.isEmpty() ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{host})).useHttps(false).build());
    }

    public static void upLoad(String imagePath, String key, final onUploadListener onUploadListener) {
        UploadManager uploadManager = uploadManager();

        String accessKey = AppConst.AccessKey;
        String secretKey = AppConst.SecretKey;
        String bucket = page;
        // The token is created for each upload and scoped to the bucket named by page.
        String uptoken = Auth.create(accessKey, secretKey).uploadToken(bucket);
        // A null final argument passes no upload options, so the SDK defaults apply.
        uploadManager.put(imagePath, key, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // info is checked for null before isOK. For example, key "a.jpg" succeeds
                        // as pathHead followed by "a.jpg".
                        if (null!=info&&info.isOK()) {
                            onUploadListener.onSuccess(pathHead + key);
                        } else {
                            onUploadListener.onFailed(info.error);
                        }
                    }
                }, null);
    }


    public static void upLoadYZ365(String imagePath, String key, final onUploadListener onUploadListener) {
        UploadManager uploadManager = uploadManager();

        String accessKey = AppConst.AccessKey;
        String secretKey = AppConst.SecretKey;
        String bucket = page_yz365;
        // Same flow as upLoad, but the token is for the page_yz365 bucket.
        String uptoken = Auth.create(accessKey, secretKey).uploadToken(bucket);
        uploadManager.put(imagePath, key, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (null!=info&&info.isOK()) {
                            onUploadListener.onSuccess(pathHead_yz365 + key);
                        } else {
                            onUploadListener.onFailed(info.error);
                        }
                    }
                }, null);
    }


    //上传日志
    public static void upLoadForLog(final String imagePath, String key, final onUploadListener onUploadListener) {
        // Building the manager, reading settings and signing the token run off the caller's
        // thread; the method returns at once.
        new Thread() {
            public void run() {
                super.run();
                UploadManager uploadManager = uploadManager();

                String accessKey = AppConst.AccessKey;
                String secretKey = AppConst.SecretKey;
                // The log upload goes to the pagename_test bucket, yet a success still reports
                // pathHead plus the key.
                String bucket = AppConst.pagename_test;
                String uptoken = Auth.create(accessKey, secretKey).uploadToken(bucket);
                uploadManager.put(imagePath, key, uptoken,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    onUploadListener.onSuccess(pathHead + key);
                                } else {
                                    onUploadListener.onFailed(info.error);
                                }
                            }
                        }, null);
            }
        }.start();
    }
}
