package com.drarivia.yz365_farmer.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base screen: sets the layout from getLayoutId(), binds the @BindView fields, then calls
 * initViews(), initData() and initListener() in that order. Views passed to setOnClick(View) send
 * their clicks to processOnclick(View).
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListener();

    public abstract void processOnclick(View v);

    @Override
    public void onClick(View v) {
        processOnclick(v);
    }

    public void setOnClick(View view) {
        view.setOnClickListener(this);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
