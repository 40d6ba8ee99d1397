/*
 * Resets a password through phone verification: the user enters a phone number, requests a
 * verification code, then submits the code and a new password typed twice. Tapping send-code
 * starts a 60-second CountDownTimer and calls the API directly through ApiRetrofit. Tapping save
 * validates the fields and hands a ChangePasswordRequest to ChangePasswordPresenter, which answers
 * through onLoadSuccess or onLoadFail. The timer built in initView is shared by the send-code
 * click, the send-code callbacks and onDestroy, and each of them starts or cancels it.
 */
package com.sl.animalquarantine.ui.password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.ChangePasswordRequest;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.ChangePasswordPresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity<BaseView, ChangePasswordPresenter> implements BaseView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_login_password_old)
    TextView tvLoginPasswordOld;
    /**
     * Despite the old-password naming, this field holds the phone number, and both validation and
     * both requests read it that way.
     */
    @BindView(R.id.et_login_password_old)
    EditText etLoginPasswordOld;
    @BindView(R.id.tv_login_password_new)
    TextView tvLoginPasswordNew;
    /**
     * Holds the verification code, not a password; it is passed as the third ChangePasswordRequest
     * argument.
     */
    @BindView(R.id.et_login_password_new)
    EditText etLoginPasswordNew;
    @BindView(R.id.tv_login_password_renew)
    TextView tvLoginPasswordRenew;
    /**
     * New password; etLoginPasswordRenew2 must match it, and on success its text is what gets
     * stored under PASSWORD.
     */
    @BindView(R.id.et_login_password_renew)
    EditText etLoginPasswordRenew;
    @BindView(R.id.lin_login_password)
    LinearLayout linLoginPassword;
    @BindView(R.id.tv_change_password_save)
    TextView tvChangePasswordSave;
    @BindView(R.id.et_agent_send_code)
    TextView etAgentSendCode;
    @BindView(R.id.tv_login_password_renew2)
    TextView tvLoginPasswordRenew2;
    @BindView(R.id.et_login_password_renew2)
    EditText etLoginPasswordRenew2;

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_password;
    }

    /**
     * Built in initView; onDestroy checks it for null in case it was never created.
     */
    private CountDownTimer timer;

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("重置密码");

        // Counts down 60000 ms in 1000 ms ticks. onTick shows whole seconds left by integer
        // division, so 42700 ms shows 42秒, and it keeps the button disabled until onFinish
        // re-enables it with the resend label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view can already be cleared by unbind if a tick arrives after the screen is
                // torn down.
                if (etAgentSendCode != null) {
                    etAgentSendCode.setText(millisUntilFinished / 1000 + "秒");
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
    public void initListener() {
        super.initListener();
        etAgentSendCode.setOnClickListener(view -> {
            // When UIUtils.judgePhoneNums returns true, the phone field is flagged and no code is
            // requested; the countdown starts only in the other case.
            if (UIUtils.judgePhoneNums(etLoginPasswordOld.getText().toString())) {
                etLoginPasswordOld.setError("请输入正确的手机号");
                etLoginPasswordOld.requestFocus();
                return;
            }
            // The timer starts before the request so the button is disabled at once; sendCode's
            // failure paths cancel it and restore the button.
            timer.start();
            sendCode();
        });
        tvChangePasswordSave.setOnClickListener(view -> {
            // The checks run in a fixed order (phone, code, new password, confirmation, then
            // equality), and only the first failure is flagged.
            if ("".equals(etLoginPasswordOld.getText().toString())) {
                etLoginPasswordOld.requestFocus();
                etLoginPasswordOld.setError("请填写手机号");
            } else if ("".equals(etLoginPasswordNew.getText().toString())) {
                etLoginPasswordNew.requestFocus();
                etLoginPasswordNew.setError("请填写验证码");
            } else if ("".equals(etLoginPasswordRenew.getText().toString())) {
                etLoginPasswordRenew.requestFocus();
                etLoginPasswordRenew.setError("请填写新密码");
            } else if ("".equals(etLoginPasswordRenew2.getText().toString())) {
                etLoginPasswordRenew2.requestFocus();
                etLoginPasswordRenew2.setError("请填写新密码");
            }else if(!etLoginPasswordRenew.getText().toString().equals(etLoginPasswordRenew2.getText().toString())){
                UIUtils.showToast("两次输入密码不一致");
            } else {
                showProgressDialog();
                // The arguments go in the order phone, new password, code, which differs from the
                // on-screen order. The progress dialog shown above is dismissed in onLoadSuccess
                // or onLoadFail.
                mPresenter.getDataFromNet(getRequestPublic(new ChangePasswordRequest(etLoginPasswordOld.getText().toString(), etLoginPasswordRenew.getText().toString(), etLoginPasswordNew.getText().toString())));
            }
        });
    }

    //发送验证码
    private void sendCode() {
        // This call skips the presenter: it runs on the io scheduler and delivers results on the
        // main thread, so the callbacks may touch views.
        ApiRetrofit.getInstance()
                .SendVerCode(getRequestPublic(new VerificationCodeRequest(3, etLoginPasswordOld.getText().toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("tag_debug", e.getMessage());
                        // A transport error cancels the countdown and re-enables the button at
                        // once so the user can retry.
                        timer.cancel();
                        if (etAgentSendCode != null) {
                            etAgentSendCode.setEnabled(true);
                            etAgentSendCode.setText("再次发送");
                        }
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        // A reply can arrive normally yet report failure in its JSON; that case
                        // resets the button the same way onError does.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from running against a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {
        dismissProgressDialog();
        LogUtils.i(TAG, rp.getEncryptionJson());
        // The reply is read as AddTargetResult, and its isIsSuccess flag decides the outcome.
        AddTargetResult result = mGson.fromJson(rp.getEncryptionJson(), AddTargetResult.class);
        if (result.isIsSuccess()) {
            UIUtils.showToast("操作成功");
            // The stored PASSWORD entry is replaced with the new password before the screen
            // closes.
            spUtils.putString("PASSWORD", etLoginPasswordRenew.getText().toString());
            finish();
        } else {
            UIUtils.showToast(result.getMessage());
        }
    }

    @Override
    public void onLoadFail(String message) {
        // Only the message is shown; the entered fields stay filled so the user can resubmit.
        UIUtils.showToast(message);
        dismissProgressDialog();
    }
}
