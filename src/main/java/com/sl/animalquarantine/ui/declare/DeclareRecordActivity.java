/*
 * Shows declaration records on two tabs, pending and processed, with one fragment at a time in a
 * single frame. initView first puts a fresh first-tab fragment in the frame, then creates the
 * tabs, and only after that registers the tab listener. On each selection the listener removes the
 * other tab's fragment and adds a newly built one, so a fragment's earlier state is never kept
 * across switches. The toolbar shows the record title, finishes the screen on back, and opens
 * AddDeclareActivity from its right button.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.DeclareRecordPresenter;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DeclareRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //toolbar右边按钮（保存，编辑，完成...）
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.et_search_target)
    EditText etSearchTarget;
    @BindView(R.id.tv_search_target)
    TextView tvSearchTarget;
    @BindView(R.id.tab_declare_record)
    TabLayout mTabLayout;


    @BindView(R.id.frame_declare_record)
    FrameLayout frameDeclareRecord;
    /**
     * Titles of the two tabs, filled by initTitle; tab index 0 and 1 decide which fragment the
     * listener builds.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Both fragment fields are replaced with new instances on each tab switch; the listener
     * removes the currently held instance of the other tab.
     */
    private DeclareRecordOneFragment declareRecordOneFragment;
    private DeclareRecordTwoFragment declareRecordTwoFragment;

    @Override
    protected DeclareRecordPresenter createPresenter() {
        return new DeclareRecordPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_declare_record;
    }


    @Override
    public void initView() {
        super.initView();

        // The first tab's fragment is shown at start without going through the tab listener,
        // because that listener is not registered yet.
        declareRecordOneFragment = new DeclareRecordOneFragment();
        Bundle bundle = new Bundle();
        declareRecordOneFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager may already hold a fragment in the
        // frame. Removing it before the add keeps only one fragment there.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.frame_declare_record);
        if (restored != null) {
            transaction.remove(restored);
        }
        transaction.add(R.id.frame_declare_record, declareRecordOneFragment).show(declareRecordOneFragment).commit();

        // The order matters. TabLayout selects the first tab it is given, and the listener is not
        // registered yet, so that automatic selection does not rebuild the fragment added above.
        // It also means that when tab 0 is chosen later, tab 1 has been selected before, so
        // declareRecordTwoFragment exists to be removed.
        initTitle();
        initViewPager();

    }

    private void initViewPager() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 brings back a new pending-records fragment in place of the processed one.
                if (tab.getPosition() == 0) {
                    declareRecordOneFragment = new DeclareRecordOneFragment();
                    Bundle bundle = new Bundle();
                    declareRecordOneFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().remove(declareRecordTwoFragment).add(R.id.frame_declare_record, declareRecordOneFragment).show(declareRecordOneFragment).commit();
                }
                // Tab 1 removes the first fragment and adds a newly built processed-records
                // fragment with empty arguments.
                if (tab.getPosition() == 1) {
                    declareRecordTwoFragment = new DeclareRecordTwoFragment();
                    Bundle bundle = new Bundle();
                    declareRecordTwoFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().remove(declareRecordOneFragment).add(R.id.frame_declare_record, declareRecordTwoFragment).show(declareRecordTwoFragment).commit();
                }
            }

            // Reselecting or leaving a tab does nothing; all work happens in onTabSelected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitle() {
        // Tab texts mean pending and processed, in that order, matching positions 0 and 1 in the
        // listener.
        tabList.add("待处理");
        tabList.add("已处理");

        for (int i = 0; i < tabList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(i)));
        }
    }


    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(UIUtils.getString(R.string.record_declare));
    }

    @Override
    public void initListener() {
        super.initListener();

        toolbarBack.setOnClickListener(v -> finish());
        // The right toolbar button starts a new declaration.
        toolbarRight.setOnClickListener(v -> {
            jumpToActivity(AddDeclareActivity.class);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout's views.
        ButterKnife.bind(this);
    }


}
