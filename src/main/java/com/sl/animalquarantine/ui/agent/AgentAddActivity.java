/*
 * Registers an agent for the logged-in user's object. The user photographs both sides of an ID
 * card, and Baidu OCR fills in the name, number, address and validity dates. The phone number is
 * then checked against existing accounts before the agent is added. On save, checkUser does one of
 * three things: it submits at once with an existing account's user id, it stops on a phone
 * mismatch, or it shows the code row and sends a verification code so that the next save submits
 * with that code. A successful add leads onLoadSuccess to upload both photo paths, and
 * postPhotoAgent then closes the screen.
 */
package com.sl.animalquarantine.ui.agent;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.AgentAddRequest;
import com.sl.animalquarantine.bean.request.ExistAgentRequest;
import com.sl.animalquarantine.bean.request.UploadAgentPhotoRequest;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.AgentAddResult;
import com.sl.animalquarantine.bean.result.AgentUserModelResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.presenter.AgentAddPresenter;
import com.sl.animalquarantine.util.FileUtils;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the contract's view, so the presenter's add and photo-upload requests started here
 * report back through onLoadSuccess, onLoadFail and postPhotoAgent.
 */
public class AgentAddActivity extends BaseActivity<AgentAddContract.postPhotoView, AgentAddPresenter> implements AgentAddContract.postPhotoView {

    @BindView(R.id.iv_sfz_font)
    ImageView ivSfzFont;
    @BindView(R.id.iv_sfz_back)
    ImageView ivSfzBack;
    @BindView(R.id.et_sfz_card_name)
    EditText etSfzCardName;
    @BindView(R.id.et_sfz_card_number)
    EditText etSfzCardNumber;
    @BindView(R.id.et_sfz_card_address)
    EditText etSfzCardAddress;
    @BindView(R.id.et_sfz_card_time_start)
    TextView etSfzCardTimeStart;
    @BindView(R.id.et_sfz_card_time_end)
    TextView etSfzCardTimeEnd;
    @BindView(R.id.et_agent_phone)
    EditText etAgentPhone;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    /**
     * Request codes that let onActivityResult tell a returned front capture (93) from a back
     * capture (94); the two values must differ.
     */
    private int requestCode1 = 93;
    private int requestCode2 = 94;
    /**
     * Output files given to the camera screen, recreated on each tap under fixed names IdCard1.jpg
     * and IdCard2.jpg in the IdCard folder; null until the matching image is first tapped.
     */
    private File file_front = null;
    private File file_back = null;
    /**
     * Empty until a capture returns RESULT_OK, and the save handler rejects the form while either
     * is empty; onLoadSuccess uploads them front first, then back.
     */
    public String path_font = "";
    public String path_back = "";
    /**
     * Last chosen start date, with month kept 1 to 12; it only seeds where the picker opens, while
     * the submitted value is the label's text.
     */
    private int yearStart;
    private int monthStart;
    private int dayStart;

    /**
     * Same as the start fields, but for the validity end date and its picker.
     */
    private int yearEnd;
    private int monthEnd;
    private int dayEnd;
    @BindView(R.id.et_agent_password)
    EditText etAgentPassword;
    @BindView(R.id.et_agent_send_code)
    TextView etAgentSendCode;
    @BindView(R.id.ll_agent_code)
    AutoLinearLayout llAgentCode;
    /**
     * One-minute resend countdown shared by the send-code button and checkUser; sendCode cancels
     * it when the server rejects the send.
     */
    private CountDownTimer timer;
    /**
     * Result of the latest checkUser lookup, parsed in its onNext; the save handler resets it to
     * null on each tap.
     */
    private AgentUserModelResult agentUserModelResult;
    @BindView(R.id.tv_agent_save)
    TextView tvAgentSave;

    @Override
    protected AgentAddPresenter createPresenter() {
        return new AgentAddPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_agent_add;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增代理人");
    }

    @Override
    public void initData() {
        super.initData();
        // Both pickers start on today's date until the user picks or OCR fills the label; OCR text
        // does not move these fields.
        Calendar cal = Calendar.getInstance();
        yearStart = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so months are stored 1 to 12 here; the date pickers
        // subtract 1 again. For example, January is read as 0 and stored as 1.
        monthStart = cal.get(Calendar.MONTH) + 1;
        dayStart = cal.get(Calendar.DAY_OF_MONTH);

        // Read from the same Calendar instance as the start date, so both begin on an identical
        // day.
        yearEnd = cal.get(Calendar.YEAR);
        monthEnd = cal.get(Calendar.MONTH) + 1;
        dayEnd = cal.get(Calendar.DAY_OF_MONTH);
        // Ticks once a second for 60 seconds. onTick gets the milliseconds left, so 45,300 shows
        // "45秒" by integer division. The button stays disabled throughout and is re-enabled with
        // "再次发送" in onFinish.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Updates are skipped when the view field is null.
                if (etAgentSendCode != null) {
                    etAgentSendCode.setText((l / 1000) + "秒");
                    etAgentSendCode.setEnabled(false);
                }

            }

            @Override
            public void onFinish() {

                if (etAgentSendCode != null) {
                    etAgentSendCode.setText("再次发送");
                    etAgentSendCode.setEnabled(true);
                }
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not keep updating the button after the screen is
        // destroyed.
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; the listeners below dereference
        // them.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the OCR camera in front-side mode. The output path tells it where to write, and
        // contentType comes back in the result so onActivityResult can confirm the side.
        ivSfzFont.setOnClickListener(view -> {
            Intent intent = new Intent(AgentAddActivity.this, CameraActivity.class);
            file_front = FileUtils.createFileNew(MyApplication.getContext(), "IdCard", "IdCard1.jpg");

            intent.putExtra("outputFilePath", file_front.getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, requestCode1);
        });
        ivSfzBack.setOnClickListener(view -> {
            Intent intent = new Intent(AgentAddActivity.this, CameraActivity.class);
            // Back-side counterpart of the front listener, writing to IdCard2.jpg and answering
            // with request code 94.
            file_back = FileUtils.createFileNew(MyApplication.getContext(), "IdCard", "IdCard2.jpg");

            intent.putExtra("outputFilePath", file_back.getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, requestCode2);
        });
        // DatePickerDialog takes a zero-based month, so the stored 1-to-12 month is reduced by
        // one; stored 4 opens the picker on April.
        etSfzCardTimeStart.setOnClickListener(view -> new DatePickerDialog(AgentAddActivity.this, mdateListenerstart, yearStart, monthStart - 1, dayStart).show());
        etSfzCardTimeEnd.setOnClickListener(view -> new DatePickerDialog(AgentAddActivity.this, mdateListenerend, yearEnd, monthEnd - 1, dayEnd).show());
        // The countdown and the send only run when UIUtils.judgePhoneNums returns false for the
        // typed phone; otherwise the phone field shows an error.
        etAgentSendCode.setOnClickListener(view -> {
            if (UIUtils.judgePhoneNums(etAgentPhone.getText().toString())) {
                etAgentPhone.setError("请输入正确的手机号");
                etAgentPhone.requestFocus();
                return;
            }
            timer.start();
            sendCode();
        });
        tvAgentSave.setOnClickListener(view -> {
            // Cleared on every tap: a save looks the phone up in checkUser first, unless that lookup
            // found no account and showed the code row, in which case it submits with the code.
            agentUserModelResult = null;
            // Checks run in order: front photo, back photo, name, number, address, both dates,
            // phone, and phone not equal to the saved LoginName. Only the first failure is
            // reported per tap.
            if (TextUtils.isEmpty(path_font)) {
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.input_sfz_font));

            } else if (TextUtils.isEmpty(path_back)) {
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.input_sfz_back));

            } else if (TextUtils.isEmpty(etSfzCardName.getText().toString())) {
                etSfzCardName.requestFocus();
                etSfzCardName.setError(getString(com.sl.animalquarantine.R.string.input_sfz_name));
            } else if (TextUtils.isEmpty(etSfzCardNumber.getText().toString())) {
                etSfzCardNumber.requestFocus();
                etSfzCardNumber.setError(getString(com.sl.animalquarantine.R.string.input_sfz_number));
            } else if (TextUtils.isEmpty(etSfzCardAddress.getText().toString())) {
                etSfzCardAddress.requestFocus();
                etSfzCardAddress.setError(getString(com.sl.animalquarantine.R.string.input_sfz_address));
            } else if (TextUtils.isEmpty(etSfzCardTimeStart.getText().toString()) || TextUtils.isEmpty(etSfzCardTimeEnd.getText().toString())) {
                UIUtils.showToast(getString(com.sl.animalquarantine.R.string.input_sfz_time));
            } else if (TextUtils.isEmpty(etAgentPhone.getText().toString())) {
                etAgentPhone.requestFocus();
                etAgentPhone.setError(getString(com.sl.animalquarantine.R.string.phone_not_empty));
            } else if(etAgentPhone.getText().toString().equals(spUtils.getString("LoginName", ""))){
                etAgentPhone.requestFocus();
                etAgentPhone.setError("不能填写自己的手机号");

            } else if (llAgentCode.getVisibility() == View.VISIBLE){
                if (TextUtils.isEmpty(etAgentPassword.getText().toString())) {
                    etAgentPassword.requestFocus();
                    etAgentPassword.setError(getString(com.sl.animalquarantine.R.string.input_yzm));
                } else {
                    showProgressDialog("数据提交中..");
                    // Here the code fills the verification slot and the user-id slot is 0. The
                    // ObjType rule picks the object type: a comma-separated value such as "1,3"
                    // becomes 30, and a single value such as "5" is parsed to 5.
                    AgentAddRequest request = new AgentAddRequest(0, 0,
                            etSfzCardTimeEnd.getText().toString(),
                            etSfzCardTimeStart.getText().toString(),
                            etSfzCardAddress.getText().toString(),
                            etSfzCardNumber.getText().toString(),
                            etAgentPhone.getText().toString(),
                            etSfzCardName.getText().toString(),
                            Integer.parseInt(etAgentPassword.getText().toString()),
                            0,
                            spUtils.getInt("ObjID", 0),
                            spUtils.getString("ObjName", ""),
                            spUtils.getString("ObjType", "").contains(",")? 30 : Integer.parseInt(spUtils.getString("ObjType", "")),
                            spUtils.getString("LoginName", ""));

                    // The progress dialog stays up until the presenter answers through onLoadFail,
                    // onLoadSuccess's failure branch or postPhotoAgent.
                    mPresenter.getDataFromNet(getRequestPublic(request));
                }
            } else {
                // No code row yet, so the phone, card number and name are first looked up against
                // existing accounts.
                showProgressDialog("数据验证中..");
                checkUser();
            }
        });
    }

    /**
     * Looks up an existing account for the typed phone, card number and name, running the request
     * on the IO scheduler and its callbacks on the main thread. It dismisses the dialog opened by
     * the save handler and decides how the save continues.
     */
    private void checkUser() {
        ApiRetrofit.getInstance().GetAgentSSOUserModel(getRequestPublic(new ExistAgentRequest(etAgentPhone.getText().toString(),
                etSfzCardNumber.getText().toString(), etSfzCardName.getText().toString())))
                //把网络请求的线程放进子线程
                .subscribeOn(Schedulers.io())
                //最后的结果回到主线程
                .observeOn(AndroidSchedulers.mainThread())//订阅
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        dismissProgressDialog();
                        agentUserModelResult = mGson.fromJson(rp.getEncryptionJson(), AgentUserModelResult.class);
                        // A successful response with a non-null model means an account already
                        // exists for these details; a null model means none does.
                        if (agentUserModelResult.isIsSuccess()) {
                            if (agentUserModelResult.getMyJsonModel().getMyModel() != null) {
                                // Only when the account's phone equals the typed phone is the
                                // agent added directly: the verification slot gets 0 and the found
                                // account's user id is passed, so no code is needed.
                                if (agentUserModelResult.getMyJsonModel().getMyModel().getPhone().equals(etAgentPhone.getText().toString())) {
                                    AgentAddRequest request = new AgentAddRequest(0, 0,
                                            etSfzCardTimeEnd.getText().toString(),
                                            etSfzCardTimeStart.getText().toString(),
                                            etSfzCardAddress.getText().toString(),
                                            etSfzCardNumber.getText().toString(),
                                            etAgentPhone.getText().toString(),
                                            etSfzCardName.getText().toString(),
                                            0,
                                            agentUserModelResult.getMyJsonModel().getMyModel().getUserId(),
                                            spUtils.getInt("ObjID", 0),
                                            spUtils.getString("ObjName", ""),
                                            spUtils.getString("ObjType", "").contains(",") ? 30 : Integer.parseInt(spUtils.getString("ObjType", "")),
                                            spUtils.getString("LoginName", ""));
                                    mPresenter.getDataFromNet(getRequestPublic(request));
                                } else {
                                    // The card is tied to an account with another phone. The
                                    // dialog shows that phone and nothing is submitted; the user
                                    // must change the phone and save again.
                                    new AlertDialog.Builder(AgentAddActivity.this).setTitle("提示").setMessage("该身份证信息已被手机号："
                                            + agentUserModelResult.getMyJsonModel().getMyModel().getPhone() + "注册，请修改手机号")
                                            .setPositiveButton("知道了", (dialogInterface, i) -> {

                                            }).create().show();
                                }
                            } else {
                                // No account yet. Showing the code row switches the next save tap
                                // to the code branch, and the countdown and send start at once, as
                                // if the send button had been tapped.
                                llAgentCode.setVisibility(View.VISIBLE);
                                UIUtils.showToast("请输入验证码");
                                timer.start();
                                sendCode();
                            }
                        } else {
                            UIUtils.showToast(agentUserModelResult.getMessage());

                        }
                    }
                });
    }

    /**
     * Requests a verification code for the typed phone. A rejection in the response body stops the
     * countdown and restores the button at once, while a transport error only shows its message
     * and leaves the countdown running.
     */
    private void sendCode() {
        ApiRetrofit.getInstance().SendVerCode(getRequestPublic(new VerificationCodeRequest(2, etAgentPhone.getText().toString())))
                //把网络请求的线程放进子线程
                .subscribeOn(Schedulers.io())
                //最后的结果回到主线程
                .observeOn(AndroidSchedulers.mainThread())//订阅
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("tag_kang", e.getMessage());
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        BaseBack back = mGson.fromJson(rp.getEncryptionJson(), BaseBack.class);
                        if (back.getSuccess()) {
                            UIUtils.showToast("验证码发送成功");
                        } else {
                            timer.cancel();
                            etAgentSendCode.setEnabled(true);
                            etAgentSendCode.setText("再次发送");
                            UIUtils.showToast(back.getMessage());
                        }
                    }
                });
    }

    /**
     * 拍照返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK captures for the matching request code are handled; a cancelled capture
        // leaves the previous path and image untouched.
        if (requestCode == requestCode1 && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");

            // path_font is set only after a successful capture; the save check depends on
            // it being non-empty.
            if (file_front != null) {
                path_font = file_front.getAbsolutePath();

                // The media-scanner broadcast makes the new photo visible to the media store.
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_font)));
            }

            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    // Caching is switched off because each capture reuses the same file path, so a
                    // cached copy would show the previous photo.
                    Glide.with(this).load(path_font).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivSfzFont);

                    recIDCard("front", path_font);
                }
            }
        } else if (requestCode == requestCode2 && resultCode == RESULT_OK) {


            if (file_back != null) {
                path_back = file_back.getAbsolutePath();
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path_back)));

            }
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardBack".equals(contentType)) {

                    Glide.with(this).load(path_back).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivSfzBack);

                    recIDCard("back", path_back);
                }
            }
        }
    }

    private void recIDCard(String idCardSide, String filePath) {
        showProgressDialog(this, "身份证识别中..");
        // The existence check skips OCR when the camera produced no file, and that branch just
        // closes the dialog. Every branch below dismisses the dialog opened above.
        File file = new File(filePath);
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测

            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            OCR ocr = OCR.getInstance(this);
            if (!(ocr == null)) {
                // Recognition is asynchronous and results arrive through this listener. Setting
                // view text directly in it assumes the SDK calls back on the main thread.
                ocr.recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    @Override
                    public void onResult(IDCardResult result) {

                        dismissProgressDialog();
                        if (result != null) {
                            LogUtils.i(TAG, "result: " + result.toString());
                            // The front side yields number, name and address; the back side yields
                            // issue and expiry dates. Each target field is cleared first so a
                            // missing value does not leave data from an earlier scan.
                            if (idCardSide.equals("front")) {
                                etSfzCardNumber.setText("");
                                etSfzCardName.setText("");
                                etSfzCardAddress.setText("");
                                if (result.getIdNumber() != null && result.getIdNumber().toString().length() > 0) {
                                    String sfz = result.getIdNumber().toString();
                                    etSfzCardNumber.setText(sfz);
                                }
                                if (result.getName() != null && result.getName().toString().length() > 0) {
                                    etSfzCardName.setText(result.getName().toString());
                                }
                                if (result.getAddress() != null && result.getAddress().toString().length() > 0) {
                                    etSfzCardAddress.setText(result.getAddress().toString());
                                }
                            } else {
                                etSfzCardTimeStart.setText("");
                                etSfzCardTimeEnd.setText("");
                                if (result.getSignDate() != null && result.getSignDate().toString().length() > 0) {
                                    // The raw OCR date goes through TimeUtils.formatDate before
                                    // display, and the displayed text is what gets submitted.
                                    etSfzCardTimeStart.setText(TimeUtils.formatDate(result.getSignDate().toString()));
                                }
                                if (result.getExpiryDate() != null && result.getExpiryDate().toString().length() > 0) {
                                    etSfzCardTimeEnd.setText(TimeUtils.formatDate(result.getExpiryDate().toString()));
                                }
                            }
                        } else {

                            UIUtils.showToast("识别失败，请重新扫描");
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        dismissProgressDialog();
                        LogUtils.i(TAG, "onError: " + error.getMessage());
                        // On failure only the fields of the scanned side are cleared, so a failed
                        // back scan keeps the recognised front details.
                        if (idCardSide.equals("front")) {
                            etSfzCardNumber.setText("");
                            etSfzCardName.setText("");
                            etSfzCardAddress.setText("");
                        } else {
                            etSfzCardTimeStart.setText("");
                            etSfzCardTimeEnd.setText("");
                        }
                        UIUtils.showToast("识别失败，请重新扫描");
                    }
                });
            } else {
                dismissProgressDialog();
                Toast.makeText(this, "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * The picker listeners forward the zero-based month to displayStart and displayEnd, which
     * convert it.
     */
    private DatePickerDialog.OnDateSetListener mdateListenerstart = (view, year, monthOfYear, dayOfMonth) -> displayStart(year, monthOfYear, dayOfMonth);
    private DatePickerDialog.OnDateSetListener mdateListenerend = (view, year, monthOfYear, dayOfMonth) -> displayEnd(year, monthOfYear, dayOfMonth);

    /**
     * Stores the picked date so the picker reopens on it, and writes it as year.month.day without
     * zero padding. Picker month 2 becomes stored month 3, and day 7 shows as "year.3.7".
     */
    public void displayStart(int year, int month, int day) {
        this.yearStart = year;
        this.monthStart = month + 1;
        this.dayStart = day;
        etSfzCardTimeStart.setText(new StringBuffer().append(year).append(".")
                .append(monthStart).append(".").append(day));
    }

    /**
     * End-date counterpart of displayStart, with the same +1 month conversion and unpadded
     * year.month.day text.
     */
    public void displayEnd(int year, int month, int day) {
        this.yearEnd = year;
        this.monthEnd = month + 1;
        this.dayEnd = day;
        etSfzCardTimeEnd.setText(new StringBuffer().append(year).append(".")
                .append(monthEnd).append(".").append(day));
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        LogUtils.i(TAG, result.getEncryptionJson());
        AgentAddResult agentAddResult = mGson.fromJson(result.getEncryptionJson(), AgentAddResult.class);
        if (agentAddResult.isIsSuccess()) {
            List<String> paths = new ArrayList<>();
            paths.add(path_font); // 身份证正面
            paths.add(path_back);// 身份证反面
            mPresenter.postPhotoFromNet(getRequestPublic(new UploadAgentPhotoRequest(agentAddResult.getMyJsonModel().getMyModel(), 2)), paths);
        } else {
            dismissProgressDialog();
            UIUtils.showToast(agentAddResult.getMessage());
        }
    }

    @Override
    public void onLoadFail(String msg) {
        dismissProgressDialog();
        UIUtils.showToast(msg);
    }

    @Override
    public void postPhotoAgent(ResultPublicNodes model) {
        LogUtils.i(TAG, model.getEncryptionJson());
        dismissProgressDialog();
        AddTargetResult command = mGson.fromJson(model.getEncryptionJson(), AddTargetResult.class);
        if (command.isIsSuccess()) {
            UIUtils.showToast("操作成功");
            finish();
        } else {
            UIUtils.showToast(command.getMessage());
        }
    }
}
