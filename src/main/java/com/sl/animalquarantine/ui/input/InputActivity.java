/*
 * Lets the user enter codes one at a time and returns them to the calling activity as one
 * comma-joined string under the "code" extra, with result code 1. Each confirmed entry is appended
 * to the code field with a trailing comma, and both the button handler and the dialog's finish
 * button strip that last comma before returning. The "type" extra changes only the hint text.
 */
package com.sl.animalquarantine.ui.input;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

public class InputActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bt_input)
    Button btInput;
    @BindView(R.id.tv_input_hint)
    TextView tvInputHint;

    /**
     * Holds the entered codes, each followed by a comma; for example, entering A then B gives
     * "A,B,", which is returned as "A,B".
     */
    private String code = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_input;
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(R.string.input);

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        if (type == 4) {//耳标号
            tvInputHint.setText("请输入耳标号");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btInput.setOnClickListener(view -> {
            // An empty field with nothing collected shows a toast; an empty field with codes
            // already collected returns them; otherwise the field's text is appended and a dialog
            // confirms it.
            if (TextUtils.isEmpty(etInput.getText().toString()) && TextUtils.isEmpty(code)) {
                UIUtils.showToast("请输入内容");
            } else if (TextUtils.isEmpty(etInput.getText().toString())) {
                Intent intent = new Intent();
                // This branch is reached only when code is non-empty, so its last character is
                // always the trailing comma and the substring end index is never negative.
                intent.putExtra("code", code.substring(0, code.length() - 1));
                setResult(1, intent);
                finish();
            } else {
                code += etInput.getText().toString() + ",";
                showErrorDialog(code);
            }
        });
    }

    private void showErrorDialog(String codes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(codes + " 验证成功!");
        builder.setPositiveButton("继续", (dialog, which) -> {
            dialog.dismiss();
            etInput.setText("");
        });
        builder.setNegativeButton("完成", (dialog, which) -> {
            Intent intent = new Intent();
            intent.putExtra("code",  code.substring(0, code.length() - 1));
            setResult(1, intent);
            finish();
        });
        builder.create().show();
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
