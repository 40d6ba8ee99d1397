package com.sl.animalquarantine.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 6-box code input of the insurance-transfer confirmation (its authorization code): SecurityCodeView1 with six
 * boxes.
 */
public class SecurityCodeView2 extends SecurityCodeView1 {

    public SecurityCodeView2(Context context) {
        super(context);
    }

    public SecurityCodeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityCodeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int boxCount() {
        return 6;
    }
}
