/*
 * Lists the farmers of a declaration with DeclareFarmAdapter, one card per farmer. initView sets
 * up a vertical RecyclerView with a divider decoration. initData reads the "farmer" and "earmark"
 * lists from the launching intent and hands both to the adapter, which counts each farmer's
 * earmarks from the second list. No presenter is used; createPresenter returns null.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;

public class DeclareFarmActivity extends BaseActivity
{


	@BindView(R.id.toolbar_back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	@BindView(R.id.rv_declare_farm)
	RecyclerView mRecyclerView;

	private DeclareFarmAdapter adapter;

	private ArrayList<FarmerBean> farmerBeanList = new ArrayList<>();
	private ArrayList<EarmarkBean> earmarkBeanList = new ArrayList<>();

	@Override
	protected int provideContentViewId()
	{
		return R.layout.activity_declare_farm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	@Override
	protected BasePresenter createPresenter()
	{
		return null;
	}

	@Override
	public void initView()
	{
		super.initView();
		toolbarTitle.setText("养殖户列表");

		LinearLayoutManager layoutManager = new LinearLayoutManager(DeclareFarmActivity.this);
		layoutManager.setOrientation(OrientationHelper.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration decoration = new DividerItemDecoration(10, 10, 0, 0);
		mRecyclerView.addItemDecoration(decoration);
	}

	@Override
	public void initData()
	{
		super.initData();
		// The "farmer" extra must be present: the adapter calls size() on this list for its item
		// count, so null would fail there.
		farmerBeanList = getIntent().getParcelableArrayListExtra("farmer");
		// The "earmark" extra may be missing; the adapter checks this list for null and then falls
		// back to each farmer's amount.
		earmarkBeanList = getIntent().getParcelableArrayListExtra("earmark");

		// Both lists are passed as they are, so later changes to them are seen by the adapter on
		// its next bind.
		adapter = new DeclareFarmAdapter(farmerBeanList, earmarkBeanList, DeclareFarmActivity.this);
		mRecyclerView.setAdapter(adapter);
	}
}
