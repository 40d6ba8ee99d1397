package com.sl.animalquarantine.ui.shouzheng;

import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

/**
 * 收证: the kind of certificate to receive. Each row opens that kind's screen in search mode, where the
 * certificate is found by its number or scanned (QR icon) and the receipts are listed (收证记录).
 */
public class ShouZhengMainActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shouzheng_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText(title());
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_shouzheng_animal_a).setOnClickListener(v -> jumpToActivity(AnimalAActivity.class));
        findViewById(R.id.tv_shouzheng_animal_b).setOnClickListener(v -> jumpToActivity(AnimalBActivity.class));
        findViewById(R.id.tv_shouzheng_product_a).setOnClickListener(v -> jumpToActivity(ProductAActivity.class));
        findViewById(R.id.tv_shouzheng_product_b).setOnClickListener(v -> jumpToActivity(ProductBActivity.class));
    }

    protected String title() {
        return "收证";
    }
}
