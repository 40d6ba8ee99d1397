/*
 * Builds a 15-slot code entry row. An EditText from the inflated layout, with its cursor hidden,
 * catches keystrokes, and each character is moved into a StringBuffer and shown one per TextView
 * slot. The text watcher empties the EditText after each input. A key listener sends the delete
 * key to onKeyDelete, which trims the buffer and blanks the matching slot. The buffer, count and
 * inputContent are shared state kept in step by these paths and by clearEditText and setUpNumber,
 * which prefills the first seven slots.
 */
package com.drarivia.yz365_farmer.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;

import java.util.Timer;
import java.util.TimerTask;

public class SecurityCodeView1 extends RelativeLayout {
    private EditText mEditText;
    private TextView[] mTextViews;
    private String inputContent;
    private int count;
    private InputCompleteListener inputCompleteListener;
    /**
     * Holds the entered characters and is the only source getEditText reads; its length is capped
     * at 15 by afterTextChanged, matching the slot array size.
     */
    private StringBuffer sb = new StringBuffer();

    public SecurityCodeView1(Context context) {
        this(context, null);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_security_code_1, this);
        mEditText = (EditText) findViewById(R.id.et_security);
        // Slot order matters: index i shows buffer character i, so the array length must equal the
        // 15-character cap.
        mTextViews = new TextView[15];
        mTextViews[0] = (TextView) findViewById(R.id.tv_security_1);
        mTextViews[1] = (TextView) findViewById(R.id.tv_security_2);
        mTextViews[2] = (TextView) findViewById(R.id.tv_security_3);
        mTextViews[3] = (TextView) findViewById(R.id.tv_security_4);
        mTextViews[4] = (TextView) findViewById(R.id.tv_security_5);
        mTextViews[5] = (TextView) findViewById(R.id.tv_security_6);
        mTextViews[6] = (TextView) findViewById(R.id.tv_security_7);
        mTextViews[7] = (TextView) findViewById(R.id.tv_security_8);
        mTextViews[8] = (TextView) findViewById(R.id.tv_security_9);
        mTextViews[9] = (TextView) findViewById(R.id.tv_security_10);
        mTextViews[10] = (TextView) findViewById(R.id.tv_security_11);
        mTextViews[11] = (TextView) findViewById(R.id.tv_security_12);
        mTextViews[12] = (TextView) findViewById(R.id.tv_security_13);
        mTextViews[13] = (TextView) findViewById(R.id.tv_security_14);
        mTextViews[14] = (TextView) findViewById(R.id.tv_security_15);
        mEditText.setCursorVisible(false);//隐藏光标
        for (TextView tv : mTextViews) {
            tv.setTextColor(Color.BLACK);
            tv.getPaint().setFakeBoldText(true);//设置字体加粗
        }
        // Called before setListener, so the keyboard request is queued before the listeners are
        // attached.
        openInputMethod();
        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence temp, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText("") below fires afterTextChanged again with empty text, and this
                // check skips that pass so it does not append nothing or loop.
                if (!s.toString().equals("")) {//当不是删除字符时，即有输入字符时
                    // With 15 characters already stored, new input is thrown away by clearing the
                    // field.
                    if (sb.length() > 14) {
                        mEditText.setText("");
                        return;
                    }
                    // Appends only what fits: with 13 stored and "abcde" pasted, min(5, 15 - 13) =
                    // 2, so "ab" is kept and the total becomes 15.
                    sb.append(s, 0, Math.min(s.length(), 15 - sb.length()));
                    mEditText.setText("");
                    count = sb.length();
                    inputContent = sb.toString();
                    // Rewrites every filled slot from the start, not only the new ones.
                    for (int i = 0; i < sb.length(); i++) {
                        mTextViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    }
                }
            }
        });
        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press deletes one character. Returning true
                // consumes both down and up delete events so the EditText does not process them
                // itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {  //监听删除按键
                    if (onKeyDelete()) {
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 删除事件
     *
     * @return false 代表还可以删除  true 代表删除完了
     */
    public boolean onKeyDelete() {
        // An empty count reports "nothing left" once and resets count to 15; no character is
        // removed on this call.
        if (count == 0) {
            count = 15;
            return true;
        } else {
            if (sb.length() > 0) {
                count = sb.length();
                sb.delete(count - 1, count);
                count--;
                inputContent = sb.toString();
                // After the delete, sb.length() equals the index of the removed character, e.g.
                // "abc" becomes "ab" and slot 2 is blanked.
                mTextViews[sb.length()].setText("");
            }
            return false;
        }
    }

    /**
     * 获取输入内容
     */
    public String getEditText() {
        return sb.toString();
    }

    /**
     * 延时打开软键盘
     */
    public void openInputMethod() {
        // The 200 ms delay runs on the Timer's own thread; cancelling inside run stops that thread
        // after the single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        }, 200);
    }

    /**
     * 清空输入内容
     */
    public void clearEditText() {
        sb.delete(0, sb.length());
        inputContent = sb.toString();
        for (int i = 0; i < mTextViews.length; i++) {
            mTextViews[i].setText("");
        }
    }


    /**
     * 接口回调，输入完成与否
     */
    public interface InputCompleteListener {
        void deleteContent(boolean isDelete);

        void inputComplete();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 设置编号（填入前7位）
     */
    public void setUpNumber(String grasslandNumber) {
        if (!TextUtils.isEmpty(grasslandNumber)) {
            // Prefills only when the buffer is empty or holds more than seven characters; with 1
            // to 7 characters stored it does nothing.
            if (sb.length() > 7 || sb.length() <= 0) {
                clearEditText();
                // Requires at least seven characters in grasslandNumber, otherwise charAt throws
                // StringIndexOutOfBoundsException.
                for (int i = 0; i < 7; i++) {
                    String forNumber = String.valueOf(grasslandNumber.charAt(i));
                    sb.append(forNumber);
                    mTextViews[i].setText(forNumber);
                }
                count = sb.length();
            }
        }
    }
}
