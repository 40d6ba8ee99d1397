/*
 * Collects a phone number, an SMS verification code and a password with confirmation for account
 * registration, and drives the send-code flow. Tapping the send label checks the number, starts a
 * 120-second CountDownTimer that locks the label, and asks SendVerCodePresenter to request a code.
 * onLoadSuccess parses the reply as BaseBack and either shows the confirm-password layout or, for
 * an already registered number, disables the code field and clears isNeedYZM. The two eye icons
 * mask or unmask the two password fields, tracked by flag1 and flag2. The host reads the public
 * EditText fields and isNeedYZM.
 */
package com.sl.animalquarantine.ui.register.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.CoordinatorLayout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.SendVerCodePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 用户账号注册fragment页
 */
public class RegisterFourFragment extends BaseFragment<BaseView, SendVerCodePresenter> implements BaseView {
    @BindView(R.id.et_register_four_phone)
    public EditText etRegisterFourPhone;//手机号
    @BindView(R.id.et_register_four_yzm)
    public EditText etRegisterFourYzm;//验证码
    @BindView(R.id.tv_register_four_send)
    TextView tvRegisterFourSend;//发送短信
    private CountDownTimer timer;//tv的计时器
    private SendVerCodePresenter presenter;//发送验证码的presenter
    @BindView(R.id.ll_register_pwd)
    AutoLinearLayout llRegisterPwd;//密码布局
    @BindView(R.id.et_register_pwd)
    public EditText etRegisterPwd;//密码
    @BindView(R.id.ib_visible_reg)
    ImageView ibVisibleReg;//密码是否可见
    @BindView(R.id.ll_register_pwd2)
    AutoLinearLayout llRegisterPwd2;//二次确认密码布局
    @BindView(R.id.et_register_pwd2)
    public EditText etRegisterPwd2;//二次确认密码
    @BindView(R.id.ib_visible_reg2)
    ImageView ibVisibleReg2;//二次确认密码是否可见
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;//最外层布局

    /**
     * Starts true and is set true again on each send; only the "already registered" reply sets it
     * false, so the host can skip the code and use the password to bind the existing account.
     */
    private boolean isNeedYZM = true;//二次确认密码布局显示起来的时候代表需要验证码

    //返回是否需要验证码
    public boolean isNeedYZM() {
        return isNeedYZM;
    }

    @Override
    protected SendVerCodePresenter createPresenter() {
        // The presenter is also kept in its own field so the send click handler can call it; the
        // cast requires the host activity to be a BaseActivity.
        presenter = new SendVerCodePresenter((BaseActivity) getActivity());
        return presenter;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_register_four;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onFinish resets the label first; by this point onDestroyView has usually nulled the
        // views, so its null check makes it return early instead of throwing.
        timer.onFinish();
        timer.cancel();
    }

    @Override
    public void initData() {
        super.initData();
        //120s倒计时
        timer = new CountDownTimer(120000, 1000) {
            //计时过程中
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after unbind has set the view to null, so the callback
                // returns rather than throwing.
                if (tvRegisterFourSend == null) return;
                //防止计时过程中重复点击
                tvRegisterFourSend.setText(millisUntilFinished / 1000 + "秒");
                tvRegisterFourSend.setEnabled(false);
            }

            //计时完毕的方法
            @Override
            public void onFinish() {
                if (tvRegisterFourSend == null) return;
                //重新给Button设置文字
                tvRegisterFourSend.setText("再次发送");
                //设置可点击
                tvRegisterFourSend.setEnabled(true);
            }
        };
    }

    @Override
    public void initListener() {
        super.initListener();
        tvRegisterFourSend.setOnClickListener(view -> {
            // When judgePhoneNums returns true for the entered text, the send is refused: the
            // phone field shows an error and takes focus, and no timer or request starts.
            if (UIUtils.judgePhoneNums(etRegisterFourPhone.getText().toString())) {
                etRegisterFourPhone.setError("请输入正确的手机号");
                etRegisterFourPhone.requestFocus();
                return;
            }
            //这里计时器开始计时
            timer.start();
            // Re-enables and focuses the code field, undoing what the "already registered" branch
            // of onLoadSuccess disabled.
            isNeedYZM = true;
            etRegisterFourYzm.setEnabled(true);
            etRegisterFourYzm.setFocusable(true);
            etRegisterFourYzm.setFocusableInTouchMode(true);
            etRegisterFourYzm.requestFocus();
            // The keyboard is forced visible, then the request carries the "type" int from the
            // fragment arguments, the constant 2 and the phone text, so the fragment must be
            // created with those arguments.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            //这里开始向服务器发送请求，获取验证码
            presenter.getDataFromNet(getRequestPublic(new VerificationCodeRequest(getArguments().getInt("type"), 2, etRegisterFourPhone.getText().toString())));
        });
        //点击之后更改密码显示或者是隐藏
        ibVisibleReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means the password is masked: a tap shows plain text and the invisible-eye
                // icon, and a second tap reverses it; the flag starts false by field default.
                if (!flag1) {//隐藏密码
                    // 显示为普通文字
                    etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    ibVisibleReg.setImageResource(R.mipmap.pwd_invisible);//更改眼睛图片
                } else {
                    // 显示为密码
                    etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ibVisibleReg.setImageResource(R.mipmap.pwd_visible);//更改眼睛图片
                }
                // 更新标志
                flag1 = !flag1;
                //刷新界面
                etRegisterPwd.postInvalidate();
                // 密码切换后将EditText光标置于末尾
                CharSequence charSequence = etRegisterPwd.getText();
                // After changing the transformation the cursor is moved to the end; the cast works
                // because EditText.getText() returns an Editable, which is Spannable.
                if (charSequence != null) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }

            }
        });
        //点击之后更改二次确认密码显示或者是隐藏
        ibVisibleReg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above for the confirmation field, kept by flag2 independently of
                // flag1.
                if (!flag2) {//隐藏密码
                    // 显示为普通文字
                    etRegisterPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    ibVisibleReg2.setImageResource(R.mipmap.pwd_invisible);//更改眼睛图片
                } else {
                    // 显示为密码
                    etRegisterPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ibVisibleReg2.setImageResource(R.mipmap.pwd_visible);//更改眼睛图片
                }
                // 更新标志
                flag2 = !flag2;
                //刷新界面
                etRegisterPwd2.postInvalidate();
                // 密码切换后将EditText光标置于末尾
                CharSequence charSequence = etRegisterPwd2.getText();
                if (charSequence != null) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }

            }
        });
    }

    /**
     * Visibility state of the two password fields; false means masked.
     */
    private boolean flag1, flag2;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife builds RegisterFourFragment_ViewBinding to fill the @BindView fields from
        // the inflated view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; a second unbind throws IllegalStateException, so it must run
        // once per bind.
        unbinder.unbind();
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtils.i(TAG, resultPublic.getEncryptionJson());
        // The getEncryptionJson text is parsed as BaseBack, and its success flag picks the branch.
        BaseBack base = new Gson().fromJson(resultPublic.getEncryptionJson(), BaseBack.class);
        if (base.getSuccess()) {
            UIUtils.showToast("短信发送成功");
            // Showing the confirm-password layout marks a new account that needs the code.
            llRegisterPwd2.setVisibility(View.VISIBLE);
        } else {
            // On failure the countdown is stopped and the label reset by hand, because cancel()
            // does not call onFinish.
            timer.cancel();
            tvRegisterFourSend.setEnabled(true);
            tvRegisterFourSend.setText("再次发送");
            // The message is compared by exact text; any other failure text is only shown as a
            // toast.
            if (base.getMessage().equals("该手机号已注册")) {
                isNeedYZM = false;
                llRegisterPwd2.setVisibility(View.GONE);
                etRegisterFourYzm.setEnabled(false);
                etRegisterFourYzm.setHint("");
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.important_hint)
                        .setMessage("该手机号已注册，请输入密码进行数据绑定")
                        .setPositiveButton("知道了", (dialog, which) -> {
                        })
                        .create()
                        .show();

            } else {
                UIUtils.showToast(base.getMessage());
            }

        }

    }

    @Override
    public void onLoadFail(String msg) {
        // A failed request only shows the message; the countdown keeps running, so the label stays
        // disabled until it ends.
        UIUtils.showToast(msg);
    }
}
