/*
 * Scans either a box-label barcode or an ear-tag QR code with the back camera and forwards the
 * decoded text to ChoiceEarMarkActivity, together with farm and quantity extras copied from this
 * activity's own intent. Once the preview surface exists, surfaceCreated opens the camera, picks a
 * preview size and starts autofocus. Each successful focus requests a single preview frame, and
 * onPreviewFrame hands that frame to CodeUtils or BoxCodeUtils depending on type. A failed decode
 * starts autofocus again, so scanning loops until a decode succeeds. Success vibrates, switches
 * the torch off, stops the preview and leaves through showResult; manual entry returns through
 * onActivityResult and is forwarded the same way.
 */
package com.sl.animalquarantine.ui.assign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.ui.distribute.add.InputEarMarkActivity;
import com.sl.animalquarantine.util.BoxCodeUtils;
import com.sl.animalquarantine.util.CodeUtils;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine.view.ViewfinderView;

import java.util.List;

/**
 * Implements both camera interfaces so the activity itself can be passed as the one-shot frame
 * receiver in the autofocus callback and as the surface listener registered in initData.
 */
public class AllotmentEarMarkBoxActivity extends BaseActivity implements Camera.PreviewCallback,SurfaceHolder.Callback  {
    @BindView(R.id.bt_bottom_change)
    Button btBottomChange;
    @BindView(R.id.bt_bottom_light)
    Button btBottomLight;
    @BindView(R.id.bt_bottom_input)
    Button btBottomInput;
    @BindView(R.id.bt_bottom_ok)
    Button btBottomOk;
    @BindView(R.id.ll_bottom_ok)
    LinearLayout llBottomOk;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;



    private RadioGroup mTab;
    private TextView mTip;
    private TextView mTitle;
    private RadioButton mManual;//手动输入
    private ViewfinderView mViewfinderView;
    private SurfaceView mSurfaceView;
    private SurfaceHolder sHolder;
    /**
     * Request codes shared by getPermission and onRequestPermissionsResult; the read-storage
     * request uses the literal 2 instead.
     */
    public static final int PERMISSIONS_CAMERA = 0;
    public static final int PERMISSIONS_WRITE_SDCARD = 1;
    /**
     * Overwritten from the camera parameters on every frame before decoding, so they always match
     * the size chosen in surfaceCreated.
     */
    private int previewWidth;
    private int previewHeight;
    private Camera camera;
    /**
     * True once surfaceCreated has started the preview; a successful decode sets it back to false.
     */
    private boolean isPreviewing = false;
    /**
     * Mirrors the torch state only after isLightEnable has applied it, and the light button reads
     * it to decide which way to toggle.
     */
    private boolean isLight = false;
    /**
     * 0 decodes QR ear tags with CodeUtils, and any other value decodes barcodes in the centre
     * crop with BoxCodeUtils. It also picks the manual-entry screen and is forwarded as an extra.
     */
    private int type;//扫描类型

    private int failCounter = 0;
    /**
     * Both quantities default to 0 when the extra is absent and are passed unchanged to
     * ChoiceEarMarkActivity.
     */
    private int ContractQty ;//合同份数
    private int Drowqty ;//抽签份数


    /**
     * Asks for at most one missing permission per call, in the order camera, write storage, read
     * storage. onRequestPermissionsResult calls it again after each grant, so the permissions are
     * requested one after another.
     */
    public void getPermission(){
        //CAMERA
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA);
        }
        //WRITE_SDCARD
        else if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_WRITE_SDCARD);
        }
        else if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case PERMISSIONS_CAMERA:
                // An empty result array, for example a cancelled dialog, counts as a denial, so
                // the activity also finishes in that case.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this, "未获得使用相机的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // Called again to request the next permission that is still missing; when all
                    // are granted it does nothing.
                    getPermission();
                }
                break;
            case PERMISSIONS_WRITE_SDCARD:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this, "未获得读取存储卡的权限，程序将退出", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    getPermission();
                }
                break;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Reads the size from the parameters set in surfaceCreated; width and height are passed to
        // both decoders in height-then-width order.
        previewHeight = camera.getParameters().getPreviewSize().height;
        previewWidth = camera.getParameters().getPreviewSize().width;
        if (type == 0) {                                         //二维码类型

            CodeUtils.AnalyzeArray(data, previewHeight, previewWidth, analyzeCallback);
        }else{                                                    //条形码类型
            // 只识别预览画面中央、宽高各为一半的区域
            int cropLeft = previewWidth / 4;
            // Worked example: a 1280x720 preview gives cropLeft 320, cropTop 180, cropWidth 640
            // and cropHeight 360.
            int cropTop = previewHeight / 4;
            int cropWidth = previewWidth / 2;
            int cropHeight = previewHeight / 2;

            BoxCodeUtils.AnalyzeArray(data, previewHeight, previewWidth, cropLeft, cropTop,
                    cropWidth, cropHeight, analyzeCallbackBox);
        }

    }
    /**
     * 扫码的结果回调接口
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String result, Bitmap barcode) {      //二维码

            makeVibrator();    //震动
            // The torch is turned off here because showResult finishes the activity right after.
            if (isLight) {
                isLightEnable(false);
            }
            Log.i("qwe", result);
            // Cancelling focus and stopping the preview keeps a focus callback from requesting one
            // more frame after a code has been found.
            camera.cancelAutoFocus();
            camera.stopPreview();
            isPreviewing = false;

            showResult(result);
        }

        @Override
        public void onAnalyzeFailed() {           //未扫到码
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };
    /**
     * Same flow as the QR callback, except the decoder supplies only the text and no bitmap.
     */
    BoxCodeUtils.AnalyzeCallback analyzeCallbackBox = new BoxCodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(String result) {   //条形码

            makeVibrator();   //震动
            if (isLight) {
                isLightEnable(false);
            }

            Log.i("qwe", result);

            camera.cancelAutoFocus();
            camera.stopPreview();
            isPreviewing = false;

            showResult(result);
        }
        @Override
        public void onAnalyzeFailed() {
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }
    };

    /**
     * 实现自动对焦的回调接口
     */
    private Camera.AutoFocusCallback autoFocusCallback= new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                camera.setOneShotPreviewCallback(AllotmentEarMarkBoxActivity.this);
            }else{
                camera.cancelAutoFocus();
                camera.autoFocus(autoFocusCallback);
            }
        }
    };



    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {

            // If open throws, the field keeps its previous value, which is null on first creation
            // and after onPause. getParameters in the next block then throws, and that catch
            // returns without starting a preview.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);    //获取摄像头对象
        } catch (Exception e) {
            Log.i("qwe", e.toString());
        }
        try {
            Camera.Parameters parameters = camera.getParameters();    //获取各项参数
            camera.setPreviewDisplay(sHolder);                        //设置预览显示

            // Starts at 500x400 and takes each listed size that is larger in both dimensions and
            // below 1300x1000, so the result depends on the list order. Example: for the list
            // 640x480, 1280x720, 1920x1080, it takes 640x480, then 1280x720, and rejects 1920x1080
            // as too wide.
            int w = 500;
            int h = 400;
            List<Camera.Size> size = parameters.getSupportedPreviewSizes();
            // A list with a single entry skips the search and leaves 500x400 as the requested
            // size; if setParameters throws, the catch below releases the camera.
            if (size.size()>1) {
                for (int i = 0; i < size.size(); i++) {
                    if (size.get(i).width > w && size.get(i).height > h && size.get(i).width < 1300 && size.get(i).height < 1000) {
                        w = size.get(i).width;
                        h = size.get(i).height;
                    }
                }
            }
            // w and h start non-zero and only ever take larger values, so the size and the NV21
            // format are always set.
            if (w != 0 && h != 0) {
                parameters.setPreviewSize(w, h);
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            camera.setParameters(parameters);                    //把各项参数赋给相机对象
            // Rotates only the on-screen preview to portrait; the frame bytes passed to
            // onPreviewFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);

        }  catch (Exception e) {
            // Releasing and clearing the field on any failure makes onPause, onResume and
            // isLightEnable treat the camera as absent.
            if (camera != null) {
                camera.release();
            }
            camera = null;
            return;
        }
        camera.startPreview();//开始预览
        // isPreviewing is false on first creation and after a successful scan, and the autofocus
        // started here drives the first frame request.
        if (!isPreviewing) {
            camera.startPreview();                            //开始预览
            camera.autoFocus(autoFocusCallback);                 //自动对焦
            isPreviewing = true;
        }else{
            camera.autoFocus(autoFocusCallback);
        }

        isPreviewing = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onPause the camera is null, so if the surface survived this branch reopens the
        // back camera and restarts the preview instead of resuming.
        if (camera != null) {
            camera.startPreview();
            camera.cancelAutoFocus();
            camera.autoFocus(autoFocusCallback);
        }else if (sHolder != null && sHolder.getSurface() != null && sHolder.getSurface().isValid()){
            surfaceCreated(sHolder);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public int getLayoutId() {
        return com.sl.animalquarantine.R.layout.activity_allotment_earmark_box;

    }

    @Override
    public void initViews() {
        getPermission();
        mTitle = (TextView) findView(com.sl.animalquarantine.R.id.toolbar_title);
        mTab = (RadioGroup) findView(com.sl.animalquarantine.R.id.rg_type_allotment);
        mSurfaceView = (SurfaceView) findView(com.sl.animalquarantine.R.id.sf_allotment);
        mViewfinderView = (ViewfinderView) findView(com.sl.animalquarantine.R.id.vfv_allotment);
        mTip = (TextView) findView(com.sl.animalquarantine.R.id.tv_tip_allotment);
        mManual = (RadioButton) findView(com.sl.animalquarantine.R.id.rb_manual_allotment);
        ContractQty=getIntent().getIntExtra("ContractQty",0);//获取合同份数
        Drowqty=getIntent().getIntExtra("Drowqty",0);//抽签份数

        toolbarBack.setOnClickListener(v -> finish());

        mTip.setText("扫描耳标");

        // While the group stays hidden, the listener below cannot fire, so type stays 1 unless the
        // group is shown elsewhere.
        mTab.setVisibility(View.GONE);
        type = 1;
        mTip.setText("扫描盒标签溯源码");

        mTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_code_allotment:
                        type = 1;
                        mTip.setText("扫描盒标签溯源码");
                        break;
                    case R.id.rb_ear_allotment:
                        type = 0;
                        mTip.setText("扫描耳标");

                        break;
                }
            }
        });



    }

    @Override
    public void initData() {
        // The camera is opened only after surfaceCreated reports a surface, which requires this
        // callback registration.
        sHolder = mSurfaceView.getHolder();                   //获取SurfaceHolder对象
        sHolder.addCallback(this);                            //添加回调
        mTitle.setText("耳标分配");
        // The OK row is hidden, and initListener registers no click handler for btBottomOk.
        llBottomOk.setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
        setOnClick(btBottomInput);
        setOnClick(btBottomLight);
        setOnClick(btBottomChange);

    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.bt_bottom_change:
                Intent intent = new Intent(AllotmentEarMarkBoxActivity.this, ChoiceModeActivity.class);
                // This reads the incoming intent's "type" extra (default 0), which is separate
                // from the scan-type field sent as "ischanged".
                if (getIntent().getIntExtra("type", 0) == 6) {
                    intent.putExtra("type", 6);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                }else{
                    intent.putExtra("type", 1);
                    intent.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId",getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty",getIntent().getIntExtra("insuredqty",0));
                    intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                }
                intent.putExtra("ischanged", type);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_bottom_input:
                if (type==0) {
                    Intent i1 = new Intent(AllotmentEarMarkBoxActivity.this, InputEarMarkActivity.class);
                    // Both manual screens use request code 1; onActivityResult accepts only result
                    // code 2 with non-null data.
                    startActivityForResult(i1, 1);
                }else
                {//选择盒标签扫描
                    Intent i1 = new Intent(AllotmentEarMarkBoxActivity.this, ManualActivity2.class);
                    startActivityForResult(i1, 1);
                }
                break;
            case R.id.bt_bottom_light:       //闪光灯模块代码
                if (isLight) {
                    isLightEnable(false);
                }else{
                    isLightEnable(true);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2 && data != null) {//手动输入界面返回的耳标数据
            // The typed value is sent as both "earmark" and "PackCode", as with a scanned result.
            String earMark = data.getStringExtra("earMark");

            Intent intent = new Intent(AllotmentEarMarkBoxActivity.this, ChoiceEarMarkActivity.class);
            intent.putExtra("frid",getIntent().getIntExtra("frid",0));
            intent.putExtra("IsFromOtherPlace",getIntent().getIntExtra("IsFromOtherPlace",0));
            intent.putExtra("type",type);
            intent.putExtra("Drowqty",Drowqty);
            intent.putExtra("ContractQty",ContractQty);
            intent.putExtra("BigFarmid",getIntent().getStringExtra("BigFarmid"));
            intent.putExtra("thirdFarmId",getIntent().getStringExtra("thirdFarmId"));
            intent.putExtra("earmark", earMark);
            intent.putExtra("PackCode", earMark);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the farm ids and quantities from the incoming intent and puts the scanned text in
     * both "earmark" and "PackCode". It then finishes, so going back from the next screen skips
     * the scanner.
     */
    private void showResult(String earMarkCode) {//扫码得到的数据
        Intent intent = new Intent(AllotmentEarMarkBoxActivity.this, ChoiceEarMarkActivity.class);
        intent.putExtra("frid",getIntent().getIntExtra("frid",0));
        intent.putExtra("IsFromOtherPlace",getIntent().getIntExtra("IsFromOtherPlace",0));
        intent.putExtra("type",type);
        intent.putExtra("Drowqty",Drowqty);
        intent.putExtra("ContractQty",ContractQty);
        intent.putExtra("BigFarmid",getIntent().getStringExtra("BigFarmid"));
        intent.putExtra("thirdFarmId",getIntent().getStringExtra("thirdFarmId"));
        intent.putExtra("earmark", earMarkCode);
        intent.putExtra("PackCode", earMarkCode);
        startActivity(intent);
        finish();
    }

    /**
     * 对外调用方法，控制闪光灯的开关
     */
    public void isLightEnable(boolean enable) {
        if (camera == null) {
            return;
        }
        try {
            if (enable) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                isLight = true;
            }else{
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                isLight = false;
            }
        } catch (RuntimeException e) {
            Log.i("qwe", e.toString());
        }
    }
    /**
     * 用于扫描到二维码、条形码后的震动
     */
    public void makeVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Pattern means no delay, then 300 ms of vibration; repeat index -1 plays it once.
        long[] pattern = {0, 300};
        vibrator.vibrate(pattern, -1);
    }

}
