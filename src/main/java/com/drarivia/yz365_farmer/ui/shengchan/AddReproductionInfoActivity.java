/*
 * Shows the breeding-registration screen for one animal, identified by the "muId" and
 * "shengChanTagCode" intent extras, and acts as a menu to the individual record screens. Each time
 * the activity resumes, getStateInfo asks the produce API for the animal's current state by muId.
 * It shows a progress dialog until the call ends, fills the two state views and keeps the returned
 * dong and lan values in fields. Every menu row starts another activity and forwards both extras.
 * The ReproductionRenShenActivity and ReproductionDuanNaiActivity rows also forward the kept dong
 * and lan values, which are null if tapped before a successful response.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceEarAboutBabyBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.sl.animalquarantine.util.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddReproductionInfoActivity extends BaseActivity {

    @BindView(R.id.get_back_tv)
    TextView getBackTv;
    @BindView(R.id.suchdeaths_tv)
    TextView suchdeathsTv;
    @BindView(R.id.tv_earmark_code)
    TextView tvEarmarkCode;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_dizhi)
    TextView tvDiZhi;
    @BindView(R.id.history)
    TextView tvHistory;
    @BindView(R.id.lila_pei_zhong)
    LinearLayout lilaPeiZhong;
    @BindView(R.id.lila_fan_qing)
    LinearLayout lilaFanQing;
    @BindView(R.id.lila_liu_chan)
    LinearLayout lilaLiuChan;
    @BindView(R.id.lila_ren_jian)
    LinearLayout lilaRenJian;
    @BindView(R.id.lila_chan_zi)
    LinearLayout lilaChanZi;
    @BindView(R.id.lila_duan_nai)
    LinearLayout lilaDuanNai;
    @BindView(R.id.lila_si_tao)
    LinearLayout lilaSiTao;
    /**
     * Filled only by a successful state response and read by two click listeners as the "olddong"
     * and "oldlan" extras; they stay null until then and keep their last values if a later request
     * fails.
     */
    private String oldDongid;
    private String oldLanName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_reproduction_info;
    }

    @Override
    public void initViews() {
        suchdeathsTv.setText("繁育登记");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation reloads the state each time this screen comes
        // back to the front, such as after returning from an activity started in initListener. The
        // key sent is muId, not the tag code.
        getStateInfo(getIntent().getStringExtra("muId"));
    }

    @Override
    public void initData() {
        // Reads the tag code straight from the starting intent; the listeners below read it again
        // on each click rather than caching it.
        tvEarmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
    }

    /**
     * Runs asynchronously through Retrofit's enqueue, so it returns at once and the views change
     * later in a callback; the progress dialog shown first is dismissed in both onResponse and
     * onFailure.
     */
    private void getStateInfo(String earmarkCode) {
        DialogUtils.showProgressDialog(this, "获取猪只状态的详细信息中...");
        CallManager.getAPIProduce().getStateInfo(earmarkCode).enqueue(new Callback<ProduceResultBean<ProduceEarAboutBabyBean>>() {
            @Override
            public void onResponse(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Response<ProduceResultBean<ProduceEarAboutBabyBean>> response) {
                DialogUtils.dismissProgressDialog();
                // Retrofit gives a null body for a non-2xx status or an empty reply; then a toast
                // is shown and the state views and the dong and lan fields keep their earlier
                // values.
                if (response.body() == null) {
                    UIUtils.showToast("未获取到猪只状态的详细信息");
                    return;
                }
                Log.i("qwe", new Gson().toJson(response.body()));
                // On a false success flag the server's statusText is toasted and nothing else
                // changes.
                if (response.body().isSuccessFlag()) {
                    tvDay.setText(response.body().getData().getDqZtMs());
                    tvDiZhi.setText(response.body().getData().getDqZt());
                    // Kept for the lilaRenJian and lilaDuanNai listeners, which pass them on.
                    oldDongid = response.body().getData().getDong();
                    oldLanName = response.body().getData().getLan();
                } else {
                    UIUtils.showToast(response.body().getStatusText());
                }
            }

            @Override
            public void onFailure(Call<ProduceResultBean<ProduceEarAboutBabyBean>> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A network or conversion failure shows the throwable's text and leaves the views
                // and fields unchanged.
                Toast.makeText(AddReproductionInfoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initListener() {
//        回退
        getBackTv.setOnClickListener((v) -> {
            finish();
        });
        // Each row builds an explicit intent and copies both extras from the intent that started
        // this activity, so the target screen gets the same animal keys.
        tvInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionInfoActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        tvHistory.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        lilaPeiZhong.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionPeiZhongActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        lilaFanQing.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionFanQingActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        lilaLiuChan.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionLiuChanActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        // Unlike the other rows, this one and lilaDuanNai also pass the dong and lan values from
        // the last successful state response.
        lilaRenJian.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionRenShenActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            intent.putExtra("olddong", oldDongid);
            intent.putExtra("oldlan", oldLanName);
            startActivity(intent);
        });
        lilaChanZi.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionChanZiActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
        lilaDuanNai.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionDuanNaiActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            intent.putExtra("olddong", oldDongid);
            intent.putExtra("oldlan", oldLanName);
            startActivity(intent);
        });
        lilaSiTao.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReproductionSiTaoActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            intent.putExtra("muId", getIntent().getStringExtra("muId"));
            startActivity(intent);
        });
    }

    /**
     * Empty; the clicks of this screen are handled by the listeners set in initListener.
     */
    @Override
    public void processOnclick(View v) {

    }

}
