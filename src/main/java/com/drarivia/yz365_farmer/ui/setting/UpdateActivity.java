/*
 * Shows an app update prompt as a centred window and, on request, downloads and installs the new
 * APK. `launch` passes version, APK URL, description and flag as extras, and `initView` reads them
 * back. The description is split on "|" into list rows. A flag of "1" makes the update mandatory;
 * any other value lets the user ignore it, which records the skipped version in preferences.
 * Confirming starts a worker thread that streams the APK into the app's external files directory.
 * That thread reports to `handler`: what 0 carries percentage text, what 2 the finished file for
 * `installApk`, and `DOWN_ERROR` a failure.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.ui.update.UpdateAdapter;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UpdateActivity extends Activity {

    /**
     * `ButterKnife.bind` fills these four views in `onCreate` via `UpdateActivity_ViewBinding`;
     * the list is looked up under the id `tv_update_content`, so that id must belong to a ListView
     * in the layout.
     */
    @BindView(R.id.tv_update_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_content)
    ListView mListView;
    @BindView(R.id.bt_update)
    Button bt;
    @BindView(R.id.bt_cancel)
    Button bt_cancel;
    /**
     * Percentage label inside the download dialog; it is assigned only when `downLoadApk` builds
     * that dialog and is read by the handler's progress case.
     */
    TextView tv;
    private UpdateAdapter adapter;
    private String url;
    private String version;
    private String description;
    /**
     * "1" marks a mandatory update; it is read both in `initView` and in `onKeyDown`.
     */
    private String flag;
    /**
     * Message code for a failed download; codes 0 and 2 carry progress text and the finished file.
     */
    final int DOWN_ERROR = 3;
    /**
     * Progress dialog created in `downLoadApk`; it is dismissed by the handler after installing or
     * by the worker thread's catch block.
     */
    AlertDialog dialog;
    /**
     * Screen size in pixels captured in `onCreate`; `onAttachedToWindow` uses it to size this
     * activity's window.
     */
    private int mWidth;
    private int mHeight;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // `obj` is the text built in `getFileFromServer`, such as "42%".
                    tv.setText((String) msg.obj);
                    break;
                case 2:
                    File obj = (File) msg.obj;
                    installApk(obj);
                    dialog.dismiss();
                    break;
                case DOWN_ERROR:
                    Toast.makeText(MyApplication.getContext(),"下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * The extra keys must match those read in `initView`. `FLAG_ACTIVITY_NEW_TASK` lets a
     * non-activity context start this screen.
     */
    public static void launch(Context context,String version,String apkUrl,String description, String flag) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("version",version);
        intent.putExtra("url", apkUrl);
        intent.putExtra("description", description);
        intent.putExtra("flag", flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Captured here because `onAttachedToWindow` runs after `onCreate` and sizes the window
        // from these values.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;

        // Must follow `setContentView` so the bound views exist, and precede `initView`, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        version = getIntent().getStringExtra("version");
        url = getIntent().getStringExtra("url");
        description = getIntent().getStringExtra("description");
        Log.i("qwe",description);
        flag = getIntent().getStringExtra("flag");
        Log.i("qwe","flag===="+flag);
        // Any flag other than "1" allows dismissal by outside touch and shows the ignore button;
        // "1" hides that button and blocks outside-touch finishing.
        if(!flag.equals("1")) {
            setFinishOnTouchOutside(true);
            bt_cancel.setVisibility(View.VISIBLE);
            bt_cancel.setText("忽略");
        } else if(flag.equals("1")){
            setFinishOnTouchOutside(false);
            bt_cancel.setVisibility(View.GONE);
        } else{
            setFinishOnTouchOutside(true);
        }
        tvVersion.setText(version);

        // The pipe is escaped because `split` takes a regex. For example, "Fix login|Faster sync"
        // gives two rows; text without "|" gives one row; trailing empty pieces are dropped by
        // `split`.
        String[] split = description.split("\\|");
        List<String> list = Arrays.asList(split);
        Log.i("qwe",split.length+"=======");
        adapter = new UpdateAdapter(list, this);
        mListView.setAdapter(adapter);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadApk();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring writes `cancelUpApp`="1" and stores the ignored version together with
                // the saved phone value; `onKeyDown` writes the same two preference keys but not
                // `cancelUpApp`.
                ShareUtils.saveXML("cancelUpApp","1",UpdateActivity.this);
                SharedPreferences sp = getSharedPreferences("spisbetafarmer", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("sp_betaversionfarmer", version);
                edit.putString("sp_loginidfarmer", ShareUtils.readXML("phone",UpdateActivity.this));
                edit.commit();
                finish();
            }
        });
    }

    /**
     * Sets `cancelUpApp` back to "0" before the permission check, so it changes even when the
     * download cannot start.
     */
    protected void downLoadApk() {
        ShareUtils.saveXML("cancelUpApp","0",this);//写入标志点
        //检查写入存储的权限
        if (ActivityCompat.checkSelfPermission(UpdateActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(UpdateActivity.this, "抱歉！您未获得访问设备文件的权限，不可下载App！请授权访问！", Toast.LENGTH_LONG).show();
            // The 1.5 s delay lets the long toast show before the activity closes.
            new Handler().postDelayed(() -> {
                finish();
            },1500);
        }else{
        // 进度条对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(UpdateActivity.this);
        View InflaterView = LayoutInflater.from(UpdateActivity.this).inflate(R.layout.
                dialog_pb, null);
        final ProgressBar pb = InflaterView.findViewById(R.id.progressBarHorizontal);
        tv = InflaterView.findViewById(R.id.tv_pb);
        // The dialog is created without content; the inflated progress layout is set after
        // `show()` and after the window attributes are changed.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The 30 px side padding combined with `MATCH_PARENT` width makes the dialog span the
        // screen minus 30 px on each side.
        dialogWindow.getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(wl);
        dialog.setContentView(InflaterView);
        // Network access runs off the main thread. Progress and completion reach the UI through
        // `handler`; any exception dismisses the dialog and posts `DOWN_ERROR`.
        new Thread() {
            public void run() {
                try {
                    getFileFromServer(version, url, pb);
                    sleep(3000);
                } catch (Exception e) {
                    dialog.dismiss();
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }
    }

    /**
     * Returns null without any network access when external storage is not mounted. Otherwise it
     * writes `getExternalFilesDir(null)/hbyzbxfarmer<version>.apk` (version "2.1" gives
     * `hbyzbxfarmer2.1.apk`), and on failure it closes what was opened and rethrows.
     */
    public File getFileFromServer(String version, String path, ProgressBar pb) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            try {
                URL url = new URL(path);  //apk下载路径
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);  //连接超时5s
                //获取到文件的大小
                int max = conn.getContentLength();
                if (max > 0) {
                    pb.setMax(max);
                }
                is = conn.getInputStream();  //输入流
                String filePath = getExternalFilesDir(null) + "/";
                String fileName = "hbyzbxfarmer" + version + ".apk";
                File file = new File(filePath, fileName);
                // A file left by an earlier attempt with the same version is deleted and recreated
                // before writing.
                if (file.exists()) {
                    file.delete();
                    file.createNewFile();  //创建新文件
                }
                fos = new FileOutputStream(file);  //输出流
                bis = new BufferedInputStream(is);  //输入流封装输入流，一次传入大批量数据，提高效率
                byte[] buffer = new byte[1024];  //缓冲区
                int len;  //每次读取到的流的长度
                int total = 0;  //记录当前读取到的总进度
                while ((len = bis.read(buffer)) != -1) {  //循环读数据
                    fos.write(buffer, 0, len);   //输出流写入数据
                    total = total + len;  //更新总进度
                    if (max <= 0) {
                        continue;
                    }
                    pb.setProgress(total);
                    Message msg = new Message();
                    msg.what = 0;
                    //总进度/总大小 * 100 = 百分比
                    float tmp = (float) total / max * 100 ;
                    int i = (int)tmp;
                    msg.obj = i + "%";
                    handler.sendMessage(msg);
                }
                // Hands the file to the main thread, where the handler calls `installApk`.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = file;
                handler.sendMessage(msg);
                fos.close();
                bis.close();
                is.close();
                return file;

            } catch (Exception e) {
                closeQuietly(fos);
                closeQuietly(bis);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
                throw e;
            }
        } else {
            return null;
        }
    }

    /**
     * Accepts null and swallows `IOException`, so a failure closing one stream does not stop the
     * others from being closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    protected void installApk(File file) {
        // 安装apk的意图
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //数据类型为apk文件
            Uri apkUri = FileProvider.getUriForFile(this, "com.drarivia.yz365_farmer.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {
            // `setDataAndType` on the following lines replaces the type set here; the action
            // equals the one given to the constructor.
            intent.setAction("android.intent.action.VIEW");//安装动作
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setType("application/vnd.android.package-archive");
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // 开启安装界面
        startActivity(intent);
        // 关闭自己
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Time of the last back press in mandatory mode. Starting at 0 means the first press always
     * shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(flag.equals("1")) {
                if (secondTime - firstTime < 2000) {
                    System.exit(0);

                } else {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                }
            }

            else {
                SharedPreferences sp = getSharedPreferences("spisbetafarmer", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("sp_betaversionfarmer", version);
                edit.putString("sp_loginidfarmer", ShareUtils.readXML("phone",this));
                edit.commit();
                finish();
            }
        }

        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) decorView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = mWidth * 5 / 6;
        params.height = mHeight * 6 / 10;
        getWindowManager().updateViewLayout(decorView, params);
    }
}
