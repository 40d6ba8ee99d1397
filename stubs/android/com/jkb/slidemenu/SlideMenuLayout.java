/* Stand-in for jkb SlideMenuLayout (not served by any registry): a FrameLayout with a right slide menu. */
package com.jkb.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the content (first child from XML) and a right slide menu (second child, put at the right
 * edge). The menu starts closed. When toggling is allowed, swiping left from the right edge opens
 * it; swiping right, or touching the content beside it, closes it.
 */
public class SlideMenuLayout extends FrameLayout {

    private View mRightMenu;
    private boolean mAllowTogging;

    private int mTouchSlop;
    private float mEdgeSize;
    private float mDownX;
    private float mDownY;

    public SlideMenuLayout(Context context) {
        this(context, null);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = 32 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            mRightMenu = getChildAt(1);
            LayoutParams lp = (LayoutParams) mRightMenu.getLayoutParams();
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = Gravity.END;
            }
            mRightMenu.setVisibility(GONE);
        }
    }

    /** Whether swipes open and close the menu. */
    public void setAllowTogging(boolean allowTogging) {
        mAllowTogging = allowTogging;
    }

    public void closeRightSlide() {
        if (mRightMenu != null) {
            mRightMenu.setVisibility(GONE);
        }
    }

    private void openRightSlide() {
        if (mRightMenu != null) {
            mRightMenu.setVisibility(VISIBLE);
        }
    }

    private boolean isRightSlideOpen() {
        return mRightMenu != null && mRightMenu.getVisibility() == VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mAllowTogging && mRightMenu != null && toggles(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gets the rest of a touch that opened or closed the menu, or one no child took.
        if (!mAllowTogging || mRightMenu == null) {
            return false;
        }
        toggles(ev);
        return true;
    }

    /** Opens or closes the menu for this event; true when it did. */
    private boolean toggles(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                if (isRightSlideOpen() && mDownX < mRightMenu.getLeft()) {
                    closeRightSlide();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    if (!isRightSlideOpen() && dx < 0 && mDownX >= getWidth() - mEdgeSize) {
                        openRightSlide();
                        return true;
                    }
                    if (isRightSlideOpen() && dx > 0) {
                        closeRightSlide();
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
