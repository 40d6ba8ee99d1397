/*
 * Scans earmark barcodes with the rear camera and records accepted earmarks locally against one
 * declaration. After each successful autofocus, one preview frame goes to CodeUtils. Decoded text
 * of 15 characters stops the preview and goes to checkEarmark. On the first tab, checkEarmark
 * hands off to AllEarmarkActivity; otherwise checkEarmarks asks the server. Manual entry from
 * InputEarMarkActivity comes back through onActivityResult, as one earmark or a comma-separated
 * batch, and joins the same path. On a successful check, addSingleEarmark stores new EarmarkBean
 * rows and restarts the preview. The camera field, isPreviewing and the autofocus loop are shared
 * by lifecycle, surface, decode and network callbacks, and onPause releases the camera for
 * onResume or surfaceCreated to reopen.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.QuarantineEarmarks;
import com.sl.animalquarantine.bean.result.CheckResulr;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.CodeUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.zbar.utils.BeepManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own surface and preview-frame callback: surfaceCreated opens the camera, and each
 * one-shot frame comes back through onPreviewFrame.
 */
public class AddDistributeSingleFragment extends BaseFragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    @BindView(R.id.sv_distribute_add)
    SurfaceView sv;

    @BindView(R.id.btn_distribute_input)
    ImageButton btnDistributeInput;
    @BindView(R.id.btn_distribute_flash)
    ImageButton btnDistributeFlash;
    @BindView(R.id.btn_distribute_ok)
    ImageButton btnDistributeOk;
    @BindView(R.id.ll_distribute_add)
    LinearLayout llDistributeAdd;
    @BindView(R.id.tv_total_distribute_add)
    TextView tvTotalDistributeAdd;
    @BindView(R.id.tab_dis)
    TabLayout mTabLayout;

    /**
     * Recreated after each decode, and released and nulled in onPause; openCamera and onResume
     * build a new one when it is null.
     */
    private BeepManager beepManager;

    /**
     * Null whenever the camera is not held; onPause releases and nulls it, so null is what tells
     * onResume and openCamera to open it again.
     */
    private Camera camera;

    private SurfaceHolder sHolder;
    /**
     * Set true once openCamera starts the preview and on every later restart; cleared only when a
     * 15-character code stops the preview. onResume uses it to choose its branch.
     */
    private boolean isPreviewing = false;
    private boolean isLight = false;// 是否开启闪光灯
    /**
     * Backs the shown total: filled from the database for DeclarationAndFarmerGuid in initData,
     * then appended by addSingleEarmark.
     */
    private List<EarmarkBean> list = new ArrayList<>();
    private String id;

    /**
     * Status of the first result item from the last successful check, copied into every bean that
     * addSingleEarmark creates.
     */
    private int status;
    private int animal;
    private boolean eliminate;
    private int EffectType;
    private String DeclarationAndFarmerGuid;
    private String CountyCode;
    private int BindFarmObjID;
    private int ObjSSOUserID;

    //权限管理
    public static final int REQUEST = 1;
    /**
     * All four are requested together, but getPermission decides whether to ask by checking only
     * camera, write-storage and fine location.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION};
    Activity mActivity;
    private int ObjID;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Kept for dialogs, intents, system services and finishing the host activity, since most
        // callbacks here need an Activity.
        mActivity = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * If the preview was stopped and a camera is still held, this restarts the preview and the
     * autofocus loop. If no camera is held, it only opens camera 0. If the preview was running, it
     * re-adds the surface callback that surfaceDestroyed removed, so surfaceCreated runs
     * openCamera again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isPreviewing) {
            if (camera != null) {
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
                if (beepManager == null)
                    beepManager = new BeepManager(mActivity);
            } else {
                try {
                    camera = Camera.open(0);
                } catch (Exception e) {
                    // A failed open cannot be retried here, so the user sees a toast and the host
                    // activity closes.
                    UIUtils.showToast("相机权限未打开或相机被占用");
                    mActivity.finish();
                }
            }

        } else {
            sHolder = sv.getHolder();
            sHolder.addCallback(this);
        }

    }

    /**
     * Clears the frame callback before release so no frame arrives for a released camera;
     * isPreviewing keeps its value for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        if (beepManager != null) {
            Log.e(TAG, "releaseCamera: beepManager release");
            beepManager.releaseRing();
            beepManager = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void init() {
        super.init();
        // Runs at init so that permissions are asked for before the surface opens the camera.
        getPermission();

    }

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.fragment_distribute_add_single;
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here makes surfaceCreated call openCamera as soon as the SurfaceView has a
        // surface.
        sHolder = sv.getHolder();
        sHolder.addCallback(this);
        beepManager = new BeepManager(mActivity);
        // getArguments must be non-null. Ints default to 0, and eliminate defaults to false when
        // absent.
        id = getArguments().getString("id");
        ObjSSOUserID = getArguments().getInt("ObjSSOUserID",0);
        ObjID = getArguments().getInt("ObjID",0);
        animal = getArguments().getInt("animal");
        eliminate = getArguments().getBoolean("eliminate", false);
        EffectType = getArguments().getInt("EffectType");
        DeclarationAndFarmerGuid = getArguments().getString("DeclarationAndFarmerGuid");
        CountyCode = getArguments().getString("CountyCode");
        BindFarmObjID = getArguments().getInt("BindFarmObjID", 0);

        // Tab 0 sends scans to AllEarmarkActivity and tab 1 checks them one by one; checkEarmark
        // branches on the selected position.
        mTabLayout.addTab(mTabLayout.newTab().setText("批量戴标"));
        mTabLayout.addTab(mTabLayout.newTab().setText("逐一戴标"));
        list.addAll(mEarmarkDaoHelper.queryEarmarkBeanListForFarmer(DeclarationAndFarmerGuid));

        tvTotalDistributeAdd.setText("已成功添加" + (list.size() > 0 ? list.size() : 0) + "个耳标");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Request code 1 is the only one onActivityResult acts on.
        btnDistributeInput.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, InputEarMarkActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 1);
        });
        // Toggles the torch; isLightEnable leaves the flag false if no camera is held.
        btnDistributeFlash.setOnClickListener(v -> {
            if (isLight) {
                isLightEnable(false);
            } else {
                isLightEnable(true);
            }
        });
        // Finishing is enough, because each accepted earmark was already written to the database.
        btnDistributeOk.setOnClickListener(v -> {
            mActivity.finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with data is handled, and a single earMark takes precedence over the
        // earMarks batch.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String earmark = data.getStringExtra("earMark");
            if (!TextUtils.isEmpty(earmark)) {
                checkEarmark(earmark);
            } else {
                String earmarks = data.getStringExtra("earMarks");
                if (!TextUtils.isEmpty(earmarks)) {
                    // Selecting the one-by-one tab means later scans also go through checkEarmarks
                    // instead of AllEarmarkActivity.
                    TabLayout.Tab tab = mTabLayout.getTabAt(1);
                    tab.select();
                    // For example "1,2" yields [1L, 2L] and is checked in one request. A string of
                    // only commas splits into an empty array, which the size check skips.
                    // Long.parseLong throws on any non-numeric piece.
                    List<String> earmars = Arrays.asList(earmarks.split(","));
                    if (earmars.size() > 0) {
                        List<Long> earmarkBeanList = new ArrayList<>();
                        List<Long> earmarkList = new ArrayList<>();
                        for (String earmarkincluding : earmars) {
                            earmarkList.add(Long.parseLong(earmarkincluding));
                        }
                        checkEarmarks(1, earmarkList);
                    }
                }
            }
        }
    }

    /**
     * Receives the single frame requested after autofocus succeeds; the null check is on the
     * callback's own camera parameter. Height is passed before width to the decoder, and any
     * exception closes the host activity.
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if (camera != null) {
            try {
                Camera.Size size = camera.getParameters().getPreviewSize();
                CodeUtils.AnalyzeArray(bytes, size.height, size.width, analyzeCallback);
            } catch (Exception e) {
                Toast.makeText(mActivity, "扫描界面出现异常", Toast.LENGTH_LONG).show();
                mActivity.finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        openCamera();
    }

    /**
     * Reuses a held camera. If opening fails, camera stays null, so the next block throws and
     * returns through its catch without starting a preview.
     */
    private void openCamera() {
        try {
            if (camera == null){
                camera = Camera.open(0);
            }

        } catch (Exception e) {
            Log.e("TAG", "surfaceCreated Exception: ", e);
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            // 通过SurfaceView显示取景画面
            camera.setPreviewDisplay(sHolder);
            int PreviewWidth = 500, PreviewHeight = 400;

            List<Camera.Size> size = parameters.getSupportedPreviewSizes();

            // 选取宽高在上限内的最大预览尺寸
            if (size.size() > 1) {
                for (int i = 0; i < size.size(); i++) {
                    if (size.get(i).width > PreviewWidth && size.get(i).height > PreviewHeight &&
                            size.get(i).width < 1300 && size.get(i).height < 1000) {
                        PreviewWidth = size.get(i).width;
                        PreviewHeight = size.get(i).height;
                    }
                }
            }
            if (PreviewWidth != 0 && PreviewHeight != 0) {
                parameters.setPreviewSize(PreviewWidth, PreviewHeight);
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            if (beepManager == null) {
                Log.e(TAG, "releaseCamera: beepManager release");
                beepManager = new BeepManager(mActivity);
            }
            camera.setParameters(parameters);
            // Rotates the displayed preview by 90 degrees; the frame bytes themselves keep the
            // sensor orientation.
            camera.setDisplayOrientation(90);

        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        camera.startPreview();

        // Either branch starts the autofocus loop, which pulls one frame per successful focus.
        if (!isPreviewing) {
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
            isPreviewing = true;
        } else {
            camera.autoFocus(autoFocusCallback);
        }
        isPreviewing = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // onResume adds the callback back when isPreviewing is true.
        surfaceHolder.removeCallback(this);
    }

    /**
     * Builds the request from the fragment's state and arguments; Integer.parseInt throws if
     * CountyCode is null or non-numeric. The sow-out endpoint applies when eliminate is set and
     * animal is 101. Otherwise BindFarmObjID 0 selects getAPI4 and any other value selects
     * getAPI5.
     */
    private void checkEarmarks(int pageSize, List<Long> list) {
        QuarantineEarmarks quarantineEarmarks = new QuarantineEarmarks(
                animal,
                getArguments().getString("unifiedCode"),
                list,
                Integer.parseInt(CountyCode),
                EffectType);
        showProgressDialog(mActivity, "耳标验证中..");
        Call<CheckResulr> call;
        if (eliminate && animal == 101) {
            call = ApiRetrofit.getInstance().getAPI4().checkSowOut(quarantineEarmarks);
        } else {
            if (BindFarmObjID == 0) {
                call = ApiRetrofit.getInstance().getAPI4().check(quarantineEarmarks);

            } else {
                call = ApiRetrofit.getInstance().getAPI5().check(quarantineEarmarks);
            }
        }
        LogUtils.i(TAG, new Gson().toJson(quarantineEarmarks));
        call.enqueue(new Callback<CheckResulr>() {

            // Retrofit gives a null body for non-2xx replies, which is handled like a network
            // failure. On success, status is read from index 0 of data before saving.
            @Override
            public void onResponse(Call<CheckResulr> call, Response<CheckResulr> response) {
                LogUtils.i(TAG, "onResponse:" + new Gson().toJson(response.body()));
                dismissProgressDialog();
                if (response.body() != null) {
                    if (!response.body().isIsError()) {
                        status = response.body().getData().get(0).getStatus();
                        addSingleEarmark(list);
                    } else {
                        new AlertDialog.Builder(mActivity).setTitle("提示")
                                .setMessage(response.body().getMessage())
                                .setNegativeButton("知道了", (dialog, which) -> {
                                    if (null != camera) {
                                        isPreviewing = true;
                                        camera.startPreview();
                                        camera.cancelAutoFocus();
                                        camera.autoFocus(autoFocusCallback);
                                    }
                                })
                                .create().show();
                    }
                } else {
                    new AlertDialog.Builder(mActivity).setTitle("提示")
                            .setMessage("请检查网络")
                            .setNegativeButton("知道了", (dialog, which) -> {
                                if (null != camera) {
                                    isPreviewing = true;
                                    camera.startPreview();
                                    camera.cancelAutoFocus();
                                    camera.autoFocus(autoFocusCallback);
                                }
                            })
                            .create().show();
                }
            }

            // The dialog is skipped if the activity is finishing. The preview restarts at once,
            // not when the dialog is dismissed.
            @Override
            public void onFailure(Call<CheckResulr> call, Throwable t) {
                LogUtils.i("SL", "error:" + t.toString());
                dismissProgressDialog();
                if (!mActivity.isFinishing()) {
                    new AlertDialog.Builder(mActivity).setTitle("提示")
                            .setMessage("请检查网络")
                            .setNegativeButton("知道了", (dialog, which) -> {

                            })
                            .create().show();
                }

                if (null != camera) {
                    isPreviewing = true;
                    camera.startPreview();
                    camera.cancelAutoFocus();
                    camera.autoFocus(autoFocusCallback);
                }
            }
        });
    }

    /**
     * On tab 0, all context goes to AllEarmarkActivity and this screen closes. On tab 1, the
     * earmark is wrapped as a one-item list; Long.parseLong throws if the text is not purely
     * numeric.
     */
    private void checkEarmark(String earmark) {
        if (mTabLayout.getSelectedTabPosition() == 0) {
            Intent intent = new Intent(mActivity, AllEarmarkActivity.class);
            intent.putExtra("earmark", earmark);
            intent.putExtra("id", id);
            intent.putExtra("animal", animal);
            intent.putExtra("eliminate", eliminate);
            intent.putExtra("EffectType", EffectType);
            intent.putExtra("BindFarmObjID", BindFarmObjID);
            intent.putExtra("CountyCode", CountyCode);
            intent.putExtra("ObjSSOUserID", ObjSSOUserID);
            intent.putExtra("unifiedCode", getArguments().getString("unifiedCode"));
            intent.putExtra("ObjID", ObjID);
            intent.putExtra("DeclarationAndFarmerGuid", DeclarationAndFarmerGuid);
            mActivity.startActivity(intent);
            mActivity.finish();
        } else {
            List<Long> list = new ArrayList<>();
            list.add(Long.parseLong(earmark));
            checkEarmarks(1, list);

        }
    }

    /**
     * The success dialog appears before saving. The parameter shadows the field, so this.list is
     * used for the shown total.
     */
    private void addSingleEarmark(List<Long> list) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle("提示");
        alert.setMessage("添加成功");
        alert.setNegativeButton("完成", (dialog, which) -> {
        });
        alert.create().show();
        for (Long earmark : list) {
            // An earmark is inserted when no row exists for this DeclarationAndFarmerGuid, or when
            // the stored row has a different declaration id. A repeat under the same id is skipped
            // but still shows "added".
            EarmarkBean existEarmark = mEarmarkDaoHelper.queryEarmarkBean(DeclarationAndFarmerGuid, earmark);
            if (existEarmark == null || !existEarmark.getDeclarationGuid().equals(id)) {
                EarmarkBean earmarkBean = new EarmarkBean();
                earmarkBean.setDeclarationAndFarmerGuid(DeclarationAndFarmerGuid);
                earmarkBean.setDeclarationGuid(id);
                earmarkBean.setEarmark(earmark);
                earmarkBean.setStatus(status);
                earmarkBean.setObjSSOUserID(ObjSSOUserID);
                earmarkBean.setObjID(ObjID);
                earmarkBean.setTimeCreated(TimeUtils.getTime());
                mEarmarkDaoHelper.addEarmarkBean(earmarkBean);
                this.list.add(earmarkBean);
            }
        }

        // Restarts scanning, which the 15-character decode path had stopped before the check.
        if (null != camera) {
            isPreviewing = true;
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
        tvTotalDistributeAdd.setText("已成功添加" + this.list.size() + "个耳标");
    }

    /**
     * Repeats autofocus until it succeeds, then asks for exactly one preview frame. Each decode
     * result starts the loop again or stops it.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) { // 聚焦成功后，获取一个预览数据
                camera.setOneShotPreviewCallback(AddDistributeSingleFragment.this);
            } else {
                camera.cancelAutoFocus(); //聚焦失败再次调用聚焦，下次聚焦成功后将会获取一个预览数据
                camera.autoFocus(autoFocusCallback);
            }
        }
    };

    /**
     * Locked on the fragment so decode handling does not interleave. The vibration happens for
     * every decoded text, not only valid earmarks.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String data, Bitmap bm) {
            synchronized (AddDistributeSingleFragment.this) {
                makeVibrator();
                // Only decoded text that is exactly 15 characters after trimming counts as an
                // earmark. Any other text asks for focus again, so the next frame is read.
                if ((data.trim().length() == 15)) {
                    //开启闪光灯即关闭
                    if (isLight) {
                        isLightEnable(false);
                    }
                    if (beepManager != null)
                        beepManager.startRing();
                    // The preview stays stopped while the check or handoff runs; addSingleEarmark
                    // or the dialogs restart it.
                    camera.cancelAutoFocus();
                    camera.stopPreview();
                    beepManager = new BeepManager(mActivity);
                    isPreviewing = false;
                    checkEarmark(data);
                } else { // 不是15位耳标号
                    // 继续预览
                    if (camera != null) {
                        camera.startPreview();
                        camera.cancelAutoFocus();
                        beepManager = new BeepManager(mActivity);
                        camera.autoFocus(autoFocusCallback);
                    }
                }
            }
        }

        // A frame without a readable code triggers another focus, so scanning continues.
        // Exceptions are dropped, including the one raised when camera is already null.
        @Override
        public void onAnalyzeFailed() {
            try {
                camera.cancelAutoFocus(); //聚焦失败再次调用聚焦，下次聚焦成功后将会获取一个预览数据
                camera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                // do nothing
            }
        }
    };

    /**
     * 申请相机、存储和定位权限
     */
    public void getPermission() {
        // If any of the three permissions is missing, all four are requested. The grant result is
        // not handled in this class.
        if (ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST);
        }
    }

    /**
     * Switches the torch through FLASH_MODE_TORCH or FLASH_MODE_OFF and keeps isLight in step;
     * without a camera the flag is just reset to false.
     */
    public void isLightEnable(boolean enable) {
        // 判断是否存在Camera实例
        if (camera != null) {
            if (enable) {
                // 调用系统方法开启闪光灯
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
                isLight = true;
            } else {
                // 调用系统方法关闭闪光灯
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
                isLight = false;
            }
        } else {
            isLight = false;
        }
    }

    public void makeVibrator() {
        //震动
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Service.VIBRATOR_SERVICE);
        // No initial delay, then 300 ms of vibration. A repeat index of -1 plays the pattern once.
        long[] patter = {0, 300};
        vibrator.vibrate(patter, -1);
    }
}
