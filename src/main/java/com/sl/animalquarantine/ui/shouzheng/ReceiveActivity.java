/*
 * Scans a quarantine certificate QR code from a camera preview, looks the certificate up on the
 * server, and opens its detail screen when the certificate is in status 10. init runs the
 * permission check that sets isOpenCamera. onResume then builds a CameraManager and either starts
 * the camera at once or waits for surfaceCreated, and initCamera opens the driver and creates the
 * MainHandler. Decoded text arrives in checkResult, which beeps and then calls search. search
 * sends JSON codes of types 1 to 4 to searchAllZheng and other codes with a dash at index 7 to
 * searchDianzi. Most failure branches recreate the BeepManager and call initCamera(mHolder) so
 * that scanning resumes.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.AnimalABean;
import com.sl.animalquarantine.bean.AnimalBBean;
import com.sl.animalquarantine.bean.ProductABean;
import com.sl.animalquarantine.bean.ProductBBean;
import com.sl.animalquarantine.bean.request.RequestQCertificateElectric;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalAResult;
import com.sl.animalquarantine.bean.result.QueryZhengAnimalBResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductAResult;
import com.sl.animalquarantine.bean.result.QueryZhengProductBResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ScanQCResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.zbar.camera.CameraManager;
import com.sl.animalquarantine.zbar.decode.MainHandler;
import com.sl.animalquarantine.zbar.utils.BeepManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：扫描收证
 */
public class ReceiveActivity extends BaseActivity implements SurfaceHolder.Callback, MainHandler.Scanner {
    /**
     * Shared log tag for every Log.e call in this activity and for the LogUtils calls that print
     * scanned text and server replies.
     */
    private static final String TAG = "tag_kang";
    /**
     * Request code that onRequestPermissionsResult matches; below Android M the same value is also
     * passed to checkPermission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 0x1a;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scan_preview)
    SurfaceView scanPreview;
    @BindView(R.id.scan_line)
    ImageView scanLine;
    @BindView(R.id.capture_mask_top)
    ImageView captureMaskTop;
    @BindView(R.id.capture_mask_left)
    ImageView captureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView captureMaskRight;
    @BindView(R.id.capture_mask_bottom)
    ImageView captureMaskBottom;
    @BindView(R.id.scan_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.scan_container)
    RelativeLayout scanContainer;
    @BindView(R.id.btn_distribute_input)
    ImageButton btnDistributeInput;
    @BindView(R.id.btn_distribute_flash)
    ImageButton btnDistributeFlash;

    /**
     * Torch state that the flash button reads to decide which way to toggle; only isLightEnable
     * changes it, and only after the camera parameters have been set.
     */
    private boolean isLight = false;
    /**
     * Preview holder saved in onResume; every rescan path passes it back to initCamera.
     */
    private SurfaceHolder mHolder;
    /**
     * Created in initView, released and nulled in releaseCamera, and recreated before each rescan,
     * so it can be null between onPause and the next initCamera.
     */
    private BeepManager beepManager;
    /**
     * Rebuilt on each permitted onResume and set to null by releaseCamera, so camera calls must
     * check it for null.
     */
    private CameraManager mCameraManager;
    /**
     * Set by initCrop to the preview-frame rectangle that matches the on-screen scan box.
     */
    private Rect mCropRect = null;
    /**
     * A fresh instance is created for each opened camera; it is null before the first initCamera
     * and after releaseCamera.
     */
    private MainHandler mainHandler;
    /**
     * True from a permitted surfaceCreated until surfaceDestroyed; onResume uses it to decide
     * whether to open the camera now or to wait for the callback.
     */
    private boolean isHasSurface = false;
    /**
     * Set by checkPermissionCamera or by a granted permission result; onResume and surfaceCreated
     * both require it.
     */
    private boolean isOpenCamera = false;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the network calls below go straight to ApiRetrofit.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_receice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the content layout; every listener and the
        // animation depend on these references.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing opens the camera unless the camera permission has set isOpenCamera.
        if (isOpenCamera) {
            // The holder is fetched again on each resume, and a new CameraManager is created
            // because releaseCamera discarded the previous one.
            mHolder = scanPreview.getHolder();
            mCameraManager = new CameraManager(getApplication());
            if (isHasSurface) {
                // activity在paused时但不会stopped,因此surface仍旧存在；
                // surfaceCreated()不会调用，后面的初始化代码就得不到执行
                initCamera(mHolder);
            } else {
                // 重置callback，等待surfaceCreated()来初始化camera
                mHolder.addCallback(this);
                //noinspection deprecation
                mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
    }

    @Override
    public void onPause() {
        // The camera, handler and beep player are released before super.onPause, so the device
        // camera is not held while the screen is in the background.
        releaseCamera();
        super.onPause();
        // The scan line animation is stopped and the line hidden; initView, which starts the
        // animation, is not called from onResume.
        if (scanLine != null) {
            scanLine.clearAnimation();
            scanLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is removed only when no surface exists; while a surface is alive the
        // registration stays.
        if (!isHasSurface) {
            SurfaceHolder surfaceHolder = scanPreview.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    /**
     * Returns null before initCamera has run, after releaseCamera, or when openDriver threw.
     */
    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged; the code below still runs with it.
        if (holder == null) {
            Log.e(TAG, "*** 没有添加SurfaceHolder的Callback");
        }
        if (isOpenCamera) {
            // The flag check stops a second surfaceCreated from opening the camera twice.
            if (!isHasSurface) {
                isHasSurface = true;
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e(TAG, "surfaceChanged: ");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume register the callback and wait, instead of
        // opening the camera on a surface that is gone.
        isHasSurface = false;
    }

    @Override
    public void init() {
        super.init();
        // The result is recorded in isOpenCamera; nothing here opens the camera, which is left to
        // onResume or surfaceCreated.
        checkPermissionCamera();
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("扫描检疫证二维码");

        // Starts with no surface, so the first permitted onResume takes the addCallback branch.
        isHasSurface = false;
        beepManager = new BeepManager(this);
        // Moves the scan line from 0 to 0.9 of the parent's height. For example, in a 1000 px tall
        // parent the line travels 900 px every 3000 ms, then jumps back and repeats forever.
        TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(3000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(mAnimation);
    }

    @Override
    public void initListener() {
        super.initListener();

        btnDistributeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manual entry path for certificates that cannot be scanned; it leaves this
                // activity running underneath.
                jumpToActivity(ReceiveInputActivity.class);
            }
        });

        btnDistributeFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the torch to the opposite of the recorded state. While the camera
                // is closed the call returns early, so the state stays as it was.
                if (isLight) {
                    isLightEnable(false);
                } else {
                    isLightEnable(true);
                }
            }
        });
    }

    /**
     * Does nothing unless mCameraManager is non-null with an open camera, which holds only between a
     * permitted onResume and onPause. The parameter shadows the field, and the field records the
     * torch state that the toggle button reads.
     */
    public void isLightEnable(boolean isLight) {
        if (mCameraManager == null || mCameraManager.getCamera() == null) {
            return;
        }
        if (isLight) {
            Camera.Parameters parameters = mCameraManager.getCamera().getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCameraManager.getCamera().setParameters(parameters);
            this.isLight = true;
        } else {
            Camera.Parameters parameters = mCameraManager.getCamera().getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCameraManager.getCamera().setParameters(parameters);
            this.isLight = false;
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Clearing the field first means each open builds a new MainHandler bound to the
        // CameraManager just opened.
        mainHandler = null;
        try {
            // If openDriver throws IOException, only a log is written; mainHandler stays null and
            // no decoding starts until another initCamera.
            mCameraManager.openDriver(surfaceHolder);
            if (mainHandler == null) {
                mainHandler = new MainHandler(this, mCameraManager);
            }

            // releaseCamera may have nulled the beep player, so it is recreated here before any
            // result can trigger a beep.
            if (beepManager == null) {
                Log.e(TAG, "releaseCamera: beepManager release");
                beepManager = new BeepManager(this);
            }
        } catch (IOException ioe) {
            Log.e(TAG, "相机被占用", ioe);
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e(TAG, "Unexpected error initializing camera");
            displayFrameworkBugMessageAndExit();
        }
    }

    private void releaseCamera() {
        // The decode handler is quit first, then the beep player is released, and the camera
        // driver is closed last.
        if (mainHandler != null) {
            mainHandler.quitSynchronously();
            mainHandler = null;
        }
        if (beepManager != null) {
            Log.e(TAG, "releaseCamera: beepManager release");
            beepManager.releaseRing();
            beepManager = null;
        }
        if (mCameraManager != null) {
            mCameraManager.closeDriver();
            mCameraManager = null;
        }
    }

    /**
     * 检查相机管理权限
     */
    private void checkPermissionCamera() {
        // From Android M on, the runtime permission API is used; older versions go through the
        // AppOps query in checkPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断6.0以上是否获取相机权限
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Here isOpenCamera is set only in the already-granted branch; a granted request
                // sets it in onRequestPermissionsResult. While the request is pending, onResume
                // does not open the camera.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                //拥有权限，可以进行下一步操作
                isOpenCamera = true;
            }
        } else {
            // MODE_ALLOWED enables the camera and MODE_IGNORED shows the dialog and exits. Any
            // other returned mode leaves isOpenCamera false, so the camera never opens.
            int permission = checkPermission(MY_PERMISSIONS_REQUEST_CAMERA);
            if (permission == AppOpsManager.MODE_ALLOWED) {
                isOpenCamera = true;
            } else if (permission == AppOpsManager.MODE_IGNORED) {
                //权限被拒绝，提示后退出
                isOpenCamera = false;
                displayFrameworkBugMessageAndExit();
            }
        }
    }

    /**
     * 检查权限
     *
     * @param requestCode
     * @return 0运行，MODE_ALLOWED，1拒绝，MODE_IGNORED
     */
    private int checkPermission(int requestCode) {
        // Below KitKat, or when the reflective call fails or returns a non-Integer, the method
        // returns 0, which equals AppOpsManager.MODE_ALLOWED, so the caller treats it as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            Class<? extends AppOpsManager> aClass = appOpsManager.getClass();
            Method method = null;
            int result = 0;
            try {
                // noteOp is looked up by reflection with an (int, int, String) signature and
                // called with the given code, the calling uid and this package name.
                method = aClass.getDeclaredMethod("noteOp",
                        new Class[]{int.class, int.class, String.class});
                method.setAccessible(true);

                Object invoke = method.invoke(appOpsManager,
                        new Object[]{requestCode, Binder.getCallingUid(), getPackageName()});
                if (invoke instanceof Integer) {
                    result = (int) invoke;
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    //申请权限结果返回处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A denied or cancelled camera request finishes the activity, because the screen
            // cannot work without the camera; a grant only sets the flag for onResume.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isOpenCamera = true;
                } else {
                    finish();
                }
                break;

            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        // The permission message format is filled with the camera label in both of its
        // placeholders.
        String msg = String.format(getString(com.sl.animalquarantine.R.string.permission),
                getString(com.sl.animalquarantine.R.string.camera),
                getString(com.sl.animalquarantine.R.string.camera));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(com.sl.animalquarantine.R.string.qr_name));
        builder.setMessage(msg);
        // Both the button and a cancel finish the activity, so this dialog cannot return to a
        // screen without a working camera.
        builder.setPositiveButton(getString(com.sl.animalquarantine.R.string.i_know), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }


    /**
     * 检查返回的信息进行处理
     *
     * @param result 二维码信息
     */
    public void checkResult(String result) {

        // The beep is played only when a beep player exists, but the delay below always reads its
        // duration.
        if (beepManager != null)
            beepManager.startRing();

        // The lookup is posted on mainHandler after the beep duration, so the server request
        // starts once the sound has played.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(TAG, result);
                search(result);
            }
        }, beepManager.getTimeDuration());

    }

    //扫出二维码后判断是检疫证纸质还是电子
    private void search(String result) {
        try {
            // Gson parsing decides the branch: a JSON payload with a type of 1 to 4 is a paper
            // certificate; a parse failure or any exception in this block falls into the catch.
            ScanQCResult scanQCResult = mGson.fromJson(result, ScanQCResult.class);
            if (scanQCResult.getCertificateType() == 1 || scanQCResult.getCertificateType() == 2 ||
                    scanQCResult.getCertificateType() == 3 || scanQCResult.getCertificateType() == 4) {

                searchAllZheng(scanQCResult);

            } else {
                // On an unknown type, closing the dialog with its button rebuilds the beep player
                // and reopens the camera on the saved holder to scan again.
                new android.app.AlertDialog.Builder(this).setTitle("提示").setMessage("检疫证类型错误").setNegativeButton("知道了", (dialogInterface, which) -> {
                    if (beepManager != null) beepManager.releaseRing();
                    beepManager = new BeepManager(this);
                    initCamera(mHolder);
                }).create().show();
            }

        } catch (Exception e) {
            // Non-JSON text is treated as an electronic certificate when it has more than 9
            // characters and its eighth character (index 7) is '-'. For example, "ABCDEFG-12" has
            // length 10 and '-' at index 7, so it goes to searchDianzi.
            if (result.length() > 9 && result.substring(7, 8).equals("-")) {//进行电子检疫证获取
                searchDianzi(result);
            } else {
                // Text that is neither valid JSON nor dash-shaped shows an error, and closing the
                // dialog resumes scanning.
                new android.app.AlertDialog.Builder(this).setTitle("提示").setMessage("扫描二维码不正确").setNegativeButton("知道了", (dialogInterface, which) -> {
                    if (beepManager != null) beepManager.releaseRing();
                    beepManager = new BeepManager(this);
                    initCamera(mHolder);
                }).create().show();
            }
        }
    }

    //查询电子检疫证
    private void searchDianzi(String result) {
        // The raw scanned text is sent with the request type 2; the progress dialog is dismissed
        // in both onError and onNext.
        showProgressDialog(this);
        ApiRetrofit.getInstance().QueryQCertificateElectric(getRequestPublic(new RequestQCertificateElectric(2, result)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error restores the beep player and reopens the
                        // camera before showing the error text, so the user can scan again.
                        dismissProgressDialog();
                        if (beepManager != null) beepManager.releaseRing();
                        beepManager = new BeepManager(ReceiveActivity.this);
                        initCamera(mHolder);
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic stringResultPublic) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, stringResultPublic.getEncryptionJson());
                        // The reply body is JSON held in getEncryptionJson; the electronic path
                        // parses it with the same model as a type 2 paper certificate and opens
                        // the same detail screen.
                        QueryZhengAnimalBResult queryZhengAnimalBResult = mGson.fromJson(stringResultPublic.getEncryptionJson(), QueryZhengAnimalBResult.class);

                        if (queryZhengAnimalBResult.isIsSuccess()) {
                            // The status stays 0 when the reply has no model, which reaches the
                            // final else and shows the incorrect-status dialog.
                            int certificateStatus = 0;
                            if (queryZhengAnimalBResult.getMyJsonModel() != null) {
                                AnimalBBean animalBBean = queryZhengAnimalBResult.getMyJsonModel().getMyModel();
                                certificateStatus = animalBBean.getCertificateStatus();
                                // Only status 10 continues: the bean goes under the extra key
                                // "animalb" to AnimalBActivity, and this activity finishes so a
                                // back press does not return to the scanner.
                                if (certificateStatus == 10) {//此检疫证为已领取未签收状态
                                    Intent intent = new Intent(ReceiveActivity.this, AnimalBActivity.class);
                                    intent.putExtra("animalb", animalBBean);
                                    startActivity(intent);
                                    finish();
                                    return;
                                }
                            }

                            // The remaining statuses map to messages: 20 voided, 30 already
                            // signed, 40 deleted, 50 split. Anything else, including 0, is
                            // incorrect; each dialog resumes scanning when its button is pressed.
                            if (certificateStatus == 20) {
                                showErrorDialog("该检疫证已作废");
                            } else if (certificateStatus == 30) {
                                showErrorDialog("该检疫证已签收");
                            } else if (certificateStatus == 40) {
                                showErrorDialog("该检疫证已删除");
                            } else if (certificateStatus == 50) {
                                showErrorDialog("该检疫证已拆证");
                            } else {
                                showErrorDialog("该检疫证状态不正确");
                            }
                        } else {
                            // The server reported failure: its message is shown as a toast and
                            // scanning restarts right away, with no dialog.
                            UIUtils.showToast(queryZhengAnimalBResult.getMessage());
                            if (beepManager != null) beepManager.releaseRing();
                            beepManager = new BeepManager(ReceiveActivity.this);
                            initCamera(mHolder);
                        }
                    }
                });
    }

    //查询纸质四种
    private void searchAllZheng(ScanQCResult scanQCResult) {
        showProgressDialog(this);
        // The whole parsed ScanQCResult is sent as the request, and the same certificate type
        // chooses how the reply is parsed.
        ApiRetrofit.getInstance().QueryAllZheng(getRequestPublic(scanQCResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        if (beepManager != null) beepManager.releaseRing();
                        beepManager = new BeepManager(ReceiveActivity.this);
                        initCamera(mHolder);
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic resultPublic) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, resultPublic.getEncryptionJson());

                        // The status stays 0 unless a successful reply carries a model; the
                        // branches below fill it in.
                        int certificateStatus = 0;

                        // The type selects the reply class, the detail activity and the extra key:
                        // 1 AnimalA/"animala", 2 AnimalB/"animalb", 3 ProductA/"producta", 4
                        // ProductB/"productb".
                        if (scanQCResult.getCertificateType() == 1) {
                            QueryZhengAnimalAResult queryZhengAnimalAResult = mGson.fromJson(resultPublic.getEncryptionJson(), QueryZhengAnimalAResult.class);

                            if (queryZhengAnimalAResult.isIsSuccess()) {
                                if (queryZhengAnimalAResult.getMyJsonModel() != null) {
                                    AnimalABean animalABean = queryZhengAnimalAResult.getMyJsonModel().getMyModel();
                                    certificateStatus = animalABean.getCertificateStatus();
                                    if (certificateStatus == 10) {//此检疫证为已领取未签收状态
                                        Intent intent = new Intent(ReceiveActivity.this, AnimalAActivity.class);
                                        intent.putExtra("animala", animalABean);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                }
                            } else {
                                // An unsuccessful reply returns early after restarting the scan,
                                // so no status dialog follows the toast.
                                UIUtils.showToast(queryZhengAnimalAResult.getMessage());
                                if (beepManager != null) beepManager.releaseRing();
                                beepManager = new BeepManager(ReceiveActivity.this);
                                initCamera(mHolder);
                                return;
                            }
                        } else if (scanQCResult.getCertificateType() == 2) {
                            QueryZhengAnimalBResult queryZhengAnimalBResult = mGson.fromJson(resultPublic.getEncryptionJson(), QueryZhengAnimalBResult.class);

                            if (queryZhengAnimalBResult.isIsSuccess()) {
                                if (queryZhengAnimalBResult.getMyJsonModel() != null) {
                                    AnimalBBean animalBBean = queryZhengAnimalBResult.getMyJsonModel().getMyModel();
                                    certificateStatus = animalBBean.getCertificateStatus();
                                    if (certificateStatus == 10) {//此检疫证为已领取未签收状态
                                        Intent intent = new Intent(ReceiveActivity.this, AnimalBActivity.class);
                                        intent.putExtra("animalb", animalBBean);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                }
                            } else {
                                UIUtils.showToast(queryZhengAnimalBResult.getMessage());
                                if (beepManager != null) beepManager.releaseRing();
                                beepManager = new BeepManager(ReceiveActivity.this);
                                initCamera(mHolder);
                                return;
                            }
                        } else if (scanQCResult.getCertificateType() == 3) {
                            QueryZhengProductAResult queryZhengProductAResult = mGson.fromJson(resultPublic.getEncryptionJson(), QueryZhengProductAResult.class);
                            if (queryZhengProductAResult.isIsSuccess()) {
                                if (queryZhengProductAResult.getMyJsonModel() != null) {
                                    ProductABean productABean = queryZhengProductAResult.getMyJsonModel().getMyModel();
                                    certificateStatus = productABean.getCertificateStatus();
                                    if (certificateStatus == 10) {//此检疫证为已领取未签收状态
                                        Intent intent = new Intent(ReceiveActivity.this, ProductAActivity.class);
                                        intent.putExtra("producta", productABean);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                }
                            } else {
                                UIUtils.showToast(queryZhengProductAResult.getMessage());
                                if (beepManager != null) beepManager.releaseRing();
                                beepManager = new BeepManager(ReceiveActivity.this);
                                initCamera(mHolder);
                                return;
                            }
                        } else if (scanQCResult.getCertificateType() == 4) {
                            QueryZhengProductBResult queryZhengProductBResult = mGson.fromJson(resultPublic.getEncryptionJson(), QueryZhengProductBResult.class);
                            if (queryZhengProductBResult.isIsSuccess()) {
                                if (queryZhengProductBResult.getMyJsonModel() != null) {
                                    ProductBBean productBBean = queryZhengProductBResult.getMyJsonModel().getMyModel();
                                    certificateStatus = productBBean.getCertificateStatus();
                                    if (certificateStatus == 10) {//此检疫证为已领取未签收状态
                                        Intent intent = new Intent(ReceiveActivity.this, ProductBActivity.class);
                                        intent.putExtra("productb", productBBean);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                }
                            } else {
                                UIUtils.showToast(queryZhengProductBResult.getMessage());
                                if (beepManager != null) beepManager.releaseRing();
                                beepManager = new BeepManager(ReceiveActivity.this);
                                initCamera(mHolder);
                                return;
                            }
                        }

                        // This status mapping is shared by all four types and is reached only when
                        // the reply succeeded and the status is not 10.
                        if (certificateStatus == 20) {
                            showErrorDialog("该检疫证已作废");
                        } else if (certificateStatus == 30) {
                            showErrorDialog("该检疫证已签收");
                        } else if (certificateStatus == 40) {
                            showErrorDialog("该检疫证已删除");
                        } else if (certificateStatus == 50) {
                            showErrorDialog("该检疫证已拆证");
                        } else {
                            showErrorDialog("该检疫证状态不正确");
                        }

                    }

                });
    }

    private void showErrorDialog(String str) {
        // Only the button resumes scanning by rebuilding the beep player and calling initCamera;
        // no cancel listener is set on this dialog.
        new android.app.AlertDialog.Builder(ReceiveActivity.this).setTitle("提示").setMessage(str).setNegativeButton("知道了", (dialogInterface, which) -> {
            if (beepManager != null) beepManager.releaseRing();
            beepManager = new BeepManager(ReceiveActivity.this);
            initCamera(mHolder);
        }).create().show();
    }

    /**
     * Maps the on-screen scan box into camera-frame pixels by scaling with the camera resolution
     * over the container size. For example, with resolution x=1920 and y=1080 the frame is 1080
     * wide and 1920 tall; a 720x1280 container with a 500x500 box at (110, 300) gives x=165, y=450
     * and a width and height of 750. Multiplying before dividing keeps the integer truncation to
     * one step.
     */
    public Rect initCrop() {
        int cameraWidth = 0;
        int cameraHeight = 0;

        // With no CameraManager, both camera sizes stay 0 and the result is an empty rectangle at
        // (0, 0).
        if (mCameraManager != null) {
            cameraWidth = mCameraManager.getCameraResolution().y;
            cameraHeight = mCameraManager.getCameraResolution().x;
        }

        // 获取布局中扫描框的位置信息
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow counts from the top of the window, so the status bar height is
        // subtracted; when that height cannot be read it is 0 and the window value is used
        // unchanged.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        // 获取布局容器的宽高
        int containerWidth = scanContainer.getWidth();
        // A container width or height of 0, as before layout, makes the integer divisions below
        // throw ArithmeticException, so this must run after the views are laid out.
        int containerHeight = scanContainer.getHeight();

        // 计算最终截取的矩形的左上角顶点x坐标
        int x = cropLeft * cameraWidth / containerWidth;
        // 计算最终截取的矩形的左上角顶点y坐标
        int y = cropTop * cameraHeight / containerHeight;

        // 计算最终截取的矩形的宽度
        int width = cropWidth * cameraWidth / containerWidth;
        // 计算最终截取的矩形的高度
        int height = cropHeight * cameraHeight / containerHeight;

        // 生成最终的截取的矩形
        mCropRect = new Rect(x, y, width + x, height + y);

        // The returned Rect has the same bounds as mCropRect but is a separate object, so a caller
        // changing it does not change the field.
        return new Rect(x, y, width + x, height + y);
    }

    private int getStatusBarHeight() {
        try {
            // Reads the status bar height resource id from the platform's internal dimen class by
            // reflection; any failure is caught and gives 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource id, which getDimensionPixelSize then turns into
            // pixels for this device.
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
