/* Stand-in for handmark Android-PullToRefresh (not served by any registry): the base layout that wraps a scrollable view and calls its listener on a pull. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps a scrollable view (the refreshable view). Pulling down when it is at its top calls
 * onPullDownToRefresh; with {@link Mode#BOTH}, pulling up when it is at its end calls
 * onPullUpToRefresh. The view follows the finger while pulling. No new pull starts until
 * {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls refresh. */
    public enum Mode {
        /** Pull down only. */
        PULL_FROM_START,
        /** Pull down and pull up. */
        BOTH
    }

    /** Separate callbacks for the pull down and the pull up. */
    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;

    private int mTouchSlop;
    private float mTriggerDistance;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 48 * getResources().getDisplayMetrics().density;
        mRefreshableView = createRefreshableView(context);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the wrapped view. */
    protected abstract T createRefreshableView(Context context);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /** Ends the refresh, so the next pull can start one. */
    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsPull(ev.getX() - mDownX, ev.getY() - mDownY);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the refreshable view did not take the touch.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsPull(ev.getX() - mDownX, dy);
                }
                if (mDragging) {
                    mRefreshableView.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    mRefreshableView.setTranslationY(0);
                    if (Math.abs(dy) / 2 >= mTriggerDistance) {
                        mRefreshing = true;
                        if (dy > 0) {
                            mListener.onPullDownToRefresh(this);
                        } else {
                            mListener.onPullUpToRefresh(this);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mRefreshableView.setTranslationY(0);
                return true;
        }
        return true;
    }

    private boolean startsPull(float dx, float dy) {
        if (mListener == null || mRefreshing || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0) {
            return !mRefreshableView.canScrollVertically(-1);
        }
        return mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1);
    }
}
