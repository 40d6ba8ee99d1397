/*
 * Lets the user key in an earmark code and opens InquireEarMarkActivity to look it up. Input comes
 * from a SecurityCodeView1 whose completion and delete callbacks are registered but empty. The
 * lookup therefore starts only when the commit button is pressed. commitData accepts the text only
 * when it is exactly 15 characters long, passes it under the extra key "earMark" and then clears
 * the input.
 */
package com.sl.animalquarantine.ui.ear;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.SecurityCodeView1;

public class InputCodeActivity extends BaseActivity implements SecurityCodeView1.InputCompleteListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_inputcode_title)
    ImageView imgInputcodeTitle;
    /**
     * Custom code input; its text is read with getEditText and reset with clearEditText.
     */
    @BindView(R.id.edt_inputcode_code)
    SecurityCodeView1 mInputView;
    @BindView(R.id.ll_inputcode_commit)
    LinearLayout llInputcodeCommit;
    private ProgressDialog mProgressDialog;

    @Override
    public void initView() {
        super.initView();
        // Registers this activity for the view's input callbacks; both handlers below are empty.
        mInputView.setInputCompleteListener(this);
    }

    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
    }

    @Override
    public void initListener() {
        // The toolbar back area closes the screen, and the commit area runs the length check and
        // launch.
        toolbarBack.setOnClickListener(view -> finish());
        llInputcodeCommit.setOnClickListener(view -> commitData());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_inputcode;
    }

    @Override
    public void deleteContent(boolean isDelete) {

    }


    @Override
    public void inputComplete() {

    }

    /**
     * Empty text shows the "enter the earmark number" toast, and 14 or 16 characters show the
     * "enter a correct earmark number" toast. Exactly 15 characters start the query. Only the
     * length is checked, so any 15 characters pass.
     */
    private void commitData() {
        String etMsg = mInputView.getEditText();
        if (etMsg.equals("")) {
            Toast.makeText(InputCodeActivity.this, "请输入耳标号", Toast.LENGTH_SHORT).show();
        } else if (etMsg.length() != 15) {
            Toast.makeText(InputCodeActivity.this, "请输入正确耳标号", Toast.LENGTH_SHORT).show();
        }else{
            String earmark=mInputView.getEditText();
            Intent intent=new Intent(InputCodeActivity.this,InquireEarMarkActivity.class);
            // The receiving activity has to read the code under this exact key.
            intent.putExtra("earMark",earmark);
            startActivity(intent);
            // Clearing after startActivity leaves the field empty when the user returns to this
            // screen.
            mInputView.clearEditText();
        }
    }

    @Override
    public void showProgressDialog() {
        // A new non-cancelable dialog is built on every call, replacing the reference to any
        // earlier one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setMessage("数据加载中....");
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Only the dialog stored by the latest showProgressDialog call can be dismissed here.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the bound fields, searching the activity's window decor view for each id.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }
}
