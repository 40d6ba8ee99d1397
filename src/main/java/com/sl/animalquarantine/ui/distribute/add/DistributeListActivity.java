/*
 * Shows a plain list of strings passed in the intent and records a distribution when the button is
 * tapped. The button reads the DistributeBean list stored under "distribute" in spUtils and
 * appends one entry. The entry holds the "id" extra, a generated code, the list size and the
 * "farmid" extra. It then writes the list back and closes the screen.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.DistributeBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

/**
 * 分配列表界面
 */
@SuppressLint("Registered")
public class DistributeListActivity extends BaseActivity{
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_distribute_list)
    ListView listView;
    /**
     * Filled from the "list" intent extra in initView; its size becomes the count saved with the
     * distribution.
     */
    private List<String> list;
    @BindView(R.id.cb_distribute_list)
    CheckBox cbDistributeList;
    @BindView(R.id.bt_distribute_list)
    Button btDistributeList;
    private String id;

    @Override
    protected int provideContentViewId() {
        return com.sl.animalquarantine.R.layout.activity_distribute_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        list = getIntent().getStringArrayListExtra("list");
        toolbarTitle.setText("分配列表");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        btDistributeList.setOnClickListener(v -> {
            // Read-modify-write of the whole stored list; the new entry is added to the end.
            List<DistributeBean> distributeBeans = spUtils.getDataList("distribute", DistributeBean.class);
            // Math.random() lies in [0, 1), so (x * 9 + 1) * 10 lies in [10, 100) and the int cast
            // appends a two-digit number from 10 to 99 to the fixed prefix.
            distributeBeans.add(new DistributeBean(id, "460106-201907-00" + (int) ((Math.random() * 9 + 1) * 10), list.size(),getIntent().getStringExtra("farmid")));
            spUtils.setDataList("distribute", distributeBeans);
            UIUtils.showToast("分配成功");
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
