/*
 * Reads a 15-character earmark from a code-entry widget and, depending on the int "type" extra,
 * hands it back, stores it, or checks it with the server before adding it to a stored list. The
 * first seven characters of each accepted code are saved under "seven" and put back into the
 * widget when the screen opens or resumes with an empty field. Clicks on the back text and the
 * commit row both arrive through processOnclick, and only the commit row leads to commitData.
 */
package com.drarivia.yz365_farmer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ResultPublic;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.SecurityCodeView1;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputCodeActivity extends BaseActivity implements SecurityCodeView1.InputCompleteListener{



    private SecurityCodeView1 mInputView;
    private LinearLayout mCommit;
    /**
     * Read from the intent in initViews; when the extra is absent it is 0, which no case in
     * commitData handles.
     */
    private int type;
    private TextView mReturn;
    private TextView mTitle;
    /**
     * Holds the code last read from the widget; the server callback reads it after commitData has
     * already returned.
     */
    private String mCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    public void initViews() {
        mCommit = (LinearLayout) findView(R.id.ll_inputcode_commit);
        mInputView = (SecurityCodeView1) findView(R.id.edt_inputcode_code);
        mInputView.setInputCompleteListener(this);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public void initData() {
        mTitle.setText("耳标录入");
        mReturn.setVisibility(View.VISIBLE);
        String seven = ShareUtils.readXML("seven", this);
        // Only a saved prefix of exactly seven characters is filled in here, while onResume
        // accepts any non-empty one.
        if (!TextUtils.isEmpty(seven) && seven.length()==7) {
            mInputView.setUpNumber(seven);
        }
    }

    @Override
    public void initListener() {
        setOnClick(mCommit);
        setOnClick(mReturn);

    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.ll_inputcode_commit:
                commitData();
                break;
        }
    }

    private void commitData() {
        String code = mInputView.getEditText();
        mCode = mInputView.getEditText();
        if (code.equals("")) {
            Toast.makeText(InputCodeActivity.this, "请输入耳标号", Toast.LENGTH_SHORT).show();
        } else  {
            // Any length other than 15, such as 14, only shows a warning; an empty field is caught
            // earlier with its own message.
            if (code.length() == 15) {
                // The prefix is saved for every 15-character code before the type is checked, so
                // it is kept even when the type matches no case.
                ShareUtils.saveXML("seven", mCode.substring(0, 7), this);
                Intent intent;
                switch (type) {
                    case 6:
                        // Replaces the single stored earmark; no result is set for the activity
                        // that started this one.
                        ShareUtils.saveXML("earmark",mCode,this);
                        finish();
                        break;
                    case 7:
                        DialogUtils.showProgressDialog(this, "");
                        // Sends the values stored under two preference keys, the code and the
                        // fixed value "3"; the progress dialog stays up until one of the callbacks
                        // dismisses it.
                        Call<ResultPublic> call = CallManager.getAPI().GetEarmark(ShareUtils.readXML("时间", this), ShareUtils.readXML("insid", this), mCode,"3");
                        Log.i("qwe",ShareUtils.readXML("时间", this)+"--"+ShareUtils.readXML("insid", this)+"--"+mCode+"--"+"3");
                        // A tag the server refuses, or an answer without a body, is shown and not
                        // stored; the screen stays open.
                        call.enqueue(new Callback<ResultPublic>() {
                            @Override
                            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                                Log.i("SL", "onResponse:");
                                DialogUtils.dismissProgressDialog();
                                ResultPublic rp = response.body();
                                if (rp == null || rp.isIsError()) {
                                    Toast.makeText(InputCodeActivity.this, rp == null ? "请求失败" : rp.getMessage(), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // The stored list is one comma-separated string, and an empty
                                // string means no earmark has been added yet.
                                String code = ShareUtils.readXML("earmarks", InputCodeActivity.this);

                                if (code.length() > 0) {
                                        String[] split = code.split(",");
                                        List<String> list = Arrays.asList(split);
                                        // The match is exact on whole entries. A code already in
                                        // the list opens an error dialog, and the screen closes
                                        // only when that dialog is confirmed.
                                        if (list.contains(mCode))
                                        {
                                            DialogUtils.showErrorDialog(InputCodeActivity.this, "已添加该耳标", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    finish();
                                                }
                                            });
                                        }
                                        else {
                                            // Appends to the list read afresh, so "A,B" with code
                                            // C becomes "A,B,C".
                                            ShareUtils.saveXML("earmarks",ShareUtils.readXML("earmarks",InputCodeActivity.this)+ "," + mCode, InputCodeActivity.this);
                                            finish();
                                        }
                                } else {
                                    ShareUtils.saveXML("earmarks", mCode, InputCodeActivity.this);
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResultPublic> call, Throwable t) {
                                // A network or conversion failure leaves the stored list unchanged
                                // and keeps the screen open for another try.
                                DialogUtils.dismissProgressDialog();
                                Toast.makeText(InputCodeActivity.this, "请求失败", Toast.LENGTH_LONG).show();
                                Log.i("SL", "error:"+t.toString());
                            }
                        });
                        break;
                    // Types 5 and 4 both return result code 1 to the calling activity, with the
                    // code under the extra "earmark".
                    case 5:
                        mCode = mInputView.getEditText();
                        intent = new Intent();
                        intent.putExtra("earmark", mCode);
                        setResult(1, intent);
                        finish();
                        break;
                    case 4:
                        mCode = mInputView.getEditText();
                        intent = new Intent();
                        intent.putExtra("earmark", mCode);
                        setResult(1, intent);
                        finish();
                        break;
                }
            } else {
                Toast.makeText(InputCodeActivity.this, "请输入正确耳标号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Completion and deletion events from the widget are ignored; the code is read only when the
     * commit row is clicked.
     */
    @Override
    public void inputComplete() {

    }

    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Input already in the field is left alone, so returning to the screen does not overwrite
        // typed digits.
        if (mInputView.getEditText().length()!=0){
            return;
        }
        String s = ShareUtils.readXML("seven", this);
        if (!TextUtils.isEmpty(s) ) {
            mInputView.setUpNumber(s);
        }
    }
}
