/*
 * Lets the user record a check result for the animal given by the intent extras "shengChanTagCode"
 * and "muId", whose earlier dong and lan arrive as "olddong" and "oldlan". The radio group picks
 * the result. Each change clears dong, lan and the remark, and choosing rb_check4 puts the old
 * dong and lan back. When the remark first gains focus, it is filled from one of two templates
 * chosen by the result code, and save maps the choice to a code the same way and sends it through
 * setRjJg. Save requires only dong, builds a new ProduceRenShenBean into renBean, and postDataInfo
 * sends it with addRenJian.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProduceRenShenBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionRenShenActivity extends BaseActivity {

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
    @BindView(R.id.rg_check_type)
    RadioGroup rgCheckType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private CustomDatePicker mDatePicker;
    private String remarkStr;
    /**
     * Earlier dong and lan from the intent; their only use is refilling the fields when rb_check4
     * is picked.
     */
    private String oldDongid;
    private String oldLanName;
    private ProduceRenShenBean renBean;
    /**
     * Result label for the remark template; cleared on every radio change and set again by the
     * focus listener and by save.
     */
    private String typeStr;
    private String dongId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_renshen;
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
        tvTopTitle.setText("妊检");
        tvTopTag.setText("怀孕");
        ivTag.setImageDrawable(getDrawable(R.drawable.renshentop));
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        oldDongid = getIntent().getStringExtra("olddong");
        oldLanName = getIntent().getStringExtra("oldlan");

        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);    // 获取年份
        int month = cd.get(Calendar.MONTH);    // 获取月份
        int day = cd.get(Calendar.DATE);    // 获取日
        // Calendar months are 0-based, hence the +1; no zero padding, so the ninth day of the
        // tenth month gives year-10-9.
        tvDate.setText(year + "-" + (month + 1) + "-" + day);

        rgCheckType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing all three text fields on any result change keeps the location and
                // remark of an earlier choice out of the new record.
                etDiZhi.setText("");
                etLanWei.setText("");
                etRemark.setText("");
                etRemark.clearFocus();
                remarkStr = "";
                typeStr = "";
                // Only rb_check4 restores the earlier location; the other results leave dong and
                // lan empty for the user to enter.
                if (group.getCheckedRadioButtonId() == R.id.rb_check4) {//正常
                    etDiZhi.setText(oldDongid);
                    etLanWei.setText(oldLanName);
                }
            }
        });
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does nothing; only gaining focus with an empty field fills the
                // template.
                if (!hasFocus) {
                    return;
                }
                int checkType;
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    // Result codes are rb_check1 → 9, rb_check2 → 3, rb_check3 → 10, and anything
                    // else, including no selection, → 7. typeStr becomes 正常 only for rb_check4, so
                    // with no selection it keeps its previous value, which code 7's template does
                    // not use.
                    if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1) {//返情
                        checkType = 9;
                        typeStr = "返情";
                    } else if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check2) {//空怀
                        checkType = 3;
                        typeStr = "空怀";
                    } else if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check3) {//流产
                        checkType = 10;
                        typeStr = "流产";
                    } else {
                        if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check4) {//正常
                            typeStr = "正常";
                        }
                        checkType = 7;
                    }
                    // Code 7 uses ren_jian_remark1 with only the date label. Codes 9, 3 and 10 use
                    // ren_jian_remark2 with typeStr, dong and lan, and blanks show as "---". For
                    // example, rb_check2 with dong filled and lan empty gives 空怀, the dong text
                    // and "---".
                    if (checkType == 7) {//怀孕
                        etRemark.setText(String.format(UIUtils.getString(R.string.ren_jian_remark1),
                                tvDate.getText().toString().trim()));
                        remarkStr = etRemark.getText().toString().trim();
                    } else {//返情，流产，空怀
                        etRemark.setText(String.format(UIUtils.getString(R.string.ren_jian_remark2),
                                typeStr,
                                TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                                TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim()));
                        remarkStr = etRemark.getText().toString().trim();
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        tvTopBack.setOnClickListener((v) -> {
            finish();
        });
        tvTopMenu.setOnClickListener((v) -> {
            //跳入耳标详情
            Intent intent = new Intent(this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            startActivity(intent);
        });
        tvDate.setOnClickListener((v) -> {
            long beginTimestamp = DateFormatUtils.str2Long("1949-01-01", false);
            long endTimestamp = DateFormatUtils.str2Long("2099-01-01", false);
            // 通过时间戳初始化日期，毫秒级别
            mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    String timeStr = DateFormatUtils.long2Str(timestamp, false);
                    String[] splitStr = timeStr.split("-");
                    tvDate.setText(splitStr[0] + "-" + splitStr[1] + "-" + splitStr[2]);
                }
            }, beginTimestamp, endTimestamp);
            // 不允许点击屏幕或物理返回键关闭
            mDatePicker.setCancelable(false);
            // 不显示时和分
            mDatePicker.setCanShowPreciseTime(false);
            // 不允许循环滚动
            mDatePicker.setScrollLoop(false);
            // 不允许滚动动画
            mDatePicker.setCanShowAnim(false);
            // The picker starts at the current time, not at the date shown in the label.
            mDatePicker.show(System.currentTimeMillis());
        });
        tvSave.setOnClickListener((v) -> {
            // Dong is the only required field here; an empty lan is sent as an empty string.
            if (TextUtils.isEmpty(etDiZhi.getText().toString().trim())) {
                etDiZhi.requestFocus();
                etDiZhi.setError("请输入转入栋号！");
                return;
            }
            // Repeats the focus listener's mapping; the two must change together, or the remark
            // text and the code sent can disagree.
            int checkType;
            if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1) {//返情
                checkType = 9;
                typeStr = "返情";
            } else if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check2) {//空怀
                checkType = 3;
                typeStr = "空怀";
            } else if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check3) {//流产
                checkType = 10;
                typeStr = "流产";
            } else {
                if (rgCheckType.getCheckedRadioButtonId() == R.id.rb_check4) {//正常
                    typeStr = "正常";
                }
                checkType = 7;
            }
            // Text the user typed or left in place is sent as it is; only an empty field is
            // rebuilt from a template.
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                if (checkType == 7) {//怀孕
                    remarkStr = String.format(UIUtils.getString(R.string.ren_jian_remark1),
                            tvDate.getText().toString().trim());
                } else {
                    // Here dong is known to be non-empty, so only lan can become "---".
                    remarkStr = String.format(UIUtils.getString(R.string.ren_jian_remark2),
                            typeStr,
                            TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                            TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim());
                }
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }


            renBean = new ProduceRenShenBean();
            renBean.setRjRq(tvDate.getText().toString().trim());
            renBean.setMzId(getIntent().getStringExtra("muId"));
            // The server receives the numeric result code from the mapping above; typeStr only
            // feeds the remark.
            renBean.setRjJg(checkType);
            dongId = etDiZhi.getText().toString().trim();
            renBean.setDong(dongId);
            renBean.setLan(etLanWei.getText().toString().trim());
            renBean.setRemark(remarkStr);
            // The operator is the value stored under the "phone" key.
            renBean.setCzr(ShareUtils.readXML("phone", ReproductionRenShenActivity.this));
            postDataInfo();
        });
    }

    /**
     * Sends the record; 保存成功 and the form closes on successFlag, the server's statusText otherwise.
     */
    private void postDataInfo() {
        // The progress dialog comes first; ProduceSaveCallback deals with the outcome of the
        // queued call.
        DialogUtils.showProgressDialog(ReproductionRenShenActivity.this, "更新数据中...");
        CallManager.getAPIProduce().addRenJian(renBean).enqueue(new ProduceSaveCallback(this));
    }
}
