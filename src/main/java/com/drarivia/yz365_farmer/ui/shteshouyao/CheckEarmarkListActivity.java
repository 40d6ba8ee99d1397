/*
 * Shows the earmarks under one policy, grouped into up to three status tabs, and lets the user
 * pick some and return them to the caller. initData reads the usedDeath and policyId extras, sets
 * up a two-column grid and starts an asynchronous fetch. The fetch response stores one bean per
 * status, reveals the matching radio buttons and checks one of them. Checking a radio button is
 * what fills listShow from the stored bean and passes the current sureState to the adapter. The
 * confirm action hands the adapter's selected items back as the activity result and closes the
 * screen.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ShuoEarmarkInfoBean;
import com.drarivia.yz365_farmer.bean.ShuoMainResultBean;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.CheckEarmarkListAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields marked with BindView are filled by CheckEarmarkListActivity_ViewBinding, which looks each
 * one up by id in the window's view tree.
 */
public class CheckEarmarkListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_case_all)
    RecyclerView tvCaseAll;
    @BindView(R.id.tv_case_all_no)
    TextView tvCaseAllNo;
    @BindView(R.id.rb_status1)
    RadioButton rbStatus1;
    @BindView(R.id.rb_status2)
    RadioButton rbStatus2;
    @BindView(R.id.rb_status3)
    RadioButton rbStatus3;
    @BindView(R.id.rg_group)
    RadioGroup raGroup;
    private CheckEarmarkListAdapter adapter;
    /**
     * Status tab currently shown and the mode given to the adapter: 1, 2 or 3, matching rb_status1
     * to rb_status3 and the status values of the fetched beans.
     */
    private int sureState = 1;
    /**
     * The same list instance is given to the adapter and is only cleared and refilled in place,
     * never reassigned.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * When true, status 1 beans are skipped and the screen can only start on status 2 or 3.
     */
    private boolean usedDeath;
    /**
     * One bean per status, set from the fetch response; each stays null if no bean of that status
     * arrived, and a later bean with the same status replaces an earlier one.
     */
    private ShuoEarmarkInfoBean earmarkInfoBean1;
    private ShuoEarmarkInfoBean earmarkInfoBean2;
    private ShuoEarmarkInfoBean earmarkInfoBean3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        toolbarTitle.setText("耳标列表");
        toolbarRight.setText("确定");
    }

    @Override
    public void initData() {
        // usedDeath is read before the adapter is built so the adapter starts in state 2 instead
        // of 1.
        usedDeath = getIntent().getBooleanExtra("usedDeath", false);
        if (usedDeath) {
            sureState = 2;
        }
        // The fetch runs asynchronously, and its callback runs on the main thread after this
        // method has finished building the adapter.
        GetEarmarkList(getIntent().getStringExtra("policyId"));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        tvCaseAll.setLayoutManager(gridLayoutManager);
        tvCaseAll.addItemDecoration(new DividerItemDecoration(3, 0, 0, 0));
        tvCaseAll.setItemAnimator(new DefaultItemAnimator());
        adapter = new CheckEarmarkListAdapter(listShow,CheckEarmarkListActivity.this, sureState);
        tvCaseAll.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(v -> finish());
        toolbarRight.setOnClickListener(v -> {
            // isFastDoubleClick keeps a quick second tap from handling the confirm action twice.
            if (!UIUtils.isFastDoubleClick()) {
                ArrayList<String> selectedItem = adapter.getSelectedItem();
                if (selectedItem.isEmpty()) {
                    Toast.makeText(CheckEarmarkListActivity.this, "请选择佩戴的耳标！", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The caller receives the chosen earmark strings under the key earmark with
                    // RESULT_OK; an empty selection keeps the screen open with a toast instead.
                    intent.putStringArrayListExtra("earmark", selectedItem);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Fires both on user taps and when the fetch callback calls setChecked, and it is the only
        // place where listShow is filled.
        raGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_status1:
                    toolbarRight.setVisibility(View.VISIBLE);
                    sureState = 1;
                    listShow.clear();
                    adapter.notifyDataSetChanged();
                    listShow.addAll(earmarkInfoBean1.getEarmarks());
                    break;
                case R.id.rb_status2:
                    toolbarRight.setVisibility(View.VISIBLE);
                    sureState = 2;
                    listShow.clear();
                    adapter.notifyDataSetChanged();
                    listShow.addAll(earmarkInfoBean2.getEarmarks());
                    break;
                case R.id.rb_status3:
                    // Status 3 earmarks can only be viewed, because the confirm action is hidden
                    // while this tab is checked.
                    toolbarRight.setVisibility(View.GONE);
                    sureState = 3;
                    listShow.clear();
                    adapter.notifyDataSetChanged();
                    listShow.addAll(earmarkInfoBean3.getEarmarks());
                    break;
            }
            adapter.setAllChecked(0);
            // The empty label appears when the chosen bean has no earmarks.
            if (listShow.isEmpty()) {
                tvCaseAllNo.setVisibility(View.VISIBLE);
            } else {
                tvCaseAllNo.setVisibility(View.GONE);
            }
            // The adapter gets the new state first and is then redrawn once with the refilled
            // list.
            adapter.setSureState(sureState);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 拉取指定保单下耳标
     */
    private void GetEarmarkList(String policyId) {
        // The progress dialog is closed in both onResponse and onFailure.
        DialogUtils.showProgressDialog(this, UIUtils.getString(R.string.waiting_data_init));
        CallManager.getAPI().GetEarmarkList(policyId).enqueue(new Callback<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>>() {
            @Override
            public void onResponse(Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> call, Response<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.makeText(CheckEarmarkListActivity.this, "拉取指定保单下耳标接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else {
                    if (response.body().isSuccessful()) {
                        if (response.body().getData() != null) {
                            raGroup.setVisibility(View.VISIBLE);
                            // Beans are sorted by status: 3 and 2 are always kept, 1 only when
                            // usedDeath is false, and any other status is ignored.
                            for (ShuoEarmarkInfoBean bean : response.body().getData()) {
                                if (bean.getStatus() == 3) {
                                    earmarkInfoBean3 = bean;
                                    rbStatus3.setVisibility(View.VISIBLE);
                                } else if (bean.getStatus() == 2) {
                                    earmarkInfoBean2 = bean;
                                    rbStatus2.setVisibility(View.VISIBLE);
                                } else {
                                    if (!usedDeath) {
                                        if (bean.getStatus() == 1) {
                                            earmarkInfoBean1 = bean;
                                            rbStatus1.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                            // Picks the first available tab in the order 1, 2, 3. For example,
                            // with beans of status 1 and 3 and usedDeath false, tabs 1 and 3
                            // appear and tab 1 is checked. With usedDeath true only tab 3 appears,
                            // it is checked and the confirm action is hidden. If no bean matched,
                            // no tab is checked here.
                            if (!usedDeath && earmarkInfoBean1 != null) {
                                sureState = 1;
                                // setChecked triggers the group listener, which loads this bean's
                                // earmarks into listShow.
                                rbStatus1.setChecked(true);
                                toolbarRight.setVisibility(View.VISIBLE);
                            } else if (earmarkInfoBean2 != null) {
                                sureState = 2;
                                rbStatus2.setChecked(true);
                                toolbarRight.setVisibility(View.VISIBLE);
                            } else if (earmarkInfoBean3 != null) {
                                sureState = 3;
                                rbStatus3.setChecked(true);
                                toolbarRight.setVisibility(View.GONE);
                            }
                        } else {
                            // A null data field hides the whole tab group.
                            raGroup.setVisibility(View.GONE);
                            Toast.makeText(CheckEarmarkListActivity.this, "此保单下无任何类型的耳标！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // On a failed result the server's message is shown and the view is left
                        // unchanged.
                        Toast.makeText(CheckEarmarkListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShuoMainResultBean<List<ShuoEarmarkInfoBean>>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A network or parsing failure shows the throwable's text.
                Toast.makeText(CheckEarmarkListActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processOnclick(View v) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain all nine ids bound in CheckEarmarkListActivity_ViewBinding.
        return R.layout.activity_check_earmark_list;
    }
}
