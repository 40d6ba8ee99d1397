package com.sl.animalquarantine.ui.declare;

import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

/**
 * Shown after the server accepted a declaration: the server message from the "content" extra.
 * The screen always answers 626, so AddDeclareActivity moves on to the record list however it is
 * left; "我知道了" closes it.
 */
public class DeclareSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_iknow)
    TextView tvIknow;
    @BindView(R.id.tv_dec_content)
    TextView tvDecContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        setResult(626);
        tvDecContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void initListener() {
        super.initListener();
        tvIknow.setOnClickListener(v -> finish());
    }
}
