/*
 * Screen with a radio-button tab bar that swaps which fragment fills the frame_whh container. It
 * shows the report fragment at once, then replaces it with a newly built fragment each time a tab
 * is checked. The title text and the back handling are set here, and a tap on the back view closes
 * the screen. initViews reads rgTabWhh, so ButterKnife.bind must have filled the fields before it
 * runs.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.view.BaseActivity;

public class WuHaiHuaShenBaoActivity extends BaseActivity {


    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.rb_whh_shenbao)
    RadioButton rbWhhShenbao;
    @BindView(R.id.frame_whh)
    FrameLayout frameWhh;
    @BindView(R.id.rg_tab_whh)
    RadioGroup rgTabWhh;


    /**
     * Layout resource given to BaseActivity; it must contain every id bound below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_wuhaihua;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; every method that reads them depends
        // on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        initFragment();
    }

    /**
     * Every call builds new fragment instances, so no fragment state is carried over when tabs are
     * switched back and forth.
     */
    private void initFragment() {
        WhhShenBaoFragment shenBaoFragment = new WhhShenBaoFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.frame_whh, shenBaoFragment);
        // commitAllowingStateLoss lets this first commit go through even after the activity state
        // has been saved, while the tab switches below use commit, which throws in that case.
        transaction.commitAllowingStateLoss();
        rgTabWhh.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id with no case leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.rb_whh_shenbao:
                        WhhShenBaoFragment shenBaoFragment = new WhhShenBaoFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_whh, shenBaoFragment).commit();
                        break;
                    case R.id.rb_whh_bohui:
                        WhhBohuiFragment bohuiFragment = new WhhBohuiFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_whh, bohuiFragment).commit();
                        break;
                    case R.id.rb_whh_dai_data:
                        WhhDaiFragment daiFragment = new WhhDaiFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_whh, daiFragment).commit();
                        break;
                    case R.id.rb_whh_jilu:
                        WhhJiLuFragment jiLuFragment = new WhhJiLuFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_whh, jiLuFragment).commit();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        toolbarTitle.setText("病死畜申报受理");
    }

    @Override
    public void initListener() {
        // Only toolbarBack is registered here, which is why processOnclick checks only that id.
        setOnClick(toolbarBack);
    }

    @Override
    public void processOnclick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
