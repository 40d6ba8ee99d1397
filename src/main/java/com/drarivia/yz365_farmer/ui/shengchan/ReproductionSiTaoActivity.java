/*
 * Records a 死淘 event for one animal from a form with a date, a type from the radio group, a
 * reason, a destination and an optional remark. initData sets the header and today's date, then
 * starts two dictionary requests that fill siTaoWhy and siTaoWhere. The reason and destination
 * click handlers show those lists in a popup and store the chosen item's ID in idWhy or idWhere.
 * The save handler checks the picks, builds siBean from the views, those IDs and the intent
 * extras, and then calls postDataInfo to send it.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.bean.ProducePinZhongDaiCiBean;
import com.drarivia.yz365_farmer.bean.ProduceResultBean;
import com.drarivia.yz365_farmer.bean.ProduceSiTaoBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.CustomDatePicker;
import com.drarivia.yz365_farmer.widget.DateFormatUtils;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.StatusBarUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReproductionSiTaoActivity extends BaseActivity {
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
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_where)
    TextView tvWhere;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * A new picker replaces this one on every tap of the date field.
     */
    private CustomDatePicker mDatePicker;
    /**
     * The remark that is sent: the focus handler fills it, a type change clears it, and the save
     * handler recomputes it in both branches before use.
     */
    private String remarkStr;
    /**
     * ID of the picked reason item; only the reason popup sets it, and a type change resets it to
     * empty.
     */
    private String idWhy;
    private String idWhere;
    /**
     * Items from dictionary type 7 and type 8 respectively; both start empty and are only appended
     * to, so until a response arrives the matching popup shows no items.
     */
    private List<ProducePinZhongDaiCiBean> siTaoWhy = new ArrayList<>();
    private List<ProducePinZhongDaiCiBean> siTaoWhere = new ArrayList<>();
    /**
     * Built fresh by the save handler just before postDataInfo reads it.
     */
    private ProduceSiTaoBean siBean;
    private String dongId;

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarMode(this, false, R.color.topshen);
    }

    @Override
    public void initData() {
        tvTopTitle.setText("死淘");
        tvTopTag.setText("空怀");
        ivTag.setImageDrawable(getDrawable(R.drawable.sitoatop));
        // The ear-tag code comes from the shengChanTagCode extra; if that extra is absent, string
        // concatenation shows "null" after the label.
        tvEmarkCode.setText("耳标号:" + getIntent().getStringExtra("shengChanTagCode"));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1 below: January gives 0 and is shown as 1.
        // Month and day are not zero-padded, so the fifth of a month shows as 5.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        tvDate.setText(year + "-" + (month + 1) + "-" + day);
        //获取死因
        getDictList(7);
        //获取去向
        getDictList(8);
        // Any change of check type wipes the reason, the destination, both IDs and the remark, so
        // the save handler's empty checks make the user pick them again.
        rgCheckType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                tvWhy.setText("");
                idWhy = "";
                tvWhere.setText("");
                idWhere = "";
                etRemark.setText("");
                // Dropping focus here means the next tap on the remark gains focus again, which
                // refills the template from the new picks.
                etRemark.clearFocus();
                remarkStr = "";

            }
        });
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only on gaining focus and only when the box is blank, so typed text is
                // never overwritten. It fills in the si_tao_remark format with the reason and
                // destination texts, using --- for either one still empty.
                if (hasFocus) {
                    if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                        etRemark.setText(String.format(UIUtils.getString(R.string.si_tao_remark),
                                TextUtils.isEmpty(tvWhy.getText().toString().trim()) ? "---" : tvWhy.getText().toString().trim(),
                                TextUtils.isEmpty(tvWhere.getText().toString().trim()) ? "---" : tvWhere.getText().toString().trim()));
                        remarkStr = etRemark.getText().toString().trim();
                    }
                }
            }
        });
    }

    /**
     * Fetches the dictionary list for type and appends the returned items to siTaoWhy when type is
     * 7, and to siTaoWhere for any other type. The two calls from initData run at once and each
     * writes only its own list, so they may finish in either order. A null body or a false
     * successFlag shows a toast and leaves the list unchanged; a network failure toasts the
     * exception text.
     */
    private void getDictList(final int type) {
        CallManager.getAPIProduce()
                .GetDictList(type)
                .enqueue(new Callback<ProduceResultBean<List<ProducePinZhongDaiCiBean>>>() {
                    @Override
                    public void onResponse(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Response<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body() == null) {
                            UIUtils.showToast(type == 7 ? "未获取到死淘原因信息" : "未获取到死淘去向信息");
                            return;
                        }
                        Log.i("qwe", new Gson().toJson(response.body()));
                        if (response.body().isSuccessFlag()) {
                            if (type == 7) {
                                siTaoWhy.addAll(response.body().getData());
                            } else {
                                siTaoWhere.addAll(response.body().getData());
                            }
                        } else {
                            UIUtils.showToast(response.body().getStatusText());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProduceResultBean<List<ProducePinZhongDaiCiBean>>> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(ReproductionSiTaoActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void initListener() {
        tvTopBack.setOnClickListener(v -> {
            finish();
        });
        tvTopMenu.setOnClickListener(v -> {
            // Opens ReproductionEarListActivity for the same animal, passing the shengChanTagCode
            // extra on unchanged.
            Intent intent = new Intent(ReproductionSiTaoActivity.this, ReproductionEarListActivity.class);
            intent.putExtra("shengChanTagCode", getIntent().getStringExtra("shengChanTagCode"));
            startActivity(intent);
        });
        tvDate.setOnClickListener(v -> {
            final boolean isShowDayMode = false;//是否显示日模式

            // The picker range runs between these two fixed dates, and the same isShowDayMode flag
            // is passed to str2Long and long2Str.
            long beginTimestamp = DateFormatUtils.str2Long("1949-01-01", isShowDayMode);
            long endTimestamp = DateFormatUtils.str2Long("2099-01-01", isShowDayMode);
            // The picker opens on the current time, not on the date already shown in tvDate.
            long selectedTimestamp = System.currentTimeMillis();


            mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // Keeps the first three hyphen-separated parts of the formatted pick as year,
                    // month and day.
                    String[] dateStr = DateFormatUtils.long2Str(timestamp, isShowDayMode).split("-");
                    tvDate.setText(dateStr[0] + "-" + dateStr[1] + "-" + dateStr[2]);
                }
            }, beginTimestamp, endTimestamp);
            mDatePicker.setCancelable(false);
            mDatePicker.setCanShowPreciseTime(false);
            // 关闭循环滚动
            mDatePicker.setScrollLoop(false);
            // 关闭滚动动画
            mDatePicker.setCanShowAnim(false);
            mDatePicker.show(selectedTimestamp);
        });
        tvWhy.setOnClickListener(v -> {
            // Labels are built in the same order as siTaoWhy, so the popup position indexes both
            // lists to the same item. While the list is empty, nothing can be picked.
            List<String> list = new ArrayList<>();
            for (ProducePinZhongDaiCiBean bean : siTaoWhy) {
                list.add(bean.getXmc());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvWhy, list, (parent, view, position, id) -> {
                tvWhy.setText(list.get(position));
                // The label and the ID sent to the server are set together, so a non-empty tvWhy
                // at save time means idWhy was set by this popup.
                idWhy = siTaoWhy.get(position).getId();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvWhere.setOnClickListener(v -> {
            // Same pattern as the reason popup, over siTaoWhere and idWhere.
            List<String> list = new ArrayList<>();
            for (ProducePinZhongDaiCiBean bean : siTaoWhere) {
                list.add(bean.getXmc());
            }
            PopUtils.getmInstance().showArrayPopWindow(this, tvWhere, list, (parent, view, position, id) -> {
                tvWhere.setText(list.get(position));
                idWhere = siTaoWhere.get(position).getId();
                PopUtils.getmInstance().closePopupWindow();
            });
        });
        tvSave.setOnClickListener(v -> {
            // The checks look at the displayed texts rather than the IDs; the popups set each text
            // together with its ID, and a type change clears them together.
            if (TextUtils.isEmpty(tvWhy.getText().toString())) {
                UIUtils.showToast("请选择死淘的原因！");
                return;
            }
            if (TextUtils.isEmpty(tvWhere.getText().toString())) {
                UIUtils.showToast("请选择死淘的去向！");
                return;
            }
            // A blank remark is replaced by the same si_tao_remark template the focus handler
            // uses; a non-blank remark is sent trimmed.
            if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                remarkStr = String.format(UIUtils.getString(R.string.si_tao_remark),
                        TextUtils.isEmpty(tvWhy.getText().toString().trim()) ? "---" : tvWhy.getText().toString().trim(),
                        TextUtils.isEmpty(tvWhere.getText().toString().trim()) ? "---" : tvWhere.getText().toString().trim());
            } else {
                remarkStr = etRemark.getText().toString().trim();
            }
            // The date is sent as tvDate's text, which is either today's unpadded date from
            // initData or the picker's output. The animal ID comes from the muId extra. The type
            // is 1 when rb_check1 is checked and 2 otherwise, including when nothing is checked.
            // The operator is the stored phone value.
            siBean = new ProduceSiTaoBean();
            // 死淘日期
            siBean.setStRq(tvDate.getText().toString().trim());
            // 畜禽ID
            siBean.setMzId(getIntent().getStringExtra("muId"));
            // 死淘类型
            siBean.setStLx(rgCheckType.getCheckedRadioButtonId() == R.id.rb_check1 ? 1 : 2);
            // 死淘原因
            siBean.setStYy(idWhy);
            // 死淘去向
            siBean.setStQx(idWhere);
            // 备注
            siBean.setRemark(remarkStr);
            // 操作人
            siBean.setCzr(ShareUtils.readXML("phone", this));

            // Runs only after every field of siBean has been assigned above.
            postDataInfo();
        });
    }

    /**
     * Sends the record; 保存成功 and the form closes on successFlag, the server's statusText otherwise.
     */
    private void postDataInfo() {
        // The progress dialog is shown before the request is queued, and ProduceSaveCallback gets
        // this activity so it can report the result.
        DialogUtils.showProgressDialog(this, "更新数据中...");
        CallManager.getAPIProduce().addSiTao(siBean).enqueue(new ProduceSaveCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reproduction_sitao;
    }

    @Override
    public void processOnclick(View v) {

    }
}
