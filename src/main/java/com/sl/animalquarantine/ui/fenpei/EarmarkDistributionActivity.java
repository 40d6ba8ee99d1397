/*
 * Lets the user choose how ear tags are allocated for one farm. It receives the farm row bean and
 * its policy list from the extras "bean" and "list", as BindBreedAdapter sends them. The first
 * option forwards both to OfficerDistributionActivity with type 3, and only when the list has
 * entries. The second option opens BindAssignEarAcitivty with just the farm id and type 4. No
 * presenter is created.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.QueryBindBreedResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class EarmarkDistributionActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lila_check_yes)
    AutoRelativeLayout lilaCheckYes;
    @BindView(R.id.lila_check_no)
    AutoRelativeLayout lilaCheckNo;
    /**
     * Filled from the intent in initView. The first option checks list before using it, while the
     * second reads bean's farm id directly.
     */
    QueryBindBreedResult.DataBean.RowsBean bean;
    ArrayList<QueryBindBreedResult.DataBean.RowsBean.PolicyListBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by searching under the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_earmark_distribution;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("畜禽标识分配");
        bean = getIntent().getParcelableExtra("bean");
        // Yields null when the intent carries no "list" extra, which the first option handles.
        list = getIntent().getParcelableArrayListExtra("list");
    }

    @SuppressLint("NewApi")
    @Override
    public void initListener() {
        super.initListener();
        // Both options skip a tap when UIUtils.isFastDoubleClick() returns true.
        lilaCheckYes.setOnClickListener(v -> {
            if (!UIUtils.isFastDoubleClick()) {
                // A null or empty list shows a toast instead of opening the next screen.
                if (list != null && list.size()>0) {
                    Intent intent = new Intent(this, OfficerDistributionActivity.class);
                    intent.putExtra("bean", bean);
                    // Forwards the same list object read from the incoming intent.
                    intent.putParcelableArrayListExtra("list", list);
                    intent.putExtra("type", 3);//统一分配
                    startActivity(intent);
                }else {
                    UIUtils.showToast("未找到保单信息");
                }

            }
        });

        lilaCheckNo.setOnClickListener(v -> {
            if (!UIUtils.isFastDoubleClick()) {
                // Only the farm id and type go to the next screen here, with no policy data.
                Intent intent = new Intent(this, BindAssignEarAcitivty.class);
                intent.putExtra("farm_id", bean.getFarmId());
                intent.putExtra("type", 4);//单独分配
                startActivity(intent);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
