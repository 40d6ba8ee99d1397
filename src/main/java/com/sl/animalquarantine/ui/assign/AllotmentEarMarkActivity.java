/*
 * Runs a camera QR scanner for assigning tags. It opens the camera once the preview surface exists
 * and hands decoding to a CaptureActivityHandler. Each decoded text goes to a box-selection or
 * tag-selection screen, chosen by the text's shape and by the type field, which is set by the tab
 * group or the "ischanged" extra. The incoming intent's "type" extra decides which extras are
 * forwarded: 6 forwards only "id", and any other value forwards AccountID, insId, insuredqty and
 * fenpei. Every scan outcome, accepted or rejected, finishes the activity.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine.zxing.camera.CameraManager;
import com.sl.animalquarantine.zxing.decoding.CaptureActivityHandler;
import com.sl.animalquarantine.zxing.decoding.DecodeHandlerInterface;
import com.sl.animalquarantine.zxing.decoding.InactivityTimer;
import com.sl.animalquarantine.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class AllotmentEarMarkActivity extends BaseActivity implements SurfaceHolder.Callback, DecodeHandlerInterface {
    /**
     * Vibration length in milliseconds passed to Vibrator.vibrate after a successful decode.
     */
    private static final long VIBRATE_DURATION = 200L;
    private TextView mReturn;
    private TextView mTitle;
    private RadioGroup mTab;
    private SurfaceView mSurfaceView;
    private ViewfinderView mViewfinderView;
    private TextView mTip;
    private RadioButton mManual;


    /**
     * Scan mode: 0 accepts a code without a semicolon, and 1 accepts a semicolon-separated code;
     * showResult checks scans against it.
     */
    private int type = 0;
    /**
     * Created in initCamera once the driver opens and set to null in onPause, so it is null while
     * paused or when the camera failed to open.
     */
    private CaptureActivityHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera at once and waiting for the callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    /**
     * Both are reset to null on every resume and handed to the handler when it is built.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean isLight = false;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;

    /**
     * Rewinds the beep after it finishes, so the next start call plays it again from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

    /**
     * These stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.bt_bottom_ok)
    Button btBottomOk;
    @BindView(R.id.bt_bottom_light)
    Button btBottomLight;
    @BindView(R.id.bt_bottom_input)
    Button btBottomInput;
    @BindView(R.id.bt_bottom_change)
    Button btBottomChange;
    @BindView(R.id.ll_bottom_light)
    LinearLayout llBottomLight;
    @BindView(R.id.ll_bottom_input)
    LinearLayout llBottomInput;
    @BindView(R.id.ll_bottom_ok)
    LinearLayout llBottomOk;
    @BindView(R.id.ll_bottom_change)
    LinearLayout llBottomChange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allotment_earmark;
    }


    @Override
    public void initViews() {
        mReturn = (TextView) findView(R.id.toolbar_back);
        mTitle = (TextView) findView(R.id.toolbar_title);
        mTab = (RadioGroup) findView(R.id.rg_type_allotment);
        mSurfaceView = (SurfaceView) findView(R.id.sf_allotment);
        mViewfinderView = (ViewfinderView) findView(R.id.vfv_allotment);
        mTip = (TextView) findView(R.id.tv_tip_allotment);
        mManual = (RadioButton) findView(R.id.rb_manual_allotment);
    }

    @Override
    public void initData() {
        mTitle.setText("耳标分配");
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        mTip.setText("扫描盒标签二维码");
        llBottomOk.setVisibility(View.GONE);
        if (getIntent().getIntExtra("ischanged", 0) == 1) {
            mTab.check(R.id.rb_box_allotment);
            mTip.setText("扫描箱标签二维码");

            type = 1;
        }

    }

    @Override
    public void initListener() {
        setOnClick(mReturn);
        setOnClick(btBottomInput);
        setOnClick(btBottomLight);
        setOnClick(btBottomChange);

        // Keeps type and the prompt in step with the selected tab; any other id leaves both
        // unchanged.
        mTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_box_allotment:
                        type = 1;
                        mTip.setText("扫描箱标签二维码");
                        break;
                    case R.id.rb_manual_allotment:
                        type = 0;
                        mTip.setText("扫描盒标签二维码");
                        break;
                }
            }

        });

    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.bt_bottom_input:
                // Forwards the current mode under "type"; missing insuredqty and fenpei default to
                // -1 here, while the change branch below defaults them to 0.
                Intent intent = new Intent(this, ManualActivity2.class);
                intent.putExtra("type", type);
                if (getIntent().getIntExtra("type", 0) == 6) {
                    intent.putExtra("tag", 6);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                } else {
                    intent.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    intent.putExtra("insId", getIntent().getStringExtra("insId"));
                    intent.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                    intent.putExtra("fenpei", getIntent().getIntExtra("fenpei",-1));
                }
                startActivity(intent);
                finish();
                break;
            case R.id.bt_bottom_change:
                Intent intent1 = new Intent(this, ChoiceModeActivity.class);

                if (getIntent().getIntExtra("type", 0) == 6) {
                    intent1.putExtra("type", 6);
                    intent1.putExtra("id", getIntent().getStringExtra("id"));
                } else {
                    intent1.putExtra("type", 1);
                    intent1.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    intent1.putExtra("insId", getIntent().getStringExtra("insId"));
                    intent1.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", 0));
                    intent1.putExtra("fenpei",getIntent().getIntExtra("fenpei",0));
                }
                // Sends the current mode under the same "ischanged" key that initData reads, so
                // the chosen tab can be restored on return.
                intent1.putExtra("ischanged", type);

                startActivity(intent1);
                finish();
                break;
            case R.id.bt_bottom_light:
                isLightEnable();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Flips isLight on each call, opening the flash when it was true and turning it off when it
     * was false.
     */
    public void isLightEnable() {
        if (isLight) {
            CameraManager.get().openFlashLight();
            isLight = false;
        } else {
            CameraManager.get().offFlashLight();
            isLight = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            SurfaceView surfaceView = (SurfaceView) this.findViewById(R.id.sf_allotment);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // After a pause the surface may still exist, so the camera opens now; otherwise
            // surfaceCreated opens it when the callback fires.
            if (hasSurface) {
                this.initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            this.decodeFormats = null;
            this.characterSet = null;
            // The beep stays enabled only in normal ringer mode; silent or vibrate mode turns it
            // off until the next resume.
            this.playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                this.playBeep = false;
            }

            this.initBeepSound();
            this.vibrate = true;
        } catch (Exception e) {
        }
    }

    protected void onPause() {
        super.onPause();
        // Stops the decode handler before the driver closes, and drops it so the next initCamera
        // builds a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    protected void onDestroy() {
        this.inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If openDriver throws, the method returns without building a handler, so no decoding runs
        // until a later resume opens the camera.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    private void initBeepSound() {
        // The player is built only once and kept across resumes; an IOException while loading the
        // asset sets it back to null, so playBeepSoundAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            try {

                AssetFileDescriptor file = getAssets().openFd("qrbeep.ogg");
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();

            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated creation callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void drawViewfinder() {
        mViewfinderView.drawViewfinder();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return mViewfinderView;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        showResult(rawResult);
    }

    @Override
    public void launchProductQuary(String url) {
        // Opens the decoded URL in an external viewer as a new document task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);

    }

    @Override
    public void resturnScanResult(int resultCode, Intent data) {
        this.setResult(resultCode, data);
        finish();
    }

    /**
     * Trims the text and branches on whether it contains a semicolon. With type 1, "A;12-34"
     * splits into two parts and the second part holds a hyphen, so ChoiceBoxActivity receives
     * result "12-34". "A;" splits into only one part, because split drops trailing empty strings,
     * so it is rejected. With type 0, "12-34" has no semicolon but has a hyphen, so
     * ChoiceEarMarkActivity receives the whole text. A semicolon code in mode 0, or a plain code
     * in mode 1, shows a mismatch toast.
     */
    private void showResult(Result rawResult) {
        final String result = rawResult.getText().trim();
        Log.i("TAG", "showResult: " + result + " type" + type);
        if (result.contains(";")) {
            Log.i("TAG", "箱: ");
            if (type != 0) {
                if (result.contains(";")) {
                    if (result.split(";").length == 2) {
                        if (result.split(";")[1].contains("-")) {
                            Intent intent = new Intent(this, ChoiceBoxActivity.class);
                            if (getIntent().getIntExtra("type", 0) == 6) {
                                intent.putExtra("type", 6);
                                intent.putExtra("id", getIntent().getStringExtra("id"));
                            } else {
                                intent.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                                intent.putExtra("insId", getIntent().getStringExtra("insId"));
                                intent.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                                intent.putExtra("fenpei",getIntent().getIntExtra("fenpei",-1));
                            }

                            intent.putExtra("result", result.split(";")[1].trim());
                            startActivity(intent);
                            finish();
                        } else {
                            UIUtils.showToast("您扫描的二维码不是箱号");
                            finish();
                        }
                    } else {
                        UIUtils.showToast("您扫描的二维码不是箱号");
                        finish();
                    }
                } else {
                    UIUtils.showToast("您扫描的二维码不是箱号");
                    finish();
                }
            } else {
                UIUtils.showToast("您扫描的二维码不是盒号");
                finish();
            }
        } else {
            Log.i("TAG", "盒: ");
            if (type != 1) {
                if (result.contains("-")) {
                    Intent intent = new Intent(this, ChoiceEarMarkActivity.class);
                    if (getIntent().getIntExtra("type", 0) == 6) {
                        intent.putExtra("type", 6);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                    } else {
                        intent.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                        intent.putExtra("insId", getIntent().getStringExtra("insId"));
                        intent.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", -1));
                        intent.putExtra("fenpei", getIntent().getIntExtra("fenpei",-1));
                    }
                    intent.putExtra("result", result);
                    startActivity(intent);
                    finish();
                } else {
                    UIUtils.showToast("您扫描的二维码不是盒号");
                    finish();
                }
            } else {
                UIUtils.showToast("您扫描的二维码不是箱号");
                finish();
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        // Sound plays only if it was enabled and the player loaded; vibration always runs for
        // VIBRATE_DURATION while vibrate is true.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated bottom-bar fields against this activity's window views.
        ButterKnife.bind(this);
    }

}
