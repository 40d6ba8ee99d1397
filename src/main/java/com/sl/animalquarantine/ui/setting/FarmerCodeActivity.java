/*
 * Fetches the user's QR key from the server once, on the io scheduler, and draws it as a bitmap on
 * the main thread. The name from preferences shows at once. A progress dialog covers the wait and
 * is closed on both the error path and the data path.
 */
package com.sl.animalquarantine.ui.setting;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drarivia.yz365_farmer.utils.QRCodeUtil;
import com.google.zxing.WriterException;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.FarmerCodeResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.LogUtils;
import com.sl.animalquarantine.util.UIUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的二维码: the user's object (name under it) as the QR code of the key Users/GetUserQRCode gives,
 * for an official to scan.
 */
public class FarmerCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_farmer_code)
    ImageView ivFarmerCode;
    @BindView(R.id.tv_farmer_code_name)
    TextView tvFarmerCodeName;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_code;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("我的二维码");
        // Falls back to an empty name when ObjName is not stored.
        tvFarmerCodeName.setText(spUtils.getString("ObjName", ""));
    }

    @Override
    public void initData() {
        super.initData();
        showProgressDialog();
        // The request carries only what getRequestPublic wraps around null.
        ApiRetrofit.getInstance().GetUserQRCode(getRequestPublic(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultPublic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors show the throwable's message and leave the image blank.
                        dismissProgressDialog();
                        UIUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultPublic rp) {
                        dismissProgressDialog();
                        // Logs the payload before parsing it.
                        LogUtils.i(TAG, rp.getEncryptionJson());
                        // The reply carries its data as a JSON string from getEncryptionJson,
                        // parsed here with the shared Gson.
                        FarmerCodeResult result = mGson.fromJson(rp.getEncryptionJson(), FarmerCodeResult.class);
                        // A server-side failure shows its message and draws nothing.
                        if (!result.isIsSuccess()) {
                            UIUtils.showToast(result.getMessage());
                            return;
                        }
                        // Same sizing as CodeActivity: a square two thirds of the display width,
                        // for example 720 by 720 on a display 1080 pixels wide.
                        int size = UIUtils.getDisplayWidth() * 2 / 3;
                        try {
                            // The key is reached through MyJsonModel and then MyModel; only the
                            // key is encoded, not the name.
                            ivFarmerCode.setImageBitmap(QRCodeUtil.createQRBitmap(result.getMyJsonModel().getMyModel().getQRKey(), size, size));
                        } catch (WriterException e) {
                            UIUtils.showToast("二维码生成失败");
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
    }
}
