/*
 * Sets the toolbar title for adding a frequent farm and puts a new AddFarmSearchFragment into
 * R.id.fl_add_farm. The "DeclarationGuid" extra this screen was started with is passed on
 * unchanged as the fragment's argument, and the back button only finishes the activity.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.addfarmer.fragment.AddFarmSearchFragment;

/**
 * 添加常用养殖场（户）: hosts AddFarmSearchFragment, which searches farms by region and name and
 * adds the tapped one to the frequent-farm list, then closes this screen.
 */
public class AddFarmActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_farm;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter of its own.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("添加常用养殖场（户）");
        AddFarmSearchFragment fragment = new AddFarmSearchFragment();
        Bundle bundle = new Bundle();
        // The value is copied as it is; if the starter gave no "DeclarationGuid" extra, the
        // fragment gets null under that key.
        bundle.putString("DeclarationGuid", getIntent().getStringExtra("DeclarationGuid"));
        fragment.setArguments(bundle);
        // replace leaves this one fragment in the container, even if a fragment was already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_add_farm, fragment).commit();
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
    }
}
