/*
 * A screen with one button. BaseActivity sets the layout and binds btBindTip, initListener sends
 * its click to processOnclick, and that opens binding and closes this screen.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

/**
 * Shown when the account has no farm bound yet (SP "farmid" empty); its button starts binding.
 */
public class BindTipActivity extends BaseActivity {
    @BindView(R.id.bt_bind_tip)
    Button btBindTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_tip;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setOnClick(btBindTip);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind_tip:
                BindActivity.launch(this);
                // Finishing removes this tip from the back stack, so pressing back from binding
                // does not return here.
                finish();
                break;
        }
    }
}
