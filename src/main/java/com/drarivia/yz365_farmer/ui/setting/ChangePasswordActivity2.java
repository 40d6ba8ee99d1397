/*
 * Screen for changing the logged-in user's password. It shows the stored username, checks the
 * three password fields against each other and against the password kept in ShareUtils, then posts
 * the old and new passwords to the ModifyPwd endpoint. initViews looks up the form views, and
 * initListener sends back and submit clicks to processOnclick. The callback in changepassword
 * closes the progress dialog and, on success, overwrites the stored password so later checks
 * compare against the new value.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.base.Url;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.OkHttpUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class ChangePasswordActivity2   extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    /**
     * These form views are looked up by id in initViews; only getBackTv and suchdeathsTv go
     * through the generated binding.
     */
    TextView etChangeName;
    EditText etChangeNew;
    EditText etChangeNew2;
    EditText etChangeOld;
    Button btChange;

    @Override
    public void initViews() {
        etChangeName = (TextView)findViewById(R.id.et_change_name);
        btChange = (Button)findViewById(R.id.bt_change);
        etChangeNew2 = (EditText)findViewById(R.id.et_change_new_2);
        etChangeNew = (EditText)findViewById(R.id.et_change_new);
        etChangeOld = (EditText)findViewById(R.id.et_change_old);
        // Shows the username saved under the "username" key, which changepassword also sends as
        // UserName.
        etChangeName.setText(ShareUtils.readXML("username",this));


    }

    @Override
    public void initData() {
        suchdeathsTv.setText("修改密码");

    }

    @Override
    public void initListener() {

        setOnClick(getBackTv);
        setOnClick(btChange);

    }

    @Override
    public void processOnclick(View v) {

        switch (v.getId()){
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.bt_change:
                // Checks run in a fixed order and stop at the first failure: all three fields must
                // be non-empty, the old password must equal the stored one, the new one needs at
                // least 6 characters, and both new entries must match. For example, a correct old
                // password with new "abc12" gets the length warning before the two new entries are
                // compared.
                if(etChangeOld.getText().toString()==null||etChangeOld.getText().toString().length()<1){
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "请填写原密码");
                }else  if(etChangeNew.getText().toString()==null||etChangeNew.getText().toString().length()<1){
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "请填写新密码");
                }else  if(etChangeNew2.getText().toString()==null||etChangeNew2.getText().toString().length()<1){
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "请确认新密码");
                }else if (!etChangeOld.getText().toString().equals(ShareUtils.readXML("password", ChangePasswordActivity2.this))) {
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "原密码不正确");
                } else if (etChangeNew.getText().toString().length()<6) {
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "新密码长度不能少于6位");
                } else if (!etChangeNew2.getText().toString().equals(etChangeNew.getText().toString())) {
                    DialogUtils.showWarningDialog(ChangePasswordActivity2.this, "两次填写新密码不一致");
                }else {
                    // The request starts before the progress dialog is shown; both callbacks in
                    // changepassword dismiss it.
                    changepassword();
                    DialogUtils.showProgressDialog(ChangePasswordActivity2.this);
                }
                break;

        }
    }

    private void changepassword(){
        Map<String,String> map = new HashMap<>();
        map.put("UserName", ShareUtils.readXML("username",ChangePasswordActivity2.this));
        map.put("OldPwd", etChangeOld.getText().toString());
        map.put("NewPwd", etChangeNew.getText().toString());
        OkHttpUtils.post(Url.getBaseUrl()+"api/Farm/ModifyPwd", map, new OkHttpUtils.CallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.i("qwe",result);
                Gson gson = new Gson();
                ResultPublic result1 = gson.fromJson(result,ResultPublic.class);
                // IsError true means the server refused the change, so its message is shown and
                // the stored password is left as it was.
                if(result1.isIsError()) {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showErrorDialog(ChangePasswordActivity2.this, result1.getMessage());
                }else {
                    // Stores the new password so the next old-password check on this screen
                    // compares against it.
                    ShareUtils.saveXML("password", etChangeNew.getText().toString(),ChangePasswordActivity2.this);
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showUploadResultDialog(ChangePasswordActivity2.this, true, "");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only dismisses the dialog and shows a generic error; no stored
                // value changes.
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(ChangePasswordActivity2.this, "网络请求失败");
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change;
    }

}
