package com.sl.animalquarantine.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import butterknife.ButterKnife;

/**
 * Base of the sl screens. onCreate runs init(), sets the layout from provideContentViewId(), binds
 * the views, creates and attaches the presenter, then calls initView(), initData() and
 * initListener(). Also offers the request envelope, the progress dialog and navigation helpers.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected SPUtils spUtils;
    protected Gson mGson;
    protected DeclareDaoHelper mDeclareDaoHelper;
    protected FarmerDaoHelper mFarmerDaoHelper;
    protected EarmarkDaoHelper mEarmarkDaoHelper;
    protected ProductDaoHelper mProductDaoHelper;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spUtils = SPUtils.getInstance(this);
        mGson = new Gson();
        mDeclareDaoHelper = DeclareDaoHelper.getInstance();
        mFarmerDaoHelper = FarmerDaoHelper.getInstance();
        mEarmarkDaoHelper = EarmarkDaoHelper.getInstance();
        mProductDaoHelper = ProductDaoHelper.getInstance();
        // Window features must be requested before the content view is set.
        init();
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Runs before the layout is set (window flags, permission requests).
     */
    public void init() {
    }

    public void initView() {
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
        return mGson.toJson(new RequestPublic("", new UserModelBean(), model));
    }

    public void showProgressDialog() {
        UIUtils.showProgressDialog(this);
    }

    public void showProgressDialog(String message) {
        UIUtils.showProgressDialog(this, message);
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

    public void jumpToActivity(Intent intent) {
        startActivity(intent);
    }

    public void jumpToActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * Opens the activity with the int extra "type".
     */
    public void jumpToActivity(Class activity, int type) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void jumpToActivityForresult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void jumpToActivityForresult(Class activity, int requestCode) {
        startActivityForResult(new Intent(this, activity), requestCode);
    }

    /**
     * Opens the activity as the root of a new task, closing every screen of the old one.
     */
    public void jumpToActivityAndClearTask(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns to the activity if it is in the back stack, closing every screen above it.
     */
    public void jumpToActivityAndClearTop(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
