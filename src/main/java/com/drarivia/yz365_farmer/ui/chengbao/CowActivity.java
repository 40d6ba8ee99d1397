package com.drarivia.yz365_farmer.ui.chengbao;

import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

/**
 * 承保 entry the home tile opens instead of AbleSowListActivity when SP boolean "isfirst" is set.
 * Nothing in the app says what it lists, so the screen shows its title and the empty note.
 */
public class CowActivity extends BaseActivity {
    private TextView getBackTv;
    private TextView suchdeathsTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cow;
    }

    @Override
    public void initViews() {
        getBackTv = (TextView) findView(R.id.get_back_tv);
        suchdeathsTv = (TextView) findView(R.id.suchdeaths_tv);
    }

    @Override
    public void initData() {
        suchdeathsTv.setText("承保");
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
