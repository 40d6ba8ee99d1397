/*
 * Registers a farm account and then logs straight in with it. The farmId arrives as an intent
 * extra and goes into the registration request with the phone-number username and the password.
 * joinMethod checks the input and posts the registration. On success, a dialog lets the user log
 * in right away. The login reply's farm profile is stored through ShareUtils before MainActivity
 * opens and the screens registered with YZApplication are closed. flag1 and flag2 separately track
 * whether each password field shows plain text.
 */
package com.drarivia.yz365_farmer.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.API.paramBean.FarmRegisterBean;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.LoginBean;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.IpGetUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户通过扫码之后在这个页面注册账户
 */

public class JoinActivity extends BaseActivity {
    /**
     * mPassword2 is the confirmation field, and login() also reads the password from it.
     */
    private EditText mUser, mPassword1, mPassword2;
    private Button mJoin;
    private ImageButton mVisible1, mVisible2;
    /**
     * Read once in initData and passed unchanged to FarmRegisterBean. If the extra is absent, the
     * value is null.
     */
    private String farmId;
    /**
     * A true value means the matching password field currently shows plain text. Both flags start
     * false, so the first tap reveals the text.
     */
    private boolean flag1, flag2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    public void initViews() {
        // Registering here lets the YZApplication.finishActivity() call after a successful login
        // act on this activity together with the others it tracks.
        YZApplication.addActivity(this);
        mUser = (EditText) findView(R.id.join_userName);
        mPassword1 = (EditText) findView(R.id.join_password);
        mPassword2 = (EditText) findView(R.id.join_password2);
        mJoin = (Button) findView(R.id.join_btn);
        mVisible1 = (ImageButton) findView(R.id.ib_visible_join1);
        mVisible2 = (ImageButton) findView(R.id.ib_visible_join2);
    }

    @Override
    public void initData() {
        farmId = getIntent().getStringExtra("farmId");
    }

    @Override
    public void initListener() {
        setOnClick(mJoin);
        setOnClick(mVisible1);
        setOnClick(mVisible2);
    }

    @Override
    public void processOnclick(View v) {
        Editable etable;
        switch (v.getId()) {
            case R.id.ib_visible_join1:
                // The flag is read before it is flipped. A false value means the field is hidden
                // now, so plain text is switched on, and the reverse when true.
                if (!flag1) {
                    mPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                flag1 = !flag1;
                mPassword1.postInvalidate();
                // The cursor is placed at the end of the text after the display changes, so
                // further typing appends.
                etable = mPassword1.getText();
                if (etable instanceof Spannable) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
                break;
            case R.id.join_btn:
                joinMethod();
                break;
            // This branch mirrors the first toggle for the confirmation field, using flag2.
            case R.id.ib_visible_join2:
                if (!flag2) {
                    mPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                flag2 = !flag2;
                mPassword2.postInvalidate();
                etable = mPassword2.getText();
                if (etable instanceof Spannable) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
                break;

        }
    }

    //注册的方法
    private void joinMethod() {
        // The checks run in a fixed order: non-empty name and first password, then phone format,
        // then matching passwords. The first failure shows its own toast and stops. Only full
        // success sends the request.
        String name = mUser.getText().toString();
        final String password1 = mPassword1.getText().toString();
        String password2 = mPassword2.getText().toString();
        // Example: name "123" with password "a" and "a" passes this test but fails isMobile, so
        // the wrong-number toast is shown.
        if (!name.equals("") && !password1.equals("")) {
            if (JoinActivity.isMobile(name)) {
                // password1 is already known to be non-empty, so this equality also guarantees the
                // confirmation is non-empty.
                if (password1.equals(password2)) {
                    FarmRegisterBean registerBean = new FarmRegisterBean(farmId, name, password1);
                    Call<ResultPublic> call = CallManager.getAPI().FarmRegister(registerBean);
                    // The progress dialog is shown before enqueue and dismissed first thing in
                    // both callbacks, so it closes whatever the outcome.
                    DialogUtils.showProgressDialog(JoinActivity.this);
                    call.enqueue(new Callback<ResultPublic>() {
                        @Override
                        public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                            DialogUtils.dismissProgressDialog();
                            // Retrofit returns a null body for an unsuccessful HTTP response, so
                            // that case is reported as a network problem.
                            ResultPublic rp = response.body();
                            if (rp == null) {
                                Toast.makeText(JoinActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A false error flag means the server accepted the registration.
                            if (!rp.isIsError()) {//注册成功
                                showTipDialog();
                            } else {
                                Toast.makeText(JoinActivity.this, rp.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<ResultPublic> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(JoinActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(JoinActivity.this, "密码不一致", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(JoinActivity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(JoinActivity.this, "用户名密码不能为空", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 检验手机号或带区号的电话号码
     *
     * @param str
     * @return
     */
    public static boolean isMobile(String str) {
        // String.matches must match the whole string. "13800000000" passes the first pattern: a 1
        // and then ten digits, eleven in all. "010-12345678" passes the second: a 0, two or three
        // digits, an optional hyphen, then seven or eight digits. "1380000000" has ten digits and
        // fails both.
        return str.matches("^1\\d{10}") || str.matches("^0\\d{2,3}-?\\d{7,8}");
    }

    /**
     * 注册成功后提示，确定则直接登录
     */
    private void showTipDialog() {
        // This uses the support-library AlertDialog, unlike the framework dialog elsewhere.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("注册成功");
        AlertDialog dialog = builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // login() only queues an asynchronous request; the screens before the home close
                // when its reply logs the user in.
                login();
                dialog.dismiss();

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create();
        // Touches outside do not close the dialog. The back key can still cancel it, and that runs
        // neither button's action, so the user stays on this screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Re-reads the name and confirmation password from the fields, which still hold the registered
     * values, and checks them again before sending. The login request carries the device IP and
     * the device id joined by a comma. When getDeviceId_2 returns null, string concatenation
     * writes it as the text "null".
     */
    private void login() {
        final String name = mUser.getText().toString();
        final String password = mPassword2.getText().toString();
        if (!name.equals("") && !password.equals("")) {
            Call<LoginBean> call = CallManager.getAPI().Login(name, password, IpGetUtil.getIPAddress(this) + "," + getDeviceId_2());
            DialogUtils.showProgressDialog(JoinActivity.this);
            call.enqueue(new Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    DialogUtils.dismissProgressDialog();
                    LoginBean loginBean = response.body();
                    if (loginBean == null) {
                        Toast.makeText(JoinActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!loginBean.isIsError()) {
                        // Each profile value is saved under its own key. The numeric region IDs
                        // are turned into strings with + "" because saveXML is given strings here.
                        ShareUtils.saveXML("username", name, JoinActivity.this);
                        ShareUtils.saveXML("password", password, JoinActivity.this);
                        ShareUtils.saveXML("farmid", loginBean.getData().getFarmid(), JoinActivity.this);
                        ShareUtils.saveXML("noid", loginBean.getData().getNoid(), JoinActivity.this);
                        ShareUtils.saveXML("farmName",
                                loginBean.getData().getFarmName(),
                                JoinActivity.this);
                        ShareUtils.saveXML("linkMan", loginBean.getData().getLinkMan(), JoinActivity.this);
                        ShareUtils.saveXML("phone", loginBean.getData().getPhone(), JoinActivity.this);
                        ShareUtils.saveXML("address", loginBean.getData().getAddress(), JoinActivity.this);
                        ShareUtils.saveXML("townID", loginBean.getData().getTownID() + "", JoinActivity.this);
                        ShareUtils.saveXML("countyID", loginBean.getData().getCountyID() + "", JoinActivity.this);
                        ShareUtils.saveXML("cityID", loginBean.getData().getCityID() + "", JoinActivity.this);
                        ShareUtils.saveXML("provinceID", loginBean.getData().getProvinceID() + "", JoinActivity.this);
                        // MainActivity is started before the tracked screens and this one are
                        // closed.
                        startActivity(new Intent(JoinActivity.this, MainActivity.class));
                        YZApplication.finishActivity();
                        finish();

                    } else {
                        Toast.makeText(JoinActivity.this, loginBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(JoinActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(JoinActivity.this, "用户名密码不能为空", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 得到设备的唯一标示
     *
     * @return
     */
    private String getDeviceId_2() {
        // Without READ_PHONE_STATE, getDeviceId throws SecurityException. That exception is caught
        // and turned into a null return.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String deviceid;
        try {
            deviceid = tm.getDeviceId();
        } catch (SecurityException e) {
            deviceid = null;
        }
        return deviceid;
    }
}
