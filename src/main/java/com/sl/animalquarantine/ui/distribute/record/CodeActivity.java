/*
 * Draws the text it is given as a square QR code sized from the screen width, all during initView,
 * with no network call.
 */
package com.sl.animalquarantine.ui.distribute.record;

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
 * Shows the "content" extra as a QR code with the text under it. The close icon finishes the
 * screen.
 */
public class CodeActivity extends BaseActivity {
    @BindView(R.id.iv_code_ac)
    ImageView ivCodeAc;
    @BindView(R.id.iv_code_close)
    ImageView ivCodeClose;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Read once; the text view shows it even when no code can be drawn.
        String content = getIntent().getStringExtra("content");
        tvCode.setText(content);
        // A null or empty extra skips the encoder and leaves the image blank.
        if (content != null && content.length() > 0) {
            // Two thirds of the screen width, used for both sides: a display 1080 pixels wide
            // gives a 720 by 720 bitmap.
            int size = UIUtils.getDisplayWidth() * 2 / 3;
            try {
                ivCodeAc.setImageBitmap(QRCodeUtil.createQRBitmap(content, size, size));
            } catch (WriterException e) {
                // Only a toast; the image stays empty and the screen stays open.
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
