/*
 * Collects a box number typed by the user and hands it back to the calling activity as a result.
 * initListener sends taps on the confirm button and on the back area to processOnclick, which
 * either closes the screen or checks the text before returning it.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.BaseActivity;

/**
 * 手动输入
 */

public class ManualActivity2 extends BaseActivity {

    private RelativeLayout mReturn;
    private TextView mTitle;
    private EditText mmanual_et;
    private Button mmanual_but;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.manual_activity;
    }

    @Override
    public void initViews() {
        mReturn = (RelativeLayout) findViewById(R.id.toolbar_back);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
        mmanual_et = (EditText) findViewById(R.id.manual_et);
        mmanual_but = (Button) findViewById(R.id.manual_but);
    }

    @Override
    public void initData() {
        // Defaults to -1 when the caller passes no "type" extra.
        type = getIntent().getIntExtra("type", -1);
        mTitle.setText("输入盒编号");
        if (!TextUtils.isEmpty(null)) {
            mmanual_et.setText(null);
            mmanual_et.setSelection(((String) null).length());
        }
    }

    @Override
    public void initListener() {
        setOnClick(mmanual_but);
        setOnClick(mReturn);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.manual_but:
                // Trimmed first, so surrounding spaces neither count toward the length check nor
                // reach the caller.
                String managercode = mmanual_et.getText().toString().trim();
                if (TextUtils.isEmpty(managercode)) {
                    UIUtils.showToast("您没有输入任何内容");
                    return;
                }
                // A box number must contain a hyphen and be exactly 19 characters long. An
                // 18-character value with a hyphen is rejected, and so is a 19-character value
                // without one; in both cases the screen stays open.
                if(!managercode.contains("-") || managercode.length() != 19){
                    UIUtils.showToast("您输入的不是盒号");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("earMark", managercode);
                // The caller receives result code 2 with the value under "earMark"; the back area
                // finishes without setting any result.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
