/*
 * Takes a single earmark typed into a code-entry view and returns it to the caller as the
 * "earMark" result extra. A valid entry must be exactly 15 characters, and its first seven are
 * saved under "seven" so the next visit can prefill them. The toolbar's right button opens batch
 * entry for a result, and a batch result is relayed back as "earMarks". Both paths finish with
 * RESULT as the result code.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.SecurityCodeView1;

/**
 * 耳标输入界面
 *
 */

public class InputEarMarkActivity extends BaseActivity  {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_inputcode_title)
    ImageView imgInputcodeTitle;
    @BindView(R.id.edt_inputcode_code)
    SecurityCodeView1 mInputView;
    @BindView(R.id.ll_inputcode_commit)
    LinearLayout llInputcodeCommit;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Serves as the request code for batch entry and as the result code for both the single and
     * the batch path.
     */
    public static final int RESULT = 0x002;


    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_inputcode;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
        mInputView.openInputMethod();
        toolbarRight.setText("批量输入");
        // Callers that pass type 1 get no batch-entry button.
        if (getIntent().getIntExtra("type",0)==1) toolbarRight.setVisibility(View.GONE);
        // Prefills the saved seven-character prefix from the last successful entry, if there is
        // one.
        if (!TextUtils.isEmpty(spUtils.getString("seven", ""))) {
            mInputView.setUpNumber(spUtils.getString("seven", ""));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        llInputcodeCommit.setOnClickListener(v -> commitData());
        toolbarRight.setOnClickListener(v -> jumpToActivityForresult(InputEarMarkManyActivity.class, RESULT));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays only when both codes equal RESULT; a cancelled batch entry leaves this screen
        // open.
        if(requestCode== RESULT&&resultCode==RESULT){
            Intent intent=new Intent();
            intent.putExtra("earMarks",data.getStringExtra("earMarks"));
            setResult(RESULT,intent);
            finish();
        }
    }

    private void commitData() {
        String inputContent = mInputView.getEditText();
        // An empty entry gets its own prompt; any other length except 15 gets the "enter a correct
        // earmark" toast.
        if (inputContent.equals("")) {
            UIUtils.showToast("请输入耳标号");
            return;
        }
        if (inputContent.length() != 15) {
            UIUtils.showToast("请输入正确耳标号");
        } else {
            // Saving the first seven characters here is what the prefill in initData reads back.
            spUtils.putString("seven", mInputView.getEditText().substring(0, 7));
            Intent intent = new Intent();
            intent.putExtra("earMark", mInputView.getEditText());
            setResult(RESULT, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
