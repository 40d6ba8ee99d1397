/*
 * Shows the earmark records handed over in the launching intent as an expandable list, one group
 * per 12-character code prefix. initData reads the "earmark" list and turns each record's earmark
 * into a string. It groups the strings with myTest and marks every item selected. It then gives
 * the groups and their item lists, index for index, to RecordExpandableAdapter and expands every
 * group. The screen has no presenter; createPresenter returns null.
 */
package com.sl.animalquarantine.ui.declare;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.OneCodeBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.distribute.record.RecordExpandableAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeclareEarmarkActivity extends BaseActivity
{


	private List<String> groupList = new ArrayList<>();
	private List<List<OneCodeBean>> itemList = new ArrayList<>();
	public RecordExpandableAdapter adapter;
	private List<String> list = new ArrayList<>();
	private List<EarmarkBean> earmarkBeanList = new ArrayList<>();
	@BindView(R.id.expandableList)
	ExpandableListView expandableListView;
	@BindView(R.id.toolbar_back)
	RelativeLayout toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;

	@Override
	protected int provideContentViewId()
	{
		return R.layout.activity_declare_earmark;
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
		toolbarTitle.setText("耳标列表");
	}

	@Override
	public void initData()
	{
		super.initData();
		// The launching intent must carry an "earmark" list; if the extra is absent this is null
		// and the loop below fails.
		earmarkBeanList = getIntent().getParcelableArrayListExtra("earmark");
		for (int i = 0; i < earmarkBeanList.size(); i++)
		{
			list.add(String.valueOf(earmarkBeanList.get(i).getEarmark()));
		}

		// With no earmarks no adapter is set and the list stays empty.
		if (list.size() > 0)
		{
			// The map is a LinkedHashMap, so groupList keeps the order in which each prefix first
			// appeared, and itemList.get(i) holds the items of groupList.get(i).
			Map<String, ArrayList<OneCodeBean>> map = myTest(list);
			for (String key : map.keySet())
			{
				groupList.add(key);
				ArrayList<OneCodeBean> tempList = map.get(key);
				for (int i = 0; i < tempList.size(); i++)
				{
					// Every item is flagged selected before it reaches the adapter.
					tempList.get(i).isSelect = true;
				}
				itemList.add(tempList);
			}

			adapter = new RecordExpandableAdapter(this, groupList, itemList, null, false);
			expandableListView.setAdapter(adapter);
			expandableListView.setGroupIndicator(null);
			// Each group is expanded so all codes are visible without a tap.
			for (int i = 0; i < groupList.size(); i++)
			{
				expandableListView.expandGroup(i);
			}
		}
	}


	// Groups the earmark codes by their first 12 characters, keeping insertion order
	private Map<String, ArrayList<OneCodeBean>> myTest(List<String> pathList)
	{
		Iterator<String> iterator;
		Map<String, ArrayList<OneCodeBean>> map;
		map = new LinkedHashMap<String, ArrayList<OneCodeBean>>();
		for (iterator = pathList.iterator(); iterator.hasNext(); )
		{
			String item = iterator.next();
			// Each code must be at least 12 characters long or substring throws; for
			// "ABCDEFGHIJKL0001" the key is "ABCDEFGHIJKL" and CodeInfo is "0001".
			String time = item.substring(0, 12);
			String item2 = item.substring(12);
			OneCodeBean oneCodeBean = new OneCodeBean();
			oneCodeBean.CodeInfo = item2;
			// Repeated codes are not merged: each occurrence adds its own item to its prefix's
			// list.
			if (map.containsKey(time))
			{
				map.get(time).add(oneCodeBean);
			}
			else
			{
				map.put(time, new ArrayList<>());
				map.get(time).add(oneCodeBean);
			}
		}
		return map;
	}


}
