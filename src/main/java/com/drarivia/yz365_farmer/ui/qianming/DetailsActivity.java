/*
 * The caller's intent decides which id, label and endpoint are used; type is read once in initData
 * and reused through the whole flow. The sign button launches ShouXinBanActivity for a result, and
 * onActivityResult passes the returned JPEG bytes to upload. Upload writes them to the cache
 * directory and hands the file to the Qiniu helper, whose success callback calls send. One
 * progress dialog spans both upload and post, and whichever callback ends the chain dismisses it.
 */
package com.drarivia.yz365_farmer.ui.qianming;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.API.paramBean.PostSignInfoBean;
import com.drarivia.yz365_farmer.API.paramBean.SignParamsBean;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.ShouXinBanActivity;
import com.drarivia.yz365_farmer.base.BaseActivity;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signing screen: of a policy (type 1, from the policy list, extra "FormDataID") or of a document
 * sent to the farmer for signing (type 2, from HomeActivity, extras "BILLID" and "MESSAGE").
 * 签名 opens the signing pad; the signature it returns is saved to a file, uploaded to the farmer's
 * Qiniu bucket and its address posted: Farm/FarmApplySign for a policy, SendSign/PostSignInfo for a
 * document. The server's answer is toasted and the screen closes.
 */
public class DetailsActivity extends BaseActivity {
    /**
     * This request code ties the signing pad's result back to onActivityResult.
     */
    private static final int SIGN = 1;
    private TextView getBackTv;
    private TextView suchdeathsTv;
    private TextView tvDetailsLabel;
    private TextView tvFormDataId;
    private View btDetailsSign;
    /**
     * 1 means a policy. initData, upload and send treat every other value as a document, including
     * the default 0 of a missing extra.
     */
    private int type;
    private String formDataId;
    private String billId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qianming_details;
    }

    @Override
    public void initViews() {
        getBackTv = (TextView) findView(R.id.get_back_tv);
        suchdeathsTv = (TextView) findView(R.id.suchdeaths_tv);
        tvDetailsLabel = (TextView) findView(R.id.tv_details_label);
        tvFormDataId = (TextView) findView(R.id.tv_form_data_id);
        btDetailsSign = findView(R.id.bt_details_sign);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        formDataId = getIntent().getStringExtra("FormDataID");
        billId = getIntent().getStringExtra("BILLID");
        if (type == 1) {
            suchdeathsTv.setText("保单签名");
            tvFormDataId.setText(formDataId);
        } else {
            suchdeathsTv.setText("单据签名");
            tvDetailsLabel.setText("单据内容：");
            tvFormDataId.setText(getIntent().getStringExtra("MESSAGE"));
        }
    }

    @Override
    public void initListener() {
        setOnClick(getBackTv);
        setOnClick(btDetailsSign);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.get_back_tv:
                finish();
                break;
            case R.id.bt_details_sign:
                startActivityForResult(new Intent(this, ShouXinBanActivity.class), SIGN);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pad, another request code or a null intent is ignored, leaving the screen
        // open for another try.
        if (requestCode == SIGN && resultCode == ShouXinBanActivity.RESULICODE && data != null) {
            upload(data.getByteArrayExtra("bitmap"));
        }
    }

    private void upload(byte[] jpeg) {
        // The same id names both the cached file and the upload key, so it must match the record
        // being signed.
        String id = type == 1 ? formDataId : billId;
        // Signing the same record again overwrites this file rather than adding a new one.
        File file = new File(getCacheDir(), "sign_" + id + ".jpg");
        // try-with-resources closes the stream before the upload reads the file; a write error
        // stops here, and nothing is uploaded.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            DialogUtils.showErrorDialog(this, "签名保存失败");
            return;
        }
        DialogUtils.showProgressDialog(this, "正在上传签名...");
        // The millisecond time makes each upload key distinct, so signing again stores a new
        // object instead of reusing the old key. For farm F and record R, the key looks like
        // sign/F/R_<millis>.jpg.
        String key = "sign/" + ShareUtils.readXML("farmid", this) + "/" + id + "_" + System.currentTimeMillis() + ".jpg";
        QiNiuUpLoadUtils.upLoadYZ365(file.getAbsolutePath(), key, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                // The progress dialog stays up here, and send's callbacks close it.
                send(url);
            }

            @Override
            public void onFailed(String error) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(DetailsActivity.this, "上传签名失败,请检查网络");
            }
        });
    }

    private void send(String url) {
        // Both request bodies carry the stored 时间 value; only the policy request also needs
        // farmid.
        String code = ShareUtils.readXML("时间", this);
        Call<ResultPublic> call = type == 1
                ? CallManager.getAPI().FarmApplySign(new SignParamsBean(code, ShareUtils.readXML("farmid", this), formDataId, url))
                : CallManager.getAPI().PostSignInfo(new PostSignInfoBean(code, billId, url));
        call.enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                DialogUtils.dismissProgressDialog();
                ResultPublic rp = response.body();
                // On an error answer the screen stays open with the message, so the user can sign
                // again; only a success closes it.
                if (rp == null || rp.isIsError()) {
                    DialogUtils.showErrorDialog(DetailsActivity.this, rp == null ? "请检查网络" : rp.getMessage());
                } else {
                    UIUtils.showToast(rp.getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(DetailsActivity.this, "请检查网络");
            }
        });
    }
}
