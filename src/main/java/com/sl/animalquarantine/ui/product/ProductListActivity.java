/*
 * Shows an application-records screen with two tabs, and puts a fragment for the selected tab into
 * one frame layout. The integer extra "type" is read from the launching intent. It is copied into
 * the arguments of every fragment the screen creates. The first-tab fragment is placed at
 * start-up. After that, selecting a tab removes the current fragment and adds a new instance of
 * the other one.
 */
package com.sl.animalquarantine.ui.product;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_product_record)
    TabLayout mTabLayout;
    @BindView(R.id.frame_product_record)
    FrameLayout frameProductRecord;

    /**
     * Tab labels, read in list order by initTitle(), so a label's index is its tab position.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * References to the fragment currently or last placed for each tab; each tab selection
     * replaces the matching reference with a new instance.
     */
    private ProductListOneFragment productListOneFrament;
    private ProductListTwoFragment productListTwoFrament;
    /**
     * Taken from the intent extra "type", or 0 when the extra is absent, and forwarded unchanged
     * to both fragments.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText("申请记录");
        productListOneFrament = new ProductListOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        productListOneFrament.setArguments(bundle);
        // replace() clears anything already in the frame before adding the first-tab fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_product_record, productListOneFrament).show(productListOneFrament).commit();

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab does not fire onTabSelected and does not add a second fragment.
        initTitle();
        initViewPager();


    }

    private void initViewPager() {

        // Only selection changes are handled; because reselecting the current tab does nothing,
        // the shown fragment is not rebuilt on a repeated tap.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: moving from tab 1 to tab 0 removes the current second-tab fragment and
                // adds a fresh first-tab fragment carrying the same type, so list state from an
                // earlier visit is not kept.
                if (tab.getPosition() == 0) {
                    productListOneFrament = new ProductListOneFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    productListOneFrament.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().remove(productListTwoFrament).add(R.id.frame_product_record, productListOneFrament).show(productListOneFrament).commit();
                }
                // Example: from tab 0, a tap on tab 1 removes the first-tab fragment and adds a
                // new second-tab fragment to the frame.
                if (tab.getPosition() == 1) {
                    productListTwoFrament = new ProductListTwoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    productListTwoFrament.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().remove(productListOneFrament).add(R.id.frame_product_record, productListTwoFrament).show(productListTwoFrament).commit();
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

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Creates one tab per label in tabList, in list order; calling it again would append the
     * labels and tabs a second time.
     */
    private void initTitle() {

        tabList.add("待处理");
        tabList.add("已处理");


        for (int i = 0; i < tabList.size(); i++) {

            mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(i)));
        }
    }
}
