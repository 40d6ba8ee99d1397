/*
 * Records a return-to-heat event for the animal whose tag code and id arrive in the intent.
 * initData fills the header, tag code and today's date, and fills the remark from a template when
 * it first gains focus while empty. Saving checks that a building is entered, builds a
 * ProduceFanQingBean from the form and stored operator, and posts it through addFanQing with a
 * ProduceSaveCallback. The top menu opens ReproductionEarListActivity for the same tag code.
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
import com.drarivia.yz365_farmer.bean.ProduceFanQingBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionFanQingActivity extends BaseActivity {

    @BindView(R.id.tv_top_back)
    TextView tvTopBack;
    @BindView(R.id.tv_top_menu)
    TextView tvTopMenu;
    @BindView(R.id.tv_top_tag)
    TextView tvTopTag;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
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
     * Replaced by a new picker on each date click.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Written on focus and always recomputed on save, so the saved value comes from the save
     * handler.
     */
    private String remarkStr;
    private ProduceFanQingBean fanBean;//返情对象bean
    private String dongId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_fanqing;
    }

    @Override
    public void processOnclick(View v) {
    }

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarMode(this, false, R.color.topshen);
    }

    @Override
    public void initData() {
        tvTopTitle.setText("返情");
        tvTopTag.setText("怀孕");
        ivTag.setImageDrawable(getDrawable(R.drawable.fanqingtop));
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        Calendar cal = Calendar.getInstance();
        int i_year = cal.get(Calendar.YEAR);
        int i_month = cal.get(Calendar.MONTH);
        int i_day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1; month and day are not zero-padded, so month
        // 3 and day 5 show as 3 and 5.
        tvDate.setText(i_year + "-" + (i_month + 1) + "-" + i_day);
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Fills the template only when the remark is blank, so text the user typed is
                    // never overwritten; blank building or pen fields appear as "---".
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        etRemark.setText(String.format(UIUtils.getString(R.string.fan_qing_remark),
                                TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                                !TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? etLanWei.getText().toString().trim() : "---"
                        ));
                        remarkStr = etRemark.getText().toString().trim();
                    }
                }
            }
        });

    }

    @Override
    public void initListener() {
        tvTopBack.setOnClickListener(v -> finish());
        tvTopMenu.setOnClickListener(v -> {
            startActivity(new Intent(ReproductionFanQingActivity.this, ReproductionEarListActivity.class)
                    .putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"))
            );
        });
        //日期设置
        tvDate.setOnClickListener(v -> {
            // The picker is limited to the fixed range in these two strings.
            long beginTime = DateFormatUtils.str2Long("1949-01-01", false);
            long endTime = DateFormatUtils.str2Long("2099-01-01", false);
            mDatePicker = new CustomDatePicker(ReproductionFanQingActivity.this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Keeps only the first three dash-separated parts of the formatted timestamp,
                    // giving year, month and day.
                    String[] time = DateFormatUtils.long2Str(timestamp, false).split("-");
                    tvDate.setText(time[0] + "-" + time[1] + "-" + time[2]);
                }
            }, beginTime, endTime);
            mDatePicker.setCancelable(false);
            mDatePicker.setCanShowPreciseTime(false);
            mDatePicker.setScrollLoop(false);
            mDatePicker.setCanShowAnim(false);
            // Opens at the current time, not at the date already shown.
            mDatePicker.show(System.currentTimeMillis());
        });
        tvSave.setOnClickListener(v -> {
            // The building is the only required field; the error is shown on it and focus moves
            // there.
            if (TextUtils.isEmpty(etDiZhi.getText().toString().trim())) {
                etDiZhi.requestFocus();
                etDiZhi.setError("请输入转入栋号！");
                return;
            }
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                // By this point the building is non-empty, so only the pen can turn into "---" in
                // the template.
                remarkStr = String.format(UIUtils.getString(R.string.fan_qing_remark),
                        TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                        !TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? etLanWei.getText().toString().trim() : "---"
                );
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }
            fanBean = new ProduceFanQingBean();
            fanBean.setFqRq(tvDate.getText().toString().trim());
            // The animal id comes from the intent extra muId; the tag code shown on screen is not
            // sent.
            fanBean.setMzId(getIntent().getStringExtra("muId"));
            dongId = etDiZhi.getText().toString().trim();
            fanBean.setDong(dongId);
            // The pen may be an empty string, since it is not validated.
            fanBean.setLan(etLanWei.getText().toString().trim());
            fanBean.setRemark(remarkStr);
            // The operator is the phone value read through ShareUtils.
            fanBean.setCzr(ShareUtils.readXML("phone", ReproductionFanQingActivity.this));

            postDataInfo();
        });
    }

    private void postDataInfo() {
        DialogUtils.showProgressDialog(ReproductionFanQingActivity.this, "更新数据中...");
        // The request is sent asynchronously and its response is handed to ProduceSaveCallback.
        CallManager.getAPIProduce().addFanQing(fanBean).enqueue(new ProduceSaveCallback(this));
    }
}
