package com.sl.animalquarantine.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sl.animalquarantine.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A 15-box code input (ear tags; fewer boxes where a subclass asks for them) over a hidden EditText:
 * each typed character fills the next box, the delete key empties the last one. Listeners hear every
 * change and when all boxes are full.
 */
public class SecurityCodeView1 extends RelativeLayout {

    private static final int LENGTH = 15;

    /** The boxes shown (the first of the layout's 15). */
    private final int length;
    private final EditText mEditText;
    private final TextView[] mTextViews = new TextView[LENGTH];
    private final StringBuilder sb = new StringBuilder();
    private InputCompleteListener inputCompleteListener;
    private OnInputListener onInputListener;

    public SecurityCodeView1(Context context) {
        this(context, null);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_security_code_1, this);
        length = boxCount();
        mEditText = findViewById(R.id.et_security);
        int[] ids = {R.id.tv_security_1, R.id.tv_security_2, R.id.tv_security_3, R.id.tv_security_4,
                R.id.tv_security_5, R.id.tv_security_6, R.id.tv_security_7, R.id.tv_security_8,
                R.id.tv_security_9, R.id.tv_security_10, R.id.tv_security_11, R.id.tv_security_12,
                R.id.tv_security_13, R.id.tv_security_14, R.id.tv_security_15};
        for (int i = 0; i < LENGTH; i++) {
            mTextViews[i] = findViewById(ids[i]);
            mTextViews[i].setTextColor(Color.BLACK);
            mTextViews[i].getPaint().setFakeBoldText(true);
            mTextViews[i].setVisibility(i < length ? VISIBLE : GONE);
        }
        mEditText.setCursorVisible(false);
        openInputMethod();
        setListener();
    }

    private void setListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hidden field is emptied after every change, so each pass carries only the
                // new characters; the empty pass caused by that reset is skipped.
                if (s.length() == 0) {
                    return;
                }
                String typed = s.toString();
                mEditText.setText("");
                if (sb.length() >= length) {
                    return;
                }
                sb.append(typed, 0, Math.min(typed.length(), length - sb.length()));
                showContent();
                if (onInputListener != null) {
                    onInputListener.onInput(sb.toString());
                }
                if (sb.length() == length && inputCompleteListener != null) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        mEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                    showContent();
                    if (onInputListener != null) {
                        onInputListener.onInput(sb.toString());
                    }
                    if (inputCompleteListener != null) {
                        inputCompleteListener.deleteContent(true);
                    }
                }
                return true;
            }
            return false;
        });
    }

    /** How many characters the code has (15, an ear tag); a subclass asks for fewer boxes. */
    protected int boxCount() {
        return LENGTH;
    }

    private void showContent() {
        for (int i = 0; i < length; i++) {
            mTextViews[i].setText(i < sb.length() ? String.valueOf(sb.charAt(i)) : "");
        }
    }

    /** The code typed so far. */
    public String getEditText() {
        return sb.toString();
    }

    /** Shows the soft keyboard for the hidden field after 200 ms. */
    public void openInputMethod() {
        mEditText.requestFocus();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        }, 200);
    }

    /** Empties all boxes. */
    public void clearEditText() {
        sb.setLength(0);
        showContent();
    }

    /** Prefills the first 7 boxes from {@code number} while the code is empty. */
    public void setUpNumber(String number) {
        if (!TextUtils.isEmpty(number) && sb.length() == 0) {
            sb.append(number, 0, Math.min(7, number.length()));
            showContent();
        }
    }

    /** Replaces the whole code with {@code number} (at most as many characters as boxes). */
    public void setNumber(String number) {
        sb.setLength(0);
        if (number != null) {
            sb.append(number, 0, Math.min(length, number.length()));
        }
        showContent();
    }

    /**
     * Hears deletions and a full code.
     */
    public interface InputCompleteListener {
        void deleteContent(boolean isDelete);

        void inputComplete();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Hears every typed or deleted character, with the code as it now stands.
     */
    public interface OnInputListener {
        void onInput(String code);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
