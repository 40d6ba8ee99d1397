/*
 * Scans an ear-tag QR code with the legacy Camera API and handles the decoded text according to
 * the integer "type" extra. When the SurfaceView's surface exists, surfaceCreated opens camera 0,
 * picks a preview size and starts preview with autofocus. Each successful focus requests one
 * preview frame, which onPreviewFrame passes to CodeUtils.AnalyzeArray together with
 * analyzeCallback. A failed focus or a failed decode refocuses, so scanning loops until a code is
 * read or the screen closes. On success the preview stops, and the text is returned as the
 * "marknum" result, saved through ShareUtils, or first checked with the server and appended to a
 * comma-joined list. onPause releases the camera, and onResume reopens it while the surface still
 * exists.
 */
package com.drarivia.yz365_farmer.activity;

import android.Manifest;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.sl.animalquarantine.util.CodeUtils;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Camera.PreviewCallback to receive the one-shot frames requested after focusing, and
 * SurfaceHolder.Callback to learn when the preview surface appears and goes away.
 */
public class ReadEarMarkActivity extends BaseActivity implements Camera.PreviewCallback,SurfaceHolder.Callback {

    private ImageButton btnScan, btnClose;
    private ImageView flash;
    private SurfaceHolder sHolder;
    private SurfaceView sv;
    private TextView mReturn, mTitle;
    private Camera camera;
    /**
     * True while the preview runs. The tap-to-focus handler acts only when it is set, and a
     * successful decode clears it.
     */
    private boolean isPreviewing = false;
    /**
     * Mirrors the torch state last set by isLightEnable, so both toggle buttons know which way to
     * switch.
     */
    private boolean isLight = false;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. onResume uses it to reopen the camera
     * for a surface that outlived onPause.
     */
    private boolean surfaceReady = false;
    public static final int PERMISSIONS_CAMERA = 0x00;
    public static final int PERMISSIONS_WRITE_SDCARD = 0x01;

    @BindView(R.id.tv_readEarMark)
    TextView tvReadEarMark;

    /**
     * Screen mode from the "type" intent extra, 0 when absent. It chooses the labels in initData,
     * the target of the scan button and what happens to a decoded code.
     */
    private int type;

    /**
     * Preview size of the last analysed frame, read again from the camera on every frame.
     */
    private int w, h;

    /**
     * Requests at most one missing permission per call, in the order camera, write storage, read
     * storage. onRequestPermissionsResult calls it again after each grant, so the next missing
     * permission is requested in turn.
     */
    public void getPermission() {
        if (ContextCompat.checkSelfPermission(ReadEarMarkActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 相机权限没有获取，则申请获取相机
            ActivityCompat.requestPermissions(ReadEarMarkActivity.this, new String[]{
                    Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);
        } else if (ContextCompat.checkSelfPermission(ReadEarMarkActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 写数据到SD卡，则申请读写SD卡
            ActivityCompat.requestPermissions(ReadEarMarkActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_SDCARD);
        } else if (ContextCompat.checkSelfPermission(ReadEarMarkActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 读SD卡数据，则申请读SD卡
            ActivityCompat.requestPermissions(ReadEarMarkActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Denying camera or write storage closes the screen. The answer to the read-storage
        // request, code 2, matches no case and is ignored.
        switch (requestCode) {
            case PERMISSIONS_CAMERA:
                if (grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(ReadEarMarkActivity.this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;

            case PERMISSIONS_WRITE_SDCARD:
                if (!(grantResults.length == 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    getPermission();
                } else {
                    Toast.makeText(ReadEarMarkActivity.this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause releases the camera, but the surface can survive, and then no new surfaceCreated
        // arrives, so it is replayed here. A fresh surface triggers surfaceCreated through the
        // holder callback instead.
        if (camera == null && surfaceReady) {
            surfaceCreated(sHolder);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // The frame is NV21 at the preview size set in surfaceCreated. AnalyzeArray takes the
        // height before the width.
        h = camera.getParameters().getPreviewSize().height;
        w = camera.getParameters().getPreviewSize().width;
        CodeUtils.AnalyzeArray(data, h, w, analyzeCallback);
    }
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * If opening fails, camera stays null, the getParameters call below throws, the catch skips
     * the release, and the null check returns before any preview starts.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        int i;
        surfaceReady = true;
        try {
            camera = Camera.open(0);
        } catch (Exception e) {

        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(sHolder);// 预览显示到surface上
            // Walks the list and keeps any size larger than the current pick in both width and
            // height while staying under 1300x1000, starting from 500x400. For [640x480, 1280x720,
            // 1920x1080] it takes 640x480, then 1280x720, and rejects 1920x1080, giving 1280x720.
            // Because the pick only grows, a smaller size listed after a larger one is never
            // taken. With one listed size or none, 500x400 is requested.
            int wid = 500, hig = 400;
            List<Camera.Size> list = parameters.getSupportedPreviewSizes();
            if (list.size() > 1) {
                for (i = 0; i < list.size(); i++) {
                    if (list.get(i).width > wid && list.get(i).height > hig && list.get(i).width < 1300 && list.get(i).height < 1000) {
                        wid = list.get(i).width;
                        hig = list.get(i).height;
                    }
                }

            }
            // wid and hig start at 500 and 400 and only grow, so the size and the NV21 frame
            // format are always set here.
            if (wid != 0 && hig != 0) {
                parameters.setPreviewSize(wid, hig);// 设置预览大小
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            camera.setParameters(parameters);
            // Rotates only the on-screen preview to portrait. The byte arrays given to
            // onPreviewFrame keep the sensor's orientation.
            camera.setDisplayOrientation(90);
        } catch (Exception e2) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
        if (camera == null) {
            return;
        }
        camera.startPreview();

        // Both branches start a focus, and its callback requests the single frame that gets
        // analysed.
        if (!this.isPreviewing) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            this.isPreviewing = true;
        } else {//已经在预览了，进行聚焦
            camera.autoFocus(autoFocusCallback);
        }
        isPreviewing = true;

    }

    /**
     * Only the flag changes here. The camera itself is released in onPause.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The try absorbs these calls when camera is null because surfaceCreated failed or never
        // ran.
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();

        } catch (Exception e) {

        }
        camera = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Frames are analysed only after a successful focus. Success asks for exactly one preview
     * frame. Failure cancels and refocuses, repeating until focus succeeds.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {

            if (success) {
                camera.setOneShotPreviewCallback(ReadEarMarkActivity.this); //设置预览回调
            } else {
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback); //否则继续聚焦
            }

        }
    };

    /**
     * Receives the outcome of decoding one frame. Failure restarts focusing, which yields the next
     * frame, so decoding continues until a code is read.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String result, Bitmap bitmap) {

            makeVibrator();
            // Stores the first seven characters of CodeUtils.Result, or the whole text if it is
            // shorter than seven characters.
            ShareUtils.saveXML("seven", CodeUtils.Result.substring(0, Math.min(7, CodeUtils.Result.length())), ReadEarMarkActivity.this);
            // The torch goes off and the preview halts before the code is acted on, so no further
            // frames arrive while it is handled.
            if (isLight) {
                isLightEnable(false);
            }
            camera.cancelAutoFocus();
            camera.stopPreview();
            isPreviewing = false;

            Log.i("qwe", "===success===" + result);
            // Type 1 waits on a dialog and returns result code 2. Type 2 returns at once with code
            // 3. Both put the text in "marknum". Type 6 saves it under "earmark" through
            // ShareUtils and closes.
            if (type == 1) {
                android.support.v7.app.AlertDialog.Builder b = new android.support.v7.app.AlertDialog.Builder(
                        ReadEarMarkActivity.this);
                b.setTitle("提示");
                b.setMessage("扫描成功，下一步扫描辅标二维码");
                b.setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("marknum", result);
                        setResult(2, intent2);
                        finish();
                        dialog.dismiss();
                    }
                });
                b.create().show();
            } else if (type == 2) {
                Intent intent2 = new Intent();
                intent2.putExtra("marknum", result);
                setResult(3, intent2);
                finish();
            }else if(type ==6){
                ShareUtils.saveXML("earmark", result, ReadEarMarkActivity.this);
                finish();
            } else if (type == 7) {
                //判断耳标合法性
                //接口调用
                DialogUtils.showProgressDialog(ReadEarMarkActivity.this,"");
                // Type 7 asks the server whether the tag is valid. It passes the stored "时间" and
                // "insid" values, the scanned text and the fixed argument "3".
                Call<ResultPublic> call3 = CallManager.getAPI().GetEarmark(ShareUtils.readXML("时间", ReadEarMarkActivity.this), ShareUtils.readXML("insid", ReadEarMarkActivity.this), result, "3");
                Log.i("qwe", ShareUtils.readXML("时间", ReadEarMarkActivity.this)+"--"+ShareUtils.readXML("insid", ReadEarMarkActivity.this)+"--"+result+"--3");
                // Retrofit delivers these callbacks on the Android main thread, so the toasts,
                // dialogs and camera calls here run on the UI thread.
                call3.enqueue(new Callback<ResultPublic>() {
                    @Override
                    public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                        Log.i("SL", "onResponse:");
                        DialogUtils.dismissProgressDialog();
                        ResultPublic rp = response.body();
                        // A null body also covers responses Retrofit could not turn into a body,
                        // such as an unsuccessful HTTP status.
                        if (rp == null || rp.isIsError()) {
                            // A refused tag is shown and not stored; scanning goes on.
                            Toast.makeText(ReadEarMarkActivity.this, rp == null ? "请求失败" : rp.getMessage(), Toast.LENGTH_LONG).show();
                            // onPause may have released the camera while the request was pending,
                            // so preview restarts only if the camera still exists.
                            if (camera != null) {
                                camera.startPreview();
                                isPreviewing = true;
                                camera.autoFocus(autoFocusCallback);
                            }
                            return;
                        }
                        List<String> list;
                        // "earmarks" is a comma-joined list. An empty value starts the list
                        // without a leading comma, e.g. "A" then "A,B".
                        if(ShareUtils.readXML("earmarks",ReadEarMarkActivity.this).length()>0){
                            list = Arrays.asList(ShareUtils.readXML("earmarks",ReadEarMarkActivity.this).split(","));
                            // Duplicates are matched against whole comma-split entries. A
                            // duplicate leaves the list unchanged, and the screen closes from the
                            // error dialog's click.
                            if(list.contains(result)){
                                DialogUtils.showErrorDialog(ReadEarMarkActivity.this, "已添加该耳标", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                            }else{
                                ShareUtils.saveXML("earmarks",ShareUtils.readXML("earmarks",ReadEarMarkActivity.this)+","+result,ReadEarMarkActivity.this);
                                finish();
                            }
                        }else{
                            ShareUtils.saveXML("earmarks",result,ReadEarMarkActivity.this);
                            finish();
                        }

                    }
                    @Override
                    public void onFailure(Call<ResultPublic> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(ReadEarMarkActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                        Log.i("SL", "error:" + t.toString());
                        if (camera != null) {
                            camera.startPreview();
                            isPreviewing = true;
                            camera.autoFocus(autoFocusCallback);
                        }
                    }
                });
            }
        }

        @Override
        public void onAnalyzeFailed() {
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };

    /**
     * 是否开启闪光灯
     */

    public void isLightEnable(boolean b) {
        // Reads the open camera's current parameters, changes only the flash mode and writes them
        // back. TORCH keeps the light on continuously rather than flashing.
        if (b) {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开启
            this.camera.setParameters(parameters);
            isLight = true;
        } else {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            this.camera.setParameters(parameters);
            isLight = false;
        }
    }

    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // With pattern {0, 300} the vibration starts at once and lasts 300 ms. Repeat index -1
        // plays it a single time.
        long[] pattern = {0, 300};
        vibrator.vibrate(pattern, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_readearmark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvReadEarMark through ReadEarMarkActivity_ViewBinding. The other views are looked
        // up in initViews.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        // Permission requests are asynchronous. A denial of camera or write storage later finishes
        // the screen through onRequestPermissionsResult.
        getPermission();
        this.btnScan = (ImageButton) findViewById(R.id.btnScan_readEarMark);
        this.btnClose = (ImageButton) findViewById(R.id.btnClose_readEarMark);
        this.flash = (ImageView) findViewById(R.id.flash_readEarMark);
        this.sv = (SurfaceView) findViewById(R.id.sv_readEarMark);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
        mReturn.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Registering this callback is what brings surfaceCreated, and with it the camera, into
        // play.
        this.sHolder = sv.getHolder();
        this.sHolder.addCallback(this);

        // Types 1 and 2 show the flash view with a step prompt and hide btnClose. Types 3 to 7
        // show btnScan. Any other value only sets the title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mTitle.setText("识读耳标——验主标");
            flash.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            tvReadEarMark.setVisibility(View.VISIBLE);
            tvReadEarMark.setText("第一步：扫描主标二维码");
            flash.setImageResource(R.drawable.mubiao);
        } else if (type == 2) {
            flash.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            tvReadEarMark.setVisibility(View.VISIBLE);
            flash.setImageResource(R.drawable.gongbiao);
            mTitle.setText("识读耳标——验辅标");
            tvReadEarMark.setText("第二步：扫描辅标二维码");
        } else if (type == 3) {
            btnScan.setVisibility(View.VISIBLE);
            mTitle.setText("耳标查询");
        } else if (type == 4 || type == 5) {
            btnScan.setVisibility(View.VISIBLE);
            mTitle.setText("识读耳标");
        } else if (type == 6) {
            btnScan.setVisibility(View.VISIBLE);
            tvReadEarMark.setVisibility(View.VISIBLE);
            tvReadEarMark.setText("请扫描主标二维码");
            mTitle.setText("识读耳标");
        } else if (type == 7) {
            btnScan.setVisibility(View.VISIBLE);
            mTitle.setText("识读耳标");
        } else {
            mTitle.setText("识读耳标");
        }
    }

    @Override
    public void initListener() {
        // flash and btnClose both lead to the same torch toggle in processOnclick.
        setOnClick(mReturn);
        setOnClick(btnScan);
        setOnClick(btnClose);
        setOnClick(flash);
        setOnClick(sv);

    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.flash_readEarMark:
                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
                break;
            case R.id.btnScan_readEarMark:
                // Types 4 and 5 open InputCodeActivity for a result, with request codes 1 and 2.
                // Types 6 and 7 open it and close this screen. Other types do nothing.
                if (type == 4) {
                    Intent intent = new Intent(ReadEarMarkActivity.this, InputCodeActivity.class);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 1);
                } else if (type == 5) {
                    Intent intent = new Intent(ReadEarMarkActivity.this, InputCodeActivity.class);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 2);
                }else if (type == 6){
                    Intent intent = new Intent(ReadEarMarkActivity.this, InputCodeActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                    finish();
                }else if (type == 7){
                    Intent intent = new Intent(ReadEarMarkActivity.this, InputCodeActivity.class);
                    intent.putExtra("type",type);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.btnClose_readEarMark:
                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
                break;
            case R.id.sv_readEarMark:
                // While previewing, tapping the preview cancels the current focus and starts a new one.
                if (camera != null && isPreviewing) {
                    camera.cancelAutoFocus();//自动聚焦
                    camera.autoFocus(autoFocusCallback);
                }
                break;
        }
    }

}
