/*
 * Shows the details of one insurance transfer, loaded from the server by the transferSn intent
 * extra. When the boolean "tag" extra is true, it also offers confirmation. A countdown keeps the
 * confirm button disabled for about ten seconds. After that, tapping the button with the agreement
 * box ticked opens a popup that asks for a six-character authorization code. That code is sent
 * with transferSn, and on success the popup closes and the activity finishes. initData depends on
 * makeSure having already been set by initView, both for the title and for the confirm section.
 */
package com.sl.animalquarantine.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.ResultPublic;
import com.sl.animalquarantine.bean.TransferClassBean;
import com.sl.animalquarantine.bean.request.TransferConfirmRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.sl.animalquarantine.view.SecurityCodeView2;
import com.zhy.autolayout.AutoLinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_record_code)
    TextView tvRecordCode;
    @BindView(R.id.tv_transfer_state)
    TextView tvTransferState;
    @BindView(R.id.tv_out_ch_name)
    TextView tvOutChName;
    @BindView(R.id.tv_out_company)
    TextView tvOutCompany;
    @BindView(R.id.tv_out_number)
    TextView tvOutNumber;
    @BindView(R.id.tv_bao_code)
    TextView tvDaoCode;
    @BindView(R.id.tv_dwzl_id)
    TextView tvDwzlId;
    @BindView(R.id.tv_in_ch_name)
    TextView tvInChName;
    @BindView(R.id.tv_in_company)
    TextView tvInCompany;
    @BindView(R.id.tv_pay_mark)
    TextView tvPayMark;
    @BindView(R.id.tv_out_earmark)
    TextView tvOutEarmark;
    @BindView(R.id.tv_in_address)
    TextView tvInAddress;
    /**
     * Recreated on every showPopupWindow call. The success callback dismisses whichever popup was
     * opened last.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.ll_make_sure)
    AutoLinearLayout llMakeSure;
    /**
     * Read from the "tag" extra in initView; false means view-only detail mode.
     */
    private boolean makeSure;
    @BindView(R.id.cb_yes)
    CheckBox cbYes;
    @BindView(R.id.tv_yes)
    TextView tvYes;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_info;
    }

    /**
     * Only created in confirm mode, so it stays null otherwise; onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Set in initData and reused by getInfoByCode as part of the confirm request.
     */
    private int transferSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        super.initView();
        // A missing "tag" extra defaults to false, which shows only the details.
        makeSure = getIntent().getBooleanExtra("tag", false);
        if (makeSure) {
            // Runs for 11000 ms with one tick per second. The label shows the whole seconds left
            // by integer division; for example, 9400 ms left shows 9s.
            timer = new CountDownTimer(11000, 1000) {
                @Override
                public void onTick(long l) {
                    // Ticks arrive on the timer's own schedule, so the view reference is checked
                    // before use.
                    if (null != tvYes) {
                        tvYes.setBackgroundColor(getResources().getColor(R.color.gray_8a));
                        tvYes.setText("确认转移 (" + l / 1000 + "s)");
                        tvYes.setEnabled(false);
                    }
                }

                @Override
                public void onFinish() {
                    if (null != tvYes) {
                        // When the countdown ends, the button is restyled and enabled so the user
                        // can confirm.
                        tvYes.setBackground(getResources().getDrawable(R.drawable.shape_corner_car));
                        tvYes.setText("确认转移");
                        tvYes.setEnabled(true);
                    }
                }
            };
            timer.start();
        }
        llMakeSure.setVisibility(makeSure ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvYes.setOnClickListener(view -> {
            // Fast repeat taps are ignored, so one tap opens only one popup.
            if (!UIUtils.isFastDoubleClick()) {
                // The agreement checkbox must be ticked before the code popup is shown; otherwise
                // a toast asks the user to tick it.
                if (cbYes.isChecked()) {
                    showPopupWindow();
                } else {
                    UIUtils.showToast("请勾选“我已同意，并对转移信息已核实”");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText(makeSure ? "保险转移确认" : "保险转移详情");
        // A missing extra sends 0 as the transfer number.
        transferSn = getIntent().getIntExtra("transferSn", 0);
        getTransferInfo(transferSn);
    }

    private void getTransferInfo(int transferSn) {
        showProgressDialog();
        Call<TransferClassBean> call = ApiRetrofit.getInstance().getAPI6().GetTransferInfo(transferSn);
        call.enqueue(new Callback<TransferClassBean>() {
            @Override
            public void onResponse(Call<TransferClassBean> call, Response<TransferClassBean> response) {
                dismissProgressDialog();
                TransferClassBean bean = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses; the dialog is
                // already dismissed, so the screen just stays empty.
                if (bean == null) return;
                LogUtils.i(TAG, new Gson().toJson(response.body()));
                // isIsError marks a failure reported by the server, and its message is shown as a
                // toast.
                if (bean.isIsError()) {
                    UIUtils.showToast(bean.getMessage());
                } else {
                    setShowInfo(bean.getData());
                }
            }

            @Override
            public void onFailure(Call<TransferClassBean> call, Throwable t) {
                dismissProgressDialog();
                UIUtils.showToast("未知错误");
            }
        });
    }

    /**
     * Copies the detail fields into the views. Note that tvDaoCode receives the outgoing policy
     * number and tvRecordCode receives the certificate number.
     */
    private void setShowInfo(TransferClassBean.DataEntity data) {
        tvRecordCode.setText(data.getCertNo());
        tvTransferState.setText(data.getTransferStateName());
        tvOutChName.setText(data.getOutFarmName());
        tvDwzlId.setText(data.getAnimal());
        tvDaoCode.setText(data.getOutPolicyNo());
        tvOutCompany.setText(data.getOutOuName());
        tvOutNumber.setText(String.valueOf(data.getTransferSum()));
        tvOutEarmark.setText(data.getTransferEarmark());

        tvInAddress.setText(data.getInRegion());
        tvInChName.setText(data.getInFarmName());
        tvInCompany.setText(data.getInOuName());
        tvPayMark.setText(data.getTransferPayMode());
    }

    private void showPopupWindow() {
        View view = View.inflate(this, R.layout.popup_authorized_code, null);
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The BitmapDrawable set further down replaces this transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(this, 0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(TransferInfoActivity.this, 1f);
            }
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Slides the content from one parent height below its place up to its final position over
        // 200 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置item动画
        view.startAnimation(animation);
        SecurityCodeView2 codeView = view.findViewById(R.id.edt_code);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text from the code entry view to the validation and submit step.
                getInfoByCode(codeView.getEditText());
            }
        });
    }

    /**
     * The context is cast to Activity, so the caller must pass an activity; here it is always this
     * screen.
     */
    public void backgroundAlpha(Context context, float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private void getInfoByCode(String code) {
        // Empty input and input that is not exactly six characters get separate toasts. For
        // example, "12345" gets the incomplete-code toast, and only a six-character code reaches
        // the server.
        if (code.equals("")) {
            UIUtils.showToast("请输入授权码");
        } else if (code.length() != 6) {
            UIUtils.showToast("请输入完整授权码");
        } else {
            showProgressDialog();
            TransferConfirmRequest transferConfirmRequest = new TransferConfirmRequest(transferSn, code);
            Call<ResultPublic> call = ApiRetrofit.getInstance().getAPI6().ConfirmTransfer(transferConfirmRequest);
            call.enqueue(new Callback<ResultPublic>() {
                @Override
                public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                    LogUtils.i(TAG, mGson.toJson(response.body()));
                    dismissProgressDialog();
                    // A null body only dismisses the progress dialog, and the popup stays open for
                    // another try.
                    if (response.body() != null) {
                        if (response.body().isIsError()) {
                            UIUtils.showToast(response.body().getMessage());
                        } else {
                            UIUtils.showToast("转移确认成功！");
                            // The popup is dismissed before finish so its window does not outlive
                            // the activity.
                            mPopupWindow.dismiss();
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultPublic> call, Throwable t) {
                    dismissProgressDialog();
                    LogUtils.i("SL", "error:" + t.toString());
                    UIUtils.showToast("请检查网络：" + t.getMessage());
                }
            });


        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so onTick and onFinish do not run after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes its calls directly and uses no presenter.
        return null;
    }
}
