/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): a FrameLayout around the content that calls its listeners on a pull. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content (the children from XML). Pulling down when the content is at its top calls the
 * refresh listener; pulling up when it is at its end calls the load-more listener. The content
 * follows the finger while pulling. No new pull starts until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private int mTouchSlop;
    private float mTriggerDistance;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 48 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag that blocks a new pull; the library also animates its header
        // closed, and this stub draws no header at all.
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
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
                // Reached only when no child took the touch.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsPull(ev.getX() - mDownX, dy);
                }
                if (mDragging) {
                    setContentOffset(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    // The content snaps straight back when the finger lifts, even when a refresh
                    // or load starts here; the library instead holds its header or footer in view
                    // until finishRefresh or finishLoadMore is called.
                    setContentOffset(0);
                    if (Math.abs(dy) / 2 >= mTriggerDistance) {
                        if (dy > 0) {
                            mRefreshing = true;
                            mRefreshListener.onRefresh(this);
                        } else {
                            mLoading = true;
                            mLoadMoreListener.onLoadMore(this);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setContentOffset(0);
                return true;
        }
        return true;
    }

    private boolean startsPull(float dx, float dy) {
        if (mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View target = findScrollable(this);
        if (dy > 0) {
            return mRefreshListener != null && (target == null || !target.canScrollVertically(-1));
        }
        return mEnableLoadMore && mLoadMoreListener != null && (target == null || !target.canScrollVertically(1));
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** The first visible list or scroll view inside the content, depth first. */
    private static View findScrollable(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof AbsListView || child instanceof ScrollView || child instanceof ScrollingView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findScrollable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
