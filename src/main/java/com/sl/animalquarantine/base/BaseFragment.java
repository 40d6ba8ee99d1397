package com.sl.animalquarantine.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import butterknife.ButterKnife;

/**
 * Base of the sl fragments. onCreate runs init() and creates and attaches the presenter;
 * onCreateView inflates provideContentViewId() and binds the views; onViewCreated calls
 * initView(view), initData() and initListener().
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected SPUtils spUtils;
    protected EarmarkDaoHelper mEarmarkDaoHelper;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spUtils = SPUtils.getInstance(getActivity());
        mEarmarkDaoHelper = EarmarkDaoHelper.getInstance();
        init();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Runs once when the fragment is created, before the presenter and the views exist.
     */
    public void init() {
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    protected abstract P createPresenter();

    protected abstract int provideContentViewId();

    /**
     * Wraps the payload in the request envelope with the current user model and returns it as JSON.
     */
    public String getRequestPublic(Object model) {
        return new Gson().toJson(new RequestPublic("", new UserModelBean(), model));
    }

    public void showProgressDialog(Context context) {
        UIUtils.showProgressDialog(context);
    }

    public void showProgressDialog(Context context, String message) {
        UIUtils.showProgressDialog(context, message);
    }

    public void dismissProgressDialog() {
        UIUtils.dismissProgressDialog();
    }
}
