/*
 * Collects a new cargo owner (name, phone, and either an ID card number or a unified social credit
 * code) and returns it to the calling activity as a DestinationSearchResult bean under result code
 * 10. The radio group sets type, and type decides four things: the card label and hint, the length
 * rule, which bean field receives the number, and which camera flow the scan icon starts. A scan
 * saves a photo to a file and launches the camera with its own request code. onActivityResult
 * matches that code and sends the photo to Baidu OCR (ID card front) or to RecognizeService
 * (business licence). A recognised number is written into the card field.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.YYZZBean;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.FileUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.RecognizeService;
import com.sl.animalquarantine.util.StringUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.File;
import java.util.Objects;

public class AddAnimalHzActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rb_hz_1)
    RadioButton rbHz1;
    @BindView(R.id.rb_hz_2)
    RadioButton rbHz2;
    @BindView(R.id.rg_hz)
    RadioGroup rgHz;
    @BindView(R.id.et_hz_add_name)
    EditText etHzAddName;
    @BindView(R.id.et_hz_add_phone)
    EditText etHzAddPhone;
    @BindView(R.id.tv_hz_card_pre)
    TextView tvHzCardPre;
    @BindView(R.id.et_hz_add_card)
    EditText etHzAddCard;
    @BindView(R.id.bt_hz_add)
    Button btHzAdd;
    @BindView(R.id.iv_add_hz_scan)
    ImageView ivAddHzScan;

    /**
     * type 0 means ID card and 1 means credit code. The two request codes tell the two camera
     * launches apart in onActivityResult.
     */
    private int type = 0, requestCode1 = 93, requestCode3 = 95;
    /**
     * Set just before the camera starts and read back in onActivityResult. They stay null until
     * the matching scan has been launched.
     */
    private File file_front = null, file_yyzz = null;
    /**
     * Filled only after a successful shot, from the file handed to the camera.
     */
    public String path_font = "", path_yyzz = "";


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_animal_hz;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增货主");
        StringUtils.setEditTextInhibitInputSpeChat(etHzAddCard, etHzAddPhone, etHzAddName);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Checks run in order and stop at the first failure. The failing field gets focus and an
        // inline error, and nothing is returned to the caller.
        btHzAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etHzAddName.getText().toString())) {
                etHzAddName.requestFocus();
                etHzAddName.setError("请填写名称");
                return;
            }

            if (TextUtils.isEmpty(etHzAddPhone.getText().toString())) {
                etHzAddPhone.requestFocus();
                etHzAddPhone.setError("请填写手机号");
                return;
            }

            // Only the length is checked, 8 to 20 characters inclusive. For example, 7 characters
            // is rejected and an 11-digit number passes, with no digit check.
            if (etHzAddPhone.getText().toString().length() > 20 || etHzAddPhone.getText().toString().length() < 8) {
                etHzAddPhone.requestFocus();
                etHzAddPhone.setError("请填写正确的手机号");
                return;
            }

            if (TextUtils.isEmpty(etHzAddCard.getText().toString())) {
                etHzAddCard.requestFocus();
                etHzAddCard.setError("请填写证件号");
                return;
            }

            // Only ID card numbers must be exactly 18 characters. A credit code just has to be
            // non-empty.
            if (type == 0) {
                if (etHzAddCard.getText().toString().length() != 18) {
                    etHzAddCard.requestFocus();
                    etHzAddCard.setError("请填写正确的身份证号");
                    return;
                }
            }

            showProgressDialog();
            DestinationSearchResult.MyJsonModelBean.MyModelBean bean;
            // The card text goes into the fourth constructor argument for an ID card and the fifth
            // for a credit code. The other argument gets an empty string.
            bean = new DestinationSearchResult.MyJsonModelBean.MyModelBean(-1, etHzAddName.getText().toString(),
                    etHzAddPhone.getText().toString(), type == 0 ? etHzAddCard.getText().toString() : "",
                    type == 1 ? etHzAddCard.getText().toString() : "");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // The result code is 10, not RESULT_OK, so the caller must test for 10 to pick up the
            // bean extra.
            setResult(10, intent);
            finish();
        });

        // Any checked id other than rb_hz_1 selects the credit-code mode. Switching modes changes
        // the label and hint but keeps text already entered.
        rgHz.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_hz_1) {
                type = 0;
                tvHzCardPre.setText("身份证");
                etHzAddCard.setHint("请填写身份证号");
            } else {
                type = 1;
                tvHzCardPre.setText("统一社会信用代码");
                etHzAddCard.setHint("请填写统一社会信用代码");
            }
        });

        ivAddHzScan.setOnClickListener(v -> {
            if (type == 0) {
                // 获取身份证照片
                Intent intent = new Intent(AddAnimalHzActivity.this, CameraActivity.class);
                // The output file is remembered in a field so onActivityResult can find the photo
                // after the camera returns.
                file_front = FileUtils.createFileNew(AddAnimalHzActivity.this, "IdCard", "IdCard1.jpg");
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file_front.getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, requestCode1);             // 拍照，识别身份证正面
            } else {
                // 获取营业执照照片
                Intent intent = new Intent(AddAnimalHzActivity.this, CameraActivity.class);
                file_yyzz = FileUtils.createFileNew(AddAnimalHzActivity.this, "IdCard", "IdCard3.jpg");
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file_yyzz.getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, requestCode3);             // 拍照，识别营业执照
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched on both request code and RESULT_OK. A cancelled shot falls through
        // and changes nothing.
        if (requestCode == requestCode1 && resultCode == Activity.RESULT_OK) {
            // 拍摄成功回调，身份证
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (file_front != null) {
                path_font = file_front.getAbsolutePath();
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_font)));    // 更新一下相册
            }

            // 证件正面识别
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, path_font);
            }
        } else if (requestCode == requestCode3 && resultCode == Activity.RESULT_OK) {
            // 拍摄成功回调，营业执照
            if (file_yyzz != null) {
                path_yyzz = file_yyzz.getAbsolutePath();
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_yyzz)));    // 更新一下相册
            }
            // 营业执照
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // RecognizeService returns a JSON string, which is parsed into YYZZBean. The
            // certificate number word is copied unless it is empty or the literal 无 ("none").
            if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_GENERAL.equals(contentType) && file_yyzz != null) {
                RecognizeService.recBusinessLicense(this, file_yyzz.getAbsolutePath(),
                        new RecognizeService.ServiceListener() {
                            @Override
                            public void onResult(String result) {
                                LogUtils.i(TAG, result);
                                // Any exception from parsing or from a missing part of the JSON
                                // path is caught. It shows a toast and leaves the card field
                                // unchanged.
                                try {
                                    Gson gson = new Gson();
                                    YYZZBean bean = gson.fromJson(result, YYZZBean.class);
                                    if (!TextUtils.isEmpty(bean.getWords_result().get证件编号().getWords()) && !bean.getWords_result().get证件编号().getWords().equals("无")) {
                                        etHzAddCard.setText(bean.getWords_result().get证件编号().getWords());
                                    }
                                } catch (Exception e) {
                                    UIUtils.showToast("统一社会信用代码识别失败");
                                }
                            }
                        });
            }
        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide  正反面
     * @param filePath    身份证路径
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        // The progress dialog is opened first, and every branch below dismisses it. A missing file
        // dismisses it without any message.
        showProgressDialog(this, "身份证识别中..");
        if (new File(filePath).exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
            param.setImageQuality(20);
            // getInstance can return null here, and that case gets its own failure toast.
            OCR instance = OCR.getInstance(this);
            if (instance != null) {
                instance.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {
                        dismissProgressDialog();
                        try {
                            if (result != null) {
                                LogUtils.i(TAG, "result: " + result.toString());
                                // Only a front-side result with a non-empty ID number fills the
                                // card field. Other results are logged and ignored.
                                if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT) && result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                                    String idNumber = result.getIdNumber().toString();
                                    etHzAddCard.setText(idNumber);
                                }
                            } else {
                                UIUtils.showToast("识别失败，请重新扫描");
                            }
                        } catch (Exception e) {
                            UIUtils.showToast("识别失败，请重新扫描");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        // Recognition errors are logged and a failure toast is shown.
                        dismissProgressDialog();
                        LogUtils.i(TAG, "onError: " + error.getMessage());
                        UIUtils.showToast("识别失败，请重新扫描");
                    }
                });
            } else {
                dismissProgressDialog();
                UIUtils.showToast("身份证识别失败");
            }
        } else {
            dismissProgressDialog();
        }
    }


    /**
     * ButterKnife.bind attaches the annotated fields to views in this activity's window through
     * AddAnimalHzActivity_ViewBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
