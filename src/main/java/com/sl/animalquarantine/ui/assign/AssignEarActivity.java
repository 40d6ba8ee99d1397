/*
 * Shows a farm's contract name in the toolbar and hosts either AssignEarFragment or
 * AssignUserFragment in frame_assign_ear, giving each the same serialized "bean" as its argument.
 * An incoming "type" of 1 starts with the ear fragment and the second tab selected; any other
 * value starts with the user fragment. Tab position 0 later swaps in a new AssignUserFragment, and
 * position 1 a new AssignEarFragment. The field of the matching type always holds the fragment
 * currently shown, so each swap removes that fragment before adding the new one.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AssignEarActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tab_assign_ear)
    TabLayout mTabLayout;
    @BindView(R.id.frame_assign_ear)
    FrameLayout frameAssignEar;
    private List<String> tabList = new ArrayList<>();


    private BigFarmBindListBean bean;
    private int type;

    private AssignEarFragment assignEarFragment;
    private AssignUserFragment assignUserFragment;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_assign_ear;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // The "bean" extra must be present; its contract farm name is read immediately for the
        // toolbar title.
        bean = (BigFarmBindListBean) getIntent().getSerializableExtra("bean");
        toolbarTitle.setText(bean.getContractFarmName());
        type = getIntent().getIntExtra("type", 0);
        // Tabs are added and selected before initViewPager registers the listener, so the first
        // fragment is added by the branch below, not by a tab event.
        initTitle();
        initViewPager();

        if (type == 1) {
            assignEarFragment = new AssignEarFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            assignEarFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(com.sl.animalquarantine.R.id.frame_assign_ear, assignEarFragment).show(assignEarFragment).commit();
        } else {
            assignUserFragment = new AssignUserFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            assignUserFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(com.sl.animalquarantine.R.id.frame_assign_ear, assignUserFragment).show(assignUserFragment).commit();
        }
    }

    private void initViewPager() {


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                /**
                 * 0 基本信息
                 *
                 * 1 饲养记录
                 *
                 */

                if (tab.getPosition() == 0) {
                    assignUserFragment = new AssignUserFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    assignUserFragment.setArguments(bundle);
                    // Tapping the tab that is already selected goes to onTabReselected, which does
                    // nothing, so the current fragment is not recreated.
                    getSupportFragmentManager().beginTransaction().remove(assignEarFragment).add(com.sl.animalquarantine.R.id.frame_assign_ear, assignUserFragment).show(assignUserFragment).commit();
                }
                if (tab.getPosition() == 1) {
                    assignEarFragment = new AssignEarFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    assignEarFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().remove(assignUserFragment).add(com.sl.animalquarantine.R.id.frame_assign_ear, assignEarFragment).show(assignEarFragment).commit();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTitle() {
        tabList.add("基本信息");
        tabList.add("饲养记录");
        for (int i = 0; i < tabList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(i)));
        }
        if (type == 1) {
            // The first tab added is selected by default, so only type 1 needs to move the
            // selection, and no listener is attached yet at this point.
            mTabLayout.getTabAt(1).select();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
