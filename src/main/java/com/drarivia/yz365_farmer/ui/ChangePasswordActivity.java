/*
 * Runs a reset-password screen: the user enters a phone number and requests a verification code,
 * then types the code and a new password twice and saves. The send button checks the phone length,
 * starts a 60-second CountDownTimer that relabels and disables the button, and posts a
 * SendVerificationCodeRequest. The save button checks each field in order and posts a
 * ModifyPasswordRequest. Both Retrofit callbacks run on the UI thread and share the timer and the
 * send button: a server-reported error cancels the countdown and re-enables the button so another
 * code can be requested. initViews must create the timer before any click handler runs.
 */
package com.drarivia.yz365_farmer.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ModifyPasswordRequest;
import com.drarivia.yz365_farmer.bean.SendVerificationCodeRequest;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.title_other)
    TextView titleOther;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_login_password_old)
    TextView tvLoginPasswordOld;
    /**
     * Read as the phone number: the save check prompts for a phone number here, and both requests
     * send its text as the phone argument.
     */
    @BindView(R.id.et_login_password_old)
    EditText etLoginPasswordOld;
    @BindView(R.id.tv_login_password_new)
    TextView tvLoginPasswordNew;
    /**
     * Holds the verification code, not a password; changePassword passes it as the last argument
     * of ModifyPasswordRequest.
     */
    @BindView(R.id.et_login_password_new)
    EditText etLoginPasswordNew;
    /**
     * Button that requests a code; while the countdown runs, its text shows the remaining seconds
     * and it is disabled.
     */
    @BindView(R.id.et_agent_send_code)
    TextView etAgentSendCode;
    @BindView(R.id.tv_login_password_renew)
    TextView tvLoginPasswordRenew;
    /**
     * New password; before saving it is compared, trimmed, with the confirmation field below.
     */
    @BindView(R.id.et_login_password_renew)
    EditText etLoginPasswordRenew;
    @BindView(R.id.tv_login_password_renew2)
    TextView tvLoginPasswordRenew2;
    /**
     * Confirmation of the new password; it is only compared, never sent.
     */
    @BindView(R.id.et_login_password_renew2)
    EditText etLoginPasswordRenew2;
    @BindView(R.id.lin_login_password)
    LinearLayout linLoginPassword;
    @BindView(R.id.tv_change_password_save)
    TextView tvChangePasswordSave;
    /**
     * Sixty-second countdown for the send button; it is null until initViews runs, and it is
     * cancelled in onDestroy and on any server-reported error.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ChangePasswordActivity_ViewBinding, which searches
        // the window's decor view, so the layout has to be in place by now or the required lookups
        // throw.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews() {
        suchdeathsTv.setText("重置密码");

        // Ticks every 1000 ms for 60000 ms; with 42300 ms left the label reads 42秒 because the
        // long division truncates.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The null check covers ticks that arrive after the bindings have been cleared,
                // when this field is null.
                if (etAgentSendCode != null) {
                    etAgentSendCode.setText((millisUntilFinished / 1000) + "秒");
                    etAgentSendCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (etAgentSendCode != null) {
                    // When the countdown ends, the button becomes usable again with a resend
                    // label.
                    etAgentSendCode.setText("再次发送");
                    etAgentSendCode.setEnabled(true);
                }
            }

        };
    }

    /**
     * Left empty; every click on this screen is wired directly in initListener.
     */
    @Override
    public void processOnclick(View v) {

    }

    @Override
    public void initListener() {

        getBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etAgentSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // judgePhoneNums returns true for an invalid number, so this stops on anything
                // that is not exactly 11 characters, for example a 10-digit entry or an empty
                // field.
                if (judgePhoneNums(etLoginPasswordOld.getText().toString())) {
                    etLoginPasswordOld.setError("请输入正确的手机号");
                    etLoginPasswordOld.requestFocus();
                    return;
                }
                //开始60s计时
                timer.start();
                // The countdown starts before the request is sent, so the button stays disabled
                // while the request is in flight. In sendCode only a server-reported error stops
                // it early; a network failure leaves it running to the end.
                sendCode();
            }
        });

        // Save checks the fields top to bottom, and only the first empty one gets focus and an
        // error. Emptiness is tested on the untrimmed text, so a field of spaces passes. Unlike
        // the send path, the phone field is checked here only for emptiness, not for 11
        // characters.
        tvChangePasswordSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 校验手机号、验证码、密码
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
                    etLoginPasswordRenew2.setError("请再次填写新密码");
                } else if (!etLoginPasswordRenew.getText().toString().trim().equals(etLoginPasswordRenew2.getText()
                        .toString().trim())) {
                    // The comparison uses trimmed values, so "abc1 " and "abc1" count as equal;
                    // changePassword still sends the untrimmed new password.
                    Toast.makeText(ChangePasswordActivity.this, "两次输入密码不一致!", Toast
                            .LENGTH_LONG).show();
                } else {
                    changePassword();
                }
            }
        });
    }

    /**
     * Posts the value read by ShareUtils under the key 时间, then the phone, the new password and
     * the code, in that order. The progress dialog shown first is dismissed in both callbacks.
     */
    private void changePassword() {
        DialogUtils.showProgressDialog(this);
        CallManager.getAPI().ModifyPassword(new ModifyPasswordRequest(ShareUtils.readXML("时间", ChangePasswordActivity.this),
                etLoginPasswordOld.getText().toString(), etLoginPasswordRenew.getText().toString(),
                etLoginPasswordNew.getText().toString())).enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {

                DialogUtils.dismissProgressDialog();

                ResultPublic rp = response.body();
                // A response without a parsed body, such as a non-2xx HTTP reply, only dismisses
                // the progress dialog and shows nothing else.
                if (rp != null) {
                    Log.i("qwe", new Gson().toJson(rp));
                    if (rp.isIsError()) {
                        // A rejected change stops the countdown and restores the send button so a
                        // fresh code can be requested.
                        timer.cancel();
                        etAgentSendCode.setEnabled(true);
                        etAgentSendCode.setText("再次发送");
                        DialogUtils.showErrorDialog(ChangePasswordActivity.this, rp.getMessage());

                    } else {
                        // The listener passed here finishes the activity once the dialog reports a
                        // click, so the screen stays open until then.
                        DialogUtils.showNomalDialog(ChangePasswordActivity.this,
                                rp.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(ChangePasswordActivity.this, "请检查网络");
            }
        });

    }


    /**
     * Inverted check: true means the number is invalid, that is, its length is not exactly 11.
     */
    public boolean judgePhoneNums(String phoneNums) {
        return !isMatchLength(phoneNums, 11);
    }

    /**
     * 判断手机号码是否合理
     */
    public boolean isMatchLength(String str, int length) {
        // Empty input is rejected before the length test. The result matches the bare length test
        // for any length above zero, since an empty string never has the requested length.
        if (str.isEmpty()) {
            return false;
        } else {
            return str.length() == length;
        }
    }

    /**
     * Sends the code request for the phone typed in the first field, together with the value
     * stored under the 时间 key; unlike changePassword, no progress dialog is shown.
     */
    private void sendCode() {
        CallManager.getAPI().SendVerificationCode(new SendVerificationCodeRequest(ShareUtils.readXML("时间",
                ChangePasswordActivity.this), etLoginPasswordOld.getText().toString(),1)).enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                // 如果成功 提醒成功

                ResultPublic rp = response.body();
                if (rp != null) {
                    Log.i("qwe", new Gson().toJson(rp));

                    // Success only shows a toast; the countdown keeps running, so the button stays
                    // disabled until it ends.
                    if (!rp.isIsError()) {

                        Toast.makeText(ChangePasswordActivity.this, "验证码发送成功", Toast.LENGTH_LONG).show();


                    } else {
                        // A server-reported failure ends the countdown early and re-enables the
                        // button.
                        timer.cancel();
                        etAgentSendCode.setEnabled(true);
                        etAgentSendCode.setText("再次发送");
                        DialogUtils.showErrorDialog(ChangePasswordActivity.this, rp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {

                // A network failure shows the exception message but leaves the countdown running
                // and the button disabled.
                DialogUtils.showErrorDialog(ChangePasswordActivity.this, t.getMessage());

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from reaching views after destruction; the null check
        // covers an activity destroyed before initViews created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }
}
