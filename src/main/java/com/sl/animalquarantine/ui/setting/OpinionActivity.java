/*
 * Lets the user type feedback of at most 500 characters and shows how many remain. On submit it
 * rejects blank text, or confirms, clears the field and closes the screen about two seconds later.
 * onCreate inflates the layout, then initView looks up the views and sets the toolbar title.
 * setOnClick wires the back area, the submit button and a text watcher that enforces the limit,
 * and onClick dispatches on the view id. onPause hides the soft keyboard.
 */
package com.sl.animalquarantine.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sl.animalquarantine.R;

/**
 * 意见反馈
 */
public class OpinionActivity extends Activity implements View.OnClickListener {

    private RelativeLayout mget_back_tv;
    private EditText met_feedback;
    private TextView mtv_feedback;
    private Button msubmit_btn;
    private TextView msuchdeaths_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion_activity);
        //初始化view
        initView();
        //点击事件
        setOnClick();
    }

    private void initView() {
        mget_back_tv = (RelativeLayout) findViewById(R.id.toolbar_back);
        msubmit_btn = (Button) findViewById(R.id.submit_btn);
        mtv_feedback = (TextView) findViewById(R.id.tv_feedback);
        met_feedback = (EditText) findViewById(R.id.et_feedback);
        msuchdeaths_tv = (TextView) findViewById(R.id.toolbar_title);
        msuchdeaths_tv.setText("意见反馈");
    }

    private void setOnClick() {
        mget_back_tv.setOnClickListener(this);
        msubmit_btn.setOnClickListener(this);

        //限制输入字数并显示剩余可输入字数
        met_feedback.addTextChangedListener(new TextWatcher() {
            // temp is refreshed in beforeTextChanged on every edit and read in afterTextChanged;
            // start and end hold the selection used to trim input past the limit.
            private CharSequence temp;
            private int start;
            private int end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                start = met_feedback.getSelectionStart();
                end = met_feedback.getSelectionEnd();
                // Over 500 characters, the character just before the cursor is removed: with the
                // cursor at 501 after typing, s.delete(500, 501) drops the last typed character.
                if (temp.length() > 500) {
                    s.delete(start - 1, end);
                }
                // The counter reads the field after any trimming, so 480 characters shows
                // 您还可以输入20字.
                int len = met_feedback.getText().toString().length();
                mtv_feedback.setText("您还可以输入" + (500 - len) + "字");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:       //信息提交
                // trim() makes whitespace-only text count as empty, so it is rejected like an
                // empty field.
                if (TextUtils.isEmpty(met_feedback.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(OpinionActivity.this, "数据提交成功", Toast.LENGTH_LONG).show();
                    met_feedback.setText("");//提交清空内容
                    //延迟2秒后关闭页面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
                break;
            case R.id.toolbar_back:     //退出
                this.finish();
                break;
        }
    }


    //手动隐藏键盘
    @Override
    protected void onPause() {
        super.onPause();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is only hidden when the manager
        // exists; the feedback field's window token names the window to hide it from.
        if(imm!=null)
            imm.hideSoftInputFromWindow(met_feedback.getWindowToken(), 0);
    }
}
