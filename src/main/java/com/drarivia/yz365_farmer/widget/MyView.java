package com.drarivia.yz365_farmer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.drarivia.yz365_farmer.activity.ShouXinBanActivity;
import com.sl.animalquarantine.view.SignActivity;

/**
 * The signing pad of ShouXinBanActivity (手写板), on the app's finger-drawing surface. {@link #b} is 1
 * once something is drawn and 0 on a new or cleared pad; a message with what 2 on {@link #handler1}
 * asks the screen (what 3 to ShouXinBanActivity.hh) to save the signature.
 */
public class MyView extends SignActivity.SignView {

    public static int b = 0;

    @SuppressLint("HandlerLeak")
    public Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                ShouXinBanActivity.hh.sendEmptyMessage(3);
            }
        }
    };

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (isSigned()) {
            b = 1;
        }
        return handled;
    }

    /** A copy of what is drawn, so it survives the reset that follows the save. */
    public Bitmap saveImage() {
        return getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Empties the pad after its signature has been saved. */
    public void setImge() {
        clear();
    }

    @Override
    public void clear() {
        super.clear();
        b = 0;
    }
}
