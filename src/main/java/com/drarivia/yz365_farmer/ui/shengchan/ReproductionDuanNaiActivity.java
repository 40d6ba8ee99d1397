/*
 * Records weaning for the animal tagged in the launching intent. It shows the tag code and the
 * previous pen name from extras, defaults the date to today, and asks for a new building number,
 * which is required, and a pen, which is optional. On first focus of a blank remark, the screen
 * fills in a summary of the date, building and pen, with "---" for a blank building or pen. On
 * save the remark is rebuilt the same way if it is still blank, a ProduceDuanNaiBean is filled,
 * and the bean is posted through addDuanNai, with duanBean carrying it into postDataInfo.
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
import com.drarivia.yz365_farmer.bean.ProduceDuanNaiBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.Calendar;

public class ReproductionDuanNaiActivity extends BaseActivity {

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
    @BindView(R.id.tv_old_dizhi)
    TextView tvOldDiZhi;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_new_dizhi)
    EditText etNewDiZhi;
    @BindView(R.id.et_lan_wei)
    EditText etLanWei;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Set from the new-building field on each save, just before it goes into the bean.
     */
    private String dongId;
    /**
     * Overwritten from the "olddong" and "oldlan" extras in initData, and getStringExtra gives
     * null when an extra is absent.
     */
    private String oldDongid="";
    private String oldLanName="";

    private ProduceDuanNaiBean duanBean;
    private String remarkStr="";
    private CustomDatePicker mDatePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_duannai;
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
        tvTopTitle.setText("断奶");
        tvTopTag.setText("哺乳");
        ivTag.setImageDrawable(getDrawable(R.drawable.duannaitop));
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        // Only the old pen name is displayed; the old building id is kept in its field.
        oldDongid=getIntent().getStringExtra("olddong");
        oldLanName=getIntent().getStringExtra("oldlan");

        tvOldDiZhi.setText(oldLanName);
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1, and the parts are not zero-padded.
        tvDate.setText(year + "-" + (month + 1) + "-" + day);
        //监听备注的焦点改变情况
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //当点击备注的时候，自动生成备注信息
                if (hasFocus&& TextUtils.isEmpty(etRemark.getText().toString().trim())) {

                    // For example, building "3" with a blank pen gives the arguments date text,
                    // "3" and "---".
                    etRemark.setText(String.format(UIUtils.getString(R.string.duan_nai_remark)
                            ,  tvDate.getText().toString().trim(),TextUtils.isEmpty(etNewDiZhi.getText().toString().trim())?"---":etNewDiZhi.getText().toString().trim()
                            ,TextUtils.isEmpty(etLanWei.getText().toString().trim())?"---":etLanWei.getText().toString().trim() ));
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
            Intent intent = new Intent(this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            startActivity(intent);
        });
        //选择日期
        tvDate.setOnClickListener(v -> {
            // Each tap creates a new picker with fixed bounds and opens it at the current time.
            long beginTimestamp = DateFormatUtils.str2Long("1949-01-01", false);
            long endTimestamp = DateFormatUtils.str2Long("2099-01-01", false);
            mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Keeps the first three dash-separated parts of the formatted timestamp, which
                    // must have at least three.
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
        //保存断奶
        tvSave.setOnClickListener(v -> {
            // Only the new building is mandatory. A blank pen is sent as an empty string, while
            // the remark shows "---" for it.
            if (TextUtils.isEmpty(etNewDiZhi.getText().toString().trim())) {
                etNewDiZhi.requestFocus();
                etNewDiZhi.setError("请输入转入栋号！");
                return;
            }

            // A blank remark is rebuilt with the focus listener's format; otherwise the field text
            // is saved unchanged.
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                remarkStr = String.format(UIUtils.getString(R.string.duan_nai_remark)
                        ,  tvDate.getText().toString().trim(),TextUtils.isEmpty(etNewDiZhi.getText().toString().trim())?"---":etNewDiZhi.getText().toString().trim()
                ,TextUtils.isEmpty(etLanWei.getText().toString().trim())?"---":etLanWei.getText().toString().trim() );
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }
            //生成新的断奶实体
            duanBean = new ProduceDuanNaiBean();
            duanBean.setDnRq(tvDate.getText().toString().trim());
            duanBean.setMzId(getIntent().getStringExtra("muId"));
            // The trimmed building text, which is non-empty given the check above.
            dongId = etNewDiZhi.getText().toString().trim();
            duanBean.setDong(dongId);
            duanBean.setLan(etLanWei.getText().toString().trim());
            duanBean.setRemark(remarkStr);
            duanBean.setCzr(ShareUtils.readXML("phone", this));

            postDataInfo();
        });
    }

    private void postDataInfo() {
        // The dialog is shown first, then the request is queued asynchronously, and its result
        // goes to a ProduceSaveCallback holding this activity.
        DialogUtils.showProgressDialog(this, "更新数据中...");
        CallManager.getAPIProduce().addDuanNai(duanBean).enqueue(new ProduceSaveCallback(this));
    }
}
