package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Base of the presenters. The view is attached and detached by BaseActivity / BaseFragment and held
 * weakly, so getView() returns null once the screen is gone.
 */
public abstract class BasePresenter<V> {
    protected BaseActivity mContext;
    private Reference<V> mViewRef;

    public BasePresenter(BaseActivity context) {
        mContext = context;
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    /**
     * Sends the presenter's main request. Subclasses override it; the base does nothing.
     */
    public void getDataFromNet(String params) {
    }
}
