/*
 * Records a birth event for the animal whose ear tag code arrives in the launching intent. The
 * screen shows that code and today's date, and takes a delivery type from a radio group, a litter
 * weight and five head counts, then posts them as a ProduceChanZiBean through addChanZi. The
 * remark fills itself from the counts and delivery type when it gains focus while blank, and any
 * radio change wipes it so the next focus rebuilds it. remarkStr is shared by the focus, radio and
 * save handlers, and the save handler must fill chanBean before postDataInfo reads it.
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
import com.drarivia.yz365_farmer.bean.ProduceChanZiBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionChanZiActivity extends BaseActivity {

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
    @BindView(R.id.rg_check_type)
    RadioGroup rgCheckType;
    @BindView(R.id.et_wo_zhong)
    EditText etWoZhong;
    @BindView(R.id.et_jian_nub)
    EditText etJianNub;
    @BindView(R.id.et_ruo_nub)
    EditText etRuoNub;
    @BindView(R.id.et_si_nub)
    EditText etSiNub;
    @BindView(R.id.et_ji_nub)
    EditText etJiNub;
    @BindView(R.id.et_mu_nub)
    EditText etMuNub;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Replaced by a fresh picker on every tap of the date field, so the settings applied after
     * construction hold only for that instance.
     */
    private CustomDatePicker mDatePicker;
    private String dongId;
    /**
     * Last remark text: written by the focus listener, emptied on a radio change, and rebuilt or
     * copied from the field on save.
     */
    private String remarkStr = "";
    /**
     * Built by the save handler immediately before postDataInfo sends it.
     */
    private ProduceChanZiBean chanBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_chanzi;
    }

    @Override
    public void processOnclick(View view) {

    }

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarMode(this, false, R.color.topshen);
    }

    @Override
    public void initData() {
        tvTopTitle.setText("产仔");
        tvTopTag.setText("怀孕");
        ivTag.setImageDrawable(getDrawable(R.drawable.chanzitop));
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1, and no part is zero-padded, so month index 2
        // on day 5 shows as year-3-5.
        tvDate.setText(year + "-" + (month + 1) + "-" + day);
        //监听单选按钮的选择
        rgCheckType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Fires on every selection change. The remark is emptied and loses focus so that the
            // next tap gains focus again, letting the focus listener regenerate the text with the
            // new delivery label.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //每次切换按钮后清空备注，全局模式的备注也置为空
                etRemark.setText("");
                //清除焦点
                etRemark.clearFocus();
                // Keeps remarkStr in step with the emptied field.
                remarkStr = "";
            }
        });
        //监听备注的焦点改变情况
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Acts only when focus arrives on a remark that is blank after trimming, so text the
            // user typed is never overwritten.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当点击备注的时候，自动生成备注信息
                if (hasFocus && TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    // Blank fields count as 0, and Integer.valueOf also throws for any non-digit
                    // text, which takes the same early return.
                    int i1, i2, i0, i0Mu, i3;
                    // A count too large to parse leaves the remark empty.
                    try {
                        //获取窝别的存活数量
                        i1 = TextUtils.isEmpty(etJianNub.getText().toString().trim()) ?
                                0 :
                                Integer.valueOf(etJianNub.getText().toString().trim());
                        //获取弱别数量
                        i2 = TextUtils.isEmpty(etRuoNub.getText().toString().trim()) ?
                                0 :
                                Integer.valueOf(etRuoNub.getText().toString().trim());
                        //获取畸形数量
                        i0 = TextUtils.isEmpty(etJiNub.getText().toString().trim()) ?
                                0 :
                                Integer.valueOf(etJiNub.getText().toString().trim());
                        //获取木乃尹数量
                        i0Mu = TextUtils.isEmpty(etMuNub.getText().toString().trim()) ?
                                0 :
                                Integer.valueOf(etMuNub.getText().toString().trim());
                        //获取死别数量
                        i3 = TextUtils.isEmpty(etSiNub.getText().toString().trim()) ?
                                0 :
                                Integer.valueOf(etSiNub.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        // Format arguments are the delivery label, the total of all five counts,
                        // the sum of the first four, and the dead count. The label is the first
                        // for rb_check1, the second for rb_check2, and the third for any other id,
                        // including no selection. With counts 8, 1, 0, 1 and 2 the numbers are 12,
                        // 10 and 2.
                        etRemark.setText(String.format(UIUtils.getString(R.string.chan_zi_remark)
                                , rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? "顺产" : rgCheckType.getCheckedRadioButtonId() == R.id.rb_check2 ? "早产" : "助产", (i1 + i2 + i0 + i0Mu + i3)
                                , i1 + i2 + i0 + i0Mu, i3));
                    }
                    // Copies the filled text so remarkStr matches what the field shows.
                    remarkStr = etRemark.getText().toString().trim();
                }
            }
        });
    }

    @Override
    public void initListener() {
        //返回
        tvTopBack.setOnClickListener(v -> finish());
        //菜单
        tvTopMenu.setOnClickListener(v -> {
            // Opens the ear-tag list screen and forwards the same tag code extra this screen
            // received.
            Intent intent = new Intent(this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            startActivity(intent);
        });
        //选择日期
        tvDate.setOnClickListener(v -> {
            // The picker range is two fixed bounds parsed by DateFormatUtils, and show() opens the
            // picker at the current time.
            long beginTimestamp = DateFormatUtils.str2Long("1949-01-01", false);
            long endTimestamp = DateFormatUtils.str2Long("2099-01-01", false);
            mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Rebuilds the field from the first three dash-separated parts of the
                    // formatted timestamp, so that string must have at least three parts.
                    String[] split = DateFormatUtils.long2Str(timestamp, false).split("-");
                    tvDate.setText(split[0] + "-" + split[1] + "-" + split[2]);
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
            mDatePicker.show(System.currentTimeMillis());
        });
        //保存产仔
        tvSave.setOnClickListener(v -> {
            // Weight is required. An empty field gets an inline error and focus, and nothing is
            // sent.
            if (TextUtils.isEmpty(etWoZhong.getText().toString().trim())) {
                etWoZhong.requestFocus();
                etWoZhong.setError("请输入公斤数！");
                return;
            }
            // Only exactly zero is rejected, through the else branch below.
            double woZhong = Double.valueOf(etWoZhong.getText().toString().trim());
            if (woZhong == 0) {
                etWoZhong.requestFocus();
                etWoZhong.setError("公斤数不能为零！");
            } else {
                // Same parsing as the remark listener, but a failure here shows a toast and aborts
                // the save.
                int i1, i2, i3, i0, i0Mu;
                try {
                    //获取窝别的存活数量
                    i1 = TextUtils.isEmpty(etJianNub.getText().toString().trim()) ?
                            0 :
                            Integer.valueOf(etJianNub.getText().toString().trim());
                    //获取弱别数量
                    i2 = TextUtils.isEmpty(etRuoNub.getText().toString().trim()) ?
                            0 :
                            Integer.valueOf(etRuoNub.getText().toString().trim());
                    //获取死别数量
                    i3 = TextUtils.isEmpty(etSiNub.getText().toString().trim()) ?
                            0 :
                            Integer.valueOf(etSiNub.getText().toString().trim());
                    //获取畸形数量
                    i0 = TextUtils.isEmpty(etJiNub.getText().toString().trim()) ?
                            0 :
                            Integer.valueOf(etJiNub.getText().toString().trim());
                    //获取木乃尹数量
                    i0Mu = TextUtils.isEmpty(etMuNub.getText().toString().trim()) ?
                            0 :
                            Integer.valueOf(etMuNub.getText().toString().trim());
                } catch (NumberFormatException e) {
                    UIUtils.showToast("请输入正确的头数！");
                    return;
                }
                // aliveNubs sums the live, weak, deformed and mummified counts, and the dead count
                // is added separately for the litter total. For example 8+1+0+1 = 10, and 10+2 =
                // 12.
                int aliveNubs = i1 + i2 + i0 + i0Mu;
                // A blank remark is rebuilt from the current values with the focus listener's
                // format. A non-blank remark, typed or auto-filled, is saved as it is, even if the
                // counts changed after it was generated.
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    remarkStr = String.format(UIUtils.getString(R.string.chan_zi_remark)
                            , rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? "顺产" : rgCheckType.getCheckedRadioButtonId() == R.id.rb_check2 ? "早产" : "助产", (aliveNubs + i3)
                            , aliveNubs, i3);
                } else {
                    remarkStr = etRemark.getText().toString().trim();
                }
                chanBean = new ProduceChanZiBean();
                chanBean.setCzRq(tvDate.getText().toString().trim());
                chanBean.setMzId(getIntent().getStringExtra("muId"));

                // Delivery type code: rb_check1 maps to 0, rb_check2 to 1, and any other id,
                // including no selection, to 2, in the same order as the remark labels.
                chanBean.setZc(rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? 0 :
                        rgCheckType.getCheckedRadioButtonId() == R.id.rb_check2 ? 1 : 2);
                chanBean.setDong(dongId);
                // The pen is always sent as an empty string from this screen.
                chanBean.setLan("");
                chanBean.setCsWz(Double.valueOf(etWoZhong.getText().toString().trim()));

                // With the example counts this gives czZs 12, hzs 10, mzs 8, rzs 1, sts 2, jxs 0
                // and mny 1.
                chanBean.setCzZs(aliveNubs + i3);
                chanBean.setHzs(aliveNubs);
                chanBean.setMzs(i1);
                chanBean.setRzs(i2);
                chanBean.setSts(i3);
                chanBean.setJxs(i0);
                chanBean.setMny(i0Mu);
                chanBean.setRemark(remarkStr);
                // The operator is the value ShareUtils stores under the key "phone".
                chanBean.setCzr(ShareUtils.readXML("phone", this));

                postDataInfo();
            }
        });
    }

    private void postDataInfo() {
        // The progress dialog goes up before the request is queued. enqueue returns at once, and
        // the outcome reaches a ProduceSaveCallback holding this activity.
        DialogUtils.showProgressDialog(this, "更新数据中...");
        CallManager.getAPIProduce().addChanZi(chanBean).enqueue(new ProduceSaveCallback(this));
    }
}
