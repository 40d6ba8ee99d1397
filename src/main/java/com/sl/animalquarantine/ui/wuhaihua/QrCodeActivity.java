/*
 * Reads the "id" extra and draws it as a square QR bitmap two thirds of the display wide; the
 * close icon ends the screen. A missing or empty id leaves the image view empty.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drarivia.yz365_farmer.utils.QRCodeUtil;
import com.google.zxing.WriterException;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

/**
 * 交接码: shows the "id" extra of a harmless-disposal record as a QR code. The close icon finishes
 * the screen.
 */
public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.tv_qr_code_title)
    TextView tv;
    @BindView(R.id.iv_code_close)
    ImageView ivCodeClose;
    @BindView(R.id.iv_code_ac)
    ImageView ivCodeAc;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        tv.setText("交接码");
        String id = getIntent().getStringExtra("id");
        if (id != null && id.length() > 0) {
            // On a 1080-pixel-wide display this is 1080 * 2 / 3 = 720, giving a 720 by 720 code;
            // integer division drops any remainder.
            int size = UIUtils.getDisplayWidth() * 2 / 3;
            try {
                ivCodeAc.setImageBitmap(QRCodeUtil.createQRBitmap(id, size, size));
            } catch (WriterException e) {
                // On failure the image view keeps whatever it had, and only a toast is shown.
                UIUtils.showToast("二维码生成失败");
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivCodeClose.setOnClickListener(v -> finish());
    }
}
