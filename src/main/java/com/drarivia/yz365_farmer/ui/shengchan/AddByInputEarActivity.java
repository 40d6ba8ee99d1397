/*
 * Lets the user type an ear-tag number by hand and checks it against the server before adding it.
 * `initData` passes a saved seven-character code to the input view when one exists. The commit
 * button or title action requires exactly 15 characters, stores the first seven under "shchseven",
 * and calls the check endpoint with the stored farm id. A successful check opens
 * `AddNewEarInfoActivity` with the code and `tagAdd`=true, then closes; otherwise the server's
 * status text or the error is shown.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.SecurityCodeView1;
import com.sl.animalquarantine.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddByInputEarActivity extends BaseActivity {


    private LinearLayout mCommit;
    private SecurityCodeView1 mInputView;

    private TextView mReturn, mTitle,mOther;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_input_ear;
    }

    @Override
    public void initViews() {
        mCommit = (LinearLayout) findView(R.id.ll_all_wear_input_commit);
        mInputView = (SecurityCodeView1) findView(R.id.edt_all_wear_input_code);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
        mOther = (TextView) findView(R.id.title_other);
    }

    @Override
    public void initData() {

        mTitle.setText("手动录入");
        mReturn.setVisibility(View.VISIBLE);

        mOther.setText("确定");
        mOther.setVisibility(View.VISIBLE);


        // Only a value of exactly seven characters, as saved at submit time, is handed to
        // `setUpNumber`; an empty or other-length value leaves the input untouched.
        String code = ShareUtils.readXML("shchseven", this);
        if (!TextUtils.isEmpty(code) && code.length() == 7) {
            mInputView.setUpNumber(code);
        }
    }

    @Override
    public void initListener() {
        setOnClick(mCommit);
        setOnClick(mReturn);
        setOnClick(mOther);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {

            // Both the commit layout and the title's confirm text run the same validation.
            case R.id.ll_all_wear_input_commit://提交
            case R.id.title_other:
                String code = mInputView.getEditText().toString();
                // An empty entry prompts for a number; any length other than 15, such as 14 or 16
                // characters, is rejected before any network call.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入耳标号", Toast.LENGTH_SHORT).show();
                } else if (code.length() != 15) {
                    Toast.makeText(this, "请输入正确耳标号", Toast.LENGTH_SHORT).show();
                } else {
                    // The prefix is saved before the server check, so it is kept even when the
                    // check fails.
                    ShareUtils.saveXML("shchseven", code.substring(0, 7), this);
                    checkEarmark(code);
                }
                break;
            case R.id.get_back_tv:
                KeyboardUtil.closeKeyBoard(this);

                finish();
                break;
        }
    }

    // 检查耳标号
    private void checkEarmark(String tagCode) {

        DialogUtils.showProgressDialog(this, "耳标校验中...");
        // The farm id comes from preferences. Retrofit delivers both callbacks on the main thread,
        // and each dismisses the progress dialog first so it never stays open.
        CallManager.getAPIProduce().checkEarmark(ShareUtils.readXML("farmid", this), tagCode).enqueue(new Callback<ProduceResultBean>() {
            @Override
            public void onResponse(Call<ProduceResultBean> call, Response<ProduceResultBean> response) {
                DialogUtils.dismissProgressDialog();
                // Retrofit returns a null body for non-2xx responses and for empty bodies; both
                // end here with a toast.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到耳标的校验结果");
                    return;
                }
                Log.i("qwe",new Gson().toJson(response.body()));
                if (response.body().isSuccessFlag()) {
                    // Only a passing check moves on; this screen finishes so back from the next
                    // screen does not return to it.
                    Intent intent = new Intent(AddByInputEarActivity.this, AddNewEarInfoActivity.class);
                    intent.putExtra("shengChanTagCode", tagCode);
                    intent.putExtra("tagAdd", true);
                    startActivity(intent);
                    finish();
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(AddByInputEarActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
