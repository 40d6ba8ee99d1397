/*
 * Drives a farm-owner sign-up screen: it checks the typed name, phone and the two passwords, sends
 * a registration request, and on success offers to log in with the same credentials. initListener
 * hands six clickable views to the base class's setOnClick, and processOnclick switches on the id
 * of the clicked view. A successful registration shows a dialog whose confirm button calls login,
 * which stores the returned account fields with ShareUtils and opens MainActivity. Both network
 * calls run asynchronously through Retrofit's enqueue, and each shows a progress dialog that every
 * callback path dismisses before reading the result.
 */
package com.drarivia.yz365_farmer.ui.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.YZApplication;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.LoginBean;
import com.drarivia.yz365_farmer.bean.RegisterRequest;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.IpGetUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.zxing.CaptureActivity;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.resgister_phone)
    EditText mPhone;
    @BindView(R.id.resgister_name)
    EditText mName;

    @BindView(R.id.et_resgister_password)
    EditText mPassword1;
    @BindView(R.id.ib_visible_reg)
    ImageButton ibVisibleReg;
    @BindView(R.id.resgister_password)
    RelativeLayout resgisterPassword;

    @BindView(R.id.et_resgister_password2)
    EditText mPassword2;
    @BindView(R.id.ib_visible_reg2)
    ImageButton ibVisibleReg2;
    @BindView(R.id.resgister_password2)
    RelativeLayout resgisterPassword2;

    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_register_back)
    TextView btnRegisterBack;
    @BindView(R.id.get_back_tv)
    TextView getBack;
    @BindView(R.id.tv_reg_right)
    TextView tvRight;

    /**
     * Each flag is true while its password field shows plain text; both start false, so the first
     * tap on an eye button reveals the text.
     */
    private boolean flag1,flag2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from this activity's view hierarchy; processOnclick,
        // initRegister and login all read those fields, so this must have run first.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_farm;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setOnClick(btnRegister);
        setOnClick(getBack);
        setOnClick(tvRight);
        setOnClick(btnRegisterBack);
        setOnClick(ibVisibleReg);
        setOnClick(ibVisibleReg2);

    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            //注册
            case R.id.btn_register:
                initRegister();
                break;
            case R.id.btn_register_back:
                finish();
                break;
            case R.id.get_back_tv:
                finish();
                break;
            // Swaps the transformation method to show or mask the first password and switches the
            // eye icon to match, then flips flag1 so the next tap does the reverse.
            case R.id.ib_visible_reg:
                if (!flag1) {
                    mPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ibVisibleReg.setImageResource(R.drawable.pwd_visible2);
                }
                else {
                    mPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ibVisibleReg.setImageResource(R.drawable.pwd_visible);
                }
                flag1 = !flag1;
                mPassword1.postInvalidate();
                // Moves the cursor back to the end of the text, so typing after a toggle continues
                // at the end.
                CharSequence
                        text = mPassword1.getText();
                if (text instanceof Spannable)
                {
                    Spannable spanText = (Spannable)text;
                    Selection.setSelection(spanText, text.length());
                }
                break;
            // Same toggle as above for the confirmation field, tracked by flag2.
            case R.id.ib_visible_reg2:

                if (!flag2) {
                    mPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ibVisibleReg2.setImageResource(R.drawable.pwd_visible2);
                }
                else {
                    mPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ibVisibleReg2.setImageResource(R.drawable.pwd_visible);
                }
                flag2 = !flag2;
                mPassword2.postInvalidate();
                CharSequence text1 = mPassword2.getText();
                if (text1 instanceof Spannable)
                {
                    Spannable spanText = (Spannable)text1;
                    Selection.setSelection(spanText, text1.length());
                }
                break;
            //进行二维码跳转
            case R.id.tv_reg_right:
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;

        }
    }


    /**
     * 注册请求
     */
    private void initRegister() {
        String userName = mName.getText().toString();
        String phone = mPhone.getText().toString();
        String password1 = mPassword1.getText().toString();
        String password2 = mPassword2.getText().toString();
        // Checks run in order and stop at the first failure: name or first password empty, then
        // phone empty, then phone format, then password mismatch. An empty confirmation with a
        // non-empty first password fails at the mismatch check.
        if (userName.equals("") || password1.equals("")) {
            Toast.makeText(RegisterActivity.this, "用户名密码不能为空", Toast.LENGTH_LONG).show();
        } else {
            //检查电话号码
            if (phone.equals("")) {
                Toast.makeText(RegisterActivity.this, "注册手机号不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            if (!isMobile(phone)) {
                Toast.makeText(RegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                return;
            }
            if (!password1.equals(password2)) {
                Toast.makeText(RegisterActivity.this, "两次输入密码不一致", Toast.LENGTH_LONG).show();
                return;
            }
            // The request pairs a value read from ShareUtils under its stored key with the name,
            // phone and first password.
            RegisterRequest request = new RegisterRequest(ShareUtils.readXML("时间", this),
                    new RegisterRequest.FarmSignReg(userName, phone, password1));
            Call<ResultPublic> call = CallManager.getAPI().FarmRegisterNoFarmID(request);
            //显示加载框
            DialogUtils.showProgressDialog(this);
            call.enqueue(new retrofit2.Callback<ResultPublic>() {
                @Override
                public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                    DialogUtils.dismissProgressDialog();
                    ResultPublic rp = response.body();
                    // Retrofit leaves the body null for a non-2xx reply or an empty body, so the
                    // HTTP status code is shown instead of a message.
                    if (rp == null) {
                        Toast.makeText(RegisterActivity.this, "请求失败：" + response.code(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.i("qwe", rp.toString());
                    // isIsError false means success and leads to the confirm dialog; otherwise the
                    // server's own message is shown.
                    if (!rp.isIsError()) {
                        showTipDialog();
                    } else {
                        Toast.makeText(RegisterActivity.this, rp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResultPublic> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(RegisterActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * String.matches must match the whole input, so the leading ^ adds nothing. The first form
     * takes 1 plus ten digits, e.g. 15500001111 (11 digits). The second takes 0, two or three
     * digits, an optional hyphen and seven or eight digits, e.g. 010-12345678.
     */
    public static boolean isMobile(String str) {
        return str.matches("^1\\d{10}") || str.matches("^0\\d{2,3}-?\\d{7,8}");
    }

    /**
     * 注册成功提示对话框
     */
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        builder.setTitle("提示").setMessage("注册成功");
        // Confirm logs in before dismissing and calling YZApplication.finishActivity; cancel only
        // closes this screen.
        AlertDialog dialog = builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        login();
                        dialog.dismiss();
                        YZApplication.finishActivity();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        // A touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 登录
     */
    private void login() {
        // The phone number is used as the login name, and the confirmation field is the password;
        // after initRegister's check it equals the first field.
        final String userName = mPhone.getText().toString();
        String password = mPassword2.getText().toString();
        if (userName.equals("") || password.equals("")) {
            Toast.makeText(this, "用户名密码不能为空", Toast.LENGTH_LONG).show();
        } else {
            // The third argument is the IP address, a comma, then the device id; when
            // getDeviceId_2 returns null, string concatenation writes the text null after the
            // comma.
            Call<LoginBean> call = CallManager.getAPI().Login(userName, password,
                    IpGetUtil.getIPAddress(this) + "," + getDeviceId_2());

            DialogUtils.showProgressDialog(this);
            call.enqueue(new retrofit2.Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    DialogUtils.dismissProgressDialog();
                    LoginBean bean = response.body();
                    if (bean == null) {
                        Toast.makeText(RegisterActivity.this, "请求失败：" + response.code(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.i("qwe", bean.toString());
                    if (!bean.isIsError()) {
                        //设置用户名
                        ShareUtils.saveXML("username", userName, RegisterActivity.this);
                        ShareUtils.saveXML("password", password, RegisterActivity.this);
                        ShareUtils.saveXML("farmid", bean.getData().getFarmid(), RegisterActivity.this);
                        ShareUtils.saveXML("noid", bean.getData().getNoid(), RegisterActivity.this);

                        //农场名为空时使用输入的名称
                        if (bean.getData().getFarmName() != null && bean.getData().getFarmName().length() > 0) {
                            ShareUtils.saveXML("farmName", bean.getData().getFarmName(), RegisterActivity.this);
                        } else {
                            ShareUtils.saveXML("farmName", mName.getText().toString(), RegisterActivity.this);
                        }

                        //注册后参数设置
                        ShareUtils.saveXML("phone", bean.getData().getPhone(), RegisterActivity.this);
                        ShareUtils.saveXML("linkMan", bean.getData().getLinkMan(), RegisterActivity.this);
                        ShareUtils.saveXML("address", bean.getData().getAddress(), RegisterActivity.this);
                        ShareUtils.saveXML("farmsignregid", bean.getData().getFarmsignregid(), RegisterActivity.this);
                        // The four area ids are turned into strings by appending an empty string,
                        // because saveXML is given strings.
                        ShareUtils.saveXML("townID", bean.getData().getTownID() + "", RegisterActivity.this);
                        ShareUtils.saveXML("countyID", bean.getData().getCountyID() + "", RegisterActivity.this);
                        ShareUtils.saveXML("cityID", bean.getData().getCityID() + "", RegisterActivity.this);
                        ShareUtils.saveXML("provinceID", bean.getData().getProvinceID() + "", RegisterActivity.this);

                        // Finishing here removes the sign-up screen, so going back from
                        // MainActivity does not return to it.
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        RegisterActivity.this.finish();
                    } else {
                        //isError
                        Toast.makeText(RegisterActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(RegisterActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns the telephony device id, or null when the call throws SecurityException, as it does
     * when phone-state permission is missing.
     */
    private String getDeviceId_2() {
        TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        //获取DeviceId(移动设备识别码，用于确定应用安装到的设备 正常获取)
        String szImei;
        try {
            szImei = TelephonyMgr.getDeviceId();
        } catch (SecurityException e) {
            szImei = null;
        }
        return szImei;
    }
}
