/*
 * Offers two ways to pick a destination: adding a new one or searching the existing ones. Both
 * open their screen with request code 1002 and pass on the incoming "type" extra. When either
 * screen returns RESULT_CODE, the chosen "bean" is handed back to this screen's caller with that
 * same code, and this screen closes.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.DestinationListResult;
import com.sl.animalquarantine.presenter.BasePresenter;

public class DestinationModeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rel_des_search)
    RelativeLayout relDesSearch;
    @BindView(R.id.rel_des_add)
    RelativeLayout relDesAdd;

    /**
     * The same code is expected back from the add and search screens and is sent on to this
     * screen's caller.
     */
    public static final int RESULT_CODE = 1001;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_destination_mode;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        super.initListener();
        relDesAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, DestinationAddActivity.class);
            // Passes 0 if this screen was opened without a "type" extra.
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            jumpToActivityForresult(intent, 1002);
        });
        relDesSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, DestinationSearchActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("type", 0));
            jumpToActivityForresult(intent, 1002);
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests of its own.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as pressing back on the child screen, leaves this screen open.
        if (requestCode == 1002 && resultCode == DestinationModeActivity.RESULT_CODE) {
            Intent intent1 = new Intent();
            // Casts the returned "bean" to the destination bean type. data must be present
            // whenever the result code matches.
            intent1.putExtra("bean", (DestinationListResult.MyJsonModelBean.MyModelBean) data.getParcelableExtra("bean"));
            setResult(DestinationModeActivity.RESULT_CODE, intent1);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
