/*
 * Form screen for recording a 流产 event for one animal, whose ear tag code and id arrive as intent
 * extras. initData shows the tag code and today's date and sets up the remark box to prefill from
 * the building and pen fields. initListener wires up back, a menu link to the ear history list, a
 * date picker and save. Save checks that the building number is filled in, builds a
 * ProduceLiuChanBean from the form, and postDataInfo sends it while a progress dialog is shown.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceLiuChanBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionLiuChanActivity extends BaseActivity {
    @BindView(R.id.tv_top_back)
    TextView tvTopBack;
    @BindView(R.id.tv_top_menu)
    TextView tvTopMenu;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_tag)
    TextView tvTopTag;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_emark_code)
    TextView tvEmarkCode;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_di_zhi)
    EditText etDiZhi;
    @BindView(R.id.et_lan_wei)
    EditText etLanWei;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Remark that is sent on save. The focus listener sets it when it prefills, but save always
     * recomputes it from the form.
     */
    private String remarkStr;
    private String dongId;
    private ProduceLiuChanBean liuBean;
    private CustomDatePicker mDatePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_liuchan;
    }

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarMode(this, false, R.color.topshen);

    }

    @Override
    public void initData() {
        tvTopTitle.setText("流产");
        tvTopTag.setText("怀孕");
        ivTag.setImageDrawable(getDrawable(R.drawable.fanqingtop));

        // The tag code comes from the shengChanTagCode extra and is passed on unchanged when the
        // menu opens the ear history list.
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so a
        // single-digit month or day shows as one digit.
        tvDate.setText(year + "-" + (month + 1) + "-" + day);

        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Prefills only when the box gains focus while empty, so text the user typed is
                // not replaced. A blank building or pen value appears as --- in the template.
                if (hasFocus) {
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        etRemark.setText(String.format(UIUtils.getString(R.string.liu_chan_remark),
                                TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                                TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim()));
                        remarkStr = etRemark.getText().toString().trim();
                    }
                }
            }
        });
    }

    @Override
    public void processOnclick(View v) {

    }

    @Override
    public void initListener() {
        tvTopBack.setOnClickListener(view -> finish());
        tvTopMenu.setOnClickListener(view -> {
            Intent intent = new Intent(ReproductionLiuChanActivity.this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            startActivity(intent);
        });
        tvDate.setOnClickListener(view -> {
            /**
             * 可选日期范围
             */
            long currentTime = DateFormatUtils.str2Long("1949-01-01", false);
            long pastTime = DateFormatUtils.str2Long("2099-01-01", false);
            mDatePicker = new CustomDatePicker(ReproductionLiuChanActivity.this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Only the first three dash-separated parts of the formatted timestamp are
                    // kept, so any further parts are dropped from the shown date.
                    String[] times = DateFormatUtils.long2Str(timestamp, false).split("-");
                    String time = times[0] + "-" + times[1] + "-" + times[2];
                    tvDate.setText(time);
                }
            }, currentTime, pastTime);
            mDatePicker.setCancelable(false);
            mDatePicker.setCanShowPreciseTime(false);
            mDatePicker.setScrollLoop(false);
            mDatePicker.setCanShowAnim(false);
            mDatePicker.show(System.currentTimeMillis());
        });
        tvSave.setOnClickListener(view -> {
            //转入栋号
            if (TextUtils.isEmpty(etDiZhi.getText().toString().trim())) {
                etDiZhi.requestFocus();
                etDiZhi.setError("请输入转入栋号！");
                return;
            }

            // An empty remark is replaced by the same template the focus listener uses, so a saved
            // record always carries a remark.
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                remarkStr = String.format(UIUtils.getString(R.string.liu_chan_remark),
                        TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                        TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim());
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }

            liuBean = new ProduceLiuChanBean();
            liuBean.setLcRq(tvDate.getText().toString().trim());
            // mzId comes from the muId extra, and czr is the value that ShareUtils stores under
            // phone.
            liuBean.setMzId(getIntent().getStringExtra("muId"));
            dongId = etDiZhi.getText().toString().trim();
            liuBean.setDong(dongId);
            liuBean.setLan(etLanWei.getText().toString().trim());
            liuBean.setRemark(remarkStr);
            liuBean.setCzr(ShareUtils.readXML("phone", this));

            postDataInfo();
        });
    }

    /**
     * Sends the record; 保存成功 and the form closes on successFlag, the server's statusText otherwise.
     */
    private void postDataInfo() {
        DialogUtils.showProgressDialog(this, "更新数据中...");
        // enqueue runs the request asynchronously and hands the result to ProduceSaveCallback,
        // which receives this activity.
        CallManager.getAPIProduce().addLiuChan(liuBean).enqueue(new ProduceSaveCallback(this));
    }
}
