/*
 * Lets the user tick ear-tag rows in a list and shows a running total of the tags selected,
 * against the policy counts passed in the intent. The rows live in data, which is shared with
 * ChoiceBoxAdapter. The adapter flips a row's flag on tap and calls back through
 * ChoiceBoxInterface, while the select-all box's listener can set every row at once. Both paths
 * recompute num as the sum of the Number strings of the checked rows and rewrite the mInfo line.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.bean.ChoiceBoxBean;
import com.sl.animalquarantine.bean.ResultGetStock;
import com.sl.animalquarantine.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ChoiceBoxActivity extends BaseActivity implements ChoiceBoxAdapter.ChoiceBoxInterface {

    @BindView(R.id.toolbar_back)
    TextView mReturn;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    TextView mInfo;
    @BindView(R.id.btn_ok_choice_box)
    Button mOK;
    @BindView(R.id.cb_all_choice_box)
    CheckBox mCheckedAll;
    @BindView(R.id.lv_choice_box)
    ListView mListView;

    /**
     * One ChoiceBoxBean per row. This is the same list object the adapter displays, so changes
     * here show after notifyDataSetChanged.
     */
    private List<ChoiceBoxBean> data = new ArrayList<>();
    private ChoiceBoxAdapter choiceBoxAdapter;//适配器
    private List<ResultGetStock.DataBean> list;
    private String codeNumber;
    /**
     * The sum of the tag counts of the checked rows, not a count of rows: two checked rows of 10
     * and 20 give 30.
     */
    private int num = 0;//已选择数量
    private int EarmarkType = 1;
    private String accountID;

    @Override
    public int getLayoutId() {
        return com.sl.animalquarantine.R.layout.activity_choice_box;
    }

    @Override
    public void initViews() {
    }


    @Override
    public void initData() {
        mTitle.setText("耳标分配-按耳标分配");//设置标题
        codeNumber = getIntent().getStringExtra("result");
        //加载数据
        choiceBoxAdapter = new ChoiceBoxAdapter(this, data);
        mListView.setAdapter(choiceBoxAdapter);
        accountID = getIntent().getStringExtra("AccountID");
        // Both counts fall back to -1 when the extra is missing, which makes the pending figure -1
        // - (-1) = 0. With 100 insured and 30 assigned, the line reads 70 pending.
        int insuredqty = getIntent().getIntExtra("insuredqty", -1);//投保
        int fenpei = getIntent().getIntExtra("fenpei", -1);//已分配
        // Intent type 6 hides the summary line. Other types, including a missing extra (0), show
        // it.
        if (getIntent().getIntExtra("type", 0) == 6) {
            mInfo.setVisibility(View.GONE);
        } else {
            mInfo.setVisibility(View.VISIBLE);
        }

        mInfo.setText("当前保单承保数量" + insuredqty + "头,已分配" + fenpei + "头,待分配" + (insuredqty - fenpei) + "头,已选择" + num + "头");
        getData();

    }

    private void makeResult(Response<ResultGetStock> response) {
        ResultGetStock stock = response.body();

        if (!stock.isIsError()) {
            list = stock.getData();
            for (int i = 0; i < list.size(); i++) {
                ChoiceBoxBean choiceBoxBean = new ChoiceBoxBean(list.get(i).getPACKAGECODE(), String.valueOf((int) list.get(i).getEARMARKQTY()), false);
                data.add(choiceBoxBean);
            }
            choiceBoxAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        setOnClick(mReturn);
        setOnClick(mOK);
        //全选按钮监听
        mCheckedAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // choiceBoxCallBack also ends up here. With true all rows are already checked, and
            // with false (one row was unchecked) the rows are kept, so this only recomputes the
            // total.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Starts true, so with no rows allChecked stays true and the loops below have
                // nothing to change.
                boolean allChecked = true;
                for (ChoiceBoxBean row : data) {
                    allChecked = allChecked && row.isChecked();
                }
                //把所有条目的选中状态设为全选框的状态
                if (b || allChecked) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChecked(b);
                    }
                }
                //刷新
                choiceBoxAdapter.notifyDataSetChanged();
                int temp = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        // Integer.parseInt throws on a Number that is not a whole number, so row
                        // values must stay plain digits.
                        temp = temp + Integer.parseInt(data.get(i).getNumber());
                    }
                }
                num = temp;
                Log.i("qwe", "updateNumber: " + num);
                // Re-read from the intent on each change rather than kept from initData, with the
                // same -1 defaults.
                int insuredqty = getIntent().getIntExtra("insuredqty", -1);//投保
                int fenpei = getIntent().getIntExtra("fenpei", -1);//已分配

                mInfo.setText("当前保单承保数量" + insuredqty + "头,已分配" + fenpei + "头,待分配" + (insuredqty - fenpei) + "头,已选择" + num + "头");
            }
        });
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {

            // The back view only closes the screen.
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_ok_choice_box:
                String earMarks = "";
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        earMarks = earMarks + (int) (list.get(i).getSTOCKID()) + ",";
                    }
                }
                if (earMarks.length() > 0) {
                    earMarks.substring(0, earMarks.length() - 1);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through ChoiceBoxActivity_ViewBinding after the base onCreate
        // has run.
        ButterKnife.bind(this);

    }

    //全选按钮切换
    @Override
    public void choiceBoxCallBack(boolean isChecked) {
        // The adapter calls this after each row tap, with whether every row is checked. Setting
        // the box fires the select-all listener, which re-sums the total.
        mCheckedAll.setChecked(isChecked);
    }

    //附加计算耳标功能,更新耳标数量
    @Override
    public void updateNumber() {
        // Same sum as in the select-all listener. It is needed because setChecked in
        // choiceBoxCallBack fires that listener only when the box actually changes state, for
        // example not when a second row is unchecked while the box is already off. Any change to
        // the total's formula has to be made in both places.
        int temp = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                temp = temp + Integer.parseInt(data.get(i).getNumber());
            }
        }
        num = temp;
        Log.i("qwe", "updateNumber: " + num);
        int insuredqty = getIntent().getIntExtra("insuredqty", -1);//投保
        int fenpei = getIntent().getIntExtra("fenpei", -1);//已分配
        mInfo.setText("当前保单承保数量" + insuredqty + "头,已分配" + fenpei + "头,待分配" + (insuredqty - fenpei) + "头,已选择" + num + "头");
    }

    private void getData() {
    }
}
