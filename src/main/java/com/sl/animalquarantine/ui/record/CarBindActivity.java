/*
 * A confirmation step between a vehicle search and its caller: it reads one vehicle from the
 * intent, formats its fields into labelled lines and returns it unchanged when confirmed.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.presenter.BasePresenter;

/**
 * Shows the vehicle picked in CarFindActivity (extra "bean"): plate, owner, phone and review state. 确定 hands the
 * vehicle back with result 1 under "bean"; 返回 leaves it unpicked.
 */
public class CarBindActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_car_bind_number)
    TextView tvCarBindNumber;
    @BindView(R.id.tv_car_bind_owner)
    TextView tvCarBindOwner;
    @BindView(R.id.tv_car_bind_phone)
    TextView tvCarBindPhone;
    @BindView(R.id.tv_car_bind_status)
    TextView tvCarBindStatus;
    @BindView(R.id.bt_car_bind)
    Button btCarBind;

    /**
     * Kept from initView so the confirm click can send the same object back.
     */
    private MyModelBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_bind;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("确认车辆");
        // The caller must pass "bean", because the lines below use it without a null check.
        bean = getIntent().getParcelableExtra("bean");
        tvCarBindNumber.setText("车牌号：" + bean.getVehicleNumber());
        tvCarBindOwner.setText("车主：" + bean.getOwnerName());
        tvCarBindPhone.setText("电话：" + bean.getOwnerTel());
        // Status 1 shows 审核通过, 2 shows 未审核通过, and any other value, such as 0, shows 未审核.
        tvCarBindStatus.setText(bean.getReviewStatus() == 1 ? "审核通过" : bean.getReviewStatus() == 2 ? "未审核通过" : "未审核");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Finishing without setResult leaves the result as cancelled, so no vehicle goes back.
        toolbarBack.setOnClickListener(v -> finish());
        btCarBind.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // A confirmed pick returns result code 1 with the vehicle under "bean".
            setResult(1, intent);
            finish();
        });
    }
}
