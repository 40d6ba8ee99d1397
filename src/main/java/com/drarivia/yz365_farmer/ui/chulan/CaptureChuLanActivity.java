/*
 * A scanned tag becomes one lookup request, and only a complete answer writes to shared
 * preferences. The screen closes after saving, or after the user dismisses the error dialog. All
 * reads and writes of shared preferences happen in the Retrofit callback, before finish() is
 * called.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.bean.ChulanEarmarkBean;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.zxing.CaptureActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫全部 of the 出栏 list: the scanner's camera loop reads one ear tag, and the server names the
 * policy holding it (Earmark/GetByEarmark). All the policy's tags are appended to SP "earmarks";
 * SP "insid" and "投保畜种" keep the policy and its animal for the screens that pick or check tags
 * against it (ChioceEar, ChulanAdminChiocEar, ReadEarMark, InputCode).
 */
public class CaptureChuLanActivity extends CaptureActivity {

    TextView tvCaptureTip;

    @Override
    public void initData() {
        tvCaptureTip.setText("扫描保单下任一耳标，添加该保单的全部耳标");
    }

    @Override
    protected void onDecoded(String text) {
        DialogUtils.showProgressDialog(this);
        // The server takes the animal as a flag: "1" only when the stored 投保畜种 is exactly 能繁母猪,
        // and "0" for any other value.
        String sow = ShareUtils.readXML("投保畜种", this).equals("能繁母猪") ? "1" : "0";
        Call<ChulanEarmarkBean> call = CallManager.getAPI().GetByEarmark(ShareUtils.readXML("时间", this), text, sow);
        call.enqueue(new Callback<ChulanEarmarkBean>() {
            @Override
            public void onResponse(Call<ChulanEarmarkBean> call, Response<ChulanEarmarkBean> response) {
                DialogUtils.dismissProgressDialog();
                ChulanEarmarkBean bean = response.body();
                // A missing body, an error flag, missing data or a missing tag list all end here:
                // nothing is saved, and tapping the dialog closes the scanner.
                if (bean == null || bean.isIsError() || bean.getData() == null || bean.getData().getEarmark() == null) {
                    DialogUtils.showErrorDialog(CaptureChuLanActivity.this, bean == null ? "请检查网络" : bean.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    return;
                }
                // The list starts from the tags already saved, so each scan adds to it. The comma
                // goes in only when the builder is not empty, so saved "A" plus tags B and C gives
                // "A,B,C", and an empty start plus B gives "B".
                StringBuilder earmarks = new StringBuilder(ShareUtils.readXML("earmarks", CaptureChuLanActivity.this));
                for (ChulanEarmarkBean.DataBean.EarmarkBean earmark : bean.getData().getEarmark()) {
                    earmarks.append(earmarks.length() > 0 ? "," : "").append(earmark.getEarmarkNumber());
                    // This is written once per tag, so the animal of the last tag in the answer is
                    // the one kept; a null animal is stored as the text "null".
                    ShareUtils.saveXML("投保畜种", String.valueOf(earmark.getAnimalName()), CaptureChuLanActivity.this);
                }
                ShareUtils.saveXML("insid", bean.getData().getInsID(), CaptureChuLanActivity.this);
                ShareUtils.saveXML("earmarks", earmarks.toString(), CaptureChuLanActivity.this);
                finish();
            }

            @Override
            public void onFailure(Call<ChulanEarmarkBean> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Unlike the error path, a failed request leaves the scanner open, so another tag
                // can be read.
                Toast.makeText(CaptureChuLanActivity.this, "请求失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
