/*
 * Shows a title and a block of text, both passed in through the launching intent, under a toolbar
 * whose back control closes the screen.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class OnlyShowLongInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.showInfo)
    TextView showInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields from this activity's window; the layout must be set by then,
        // or the required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_only_show_long_info;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra yields null, which a TextView shows as empty text.
        toolbarTitle.setText(getIntent().getStringExtra("titleName"));
        showInfo.setText(getIntent().getStringExtra("showInfo"));
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because the screen only displays values taken from the intent.
        return null;
    }

}
