package com.drarivia.yz365_farmer.ui.qianming;

import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;

/**
 * Signing screen of an unsigned policy, opened from the policy list with extras "type" (1) and
 * "FormDataID". The app holds no request for a policy's details or for sending a signature, so
 * the screen shows its title and the policy's form id.
 */
public class DetailsActivity extends BaseActivity {
    private TextView getBackTv;
    private TextView suchdeathsTv;
    private TextView tvFormDataId;
    private int type;
    private String formDataId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qianming_details;
    }

    @Override
    public void initViews() {
        getBackTv = (TextView) findView(R.id.get_back_tv);
        suchdeathsTv = (TextView) findView(R.id.suchdeaths_tv);
        tvFormDataId = (TextView) findView(R.id.tv_form_data_id);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        formDataId = getIntent().getStringExtra("FormDataID");
        suchdeathsTv.setText("保单签名");
        tvFormDataId.setText(formDataId);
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
