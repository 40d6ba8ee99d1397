/*
 * Lets the user type an ear tag number and hands it to ChulanAdminChiocEarActivity. The class
 * fills BaseActivity's hooks: getLayoutId gives the layout, initViews finds the views by id,
 * initData sets the title and may prefill the input, and initListener registers the commit and
 * back views so their clicks reach processOnclick. A result coming back for request code 80 with
 * result code 81 is passed on to this screen's caller.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.KeyboardUtil;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.SecurityCodeView1;

public class ChulanAllWearInputActivity extends BaseActivity {

    private LinearLayout mCommit;
    private SecurityCodeView1 mInputView;
    private TextView mReturn;
    private TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_wear_input;
    }

    @Override
    public void initViews() {
        mCommit = (LinearLayout) findView(R.id.ll_all_wear_input_commit);
        mInputView = (SecurityCodeView1) findView(R.id.edt_all_wear_input_code);
        mReturn = (TextView) findView(R.id.get_back_tv);
        mTitle = (TextView) findView(R.id.suchdeaths_tv);
    }

    @Override
    public void initData() {
        mTitle.setText("耳标录入");
        mReturn.setVisibility(View.VISIBLE);
        // isEmpty also covers a null read, and a stored prefix of any length other than 7 leaves
        // the input blank, so only a saved seven-character prefix is restored.
        String numbers = ShareUtils.readXML("seven", this);
        if (!TextUtils.isEmpty(numbers)){
            if (numbers.length() == 7){
                mInputView.setUpNumber(numbers);
            }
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
            case R.id.ll_all_wear_input_commit:
                // The entered text goes on as the "parameter" extra with type 2 and no length
                // check here; finishing this screen keeps it off the back stack.
                Intent intent = new Intent(this, ChulanAdminChiocEarActivity.class);
                intent.putExtra("parameter",mInputView.getEditText());
                intent.putExtra("type",2);
                startActivity(intent);
                this.finish();
                break;

            case R.id.get_back_tv:
                // Closes the soft keyboard before finishing so it does not stay up over the
                // previous screen.
                KeyboardUtil.closeKeyBoard(this);
                this.finish();
                break;

            default:
                break;
        }
    }

    //确认提交请求
    private void commitData() {

        // Only a 15-character number is accepted. For example, a 15-digit entry saves its first 7
        // characters under "seven", the key initData reads back, and the whole number under
        // "earmark". Empty input or any other length only shows a warning.
        String number = mInputView.getEditText();
        if(number.equals("")){
            DialogUtils.showWarningDialog(this,"请输入耳标号");
        }else if(number.length()==15){
            ShareUtils.saveXML("seven",number.substring(0, 7),this);
            ShareUtils.saveXML("earmark",number,this);
            finish();
        }else{
            DialogUtils.showWarningDialog(this,"请输入正确耳标号");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or result code 81 missing, leaves this screen open and sets no
        // result.
        switch (requestCode) {
            case 80:
                if (resultCode == 81) {
                    setResult(resultCode, data);
                    this.finish();
                }
                break;
            default:
                break;
        }
    }
}
