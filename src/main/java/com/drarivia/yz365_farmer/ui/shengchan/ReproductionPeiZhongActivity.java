/*
 * Lets the user fill in and submit one record for the animal whose tag code and id arrive as the
 * intent extras "shengChanTagCode" and "muId". initData sets the header and today's date and wires
 * up the radio group and the remark field. initListener wires up back, the tag-detail menu, the
 * date picker and save. Save checks the boar code and dong fields, settles the remark text, and
 * copies every input into a new ProducePeiZhongBean held in peiBean. Only then does it call
 * postDataInfo, which reads that field. The remark lives in remarkStr, which the focus listener
 * fills, a radio change empties and save overwrites.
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
import com.drarivia.yz365_farmer.bean.ProducePeiZhongBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionPeiZhongActivity extends BaseActivity {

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
    @BindView(R.id.et_gong_emark_code)
    EditText etGongEmarkCode;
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
    /**
     * A new picker replaces this one on every tap of the date text; none is kept between taps.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Only the value written by the save handler reaches the bean, because save always reassigns
     * it before building the record.
     */
    private String remarkStr;
    /**
     * Built fresh on each save click and read by postDataInfo, so postDataInfo must not run before
     * the save handler has set it.
     */
    private ProducePeiZhongBean peiBean;
    private String dongId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_peizhong;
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
        tvTopTitle.setText("配种");
        tvTopTag.setText("断奶");
        ivTag.setImageDrawable(getDrawable(R.drawable.peizhongtop));
        // If the extra is absent, getStringExtra returns null and the label shows the word null
        // after the prefix.
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);    // 获取年份
        int month = cd.get(Calendar.MONTH);    // 获取月份
        int day = cd.get(Calendar.DATE);    // 获取日
        // Calendar months run 0 to 11, hence the +1; parts are not zero-padded, so the fifth day
        // of the third month shows as year-3-5.
        tvDate.setText(year + "-" + (month + 1) + "-" + day);
        // Changing the 有/无 choice wipes the remark, so the next focus rebuilds it with the new
        // choice instead of keeping text built for the old one.
        rgCheckType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                etRemark.setText("");
                // Dropping focus matters because the focus listener acts only when focus is
                // gained; a field that stayed focused would not refill on the next tap.
                etRemark.clearFocus();
                remarkStr = "";
            }
        });
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Fills the template only when the field is empty, so text the user typed or
                    // edited is never overwritten.
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        // Template arguments in order are boar tag code, dong and lan, each shown
                        // as "---" when blank, then 有 if rb_check1 is checked and 无 otherwise,
                        // including when nothing is checked.
                        etRemark.setText(String.format(UIUtils.getString(R.string.pei_zhong_remark),
                                TextUtils.isEmpty(etGongEmarkCode.getText().toString().trim()) ? "---" : etGongEmarkCode.getText().toString().trim(),
                                TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                                TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim(),
                                rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? "有" : "无"));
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
                    // Keeps only the first three '-'-separated parts of the formatted time, so the
                    // label holds just the date.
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
            // The picker opens on the current time, not on the date already shown in the label.
            mDatePicker.show(System.currentTimeMillis());
        });
        tvSave.setOnClickListener((v) -> {
            // Checks run in order, boar code first and then dong; the first empty field gets focus
            // and an error, and save stops without sending anything.
            if (TextUtils.isEmpty(etGongEmarkCode.getText().toString().trim())) {
                etGongEmarkCode.requestFocus();
                etGongEmarkCode.setError("请输入配种的公猪耳号！");
                return;
            }
            if (TextUtils.isEmpty(etDiZhi.getText().toString().trim())) {
                etDiZhi.requestFocus();
                etDiZhi.setError("请输入转入栋号！");
                return;
            }
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                // Same template as the focus listener; by this point boar code and dong are known
                // to be non-empty, so only lan can fall back to "---".
                remarkStr = String.format(UIUtils.getString(R.string.pei_zhong_remark),
                        TextUtils.isEmpty(etGongEmarkCode.getText().toString().trim()) ? "---" : etGongEmarkCode.getText().toString().trim(),
                        TextUtils.isEmpty(etDiZhi.getText().toString().trim()) ? "---" : etDiZhi.getText().toString().trim(),
                        TextUtils.isEmpty(etLanWei.getText().toString().trim()) ? "---" : etLanWei.getText().toString().trim(),
                        rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? "有" : "无");
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }

            peiBean = new ProducePeiZhongBean();
            // The date is sent as the label text, either today's unpadded y-m-d or whatever the
            // picker wrote.
            peiBean.setPzRq(tvDate.getText().toString().trim());
            peiBean.setMzId(getIntent().getStringExtra("muId"));
            peiBean.setGzEh1(etGongEmarkCode.getText().toString().trim());
            dongId = etDiZhi.getText().toString().trim();
            peiBean.setDong(dongId);
            peiBean.setLan(etLanWei.getText().toString().trim());
            // Sends 1 only when rb_check1 is checked; any other state, including no selection,
            // sends 0.
            peiBean.setYz(rgCheckType.getCheckedRadioButtonId()==R.id.rb_check1?1:0);
            peiBean.setRemark(remarkStr);
            // The operator is whatever value is stored under the "phone" key through ShareUtils.
            peiBean.setCzr(ShareUtils.readXML("phone", ReproductionPeiZhongActivity.this));
            postDataInfo();
        });
    }

    /**
     * Sends the record; 保存成功 and the form closes on successFlag, the server's statusText otherwise.
     */
    private void postDataInfo() {
        // The progress dialog appears before the call is queued; closing it is left to
        // ProduceSaveCallback.
        DialogUtils.showProgressDialog(ReproductionPeiZhongActivity.this, "更新数据中...");
        CallManager.getAPIProduce().addPeiZhong(peiBean).enqueue(new ProduceSaveCallback(this));
    }
}
