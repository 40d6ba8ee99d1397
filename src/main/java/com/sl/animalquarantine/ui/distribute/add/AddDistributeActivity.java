/*
 * Shows a distribution-entry screen: a toolbar titled with the distribute string above a frame
 * that holds one AddDistributeSingleFragment. initView copies the launching intent's extras into
 * fields, and initData then passes those fields on as the fragment's arguments, so initData relies
 * on initView having run first. If the frame already holds such a fragment, it is reused and no
 * new arguments are built.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class AddDistributeActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.frame_distribute_add)
    FrameLayout frameDistributeAdd;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private int animal;
    private boolean eliminate;
    private int EffectType;
    private String DeclarationAndFarmerGuid;
    private String CountyCode;
    private int BindFarmObjID;
    private int ObjSSOUserID;
    private String id_2;
    private int ObjID;
    private AddDistributeSingleFragment addDistributeSingleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_distribute_add;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen creates no presenter and so has no presenter of its own to drive it.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(R.string.distribute);
        // Missing int extras read as 0 and a missing boolean as false, while missing string extras
        // leave the fields null, and those nulls are carried into the fragment's arguments
        // unchanged.
        id_2 = getIntent().getStringExtra("id");
        ObjSSOUserID = getIntent().getIntExtra("ObjSSOUserID", 0);
        ObjID=getIntent().getIntExtra("ObjID", 0);
        animal = getIntent().getIntExtra("animal", 0);
        eliminate = getIntent().getBooleanExtra("eliminate", false);
        EffectType = getIntent().getIntExtra("EffectType", 0);
        DeclarationAndFarmerGuid = getIntent().getStringExtra("DeclarationAndFarmerGuid");
        CountyCode = getIntent().getStringExtra("CountyCode");
        BindFarmObjID = getIntent().getIntExtra("BindFarmObjID", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // After the activity is recreated the fragment manager restores the fragment already in
        // the frame, and reusing it here keeps a second copy from being added on top. The restored
        // fragment keeps the arguments it was first given, so extras from a newer intent do not
        // reach it.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_distribute_add) instanceof AddDistributeSingleFragment) {
            addDistributeSingleFragment = (AddDistributeSingleFragment) getSupportFragmentManager().findFragmentById(R.id.frame_distribute_add);
            return;
        }
        addDistributeSingleFragment = new AddDistributeSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        // unifiedCode is read straight from the intent at this point instead of being kept in a
        // field by initView.
        bundle.putString("unifiedCode", getIntent().getStringExtra("unifiedCode"));
        bundle.putString("DeclarationAndFarmerGuid", DeclarationAndFarmerGuid);
        bundle.putString("CountyCode", CountyCode);
        bundle.putInt("BindFarmObjID", BindFarmObjID);
        bundle.putInt("ObjSSOUserID", ObjSSOUserID);
        bundle.putInt("EffectType", EffectType);
        bundle.putInt("animal", animal);
        bundle.putBoolean("eliminate", eliminate);
        bundle.putInt("ObjID", ObjID);
        addDistributeSingleFragment.setArguments(bundle);
        // commit schedules the add rather than running it at once, so the fragment is not yet
        // attached when initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_distribute_add, addDistributeSingleFragment).commit();
    }
}
