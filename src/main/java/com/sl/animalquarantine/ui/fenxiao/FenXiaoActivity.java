/*
 * Shows a screen with two tappable rows: the first opens ReceiveRecordActivity and the second
 * opens DistributionRecordActivity, through the inherited jumpToActivity. The layout id goes to
 * BaseActivity via provideContentViewId, and initView sets a fixed toolbar title.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class FenXiaoActivity extends BaseActivity {

    @BindView(R.id.rel_fenxiao_1)
    RelativeLayout relFenxiao1;
    @BindView(R.id.rel_fenxiao_2)
    RelativeLayout relFenxiao2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fenxiao;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("分销申请");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied, because the screen only navigates and loads no data.
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        relFenxiao1.setOnClickListener(v -> jumpToActivity(ReceiveRecordActivity.class));
        relFenxiao2.setOnClickListener(v -> jumpToActivity(DistributionRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and searches the window's decor view, so each
        // annotated id must be in the inflated layout, or binding throws.
        ButterKnife.bind(this);
    }
}
