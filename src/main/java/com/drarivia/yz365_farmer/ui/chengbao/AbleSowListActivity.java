package com.drarivia.yz365_farmer.ui.chengbao;

import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

/**
 * 承保 entry opened from the home tile with extra "type" (1). The list of the farm's underwriting
 * applications has no known source in the app, so the screen shows its title and the empty note.
 */
public class AbleSowListActivity extends BaseActivity {
    private TextView getBackTv;
    private TextView suchdeathsTv;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ablesow_list;
    }

    @Override
    public void initViews() {
        getBackTv = (TextView) findView(R.id.get_back_tv);
        suchdeathsTv = (TextView) findView(R.id.suchdeaths_tv);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        suchdeathsTv.setText("承保列表");
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
        }
    }
}
